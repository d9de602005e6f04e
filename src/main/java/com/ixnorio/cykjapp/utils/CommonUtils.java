/*
 * Static helpers shared across the app's screens: window and status-bar styling, resource lookups
 * that use the theme-aware API on newer platforms, launcher badge counts, small string normalizers
 * that swap empty values for placeholder text and back again, and changes to the login session. No
 * instance state is kept. The three session helpers read the user from UserBeanCache, change a
 * flag or the token, and write the same object back, so a change lasts only once setJsonCache has
 * run. Some helpers catch their own exceptions and return a fallback value, while others let parse
 * errors reach the caller.
 */
package com.ixnorio.cykjapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apkfuns.logutils.LogUtils;
import com.githang.statusbar.StatusBarCompat;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCommonErrTipsActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.domain.UserBean;
import com.ixnorio.cykjapp.model.bean.ImQueryMsgInfoBean;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.service.BadgeIntentService;
import com.ixnorio.cykjapp.service.XiaoMi.BadgeEmptyBadgeXiaoMiIntentService;
import com.ixnorio.cykjapp.view.ACache.UserBeanCache;
import com.ixnorio.cykjapp.view.mailtreelist.checkboxTree.Node;
import com.tencent.qcloud.tim.demo.utils.DemoLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

public class CommonUtils {

    //沉浸状态栏
    public static void setStatusBarFullTransparent(Activity mActivity) {
        // On API 21 and up the status bar is made fully transparent and the layout is extended
        // underneath it, so content draws from the top edge of the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//21表示5.0 5.0以上，支持setStatusBarColor方法，提供强大的沉浸式状态栏效果
            Window window = mActivity.getWindow();
            // The translucent flag is cleared because it would lay a system scrim over the bar and
            // override the transparent color set below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置系统UI的显示方式
            window.getDecorView().setSystemUiVisibility
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // setStatusBarColor only takes effect while the window draws the system bar
            // backgrounds itself, so this flag must be set before the color.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏透明色

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//大于19，系统XML文件添加属性,表示打开了状态栏透明开关
            // API 19 and 20 have no setStatusBarColor, so only the translucent flag is available
            // there; below API 19 the window is left unchanged.
            mActivity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    //设置圆点颜色
    public static void setPoinColor(ImageView imageView, Integer poinType) {
        // The view's background must be a GradientDrawable, such as a shape drawable, or the cast
        // throws ClassCastException; poinType is an ARGB color int, and a null value fails on
        // unboxing.
        GradientDrawable Poin = (GradientDrawable) imageView.getBackground();
        Poin.setColor(poinType);

    }


    //获取颜色
    public static int getColor(@NonNull Context context, @ColorRes int id) {
        // The two-argument getColor resolves theme attributes and exists only from API 23; older
        // devices fall back to the single-argument form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getResources().getColor(id, context.getTheme())
                : context.getResources().getColor(id);
    }
    //获取Drawable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes  int id) {
        // Same version split as getColor: on API 23 and up the drawable is inflated against the
        // context's theme.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getResources().getDrawable(id, context.getTheme())
                : context.getResources().getDrawable(id);
    }

   public static void reflex(final Activity activity, final TabLayout tabLayout){
        // post defers the work until the TabLayout has been attached and laid out, so its tab
        // views exist and can report their size.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // Child 0 of the TabLayout is taken as the strip that holds one view per tab.
                    // If a tab view has no mTextView field, the exception leaves the loop, and the
                    // remaining tabs keep their padding and margins.
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView =  mTabStrip.getChildAt(i);

                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView  mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        // A tab that has not been laid out yet reports width 0, so it is measured
                        // unconstrained to give it a size before its margins change.
                        if (tabView.getWidth() == 0) {
                            tabView.measure(0, 0);
                        }

                        // 设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab gets 7dp on both sides, so neighbouring tabs end up 14dp apart,
                        // converted to pixels for this activity's density.
                        params.leftMargin = params.rightMargin = AppUtility.dip2px(activity, 7);
                        tabView.setLayoutParams(params);

                        // invalidate only redraws the view; the new layout params take effect
                        // through the layout pass that setLayoutParams requests.
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 判断网络是否可用
     *
     */
    public static boolean isNetworkAvalible(Context context) {
        // Returns true when any network known to the ConnectivityManager reports CONNECTED,
        // whether Wi-Fi or mobile. It returns false when the service is missing or returns no
        // entries.
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            //获取所有的网络信息集合。里面装有 Wi-Fi / 移动网络的所有相关信息
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    //如果有任一一个网络信息的状态是已连接，return为true
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
        //遍历完所有网络信息都没有连接状态为true，return为false
        return false;
    }


    public static void setStatusBarColor(Activity activity){
        // Paints the status bar with the app's white background color. The true flag asks
        // StatusBarCompat for dark icons so they stay visible on white.
        StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.bg_white),true);
    }

    public static void setBlackStatusBarColor(Activity activity){
        // Same call as setStatusBarColor but with the app's black3 color.
        StatusBarCompat.setStatusBarColor(activity, activity.getResources().getColor(R.color.black3),true);
    }

    /**
     *合并List 并返回一个新的 List，isdistinct 为 true 时去重
     */
    public static <T> List<T> mergeListsTwo(boolean isdistinct,List<T>... arrays) {
        // The result is a new list, so none of the input lists is changed.
        List<T> sum = null;
        try {
            // The result uses the first list's class, which needs a public no-arg constructor; if
            // it has none, or no lists are passed, an ArrayList is used instead.
            sum = (List<T>) arrays[0].getClass().newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            sum = new ArrayList<>();
        }
        // In distinct mode each element is checked with contains, which uses equals. Repeats
        // inside the first list are dropped too, and the cost grows with the square of the total
        // size. Example: [1,2] and [2,3] give [1,2,3].
        if(isdistinct){
            for (List<T> array : arrays) {
                for (T i : array) {
                    if(!sum.contains(i)){
                        sum.add(i);
                    }
                }
            }
        }else{
            // Without de-duplication the lists are simply concatenated in argument order: [1,2]
            // and [2,3] give [1,2,2,3].
            for (List<T> array : arrays) {
                sum.addAll(array);
            }
        }
        return sum;
    }

    /**
     *合并List 并返回一个新的 List 去重
     */
    public static <T> List<T> mergeListsTwo(List<T>... arrays) {
        return mergeListsTwo(true,arrays);
    }
    /**
     * 手机角标计数
     * @param context
     * @param count
     */

    public static void applyBadgeCount(final Context context, final int count, final ImQueryMsgInfoBean imQueryMsgInfoBean) {
        // Xiaomi devices take the count through BadgeIntentService, which is started 5 seconds
        // later with the message info bean attached. On every other manufacturer ShortcutBadger
        // sets the count at once.
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            // new Handler() binds to the calling thread's Looper, so this method must be called on
            // a thread that has one, such as the main thread.
            Handler  handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    context.startService(new Intent(context, BadgeIntentService.class).putExtra("badgeCount", count).putExtra("ImQueryMsgInfoBean", imQueryMsgInfoBean));
                }
            },5000);
        }else {
            ShortcutBadger.applyCount(context, count);
        }

    }



    /**
     * 手机角标
     * @param context
     * @param count
     */

    public static void applyBadgeCount(final Context context, final int count) {
        LogUtils.d("手机角标类型",Build.MANUFACTURER);
        // Same manufacturer split as the three-argument overload, but the Xiaomi path starts
        // BadgeEmptyBadgeXiaoMiIntentService and passes only the count.
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            Handler  handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    context.startService(new Intent(context, BadgeEmptyBadgeXiaoMiIntentService.class).putExtra("badgeCount", count));
                }
            },5000);
        }else {
            ShortcutBadger.applyCount(context, count);
        }
    }


    /**
     * 清除消息数目
     * @param context
     */

    public static void removeBadgeCount(Context context) {
        ShortcutBadger.removeCount(context);
            // The stored unread number is reset to an empty string as well, so the saved state
            // matches the cleared launcher badge.
            PrefPutDataSourceUtilits.putUnreadNumber("");
    }

    /**
     * 按用户名对数据分组
     */
    public static Map<String, ArrayList<Node>> groupBillingDataByExcpBatchCode(ArrayList<Node> datas) {
        // Groups nodes by getUsername. Each list keeps the input order of its nodes, but the map's
        // key order is not defined because it is a HashMap. Example: nodes of users a, b, a give
        // {a:[n1,n3], b:[n2]}.
        Map<String, ArrayList<Node>> map = new HashMap<>();
        for (Node data : datas) {
            if (map.containsKey(data.getUsername())) {
                map.get(data.getUsername()).add(data);
            } else {
                ArrayList<Node> list = new ArrayList<>();
                list.add(data);
                map.put(data.getUsername(), list);
            }
        }
        return map;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // The width comes from the current display metrics in pixels, so it changes when the
        // device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static Long getSlideMinTime(){
        // Parses a fixed early timestamp through AppUtility and returns it as a Long;
        // getSlideMaxTime uses the same month, day and time one thousand years later. Together the
        // two give a lower and an upper time bound.
        Date start = AppUtility.StringtoDate("1970-04-04 10:38:41:00");
        Long start_time = AppUtility.dateToLong(start);
        return start_time;
    }

    public static Long getSlideMaxTime(){
        Date end = AppUtility.StringtoDate("2970-04-04 10:38:41:00");
        Long end_time = AppUtility.dateToLong(end);
        return end_time;
    }

    /**
     * Reverses getEmptyData: the exact no-data placeholder becomes an empty string, and every
     * other value, null included, is returned unchanged.
     */
    public static String ReplaceNoneValues(String attrvalues){
        String checkdData = "";
        if(TextUtils.equals(attrvalues,"暂无数据")){
            checkdData = "";
        }else {
            checkdData = attrvalues;
        }
        return  checkdData;
    }

    /**
     * Null or empty input, as judged by AppUtility.isEmpty, becomes the no-data placeholder that
     * ReplaceNoneValues and getEditNoPersonData turn back into an empty string.
     */
    public static String getEmptyData(String data){
        String checkedData = "";
        if(AppUtility.isEmpty(data)){
            checkedData  = "暂无数据";
        }else {
            checkedData  = data;
        }
        return  checkedData;
    }
    /**
     * Same as getEmptyData with the shorter placeholder that getEditNoPersonData also recognises.
     */
    public static String getEmptyPersonData(String data){
        String checkedData = "";
        if(AppUtility.isEmpty(data)){
            checkedData  = "暂无";
        }else {
            checkedData  = data;
        }
        return  checkedData;
    }
    /**
     * Same pattern with a one-character placeholder; getEditNoPersonData does not strip this one.
     */
    public static String getEmptyLiftData(String data){
        String checkedData = "";
        if(AppUtility.isEmpty(data)){
            checkedData  = "无";
        }else {
            checkedData  = data;
        }
        return  checkedData;
    }

    /**
     * Turns empty input and each of the three placeholders it lists, including those of
     * getEmptyData and getEmptyPersonData, into an empty string. Any other text passes through
     * unchanged.
     */
    public static String getEditNoPersonData(String data){
        String checkedData = "";
        if(AppUtility.isEmpty(data) || TextUtils.equals("暂无数据",data) || TextUtils.equals("暂未关联模型",data) || TextUtils.equals("暂无",data)){
            checkedData  = "";
        }else {
            checkedData  = data;
        }
        return  checkedData;
    }

    /**
     * Empty input becomes "0", so the result can be shown as a count.
     */
    public static String getQuestionAnalysisData(String data){
        String checkedData = "";
        if(AppUtility.isEmpty(data)){
            checkedData  = "0";
        }else {
            checkedData  = data;
        }
        return  checkedData;
    }

    /**
     * 去除所有空白字符
     */

    public static String replaceBlank(String str){
        String dest = "";
        if (str != null) {
            // The pattern removes runs of whitespace, since \s already covers tab, CR and LF.
            // Example: " a b\n" becomes "ab". Null input returns an empty string.
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }


    /**
     * Empty input, "-1" and "0" all display as "--"; every other value is returned as it is.
     */
    public static String getMonomerProgressAnalysisData(String data){
        String checkedData = "";
        if(AppUtility.isEmpty(data) || TextUtils.equals(data,"-1") || TextUtils.equals(data,"0")){
            checkedData  = "--";
        }else {
            checkedData  = data;
        }
        return  checkedData;
    }
    /**
     * 判断反射类里的所有属性是否为空
     */
    public static boolean allFieldIsNULL(Object obj){
        // Only the fields declared on the object's own class are checked, static ones included,
        // and superclass fields are skipped. Primitive fields are boxed and never null, so any
        // primitive field makes the result false. Any exception, including one from a null obj,
        // ends in the fallback of true below.
        try {
            Class<? extends Object> cls = obj.getClass();
            Field[] declaredFields = cls.getDeclaredFields();
            boolean flag = true;
            for (Field field : declaredFields) {
                field.setAccessible(true);
                Object object = field.get(obj);
                // Text fields count as empty when ObjectUtils.isEmpty says so; any other field
                // counts as set when it is non-null. The first set field ends the loop with false.
                if (object instanceof CharSequence) {
                    if (!ObjectUtils.isEmpty(object)) {
                        flag = false;
                        break;
                    }
                } else {
                    if (object != null) {
                        flag = false;
                        break;
                    }
                }
            }
            return flag;
        } catch (Exception e) {
            System.out.print("判断对象属性为空异常");
        }
        return true;
    }

    /**
     * 小数点部分保留两位小数
     */
    public static String  getDecimalFormat(String decimal){
        String    ratio = "";
        if(AppUtility.isEmpty(decimal)){
            ratio = "0";
        }else {
            ratio =  decimal;
        }
        // The pattern always prints two decimals with at least one integer digit: "3.14159" gives
        // "3.14" and empty input gives "0.00". Input that is not numeric makes parseDouble throw
        // NumberFormatException.
        DecimalFormat df = new DecimalFormat("#0.00");//设置保留位数
        return df.format(Double.parseDouble(ratio));
    }

    /***
     * 获取登录名称
     * @return
     */
    public static String  getLoginName(){
        // The real name is preferred, and the nickname is used only when the real name is empty.
        return AppUtility.isEmpty(AppUtility.getBuildLoginRealName())?AppUtility.getBuildLoginNickName():AppUtility.getBuildLoginRealName();
    }


    /***
     * 取最后两位
     * @return
     */
    public static String  getTwoDigitsTheCharacter(String str){
        String digits = "";
        if(AppUtility.isEmpty(str)){
            return  digits;
        }else {
            // Strings of two or more characters give their last two: "2023" gives "23". A single
            // character is returned as it is, and empty input gives "".
            if(str.length() != 1){
                digits = str.substring(str.length()-2,str.length());
            }else {
                digits = str.substring(str.length()-1,str.length());
            }
        }
        return digits;
    }

    /***
     * 取前两位
     * @return
     */
    public static String  getTwoDigitsTheAfter(String str){
        String digits = "";
        if(AppUtility.isEmpty(str)){
            return  digits;
        }else {
            // Strings of two or more characters give their first two: "2023" gives "20". A single
            // character is returned as it is.
            if(str.length() != 1){
                digits = str.substring(0,2);
            }else {
                digits = str;
            }
        }
        return digits;
    }

    public static void setFakeBoldsText(TextView textView){
        // Fake bold thickens the strokes through the Paint, so the existing typeface is kept.
        // setFakeBoldsTextEnable below does the same.
        textView.getPaint().setFakeBoldText(true);
    }

    public static void setFakeBoldsTextEnable(TextView textView){
        textView.getPaint().setFakeBoldText(true);
    }

    /**
     * 以万为单位，四舍五入取整
     */
    public static String getNumberWanTwo(String number){
        if(AppUtility.isEmpty(number)){
            return "0";
        }
        // Dividing by 10000 always gives a finite decimal, so divide without a scale cannot throw
        // here. HALF_UP then rounds to a whole number: "125000" gives 12.5, which prints as "13".
        // Input that is not numeric throws NumberFormatException.
        BigDecimal wan = new BigDecimal(number).divide(new BigDecimal("10000"));
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(wan);
    }

    /**
     * 退出登录，isClearData 为 true 时清除本地数据和token，isFinishAll 为 true 时关闭所有页面
     */
    public static void ExitApp(Boolean isFinishAll, Boolean isClearData){
        // With no cached user the method returns at once and no activity is finished, even when
        // isFinishAll is true.
        UserBean userBean = UserBeanCache.getInstance().getJsonCache();
        if(userBean == null){
            return;
        }
        // The login flag becomes the opposite of isClearData: a plain exit leaves the user marked
        // as logged in, while a clearing exit also wipes the stored prefs and the token. Null
        // Boolean arguments throw on unboxing.
        userBean.setIsLogin(!isClearData);
        if(isClearData){
            PrefPutDataSourceUtilits.clearPutPrefData();
            userBean.setToken("");
        }
        UserBeanCache.getInstance().setJsonCache(userBean);
        if(isFinishAll){
            // Every activity in the application's list is finished, which closes all of the app's
            // open screens.
            for (Activity activity : MyApplication.listActivity) {
                activity.finish();
            }
        }
    }

    /**
     * 清除token令牌
     */
    public static void clearTokenOperator(){
        // Read-modify-write on the cached user: only the token is emptied, and the login flag
        // stays as it was.
        UserBean userBean = UserBeanCache.getInstance().getJsonCache();
        if(userBean == null){
            return;
        }
        userBean.setToken("");
        UserBeanCache.getInstance().setJsonCache(userBean);
    }

    /**
     * 清除登录状态
     */
    public static void clearUserisLoginStatu(){
        // Only the login flag is cleared; the token stays in the cache.
        UserBean userBean = UserBeanCache.getInstance().getJsonCache();
        if(userBean == null){
            return;
        }
        userBean.setIsLogin(false);
        UserBeanCache.getInstance().setJsonCache(userBean);
    }

    public static boolean isInteger(String str){
        // The sign is optional and the digits may repeat zero or more times, so "-12" and "+3"
        // match, and so do "" and a lone sign. A null str throws NullPointerException.
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(str).matches();
    }

    public static void setEditFocusView(View view, Boolean hasFocus){
        if(ObjectUtils.isEmpty(view)){
            return;
        }
        // A focused view gets the darker of the two colors and an unfocused one the lighter; a
        // null hasFocus throws on unboxing.
        view.setBackgroundColor(Color.parseColor(hasFocus ? "#111111" : "#d3d3d3"));
    }

    public static  void ErrTipsIntent(String code){
        LogUtils.d("到了这里面");
        ToastUtil.toastShortMessage("到了这里面");
        if(!ObjectUtils.isEmpty(UserBeanCache.getInstance().getJsonCache()) && (UserBeanCache.getInstance().getJsonCache()).getIsLogin()){
            // The tip screen opens only when a logged-in user is cached and the code is one of the
            // three listed; otherwise only a log line is written.
            if(Arrays.asList("6014", "6206", "6026").contains(code)){
                Intent dockInSlideOutRight1 = new Intent(MyApplication.getInstance(), ConstructCommonErrTipsActivity.class);
                // The application context is not an activity, so the new-task flag is required to
                // start an activity from it.
                dockInSlideOutRight1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DemoLog.i("dev", "您的帐号异地登录1");
                dockInSlideOutRight1.putExtra("imResultTips", "您的帐号异地登录");
                MyApplication.getInstance().startActivity(dockInSlideOutRight1);
            }
        }else {
            LogUtils.d("到登录界面");
        }
    }


    /**
     * Parses comma-separated "num:name" entries into WorkerTypeBean objects in input order.
     * Example: "3:A,5" gives {3, A} and {5, the short no-data placeholder}. A missing number
     * becomes "0". An empty string gives one bean with "0" and the placeholder, and null throws
     * NullPointerException.
     */
    public static List<WorkerTypeBean> getBranchCount(String data){
        List<WorkerTypeBean> branchs = new ArrayList<>();
        String dataSplit[] = data.toString().split(",");
        for (int i=0;i<dataSplit.length;i++){
            WorkerTypeBean branchBean = new WorkerTypeBean();
           // String.split drops trailing empty parts, so "5:" splits to one part and takes this
           // else branch with the placeholder name.
           if(dataSplit[i].split(":").length != 1){
               branchBean.setNum(AppUtility.isEmpty(dataSplit[i].split(":")[0])?"0":dataSplit[i].split(":")[0]);
               branchBean.setName(AppUtility.isEmpty(dataSplit[i].split(":")[1])?"暂无":dataSplit[i].split(":")[1]);
           }else {
               branchBean.setNum(AppUtility.isEmpty(dataSplit[i].split(":")[0])?"0":dataSplit[i].split(":")[0]);
               branchBean.setName("暂无");
            }
           branchs.add(i,branchBean);
        }
        return  branchs;
    }
    /**
     * 创建空的JSONObject对象
     * @return
     */
    public static  JSONObject getEmptyObject(){
        // new JSONObject("{}") parses to an empty object, the same as the instance created above,
        // so the catch block falls back to that instance.
        JSONObject emptyObject = new JSONObject();
        try {
            emptyObject = new JSONObject("{}");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return emptyObject;
    }

    /**
     *  获取版本号
     * */
    public static String getVersionName(Activity act) {
        String VersionName ="";
        try {
            // Any exception from VersionUtil results in an empty string.
            VersionName =  VersionUtil.getVersionName(act);
        }catch (Exception e){
            e.printStackTrace();
        }
        return  VersionName;
    }

    public static  String stringFilter(String str) {
        // The class lists ASCII and full-width punctuation to remove; letters, digits and inner
        // spaces are kept, and the result is trimmed at both ends. Example: " a,b！ " gives "ab".
        String regEx="[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%\u2026\u2026&*（）——+|{}【】‘；：”“’。，、？]";    //要过滤掉的字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public static  String stringSplitScanLoginQrCode(String str) {
        // Returns the text between the first and second colon: "a:b:c" gives "b". Input without a
        // colon throws ArrayIndexOutOfBoundsException.
        String[] qrcode = str.split(":");
        return qrcode[1];
    }


    /**
     * 自定义正则匹配
     */

    public static  boolean secondMatchMethod(String match,String rule) {
        // find succeeds on a match anywhere in the text, unlike matches, which needs the whole
        // string. An invalid rule throws PatternSyntaxException.
        Pattern p = Pattern.compile(rule);
        Matcher m = p.matcher(match);
        boolean result = false;
        if (m.find()) {
            result = true;
        }
        return result;
    }

    /**
     * Repeatedly cuts element off the start and the end of source until neither end matches.
     * Example with "/": "//a/b//" becomes "/a/b/", then "a/b".
     */
    public static String trimFirstAndLastChar(String source, String element){
        boolean beginIndexFlag = true;
        boolean endIndexFlag = true;
        do{
            if (source.isEmpty() || source.equals(element)) {
                return "";
            }
            // Each pass drops just one character at each matching end, so element is expected to
            // be a single character. A source that becomes empty or equal to element returns "".
            source = source.substring(source.indexOf(element) == 0 ? 1 : 0, source.lastIndexOf(element) + 1 == source.length() ? source.lastIndexOf(element) : source.length());
            beginIndexFlag = (source.indexOf(element) == 0);
            endIndexFlag = (source.lastIndexOf(element) + 1 == source.length());
        } while (beginIndexFlag || endIndexFlag);
        return source;
    }




}

/*
 * Static helpers shared across the app, grouped into sections. Session values come from two
 * stores. The cached logged-in UserBean supplies identity and token fields. Preference keys read
 * through PrefUtility supply the current company, project, page state and flags, each guarded so
 * that a missing or wrongly typed value becomes an empty string or a default. The remaining
 * helpers hold no state: toasts routed to the main thread, keyboard and list sizing, file-type
 * icons, string and JSON parsing, number and size formatting, date parsing with a DateUtil
 * fallback, and file reading and copying.
 */
package com.ixnorio.cykjapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.bumptech.glide.load.model.LazyHeaders;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.domain.UserBean;
import com.ixnorio.cykjapp.httplib.util.PreferencesUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ACache.UserBeanCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 应用公用方法：登录用户、当前企业/项目等会话数据（SharedPreferences 与用户缓存），
 * 提示、字符串、日期、金额、文件等工具。
 */
public class AppUtility {

    /**
     * Bound to the main looper explicitly, so it works whichever thread loads the class; runOnMain
     * posts through it from background threads.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Private constructor blocks instantiation; every member of the class is static.
     */
    private AppUtility() {
    }

    /* ------------------------------------------------------------------ 上下文 */

    public static Context getContext() {
        return MyApplication.getContext();
    }

    /* ------------------------------------------------------------------ 判空 */

    /**
     * null、空串、只含空白或文本 "null" 视为空。
     */
    public static boolean isEmpty(String str) {
        // Trims before both tests, so null, "", "  " and " Null " all count as empty, while "0"
        // does not.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /** 数值文本是否为 0（空或无法解析也按 0 处理） */
    public static boolean isZero(String value) {
        // Empty or unparsable text makes toDecimal return null, which counts as zero, so
        // isZero("abc") is true; compareTo ignores scale, so "0.00" is also zero.
        BigDecimal decimal = toDecimal(value);
        return decimal == null || decimal.compareTo(BigDecimal.ZERO) == 0;
    }

    private static BigDecimal toDecimal(Object value) {
        if (value == null) {
            return null;
        }
        // Commas are stripped before parsing, so "1,234.50" becomes 1234.50; anything BigDecimal
        // still rejects yields null rather than an exception.
        String text = value.toString().trim().replace(",", "");
        if (isEmpty(text)) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /* ------------------------------------------------------------------ 登录用户 */

    private static UserBean getUser() {
        return UserBeanCache.getInstance().getJsonCache();
    }

    /**
     * Turns null fields into "" so the user getters below always hand back a string that can be
     * compared or concatenated.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    public static String getBuildLoginToken() {
        return nonNull(getUser().getToken());
    }

    /** 用户编号 userSn（IM 账号、MQTT 主题也用它） */
    public static String getBuildLoginUserSig() {
        return nonNull(getUser().getUserSig());
    }

    public static String getBuildLoginNickName() {
        return nonNull(getUser().getBuildLoginNickName());
    }

    public static String getBuildLoginRealName() {
        return nonNull(getUser().getBuildLoginRealName());
    }

    public static String getBuildLoginMobile() {
        return nonNull(getUser().getBuildLoginMobile());
    }

    /** 头像文件 id */
    public static String getBuildLoginportrait() {
        return nonNull(getUser().getBuildLoginportrait());
    }

    public static String getBuildLoginImUserSign() {
        return nonNull(getUser().getImUserSign());
    }

    public static int getBuildLoginImSdkAppId() {
        // Returns the cached int directly, with no fallback value as the string getters have.
        return getUser().getSdkAppId();
    }

    /* ------------------------------------------------------------------ 当前企业 / 项目 */

    /** 当前企业 id（erpSn） */
    public static String getInnerCommantId() {
        // Company and project ids come from preferences, not the user cache, so they reflect
        // whatever was last written under these keys.
        return getPrefString("InnerCompanyId");
    }

    public static String getInnerCompanyName() {
        return getPrefString("InnerCompanyName");
    }

    /** 当前项目 id（projectSn） */
    public static String getInnerProjectId() {
        return getPrefString("InnerProjectId");
    }

    public static String getInnerProjectName() {
        return getPrefString("InnerProjectName");
    }

    /** 当前页面状态：0 企业首页，1 项目首页，-1 未进入 */
    public static int getcurrentPagesStates() {
        // -1 means nothing is stored yet; inProjectIndexState treats both -1 and 0 as not in a
        // project.
        return getPrefInt("currentPagesStates", -1);
    }

    /** APK 状态（进入首页时跳转用），默认 2 */
    public static int getCurrentApkStates() {
        return getPrefInt("currentApkStates", 2);
    }

    /** 是否处于项目首页（否则为企业） */
    public static boolean inProjectIndexState() {
        return getcurrentPagesStates() == 1;
    }

    public static String getCurrentDepartemntId() {
        return getPrefString("CurrentDepartemntId");
    }

    public static String getCurrentUserSignId() {
        return getPrefString("CurrentUserSignId");
    }

    public static String getCurrentDepartmentIdInUserSign() {
        return getPrefString("CurrentDepartmentIdInUserSign");
    }

    public static boolean getisCheckTypeState() {
        return getPrefBoolean("isCheckTypeState", false);
    }

    public static boolean getisGroupMenberInviteState() {
        return getPrefBoolean("isGroupMenberInviteState", false);
    }

    /** 是否为通讯录（单人 IM）模式 */
    public static boolean getisImPersonState() {
        return getPrefBoolean("isImPersonState", false);
    }

    public static String getSinglePeopleName() {
        return getPrefString("SinglePeopleName");
    }

    /** 未读消息数（文本） */
    public static String getUnreadNumber() {
        return getPrefString("unreadNumberStr");
    }

    /** 人员多选模式 */
    public static int getMuiliProjectPersonSelectType() {
        return getPrefInt("PersonSelectType", 0);
    }

    /** 问题类型：1 质量，其他为安全 */
    public static int getIssuseQuestionType() {
        // An unset key reads as 0, which falls on the safety side of the rule above.
        return getPrefInt("IssuseQuestionType", 0);
    }

    public static String getMachineLabourTeamId() {
        return getPrefString("machineLabourTeamId");
    }

    public static String getMachineLabourWorkerId() {
        return getPrefString("machineLabourWorkerId");
    }

    /** RFID 扫描键是否可用 */
    public static boolean getRFIDKEYCODE() {
        return getPrefBoolean("RFIDKEYCODE", false);
    }

    public static String getCompKeyInModel() {
        return getPrefString("compKeyInModel");
    }

    public static String getPositionInModel() {
        return getPrefString("positionInModel");
    }

    public static String getlatitudeId() {
        return getPrefString("InnerlatitudeId");
    }

    public static String getlongitudeId() {
        return getPrefString("InnerlongitudeId");
    }

    public static String getInnerputmapsNamesId() {
        return getPrefString("InnerputmapsNames");
    }

    /** 百度定位得到的地址 */
    public static String getBuildBDLocation() {
        return getPrefString("BDLocation");
    }

    /** 引导页是否已看过（看过为 "FirstGuideLeading"） */
    public static String getFirstGuideLeadingStatus() {
        return getPrefString("FirstGuideLeading");
    }

    /** 机械保养频率（天） */
    public static int getFrequencyNum() {
        return getPrefInt("FrequencyNum", 0);
    }

    /** 机械最近保养日期（毫秒），没有为 0 */
    public static long getCraeteDate() {
        try {
            // The value is stored as a long; a value stored under another type throws
            // ClassCastException and is reported here as 0.
            return PrefUtility.getLong("MachineCreateDate", 0L);
        } catch (ClassCastException e) {
            return 0L;
        }
    }

    /** 清空企业部门缓存，下次进入重新获取 */
    public static void setDepartmentsCachList() {
        // Writes an empty JSON array rather than removing the entry, so readers still get valid
        // JSON that parses to an empty list.
        CommonDataCacheManager.getInstance().setDepartmentsList("[]");
    }

    /**
     * Every preference string read goes through here: a stored null or a value of another type
     * becomes "", so callers can use isEmpty instead of null checks.
     */
    private static String getPrefString(String key) {
        try {
            String value = PrefUtility.get(key, "");
            return value == null ? "" : value;
        } catch (ClassCastException e) {
            return "";
        }
    }

    /**
     * The same guard for ints: a missing key and a key holding a non-int value both return def
     * instead of throwing.
     */
    private static int getPrefInt(String key, int def) {
        try {
            return PrefUtility.getInt(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    private static boolean getPrefBoolean(String key, boolean def) {
        try {
            return PrefUtility.getBoolean(key, def);
        } catch (ClassCastException e) {
            // 清除数据时该键可能被写成了空串
            return def;
        }
    }

    /**
     * 图片请求头：带上登录 Token（与 HttpUtils 的 "Token" 头一致）。
     */
    public static LazyHeaders getLazyHeaders() {
        // The token comes first from the LoginToken preference and then from the cached user when
        // that is empty (isEmpty also treats the text "null" as missing); the header is always
        // added, with "" as the last resort.
        String token = null;
        Context context = getContext();
        if (context != null) {
            token = (String) PreferencesUtils.get(context, "LoginToken", "");
        }
        if (isEmpty(token)) {
            token = getBuildLoginToken();
        }
        return new LazyHeaders.Builder().addHeader("Token", token == null ? "" : token).build();
    }

    /* ------------------------------------------------------------------ 提示 */

    public static void showToast(final Context context, final String msg) {
        if (context == null) {
            return;
        }
        // Toasts need a looper thread, so runOnMain runs the code inline on the main thread and
        // posts it otherwise; the application context keeps a pending toast from holding a
        // finishing activity.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** 居中的提示信息 */
    public static void showVipInfoToast(String msg) {
        showCenterToast(msg, Toast.LENGTH_SHORT);
    }

    /** 居中的提示（较长显示） */
    public static void showVipToast(String msg) {
        showCenterToast(msg, Toast.LENGTH_LONG);
    }

    /** 居中的完成提示 */
    public static void showVipDoneToast(String msg) {
        showCenterToast(msg, Toast.LENGTH_SHORT);
    }

    private static void showCenterToast(final String msg, final int duration) {
        final Context context = getContext();
        // Uses the application context from getContext, so it works without an activity; a null
        // message shows nothing.
        if (context == null || msg == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, msg, duration);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // Comparing loopers tells whether the caller is already on the main thread; running inline
        // there keeps the toast in step with the caller instead of delaying it a frame.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    /* ------------------------------------------------------------------ 键盘 / 视图 */

    /** 收起软键盘 */
    public static void hintKeyBoard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, the decor view stands in, because hideSoftInputFromWindow
            // only needs a token from the activity's window.
            view = activity.getWindow().getDecorView();
        }
        if (imm != null && view != null) {
            // HIDE_NOT_ALWAYS does not hide a keyboard that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /** 光标移到文本末尾 */
    public static void CursorManager(EditText editText) {
        if (editText == null) {
            return;
        }
        CharSequence text = editText.getText();
        // A selection at text.length() puts the caret after the last character; a null or empty
        // text gives position 0.
        editText.setSelection(text == null ? 0 : text.length());
    }

    /** 滚动到底部 */
    public static void setfullScroll(final ScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        // The scroll is posted so it runs after the pending layout pass, when the new content
        // height is known.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /** ListView 嵌套在滚动布局中时，按全部子项计算高度 */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Once the list has a width, items are measured at most that wide, so wrapped text gets
        // its real height; before layout the width is 0 and items are measured unconstrained.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth() > 0 ? listView.getWidth() : 0,
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each item view is created fresh (no convertView) just to be measured, so the cost
            // grows with the item count.
            View item = adapter.getView(i, null, listView);
            if (item.getLayoutParams() == null) {
                // Views inflated without a parent may lack layout params; this MATCH_PARENT by
                // WRAP_CONTENT default gives measure() a policy to work with.
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Dividers sit between items, so there are count - 1 of them: 3 items of 50px with a 2px
        // divider give 150 + 2*2 = 154px; Math.max keeps an empty adapter at 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /** 纯色圆角背景，radius 单位 dp */
    public static void setGradientDrawableWithRadius(View view, String color, int radius) {
        if (view == null) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Accepts #RRGGBB, #AARRGGBB or a named color; any other string throws
        // IllegalArgumentException, which this method does not catch.
        drawable.setColor(Color.parseColor(color));
        drawable.setCornerRadius(dip2px(view.getContext(), radius));
        view.setBackground(drawable);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adds 0.5 before truncating to round to the nearest pixel: at density 2.75, 10dp gives
        // 27.5 + 0.5 = 28px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        // The cast truncates the float from applyDimension, so at density 2.75, 10dp gives 27 here
        // against 28 from dip2px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * 按文件名后缀显示文件类型图标。
     */
    public static void showImage(String fileName, Context context, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(getFileIcon(fileName));
    }

    /**
     * 文件夹（type 0）或文件（type 1，按后缀）图标。
     */
    public static void showWithFoldImage(String fileName, Context context, ImageView imageView, int type) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(type == 0 ? R.mipmap.icon_construct_disks : getFileIcon(fileName));
    }

    /**
     * Checks run in a fixed order and the first -1 result picks the icon; the name is lowercased
     * first, so "Plan.JPG" is tested as "plan.jpg" and a picture match wins before the CAD or
     * video checks run.
     */
    private static int getFileIcon(String fileName) {
        if (isEmpty(fileName)) {
            return R.mipmap.icon_cy_defaultimg_nodata;
        }
        String name = fileName.toLowerCase(Locale.ROOT);
        if (FileJugeTypeUtils.jugePicType(name) == -1) {
            return R.drawable.icon_buildbmp;
        }
        if (FileJugeTypeUtils.jugeOnCad(name) == -1) {
            return R.mipmap.icon_construct_cad;
        }
        // BIM model formats are matched by suffix here rather than through FileJugeTypeUtils; any
        // name that matches nothing gets the generic document icon.
        if (name.endsWith(".rvt") || name.endsWith(".ifc") || name.endsWith(".nwd") || name.endsWith(".nwc")) {
            return R.mipmap.icon_construct_bim;
        }
        if (FileJugeTypeUtils.jugeOnViduo(name) == -1) {
            return R.mipmap.icon_construct_video;
        }
        return R.drawable.icon_builddoc;
    }

    /* ------------------------------------------------------------------ 字符串 */

    /** URL 参数编码（UTF-8） */
    public static String EncodeServiceid(String value) {
        if (value == null) {
            return "";
        }
        try {
            // Form-style encoding turns spaces into "+" rather than "%20", so "a b&c" becomes
            // "a+b%26c"; UTF-8 is a charset every Java platform must support, so the catch does
            // not run in practice.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /** 字符串数组转 JSON 数组文本，如 ["a","b"] */
    public static String convert2str(String[] values) {
        if (values == null) {
            return "[]";
        }
        // fastjson adds quotes and escapes, so {"a","b"} becomes ["a","b"].
        return JSON.toJSONString(values);
    }

    /** 逗号分隔的文本转列表（去掉空项和首尾空白） */
    public static List<String> StringToList(String value) {
        List<String> list = new ArrayList<>();
        if (isEmpty(value)) {
            return list;
        }
        String text = value.trim();
        // Accepts plain "a, b" text and a JSON-style array alike: the brackets are dropped and
        // each item's outer quotes removed, so ["x", "y"] and x,y both give [x, y]; the split is
        // on every comma, including commas inside quotes.
        if (text.startsWith("[") && text.endsWith("]")) {
            text = text.substring(1, text.length() - 1);
        }
        for (String item : text.split(",")) {
            String s = item.trim();
            // A lone " both starts and ends with a quote; the length test stops substring(1, 0),
            // which would throw, and the item is kept as it is.
            if (s.startsWith("\"") && s.endsWith("\"") && s.length() >= 2) {
                s = s.substring(1, s.length() - 1);
            }
            if (s.length() > 0) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * 键值对象（JSON 文本）转 "键:值,键:值" 形式，供 CommonUtils.getBranchCount 拆分。
     */
    public static String SplitbranchCount(String response) {
        if (isEmpty(response)) {
            return "";
        }
        try {
            // OrderedField keeps keys in document order, so {"b":1,"a":2} becomes "b:1,a:2"; a
            // null value leaves an empty value such as "k:".
            Map<String, Object> map = JSON.parseObject(response, Feature.OrderedField);
            StringBuilder builder = new StringBuilder();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(entry.getKey()).append(':').append(entry.getValue() == null ? "" : entry.getValue());
            }
            return builder.toString();
        } catch (Exception e) {
            // When the text is not a JSON object, braces, quotes and spaces are stripped, so
            // simple object-like text still yields comma-separated key:value pairs.
            return response.replace("{", "").replace("}", "").replace("\"", "").replace(" ", "");
        }
    }

    public static org.json.JSONObject getJSONObject(String json) {
        try {
            // Null, blank, "null" and invalid JSON all give an empty object, so callers always
            // receive a non-null JSONObject.
            return new org.json.JSONObject(isEmpty(json) ? "{}" : json);
        } catch (org.json.JSONException e) {
            return new org.json.JSONObject();
        }
    }

    /** 是否包含表情符号 */
    public static boolean isEmoji(String text) {
        if (text == null) {
            return false;
        }
        int length = text.length();
        // Steps by code point, not by char, so a character outside the Basic Multilingual Plane is
        // tested whole; U+1F600 takes two chars and moves i forward by 2.
        for (int i = 0; i < length; ) {
            int codePoint = text.codePointAt(i);
            if (isEmojiCodePoint(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmojiCodePoint(int codePoint) {
        // A hit in any single range is enough; joiners and variation selectors are included, so
        // text holding only U+200D or U+FE0F also returns true.
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // 表情、符号、交通、补充
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)  // 杂项符号、装饰符号
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)  // 技术符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)  // 箭头等
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)  // 变体选择符
                || codePoint == 0x200D || codePoint == 0x20E3
                || (codePoint >= 0xE000 && codePoint <= 0xF8FF); // 私用区（部分输入法表情）
    }

    /** 手机号码格式：1 开头的 11 位数字 */
    public static boolean isChinaMobile(String phone) {
        if (phone == null) {
            return false;
        }
        // The whole trimmed string must match: 1, then a digit from 3 to 9, then nine more digits;
        // "13000000000" passes, and "12000000000" fails on the second digit.
        return Pattern.matches("^1[3-9]\\d{9}$", phone.trim());
    }

    /* ------------------------------------------------------------------ 金额 / 数值 */

    /** 数值文本（或数字）取整数部分，空或无法解析为 0 */
    public static int getIntMoney(Object value) {
        BigDecimal decimal = toDecimal(value);
        // intValue truncates toward zero, so "12.9" gives 12 and "-3.7" gives -3; values outside
        // the int range keep only their low 32 bits.
        return decimal == null ? 0 : decimal.intValue();
    }

    /** 数值文本去掉多余的小数 0，如 "12.0" 为 "12"、"12.50" 为 "12.5" */
    public static String getStringMoney(String value) {
        BigDecimal decimal = toDecimal(value);
        if (decimal == null) {
            return "0";
        }
        // Any zero, such as "0.00" or "-0", returns "0" directly and never reaches
        // stripTrailingZeros.
        if (decimal.compareTo(BigDecimal.ZERO) == 0) {
            return "0";
        }
        // toPlainString avoids exponent notation: "1200.00" strips to 1.2E+3 internally but prints
        // as "1200".
        return decimal.stripTrailingZeros().toPlainString();
    }

    /** 字节数转可读大小：B、KB、MB、GB、TB */
    public static String getFormatSize(double size) {
        if (size <= 0) {
            return "0B";
        }
        // Divides by 1024 at each step and prints the current unit once the next quotient falls
        // below 1: 1,572,864 bytes gives 1536 KB, then 1.5 MB, and the GB quotient is below 1, so
        // the result is "1.50MB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Under 1 KB the byte count is truncated to a whole number, so 1023.7 gives "1023B".
            return (long) size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString passes the printed decimal form into BigDecimal, so rounding applies
            // to that text, and scale 2 always keeps two decimals, turning 1.5 into "1.50".
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        // TB is the largest unit, so larger sizes stay in TB; 2048 TB prints as "2048.00TB".
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /** 文件大小（字节）是否超过 limitMb 兆 */
    public static boolean checkFileSizeIsLimit(long fileSize, int limitMb) {
        // The cast applies to limitMb before the multiplications, so the product is computed in
        // long and does not overflow at 2048 MB; a limit of 10 means more than 10,485,760 bytes.
        return fileSize > (long) limitMb * 1024 * 1024;
    }

    /* ------------------------------------------------------------------ 日期 */

    public static long getCurrentLong() {
        return System.currentTimeMillis();
    }

    public static long dateToLong(Date date) {
        return date == null ? 0 : date.getTime();
    }

    /** 毫秒按格式转文本 */
    public static String transferLongToDate(String dateFormat, Long millSec) {
        if (millSec == null) {
            return "";
        }
        // A new SimpleDateFormat is made on each call because the class is not thread-safe; it
        // formats in the default time zone, and an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(dateFormat, Locale.CHINA).format(new Date(millSec));
    }

    /** "yyyy-MM-dd HH:mm:ss" 等文本转 Date */
    public static Date StringtoDate(String time) {
        return DateUtil.parse(time);
    }

    /** "yyyy-MM-dd" 文本转 Date */
    public static Date StringtoDate5(String time) {
        return parseWith(time, "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd HH:mm:ss:SSS" 文本转 Date */
    public static Date StringtoDateMillisecond(String time) {
        return parseWith(time, "yyyy-MM-dd HH:mm:ss:SSS");
    }

    /** "yyyy-MM-dd HH:mm:ss" 文本转 Date */
    public static Date StringtoDatesecond(String time) {
        return parseWith(time, "yyyy-MM-dd HH:mm:ss");
    }

    private static Date parseWith(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            // The strict pattern is tried first; on any failure the untrimmed text goes to
            // DateUtil.parse, so other layouts may still parse. SimpleDateFormat is lenient by
            // default, so a month of 13 rolls into the following year instead of failing.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
        } catch (Exception e) {
            return DateUtil.parse(time);
        }
    }

    /**
     * 比较两个时间文本：结束早于开始返回 1，相同返回 2，结束晚于开始返回 3，无法解析返回 0。
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        // Both texts go through DateUtil.parse and are compared in epoch milliseconds: an end one
        // second after the start returns 3, and the same instant written in two layouts returns 2.
        Date start = DateUtil.parse(startTime);
        Date end = DateUtil.parse(endTime);
        if (start == null || end == null) {
            return 0;
        }
        if (end.getTime() < start.getTime()) {
            return 1;
        } else if (end.getTime() == start.getTime()) {
            return 2;
        }
        return 3;
    }

    /** 当前时间 yyyyMMddHHmmss（用作文件名） */
    public static String showCurrentTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String showCurrentTime0() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** 当前日期 yyyy-MM-dd */
    public static String showCurrentTime5() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss.SSS */
    public static String getCurrentMilliSecend() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(new Date());
    }

    /** i 分钟前的时间 yyyy-MM-dd HH:mm */
    public static String getOneMinuteLaterLong(int i) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting i minutes lets Calendar roll back across hour, day and month boundaries; a
        // negative i moves forward instead.
        calendar.add(Calendar.MINUTE, -i);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(calendar.getTime());
    }

    /* ------------------------------------------------------------------ 文件 */

    /** 拍照 / 选图的文件名 IMG_yyyyMMdd_HHmmss.jpg */
    public static String getpicNamed() {
        // Shares the timestamp format of getNOSuffixPicNamed, so two calls within the same second
        // give the same name.
        return getNOSuffixPicNamed() + ".jpg";
    }

    /** 不带后缀的图片名 IMG_yyyyMMdd_HHmmss */
    public static String getNOSuffixPicNamed() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
    }

    /** 证件照文件名 CARD_yyyyMMdd_HHmmss.jpg */
    public static String getpicCardNamed() {
        return "CARD_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /** 文件后缀（不含点，小写），没有后缀为空串 */
    public static String Suffixstr(String fileName) {
        // Rejects empty names, names with no dot and names ending in a dot, so "a." gives "";
        // otherwise returns the text after the last dot, so "a.tar.GZ" gives "gz".
        if (isEmpty(fileName) || fileName.lastIndexOf('.') < 0 || fileName.lastIndexOf('.') == fileName.length() - 1) {
            return "";
        }
        return fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    /** 去掉后缀的文件名：subLine("a.pdf", "pdf") 为 "a" */
    public static String subLine(String fileName, String suffix) {
        if (fileName == null) {
            return "";
        }
        if (!isEmpty(suffix)) {
            // The suffix may be given with or without its dot, and matching ignores case, so
            // subLine("A.PDF", "pdf") gives "A"; without a match the text before the last dot is
            // returned, and a leading dot is kept, so ".env" stays ".env".
            String tail = suffix.startsWith(".") ? suffix : "." + suffix;
            if (fileName.toLowerCase(Locale.ROOT).endsWith(tail.toLowerCase(Locale.ROOT))) {
                return fileName.substring(0, fileName.length() - tail.length());
            }
        }
        int dot = fileName.lastIndexOf('.');
        return dot > 0 ? fileName.substring(0, dot) : fileName;
    }

    /** 是否音视频文件：是返回 -1，否返回 1 */
    public static int jugeDyNamicViduo(String fileName) {
        if (isEmpty(fileName)) {
            return 1;
        }
        return FileJugeTypeUtils.jugeOnViduo(fileName);
    }

    /** 是否压缩文件：是返回 -1，否返回 1 */
    public static int jugeOnCompress(String fileName) {
        if (isEmpty(fileName)) {
            return 1;
        }
        // Only the last suffix is examined, so "a.tar.gz" is caught through "gz"; Suffixstr
        // lowercases, so "A.ZIP" also matches.
        String suffix = Suffixstr(fileName);
        if ("rar".equals(suffix) || "zip".equals(suffix) || "7z".equals(suffix) || "gz".equals(suffix)
                || "gzip".equals(suffix) || "tar".equals(suffix)) {
            return -1;
        }
        return 1;
    }

    /** 读取文件全部字节，读不到返回空数组 */
    public static byte[] getBytes(String filePath) {
        if (filePath == null) {
            return new byte[0];
        }
        File file = new File(filePath);
        // isFile is false for directories and missing paths, and both give an empty array rather
        // than null.
        if (!file.isFile()) {
            return new byte[0];
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // Pre-sized to the file length, with 32 as the floor for empty files, so a whole-file
            // read usually does not have to grow the buffer.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.max(32, file.length()));
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        } finally {
            // Closing in finally releases the file handle on both the success path and the
            // IOException path.
            closeQuietly(in);
        }
    }

    /** 复制文件，目标目录不存在时创建；成功返回 true */
    public static boolean copyFile(String oldPath, String newPath) {
        File source = new File(oldPath);
        if (!source.isFile()) {
            return false;
        }
        File target = new File(newPath);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is not checked; if the directory cannot be made, opening the
            // output stream throws and the method returns false.
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            // FileOutputStream truncates an existing target, so copying onto a file replaces its
            // contents.
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Each stream is closed separately, and closeQuietly swallows IOException, so a
            // failure closing one does not skip the other.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /* ------------------------------------------------------------------ 系统 */

    public static String getVersionName() {
        Context context = getContext();
        if (context == null) {
            return "";
        }
        try {
            // Flag 0 asks for basic package info only; a NameNotFoundException for the app's own
            // package becomes "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 通知栏权限是否打开 */
    public static boolean isNotificationEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Reflects the app-wide notification switch; from API 26 a single channel can still be
        // blocked while this returns true.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean isWeixinAvilible(Context context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        // Either package name counts, so a device with only the second client installed still
        // returns true.
        return isPackageInstalled(context, "com.tencent.mobileqq") || isPackageInstalled(context, "com.tencent.tim");
    }

    private static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; from API 30
            // the result also depends on which packages the app has declared it can see.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

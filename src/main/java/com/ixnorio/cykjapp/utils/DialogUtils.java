/*
 * Builds the app's filter dialogs and a blurred screenshot of an activity. Each public getter
 * creates one dialog type with the R.style.ScreenFilterCommon theme and passes it through
 * fixCommonDialog. That method rewrites the window's layout params to 11/12 of the screen width
 * with a 53 dp vertical offset, then hands the same instance back, not yet shown; nothing here
 * calls show(). takeScreenShot is separate: it captures the window's decor view, cuts off the
 * status bar strip, shrinks the image to a fifth and blurs it.
 */
package com.ixnorio.cykjapp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.dialog.AccessRecordsIndexScreenDialog;
import com.ixnorio.cykjapp.dialog.BlacklistEntryAuditIndexScreenDialog;
import com.ixnorio.cykjapp.dialog.CarPassageIndexScreenDialog;
import com.ixnorio.cykjapp.dialog.FormInputIndexScreenDialog;
import com.ixnorio.cykjapp.dialog.KeepWatchDialog;
import com.ixnorio.cykjapp.dialog.MachineScreenDialog;
import com.ixnorio.cykjapp.dialog.findPageInspectIndexScreenDialog;
import com.ixnorio.cykjapp.dialog.findPageMeetingIndexScreenDialog;
import com.ixnorio.cykjapp.dialog.findPageMonotorInfoTowerScreenDialog;
import com.ixnorio.cykjapp.dialog.findPageTaskIndexScreenDialog;
import com.ixnorio.cykjapp.dialog.pageQueryAttendanceScreenDialog;
import com.ixnorio.cykjapp.dialog.pageQueryPersonScreenDialog;
import com.ixnorio.cykjapp.view.Blur.FastBlur;

/**
 * 弹出框util类
 */

public class DialogUtils {
    /**
     * 出入车记录筛选弹出框
     *
     * @param activity BaseAct
     * @return CarPassageIndexScreenDialog
     */
    public static CarPassageIndexScreenDialog getCarPassageIndexScreenDialog(Activity activity){
        // Every getter follows this pattern: the dialog is created first so its window exists,
        // then fixCommonDialog sizes it, and the generic return type gives back the concrete
        // dialog class without a cast.
        return fixCommonDialog(activity,new CarPassageIndexScreenDialog(activity, R.style.ScreenFilterCommon));
    }

    /**
     * 出入记录筛选弹出框
     *
     * @param activity BaseAct
     * @return AccessRecordsIndexScreenDialog
     */
    public static AccessRecordsIndexScreenDialog getAccessRecordsIndexFilterDialog(Activity activity) {
        return fixCommonDialog(activity,new AccessRecordsIndexScreenDialog(activity, R.style.ScreenFilterCommon));
    }

    /**
     * 表单录入筛选弹出框
     *
     * @param activity BaseAct
     * @return FormInputIndexScreenDialog
     */
    public static FormInputIndexScreenDialog getFormInputIndexScreenDialog(Activity activity, int fiagModel) {
        // fiagModel is passed unchanged as the dialog's third constructor argument and is not
        // inspected here.
        return fixCommonDialog(activity,new FormInputIndexScreenDialog(activity, R.style.ScreenFilterCommon, fiagModel));
    }

    /**
     * 机械筛选弹出框
     *
     * @param activity BaseCompatAct
     */
    public static MachineScreenDialog getMachineScreenDialog(Activity activity) {
        return fixCommonDialog(activity, new MachineScreenDialog(activity, R.style.ScreenFilterCommon));
    }

    /**
     * 任务筛选弹出框
     *
     * @param activity BaseAct
     * @return findPageTaskIndexScreenDialog
     */
    public static findPageTaskIndexScreenDialog getfindPageTaskIndexScreenFilterDialog(Activity activity) {
        return fixCommonDialog(activity, new findPageTaskIndexScreenDialog(activity, R.style.ScreenFilterCommon));
    }

    /**
     * 会议筛选弹出框
     *
     * @param activity BaseAct
     * @return findPageMeetingIndexScreenDialog
     */
    public static findPageMeetingIndexScreenDialog getfindPageMeetingIndexScreenDialog(Activity activity) {
        return fixCommonDialog(activity, new findPageMeetingIndexScreenDialog(activity, R.style.ScreenFilterCommon));
    }

    /**
     * 塔机筛选弹出框
     *
     * @param activity BaseAct
     * @return findPageMonotorInfoTowerScreenDialog
     */
    public static findPageMonotorInfoTowerScreenDialog getfindPageMonotorInfoTowerScreenDialog(Activity activity) {
        return fixCommonDialog(activity, new findPageMonotorInfoTowerScreenDialog(activity, R.style.ScreenFilterCommon));
    }

    /**
     * 考勤筛选弹出框
     *
     * @param activity BaseAct
     * @return pageQueryAttendanceScreenDialog
     */
    public static pageQueryAttendanceScreenDialog getpageQueryAttendanceFilterDialog(Activity activity) {
        return fixCommonDialog(activity, new pageQueryAttendanceScreenDialog(activity, R.style.ScreenFilterCommon));
    }

    /**
     * 人员筛选弹出框
     *
     * @param activity BaseAct
     * @return pageQueryPersonScreenDialog
     */
    public static pageQueryPersonScreenDialog getpageQueryPersonScreenDialog(Activity activity) {
        return fixCommonDialog(activity, new pageQueryPersonScreenDialog(activity, R.style.ScreenFilterCommon));
    }

    /**
     * 安全质量整改筛选弹出框
     *
     * @param activity BaseAct
     * @return findPageInspectIndexScreenDialog
     */
    public static findPageInspectIndexScreenDialog getfindPageInspectIndexScreenDialog(Activity activity) {
        return fixCommonDialog(activity, new findPageInspectIndexScreenDialog(activity, R.style.ScreenFilterCommon));
    }

    /**
     * 定点巡更筛选弹出框
     *
     * @param activity BaseAct
     * @return KeepWatchDialog
     */
    public static KeepWatchDialog getKeepWatchDialog(Activity activity) {
        return fixCommonDialog(activity, new KeepWatchDialog(activity, R.style.ScreenFilterCommon));
    }

    /**
     * 黑名单筛选弹出框
     *
     * @param activity BaseAct
     * @return BlacklistEntryAuditIndexScreenDialog
     */
    public static BlacklistEntryAuditIndexScreenDialog getBlacklistEntryAuditIndexScreenDialog(Activity activity) {
        return fixCommonDialog(activity, new BlacklistEntryAuditIndexScreenDialog(activity, R.style.ScreenFilterCommon));
    }


    /**
     * 设置弹出框宽度以及位置
     *
     * @param activity BaseAct
     * @param dialog   dialog
     * @param <T>      T extends Dialog 类型参数，可以是Dialog的任意子类
     * @return dialog
     */
    private static <T extends Dialog> T fixCommonDialog(Activity activity, T dialog) {
        // Dialog creates its window in its constructor, so getWindow() is available here; the
        // params object is edited and then written back with setAttributes so the window applies
        // the new values.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision: on a 1080 px wide screen, 1080 * 11
        // = 11880 and 11880 / 12 = 990 px, leaving 90 px of margin.
        params.width = DisplayUtils.getScreenWidth(activity) * 11 / 12;
        // 53 dp is converted to pixels by AppUtility.dp2px and used as the window's y offset; what
        // that offset is measured from depends on the window's gravity.
        params.y = AppUtility.dp2px(activity, 53);
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /**
     * 设置弹出框宽度以及高度 小尺寸
     *
     * @param activity BaseAct
     * @param dialog   dialog
     * @param <T>      T extends Dialog 类型参数，可以是Dialog的任意子类
     * @return dialog
     */
    private static <T extends Dialog> T fixlittleDialog(Activity activity, T dialog) {
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = DisplayUtils.getScreenWidth(activity) * 11 / 12;
        // Unlike fixCommonDialog this also fixes the height, to two fifths of the screen height:
        // 1920 px gives 1920 * 2 / 5 = 768 px.
        params.height = DisplayUtils.getScreenHeight(activity) * 2 / 5;
        params.y = AppUtility.dp2px(activity, 53);
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    /**
     * 获取屏幕快照（缩小并模糊处理）
     */
    public static Bitmap takeScreenShot(Activity activityg) {
        View view = activityg.getWindow().getDecorView();
        // 设置是否可以获取截图
        view.setDrawingCacheEnabled(true);
        // The cache must be built before getDrawingCache reads it, or there is no bitmap to crop.
        view.buildDrawingCache();
        Bitmap originBitmap = view.getDrawingCache();

        // 获取状态栏的高度
        Rect frame = new Rect();
        // The top of the visible display frame is taken as the status bar height, so the crop
        // below starts just under it.
        activityg.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusHeight = frame.top;

        int width = activityg.getWindowManager().getDefaultDisplay().getWidth();
        // The crop size comes from the default display rather than from the bitmap;
        // Bitmap.createBitmap throws IllegalArgumentException if statusHeight plus height exceeds
        // the captured bitmap's height, or width exceeds its width.
        int height = activityg.getWindowManager().getDefaultDisplay().getHeight() - statusHeight;

        Bitmap bitmap = Bitmap.createBitmap(originBitmap, 0, statusHeight, width, height);
        Matrix matrix = new Matrix();
        // Scaling both axes by 0.2 cuts the pixel count 25-fold: a 1080 x 1800 crop becomes 216 x
        // 360, and the final true enables filtering while scaling.
        matrix.postScale(0.2f, 0.2f);
        Bitmap bmpNew = Bitmap.createBitmap(
                bitmap, 0, 0
                , bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The blur is applied to the reduced copy, and the method returns its result rather than
        // the earlier bitmap.
        bmpNew = FastBlur.doBlur(bmpNew, 4, true);

        // The cache is released only after the scaled copy has been drawn from it, so the returned
        // bitmap is a separate object from the cache.
        view.destroyDrawingCache();
        return bmpNew;
    }
}

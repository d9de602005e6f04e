/*
 * Covers the personal centre's feedback screen, the report screen and confirming a QR-code login
 * from the enterprise home's scanner. The scan helper feeds a scanned text back into the home as
 * the scanner's result instead of running the camera. The confirmation screen then acts on a
 * login-code record seeded in `server.store`. The seeded record's `createTime` is set back by an
 * age, which lets tests create fresh and expired codes. The tests check the record's status, user
 * and token after each action.
 */
package com.ixnorio.cykjapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.VipInOrderMeetpersonCenterActivity;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructFeedBackInputContentActivity;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructToReportInputContentActivity;
import com.ixnorio.cykjapp.activity.CommonFunction.ConsturctScanLoginQrCodeInfoActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.capture.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Feedback and report screens; confirming a QR-code login of another client from the scanner. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndScanLoginTest extends AccountTestBase {

    @Test
    public void feedbackIsWrittenAndSent() {
        VipInOrderMeetpersonCenterActivity centre = PersonalCentreTest.openCentre();
        click(centre, R.id.feedback_layout);
        ConstructFeedBackInputContentActivity feedback = follow(centre, ConstructFeedBackInputContentActivity.class);
        // The whole visible text of the screen, in order, must be exactly these four strings.
        assertEquals(Arrays.asList("返回", "意见反馈", "请写下您的意见或建议，我们将努力改进", "提交"), texts(feedback));

        // An empty submit only toasts and leaves the screen open.
        click(feedback, R.id.btn_save_gv_m);
        assertEquals("请留下您宝贵的意见或建议，我们将努力改进。", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        type(feedback, R.id.edt_remark_gv_add, "考勤页面希望能按班组筛选");
        click(feedback, R.id.btn_save_gv_m);
        assertEquals("感谢您的反馈!", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void reportRefusesEmptyAndEmojiContent() {
        ConstructToReportInputContentActivity report = start(ConstructToReportInputContentActivity.class);
        click(report, R.id.btn_save_gv_m);
        assertEquals("请留下您的举报内容。。", ShadowToast.getTextOfLatestToast());
        // The content ends with a surrogate pair (the emoji of the test name), which the character
        // check refuses. The same text without it is accepted.
        type(report, R.id.edt_remark_gv_add, "冒用他人身份\uD83D\uDE21");
        click(report, R.id.btn_save_gv_m);
        assertEquals("请输入汉字、数字、字符", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        type(report, R.id.edt_remark_gv_add, "冒用他人身份");
        click(report, R.id.btn_save_gv_m);
        assertEquals("感谢您的举报，我们将很快进行处理!", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    /** Logs in, opens the demo enterprise's home and scans the given text there. */
    static Activity scan(String scanned) {
        follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ConstructCompanyCommonModulesActivity.class);
        open.putExtra("erpSn", "E9");
        open.putExtra("erpName", "演示建设集团");
        ConstructCompanyCommonModulesActivity home = start(ConstructCompanyCommonModulesActivity.class, open);
        click(home, R.id.img_mybuy_search);
        // The scan icon starts the capture screen for a result. The test checks its target and
        // answers with `RESULT_OK` and the scanned text under `code`.
        ShadowActivity.IntentForResult ask = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), ask.intent.getComponent().getClassName());
        shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().putExtra("code", scanned));
        return home;
    }

    /**
     * Seeds a waiting code whose `createTime` lies `age` milliseconds in the past. Age 0 is fresh,
     * and 10 × 60 × 1000 = 600000 ms puts it ten minutes back.
     */
    static JSONObject loginQrCode(String key, long age) {
        JSONObject qr = new JSONObject(true);
        qr.put("qrCodeKey", key);
        qr.put("status", "waiting");
        qr.put("createTime", System.currentTimeMillis() - age);
        server.store.add("loginQrCode", qr, "id");
        return qr;
    }

    @Test
    public void scannedLoginCodeIsConfirmed() {
        JSONObject qr = loginQrCode("web-7f3a", 0);
        // The scanned text is the `loginGuid:` prefix followed by the seeded key, which leads the
        // home to the confirmation screen for that key.
        Activity home = scan("loginGuid:web-7f3a");
        ConsturctScanLoginQrCodeInfoActivity confirm = follow(home, ConsturctScanLoginQrCodeInfoActivity.class);
        assertEquals(Arrays.asList("返回", "扫码登陆", "登录确认", "您的账号正在另一台设备上扫码登录", "如非本人操作，请取消登录",
                "确认登录", "取消登录"), texts(confirm));
        click(confirm, R.id.agree_btn);
        // Confirming marks the code confirmed and records the user. The token stored on the code
        // must belong to a session of the same user.
        waitFor("the confirmation", () -> "confirmed".equals(qr.getString("status")));
        String userSn = server.store.findOne("user", "authPhone", PHONE).getString("userSn");
        assertEquals(userSn, qr.getString("userSn"));
        assertEquals(userSn, server.store.findOne("session", "token", qr.getString("token")).getString("userSn"));
        waitFor("the screen to close", confirm::isFinishing);
    }

    @Test
    public void expiredOrRefusedCodesLogNobodyIn() {
        // Ten minutes old: confirming only toasts that the code has expired. The status stays
        // waiting and the screen stays open.
        JSONObject old = loginQrCode("web-old", 10 * 60 * 1000L);
        Activity home = scan("loginGuid:web-old");
        ConsturctScanLoginQrCodeInfoActivity confirm = follow(home, ConsturctScanLoginQrCodeInfoActivity.class);
        click(confirm, R.id.agree_btn);
        waitFor("the refusal", () -> "二维码已失效，请刷新后重新扫码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("waiting", old.getString("status"));
        assertFalse(confirm.isFinishing());

        JSONObject fresh = loginQrCode("web-new", 0);
        // The confirmation screen is opened straight from an intent carrying `qrCodeKey`, without
        // scanning.
        Intent again = new Intent(RuntimeEnvironment.getApplication(), ConsturctScanLoginQrCodeInfoActivity.class);
        again.putExtra("qrCodeKey", "web-new");
        ConsturctScanLoginQrCodeInfoActivity refuse = start(ConsturctScanLoginQrCodeInfoActivity.class, again);
        // Refusing closes the screen and leaves the fresh code waiting, so nobody is logged in.
        click(refuse, R.id.refuse_btn);
        assertTrue(refuse.isFinishing());
        assertEquals("waiting", fresh.getString("status"));
    }
}

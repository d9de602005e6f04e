/*
 * Runs the enterprise creation and joining flows through the app's screens against the server
 * store from AppTestSupport. One test creates an enterprise and checks its success page, its
 * module page and the refusal of a duplicate name. Another has a newcomer apply by enterprise ID,
 * the administrator approve from the 新员工 messages, and the newcomer then enter. The last reads the
 * QR code shown for the enterprise and types its text into the newcomer's scan screen. The tests
 * switch users by logging in again, so the order of steps within each test matters.
 */
package com.ixnorio.cykjapp.enterprise;

import static com.ixnorio.cykjapp.enterprise.Screens.deliver;
import static com.ixnorio.cykjapp.enterprise.Screens.find;
import static com.ixnorio.cykjapp.enterprise.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.ConsturctIndexEmptyTabActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctApplicationApprovedActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctApplyToJoinCompanyActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterPriseInfActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctCreateEnterpriseSuccessInfoActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctEnterpriseQRCodeInfoActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctJoinTheShowActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctToCreateEnterpriseActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctToJoinCompanyActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers.ConsturctToChoiceDepartmentAndRoleActivity;
import com.ixnorio.cykjapp.capture.CaptureActivity;
import com.tencent.qcloud.tim.demo.conversation.ConstructConversationListActivity;
import com.tencent.qcloud.tim.demo.main.inVate.ConstructProAndEnterPriseInvitationListActivity;
import com.tencent.qcloud.tim.demo.main.inVate.Detail.ConstructPersonDetailInfosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Creating an enterprise and joining one; an administrator answers the application from its 申请 message. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseJoinAndCreateTest extends AppTestSupport {

    /** A second user who belongs to nothing yet (same password as the demo user). */
    static void addNewcomer(String phone, String userSn) {
        // Returns early when the phone is already stored, so a second call adds no duplicate user.
        if (server.store.findOne("user", "authPhone", phone) != null) return;
        // Passing true makes fastjson keep the keys in insertion order.
        JSONObject u = new JSONObject(true);
        u.put("userSn", userSn);
        u.put("authPhone", phone);
        u.put("nickName", "新人");
        u.put("realName", "赵六");
        u.put("pwd", "e99a18c428cb38d5f260853678922e03");
        u.put("avatarUuid", "");
        u.put("idCardNum", "");
        // The user is stored keyed by userSn, which the application and message checks later match
        // on.
        server.store.add("user", u, "userSn");
    }

    static void waitToast(String text) {
        // Toasts can show after the click returns, so the latest toast text is polled until it
        // matches rather than read once.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void createEnterpriseShowsSuccessPageThenItsModules() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        ConstructMyEnterpriseAndProjectActivity list = follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        waitFor("the enterprise list", () -> texts(list).contains("演示建设集团"));
        click(list, R.id.btn_create);
        ConsturctToCreateEnterpriseActivity create = follow(list, ConsturctToCreateEnterpriseActivity.class);

        // With the name empty, the screen refuses the request, and the store must still hold only
        // the one seeded enterprise.
        click(create, R.id.find_btn); // empty name
        waitToast("请输入企业名称");
        assertEquals(1, server.store.all("enterprise").size());

        // The name is typed with spaces around it, and the lookup below by the bare name shows
        // they are trimmed before saving.
        type(create, R.id.et_company, "  华东路桥公司 ");
        click(create, R.id.find_btn);
        ConsturctCreateEnterpriseSuccessInfoActivity success = follow(create, ConsturctCreateEnterpriseSuccessInfoActivity.class);
        JSONObject e = server.store.findOne("enterprise", "erpName", "华东路桥公司");
        assertNotNull(e);
        // The user who creates the enterprise, 20000001, becomes its superUserSn.
        assertEquals("20000001", e.getString("superUserSn"));
        assertTrue(texts(success).contains("企业名称：华东路桥公司"));
        // The texts must match exactly: the name label uses a full-width colon, while the ID label
        // uses an ASCII colon and a space.
        assertTrue(texts(success).contains("企业ID: " + e.getString("erpSn")));

        click(success, R.id.next_message_btn);
        ConstructCompanyCommonModulesActivity modules = follow(success, ConstructCompanyCommonModulesActivity.class);
        // The module page receives the new enterprise through the erpSn extra.
        assertEquals(e.getString("erpSn"), modules.getIntent().getStringExtra("erpSn"));

        // the same name again is refused with the server's message
        ConsturctToCreateEnterpriseActivity again = start(ConsturctToCreateEnterpriseActivity.class);
        type(again, R.id.et_company, "华东路桥公司");
        click(again, R.id.find_btn);
        waitToast("该企业名称已存在");
    }

    @Test
    public void joinEnterpriseByIdWaitsForApprovalThenEnters() {
        addNewcomer("13900000001", "20000002");
        ConsturctLoginTabActivity login = login("13900000001", PASSWORD);
        ConsturctIndexEmptyTabActivity home = follow(login, ConsturctIndexEmptyTabActivity.class);
        click(home, R.id.btn_join);
        ConsturctToJoinCompanyActivity join = follow(home, ConsturctToJoinCompanyActivity.class);

        // An empty ID is refused on the screen, while an unknown ID reaches the server, and the
        // server's 记录不存在 message is shown.
        click(join, R.id.find_btn);
        waitToast("请输入企业ID");
        type(join, R.id.et_company, "E404");
        click(join, R.id.find_btn);
        waitToast("记录不存在");

        type(join, R.id.et_company, "E9");
        click(join, R.id.find_btn);
        ConsturctApplyToJoinCompanyActivity card = follow(join, ConsturctApplyToJoinCompanyActivity.class);
        assertTrue(texts(card).contains("演示建设集团"));
        assertTrue(texts(card).contains("申请加入"));
        click(card, R.id.btn_apply_join);
        ConsturctJoinTheShowActivity reason = follow(card, ConsturctJoinTheShowActivity.class);
        type(reason, R.id.et_company, "我是项目部施工员");
        click(reason, R.id.find_btn);
        ConsturctApplicationApprovedActivity applied = follow(reason, ConsturctApplicationApprovedActivity.class);
        assertTrue(texts(applied).contains("申请成功!"));
        JSONObject apply = server.store.findOne("userApply", "userSn", "20000002");
        assertEquals("E9", apply.getString("erpSn"));
        assertEquals("我是项目部施工员", apply.getString("applyReason"));
        // A new application is stored with status -1 while it waits, and approval later sets it to
        // 1.
        assertEquals(-1, apply.getIntValue("status"));

        // searching again: the application still waits
        click(join, R.id.find_btn);
        ConsturctApplicationApprovedActivity waiting = follow(join, ConsturctApplicationApprovedActivity.class);
        assertTrue(texts(waiting).contains("已申请!"));

        // the administrator opens the 申请 message (IM home, 新员工), sees the applicant and agrees without a department
        ConsturctLoginTabActivity adminLogin = login(PHONE, PASSWORD);
        ConstructMyEnterpriseAndProjectActivity mine = follow(adminLogin, ConstructMyEnterpriseAndProjectActivity.class);
        waitFor("the enterprise list", () -> texts(mine).contains("演示建设集团"));
        tap(mine, "演示建设集团");
        ConstructCompanyCommonModulesActivity adminHome = follow(mine, ConstructCompanyCommonModulesActivity.class);
        click(adminHome, R.id.ibtn_im_home);
        ConstructConversationListActivity im = follow(adminHome, ConstructConversationListActivity.class);
        // advance(20) moves the clock on each poll, so work the screen has queued or scheduled can
        // run between checks.
        waitFor("the 新员工 row", () -> { advance(20); return texts(im).contains("新员工"); });
        tap(im, "新员工");
        ConstructProAndEnterPriseInvitationListActivity news = follow(im, ConstructProAndEnterPriseInvitationListActivity.class);
        waitFor("the 申请 row", () -> { advance(20); return texts(news).contains("“赵六” 申请加入企业“演示建设集团”"); });
        tap(news, "“赵六” 申请加入企业“演示建设集团”");
        ConstructPersonDetailInfosActivity details = follow(news, ConstructPersonDetailInfosActivity.class);
        // The detail page must show the applicant's real name, nickname and phone from
        // addNewcomer, as well as the reason typed earlier.
        waitFor("the applicant", () -> texts(details).containsAll(java.util.Arrays.asList("赵六", "新人", "13900000001", "我是项目部施工员")));
        click(details, R.id.agree_btn);
        // The department and role screen is skipped through its title button, so the applicant
        // joins without a department.
        click(follow(details, ConsturctToChoiceDepartmentAndRoleActivity.class), R.id.tv_title_right); // 跳过
        waitToast("操作成功");
        // Agreeing sets the stored application's status to 1.
        assertEquals(1, apply.getIntValue("status"));
        // The applicant is told through a msg row addressed to userSn 20000002 with action 同意.
        assertNotNull("the applicant is told", server.store.find("msg", r -> "20000002".equals(r.getString("userSn"))
                && "同意".equals(r.getString("action"))).stream().findFirst().orElse(null));

        // the applicant, logged in again, is a member
        follow(login("13900000001", PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);
        // The earlier join screen is used again after the new login. Searching now shows 立即进入, and
        // its button opens the enterprise's modules instead of the application flow.
        click(join, R.id.find_btn);
        ConsturctApplyToJoinCompanyActivity member = follow(join, ConsturctApplyToJoinCompanyActivity.class);
        assertTrue(texts(member).contains("立即进入"));
        click(member, R.id.btn_apply_join);
        ConstructCompanyCommonModulesActivity modules = follow(member, ConstructCompanyCommonModulesActivity.class);
        assertEquals("E9", modules.getIntent().getStringExtra("erpSn"));
    }

    /** The picture an image view shows once its load has arrived (null while the placeholder shows). */
    static Bitmap shownBitmap(ImageView view) {
        // Glide can show a TransitionDrawable while it fades in; its last layer is the loaded
        // image.
        Drawable d = view.getDrawable();
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(((TransitionDrawable) d).getNumberOfLayers() - 1);
        d = d == null ? null : d.getCurrent(); // Glide wraps a near-square picture in a SquaringDrawable
        // Any other drawable, such as the placeholder, gives null, which the caller keeps waiting
        // past.
        return d instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) d).getBitmap() : null;
    }

    /**
     * Searches the view tree depth-first for the first EditText. It returns the view itself when
     * it is one, and null when the tree has none.
     */
    static EditText editIn(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editIn(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture's pixels, to read the code from
    public void enterpriseQrCodeScannedOnJoinFindsTheEnterprise() throws Exception {
        ConstructMyEnterpriseAndProjectActivity list = follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);
        waitFor("the enterprise list", () -> texts(list).contains("演示建设集团"));
        tap(list, "演示建设集团");
        ConstructCompanyCommonModulesActivity modules = follow(list, ConstructCompanyCommonModulesActivity.class);
        waitFor("the modules", () -> find(modules, "企业信息") != null);
        tap(modules, "企业信息");
        ConstructMyEnterPriseInfActivity info = follow(modules, ConstructMyEnterPriseInfActivity.class);
        click(info, R.id.qrcode_layout);
        ConsturctEnterpriseQRCodeInfoActivity qr = follow(info, ConsturctEnterpriseQRCodeInfoActivity.class);
        ImageView img = qr.findViewById(R.id.qrcode_img);
        waitFor("the QR code", () -> shownBitmap(img) != null);
        Bitmap b = shownBitmap(img);
        // Copies the pixels row by row, with a stride equal to the width, into the int array that
        // RGBLuminanceSource reads.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black and white for QRCodeReader, which returns
        // the encoded text.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        // The encoded text must be exactly 0E9, and this same text is then typed into the
        // newcomer's scan screen.
        assertEquals("0E9", code);

        // a newcomer scans it on 加入企业 and finds the enterprise
        addNewcomer("13900000001", "20000002");
        ConsturctIndexEmptyTabActivity home = follow(login("13900000001", PASSWORD), ConsturctIndexEmptyTabActivity.class);
        click(home, R.id.btn_join);
        ConsturctToJoinCompanyActivity join = follow(home, ConsturctToJoinCompanyActivity.class);
        click(join, R.id.img_mybuy_search);
        CaptureActivity scan = follow(join, CaptureActivity.class);
        // The capture screen receives the code through its text field and is confirmed with 确定, so
        // no camera is needed.
        editIn(scan.getWindow().getDecorView()).setText(code);
        tap(scan, "确定");
        // deliver hands the scan screen's result back to the join screen, which must then open the
        // enterprise card.
        deliver(join, scan);
        ConsturctApplyToJoinCompanyActivity card = follow(join, ConsturctApplyToJoinCompanyActivity.class);
        assertTrue(texts(card).contains("演示建设集团"));
        assertTrue(texts(card).contains("申请加入"));
    }
}

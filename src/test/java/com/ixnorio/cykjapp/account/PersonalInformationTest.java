/*
 * Tests changes to the demo account's personal information by driving the real screens and
 * checking the test server's user record through demoUser. openInformation walks login, home, 我的
 * and the avatar row to reach the information screen. choosePicture answers the gallery request
 * with a 120x80 one-colour PNG, runs the uCrop screen and hands its result back to the picker; it
 * is static so other picture choosers can use it. The avatar test decodes the uploaded blob and
 * samples the logo's centre pixel. The password test writes the stored pwd back in a finally
 * block, because it changes the shared user record.
 */
package com.ixnorio.cykjapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.SelectPicActivity;
import com.ixnorio.cykjapp.activity.VipInOrderMeetPersonalInformationActivity;
import com.ixnorio.cykjapp.activity.VipInOrderMeetpersonCenterActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctFindPassWordInModiActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal.ConsturctModiNickActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal.ConsturctModiPassWordActivity;
import com.yalantis.ucrop.UCropActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** Personal information: nickname, avatar and password, each changed through its own screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationTest extends AccountTestBase {

    /**
     * Reaches the information screen the way a user does: log in, open 我的 from home, then tap the
     * avatar row.
     */
    static VipInOrderMeetPersonalInformationActivity openInformation() {
        VipInOrderMeetpersonCenterActivity centre = PersonalCentreTest.openCentre();
        click(centre, R.id.contents_imglayout);
        return follow(centre, VipInOrderMeetPersonalInformationActivity.class);
    }

    static JSONObject demoUser() {
        // Looks the record up again on each call, which is why the waits below call it inside
        // their lambdas to see later changes.
        return server.store.findOne("user", "authPhone", PHONE);
    }

    static void waitForToast(String text) {
        // Only the latest toast counts, so a toast replaced by another between two polls will not
        // satisfy the wait.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void nicknameIsChangedAndShown() {
        VipInOrderMeetPersonalInformationActivity info = openInformation();
        waitFor("the current nickname", () -> texts(info).contains(demoUser().getString("nickName")));
        click(info, R.id.nick_layout);
        ConsturctModiNickActivity nick = follow(info, ConsturctModiNickActivity.class);

        // An empty nickname is refused by the screen itself; the toast is checked at once with no
        // wait.
        type(nick, R.id.et_content, "");
        click(nick, R.id.submit_btn);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        type(nick, R.id.et_content, "老王");
        click(nick, R.id.submit_btn);
        // Three waits in order: the store holds the new name, the nickname screen closes, then the
        // information screen shows it.
        waitFor("the nickname to be saved", () -> "老王".equals(demoUser().getString("nickName")));
        waitFor("the screen to close", nick::isFinishing);
        waitFor("the new nickname on the information screen", () -> texts(info).contains("老王"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsPickedCroppedUploadedAndBound() throws Exception {
        VipInOrderMeetpersonCenterActivity centre = PersonalCentreTest.openCentre();
        click(centre, R.id.contents_imglayout);
        VipInOrderMeetPersonalInformationActivity info = follow(centre, VipInOrderMeetPersonalInformationActivity.class);
        click(info, R.id.contents_imglayout);
        SelectPicActivity picker = follow(info, SelectPicActivity.class);

        // The same colour, rgb(30, 120, 200), is looked for later in the centre of the 我的 logo.
        choosePicture(picker, Color.rgb(30, 120, 200));

        waitForToast("头像上传成功");
        String avatar = demoUser().getString("avatarUuid");
        JSONObject blob = server.store.findOne("blob", "fileUuid", avatar);
        assertNotNull(blob);
        // what was uploaded is the crop screen's square out of the 120x80 picture
        byte[] jpeg = java.util.Base64.getDecoder().decode(blob.getString("data"));
        Bitmap uploaded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // 80 is the short side of the 120x80 picture, so a 1:1 crop out of it is 80x80.
        assertEquals(80, uploaded.getWidth());
        assertEquals(80, uploaded.getHeight());

        // back on 我的, the new avatar shows
        info.finish();
        // Finishing the information screen and resuming 我的 by hand mimics going back, so the
        // centre loads the avatar again.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(centre);
        View logo = centre.findViewById(R.id.iv_leftmenu_logo);
        waitFor("the new avatar on 我的", () -> {
            // Each poll draws the logo view into a bitmap of its own size and takes the colour at
            // its centre.
            Bitmap shown = Bitmap.createBitmap(logo.getWidth(), logo.getHeight(), Bitmap.Config.ARGB_8888);
            logo.draw(new Canvas(shown));
            int c = shown.getPixel(logo.getWidth() / 2, logo.getHeight() / 2);
            // The sum of the channel differences must stay under 30 to allow for lossy JPEG; for
            // example a pixel of (32, 118, 205) gives 2 + 2 + 5 = 9 and passes.
            return Math.abs(Color.red(c) - 30) + Math.abs(Color.green(c) - 120) + Math.abs(Color.blue(c) - 200) < 30;
        });
    }

    @Test
    public void passwordIsChangedWithTheSmsCode() {
        // The record and its old pwd are kept so that the finally block can put the value back.
        JSONObject user = demoUser();
        String oldPwd = user.getString("pwd");
        try {
            VipInOrderMeetpersonCenterActivity centre = PersonalCentreTest.openCentre();
            click(centre, R.id.password_layout);
            ConsturctModiPassWordActivity ask = follow(centre, ConsturctModiPassWordActivity.class);
            // The phone field starts filled with the logged-in user's PHONE.
            assertEquals(PHONE, ((TextView) ask.findViewById(R.id.et_phone)).getText().toString());
            click(ask, R.id.authcode_btn);
            waitFor("the SMS code", () -> server.lastSmsCode(PHONE) != null);

            // a wrong code is refused
            String code = server.lastSmsCode(PHONE);
            // The wrong code is built to differ from the real one: "000000", or "111111" when the
            // real code happens to be "000000".
            type(ask, R.id.et_userPasswords, code.equals("000000") ? "111111" : "000000");
            click(ask, R.id.next_message_btn);
            waitForToast("验证码错误!");

            type(ask, R.id.et_userPasswords, code);
            click(ask, R.id.next_message_btn);
            ConsturctFindPassWordInModiActivity set = follow(ask, ConsturctFindPassWordInModiActivity.class);
            assertEquals(Arrays.asList("返回", "星河通行证", "设置新密码", "确定"), texts(set));
            // On this screen et_phone takes the new password and et_userPasswords its repeat.
            type(set, R.id.et_phone, "newpw1");
            type(set, R.id.et_userPasswords, "newpw2");
            click(set, R.id.next_message_btn);
            // newpw1 against newpw2 does not match, so the screen refuses with no call to the
            // server.
            assertEquals("输入密码不一致!", ShadowToast.getTextOfLatestToast());

            type(set, R.id.et_userPasswords, "newpw1");
            click(set, R.id.next_message_btn);
            ConsturctLoginTabActivity back = follow(set, ConsturctLoginTabActivity.class);
            // Only compares against the old stored value, since the test never sees what the
            // server stores for the new password.
            waitFor("the new password to be stored", () -> !oldPwd.equals(demoUser().getString("pwd")));

            // the change logged the user out; on the login screen the app returned to (the one the user logged in
            // on), the old password is refused and the new one logs in, once
            waitFor("the session to end", () -> sessions(PHONE) == 0);
            // Called before each of the two 登录 taps on this screen.
            waitOutSubmitGuard();
            type(back, R.id.et_phone, PHONE);
            type(back, R.id.et_userPasswords, PASSWORD);
            click(back, R.id.submit_btn);
            // The old PASSWORD no longer matches after the change.
            waitForToast("账号或密码错误");
            waitOutSubmitGuard();
            type(back, R.id.et_userPasswords, "newpw1");
            click(back, R.id.submit_btn);
            follow(back, ConstructMyEnterpriseAndProjectActivity.class);
            // One session: the old one ended, and the new password opened exactly one.
            assertEquals(1, sessions(PHONE));
        } finally {
            // Puts the old pwd back into the record read at the start, whichever way the test
            // ends.
            user.put("pwd", oldPwd);
        }
    }

    /**
     * On a picture chooser (SelectPicActivity, ConstructCommonSelectPicActivity): picks a picture of one colour
     * from the gallery (a device screen, answered here) and crops it with the crop screen's 确定.
     */
    static void choosePicture(Activity picker, int color) throws Exception {
        click(picker, R.id.btn_pick_photo);
        // The pick button asks for a result; the test reads that request and checks that it is
        // ACTION_PICK.
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The colour is part of the file name, so pictures of different colours get separate
        // files.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery" + color + ".png");
        // A 120x80 picture is not square, so the crop screen's 1:1 crop visibly trims it, to
        // 80x80.
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick request as a gallery would, with the file's Uri as the result data.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // the crop screen: its 确定 writes the 1:1 crop to the Uri it was given and hands it back
        ShadowActivity.IntentForResult cropAsk = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), cropAsk.intent.getComponent().getClassName());
        // The crop screen is started with the intent the picker built, so it gets the source and
        // output Uris from it.
        UCropActivity crop = start(UCropActivity.class, cropAsk.intent);
        findText(crop.getWindow().getDecorView(), "确定").performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // Passes the crop screen's code and result intent back to the picker, which goes on to
        // upload the crop.
        shadowOf(picker).receiveResult(cropAsk.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }
}

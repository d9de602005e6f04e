package com.ixnorio.cykjapp.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.SelectPicActivity;
import com.ixnorio.cykjapp.activity.VipInOrderMeetPersonalInformationActivity;
import com.ixnorio.cykjapp.activity.CommonModules.ConstructCommonSelectPicActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal.ConstructAuthenticationIndexActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal.ConsturctAuthenticationInputActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Real-name authentication: name and ID number, both sides of the ID card, then the verified state. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest extends AccountTestBase {

    static final String ID_NUMBER = "11010519491231002X";

    /** The demo user starts verified; these tests need one who is not yet. */
    @Before
    public void demoUserNotVerified() {
        JSONObject user = server.store.findOne("user", "authPhone", PHONE);
        user.put("verification", false);
        user.put("idCardNum", "");
    }

    @Test
    public void userIsVerifiedFromNameNumberAndBothCardSides() throws Exception {
        VipInOrderMeetPersonalInformationActivity info = PersonalInformationTest.openInformation();
        waitFor("the unverified state", () -> texts(info).contains("点击认证"));
        click(info, R.id.authentication_layout);
        ConsturctAuthenticationInputActivity input = follow(info, ConsturctAuthenticationInputActivity.class);
        type(input, R.id.et_realname, "李四");
        type(input, R.id.et_cardnumber, ID_NUMBER);
        click(input, R.id.next_btn);
        ConstructAuthenticationIndexActivity cards = follow(input, ConstructAuthenticationIndexActivity.class);
        assertTrue(texts(cards).toString(), texts(cards).contains("李四,1****************X"));

        // nothing is sent before both sides are there
        click(cards, R.id.tv_title_right);
        assertEquals("请上传身份证国徽面!", ShadowToast.getTextOfLatestToast());

        click(cards, R.id.face_innerlayout);
        PersonalInformationTest.choosePicture(follow(cards, SelectPicActivity.class), Color.RED);
        // the upload's reply (the file id) reaches the screen, which files it under the side chosen at that moment
        waitFor("the portrait side's file id", () -> fileId(cards, "faceavatarUuid") != null);
        assertEquals(1, server.store.all("blob").size());
        click(cards, R.id.back_innerlayout);
        PersonalInformationTest.choosePicture(follow(cards, ConstructCommonSelectPicActivity.class), Color.BLUE);
        waitFor("the emblem side's file id", () -> fileId(cards, "backavatarUuid") != null);
        assertEquals(2, server.store.all("blob").size());

        click(cards, R.id.tv_title_right);
        waitFor("the screens to close", () -> cards.isFinishing() && input.isFinishing());
        JSONObject user = server.store.findOne("user", "authPhone", PHONE);
        assertEquals("李四", user.getString("realName"));
        assertEquals(ID_NUMBER, user.getString("idCardNum"));
        assertTrue(user.getBooleanValue("verification"));
        waitFor("the verified state", () -> texts(info).contains("已实名认证") && texts(info).contains("李四"));
    }

    /** The file id the card screen keeps for a side once the upload's reply has come, or null. */
    static String fileId(ConstructAuthenticationIndexActivity cards, String side) {
        String id = org.robolectric.util.ReflectionHelpers.getField(cards, side);
        return id == null || id.isEmpty() ? null : id;
    }

    /** Lets the replies in flight reach the screen: half a second of idling the main looper. */
    static void settle() {
        long until = System.currentTimeMillis() + 500;
        waitFor("replies in flight", () -> System.currentTimeMillis() > until);
    }

    @Test
    public void nameAndIdNumberAreCheckedBeforeGoingOn() {
        VipInOrderMeetPersonalInformationActivity info = PersonalInformationTest.openInformation();
        click(info, R.id.authentication_layout);
        ConsturctAuthenticationInputActivity input = follow(info, ConsturctAuthenticationInputActivity.class);

        click(input, R.id.next_btn);
        assertEquals("请输入真实姓名!", ShadowToast.getTextOfLatestToast());
        type(input, R.id.et_realname, "李四");
        click(input, R.id.next_btn);
        assertEquals("请输入身份证号码!", ShadowToast.getTextOfLatestToast());
        type(input, R.id.et_cardnumber, "110105194912310021"); // wrong check digit
        click(input, R.id.next_btn);
        assertEquals("请输入有效身份证号码!", ShadowToast.getTextOfLatestToast());
        type(input, R.id.et_cardnumber, "110105194913310029"); // no 13th month
        click(input, R.id.next_btn);
        assertEquals("请输入有效身份证号码!", ShadowToast.getTextOfLatestToast());
    }
}

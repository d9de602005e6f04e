package com.ixnorio.cykjapp.collaboration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.meeting.ConstructMeetingMainActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructToCreateMeetingActivity;
import com.ixnorio.cykjapp.activity.meeting.MeetingTags.ConstructMeetingTypeListActivity;
import com.ixnorio.cykjapp.eventbus.SelectMuiliPersonsEvent;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.zentarix.common.alphabeticalIndexSlide.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp") // a tall screen: every list row is laid out
public class MeetingsTest extends CollabTestSupport {

    /** A meeting type of the demo enterprise, put in the server's store. */
    static String seedMeetingType(String name) {
        JSONObject t = new JSONObject(true);
        t.put("scope", "enterprise");
        t.put("erpSn", ENTERPRISE);
        t.put("name", name);
        return server.store.add("meetingType", t, "id");
    }

    static void seedMember(String userSn, String realName) {
        if (server.store.findOne("user", "userSn", userSn) != null) return;
        JSONObject u = new JSONObject(true);
        u.put("userSn", userSn);
        u.put("realName", realName);
        u.put("nickName", realName);
        u.put("authPhone", "1390000" + userSn.substring(userSn.length() - 4));
        server.store.add("user", u, "id");
    }

    @Test
    public void meetingTypesAreAddedAndDeletedInTheTypeList() {
        seedMeetingType("周例会");
        ConstructMeetingTypeListActivity types = openEnterpriseModule("会议类型", ConstructMeetingTypeListActivity.class);
        waitFor("the seeded type", () -> find(types, "周例会") != null);

        // an empty name is refused by the screen
        click(types, R.id.tv_title_right);
        dialogInput("", R.id.btn_go_makesure);
        assertEquals("内容不可为空!", ShadowToast.getTextOfLatestToast());

        click(types, R.id.tv_title_right);
        dialogInput("安全交底会", R.id.btn_go_makesure);
        waitFor("the new type in the list", () -> find(types, "安全交底会") != null);
        assertNotNull(server.store.findOne("meetingType", "name", "安全交底会"));

        // delete the seeded one through its row's delete button and the confirmation
        View row = rowOf(find(types, "周例会"));
        row.findViewById(R.id.btn_delete).performClick();
        idle();
        dialogClick(R.id.btn_showhint);
        waitFor("the type gone from the list", () -> find(types, "周例会") == null);
        assertNull(server.store.findOne("meetingType", "name", "周例会"));
        assertNotNull(find(types, "安全交底会"));
    }

    @Test
    public void aMeetingIsCreatedWithThemePlaceTypeTimeAndMembersAndListed() throws Exception {
        seedMeetingType("月度例会");
        seedMember("20000002", "李四");
        ConstructMeetingMainActivity main = openEnterpriseModule("会议管理", ConstructMeetingMainActivity.class);
        click(main, R.id.addcoordination);
        ConstructToCreateMeetingActivity create = follow(main, ConstructToCreateMeetingActivity.class);

        // nothing filled in: the first required field is named
        click(create, R.id.tv_finish);
        assertEquals("主题不能为空", ShadowToast.getTextOfLatestToast());

        input(create, R.id.rl_theme, "三月安全例会");
        input(create, R.id.rl_address, "二号会议室");
        // the type comes from the type list opened as a picker
        click(create, R.id.rl_type);
        Intent asked = shadowOf(create).getNextStartedActivityForResult().intent;
        ConstructMeetingTypeListActivity picker = start(ConstructMeetingTypeListActivity.class, asked);
        waitFor("the types to pick from", () -> find(picker, "月度例会") != null);
        // the row's tap area (rlayout_item_root) hands the type back
        rowOf(find(picker, "月度例会")).findViewById(R.id.rlayout_item_root).performClick();
        returnResult(create, asked, picker);
        assertTrue(texts(create).contains("月度例会"));
        // the start time from the time picker
        click(create, R.id.rl_starttime);
        long start = System.currentTimeMillis() + 60_000L;
        create.onDateSet(null, start);
        // the members, as the person selector hands them back
        EventBusUtil.getInstance().sendStickyEvent(new SelectMuiliPersonsEvent("BuildMuiliEnterPriseImDepartment",
                Collections.singletonList(new User("李四", "", "20000002", "", "", "李四", "李四", ""))));
        idle();

        Thread.sleep(1100); // the save button ignores a second tap within a second
        click(create, R.id.tv_finish);
        waitFor("the meeting in the server", () -> server.store.findOne("meeting", "theme", "三月安全例会") != null);
        JSONObject meeting = server.store.findOne("meeting", "theme", "三月安全例会");
        assertEquals("二号会议室", meeting.getString("address"));
        assertEquals(0, meeting.getIntValue("state"));
        assertEquals(ENTERPRISE, meeting.getString("erpSn"));
        assertTrue(meeting.getJSONArray("users").toJSONString().contains("20000002"));
        assertTrue(meeting.getJSONArray("users").toJSONString().contains("李四"));
        assertTrue(create.isFinishing());
        // the list (准备中 and 全部) reloads and shows it with its type
        waitFor("the meeting in the list", () -> find(main, "三月安全例会") != null);
        assertFalse(texts(main).isEmpty());
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    static View rowOf(View inner) {
        View v = inner;
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }
}

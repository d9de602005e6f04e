package com.ixnorio.cykjapp.collaboration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.chooseHelp.SelectMeetingState.ConstructMeetingStateChooseHelpListActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructHasCancledInMeetingFragement;
import com.ixnorio.cykjapp.activity.meeting.ConstructMeetingMainActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructPreparationInMeetingFragement;
import com.ixnorio.cykjapp.activity.meeting.ConstructMeetingShowAndEditDetailActivity;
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

import java.io.File;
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
        waitFor("the create screen closed", create::isFinishing);
        // the list (准备中 and 全部) reloads and shows it with its type
        waitFor("the meeting in the list", () -> find(main, "三月安全例会") != null);
        assertFalse(texts(main).isEmpty());
    }

    @Test
    public void aMeetingIsShownEditedCancelledAndDeleted() throws Exception {
        String typeId = seedMeetingType("技术交底会");
        seedMember("20000002", "李四");
        JSONObject m = new JSONObject(true);
        m.put("scope", "enterprise");
        m.put("erpSn", ENTERPRISE);
        m.put("theme", "主体结构交底");
        m.put("address", "一号会议室");
        m.put("represent", "");
        m.put("typeId", typeId);
        m.put("startTime", System.currentTimeMillis() + 60_000L);
        m.put("state", 0);
        m.put("users", com.alibaba.fastjson.JSON.parseArray(
                "[{\"type\":0,\"userSn\":\"20000001\",\"userName\":\"王五\"},{\"type\":1,\"userSn\":\"20000002\",\"userName\":\"李四\"}]"));
        m.put("files", com.alibaba.fastjson.JSON.parseArray(
                "[{\"id\":\"mf1\",\"type\":0,\"fileUuid\":\"u-old\",\"fileMd5\":\"x\",\"fileName\":\"旧议程.png\",\"fileSize\":3}]"));
        server.store.add("meeting", m, "id");

        ConstructMeetingMainActivity main = openEnterpriseModule("会议管理", ConstructMeetingMainActivity.class);
        waitFor("the meeting in the list", () -> find(main, "主体结构交底") != null);
        rowOf(find(main, "主体结构交底")).findViewById(R.id.rlayout_item_root).performClick();
        idle();
        ConstructMeetingShowAndEditDetailActivity detail = follow(main, ConstructMeetingShowAndEditDetailActivity.class);
        waitFor("the details with the members", () -> texts(detail).contains("李四"));
        assertTrue(texts(detail).containsAll(java.util.Arrays.asList("主体结构交底", "一号会议室", "技术交底会", "准备中", "王五")));

        // edit: the place changes
        click(detail, R.id.tv_title_right);
        assertEquals("完成", ((android.widget.TextView) detail.findViewById(R.id.tv_title_right)).getText().toString());
        input(detail, R.id.rl_address, "三号会议室");
        // and the files: the old one removed and a new picture uploaded in the same edit
        tapItem(find(detail, "旧议程.png"));
        dialogClick(R.id.Layout_delete);
        click(detail, R.id.preparedata_layout);
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        File png = pngFile("agenda.png", Color.BLUE);
        shadowOf(detail).receiveResult(pick, 12, new Intent().putExtra("output", Uri.fromFile(png)));
        dialogInput("新议程", R.id.btn_go_makesure);
        advance(1600); // the picture is compressed on a delayed post, then uploaded
        waitFor("the new file listed", () -> texts(detail).contains("新议程.png") && !texts(detail).contains("旧议程.png"));
        Thread.sleep(1100); // the edit button ignores a second tap within a second
        click(detail, R.id.tv_title_right);
        waitFor("the place changed", () -> "三号会议室".equals(m.getString("address")));
        assertEquals(1, m.getJSONArray("files").size());
        assertEquals("新议程.png", m.getJSONArray("files").getJSONObject(0).getString("fileName"));
        waitFor("the details closed", detail::isFinishing);
        assertEquals(0, m.getIntValue("state"));

        // cancel: the state becomes 已取消, picked from the state chooser
        Thread.sleep(1100);
        ConstructMeetingShowAndEditDetailActivity edit = start(ConstructMeetingShowAndEditDetailActivity.class,
                new Intent(main, ConstructMeetingShowAndEditDetailActivity.class).putExtra("meetId", m.getString("id")));
        waitFor("the details with the members", () -> texts(edit).contains("三号会议室") && texts(edit).contains("李四"));
        click(edit, R.id.tv_title_right);
        click(edit, R.id.rl_state);
        Intent asked = shadowOf(edit).getNextStartedActivityForResult().intent;
        ConstructMeetingStateChooseHelpListActivity states = start(ConstructMeetingStateChooseHelpListActivity.class, asked);
        tapItem(find(states, "已取消"));
        android.widget.AdapterView<?> members = edit.findViewById(R.id.gridview_people2);
        Object shownMembers = members.getAdapter();
        returnResult(edit, asked, states);
        // the chooser's answer reloads the details; the members (which the save needs) come back with the
        // reload's last reply, a new member grid (李四 shows all along, from the first load); and the edit
        // button's one-second guard is past
        long until = System.currentTimeMillis() + 1500;
        waitFor("the details reloaded", () -> System.currentTimeMillis() > until && members.getAdapter() != shownMembers
                && texts(edit).contains("李四"));
        click(edit, R.id.tv_title_right);
        waitFor("the meeting cancelled", () -> m.getIntValue("state") == 2);

        // a cancelled meeting can no longer be edited (the server refuses it)
        ConstructMeetingShowAndEditDetailActivity again = start(ConstructMeetingShowAndEditDetailActivity.class,
                new Intent(main, ConstructMeetingShowAndEditDetailActivity.class).putExtra("meetId", m.getString("id")));
        waitFor("the cancelled meeting's details", () -> texts(again).contains("已取消"));
        assertEquals(View.GONE, again.findViewById(R.id.tv_title_right).getVisibility());

        // delete it from a list that holds it (swipe menu's delete, then confirm), once the cancel's reload
        // has taken it out of 准备中 and into 已取消
        View preparing = null, cancelled = null;
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConstructPreparationInMeetingFragement) preparing = f.getView();
            if (f instanceof ConstructHasCancledInMeetingFragement) cancelled = f.getView();
        }
        View preparingList = preparing, cancelledList = cancelled;
        waitFor("the lists reloaded", () -> find(preparingList, "主体结构交底") == null && find(cancelledList, "三号会议室") != null);
        View row = rowOf(find(cancelledList, "主体结构交底"));
        View list = (View) row.getParent();
        row.findViewById(R.id.btn_delete).performClick();
        idle();
        dialogClick(R.id.btn_showhint);
        waitFor("the meeting deleted", () -> server.store.findOne("meeting", "theme", "主体结构交底") == null);
        waitFor("the row gone from its list", () -> find(list, "主体结构交底") == null);
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    static View rowOf(View inner) {
        View v = inner;
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }
}

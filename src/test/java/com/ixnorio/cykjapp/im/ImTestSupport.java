package com.ixnorio.cykjapp.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Helpers of the IM tests: the demo user's enterprise home, colleagues in departments and what their own phones send,
 * texts to wait for and tap.
 */
public abstract class ImTestSupport extends AppTestSupport {
    static final String ERP = "E9";
    static final String PROJECT = "P9";

    /** The IM stand-in keeps conversations for the life of the process: each test starts with none. */
    @Before
    public void noConversations() {
        ConversationManagerKit kit = ConversationManagerKit.getInstance();
        for (ConversationInfo c : kit.getConversations()) kit.deleteConversation(c.getId());
    }

    /** Logs in as the demo user and opens the demo enterprise's home screen (as its list item does). */
    static ConstructCompanyCommonModulesActivity openEnterprise() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructCompanyCommonModulesActivity.class);
        intent.putExtra("erpSn", ERP);
        intent.putExtra("erpName", "演示建设集团");
        return start(ConstructCompanyCommonModulesActivity.class, intent);
    }

    static String addUser(String userSn, String phone, String realName) {
        JSONObject u = new JSONObject(true);
        u.put("userSn", userSn);
        u.put("authPhone", phone);
        u.put("nickName", realName + "昵称");
        u.put("realName", realName);
        u.put("pwd", "x");
        u.put("avatarUuid", "");
        return server.store.add("user", u, "userSn");
    }

    static String addDepartment(String scope, String sn, String name) {
        JSONObject d = new JSONObject(true);
        d.put("scope", scope);
        d.put("erpSn", "project".equals(scope) ? ERP : sn);
        if ("project".equals(scope)) d.put("projectSn", sn);
        d.put("departmentName", name);
        d.put("parentId", "0");
        d.put("sort", 0);
        return server.store.add("department", d, "id");
    }

    /** 李四 (U2) and 张三 (U3), in the enterprise's 工程部. */
    static void addTwoColleagues() {
        String dep = addDepartment("enterprise", ERP, "工程部");
        addUser("U2", "13900000002", "李四");
        addUser("U3", "13900000003", "张三");
        addMember("enterprise", ERP, "U2", dep);
        addMember("enterprise", ERP, "U3", dep);
    }

    static void addMember(String scope, String sn, String userSn, String departmentId) {
        JSONObject m = new JSONObject(true);
        m.put("scope", scope);
        m.put("erpSn", "project".equals(scope) ? ERP : sn);
        if ("project".equals(scope)) m.put("projectSn", sn);
        m.put("userSn", userSn);
        m.put("admin", false);
        m.put("authCodes", new JSONArray());
        m.put("departmentId", departmentId);
        m.put("roleIds", new JSONArray());
        server.store.add("member", m, "id");
    }

    /** The group's members as the IM stand-in holds them. */
    static List<String> groupMembers(String groupId) {
        GroupInfo info = new GroupInfo();
        info.setId(groupId);
        new GroupInfoProvider().loadGroupInfo(info);
        return info.getMemberDetails();
    }

    /** Taps the tick box of the person's row in a department list; returns the row's box. */
    static SmoothCheckBox tick(Activity activity, String name) {
        View view = findText(activity.getWindow().getDecorView(), name);
        assertNotNull("no " + name + " in " + texts(activity), view);
        while (view.findViewById(R.id.ll_checkBox) == null) view = (View) view.getParent();
        view.findViewById(R.id.ll_checkBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view.findViewById(R.id.departmentname_cb);
    }

    /** A colleague's own phone logs in with the password as the login screen sends it (the stored form); answers the token. */
    static String colleagueLogsIn(String phone, String password) {
        JSONObject body = new JSONObject(true);
        body.put("loginKey", phone);
        body.put("pwd", password);
        return send(null, "service-passcard/pass/pwdLogin", body).getJSONObject("result").getString("token");
    }

    /** What a colleague's phone sends: the request's JSON body with the login token, as HttpUtils sends it; the reply. */
    static JSONObject send(String token, String path, JSONObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            if (token != null) c.setRequestProperty("Token", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JSONObject reply = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                assertEquals(path + ": " + reply.getString("msg"), 200, reply.getIntValue("code"));
                return reply;
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(path, e);
        }
    }

    /** The colleague's phone adds a task of the demo enterprise that the colleague launched, with the user in charge. */
    static void assignTask(String token, String launcher, String name, String inCharge) {
        long now = System.currentTimeMillis();
        JSONObject task = new JSONObject(true);
        task.put("erpSn", ERP);
        task.put("name", name);
        task.put("startTime", now);
        task.put("endTime", now + 86400000L);
        task.put("priority", 0);
        task.put("taskUserParamList", JSON.parseArray("[{\"userSn\":\"" + launcher + "\",\"type\":0},{\"userSn\":\""
                + inCharge + "\",\"type\":1}]"));
        send(token, "service-enterprise/task/addTask", task);
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) {
        try {
            waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> {
                advance(20);
                return texts(activity).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + texts(activity));
        }
    }

    /** Taps the shown text: the nearest view from it up that listens for clicks. */
    static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no text " + text + " in " + texts(activity), view);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing clickable around " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

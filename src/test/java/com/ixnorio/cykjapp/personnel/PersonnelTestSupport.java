package com.ixnorio.cykjapp.personnel;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.model.bean.CommonModulesBean;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The way into the personnel modules as a user goes: log in, open the enterprise (or project) the way its list
 * opens it, and tap the module on its home screen. Seed helpers write records into the stand-in's store.
 */
abstract class PersonnelTestSupport extends AppTestSupport {

    static final String ERP = "E9";
    static final String PROJECT = "P9";

    /**
     * A fresh event bus for each test: screens of an earlier test stay registered on the static default bus and
     * would also answer this test's sticky events (a second login screen logging in, say).
     */
    @org.junit.Before
    public void freshEventBusAndLoginGuard() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field util = com.ixnorio.cykjapp.utils.EventBusUtil.class.getDeclaredField("instance");
        util.setAccessible(true);
        util.set(null, null);
        // the login form's 1 s repeat guard is static; the clock starts again with each test
        java.lang.reflect.Field guard = com.ixnorio.cykjapp.activity.LoginAndRegister.ConstructPasswordAuthFragement.class
                .getDeclaredField("lastTimeDialog");
        guard.setAccessible(true);
        guard.setLong(null, 0L);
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

    /** Logs in as the demo user and opens the demo project's home screen (as its list item does). */
    static ConstructProjectCommonModulesActivity openProject() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructProjectCommonModulesActivity.class);
        intent.putExtra("InnerProjectId", PROJECT);
        intent.putExtra("InnerProjectName", "演示项目");
        intent.putExtra("InnerCompanyId", ERP);
        return start(ConstructProjectCommonModulesActivity.class, intent);
    }

    /** Taps the module of that name on a home screen once the auth codes have shown it, and starts the screen it asks for. */
    static <T extends Activity> T tapModule(Activity home, String name, Class<T> expected) {
        final Object[] hit = new Object[2];
        waitFor("module " + name, () -> {
            List<AdapterView<?>> grids = new ArrayList<>();
            collectAdapterViews(home.getWindow().getDecorView(), grids);
            for (AdapterView<?> grid : grids) {
                Adapter adapter = grid.getAdapter();
                if (adapter == null) continue;
                for (int i = 0; i < adapter.getCount(); i++) {
                    Object item = adapter.getItem(i);
                    if (item instanceof CommonModulesBean && name.equals(((CommonModulesBean) item).getName())) {
                        hit[0] = grid;
                        hit[1] = i;
                        return true;
                    }
                }
            }
            return false;
        });
        AdapterView<?> grid = (AdapterView<?>) hit[0];
        int pos = (Integer) hit[1];
        grid.performItemClick(null, pos, grid.getAdapter().getItemId(pos));
        shadowOf(Looper.getMainLooper()).idle();
        return follow(home, expected);
    }

    private static void collectAdapterViews(View view, List<AdapterView<?>> out) {
        if (view instanceof AdapterView) out.add((AdapterView<?>) view);
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collectAdapterViews(g.getChildAt(i), out);
        }
    }

    /** The texts a dialog shows. */
    static List<String> dialogTexts(android.app.Dialog dialog) {
        List<String> out = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof android.widget.TextView) {
            CharSequence t = ((android.widget.TextView) view).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) {
        try {
            waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> {
                advance(20); // lets a layout pass (a frame) run after an adapter changed
                return texts(activity).contains(text);
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; shown: " + texts(activity));
        }
    }

    /** Waits until some shown text contains the part. */
    static void waitForTextContaining(Activity activity, String part) {
        waitFor("text containing \"" + part + "\" on " + activity.getClass().getSimpleName(), () -> {
            advance(20);
            for (String t : texts(activity)) if (t.contains(part)) return true;
            return false;
        });
    }

    /** Taps the shown text: the nearest view from it up that listens for clicks. */
    static void clickText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no text " + text, view);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing clickable around " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------------ seed records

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

    static String addDepartment(String scope, String sn, String name, String parentId) {
        JSONObject d = new JSONObject(true);
        d.put("scope", scope);
        d.put("erpSn", "project".equals(scope) ? ERP : sn);
        if ("project".equals(scope)) d.put("projectSn", sn);
        d.put("departmentName", name);
        d.put("parentId", parentId);
        d.put("sort", 0);
        return server.store.add("department", d, "id");
    }

    static void addMember(String scope, String sn, String userSn, String departmentId, String... roleIds) {
        JSONObject m = new JSONObject(true);
        m.put("scope", scope);
        m.put("erpSn", "project".equals(scope) ? ERP : sn);
        if ("project".equals(scope)) m.put("projectSn", sn);
        m.put("userSn", userSn);
        m.put("admin", false);
        m.put("authCodes", new JSONArray());
        m.put("departmentId", departmentId);
        JSONArray roles = new JSONArray();
        for (String r : roleIds) roles.add(r);
        m.put("roleIds", roles);
        server.store.add("member", m, "id");
    }

    static String addRole(String scope, String sn, String name) {
        JSONObject r = new JSONObject(true);
        r.put("scope", scope);
        r.put("erpSn", "project".equals(scope) ? ERP : sn);
        if ("project".equals(scope)) r.put("projectSn", sn);
        r.put("name", name);
        return server.store.add("role", r, "id");
    }

    static JSONObject member(String scope, String sn, String userSn) {
        String field = "project".equals(scope) ? "projectSn" : "erpSn";
        for (JSONObject m : server.store.find("member", r -> scope.equals(r.getString("scope"))
                && sn.equals(r.getString(field)) && userSn.equals(r.getString("userSn")))) {
            return m;
        }
        return null;
    }

    static <T> T notNull(String what, T value) {
        assertNotNull(what, value);
        return value;
    }
}

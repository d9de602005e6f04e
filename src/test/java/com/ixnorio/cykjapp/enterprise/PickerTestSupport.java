package com.ixnorio.cykjapp.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;

import org.robolectric.RuntimeEnvironment;

/** The pickers' way in: the demo user logged in with project P9 open, and reading what a picker hands back. */
abstract class PickerTestSupport extends AppTestSupport {

    /** Logs in as the demo user and waits for the login to land on the enterprise and project list. */
    static void loggedIn() {
        follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);
    }

    /** Logs in as the demo user and opens project P9's module screen with the Intent its project list builds. */
    static ConstructProjectCommonModulesActivity openDemoProject() {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructProjectCommonModulesActivity.class);
        intent.putExtra("InnerProjectId", "P9");
        intent.putExtra("InnerProjectName", "演示项目");
        intent.putExtra("InnerCompanyId", "E9");
        return start(ConstructProjectCommonModulesActivity.class, intent);
    }

    /** Starts a picker with the Intent its caller builds. */
    static <T extends Activity> T open(Class<T> picker, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), picker);
        return start(picker, intent);
    }

    /** The Intent a finished picker set for its caller, after checking the result code the caller tests for. */
    static Intent result(Activity picker, int code) {
        assertTrue("picker still open", picker.isFinishing());
        assertEquals(code, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent();
    }

    /** The next screen the picker asked for, without starting it. */
    static Intent started(Activity from, Class<?> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + cls.getSimpleName() + ", got " + next,
                next != null && cls.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** A record kept by the stand-in, as the screens that add it would. */
    static JSONObject keep(String collection, Object... fields) {
        JSONObject r = new JSONObject(true);
        for (int i = 0; i < fields.length; i += 2) r.put((String) fields[i], fields[i + 1]);
        server.store.add(collection, r, "id");
        return r;
    }
}

package com.ixnorio.cykjapp.account;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConstructPasswordAuthFragement;
import com.ixnorio.cykjapp.utils.EventBusUtil;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The account tests' common ground: screens a test started are not destroyed by Robolectric, so they stay
 * subscribed to the app's (static) event bus and would answer the next test's events, e.g. every old login
 * screen logging in again. After each test they are closed and unsubscribed; and the next test waits out the
 * password form's one-second guard against repeated submits, so its first login is not dropped.
 */
public abstract class AccountTestBase extends AppTestSupport {

    private final List<Activity> created = new ArrayList<>();
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            created.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    @Before
    public void trackScreens() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
    }

    /** The password form drops a submit within a second of the last one (wall clock): waits that second out. */
    static void waitOutSubmitGuard() {
        try {
            Field last = ConstructPasswordAuthFragement.class.getDeclaredField("lastTimeDialog");
            last.setAccessible(true);
            long wait = (Long) last.get(null) + 1100 - System.currentTimeMillis();
            if (wait > 0) Thread.sleep(wait);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The stand-in's login sessions of the user with this phone. */
    static int sessions(String phone) {
        String userSn = server.store.findOne("user", "authPhone", phone).getString("userSn");
        return server.store.find("session", r -> userSn.equals(r.getString("userSn"))).size();
    }

    @After
    public void unsubscribeScreens() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(tracker);
        for (Activity activity : created) {
            EventBusUtil.getInstance().unregisterEvent(activity);
            activity.finish();
        }
        created.clear();
    }
}

package com.ixnorio.cykjapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * What the tests share: the backend stand-in on 127.0.0.1 (the app's address settings point at it), starting
 * screens the way Android does (the Intent an activity starts is the next screen), idling the main looper until
 * the replies have arrived, and reading the texts on screen.
 */
public abstract class AppTestSupport {

    protected static StubServer server;
    /** The demo user of the seed file. */
    protected static final String PHONE = "13900000000";
    protected static final String PASSWORD = "abc123";

    /** Each test is a new start of the app against a new stand-in, with the records of {@link #seedFile()}. */
    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0, seedFile());
        System.setProperty("cykj.server", server.baseUrl());
        System.setProperty("cykj.web", server.baseUrl());
        // No broker unless a test starts one (a closed port on this machine: the app's connect fails at once).
        if (System.getProperty("cykj.mqtt") == null) System.setProperty("cykj.mqtt", "tcp://127.0.0.1:1");
    }

    /** The stand-in's first records: the demo seed (its user, enterprise and project). */
    protected String seedFile() {
        return "stubs/server/seed-demo.json";
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Before
    public void grantPermissions() {
        if (Boolean.getBoolean("test.log")) org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CALL_PHONE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Idles the main looper, with short sleeps for the HTTP replies, until the condition holds (10 s at most). */
    protected static void waitFor(Object what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets delayed posts (splash timers, animations) run. */
    /** An 8×8 PNG of one colour in the app's cache folder, as the picture picker hands one back. */
    protected static File pngFile(String name, int color) throws IOException {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T live = liveSingleTask(cls, intent);
        if (live != null) return live;
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        STARTED.add(controller);
        return controller.setup().get();
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** A live screen of a singleTask activity (manifest launchMode) takes the Intent in onNewIntent, as Android does. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T liveSingleTask(Class<T> cls, Intent intent) {
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), cls), 0);
            if (info.launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            Activity activity = STARTED.get(i).get();
            if (activity.getClass() == cls && !activity.isFinishing() && !activity.isDestroyed()) {
                ((ActivityController<T>) STARTED.get(i)).newIntent(intent);
                return (T) activity;
            }
        }
        return null;
    }

    /**
     * Ends the screens a test started (they unregister from the event bus as they close), and what the
     * libraries keep between tests of one JVM: sticky events, and Butter Knife's one-click-a-frame latch.
     */
    @After
    public void closeScreens() throws Exception {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself or failed to start
            }
        }
        STARTED.clear();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        setStatic(com.ixnorio.cykjapp.activity.LoginAndRegister.ConstructMessageAuthFragement.class, "lastTimeDialog", 0L);
        setStatic(com.ixnorio.cykjapp.activity.LoginAndRegister.ConstructPasswordAuthFragement.class, "lastTimeDialog", 0L);
        // The app's caches live as long as its process; each test is a new start of the app.
        setStatic(com.ixnorio.cykjapp.utils.PrefUtility.class, "mPreferenceUtils", null);
        setStatic(com.ixnorio.cykjapp.utils.PrefUtility.class, "pref", null);
        setStatic(com.ixnorio.cykjapp.view.ACache.UserBeanCache.class, "jsonCache", null);
        setStatic(com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager.class, "instance", null);
        java.lang.reflect.Field caches = com.ixnorio.cykjapp.view.ACache.ACache.class.getDeclaredField("INSTANCES");
        caches.setAccessible(true);
        ((java.util.Map<?, ?>) caches.get(null)).clear();
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        java.lang.reflect.Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The next screen that the app asked for (from an activity or from the application), if any. */
    protected static Intent nextIntent(Activity from) {
        Intent next = from == null ? null : shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next;
    }

    /** Waits until the app starts a screen of the given class from {@code from}, then starts it the way Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        final Intent[] seen = new Intent[1];
        final List<String> others = new ArrayList<>();
        waitFor(new Object() {
            @Override
            public String toString() {
                return expected.getSimpleName() + " (started instead: " + others + ")";
            }
        }, () -> {
            Intent next;
            while ((next = nextIntent(from)) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(expected.getName())) {
                    seen[0] = next;
                    return true;
                }
                others.add(String.valueOf(next.getComponent()));
            }
            return false;
        });
        assertNotNull(expected.getName() + " not started; started: " + others, seen[0]);
        return start(expected, seen[0]);
    }

    /** Every shown text on the screen, in layout order. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The first shown view (in layout order) whose text is exactly text, or null. */
    protected static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = findText(group.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    protected static void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        assertNotNull("no input " + id, edit);
        edit.setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen's password tab, as a user would; returns the login screen. */
    protected static ConsturctLoginTabActivity login(String phone, String password) {
        // The login form drops a second submit within a second of the last one, as a user's double tap.
        try {
            setStatic(com.ixnorio.cykjapp.activity.LoginAndRegister.ConstructPasswordAuthFragement.class, "lastTimeDialog", 0L);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        ConsturctLoginTabActivity login = start(ConsturctLoginTabActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_userPasswords, password);
        click(login, R.id.submit_btn);
        return login;
    }

    /**
     * The page a web view was sent to, as the web view gets it (an app asset, or the stand-in's page: the query
     * after '#/route?' stays in the view, for the page's script): an HTML page with a line (data-key) for each of
     * the fields, which are in the address's query and which its script fills in (Robolectric's web view runs no
     * script).
     */
    protected static void assertPageShows(String url, String... fields) {
        String page;
        try {
            if (url.startsWith("file:///android_asset/")) {
                try (java.io.InputStream in = RuntimeEnvironment.getApplication().getAssets()
                        .open(url.substring("file:///android_asset/".length()).replaceAll("[?#].*", ""))) {
                    page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                }
            } else {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url.replaceAll("#.*", "")).openConnection();
                assertEquals(url, 200, c.getResponseCode());
                assertTrue(c.getContentType(), c.getContentType().startsWith("text/html"));
                page = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(url, e);
        }
        String query = "&" + url.substring(url.indexOf('?', Math.max(url.indexOf('#'), 0)) + 1);
        for (String field : fields) {
            assertTrue(url + ": no " + field + " asked for", query.contains("&" + field + "="));
            assertTrue(url + ": the page shows no " + field, page.contains("data-key=\"" + field + "\""));
        }
    }
}

package com.ixnorio.cykjapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;


/**
 * The start command (README): the backend stand-in, then the app from the launcher activity that its manifest
 * names, the way Android starts it (the Application first, then the activity). Saves a PNG of each screen that
 * shows (target/start-1.png, ...) and prints its activity's name and texts. On a first start that is the intro
 * pages, and after their last page the login screen. Run: mvn -B -ntp test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestSupport {

    /** A new user's start: the stand-in begins empty, or from the seed file given as -Dstart.seed. */
    @Override
    protected String seedFile() {
        return System.getProperty("start.seed");
    }

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        String name = launchers.get(0).activityInfo.name;
        System.out.println("Stand-in server: " + server.baseUrl());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = start(cls, new Intent(main).setClassName(RuntimeEnvironment.getApplication(), name));
        int shown = 1;
        show(activity, shown);
        // The intro pages: the start button shows on the last page and leads on (to the login screen).
        View startButton = activity.findViewById(R.id.startapp_layout);
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.main_image_pager);
        if (startButton != null && pager != null && pager.getAdapter() != null) {
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            shadowOf(Looper.getMainLooper()).idle();
            startButton.performClick();
        }
        advance(2000);
        Intent next;
        while ((next = nextIntent(activity)) != null && shown < 4) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = start(nextClass, next);
            advance(2000);
            show(activity, ++shown);
        }
    }

    private static void show(Activity activity, int n) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + n + ": " + activity.getClass().getName() + " (" + png.getPath() + ")");
        System.out.println("  texts: " + texts(activity));
    }
}

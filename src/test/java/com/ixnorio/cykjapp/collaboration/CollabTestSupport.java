package com.ixnorio.cykjapp.collaboration;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;

import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The way to the collaboration modules: log in, open the demo enterprise, tap a module; and taps on lists. */
abstract class CollabTestSupport extends AppTestSupport {

    static final String ENTERPRISE = "E9";

    /** Logs in as the demo user, opens the demo enterprise and taps the module; returns its first screen. */
    static <T extends Activity> T openEnterpriseModule(String module, Class<T> screen) {
        pastLoginGuard();
        ConstructMyEnterpriseAndProjectActivity list = follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);
        waitFor("the enterprise list", () -> find(list, "演示建设集团") != null);
        tapItem(find(list, "演示建设集团"));
        ConstructCompanyCommonModulesActivity modules = follow(list, ConstructCompanyCommonModulesActivity.class);
        waitFor("the module " + module, () -> find(modules, module) != null);
        tapItem(find(modules, module));
        return follow(modules, screen);
    }

    /**
     * The login form drops a submit that comes within a second of the previous one (a static guard in
     * ConstructPasswordAuthFragement, which outlives one test), so a test that logs in right after another
     * waits that second out.
     */
    static void pastLoginGuard() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown view (in layout order) whose text is exactly text, or null. */
    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    static View find(View view, String text) {
        return findText(view, text);
    }

    /** Taps the list row (RecyclerView item or AdapterView item) that holds the view. */
    static void tapItem(View inner) {
        assertNotNull("nothing to tap", inner);
        View child = inner;
        ViewParent parent = child.getParent();
        while (parent instanceof View) {
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int pos = list.getPositionForView(child);
                list.performItemClick(child, pos, list.getItemIdAtPosition(pos));
                idle();
                return;
            }
            if (parent instanceof android.support.v7.widget.RecyclerView) {
                child.performClick();
                idle();
                return;
            }
            child = (View) parent;
            parent = child.getParent();
        }
        throw new AssertionError("not in a list: " + inner);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the row that opens the common input screen, types the text there and saves, and hands
     * its result back to the screen, as Android would.
     */
    static void input(Activity from, int rowId, String text) {
        click(from, rowId);
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        ConstructCommonInputContentActivity input = start(ConstructCommonInputContentActivity.class, asked);
        type(input, R.id.edt_remark_gv_add, text);
        click(input, R.id.tv_title_right);
        returnResult(from, asked, input);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void returnResult(Activity from, Intent asked, Activity finished) {
        shadowOf(from).receiveResult(asked, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** The latest dialog's first input gets the text, then its button (by id) is tapped. */
    static void dialogInput(String text, int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        List<View> edits = new ArrayList<>();
        collectEdits(dialog.getWindow().getDecorView(), edits);
        ((EditText) edits.get(0)).setText(text);
        dialogClick(buttonId);
    }

    /** Taps a button (by id) of the latest dialog. */
    static void dialogClick(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        View b = dialog.findViewById(buttonId);
        assertNotNull("no button " + buttonId, b);
        b.performClick();
        idle();
    }

    /** The view of the list page (a tab's fragment, by its class) that the screen holds. */
    static View page(android.support.v4.app.FragmentActivity activity, Class<?> fragment) {
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + fragment.getSimpleName());
    }

    /** Taps the tag (by its text) of the latest dialog's flow layout; the tag's frame takes the tap. */
    static void dialogTag(String text) {
        View tag = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no tag " + text, tag);
        ((View) tag.getParent()).performClick();
        idle();
    }

    private static void collectEdits(View v, List<View> out) {
        if (v instanceof EditText) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectEdits(((ViewGroup) v).getChildAt(i), out);
        }
    }
}

package com.ixnorio.cykjapp.enterprise;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowActivity;

/** Finding and tapping list rows by their text, and handing a picker's result back to its caller. */
final class Screens {
    private Screens() {
    }

    /** The shown TextView whose text is exactly text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Taps the nearest clickable view around the text (a list row, a layout with a click listener). */
    static void tap(Activity a, String text) {
        View v = find(a, text);
        assertNotNull("no text on screen: " + text, v);
        while (v != null && !v.hasOnClickListeners()) {
            if (v.getParent() instanceof AdapterView) { // a grid or list row: the list's item click
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("nothing to tap around " + text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with id inside the list row that shows text. */
    static void tapInRow(Activity a, String text, int id) {
        View v = find(a, text);
        assertNotNull("no text on screen: " + text, v);
        while (v != null && !(v.getParent() instanceof AdapterView) && v.findViewById(id) == null) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull("no row around " + text, v);
        View target = v.findViewById(id);
        assertNotNull("no view " + id + " in the row of " + text, target);
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result a finished picker set back to the screen that started it for a result. */
    static void deliver(Activity caller, Activity picker) {
        ShadowActivity p = shadowOf(picker);
        shadowOf(caller).receiveResult(picker.getIntent(), p.getResultCode(), p.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}

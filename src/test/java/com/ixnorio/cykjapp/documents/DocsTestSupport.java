package com.ixnorio.cykjapp.documents;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.model.bean.CommonModulesBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The way into the documents and analysis modules: log in, open the demo project (or enterprise) the
 * way the project list does, and tap a module on its home screen.
 * A tall screen, so that the lists' rows below their head views are laid out and shown.
 */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class DocsTestSupport extends AppTestSupport {

    /** Logs in and opens the demo project's modules home, as tapping it in the project list does. */
    protected static ConstructProjectCommonModulesActivity openProject() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("InnerProjectId", "P9");
        bundle.putString("InnerProjectName", "演示项目");
        bundle.putString("InnerCompanyId", "E9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructProjectCommonModulesActivity.class);
        intent.putExtras(bundle);
        return start(ConstructProjectCommonModulesActivity.class, intent);
    }

    /** Logs in and opens the demo enterprise's modules home, as tapping it in the enterprise list does. */
    protected static ConstructCompanyCommonModulesActivity openEnterprise() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructCompanyCommonModulesActivity.class);
        intent.putExtra("erpSn", "E9");
        intent.putExtra("erpName", "演示建设集团");
        return start(ConstructCompanyCommonModulesActivity.class, intent);
    }

    /** Taps the module of that name on a modules home (once the auth codes have let it show). */
    protected static void tapModule(Activity home, String name) {
        final AdapterView<?>[] grid = new AdapterView<?>[1];
        final int[] pos = new int[1];
        waitFor("module " + name, () -> find(home.getWindow().getDecorView(), name, grid, pos));
        grid[0].performItemClick(null, pos[0], pos[0]);
    }

    private static boolean find(View v, String name, AdapterView<?>[] grid, int[] pos) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() instanceof ListAdapter) {
            ListAdapter a = (ListAdapter) ((AdapterView<?>) v).getAdapter();
            for (int i = 0; i < a.getCount(); i++) {
                Object item = a.getItem(i);
                if (item instanceof CommonModulesBean && name.equals(((CommonModulesBean) item).getName())) {
                    grid[0] = (AdapterView<?>) v;
                    pos[0] = i;
                    return true;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (find(((ViewGroup) v).getChildAt(i), name, grid, pos)) return true;
            }
        }
        return false;
    }

    /** Adds a record to the stand-in's store, from key/value pairs. */
    protected static JSONObject record(String collection, Object... kv) {
        JSONObject r = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) r.put(String.valueOf(kv[i]), kv[i + 1]);
        server.store.add(collection, r, "id");
        return r;
    }

    /** The view of a RecyclerView/ListView row that shows the text, or fails. */
    protected static View viewWithText(View root, String text) {
        View v = findText(root, text);
        if (v == null) fail("no view shows " + text);
        return v;
    }

    /** Whether some shown text contains the part. */
    protected static boolean showsPart(Activity a, String part) {
        for (String t : texts(a)) {
            if (t.contains(part)) return true;
        }
        return false;
    }

    /** The shown TextView whose text contains the part, or null. */
    protected static android.widget.TextView textContaining(View v, String part) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && String.valueOf(((android.widget.TextView) v).getText()).contains(part)) {
            return (android.widget.TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView f = textContaining(((ViewGroup) v).getChildAt(i), part);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The shown texts under one view (a fragment's, say), in layout order. */
    protected static java.util.List<String> textsOf(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collectTexts(v, out);
        return out;
    }

    private static void collectTexts(View v, java.util.List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.TextView) {
            CharSequence t = ((android.widget.TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The view of the activity's fragment of that class. */
    protected static View fragmentView(android.support.v4.app.FragmentActivity a, Class<?> cls) {
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no fragment " + cls.getSimpleName());
    }

    /** The list row (item view of the nearest RecyclerView or ListView) under root that shows the text (or a text containing it). */
    protected static View rowOfIn(View root, String text, boolean partial) {
        View v = partial ? textContaining(root, text) : findText(root, text);
        if (v == null) fail("no view shows " + text + " in " + textsOf(root));
        View child = v;
        android.view.ViewParent p = v.getParent();
        while (p != null && !(p instanceof android.support.v7.widget.RecyclerView) && !(p instanceof android.widget.AbsListView)) {
            child = (View) p;
            p = p.getParent();
        }
        if (p == null) fail("no list row shows " + text);
        return child;
    }

    protected static View rowOfIn(View root, String text) {
        return rowOfIn(root, text, false);
    }
}

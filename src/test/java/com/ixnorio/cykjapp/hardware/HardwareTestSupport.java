package com.ixnorio.cykjapp.hardware;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.ConstructDustMonitorDetailActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.ConstructDustMonitoringIndexListActivity;
import com.ixnorio.cykjapp.model.bean.CommonModulesBean;

import org.robolectric.RuntimeEnvironment;

/** The way to a hardware module: log in, open the demo project as its list does, tap the module. */
public abstract class HardwareTestSupport extends AppTestSupport {

    /** Logs in as the demo user and opens project P9's modules the way the project list opens them. */
    protected static ConstructProjectCommonModulesActivity openProject() {
        // the login goes on to the home screens (which one depends on what the app remembers)
        final Activity login = login(PHONE, PASSWORD);
        waitFor("the login to go on", () -> nextIntent(login) != null);
        Bundle bundle = new Bundle();
        bundle.putString("InnerProjectId", "P9");
        bundle.putString("InnerProjectName", "演示项目");
        bundle.putString("InnerCompanyId", "E9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructProjectCommonModulesActivity.class);
        intent.putExtras(bundle);
        return start(ConstructProjectCommonModulesActivity.class, intent);
    }

    /** Opens the project, taps the module of that name in its group and starts the screen it asks for. */
    protected static <T extends Activity> T openModule(String module, Class<T> screen) {
        final ConstructProjectCommonModulesActivity home = openProject();
        final GridView grid = home.findViewById(R.id.environment_view);
        final int[] at = {-1};
        waitFor("module " + module, () -> {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (module.equals(((CommonModulesBean) grid.getAdapter().getItem(i)).getName())) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        grid.performItemClick(null, at[0], at[0]);
        return follow(home, screen);
    }

    /**
     * 扬尘监测 → the project's one monitor (of that name) → its 设备设置 row → the named entry of the popup sheet;
     * checks that the sheet closes and returns the screen the entry opens.
     */
    protected static <T extends Activity> T openDustMonitorSetting(String monitor, String entry, Class<T> screen) {
        final ConstructDustMonitoringIndexListActivity list = openModule("扬尘监测", ConstructDustMonitoringIndexListActivity.class);
        waitFor("the monitor " + monitor, () -> texts(list).contains(monitor));
        tapRow(list.findViewById(R.id.recycler_view), 0);
        ConstructDustMonitorDetailActivity detail = follow(list, ConstructDustMonitorDetailActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).contains("设备设置"));
        click(detail, R.id.company_detaillayout);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no 设备设置 sheet", sheet != null && sheet.isShowing());
        View row = findText(sheet.getContentView(), entry);
        assertTrue("no entry " + entry + " in " + texts(sheet.getContentView()), row != null);
        ((View) row.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the sheet stays open", !sheet.isShowing());
        return follow(detail, screen);
    }

    /** Taps a row of a list the way a finger does (lays the list out first). */
    protected static void tapRow(RecyclerView list, int position) {
        layout(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertTrue("no row " + position, row != null);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out on a phone-sized screen so that its rows are bound and shown. */
    protected static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Adds a record to the stand-in's store (a device or one of its readings). */
    protected static JSONObject seed(String collection, Object... kv) {
        JSONObject rec = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) rec.put((String) kv[i], kv[i + 1]);
        server.store.add(collection, rec, "id");
        return rec;
    }

    /** Every shown text inside a view (a fragment's page), in layout order. */
    protected static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof android.widget.TextView) {
            CharSequence t = ((android.widget.TextView) view).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }
}

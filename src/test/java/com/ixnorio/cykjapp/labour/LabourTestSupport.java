package com.ixnorio.cykjapp.labour;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.ConstructCommonModulesAdapter;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.view.OtherGridView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The labour tests' shared steps: log in, open the demo project or enterprise, tap a module, tap a list row. */
public abstract class LabourTestSupport extends AppTestSupport {

    /** Logs in as the demo user and opens the demo project's modules the way the project list does. */
    protected static ConstructProjectCommonModulesActivity openProject() {
        follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructProjectCommonModulesActivity.class);
        intent.putExtra("InnerProjectId", "P9");
        intent.putExtra("InnerProjectName", "演示项目");
        intent.putExtra("InnerCompanyId", "E9");
        return start(ConstructProjectCommonModulesActivity.class, intent);
    }

    /** Logs in as the demo user and opens the demo enterprise's modules the way the enterprise list does. */
    protected static ConstructCompanyCommonModulesActivity openEnterprise() {
        follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructCompanyCommonModulesActivity.class);
        intent.putExtra("erpSn", "E9");
        intent.putExtra("erpName", "演示建设集团");
        return start(ConstructCompanyCommonModulesActivity.class, intent);
    }

    /** Waits for the module of that name (after the auth codes have come) and taps it. */
    protected static void tapModule(Activity modules, String name) {
        final OtherGridView[] grid = new OtherGridView[1];
        final int[] pos = new int[1];
        waitFor("module " + name, () -> {
            for (View v : all(modules.getWindow().getDecorView())) {
                if (!(v instanceof OtherGridView) || v.getVisibility() != View.VISIBLE) continue;
                ListAdapter a = ((OtherGridView) v).getAdapter();
                if (!(a instanceof ConstructCommonModulesAdapter)) continue;
                for (int i = 0; i < a.getCount(); i++) {
                    if (name.equals(((ConstructCommonModulesAdapter) a).getItem(i).getName())) {
                        grid[0] = (OtherGridView) v;
                        pos[0] = i;
                        return true;
                    }
                }
            }
            return false;
        });
        grid[0].performItemClick(null, pos[0], pos[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row n of a list once it is shown. */
    protected static void clickRow(RecyclerView list, int n) {
        waitFor("row " + n, () -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(n) != null;
        });
        list.findViewHolderForAdapterPosition(n).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view childId inside row n of a list once it is shown. */
    protected static void clickInRow(RecyclerView list, int n, int childId) {
        waitFor("row " + n, () -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(n) != null;
        });
        View child = list.findViewHolderForAdapterPosition(n).itemView.findViewById(childId);
        assertNotNull("no view " + childId + " in row " + n, child);
        child.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a form row that opens an input screen for a result, and answers it with the given extra. */
    protected static void answer(Activity form, int rowId, String key, java.io.Serializable value) {
        click(form, rowId);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("no input screen from " + rowId, asked);
        Intent data = new Intent();
        data.putExtra(key, value);
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void input(Activity form, int rowId, String text) {
        answer(form, rowId, "InputContent", text);
    }

    protected static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The shown texts under a view, laid out first. */
    protected static List<String> textsOf(View root) {
        layout(root);
        List<String> out = new ArrayList<>();
        for (View v : all(root)) {
            if (v instanceof TextView && v.isShown()) {
                CharSequence t = ((TextView) v).getText();
                if (t != null && t.length() > 0) out.add(t.toString());
            }
        }
        return out;
    }

    /** The screen's texts after a layout pass (lists fill their rows only when laid out). */
    protected static List<String> shown(Activity a) {
        return textsOf(a.getWindow().getDecorView());
    }

    static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(all(g.getChildAt(i)));
        }
        return out;
    }

    /** Confirms the app's latest dialog (CommonBimDialog) with its sure button. */
    protected static void confirmDialog(int sureId) {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View sure = ShadowDialog.getLatestDialog().findViewById(sureId);
        assertNotNull("no sure button", sure);
        sure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static JSONObject rec(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The demo project's unit and team, with two workers of the team: one on site, one gone. */
    protected static void seedWorkers() {
        if (server.store.findOne("unit", "id", "U1") != null) return;
        server.store.add("unit", rec("id", "U1", "projectSn", "P9", "unitName", "一号施工单位"), "id");
        server.store.add("team", rec("id", "T1", "projectSn", "P9", "unitId", "U1", "teamName", "钢筋班"), "id");
        server.store.add("workType", rec("num", "1010", "name", "钢筋工"), "id");
        server.store.add("worker", rec("id", "W1", "erpSn", "E9", "projectSn", "P9", "unitId", "U1", "teamId", "T1",
                "realName", "张三", "cardNum", "110101199001011237", "phone", "13811112222", "workerType", "20",
                "workTypeNum", "1010", "inOutType", 0, "emergencyContact", "张大山", "emergencyPhone", "13700001111"), "id");
        server.store.add("worker", rec("id", "W2", "erpSn", "E9", "projectSn", "P9", "unitId", "U1", "teamId", "T1",
                "realName", "李四", "cardNum", "110101199202021239", "phone", "13833334444", "workerType", "20",
                "workTypeNum", "1010", "inOutType", 1), "id");
    }
}

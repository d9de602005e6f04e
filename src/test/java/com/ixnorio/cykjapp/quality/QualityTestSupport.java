package com.ixnorio.cykjapp.quality;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.ixnorio.cykjapp.AppTestSupport;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.model.bean.CommonModulesBean;

import org.robolectric.RuntimeEnvironment;

/** Reaching a module of the demo project the way a user does: log in, open the project, tap the module. */
abstract class QualityTestSupport extends AppTestSupport {

    /** Logs in as the demo user and opens project P9's module screen with the Intent its project list builds. */
    static ConstructProjectCommonModulesActivity openDemoProject() {
        follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("InnerProjectId", "P9");
        bundle.putString("InnerProjectName", "演示项目");
        bundle.putString("InnerCompanyId", "E9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructProjectCommonModulesActivity.class);
        intent.putExtras(bundle);
        return start(ConstructProjectCommonModulesActivity.class, intent);
    }

    /** Taps the module of that name once the project's auth codes have let it show. */
    static void tapModule(Activity modules, String name) {
        final Object[] hit = new Object[2];
        waitFor("module " + name, () -> {
            find(modules.getWindow().getDecorView(), name, hit);
            return hit[0] != null;
        });
        AdapterView<?> grid = (AdapterView<?>) hit[0];
        int pos = (Integer) hit[1];
        grid.performItemClick(null, pos, pos);
    }

    private static void find(View view, String name, Object[] hit) {
        if (view instanceof AdapterView && view.getVisibility() == View.VISIBLE) {
            ListAdapter adapter = (ListAdapter) ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                Object item = adapter.getItem(i);
                if (item instanceof CommonModulesBean && name.equals(((CommonModulesBean) item).getName())) {
                    hit[0] = view;
                    hit[1] = i;
                    return;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount() && hit[0] == null; i++) find(g.getChildAt(i), name, hit);
        }
    }

    static <T extends View> T view(Activity a, int id) {
        T v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        return v;
    }
}

/*
 * Checks finding IM contacts in the enterprise and in the project. A @Before seeds an enterprise
 * department holding U2, an enterprise member U3 with no department, and a project department
 * holding U4. contacts() logs in, opens the IM home's contact tab and waits for the enterprise
 * row. search() types into the clear-text box, fires the keyboard's search action and drains the
 * main looper. The tests check name matches, the empty view, a blank query restoring the list,
 * refused input, and the project's drill-down into its departments.
 */
package com.ixnorio.cykjapp.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructAddressDetailInfosActivity;
import com.tencent.qcloud.tim.demo.main.ConstructImEnterprisePersonSearchListActivity;
import com.tencent.qcloud.tim.demo.main.ConstructImPersonSearchListActivity;
import com.tencent.qcloud.tim.demo.main.ConstructProjectImDepartmentListActivity;
import com.tencent.qcloud.tim.demo.main.IMMainTabsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The enterprise's and project's people for IM: by department, and found by name. */
@RunWith(RobolectricTestRunner.class)
public class ImPeopleTest extends ImTestSupport {

    @Before
    public void colleagues() {
        // addDepartment returns the stored department's id, which addMember then uses to place U2
        // in it.
        String dep = addDepartment("enterprise", ERP, "工程部");
        addUser("U2", "13900000002", "李四");
        addUser("U3", "13900000003", "张三");
        addMember("enterprise", ERP, "U2", dep);
        // A null department makes U3 an enterprise member outside 工程部. The enterprise-wide search
        // still has to find U3.
        addMember("enterprise", ERP, "U3", null);
        // With scope "project", the helpers store the department and member under the demo ERP
        // plus projectSn PROJECT.
        String pdep = addDepartment("project", PROJECT, "安全部");
        addUser("U4", "13900000004", "王六");
        // U4 belongs only to the project, so the project's lists should show U4 and none of the
        // enterprise's people.
        addMember("project", PROJECT, "U4", pdep);
    }

    private IMMainTabsActivity contacts() {
        // openEnterprise logs in and opens the enterprise home. The IM home is then started
        // directly instead of through the home's button.
        openEnterprise();
        IMMainTabsActivity tabs = start(IMMainTabsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IMMainTabsActivity.class));
        click(tabs, R.id.im_tab_contact_layout);
        // Returning only once the enterprise row shows means the contact list has loaded before
        // any test taps it.
        waitForText(tabs, "演示建设集团");
        return tabs;
    }

    private static void search(Activity screen, String text) {
        EditText edit = screen.findViewById(R.id.edt_clear);
        edit.setText(text);
        // The search runs on the editor's search action, so setting the text alone would not
        // filter anything.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idling the main looper runs the work the action posted before the caller inspects the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The enterprise's people by name: a part of the name finds them, an unknown name shows the empty view. */
    @Test
    public void enterprisePersonSearch() {
        IMMainTabsActivity tabs = contacts();
        click(tabs, R.id.search_layout); // the search box (its hint reads 搜索)
        ConstructImEnterprisePersonSearchListActivity search = follow(tabs, ConstructImEnterprisePersonSearchListActivity.class);
        // "李" matches only U2's name, so U3 must not be listed.
        search(search, "李");
        waitForText(search, "李四");
        assertFalse(texts(search).contains("张三"));
        search(search, "张");
        waitForText(search, "张三");
        // Tapping a result opens that person's details. The phone number 13900000003 shows the row
        // was U3's.
        clickText(search, "张三");
        ConstructAddressDetailInfosActivity details = follow(search, ConstructAddressDetailInfosActivity.class);
        waitForText(details, "13900000003");

        // The search screen is searched again after the details opened on top of it. No match
        // shows the no-data layout and hides the list.
        search(search, "赵");
        assertEquals(View.VISIBLE, search.findViewById(R.id.nodata_layout).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.recycler_view).getVisibility());
        search(search, ""); // a blank search shows everyone again
        assertEquals(View.VISIBLE, search.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.nodata_layout).getVisibility());
        // Input outside the accepted characters is refused with a toast instead of being searched.
        search(search, "\uD83D\uDE00");
        assertEquals("请输入汉字、数字、字符", ShadowToast.getTextOfLatestToast());
    }

    /** The project's departments list their people; the project's search finds them by name. */
    @Test
    public void projectPeopleByDepartmentAndSearch() {
        IMMainTabsActivity tabs = contacts();
        TabLayout pages = tabs.findViewById(R.id.view_pager_tab);
        // The second tab lists the user's projects.
        pages.getTabAt(1).select();
        waitForText(tabs, "演示项目");
        clickText(tabs, "演示项目");
        ConstructProjectImDepartmentListActivity top = follow(tabs, ConstructProjectImDepartmentListActivity.class);
        waitForText(top, "安全部");
        // The project's top level lists its departments, not the enterprise's people, so U2 must
        // be absent.
        assertFalse(texts(top).contains("李四"));
        clickText(top, "安全部");
        ConstructProjectImDepartmentListActivity inDep = follow(top, ConstructProjectImDepartmentListActivity.class);
        waitForText(inDep, "王六");

        // The project search is opened from the project's top list, not from the department list
        // started after it.
        click(top, R.id.search_layout);
        ConstructImPersonSearchListActivity search = follow(top, ConstructImPersonSearchListActivity.class);
        search(search, "王");
        waitForText(search, "王六");
        assertTrue(!texts(search).contains("李四"));
        search(search, "赵");
        assertEquals(View.VISIBLE, search.findViewById(R.id.nodata_layout).getVisibility());
        // As in the enterprise search, a blank query brings the full list back and hides the
        // no-data view.
        search(search, ""); // a blank search shows everyone again
        assertEquals(View.VISIBLE, search.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.nodata_layout).getVisibility());
    }
}

/*
 * Tests the people chooser for a new discussion group. The chooser is started the way the
 * conversation list opens it, with its preference flags and extra set first. The test then follows
 * its search box into the search screen. There it checks that an empty choice is refused, how
 * searches for no one, for everyone and for one name change the list, the count on the confirm
 * button, and the sticky ImConversationsEvent the confirm posts.
 */
package com.ixnorio.cykjapp.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.eventbus.ImConversationsEvent;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.tencent.qcloud.tim.demo.main.ConstructChooseAttchmentPesonsListCorrelationActivity;
import com.tencent.qcloud.tim.demo.main.DiscussionGroups.ConstructImDiscussionEnterPriseSearchListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Choosing people for a discussion group: the search in check mode, the count, the empty choice refused. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionGroupsTest extends ImTestSupport {

    /** Butter Knife takes one click a frame; the next tap comes later. */
    private static void clickAgain() {
        try {
            // Sets Butter Knife's static enabled flag back to true by reflection, so the next
            // click is not swallowed. If the field cannot be found or set, the test fails with an
            // AssertionError.
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void chooseDiscussionGroupMembersBySearch() {
        addTwoColleagues();
        // Logs in and waits until the enterprise-and-project screen opens, so the user's data is
        // in place before the chooser starts.
        follow(login(PHONE, PASSWORD), ConstructMyEnterpriseAndProjectActivity.class);

        // as the conversation list's "创建讨论组" opens the chooser
        PrefPutDataSourceUtilits.putImPersonState(false);
        PrefPutDataSourceUtilits.putisGroupMenberInviteState(false);
        PrefPutDataSourceUtilits.putisCheckTypeState(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructChooseAttchmentPesonsListCorrelationActivity.class);
        // This extra marks the chooser as making a discussion group. The 创建讨论组 title awaited below
        // confirms it took effect.
        intent.putExtra("addDiscussionGroups", "ADDDiscussionGroups");
        ConstructChooseAttchmentPesonsListCorrelationActivity chooser = start(ConstructChooseAttchmentPesonsListCorrelationActivity.class, intent);
        waitForText(chooser, "创建讨论组");
        waitForText(chooser, "演示建设集团");
        click(chooser, R.id.search_layout); // the search box (its hint reads 搜索)
        ConstructImDiscussionEnterPriseSearchListActivity search = follow(chooser, ConstructImDiscussionEnterPriseSearchListActivity.class);

        // the search bar's right text is the confirm button (its view binding ties onClick to cancle_txt)
        clickAgain();
        // With no one chosen, confirming is refused with a toast, and the search screen must stay
        // open.
        click(search, R.id.cancle_txt);
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());

        EditText edit = search.findViewById(R.id.edt_clear);
        edit.setText("赵");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A name that matches no one shows the empty-result layout.
        assertEquals(View.VISIBLE, search.findViewById(R.id.nodata_layout).getVisibility());
        edit.setText(""); // a blank search shows everyone again
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, search.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.nodata_layout).getVisibility());
        edit.setText("李");
        // A one-character search that must match one colleague and leave the other out. The looper
        // is idled so the filtered list is bound before the wait.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        waitForText(search, "李四");
        assertFalse(texts(search).contains("张三"));
        search.findViewById(R.id.ll_checkBox).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The label counts 2 although only one person was ticked here. The event below still
        // carries just that one user.
        assertEquals("确定(2)", ((TextView) search.findViewById(R.id.cancle_txt)).getText().toString());

        clickAgain();
        click(search, R.id.cancle_txt);
        // The confirm posts a sticky event instead of a result intent, so it is read back from
        // EventBusUtil.
        ImConversationsEvent chosen = EventBusUtil.getInstance().getStickEvent(ImConversationsEvent.class);
        assertNotNull(chosen);
        assertEquals("BuildImSelectRelevants", chosen.getType());
        assertEquals(1, chosen.getUserInfolist().size());
        assertEquals("U2", chosen.getUserInfolist().get(0).getUserSn());
    }
}

/*
 * Drives the app's shared screens end to end under Robolectric against the fake server held in the
 * static `server`. Each test seeds records in `server.store`, logs in, opens an enterprise or
 * project home, and then walks from screen to screen by clicking and handing the launching screen
 * to `follow` with the class expected next. Static helpers do the repeated work: `addPerson`,
 * `model` and `picture` seed data, and `openEnterprise` starts the home. `clickText`/`find` locate
 * views by their text, and `personnelTap`/`collect` locate modules on the home grid. Asynchronous
 * loads are polled with `waitFor`, often moving the clock with `advance` inside the poll. Some
 * tests read records they never add, such as enterprise E9 and project P9, so those exist before
 * each test runs.
 */
package com.ixnorio.cykjapp.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.PersonSearch.ConstructPersonSearchListActivity;
import com.ixnorio.cykjapp.activity.ConstructCompanyCommonModulesActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructAddressListCorrelationActivity;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.ConstructOrganizationStuctureDetailInfosActivity;

import org.junit.Test;
import com.ixnorio.cykjapp.activity.CommonFunction.ShowImagesActivity;
import com.ixnorio.cykjapp.activity.CommonFunction.mapMarkView.ConstructMapsMarksShowAddressActivity;
import com.ixnorio.cykjapp.activity.TheDataAnalysis.EnterpriseKanban.ConstructEnterpriseKanbanAnalysisActivity;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonShowContentActivity;
import com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation.ConstructContractInfoTreeNodeListInDetailsActivity;
import com.ixnorio.cykjapp.model.bean.ContractInfoTreeNodeBean;
import com.ixnorio.cykjapp.activity.webview.ConstructBimMobileWebViewActivity;
import com.ixnorio.cykjapp.activity.CommonModules.chooseModule.ConstructChooseBimModelListActivity;
import com.ixnorio.cykjapp.activity.ConstructProjectCommonModulesActivity;
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterPriseInfActivity;
import android.view.View;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import org.robolectric.shadows.ShadowToast;
import com.ixnorio.cykjapp.activity.CommonModules.MultiPersonChoose.ConstructMuiltiPersonChooseListActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiEnterPrise.ConstructMuiliEnterPriseActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiEnterPrise.ConstructMuiliEnterPriseImDepartmentListActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructMeetingMainActivity;
import com.ixnorio.cykjapp.activity.meeting.ConstructToCreateMeetingActivity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The common screens the parts open: person search, choosing persons, text input, content and image views. */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest extends AccountTestBase {

    /**
     * Seeds one person as a user plus a non-admin membership of enterprise E9 with empty auth
     * codes and roles. This makes the person reachable by the enterprise's name and phone
     * searches. The nickname is the real name plus a suffix, so a search by part of the name can
     * match either field.
     */
    static void addPerson(String userSn, String phone, String realName) {
        // The `true` argument makes fastjson keep insertion order, so the record's keys stay in
        // the order they are put.
        JSONObject u = new JSONObject(true);
        u.put("userSn", userSn);
        u.put("authPhone", phone);
        u.put("nickName", realName + "昵称");
        u.put("realName", realName);
        u.put("pwd", "x");
        u.put("avatarUuid", "");
        server.store.add("user", u, "userSn");
        JSONObject m = new JSONObject(true);
        m.put("scope", "enterprise");
        m.put("erpSn", "E9");
        m.put("userSn", userSn);
        m.put("admin", false);
        m.put("authCodes", new JSONArray());
        m.put("departmentId", "-1");
        m.put("roleIds", new JSONArray());
        server.store.add("member", m, "id");
    }

    /**
     * Logs in with the base account and checks that the flow reached the enterprise-and-project
     * list. It then starts the E9 home directly from an intent instead of tapping through the
     * list. The `erpSn` and `erpName` extras are what identify the enterprise to the home screen.
     */
    static ConstructCompanyCommonModulesActivity openEnterprise() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructCompanyCommonModulesActivity.class);
        intent.putExtra("erpSn", "E9");
        intent.putExtra("erpName", "演示建设集团");
        return start(ConstructCompanyCommonModulesActivity.class, intent);
    }

    /**
     * Typing alone does not run the query: the search is submitted by sending the keyboard's
     * search action to the same clearable field after the text is in.
     */
    static void search(ConstructPersonSearchListActivity search, String key) {
        type(search, R.id.edt_clear, key);
        ((EditText) search.findViewById(R.id.edt_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void personSearchFindsByNameOrPhoneAndOpensThePerson() {
        addPerson("20000002", "13900000002", "李四");
        addPerson("20000003", "13900000003", "赵六");
        ConstructCompanyCommonModulesActivity home = openEnterprise();
        ConstructAddressListCorrelationActivity book = personnelTap(home, "通讯录", ConstructAddressListCorrelationActivity.class);
        click(book, R.id.search_layout);
        ConstructPersonSearchListActivity search = follow(book, ConstructPersonSearchListActivity.class);
        // The list starts empty, so a name showing up later can only come from a search.
        assertFalse("nothing is listed before a search", texts(search).contains("李四"));

        search(search, "李");
        // Each poll advances the clock by 20 ms so queued network callbacks can run. The second
        // condition checks that the other seeded person, whose name lacks the searched character,
        // is filtered out rather than merely listed after.
        waitFor("the search by name alone", () -> { advance(20); return texts(search).contains("李四") && !texts(search).contains("赵六"); });

        search(search, "13900000003");
        // A full phone number must select only its owner, which shows the search also matches
        // phone numbers and drops the earlier name results.
        waitFor("the search by phone", () -> { advance(20); return texts(search).contains("赵六") && !texts(search).contains("李四"); });

        search(search, "无此人");
        waitFor("no one found", () -> search.findViewById(R.id.nodata_layout).getVisibility() == android.view.View.VISIBLE);

        // Searches again so the list holds exactly the one match before its first row is tapped.
        search(search, "李");
        waitFor("the search by name", () -> { advance(20); return texts(search).contains("李四"); });
        com.yanzhenjie.recyclerview.SwipeRecyclerView list = search.findViewById(R.id.recycler_view);
        // Row 0 is the only row here, so tapping it opens that person and no one else.
        list.getChildAt(0).performClick();
        ConstructOrganizationStuctureDetailInfosActivity detail = follow(search, ConstructOrganizationStuctureDetailInfosActivity.class);
        // The details load asynchronously. Waiting for the phone number first makes the
        // user-number check on the next line safe to do without polling.
        waitFor("the person's details", () -> texts(detail).contains("13900000002"));
        assertTrue(texts(detail).contains("20000002"));
    }

    /**
     * Follows the meeting flow down to the multi-person chooser: meeting home, create form,
     * organisation screen, department list, then the search list.
     */
    @Test
    public void meetingMembersAreChosenBySearchingSeveralPersons() {
        addPerson("20000002", "13900000002", "李四");
        addPerson("20000003", "13900000003", "赵六");
        ConstructCompanyCommonModulesActivity home = openEnterprise();
        ConstructMeetingMainActivity main = personnelTap(home, "会议管理", ConstructMeetingMainActivity.class);
        click(main, R.id.addcoordination);
        ConstructToCreateMeetingActivity create = follow(main, ConstructToCreateMeetingActivity.class);
        click(create, R.id.rl_people2);
        ConstructMuiliEnterPriseActivity org = follow(create, ConstructMuiliEnterPriseActivity.class);
        // The department list is followed from the organisation screen with no tap in between, so
        // that screen opens it by itself.
        ConstructMuiliEnterPriseImDepartmentListActivity deps = follow(org, ConstructMuiliEnterPriseImDepartmentListActivity.class);
        click(deps, R.id.search_layout);
        ConstructMuiltiPersonChooseListActivity choose = follow(deps, ConstructMuiltiPersonChooseListActivity.class);

        // confirming with no one chosen is refused, naming what to choose
        click(choose, R.id.cancle_txt);
        // The same button both refuses an empty choice and confirms a real one. Here it must toast
        // and keep the screen open.
        assertEquals("请选择会议成员", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isFinishing());

        // The single character matches only one of the two seeded persons, so exactly one row is
        // shown.
        type(choose, R.id.edt_clear, "四");
        ((EditText) choose.findViewById(R.id.edt_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> { advance(20); return texts(choose).contains("李四"); });
        assertFalse(texts(choose).contains("赵六"));
        com.yanzhenjie.recyclerview.SwipeRecyclerView list = choose.findViewById(R.id.recycler_view);
        // The tick is placed through the row's checkbox area rather than a click on the whole row.
        list.getChildAt(0).findViewById(R.id.ll_checkBox).performClick();
        click(choose, R.id.cancle_txt);
        assertTrue(choose.isFinishing());
        // the meeting form takes the chosen members
        waitFor("the members on the form", () -> { advance(20); return texts(create).contains("李四"); });
        assertFalse(texts(create).contains("赵六"));
    }

    @Test
    public void textInputChecksItsContentHearsNothingByVoiceAndHandsTheTextBack() {
        ConstructCompanyCommonModulesActivity home = openEnterprise();
        ConstructMeetingMainActivity main = personnelTap(home, "会议管理", ConstructMeetingMainActivity.class);
        click(main, R.id.addcoordination);
        ConstructToCreateMeetingActivity create = follow(main, ConstructToCreateMeetingActivity.class);
        click(create, R.id.rl_theme);
        // The form starts the input screen for a result. The test takes that requested intent and
        // starts the screen itself, so the screen sees exactly the extras the form sent.
        Intent asked = shadowOf(create).getNextStartedActivityForResult().intent;
        ConstructCommonInputContentActivity input = start(ConstructCommonInputContentActivity.class, asked);
        // The title and hint shown are the ones the meeting form asked for through the intent.
        assertTrue(texts(input).contains("会议主题"));
        EditText field = input.findViewById(R.id.edt_remark_gv_add);
        assertEquals("请输入会议主题", field.getHint().toString());

        // empty content is refused
        click(input, R.id.tv_title_right);
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        assertFalse(input.isFinishing());

        // voice input: the speech service hears nothing, the field stays as it was and the keys come back
        field.setText("安全");
        View wave = input.findViewById(R.id.wave);
        long now = android.os.SystemClock.uptimeMillis();
        // A touch-down on the wave view starts voice input; no matching up event is sent.
        wave.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        advance(10);
        // Ten milliseconds in, the row `rlyt3` is hidden while listening. After 1100 ms more it is
        // visible again, and the text typed before stays untouched.
        assertEquals(View.INVISIBLE, input.findViewById(R.id.rlyt3).getVisibility());
        advance(1100);
        assertEquals(View.VISIBLE, input.findViewById(R.id.rlyt3).getVisibility());
        assertEquals("安全", field.getText().toString());

        // over-long text is cut to the caller's limit (50)
        StringBuilder longText = new StringBuilder();
        // 55 characters exceed the limit of 50, so the field keeps the first 50 and raises the
        // limit toast at once, before any submit.
        for (int i = 0; i < 55; i++) longText.append('字');
        field.setText(longText);
        assertEquals(50, field.getText().length());
        assertEquals("内容不能高于50个字符", ShadowToast.getTextOfLatestToast());

        field.setText("三月安全例会");
        click(input, R.id.tv_title_right);
        assertTrue(input.isFinishing());
        // Result code 99 is what the form receives. The result is delivered by hand on the next
        // line because the shadow does not route it between screens by itself.
        assertEquals(99, shadowOf(input).getResultCode());
        shadowOf(create).receiveResult(asked, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        advance(10);
        assertTrue(texts(create).contains("三月安全例会"));
    }

    @Test
    public void anEnterprisesLicenceIsShownFromTheFileServiceInTheImageViewer() throws Exception {
        // Stores a small PNG under `LIC1` and points E9's `licenseImage` at it, so the info
        // screen's licence row resolves to a real download.
        picture("LIC1");
        server.store.findOne("enterprise", "erpSn", "E9").put("licenseImage", "LIC1");

        ConstructCompanyCommonModulesActivity home = openEnterprise();
        ConstructMyEnterPriseInfActivity info = personnelTap(home, "企业信息", ConstructMyEnterPriseInfActivity.class);
        // The row's link text only appears once the enterprise info has loaded.
        waitFor("the licence row", () -> texts(info).contains("查看"));
        clickText(info, "查看");
        BuildShowImageActivity viewer = follow(info, BuildShowImageActivity.class);
        // `serviceContent` is a static field on the viewer holding the download path built from
        // the file id, so the test can read it without reaching into the instance.
        assertEquals("service-file/downloadFile?fileInfoId=LIC1", BuildShowImageActivity.serviceContent);
        waitFor("the image loaded", () -> viewer.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        android.widget.ImageView photo = viewer.findViewById(R.id.zoomview);
        assertTrue(photo.getDrawable() != null);
        // turned sideways, the screen is made again and loads the same licence, not the placeholder
        viewer.recreate();
        advance(10);
        BuildShowImageActivity turned = BuildShowImageActivity.getInstance();
        assertTrue(turned != viewer);
        waitFor("the image loaded again", () -> turned.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        // The static path survives recreation and still names the same licence file.
        assertEquals("service-file/downloadFile?fileInfoId=LIC1", BuildShowImageActivity.serviceContent);
        assertFalse(((android.widget.ImageView) turned.findViewById(R.id.zoomview)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        click(turned, R.id.ib_left);
        assertTrue(turned.isFinishing());
    }

    /** Taps the shown text (the nearest clickable view from it up). */
    static void clickText(android.app.Activity activity, String text) {
        // `find` returns the first visible text view whose text equals the argument. The loop then
        // climbs parents until one has a click listener, because rows often keep the listener on a
        // container rather than on the text itself. The assertion fails if no ancestor has one.
        // The final `advance` lets work posted by the click run.
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        org.junit.Assert.assertNotNull("nothing clickable around " + text, view);
        view.performClick();
        advance(10);
    }

    /**
     * Depth-first, pre-order search that returns the first match. Any view that is not `VISIBLE`
     * (invisible or gone) is skipped together with its whole subtree, so text under a hidden
     * parent is never found. `contentEquals` compares characters, so styled text still matches
     * plain text.
     */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Seeds a model record of project P9. The tests use flag 0 for a folder and 1 for a model.
     * `labelId` is `"0"` for the top level or else the id of the folder holding it.
     */
    static JSONObject model(String name, int flag, String labelId) {
        JSONObject m = new JSONObject(true);
        m.put("name", name);
        m.put("flag", flag);
        m.put("labelId", labelId);
        m.put("sn", "P9");
        m.put("type", "1");
        m.put("serverAddress", "http://127.0.0.1/models/" + name + ".glb");
        // The store fills the generated `id` into this same object, which is why callers can read
        // `getString("id")` from the returned record.
        server.store.add("model", m, "id");
        return m;
    }

    @Test
    public void aBimModelIsChosenThroughItsFolderAndOpenedForPicking() {
        // One folder and one model inside it, plus a second model at the top level, so each level
        // has something that must not appear on the other.
        JSONObject folder = model("主体结构", 0, "0");
        JSONObject main = model("主楼模型", 1, folder.getString("id"));
        model("地下室模型", 1, "0");
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        Intent home = new Intent(RuntimeEnvironment.getApplication(), ConstructProjectCommonModulesActivity.class);
        home.putExtra("InnerProjectId", "P9");
        home.putExtra("InnerProjectName", "演示项目");
        home.putExtra("InnerCompanyId", "E9");
        // The project home for P9 is opened before the chooser. The chooser is then started with
        // no extras and still lists P9's top level.
        start(ConstructProjectCommonModulesActivity.class, home);

        // as the patrol form opens it: no extras, the project's top level
        ConstructChooseBimModelListActivity top = start(ConstructChooseBimModelListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructChooseBimModelListActivity.class));
        assertTrue(texts(top).contains("选择模型"));
        waitFor("the top level", () -> { advance(20); return texts(top).contains("主体结构") && texts(top).contains("地下室模型"); });
        // The model inside the folder must not leak into the top level.
        assertFalse(texts(top).contains("主楼模型"));

        // the search keeps what matches
        type(top, R.id.edt_clear, "地下");
        ((EditText) top.findViewById(R.id.edt_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching for part of the top-level model's name drops the folder. Searching with empty
        // text afterwards brings the full list back.
        waitFor("the search", () -> { advance(20); return !texts(top).contains("主体结构"); });
        type(top, R.id.edt_clear, "");
        ((EditText) top.findViewById(R.id.edt_clear)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("all again", () -> { advance(20); return texts(top).contains("主体结构"); });

        clickText(top, "主体结构");
        ConstructChooseBimModelListActivity inFolder = follow(top, ConstructChooseBimModelListActivity.class);
        // The folder's screen carries the folder name as its title and lists only the folder's own
        // model.
        assertTrue(texts(inFolder).contains("主体结构"));
        waitFor("the folder's models", () -> { advance(20); return texts(inFolder).contains("主楼模型"); });
        assertFalse(texts(inFolder).contains("地下室模型"));

        clickText(inFolder, "主楼模型");
        // `nextIntent` only reads the intent that was started, so the web viewer itself is never
        // run. Only the extras it would receive are checked.
        Intent viewer = nextIntent(inFolder);
        assertEquals(ConstructBimMobileWebViewActivity.class.getName(), viewer.getComponent().getClassName());
        android.os.Bundle params = viewer.getBundleExtra("params");
        assertEquals(1, params.getInt("moduleType")); // opened for picking a component
        assertEquals(main.getString("id"), params.getString("moduleId"));
        // The model id reaches the viewer twice: as `moduleId` in the bundle and inside the url's
        // query.
        assertTrue(params.getString("url").contains("modelId=" + main.getString("id")));
    }

    @Test
    public void aContractsLongTextsOpenInTheContentViewerWithNoneShownAsSuch() {
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        // The contract is built in memory and passed as the intent extra the details screen reads,
        // so no server record is needed.
        ContractInfoTreeNodeBean contract = new ContractInfoTreeNodeBean();
        contract.setId("C1");
        contract.setName("主体结构合同");
        contract.setContractType("0");
        contract.setAmount("1200000");
        contract.setSigningDate(1767225600000L);
        contract.setContent("主体结构施工，含地下室");
        // Empty terms are what make the second viewer show its placeholder text instead of
        // content.
        contract.setTerms("");
        // as the contract tree opens a contract
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstructContractInfoTreeNodeListInDetailsActivity.class);
        intent.putExtra("ContractInfoTreeNodeBeanInDetails", contract);
        ConstructContractInfoTreeNodeListInDetailsActivity details = start(ConstructContractInfoTreeNodeListInDetailsActivity.class, intent);

        // Each layout opens the same content viewer, with its own title and the matching contract
        // field as body.
        click(details, R.id.content_layouts);
        ConstructCommonShowContentActivity content = follow(details, ConstructCommonShowContentActivity.class);
        assertTrue(texts(content).contains("合同内容及范围"));
        assertTrue(texts(content).contains("主体结构施工，含地下室"));
        // Closing the first viewer finishes it, so the next `follow` picks up the second viewer
        // rather than this one.
        click(content, R.id.return_layout);
        assertTrue(content.isFinishing());

        click(details, R.id.important_layout);
        ConstructCommonShowContentActivity terms = follow(details, ConstructCommonShowContentActivity.class);
        assertTrue(texts(terms).contains("重要条款"));
        assertTrue(texts(terms).contains("暂无"));
    }

    /**
     * Reads a field declared on the owner's runtime class, with its access check lifted, and casts
     * it unchecked to the caller's type. `getDeclaredField` does not search superclasses, so a
     * missing or inherited field throws `NoSuchFieldException`. It is used to reach the map's
     * overlay list, marker listener and info window.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    @Test
    public void theEnterprisesProjectsAreMarkedOnTheMapWithTheirAddresses() throws Exception {
        // P9 gets coordinates and an address. P8 has an empty address. Q1 belongs to enterprise
        // E7. Only E9's two projects should end up marked.
        JSONObject p9 = server.store.findOne("project", "projectSn", "P9");
        p9.put("lat", "30.2741");
        p9.put("lon", "120.1551");
        p9.put("address", "杭州市西湖区文三路1号");
        JSONObject p8 = new JSONObject(true);
        p8.put("projectSn", "P8");
        p8.put("erpSn", "E9");
        p8.put("projectName", "滨江花园");
        p8.put("lat", "30.2084");
        p8.put("lon", "120.2119");
        p8.put("address", "");
        server.store.add("project", p8, "projectSn");
        JSONObject other = new JSONObject(true); // another enterprise's project
        other.put("projectSn", "Q1");
        other.put("erpSn", "E7");
        other.put("projectName", "别家项目");
        other.put("lat", "31.2");
        other.put("lon", "121.4");
        server.store.add("project", other, "projectSn");

        ConstructCompanyCommonModulesActivity home = openEnterprise();
        ConstructEnterpriseKanbanAnalysisActivity board = personnelTap(home, "企业主页", ConstructEnterpriseKanbanAnalysisActivity.class);
        click(board, R.id.regional_maplayout);
        ConstructMapsMarksShowAddressActivity map = follow(board, ConstructMapsMarksShowAddressActivity.class);
        com.baidu.mapapi.map.BaiduMap baidu = ((com.baidu.mapapi.map.MapView) map.findViewById(R.id.bmapView)).getMap();
        java.util.List<Object> overlays = field(baidu, "mOverlays");
        // Exactly two overlays means the other enterprise's project was left out.
        waitFor("the marks", () -> overlays.size() == 2);
        java.util.Map<String, com.baidu.mapapi.map.Marker> byText = new java.util.HashMap<>();
        for (Object o : overlays) {
            com.baidu.mapapi.map.Marker m = (com.baidu.mapapi.map.Marker) o;
            // Markers are indexed by the text in their `marker` extra. That text is the project
            // name, a colon and the address, or the name alone when the address is empty, as the
            // two lookups below expect.
            byText.put(m.getExtraInfo().getString("marker"), m);
        }
        com.baidu.mapapi.map.Marker mark = byText.get("演示项目：杭州市西湖区文三路1号");
        assertTrue(byText.keySet().toString(), mark != null && byText.containsKey("滨江花园"));
        // The position parsed from the latitude and longitude strings must match to within 1e-6
        // degrees.
        assertEquals(30.2741, mark.getPosition().latitude, 1e-6);
        assertEquals(120.1551, mark.getPosition().longitude, 1e-6);

        // tapping a mark shows its text in a window over the map
        com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener tap = field(baidu, "mMarkerClickListener");
        // The listener must report the tap as handled, and the info window field is filled
        // afterwards.
        assertTrue(tap.onMarkerClick(mark));
        assertTrue(field(baidu, "mInfoWindow") != null);
        click(map, R.id.cancle_layout);
        assertTrue(map.isFinishing());
    }

    /** A small picture held by the file service under the uuid. */
    static void picture(String uuid) {
        // An 8 by 6 bitmap encoded as PNG. PNG is lossless, so the quality argument of 100 has no
        // effect.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 6, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        JSONObject blob = new JSONObject(true);
        blob.put("fileUuid", uuid);
        blob.put("fileName", uuid + ".png");
        // `fileSize` is the byte count of the encoded PNG, the same bytes that are Base64-encoded
        // into `data`.
        blob.put("fileSize", png.size());
        blob.put("data", java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        server.store.add("blob", blob, "id");
    }

    @Test
    public void severalPicturesArePagedFromTheTappedOne() {
        picture("PIC1");
        picture("PIC2");
        ConsturctLoginTabActivity login = login(PHONE, PASSWORD);
        follow(login, ConstructMyEnterpriseAndProjectActivity.class);
        // as a patrol point's pictures open when the second one is tapped
        java.util.ArrayList<com.ixnorio.cykjapp.domain.Kcjgfx> pictures = new java.util.ArrayList<>();
        for (String uuid : new String[]{"PIC1", "PIC2"}) {
            com.ixnorio.cykjapp.domain.Kcjgfx k = new com.ixnorio.cykjapp.domain.Kcjgfx();
            k.setUuid(uuid);
            pictures.add(k);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImagesActivity.class);
        intent.putExtra("imagesList", pictures);
        // Index 1 opens the second of the two pictures first.
        intent.putExtra("index", 1);
        ShowImagesActivity viewer = start(ShowImagesActivity.class, intent);
        android.support.v4.view.ViewPager pager = viewer.findViewById(R.id.zoom_imags);
        waitFor("the pages", () -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        waitFor("the pictures loaded", () -> {
            advance(20);
            // With two pages and the pager's default offscreen limit of one, both pages are
            // attached. The poll waits until both children exist and both loading views are gone.
            if (pager.getChildCount() < 2) return false;
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).findViewById(R.id.loading_view).getVisibility() != View.GONE) return false;
            }
            return true;
        });
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertTrue(((android.widget.ImageView) pager.getChildAt(i).findViewById(R.id.zoomview)).getDrawable() != null);
        }
        // The counter shows the 1-based position over the count, so the second of two reads `2/2`.
        assertEquals("2/2", ((android.widget.TextView) viewer.findViewById(R.id.imags_index)).getText().toString());
    }

    @Test
    public void commonListsShowTheirNoDataTipWhenTheServerCannotBeReached() {
        addPerson("20000002", "13900000002", "李四");
        ConstructCompanyCommonModulesActivity home = openEnterprise();
        ConstructAddressListCorrelationActivity book = personnelTap(home, "通讯录", ConstructAddressListCorrelationActivity.class);
        click(book, R.id.search_layout);
        ConstructPersonSearchListActivity search = follow(book, ConstructPersonSearchListActivity.class);
        // The server is stopped only after the search screen is open, so it is the search request
        // itself that fails.
        server.stop();
        search(search, "李");
        waitFor("the no-data tip", () -> search.findViewById(R.id.nodata_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void sharingAFileNeedsTheChosenAppInstalled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.ixnorio.cykjapp.activity.BuildSharedateActivity.class);
        intent.putExtra("uuid", "PIC1");
        // The share screen is started with its extras as a caller would send them. Each button is
        // pressed on its own instance, because the first press finishes the screen.
        intent.putExtra("result", -1);
        intent.putExtra("subject", "现场.jpg");
        intent.putExtra("lastString", "jpg");
        com.ixnorio.cykjapp.activity.BuildSharedateActivity share = start(com.ixnorio.cykjapp.activity.BuildSharedateActivity.class, intent);
        assertTrue(texts(share).contains("分享到微信"));
        click(share, R.id.btn_take_photo);
        // No client app is installed on the test device, so each share button toasts and finishes
        // the screen without sharing.
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
        com.ixnorio.cykjapp.activity.BuildSharedateActivity again = start(com.ixnorio.cykjapp.activity.BuildSharedateActivity.class, intent);
        click(again, R.id.btn_pick_photo);
        assertEquals("请安装QQ客户端", ShadowToast.getTextOfLatestToast());
        assertTrue(again.isFinishing());
    }

    /** Taps a module on the enterprise home screen (the module grid). */
    static <T extends android.app.Activity> T personnelTap(android.app.Activity home, String name, Class<T> expected) {
        // The lambda cannot assign locals, so the found grid and position are carried out in this
        // array. The poll repeats until some grid's adapter holds a module bean with the given
        // name, since the modules arrive asynchronously. Scanning every `AdapterView` in the
        // window covers a home with more than one grid.
        final Object[] hit = new Object[2];
        waitFor("module " + name, () -> {
            java.util.List<android.widget.AdapterView<?>> grids = new java.util.ArrayList<>();
            collect(home.getWindow().getDecorView(), grids);
            for (android.widget.AdapterView<?> grid : grids) {
                android.widget.Adapter adapter = grid.getAdapter();
                if (adapter == null) continue;
                for (int i = 0; i < adapter.getCount(); i++) {
                    Object item = adapter.getItem(i);
                    if (item instanceof com.ixnorio.cykjapp.model.bean.CommonModulesBean
                            && name.equals(((com.ixnorio.cykjapp.model.bean.CommonModulesBean) item).getName())) {
                        hit[0] = grid;
                        hit[1] = i;
                        return true;
                    }
                }
            }
            return false;
        });
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) hit[0];
        int pos = (Integer) hit[1];
        // No row view is passed, so the click works even when the item's row is not currently laid
        // out.
        grid.performItemClick(null, pos, grid.getAdapter().getItemId(pos));
        advance(10);
        return follow(home, expected);
    }

    /**
     * Collects every `AdapterView` in pre-order and keeps descending into them as view groups.
     * Unlike `find`, it collects hidden views too.
     */
    private static void collect(android.view.View view, java.util.List<android.widget.AdapterView<?>> out) {
        if (view instanceof android.widget.AdapterView) out.add((android.widget.AdapterView<?>) view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}

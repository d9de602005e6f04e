/*
 * Drives the video and dust-monitoring screens end to end under Robolectric. Each test seeds
 * records into server.store with seed, opens a screen through openModule or
 * openDustMonitorSetting, and waits until the texts it expects appear. It then taps rows and title
 * buttons and checks both what is shown and what the store holds afterwards. Several checks read
 * the JSONObject that seed returned, so they expect the app's requests to change that same record.
 */
package com.ixnorio.cykjapp.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.ConstructDustMonitorDetailActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.ConstructDustMonitoringIndexListActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.ThresholdSettings.ConstructThresholdSettingsInfosActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance.ConstructCameraPhotoListActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance.ConstructVideoMonitorsIndexListActivity;
import com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance.ConstructVideoMonitorsWebDetailsActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class VideoAndDustTest extends HardwareTestSupport {

    /**
     * Formats the current wall-clock time, shifted by offsetMillis, in the pattern the seeded
     * records use. For example, now(-60000) is one minute ago, which lets a test fix which of two
     * readings is newer.
     */
    private static String now(long offsetMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + offsetMillis));
    }

    /** 视频监控: the project's cameras with count and online rate, a camera's live page, its snapshots. */
    @Test
    public void camerasLiveViewAndSnapshots() {
        // The returned record holds the id the store generates, because seed passes "id" to
        // store.add. That id links the snapshot below to this camera and is what the live page's
        // URL must carry.
        JSONObject gate = seed("camera", "projectSn", "P9", "cameraName", "大门摄像头", "cameraStatus", 1, "cameraLocation", "东大门");
        // By the assertions below, status 1 counts as online and 2 as offline. One of the two P9
        // cameras online gives the 50% rate, and this one supplies the 离线 label.
        seed("camera", "projectSn", "P9", "cameraName", "塔吊摄像头", "cameraStatus", 2, "cameraLocation", "1号塔吊");
        // This camera belongs to another project, so it must be filtered out: its name never shows
        // and the count stays at 2.
        seed("camera", "projectSn", "P8", "cameraName", "别的项目", "cameraStatus", 1, "cameraLocation", "");
        seed("cameraPhoto", "cameraId", gate.getString("id"), "photoUuid", "p1", "createTime", now(-60000));

        ConstructVideoMonitorsIndexListActivity list = openModule("视频监控", ConstructVideoMonitorsIndexListActivity.class);
        // Waits until both the second camera and the rate have rendered, not just the first row.
        // The rate only reads 50% once both P9 cameras are counted.
        waitFor("the cameras", () -> texts(list).contains("塔吊摄像头") && texts(list).contains("50%"));
        assertTrue(texts(list).contains("大门摄像头"));
        assertTrue(texts(list).contains("离线"));
        assertTrue(!texts(list).contains("别的项目"));
        // "2" is the camera count. It matches only if the P8 camera is left out.
        assertTrue(texts(list).contains("2"));

        SwipeRecyclerView rows = list.findViewById(R.id.recycler_view);
        // The test does not fix the row order. texts walks views in layout order, so if the gate
        // camera's name comes first it sits in row 0, otherwise in row 1.
        int gateRow = texts(list).indexOf("大门摄像头") < texts(list).indexOf("塔吊摄像头") ? 0 : 1;
        tapRow(rows, gateRow);
        ConstructVideoMonitorsWebDetailsActivity live = follow(list, ConstructVideoMonitorsWebDetailsActivity.class);
        assertTrue(texts(live).contains("大门摄像头"));
        ViewGroup container = live.findViewById(R.id.rlayout_webview_container);
        WebView page = (WebView) findWebView(container);
        String url = shadowOf(page).getLastLoadedUrl();
        // The live page must come from the test server and name the tapped camera. If it named
        // another camera, the wrong row was opened.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.contains("cameraId=" + gate.getString("id")));
        assertPageShows(url, "cameraId");

        // The title's right-hand button opens the snapshot list of the camera being viewed.
        click(live, R.id.tv_title_right);
        ConstructCameraPhotoListActivity photos = follow(live, ConstructCameraPhotoListActivity.class);
        SwipeRecyclerView photoRows = photos.findViewById(R.id.recycler_view);
        // Builds the expected text by parsing the stored createTime with DateUtil.getStringToDate
        // and reformatting it in the screen's 年月日 pattern. Reading the value back from the store
        // keeps the expectation equal to what the screen was sent.
        String shot = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).format(new Date(
                com.ixnorio.cykjapp.utils.DateUtil.getStringToDate(server.store.findOne("cameraPhoto", "photoUuid", "p1").getString("createTime"), "yyyy-MM-dd HH:mm:ss")));
        // Rows are bound only after a measure and layout, so each poll lays the list out again
        // before reading its texts.
        waitFor("the snapshot", () -> {
            layout(photoRows);
            return texts(photos).toString().contains(shot);
        });
    }

    /**
     * Searches depth-first for the first WebView under the container and returns null if there is
     * none. The page is found by its type, not by an id.
     */
    private static android.view.View findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View v = group.getChildAt(i);
            if (v instanceof WebView) return v;
            if (v instanceof ViewGroup) {
                android.view.View w = findWebView((ViewGroup) v);
                if (w != null) return w;
            }
        }
        return null;
    }

    /** 扬尘监测: the monitors, then a monitor's newest reading. */
    @Test
    public void dustMonitorsAndTheirNewestReading() {
        seed("dustDevice", "projectSn", "P9", "dustName", "东区扬尘仪", "deviceAddr", "D-01", "address", "东区", "status", 1, "userId", "u1");
        // This reading is older, at three minutes ago. If the screen showed it, 80 would appear
        // and 95.5 would not.
        seed("dustReading", "deviceAddr", "D-01", "time", now(-3 * 60000), "tsp", "80", "noise", "60", "humidity", "40", "temperature", "20", "windSpeed", "2");
        // This is the newest reading, at one minute ago. It carries both the 95.5 the wait looks
        // for and the wind speed 1.15 whose rounding is checked below.
        seed("dustReading", "deviceAddr", "D-01", "time", now(-60000), "tsp", "95.5", "noise", "66", "humidity", "41", "temperature", "21", "windSpeed", "1.15");

        ConstructDustMonitoringIndexListActivity list = openModule("扬尘监测", ConstructDustMonitoringIndexListActivity.class);
        waitFor("the monitors", () -> texts(list).contains("东区扬尘仪"));
        tapRow(list.findViewById(R.id.recycler_view), 0);
        ConstructDustMonitorDetailActivity detail = follow(list, ConstructDustMonitorDetailActivity.class);
        waitFor("the newest reading", () -> texts(detail).toString().contains("95.5"));
        // Requires the label and address as one text, joined by a full-width colon.
        assertTrue(texts(detail).toString(), texts(detail).contains("设备编号：D-01"));
        // a reading shows to one place, rounded half up: 1.15 is 1.2, not 1.1
        assertEquals("1.2", ((android.widget.TextView) detail.findViewById(R.id.tv_windspeed)).getText().toString());
    }

    /** 喷淋控制 from the monitors' screen: tapping a closed channel turns its spraying on. */
    @Test
    public void sprayControlTurnsAChannelOn() {
        // channelDo "0" is the closed state that the list shows as 未开启. The same record is checked
        // after the tap.
        JSONObject ch = seed("sprayChannel", "projectSn", "P9", "dustId", "D9", "channelName", "东区喷淋", "channelNo", "3", "channelDo", "0");
        ConstructDustMonitoringIndexListActivity list = openModule("扬尘监测", ConstructDustMonitoringIndexListActivity.class);
        // On the monitors' screen the title's right-hand button leads to spray control.
        click(list, R.id.tv_title_right);
        com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.SprayControl.ConstructDustSprayControlIndexListActivity spray =
                follow(list, com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.SprayControl.ConstructDustSprayControlIndexListActivity.class);
        waitFor("the channels", () -> texts(spray).contains("东区喷淋") && texts(spray).contains("未开启"));
        tapRow(spray.findViewById(R.id.recycler_view), 0);
        waitFor("spraying", () -> texts(spray).contains("喷淋中"));
        // The tap must both relabel the row and have the request set the stored channelDo to "1".
        assertEquals("1", ch.getString("channelDo"));
    }

    /** 喷淋控制: a second channel tapped before the first one's answer; each row shows its own channel's state. */
    @Test
    public void sprayControlTwoQuickTapsUpdateTheirOwnRows() {
        // Two closed channels with different channel numbers, so each request names its own
        // channel.
        seed("sprayChannel", "projectSn", "P9", "dustId", "D9", "channelName", "东区喷淋", "channelNo", "3", "channelDo", "0");
        seed("sprayChannel", "projectSn", "P9", "dustId", "D9", "channelName", "西区喷淋", "channelNo", "4", "channelDo", "0");
        ConstructDustMonitoringIndexListActivity list = openModule("扬尘监测", ConstructDustMonitoringIndexListActivity.class);
        click(list, R.id.tv_title_right);
        com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.SprayControl.ConstructDustSprayControlIndexListActivity spray =
                follow(list, com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.SprayControl.ConstructDustSprayControlIndexListActivity.class);
        SwipeRecyclerView rows = spray.findViewById(R.id.recycler_view);
        waitFor("the channels", () -> texts(spray).contains("东区喷淋") && texts(spray).contains("西区喷淋"));
        // Both taps are made back to back without idling the main looper, unlike tapRow. This
        // sends the second request before the first answer is handled.
        layout(rows);
        rows.getLayoutManager().findViewByPosition(0).performClick();
        rows.getLayoutManager().findViewByPosition(1).performClick();
        // Exactly two 喷淋中 labels prove that each row took its own answer, rather than one row
        // being updated twice while the other stayed 未开启.
        waitFor("both spraying", () -> {
            layout(rows);
            return java.util.Collections.frequency(texts(spray), "喷淋中") == 2;
        });
    }

    /** 定时喷淋 from a monitor's 设备设置: the monitor's periods; a new one without repeat days is refused; an edit is sent back. */
    @Test
    public void timedSprayingListAddAndEdit() {
        JSONObject monitor = seed("dustDevice", "projectSn", "P9", "dustName", "东区扬尘仪", "deviceAddr", "D-01", "address", "东区", "status", 1, "userId", "u1");
        // A period at 08:30:00 lasting 10 minutes on days "1|3". Its sprayPeriodId is set to its
        // generated id on the next line.
        JSONObject period = seed("sprayPeriod", "dustId", monitor.getString("id"), "exeTime", "08:30:00", "duration", 10, "week", "1|3");
        period.put("sprayPeriodId", period.getString("id"));
        com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.ConstructTimingConfigurationTypeListActivity list =
                openDustMonitorSetting("东区扬尘仪", "定时配置", com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.ConstructTimingConfigurationTypeListActivity.class);
        SwipeRecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for "10", the seeded duration, showing that the period row has been bound.
        waitFor("the periods", () -> {
            layout(rows);
            return texts(list).toString().contains("10");
        });

        click(list, R.id.tv_title_right);
        com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.ConstructTimingConfigurationsAddAndEditActivity add =
                follow(list, com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.ConstructTimingConfigurationsAddAndEditActivity.class);
        // Saving a new period before any repeat day is chosen must be refused with a toast and
        // must add nothing. The store still holds only the seeded period.
        click(add, R.id.tv_title_right);
        assertEquals("请选择时间周期", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.all("sprayPeriod").size());

        layout(rows);
        // The lookup finds the first row root in the laid-out list, which is the only seeded
        // period. Tapping it opens the same add/edit screen in edit mode.
        list.findViewById(R.id.rlayout_item_root).performClick();
        com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.ConstructTimingConfigurationsAddAndEditActivity edit =
                follow(list, com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.ConstructTimingConfigurationsAddAndEditActivity.class);
        click(edit, R.id.tv_title_right); // 编辑
        click(edit, R.id.tv_title_right); // 完成
        waitFor("the saved period", () -> "操作成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The time comes back as "8:30:0": hours, minutes and seconds without zero padding. The
        // days stay "1|3", because the edit changed nothing.
        assertEquals("8:30:0", period.getString("exeTime"));
        assertEquals("1|3", period.getString("week"));
    }

    /** 阈值设置 from a monitor's 设备设置: the stored values; a spray time over 120 minutes is refused; 完成 saves. */
    @Test
    public void thresholdSettingsShowRefuseAndSave() {
        JSONObject monitor = seed("dustDevice", "projectSn", "P9", "dustName", "东区扬尘仪", "deviceAddr", "D-01", "address", "东区", "status", 1, "userId", "u1");
        String dustId = monitor.getString("id");
        // The stored thresholds are PM 75, a 15-minute spray, the PM check enabled with "1", and
        // one mobile number to notify.
        seed("sprayThreshold", "dustId", dustId, "pmVal", "75", "duration", "15", "pmValEnable", "1",
                "sendMobiles", new com.alibaba.fastjson.JSONArray(java.util.Arrays.<Object>asList("20000001")));
        ConstructThresholdSettingsInfosActivity settings = openDustMonitorSetting("东区扬尘仪", "阈值设置", ConstructThresholdSettingsInfosActivity.class);
        // Waits for the name the screen shows for the stored mobile number, which appears only
        // after the stored values load.
        waitFor("the stored values", () -> texts(settings).contains("王五"));
        assertTrue(texts(settings).toString(), texts(settings).contains("75") && texts(settings).contains("15分钟"));
        // pmValEnable "1" must show as a ticked box.
        assertTrue(((android.widget.CheckBox) settings.findViewById(R.id.cbx_item_ware_manager_zhankai)).isChecked());

        click(settings, R.id.sprayduration_layout);
        ConstructCommonInputContentActivity input = follow(settings, ConstructCommonInputContentActivity.class);
        type(input, R.id.edt_remark_gv_add, "150");
        click(input, R.id.tv_title_right);
        // 150 minutes is over the 120-minute limit. The input is refused with a toast and its
        // screen stays open for another try.
        assertEquals("喷淋时长不能大于120分钟!", ShadowToast.getTextOfLatestToast());
        assertTrue(!input.isFinishing());
        type(input, R.id.edt_remark_gv_add, "30");
        click(input, R.id.tv_title_right);
        assertTrue(input.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own. receiveResult
        // hands the input's result code and intent to the settings screen, as a real return would.
        shadowOf(settings).receiveResult(input.getIntent(), shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        assertTrue(texts(settings).toString(), texts(settings).contains("30分钟"));

        click(settings, R.id.tv_title_right);
        waitFor("the save", settings::isFinishing);
        JSONObject stored = server.store.findOne("sprayThreshold", "dustId", dustId);
        // The edited duration is saved while the untouched values and the mobile list keep what
        // was seeded.
        assertEquals("30", stored.getString("duration"));
        assertEquals("75", stored.getString("pmVal"));
        assertEquals("1", stored.getString("pmValEnable"));
        assertTrue(stored.toJSONString(), stored.getJSONArray("sendMobiles").contains("20000001"));
    }
}

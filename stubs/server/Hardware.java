/* Stand-in for the app's backend (not served): the site hardware paths — cameras and
 * their snapshots, dust monitors with their readings, spray channels, thresholds and timed
 * spraying, tower cranes, vehicle passages and vehicles, lifts and unloading platforms. The devices
 * reach the app only through the backend, so the records kept here are the devices' readings
 * (seeded, or added through these paths); latest values, histories, counts and statistics are
 * computed from them. Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class Hardware {
    private Hardware() {
    }

    static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    static String format(long millis) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).format(new Date(millis));
    }

    /** A record's time in milliseconds: a number, or text in yyyy-MM-dd HH:mm:ss. */
    static long millis(Object v) {
        if (v == null) return 0;
        if (v instanceof Number) return ((Number) v).longValue();
        String s = String.valueOf(v).trim();
        if (s.isEmpty()) return 0;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException notNumber) {
            try {
                return new SimpleDateFormat(TIME_PATTERN, Locale.CHINA).parse(s).getTime();
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /** A request time bound (startTime/endTime etc.); 0 when missing (no bound). */
    static long bound(Req req, String name) {
        return millis(req.params.get(name));
    }

    /**
     * Records of the collection that pass the request's field filters and whose timeField lies in
     * [from, to] (a 0 bound is open), newest first.
     */
    static List<JSONObject> inRange(Req req, String collection, final String timeField, final long from, final long to) {
        List<JSONObject> rows = Generic.matching(req, collection, r -> {
            long t = millis(r.get(timeField));
            return (from <= 0 || t >= from) && (to <= 0 || t <= to);
        });
        rows.sort(Comparator.comparingLong((JSONObject r) -> millis(r.get(timeField))).reversed());
        return rows;
    }

    /** A page of readings: filters, startTime..endTime on the record's time field, newest first. */
    static StubServer.Handler readings(final String collection, final String timeField) {
        return req -> Generic.page(req, inRange(req, collection, timeField, bound(req, "startTime"), bound(req, "endTime")));
    }

    /** The newest reading of a device (deviceField = the request's value), or an empty object. */
    static JSONObject latest(Req req, String collection, String deviceField, String value, String timeField) {
        JSONObject best = null;
        for (JSONObject r : req.store.find(collection, r -> value.equals(r.getString(deviceField)))) {
            if (best == null || millis(r.get(timeField)) >= millis(best.get(timeField))) best = r;
        }
        return best == null ? new JSONObject() : best;
    }

    static JSONObject need(Req req, String collection, String field, String value, String what) {
        JSONObject rec = req.store.findOne(collection, field, value);
        if (rec == null) throw new StubServer.Fail(what + "不存在");
        return rec;
    }

    // ------------------------------------------------------------------ video surveillance

    /** The project's cameras; status (1 online, 2 offline) filters when given. */
    static Object cameraBriefInfo(Req req) {
        final String project = req.need("projectSn", "项目");
        final String status = req.str("status");
        return new JSONArray(new ArrayList<Object>(req.store.find("camera", r -> project.equals(r.getString("projectSn"))
                && (status.isEmpty() || status.equals(r.getString("cameraStatus"))))));
    }

    /** How many cameras the project has and the share online, in percent. */
    static Object cameraRT(Req req) {
        final String project = req.need("projectSn", "项目");
        List<JSONObject> cams = req.store.find("camera", r -> project.equals(r.getString("projectSn")));
        int online = 0;
        for (JSONObject c : cams) if (c.getIntValue("cameraStatus") == 1) online++;
        JSONObject out = new JSONObject(true);
        out.put("count", cams.size());
        out.put("onlineRate", cams.isEmpty() ? "0" : String.valueOf(Math.round(online * 100.0 / cams.size())));
        return out;
    }

    /** A camera's snapshots, newest first, paged. */
    static Object cameraPhotos(Req req) {
        final String camera = req.need("cameraId", "摄像头");
        List<JSONObject> rows = req.store.find("cameraPhoto", r -> camera.equals(r.getString("cameraId")));
        rows.sort(Comparator.comparingLong((JSONObject r) -> millis(r.get("createTime"))).reversed());
        return Generic.page(req, rows);
    }

    /** Deletes the given snapshots of a camera (photoIds, comma separated), or all of them when none is given. */
    static Object deleteCameraPhoto(Req req) {
        final String camera = req.need("cameraId", "摄像头");
        final String ids = req.str("photoIds");
        final List<String> list = new ArrayList<>();
        for (String id : ids.split(",")) if (!id.trim().isEmpty()) list.add(id.trim());
        int n = req.store.removeIf("cameraPhoto", r -> camera.equals(r.getString("cameraId"))
                && (list.isEmpty() || list.contains(r.getString("id"))));
        if (n == 0) throw new StubServer.Fail("记录不存在");
        return true;
    }

    /**
     * Asks an online camera for a snapshot: answers the command id that commandpollresult then reads.
     * The picture the camera takes is a plain image, kept as the file of the snapshot's photoUuid.
     */
    static Object takeCamera(Req req) throws Exception {
        JSONObject cam = need(req, "camera", "id", req.need("id", "摄像头"), "摄像头");
        if (cam.getIntValue("cameraStatus") != 1) throw new StubServer.Fail("摄像头离线");
        JSONObject command = new JSONObject(true);
        command.put("cameraId", cam.getString("id"));
        command.put("type", "takeCamera");
        command.put("status", "SUCCESS");
        String commandId = req.store.add("cameraCommand", command, "commandId");
        // the camera's answer: the snapshot it took
        JSONObject photo = new JSONObject(true);
        photo.put("cameraId", cam.getString("id"));
        photo.put("photoUuid", "snap-" + commandId);
        Documents.keepBlob(req.store, "snap-" + commandId, snapshot(), "snap-" + commandId + ".png");
        photo.put("createTime", format(System.currentTimeMillis()));
        req.store.add("cameraPhoto", photo, "id");
        command.put("photoId", photo.getString("id"));
        return commandId;
    }

    /** The picture a camera takes: a 320×240 PNG of one grey-blue. */
    static byte[] snapshot() throws Exception {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, 0x6A8CAF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    /** The outcome of a command; unknown ids fail (the app polls again). */
    static Object commandPollResult(Req req) {
        JSONObject command = need(req, "cameraCommand", "commandId", req.need("commandId", "指令"), "指令");
        return command;
    }

    /** Turns a camera (pan/tilt); kept as a command of that camera. */
    static Object playCamera(Req req) {
        JSONObject cam = need(req, "camera", "id", req.need("id", "摄像头"), "摄像头");
        if (cam.getIntValue("cameraStatus") != 1) throw new StubServer.Fail("摄像头离线");
        JSONObject command = new JSONObject(true);
        command.put("cameraId", cam.getString("id"));
        command.put("type", "playCamera");
        command.put("control", req.need("control", "方向").trim());
        command.put("speed", req.str("speed"));
        command.put("duration", req.str("duration"));
        req.store.add("cameraCommand", command, "commandId");
        return true;
    }

    // ------------------------------------------------------------------ dust and noise

    static Object dustDevices(Req req) {
        final String project = req.need("projectSn", "项目");
        return new JSONArray(new ArrayList<Object>(req.store.find("dustDevice", r -> project.equals(r.getString("projectSn")))));
    }

    /** A monitor's newest reading (tsp, noise, humidity, temperature, windSpeed). */
    static Object dustDeviceData(Req req) {
        return latest(req, "dustReading", "deviceAddr", req.need("deviceAddr", "设备编号"), "time");
    }

    /** A monitor's readings between beginTime and endTime: {"yyyy-MM-dd HH:mm:ss": reading}, oldest first. */
    static Object dustHistory(Req req) {
        final String addr = req.need("deviceAddr", "设备编号");
        final long from = bound(req, "beginTime");
        final long to = bound(req, "endTime");
        TreeMap<Long, JSONObject> sorted = new TreeMap<>();
        for (JSONObject r : req.store.find("dustReading", r -> addr.equals(r.getString("deviceAddr")))) {
            long t = millis(r.get("time"));
            if ((from <= 0 || t >= from) && (to <= 0 || t <= to)) sorted.put(t, r);
        }
        JSONObject out = new JSONObject(true);
        for (Map.Entry<Long, JSONObject> e : sorted.entrySet()) out.put(format(e.getKey()), e.getValue());
        return out;
    }

    /** Spray channels of the project; dustId narrows them to one monitor's. */
    static Object sprayChannels(Req req) {
        final String project = req.need("projectSn", "项目");
        final String dust = req.str("dustId");
        return new JSONArray(new ArrayList<Object>(req.store.find("sprayChannel", r -> project.equals(r.getString("projectSn"))
                && (dust.isEmpty() || dust.equals(r.getString("dustId"))))));
    }

    /** Turns a channel's spraying on (operateType 1) or off (0). */
    static Object switchDustspray(Req req) {
        JSONObject ch = need(req, "sprayChannel", "id", req.need("channelId", "喷淋通道"), "喷淋通道");
        String type = req.need("operateType", "操作类型");
        if (!"0".equals(type) && !"1".equals(type)) throw new StubServer.Fail("操作类型错误");
        ch.put("channelDo", type);
        return true;
    }

    /** A monitor's spray threshold settings (an empty setting when none was saved yet). */
    static Object dustSprayInfo(Req req) {
        String dust = req.need("dustId", "扬尘设备");
        JSONObject rec = req.store.findOne("sprayThreshold", "dustId", dust);
        if (rec != null) return rec;
        JSONObject empty = new JSONObject(true);
        empty.put("dustId", dust);
        empty.put("pmValEnable", "0");
        empty.put("sendMobiles", new JSONArray());
        return empty;
    }

    /** Saves a monitor's threshold settings (one record per monitor). */
    static Object updateSprayPmVal(Req req) {
        String dust = req.need("dustId", "扬尘设备");
        if (req.intv("pmValEnable", 0) == 1) {
            req.need("pmVal", "阈值");
            req.need("duration", "喷淋时长");
        }
        JSONObject rec = req.store.findOne("sprayThreshold", "dustId", dust);
        if (rec == null) {
            rec = new JSONObject(true);
            rec.put("dustId", dust);
            req.store.add("sprayThreshold", rec, "id");
        }
        for (String f : new String[]{"pmVal", "pmValEnable", "duration", "sendMobiles", "projectSn", "erpSn"}) {
            if (req.params.containsKey(f)) rec.put(f, req.params.get(f));
        }
        rec.put("pmValEnable", req.str("pmValEnable"));
        return true;
    }

    /** A monitor's timed spraying periods. */
    static Object sprayPeriods(Req req) {
        final String dust = req.need("dustId", "扬尘设备");
        return new JSONArray(new ArrayList<Object>(req.store.find("sprayPeriod", r -> dust.equals(r.getString("dustId")))));
    }

    /** Adds a period (no sprayPeriodId) or edits one; time, duration and repeat days are required. */
    static Object updateSprayPeriod(Req req) {
        String dust = req.need("dustId", "扬尘设备");
        String exeTime = req.need("exeTime", "执行时间");
        String duration = req.need("duration", "喷淋时长");
        String week = req.need("week", "重复周期");
        int minutes;
        try {
            minutes = Integer.parseInt(duration);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("喷淋时长须为分钟数");
        }
        if (minutes <= 0) throw new StubServer.Fail("喷淋时长须大于0");
        String id = req.str("sprayPeriodId");
        JSONObject rec = id.isEmpty() ? new JSONObject(true) : need(req, "sprayPeriod", "sprayPeriodId", id, "定时配置");
        rec.put("dustId", dust);
        rec.put("exeTime", exeTime);
        rec.put("duration", minutes);
        rec.put("week", week);
        if (!req.str("stTime").isEmpty()) rec.put("stTime", req.str("stTime"));
        if (!req.str("endTime").isEmpty()) rec.put("endTime", req.str("endTime"));
        if (id.isEmpty()) req.store.add("sprayPeriod", rec, "sprayPeriodId");
        return rec.getString("sprayPeriodId");
    }

    static Object deleteSprayPeriod(Req req) {
        if (req.store.remove("sprayPeriod", "sprayPeriodId", req.need("sprayPeriodId", "定时配置")) == 0) {
            throw new StubServer.Fail("记录不存在");
        }
        return true;
    }

    /** Users by userSn (the body is an array of userSns). */
    static Object usersBySn(Req req) {
        JSONArray out = new JSONArray();
        for (Object sn : req.array()) {
            JSONObject u = req.store.findOne("user", "userSn", String.valueOf(sn));
            if (u == null) continue;
            JSONObject v = new JSONObject(true);
            v.put("userSn", u.getString("userSn"));
            v.put("realName", u.getString("realName"));
            v.put("nickName", u.getString("nickName"));
            v.put("authPhone", u.getString("authPhone"));
            v.put("avatarUuid", u.getString("avatarUuid"));
            out.add(v);
        }
        return out;
    }

    // ------------------------------------------------------------------ tower cranes

    static Object towerCranes(Req req) {
        final String project = req.need("projectSn", "项目");
        return new JSONArray(new ArrayList<Object>(req.store.find("towerCrane", r -> project.equals(r.getString("projectSn")))));
    }

    // ------------------------------------------------------------------ vehicles

    /** Passage records: direction, type and plate/driver search, between startTime and endTime. */
    static Object carPassages(Req req) {
        req.need("projectSn", "项目");
        return Generic.page(req, inRange(req, "carPassage", "carItsTime", bound(req, "startTime"), bound(req, "endTime")));
    }

    // ------------------------------------------------------------------ lifts

    static Object lifts(Req req) {
        final String project = req.need("projectSn", "项目");
        return new JSONArray(new ArrayList<Object>(req.store.find("lift", r -> project.equals(r.getString("projectSn")))));
    }

    static Object latestLiftData(Req req) {
        return latest(req, "liftData", "deviceSn", req.need("deviceSn", "设备"), "hoistTimeDate");
    }

    static final String[][] LIFT_STATES = {
            {"weightStatus", "Weight"}, {"highStatus", "Height"}, {"speedStatus", "Speed"},
            {"peopleStatus", "People"}, {"tiltStatus", "Tilt"}};

    /**
     * A cage's counts from its readings: per reading the worst state (0 normal, 1 warning, 2 alarm, the
     * codes that the history's 报警状态 filter sends)
     * counts once in nor/warn/alarm, and each item's state counts in norX/warnX/alarmX; dockNum is
     * how many readings (stops) there are.
     */
    static Object liftAlarmCounts(Req req) {
        final String sn = req.need("deviceSn", "设备");
        List<JSONObject> rows = req.store.find("liftData", r -> sn.equals(r.getString("deviceSn")));
        Map<String, Integer> c = new LinkedHashMap<>();
        for (String k : new String[]{"nor", "warn", "alarm"}) {
            c.put(k, 0);
            for (String[] s : LIFT_STATES) c.put(k + s[1], 0);
        }
        long last = 0;
        for (JSONObject r : rows) {
            String worst = "nor";
            for (String[] s : LIFT_STATES) {
                String state = stateName(r.getString(s[0]));
                c.put(state + s[1], c.get(state + s[1]) + 1);
                if ("alarm".equals(state) || ("warn".equals(state) && "nor".equals(worst))) worst = state;
            }
            c.put(worst, c.get(worst) + 1);
            last = Math.max(last, millis(r.get("hoistTimeDate")));
        }
        JSONObject out = new JSONObject(true);
        out.put("deviceSn", sn);
        out.put("deviceType", req.str("deviceType"));
        for (Map.Entry<String, Integer> e : c.entrySet()) out.put(e.getKey(), String.valueOf(e.getValue()));
        out.put("dockNum", String.valueOf(rows.size()));
        out.put("createTime", last);
        out.put("hoistTime", last == 0 ? "" : format(last).substring(11));
        return out;
    }

    static String stateName(String code) {
        if ("2".equals(code)) return "alarm";
        if ("1".equals(code)) return "warn";
        return "nor";
    }

    /** The operator bound to a device: [{id, realName, cardPhotoId, crownPhotoId}] (empty when none). */
    static Object deviceOperator(Req req) {
        final String device = req.need("deviceId", "设备");
        JSONArray out = new JSONArray();
        for (JSONObject op : req.store.find("deviceOperator", r -> device.equals(r.getString("deviceId")))) {
            JSONObject w = req.store.findOne("worker", "id", op.getString("workerId"));
            if (w == null) continue;
            JSONObject v = new JSONObject(true);
            v.put("id", w.getString("id"));
            v.put("realName", w.getString("realName"));
            v.put("cardPhotoId", w.getString("cardPhotoId"));
            v.put("crownPhotoId", w.getString("crownPhotoId"));
            out.add(v);
        }
        return out;
    }

    static Object workerBy(Req req) {
        return need(req, "worker", "id", req.need("workerId", "人员"), "人员");
    }

    // ------------------------------------------------------------------ unloading platforms

    static Object unloadPlatforms(Req req) {
        final String project = req.need("projectSn", "项目");
        return new JSONArray(new ArrayList<Object>(req.store.find("unloadPlatform", r -> project.equals(r.getString("projectSn")))));
    }

    static Object unloadLatest(Req req) {
        return latest(req, "unloadData", "deviceSn", req.need("deviceSn", "设备"), "timeDate");
    }

    /** Alarms (upstate as asked) per day between startTime and endTime: {dayStartMillis: count}. */
    static Object unloadStatistic(Req req) {
        List<JSONObject> rows = inRange(req, "unloadData", "timeDate", bound(req, "startTime"), bound(req, "endTime"));
        TreeMap<Long, Integer> perDay = new TreeMap<>();
        for (JSONObject r : rows) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(millis(r.get("timeDate")));
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            perDay.merge(cal.getTimeInMillis(), 1, Integer::sum);
        }
        JSONObject out = new JSONObject(true);
        for (Map.Entry<Long, Integer> e : perDay.entrySet()) out.put(String.valueOf(e.getKey()), e.getValue());
        return out;
    }
}

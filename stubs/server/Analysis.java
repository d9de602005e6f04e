/* Stand-in for the app's backend (not served): the analysis part -- the figures of the
 * enterprise dashboard, computed from the records the store holds (the enterprise's projects).
 * Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Analysis {
    private Analysis() {
    }

    /** Project status codes as the dashboard names them: the project status dictionary's, as the app names them. */
    static final String[] STATUS_NAMES = Enterprises.PROJECT_STATES;

    static BigDecimal num(JSONObject r, String field) {
        return Documents.money(r, field);
    }

    static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    /** The dashboard's answer: {"data": "<the figures as JSON text>"}, as the screens unwrap it. */
    static JSONObject wrap(Object figures) {
        JSONObject out = new JSONObject(true);
        out.put("data", JSON.toJSONString(figures));
        return out;
    }

    /**
     * service-enterprise/getErpKanBanDataBy/{kind}?erpSn=: the enterprise dashboard from its
     * projects ("project": {projectSn, erpSn, projectName, status, contractAmount (万元),
     * constructionScale (万㎡), pv (completed value, 万元), score, award (cups won), foundOver (reserve
     * overspent), createTime}); a project lags when its milestones are behind (projectDelay, as 进度管理
     * shows it) and has major issues while it has an open 重大 issue (as 质量/安全分析 count them). 101 the enterprise's
     * introduction, 102 the overview, 103 the regional figures (this year's new projects), 104 the map's
     * marks (projects with lat/lon), 105 the
     * projects by status, 106 the score ranking, 107/108/109 the top projects by contract amount,
     * scale and cups.
     */
    static Object erpKanban(Req req) {
        String erpSn = req.need("erpSn", "企业");
        String kind = req.tail == null ? "" : req.tail;
        JSONObject erp = req.store.findOne("enterprise", "erpSn", erpSn);
        if (erp == null) throw new StubServer.Fail("企业不存在");
        List<JSONObject> projects = req.store.find("project", r -> erpSn.equals(r.getString("erpSn")));
        long now = System.currentTimeMillis();
        switch (kind) {
            case "101": {
                JSONObject d = new JSONObject(true);
                d.put("erpImg", erp.getString("logo") == null ? "" : erp.getString("logo"));
                d.put("description", erp.getString("description") == null ? "" : erp.getString("description"));
                return wrap(d);
            }
            case "102": {
                BigDecimal scale = BigDecimal.ZERO, tcv = BigDecimal.ZERO, pv = BigDecimal.ZERO;
                int delayed = 0;
                for (JSONObject p : projects) {
                    scale = scale.add(num(p, "constructionScale"));
                    tcv = tcv.add(num(p, "contractAmount"));
                    pv = pv.add(num(p, "pv"));
                    if (projectDelay(req, p, now)[0] == 2) delayed++;
                }
                JSONObject d = new JSONObject(true);
                d.put("projectCount", String.valueOf(projects.size()));
                d.put("constructionScale", plain(scale));
                d.put("tcv", plain(tcv));
                d.put("pv", plain(pv));
                d.put("pvRate", tcv.signum() == 0 ? "0" : pv.multiply(new BigDecimal(100)).divide(tcv, 2, RoundingMode.HALF_UP).toPlainString());
                // 优 without lagging projects, 良 with at most half of them lagging, else 差
                d.put("state", delayed == 0 ? "0" : delayed * 2 <= projects.size() ? "1" : "2");
                return wrap(d);
            }
            case "103": {
                int year = Calendar.getInstance().get(Calendar.YEAR);
                int newProjects = 0, award = 0, delay = 0, foundOver = 0, issue = 0;
                BigDecimal newCv = BigDecimal.ZERO;
                Calendar c = Calendar.getInstance();
                for (JSONObject p : projects) {
                    c.setTimeInMillis(p.getLongValue("createTime"));
                    if (c.get(Calendar.YEAR) == year) {
                        newProjects++;
                        newCv = newCv.add(num(p, "contractAmount"));
                    }
                    if (p.getIntValue("award") > 0) award++;
                    if (projectDelay(req, p, now)[0] == 2) delay++;
                    if (p.getBooleanValue("foundOver")) foundOver++;
                    if (openMajorIssues(req, p) > 0) issue++;
                }
                JSONObject d = new JSONObject(true);
                d.put("newPorject", String.valueOf(newProjects));
                d.put("newCv", plain(newCv));
                d.put("award", String.valueOf(award));
                d.put("delay", String.valueOf(delay));
                d.put("foundOver", String.valueOf(foundOver));
                d.put("issue", String.valueOf(issue));
                return wrap(d);
            }
            case "104": { // the map's marks: the projects that have a position, each with its name and address
                JSONArray d = new JSONArray();
                for (JSONObject p : projects) {
                    if (p.getString("lat") == null || p.getString("lat").isEmpty() || p.getString("lon") == null || p.getString("lon").isEmpty()) continue;
                    JSONObject m = new JSONObject(true);
                    m.put("lat", p.getString("lat"));
                    m.put("lng", p.getString("lon"));
                    String address = p.getString("address");
                    m.put("content", p.getString("projectName") + (address == null || address.isEmpty() ? "" : "：" + address));
                    d.add(m);
                }
                return wrap(d);
            }
            case "105":
                return wrap(statusRows(projects));
            case "106":
                return wrap(top(projects, "score"));
            case "107":
                return wrap(top(projects, "contractAmount"));
            case "108":
                return wrap(top(projects, "constructionScale"));
            case "109":
                return wrap(top(projects, "award"));
            default:
                Object other = kind.startsWith("2") ? operatingState(req, kind, erp, projects)
                        : kind.startsWith("3") ? schedule(req, kind, projects)
                        : kind.equals("401") || kind.equals("501") ? issueRanking(req, kind.equals("401") ? 0 : 1, projects) : null;
                if (other != null) return other;
                throw new StubServer.Fail("参数错误");
        }
    }

    /** The five projects with the highest value of the field: [{projectName, value}]. */
    static JSONArray top(List<JSONObject> projects, String field) {
        List<JSONObject> sorted = new ArrayList<>(projects);
        sorted.sort((a, b) -> num(b, field).compareTo(num(a, field)));
        JSONArray out = new JSONArray();
        for (int i = 0; i < sorted.size() && i < 5; i++) {
            JSONObject row = new JSONObject(true);
            row.put("projectName", sorted.get(i).getString("projectName"));
            row.put("value", plain(num(sorted.get(i), field)));
            out.add(row);
        }
        return out;
    }

    // ---------------------------------------------------------------- 经营状态

    static BigDecimal div(BigDecimal a, BigDecimal b, int scale) {
        return b.signum() == 0 ? BigDecimal.ZERO : a.divide(b, scale, RoundingMode.HALF_UP);
    }

    static String rate(BigDecimal part, BigDecimal whole) {
        return plain(div(part.multiply(new BigDecimal(100)), whole, 2));
    }

    /** The outputs ("projectOutput": {projectSn, month "yyyy-MM", planedOutput, realOutput, paid, received}, 万元) of the projects in the year. */
    static List<JSONObject> outputs(Req req, List<JSONObject> projects, int year) {
        java.util.Set<String> sns = new java.util.HashSet<>();
        for (JSONObject p : projects) sns.add(p.getString("projectSn"));
        String prefix = year + "-";
        return req.store.find("projectOutput", r -> sns.contains(r.getString("projectSn"))
                && r.getString("month") != null && r.getString("month").startsWith(prefix));
    }

    /**
     * service-enterprise/getErpKanBanDataBy/201..206?erpSn=: the operating state of the enterprise.
     * 201 the group's output this year against the enterprise's target ("outputTarget", 亿元);
     * 202 each project's planned and real output, paid and received this year; 203 the projects
     * by area ("area", else their address); 204 the five latest signed projects; 205 the planned
     * and real output by month; 206 the projects with a budget ("budget", "cost", 万元): finish
     * rate (pv / contract amount) and overspending.
     */
    static Object operatingState(Req req, String kind, JSONObject erp, List<JSONObject> projects) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        switch (kind) {
            case "201": {
                BigDecimal real = BigDecimal.ZERO;
                for (JSONObject o : outputs(req, projects, year)) real = real.add(num(o, "realOutput"));
                BigDecimal finished = real.divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP); // 亿元
                BigDecimal target = num(erp, "outputTarget");
                BigDecimal surplus = target.subtract(finished).max(BigDecimal.ZERO);
                JSONObject d = new JSONObject(true);
                d.put("year", year);
                d.put("target", plain(target));
                d.put("finished", plain(finished));
                d.put("surplus", plain(surplus));
                d.put("finishRate", rate(real, target.multiply(new BigDecimal(10000)))); // from the unrounded 万元
                return wrap(d);
            }
            case "202": {
                List<JSONObject> outs = outputs(req, projects, year);
                JSONArray list = new JSONArray();
                for (JSONObject p : projects) {
                    BigDecimal[] v = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
                    for (JSONObject o : outs) {
                        if (!p.getString("projectSn").equals(o.getString("projectSn"))) continue;
                        v[0] = v[0].add(num(o, "planedOutput"));
                        v[1] = v[1].add(num(o, "realOutput"));
                        v[2] = v[2].add(num(o, "paid"));
                        v[3] = v[3].add(num(o, "received"));
                    }
                    JSONObject row = new JSONObject(true);
                    row.put("name", p.getString("projectName"));
                    row.put("planedOutput", plain(v[0]));
                    row.put("realOutput", plain(v[1]));
                    row.put("paid", plain(v[2]));
                    row.put("received", plain(v[3]));
                    list.add(row);
                }
                JSONObject d = new JSONObject(true);
                d.put("year", year);
                d.put("list", list); // the screen unescapes the text first, then reads list as its JSON text
                return wrap(d);
            }
            case "203": {
                Map<String, BigDecimal[]> byArea = new LinkedHashMap<>();
                for (JSONObject p : projects) {
                    String area = p.getString("area");
                    if (area == null || area.isEmpty()) area = p.getString("address");
                    if (area == null || area.isEmpty()) area = "其他";
                    BigDecimal[] v = byArea.computeIfAbsent(area, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                    v[0] = v[0].add(BigDecimal.ONE);
                    v[1] = v[1].add(num(p, "contractAmount"));
                }
                List<Map.Entry<String, BigDecimal[]>> rows = new ArrayList<>(byArea.entrySet());
                rows.sort((a, b) -> b.getValue()[0].compareTo(a.getValue()[0]));
                JSONArray d = new JSONArray();
                for (Map.Entry<String, BigDecimal[]> e : rows) {
                    JSONObject row = new JSONObject(true);
                    row.put("area", e.getKey());
                    row.put("projectCount", plain(e.getValue()[0]));
                    row.put("tcv", plain(e.getValue()[1]));
                    d.add(row);
                }
                return wrap(d);
            }
            case "204": {
                List<JSONObject> sorted = new ArrayList<>(projects);
                sorted.sort((a, b) -> Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
                JSONArray d = new JSONArray();
                for (int i = 0; i < sorted.size() && i < 5; i++) {
                    JSONObject p = sorted.get(i);
                    JSONObject row = new JSONObject(true);
                    row.put("projectName", p.getString("projectName"));
                    row.put("time", p.getLongValue("createTime"));
                    row.put("tcv", plain(num(p, "contractAmount")));
                    row.put("constructionScale", plain(num(p, "constructionScale")));
                    d.add(row);
                }
                return wrap(d);
            }
            case "205": {
                BigDecimal[][] months = new BigDecimal[12][];
                for (int m = 0; m < 12; m++) months[m] = new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO};
                for (JSONObject o : outputs(req, projects, year)) {
                    int m;
                    try {
                        m = Integer.parseInt(o.getString("month").substring(5, 7)) - 1;
                    } catch (RuntimeException e) {
                        continue;
                    }
                    if (m < 0 || m > 11) continue;
                    months[m][0] = months[m][0].add(num(o, "planedOutput"));
                    months[m][1] = months[m][1].add(num(o, "realOutput"));
                }
                JSONArray list = new JSONArray();
                for (int m = 0; m < 12; m++) {
                    JSONObject row = new JSONObject(true);
                    row.put("month", (m + 1) + "月");
                    row.put("planedOutput", plain(months[m][0]));
                    row.put("realOutput", plain(months[m][1]));
                    list.add(row);
                }
                JSONObject d = new JSONObject(true);
                d.put("year", year);
                d.put("list", list); // the screen unescapes the text first, then reads list as its JSON text
                return wrap(d);
            }
            case "206": {
                JSONArray d = new JSONArray();
                for (JSONObject p : projects) {
                    BigDecimal budget = num(p, "budget");
                    JSONObject row = new JSONObject(true);
                    row.put("projectName", p.getString("projectName"));
                    row.put("finishRate", rate(num(p, "pv"), num(p, "contractAmount")));
                    if (budget.signum() <= 0) {
                        row.put("state", "-1"); // 无预算，不判断超标
                    } else {
                        BigDecimal over = num(p, "cost").subtract(budget);
                        row.put("state", over.signum() > 0 ? "1" : "0");
                        row.put("overFound", plain(over.max(BigDecimal.ZERO)));
                        row.put("overRate", rate(over.max(BigDecimal.ZERO), budget));
                    }
                    d.add(row);
                }
                return wrap(d);
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- 进度管理（企业）

    /** The milestones in the order the screen draws them. */
    static final String[] MILESTONES = {"中标", "新开工", "土方", "基础", "主体", "竣工"};
    static final long DAY = 24L * 3600 * 1000;

    /**
     * Days a milestone ("milestone": {projectSn, name, planTime, finishTime}) is behind (> 0) or
     * ahead (< 0) of its plan: a finished one by its finish time, an unfinished one is behind from
     * the day after its plan time, else on time.
     */
    static long milestoneDelay(JSONObject m, long now) {
        long plan = m.getLongValue("planTime");
        long finish = m.getLongValue("finishTime");
        if (plan <= 0) return 0;
        if (finish > 0) return Math.floorDiv(finish - plan, DAY);
        return now > plan ? Math.floorDiv(now - plan, DAY) : 0;
    }

    /** The project's schedule state: {state "0" normal / "1" ahead / "2" behind, days}. */
    static long[] projectDelay(Req req, JSONObject p, long now) {
        long worst = 0, best = 0;
        for (JSONObject m : req.store.find("milestone", r -> p.getString("projectSn").equals(r.getString("projectSn")))) {
            long d = milestoneDelay(m, now);
            worst = Math.max(worst, d);
            best = Math.min(best, d);
        }
        return worst > 0 ? new long[]{2, worst} : best < 0 ? new long[]{1, -best} : new long[]{0, 0};
    }

    /**
     * service-enterprise/getErpKanBanDataBy/301..304?erpSn=: the schedules of the enterprise's
     * projects. 301 the projects by status, 302 each milestone's projects on time, ahead and
     * behind, 303 the five projects furthest behind (with their "manager"), 304 every project's
     * state against its milestones and its planned period ("startTime", "endTime").
     */
    static Object schedule(Req req, String kind, List<JSONObject> projects) {
        long now = System.currentTimeMillis();
        switch (kind) {
            case "301": {
                JSONObject d = new JSONObject(true);
                d.put("projectCount", String.valueOf(projects.size()));
                d.put("list", statusRows(projects)); // read back as the list's JSON text
                return wrap(d);
            }
            case "302": {
                java.util.Set<String> sns = new java.util.HashSet<>();
                for (JSONObject p : projects) sns.add(p.getString("projectSn"));
                List<JSONObject> ms = req.store.find("milestone", r -> sns.contains(r.getString("projectSn")));
                JSONArray d = new JSONArray();
                for (String name : MILESTONES) {
                    int normal = 0, advance = 0, delay = 0, total = 0;
                    for (JSONObject m : ms) {
                        if (!name.equals(m.getString("name"))) continue;
                        total++;
                        long days = milestoneDelay(m, now);
                        if (days > 0) delay++;
                        else if (days < 0) advance++;
                        else normal++;
                    }
                    JSONObject row = new JSONObject(true);
                    row.put("name", name);
                    row.put("normal", normal);
                    row.put("advance", advance);
                    row.put("delay", delay);
                    row.put("total", total);
                    d.add(row);
                }
                return wrap(d);
            }
            case "303": {
                List<Object[]> behind = new ArrayList<>();
                for (JSONObject p : projects) {
                    long[] st = projectDelay(req, p, now);
                    if (st[0] == 2) behind.add(new Object[]{p, st[1]});
                }
                behind.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
                JSONArray d = new JSONArray();
                for (int i = 0; i < behind.size() && i < 5; i++) {
                    JSONObject p = (JSONObject) behind.get(i)[0];
                    JSONObject row = new JSONObject(true);
                    row.put("projectName", p.getString("projectName"));
                    row.put("days", behind.get(i)[1]);
                    row.put("manager", p.getString("manager"));
                    d.add(row);
                }
                return wrap(d);
            }
            case "304": {
                JSONArray d = new JSONArray();
                for (JSONObject p : projects) {
                    long[] st = projectDelay(req, p, now);
                    JSONObject row = new JSONObject(true);
                    row.put("projectName", p.getString("projectName"));
                    row.put("state", String.valueOf(st[0]));
                    row.put("days", st[1]);
                    row.put("startTime", p.getLongValue("startTime"));
                    row.put("endTime", p.getLongValue("endTime"));
                    d.add(row);
                }
                return wrap(d);
            }
            default:
                return null;
        }
    }

    /** The projects by status: [{name, num, constructionScale}]. */
    static JSONArray statusRows(List<JSONObject> projects) {
        Map<String, BigDecimal[]> byStatus = new LinkedHashMap<>();
        for (String s : STATUS_NAMES) byStatus.put(s, new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
        for (JSONObject p : projects) {
            int s = p.getIntValue("status");
            String name = s >= 0 && s < STATUS_NAMES.length ? STATUS_NAMES[s] : STATUS_NAMES[0];
            BigDecimal[] v = byStatus.get(name);
            v[0] = v[0].add(BigDecimal.ONE);
            v[1] = v[1].add(num(p, "constructionScale"));
        }
        JSONArray d = new JSONArray();
        for (Map.Entry<String, BigDecimal[]> e : byStatus.entrySet()) {
            JSONObject row = new JSONObject(true);
            row.put("name", e.getKey());
            row.put("num", plain(e.getValue()[0]));
            row.put("constructionScale", plain(e.getValue()[1]));
            d.add(row);
        }
        return d;
    }

    // ---------------------------------------------------------------- 质量分析 / 安全分析

    /**
     * The issues ("issuse" of the quality part: type 0 quality / 1 safety, level 1 重大, status
     * 0 待整改 / 1 待验收 / 2 已完成, issuseTime, deadLine, actionDetails [{action 2 整改 / 3 验收通过 /
     * 4 驳回, at}]) of the type asked for, of the enterprise's projects (or of the one projectSn).
     */
    static List<JSONObject> issues(Req req) {
        String erpSn = req.str("erpSn");
        String projectSn = req.str("projectSn");
        int type = req.intv("type", 0);
        java.util.Set<String> sns = new java.util.HashSet<>();
        if (!projectSn.isEmpty()) {
            sns.add(projectSn);
        } else {
            if (erpSn.isEmpty()) throw new StubServer.Fail("企业不能为空");
            for (JSONObject p : req.store.find("project", r -> erpSn.equals(r.getString("erpSn")))) sns.add(p.getString("projectSn"));
        }
        return req.store.find("issuse", r -> sns.contains(r.getString("projectSn")) && r.getIntValue("type") == type);
    }

    /** The time of the issue's first action of that kind, or 0. */
    static long firstAction(JSONObject issue, int action) {
        JSONArray actions = issue.getJSONArray("actionDetails");
        if (actions == null) return 0;
        for (int i = 0; i < actions.size(); i++) {
            JSONObject a = actions.getJSONObject(i);
            if (a.getIntValue("action") == action) return a.getLongValue("at");
        }
        return 0;
    }

    /** Whether the issue was rectified by its deadline (no deadline: always in time). */
    static boolean rectifiedOnTime(JSONObject issue) {
        long recti = firstAction(issue, Quality.RECTI);
        long deadLine = issue.getLongValue("deadLine");
        return recti > 0 && (deadLine <= 0 || recti <= deadLine);
    }

    static boolean reviewed(JSONObject issue) {
        return firstAction(issue, Quality.ACCEPT) > 0 || firstAction(issue, Quality.BACK) > 0;
    }

    static String ratio(int part, int whole) {
        return whole == 0 ? "0" : plain(new BigDecimal(part).divide(new BigDecimal(whole), 4, RoundingMode.HALF_UP));
    }

    static long dayStart(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** service-project/issuse/statistic/count?type&erpSn[&projectSn]: the issues' counts and rates. */
    static Object issueCount(Req req) {
        List<JSONObject> all = issues(req);
        long today = dayStart(System.currentTimeMillis());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(today);
        c.set(Calendar.DAY_OF_MONTH, 1);
        long month = c.getTimeInMillis();
        int checking = 0, rectification = 0, complete = 0, now = 0, nowLevel1 = 0, dayNew = 0, dayLevel1New = 0,
                monthNew = 0, monthLevel1New = 0, rectied = 0, rectiOnTime = 0, checked = 0;
        for (JSONObject r : all) {
            int status = r.getIntValue("status");
            boolean major = r.getIntValue("level") == 1;
            long at = r.getLongValue("issuseTime");
            if (status == Quality.TO_ACCEPT) checking++;
            if (status == Quality.TO_RECTIFY) rectification++;
            if (status == Quality.DONE) complete++;
            else {
                now++;
                if (major) nowLevel1++;
            }
            if (at >= today) {
                dayNew++;
                if (major) dayLevel1New++;
            }
            if (at >= month) {
                monthNew++;
                if (major) monthLevel1New++;
            }
            if (firstAction(r, Quality.RECTI) > 0) rectied++;
            if (rectifiedOnTime(r)) rectiOnTime++;
            if (reviewed(r)) checked++;
        }
        JSONObject d = new JSONObject(true);
        d.put("all", String.valueOf(all.size()));
        d.put("checking", String.valueOf(checking));
        d.put("rectification", String.valueOf(rectification));
        d.put("complete", String.valueOf(complete));
        d.put("now", String.valueOf(now));
        d.put("nowLevel1", String.valueOf(nowLevel1));
        d.put("dayNew", String.valueOf(dayNew));
        d.put("dayLevel1New", String.valueOf(dayLevel1New));
        d.put("monthNew", String.valueOf(monthNew));
        d.put("monthLevel1New", String.valueOf(monthLevel1New));
        d.put("rectied", String.valueOf(rectied));
        d.put("rectiOnTime", String.valueOf(rectiOnTime));
        d.put("checked", String.valueOf(checked));
        d.put("rectiRate", ratio(rectied, all.size()));
        d.put("rectiOnTimeRate", ratio(rectiOnTime, rectied));
        d.put("completeRate", ratio(complete, all.size()));
        return d;
    }

    /** service-project/issuse/statistic/issuseDailyTrend?startDate&endDate&...: each day's new, completed and open issues. */
    static Object issueTrend(Req req) {
        List<JSONObject> all = issues(req);
        long start = dayStart(Long.parseLong(req.need("startDate", "开始时间")));
        long end = Long.parseLong(req.need("endDate", "结束时间"));
        JSONArray out = new JSONArray();
        for (long day = start; day <= end; ) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(day);
            c.add(Calendar.DAY_OF_MONTH, 1);
            long next = c.getTimeInMillis();
            int dnew = 0, done = 0, open = 0;
            for (JSONObject r : all) {
                long at = r.getLongValue("issuseTime");
                long accepted = r.getIntValue("status") == Quality.DONE ? firstAction(r, Quality.ACCEPT) : 0;
                if (at >= day && at < next) dnew++;
                if (accepted >= day && accepted < next) done++;
                if (at < next && (accepted == 0 || accepted >= next)) open++;
            }
            JSONObject row = new JSONObject(true);
            row.put("day", day);
            row.put("dnew", dnew);
            row.put("complete", done);
            row.put("uncomplete", open);
            out.add(row);
            day = next;
        }
        return out;
    }

    /** service-project/issuse/statistic/questionTopN: the five questions raised most often (by the issue's finest question). */
    static Object questionTopN(Req req) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject r : issues(req)) {
            JSONArray qs = r.getJSONArray("issuseQuestions");
            if (qs == null || qs.isEmpty()) continue;
            JSONObject leaf = null;
            for (int i = 0; i < qs.size(); i++) {
                JSONObject q = qs.getJSONObject(i);
                if (leaf == null || q.getIntValue("grade") >= leaf.getIntValue("grade")) leaf = q;
            }
            String name = leaf.getString("name");
            if (name != null && !name.isEmpty()) counts.merge(name, 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> rows = new ArrayList<>(counts.entrySet());
        rows.sort((a, b) -> b.getValue() - a.getValue());
        JSONArray out = new JSONArray();
        for (int i = 0; i < rows.size() && i < 5; i++) {
            JSONObject row = new JSONObject(true);
            row.put("questionName", rows.get(i).getKey());
            row.put("count", rows.get(i).getValue());
            out.add(row);
        }
        return out;
    }

    /** service-project/issuse/statistic/issuseAnalysis?type&erpSn: each project's rectification, in-time and completion rates. */
    static Object issueAnalysis(Req req) {
        String erpSn = req.need("erpSn", "企业");
        List<JSONObject> all = issues(req);
        JSONArray out = new JSONArray();
        for (JSONObject p : req.store.find("project", r -> erpSn.equals(r.getString("erpSn")))) {
            int n = 0, rectied = 0, onTime = 0, complete = 0;
            for (JSONObject r : all) {
                if (!p.getString("projectSn").equals(r.getString("projectSn"))) continue;
                n++;
                if (firstAction(r, Quality.RECTI) > 0) rectied++;
                if (rectifiedOnTime(r)) onTime++;
                if (r.getIntValue("status") == Quality.DONE) complete++;
            }
            JSONObject row = new JSONObject(true);
            row.put("projectSn", p.getString("projectSn"));
            row.put("projectName", p.getString("projectName"));
            row.put("rectiRate", ratio(rectied, n));
            row.put("rectiOnTimeRate", ratio(onTime, rectied));
            row.put("completeRate", ratio(complete, n));
            row.put("state", n == 0 ? "0" : "1");
            out.add(row);
        }
        return out;
    }

    /** The project's open (not 已完成) 重大 issues, quality and safety, as issueCount's nowLevel1 counts them. */
    static int openMajorIssues(Req req, JSONObject p) {
        return req.store.find("issuse", r -> p.getString("projectSn").equals(r.getString("projectSn"))
                && r.getIntValue("level") == 1 && r.getIntValue("status") != Quality.DONE).size();
    }

    /** Points a project loses per open issue in its 项目状态 score. */
    static final int POINTS_PER_OPEN_ISSUE = 10;

    /**
     * getErpKanBanDataBy/401 (quality) and 501 (safety): each project's score (the screen shows it as
     * 得分：N分, in the projects' order): 100 less 10 points per open (not 已完成) issue of the kind, at least 0.
     */
    static Object issueRanking(Req req, int type, List<JSONObject> projects) {
        JSONArray d = new JSONArray();
        for (JSONObject p : projects) {
            int open = 0;
            for (JSONObject r : req.store.find("issuse", r -> p.getString("projectSn").equals(r.getString("projectSn")))) {
                if (r.getIntValue("type") == type && r.getIntValue("status") != Quality.DONE) open++;
            }
            JSONObject row = new JSONObject(true);
            row.put("projectName", p.getString("projectName"));
            row.put("value", String.valueOf(Math.max(0, 100 - POINTS_PER_OPEN_ISSUE * open)));
            d.add(row);
        }
        return wrap(d);
    }

    // ---------------------------------------------------------------- 进度总览 / 日常数据（项目）

    /** The project's schedule nodes ("scheduleNode": {projectSn, nodeName, planTime, actualTime, fileUuid}), by plan time. */
    static List<JSONObject> scheduleNodes(Req req, String projectSn) {
        List<JSONObject> nodes = req.store.find("scheduleNode", r -> projectSn.equals(r.getString("projectSn")));
        nodes.sort((a, b) -> Long.compare(a.getLongValue("planTime"), b.getLongValue("planTime")));
        return nodes;
    }

    /** service-project/getScheduleInfoBy?projectSn=: the project's schedule nodes. */
    static Object scheduleInfo(Req req) {
        String projectSn = req.need("projectSn", "项目");
        JSONArray out = new JSONArray();
        for (JSONObject n : scheduleNodes(req, projectSn)) {
            JSONObject row = new JSONObject(true);
            row.put("nodeName", n.getString("nodeName"));
            row.put("planTime", n.getLong("planTime"));
            row.put("actualTime", n.getLong("actualTime"));
            row.put("fileUuid", n.getString("fileUuid"));
            out.add(row);
        }
        return out;
    }

    /**
     * service-project/getProjectKanBanDataBy/{kind}?projectSn=: 501 the project's money (contract
     * amount, planned and completed output of "projectOutput", changes of "projectChange"
     * {projectSn, amount}); 601 the schedule nodes reached (total as a rate, plan all, done reached,
     * changeTotal reached late); 602 / 603 the buildings' / basements' progress
     * ("monomerProgress": {projectSn, kind "602" / "603", category, stage, value, unit}): each
     * category's value per stage, the stages as the column titles.
     */
    static Object projectKanban(Req req) {
        String projectSn = req.need("projectSn", "项目");
        String kind = req.tail == null ? "" : req.tail;
        JSONObject project = req.store.findOne("project", "projectSn", projectSn);
        if (project == null) throw new StubServer.Fail("项目不存在");
        switch (kind) {
            case "501": {
                BigDecimal plan = BigDecimal.ZERO, done = BigDecimal.ZERO, change = BigDecimal.ZERO;
                for (JSONObject o : req.store.find("projectOutput", r -> projectSn.equals(r.getString("projectSn")))) {
                    plan = plan.add(num(o, "planedOutput"));
                    done = done.add(num(o, "realOutput"));
                }
                for (JSONObject c : req.store.find("projectChange", r -> projectSn.equals(r.getString("projectSn")))) {
                    change = change.add(num(c, "amount"));
                }
                JSONObject d = new JSONObject(true);
                d.put("total", plain(num(project, "contractAmount")));
                d.put("plan", plain(plan));
                d.put("done", plain(done));
                d.put("changeTotal", plain(change));
                return wrap(d);
            }
            case "601": {
                List<JSONObject> nodes = scheduleNodes(req, projectSn);
                int done = 0, late = 0;
                for (JSONObject n : nodes) {
                    long actual = n.getLongValue("actualTime");
                    if (actual <= 0) continue;
                    done++;
                    if (n.getLongValue("planTime") > 0 && dayStart(actual) > dayStart(n.getLongValue("planTime"))) late++;
                }
                JSONObject d = new JSONObject(true);
                d.put("total", rate(new BigDecimal(done), new BigDecimal(nodes.size())) + "%");
                d.put("plan", String.valueOf(nodes.size()));
                d.put("done", String.valueOf(done));
                d.put("changeTotal", String.valueOf(late));
                return wrap(d);
            }
            case "602":
            case "603": {
                List<JSONObject> rows = req.store.find("monomerProgress",
                        r -> projectSn.equals(r.getString("projectSn")) && kind.equals(r.getString("kind")));
                List<String> stages = new ArrayList<>();
                Map<String, Map<String, BigDecimal>> byCategory = new LinkedHashMap<>();
                String unit = "";
                for (JSONObject r : rows) {
                    String stage = r.getString("stage");
                    if (!stages.contains(stage)) {
                        if (stages.size() == 9) continue; // nine columns at most
                        stages.add(stage);
                    }
                    if (r.getString("unit") != null) unit = r.getString("unit");
                    byCategory.computeIfAbsent(r.getString("category"), k -> new LinkedHashMap<>())
                            .merge(stage, num(r, "value"), BigDecimal::add);
                }
                JSONArray titles = new JSONArray();
                titles.add(new JSONObject(true).fluentPut("name", kind.equals("602") ? "楼栋" : "地下室"));
                for (String stage : stages) titles.add(new JSONObject(true).fluentPut("name", stage));
                JSONArray list = new JSONArray();
                for (Map.Entry<String, Map<String, BigDecimal>> e : byCategory.entrySet()) {
                    JSONObject row = new JSONObject(true);
                    row.put("category", e.getKey());
                    for (int c = 0; c < stages.size(); c++) {
                        BigDecimal v = e.getValue().get(stages.get(c));
                        row.put("col" + (c + 1), v == null ? "0" : plain(v));
                    }
                    list.add(row);
                }
                JSONObject d = new JSONObject(true);
                d.put("unit", unit.isEmpty() ? "层" : unit);
                d.put("list", list);     // read back as JSON text
                d.put("titles", titles);
                return wrap(d);
            }
            default:
                throw new StubServer.Fail("参数错误");
        }
    }

    // ---------------------------------------------------------------- 日常数据（项目）

    /** The first non-zero time of the record's fields. */
    static long timeOf(JSONObject r, String... fields) {
        for (String f : fields) {
            long t = r.getLongValue(f);
            if (t > 0) return t;
        }
        return 0;
    }

    /** [start, end) of the month that startTime (ms, else now) falls in. */
    static long[] month(Req req) {
        String start = req.str("startTime");
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(start.isEmpty() ? System.currentTimeMillis() : Long.parseLong(start)));
        c.set(Calendar.DAY_OF_MONTH, 1);
        long from = c.getTimeInMillis();
        c.add(Calendar.MONTH, 1);
        return new long[]{from, c.getTimeInMillis()};
    }

    static JSONObject monthCount(String key, String value, int count) {
        JSONObject row = new JSONObject(true);
        if (key != null) row.put(key, value);
        row.put("monthCount", String.valueOf(count));
        return row;
    }

    /**
     * The month's counts of the data aggregation (projectSn, startTime = the month's first day):
     * a handler for the records of the collection dated by the first of the time fields in the
     * month: patrol records ("petrol" of the patrol part), meetings, tasks, models.
     */
    static StubServer.Handler monthCountOf(final String collection, final String... timeFields) {
        return req -> {
            String projectSn = req.need("projectSn", "项目");
            long[] m = month(req);
            int n = req.store.find(collection, r -> projectSn.equals(r.getString("projectSn"))
                    && timeOf(r, timeFields) >= m[0] && timeOf(r, timeFields) < m[1]).size();
            return monthCount(null, null, n);
        };
    }

    /** The project's workers ("worker" of the labour part) who entered (createTime) in the month. */
    static List<JSONObject> monthWorkers(Req req) {
        String projectSn = req.need("projectSn", "项目");
        long[] m = month(req);
        return req.store.find("worker", r -> projectSn.equals(r.getString("projectSn"))
                && timeOf(r, "createTime", "entryTime") >= m[0] && timeOf(r, "createTime", "entryTime") < m[1]);
    }

    /** worker/getWorkerTypeStatisticsBy: the month's new workers by workerType (10 管理人员, 20 劳务人员). */
    static Object workerTypeMonthCounts(Req req) {
        Map<String, Integer> byType = new LinkedHashMap<>();
        byType.put("10", 0);
        byType.put("20", 0);
        for (JSONObject w : monthWorkers(req)) {
            String t = "10".equals(w.getString("workerType")) ? "10" : "20";
            byType.merge(t, 1, Integer::sum);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : byType.entrySet()) out.add(monthCount("workerType", e.getKey(), e.getValue()));
        return out;
    }

    /** worker/getSpecialWorkerStatisticsBy: the month's new special workers. */
    static Object specialWorkerMonthCount(Req req) {
        int n = 0;
        for (JSONObject w : monthWorkers(req)) if (isSpecial(req, w)) n++;
        return monthCount(null, null, n);
    }

    /** A special worker (特种作业人员): marked "special", or of a work type ("workType") marked so. */
    static boolean isSpecial(Req req, JSONObject w) {
        if (w.getBooleanValue("special")) return true;
        JSONObject type = w.getString("workTypeNum") == null ? null : req.store.findOne("workType", "num", w.getString("workTypeNum"));
        return type != null && type.getBooleanValue("special");
    }

    static boolean hasCert(JSONObject w) {
        JSONArray certs = w.getJSONArray("workerCertificateResults");
        return certs != null && !certs.isEmpty();
    }

    /** fileMonthCountAndTotalCountBy: the month's files ("file" of the documents part) by type (0 图纸, 1 文件). */
    static Object fileMonthCounts(Req req) {
        String projectSn = req.need("projectSn", "项目");
        long[] m = month(req);
        Map<String, Integer> byType = new LinkedHashMap<>();
        byType.put("0", 0);
        byType.put("1", 0);
        for (JSONObject f : req.store.find("file", r -> projectSn.equals(r.getString("projectSn")))) {
            long t = timeOf(f, "createTime", "updateTime");
            if (t >= m[0] && t < m[1]) byType.merge(String.valueOf(f.getIntValue("type")), 1, Integer::sum);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : byType.entrySet()) out.add(monthCount("type", e.getKey(), e.getValue()));
        return out;
    }

    /** form/formMonthCountAndTotalCountBy: the month's filled forms ("formInput") by formModule. */
    static Object formMonthCounts(Req req) {
        String projectSn = req.need("projectSn", "项目");
        long[] m = month(req);
        Map<String, Integer> byModule = new LinkedHashMap<>();
        for (JSONObject f : req.store.find("formInput", r -> projectSn.equals(r.getString("projectSn")))) {
            long t = timeOf(f, "createTime", "updateTime");
            String module = f.getString("formModule");
            if (module != null && t >= m[0] && t < m[1]) byModule.merge(module, 1, Integer::sum);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : byModule.entrySet()) out.add(monthCount("formModule", e.getKey(), e.getValue()));
        return out;
    }

    /** The project's workers on site (inOutType not 1). */
    static List<JSONObject> workersIn(Req req) {
        String projectSn = req.need("projectSn", "项目");
        return req.store.find("worker", r -> projectSn.equals(r.getString("projectSn")) && r.getIntValue("inOutType") != 1);
    }

    /** getUnitWorkerStatisticsBy?projectSn: the workers on site by unit ("unit"). */
    static Object unitWorkers(Req req) {
        String projectSn = req.need("projectSn", "项目");
        List<JSONObject> workers = workersIn(req);
        JSONArray out = new JSONArray();
        for (JSONObject u : req.store.find("unit", r -> projectSn.equals(r.getString("projectSn")))) {
            int n = 0;
            for (JSONObject w : workers) if (u.getString("id").equals(w.getString("unitId"))) n++;
            JSONObject row = new JSONObject(true);
            row.put("unitName", u.getString("unitName"));
            row.put("workerCount", n);
            out.add(row);
        }
        return out;
    }

    /** getTeamWorkerStatisticsBy?projectSn: the workers on site by team ("team"). */
    static Object teamWorkers(Req req) {
        String projectSn = req.need("projectSn", "项目");
        List<JSONObject> workers = workersIn(req);
        JSONArray out = new JSONArray();
        for (JSONObject t : req.store.find("team", r -> projectSn.equals(r.getString("projectSn")))) {
            int n = 0;
            for (JSONObject w : workers) if (t.getString("id").equals(w.getString("teamId"))) n++;
            JSONObject row = new JSONObject(true);
            row.put("teamName", t.getString("teamName"));
            row.put("workerCount", String.valueOf(n));
            out.add(row);
        }
        return out;
    }

    /**
     * worker/getWorkerTypeNumStatisticsBy?projectSn: by work type, the workers (people, not passes) the
     * screens label 在场人数 (on site: inOutType not 1, as nowInCount) and 离场人数 (with an exit pass today).
     */
    static Object workTypeInOut(Req req) {
        String projectSn = req.need("projectSn", "项目");
        long today = dayStart(System.currentTimeMillis());
        java.util.Set<String> outToday = passed(req, projectSn, "1", today, today + DAY);
        Map<String, int[]> byType = new LinkedHashMap<>();
        for (JSONObject w : req.store.find("worker", r -> projectSn.equals(r.getString("projectSn")))) {
            if (w.getString("workTypeNum") == null) continue;
            int[] n = byType.computeIfAbsent(w.getString("workTypeNum"), k -> new int[2]);
            if (w.getIntValue("inOutType") != 1) n[0]++;
            if (outToday.contains(w.getString("id")) || outToday.contains(w.getString("cardNum"))) n[1]++;
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, int[]> e : byType.entrySet()) {
            JSONObject wt = req.store.findOne("workType", "num", e.getKey());
            JSONObject row = new JSONObject(true);
            row.put("workerTypeNum", e.getKey());
            row.put("workerTypeName", wt == null ? e.getKey() : wt.getString("name"));
            row.put("workerInCount", String.valueOf(e.getValue()[0]));
            row.put("workerOutCount", String.valueOf(e.getValue()[1]));
            out.add(row);
        }
        return out;
    }

    /** mechanicalType/getMechanicalStatisticsBy?projectSn: the project's machines ("device" of the machine part: {projectSn, mechanicalTypeId}) by type. */
    static Object machineTypes(Req req) {
        String projectSn = req.need("projectSn", "项目");
        List<JSONObject> machines = req.store.find("device", r -> projectSn.equals(r.getString("projectSn")));
        JSONArray out = new JSONArray();
        for (JSONObject t : req.store.find("mechanicalType", r -> projectSn.equals(r.getString("projectSn")))) {
            int n = 0;
            for (JSONObject m : machines) if (t.getString("id").equals(m.getString("mechanicalTypeId"))) n++;
            JSONObject row = new JSONObject(true);
            row.put("name", t.getString("name"));
            row.put("count", n);
            out.add(row);
        }
        return out;
    }

    /** getPetrolStatistics?projectSn: the patrol records ("petrol" of the patrol part: {projectSn, type "0" 安环 / "1" 巡检}) by type. */
    static Object patrolCounts(Req req) {
        String projectSn = req.need("projectSn", "项目");
        JSONObject out = new JSONObject(true);
        out.put("0", 0);
        out.put("1", 0);
        for (JSONObject r : req.store.find("petrol", r -> projectSn.equals(r.getString("projectSn")))) {
            String type = "1".equals(r.getString("type")) ? "1" : "0";
            out.put(type, out.getIntValue(type) + 1);
        }
        return out;
    }

    // ---------------------------------------------------------------- 人员统计（项目）

    /** The distinct workers with an in ("0") or out ("1") record ("workerInOut") in [from, to). */
    static java.util.Set<String> passed(Req req, String projectSn, String flag, long from, long to) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (JSONObject r : req.store.find("workerInOut", r -> projectSn.equals(r.getString("projectSn")) && flag.equals(r.getString("inoutflag")))) {
            long t = r.getLongValue("identificationTime");
            if (t >= from && t < to) ids.add(r.getString("workerId") == null ? r.getString("cardNum") : r.getString("workerId"));
        }
        return ids;
    }

    /** The special workers' figures (of the project's workers). */
    static void putSpecial(Req req, JSONObject d, List<JSONObject> workers) {
        int special = 0, in = 0, cert = 0;
        for (JSONObject w : workers) {
            if (!isSpecial(req, w)) continue;
            special++;
            if (w.getIntValue("inOutType") != 1) in++;
            if (hasCert(w)) cert++;
        }
        d.put("allCount", String.valueOf(workers.size()));
        d.put("specialCount", String.valueOf(special));
        d.put("specialNowInCount", String.valueOf(in));
        d.put("specialHasCertCount", String.valueOf(cert));
        d.put("specialNoCertCount", String.valueOf(special - cert));
    }

    /**
     * viewboard/findWorkerOverViewInfo?projectSn: the project's workers ("worker"), today's entries
     * and exits (the "workerInOut" records), those on site (inOutType not 1), the project's
     * blacklist (its "violationRecord"s) and the special workers.
     */
    static Object workerOverview(Req req) {
        String projectSn = req.need("projectSn", "项目");
        List<JSONObject> workers = req.store.find("worker", r -> projectSn.equals(r.getString("projectSn")));
        long today = dayStart(System.currentTimeMillis());
        int todayIn = passed(req, projectSn, "0", today, today + DAY).size();
        int nowIn = 0;
        for (JSONObject w : workers) if (w.getIntValue("inOutType") != 1) nowIn++;
        JSONObject d = new JSONObject(true);
        d.put("todayInCount", String.valueOf(todayIn));
        d.put("todayOutCount", String.valueOf(passed(req, projectSn, "1", today, today + DAY).size()));
        d.put("todayAttendanceRate", ratio(todayIn, workers.size()));
        d.put("nowInCount", String.valueOf(nowIn));
        d.put("blackCount", String.valueOf(req.store.find("violationRecord", r -> projectSn.equals(r.getString("projectSn"))).size()));
        putSpecial(req, d, workers);
        return d;
    }

    /** viewboard/specialWorkerStatitics?projectSn: the special workers, on site and with certificates. */
    static Object specialWorkers(Req req) {
        String projectSn = req.need("projectSn", "项目");
        JSONObject d = new JSONObject(true);
        putSpecial(req, d, req.store.find("worker", r -> projectSn.equals(r.getString("projectSn"))));
        return d;
    }

    /** viewboard/dailyWorkAttendanceInfo?projectSn: the last seven days' attendance (workers entering) against the workers taken on by then. */
    static Object dailyAttendance(Req req) {
        String projectSn = req.need("projectSn", "项目");
        List<JSONObject> workers = req.store.find("worker", r -> projectSn.equals(r.getString("projectSn")));
        long today = dayStart(System.currentTimeMillis());
        JSONArray out = new JSONArray();
        for (int i = 6; i >= 0; i--) {
            long day = today - i * DAY;
            int onBooks = 0;
            for (JSONObject w : workers) if (w.getLongValue("createTime") < day + DAY) onBooks++;
            int attended = passed(req, projectSn, "0", day, day + DAY).size();
            JSONObject row = new JSONObject(true);
            row.put("day", day);
            row.put("attendanceCount", String.valueOf(attended));
            row.put("inCount", String.valueOf(onBooks));
            row.put("attendanceRate", ratio(attended, onBooks));
            out.add(row);
        }
        return out;
    }
}

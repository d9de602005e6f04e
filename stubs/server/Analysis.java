/* Stand-in for the app's backend (not served): the analysis part (issue 17) -- the figures of the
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

    /** Project status codes as the dashboard names them. */
    static final String[] STATUS_NAMES = {"未开工", "在建", "停工", "竣工"};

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
     * constructionScale (万㎡), pv (completed value, 万元), score, award (cups won), delay (lagging),
     * foundOver (reserve overspent), issue (major issues), createTime}). 101 the enterprise's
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
                    if (p.getBooleanValue("delay")) delayed++;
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
                    if (p.getBooleanValue("delay")) delay++;
                    if (p.getBooleanValue("foundOver")) foundOver++;
                    issue += p.getIntValue("issue");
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
            case "105": {
                Map<String, BigDecimal[]> byStatus = new LinkedHashMap<>();
                for (String s : STATUS_NAMES) byStatus.put(s, new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                for (JSONObject p : projects) {
                    int s = p.getIntValue("status");
                    String name = s >= 0 && s < STATUS_NAMES.length ? STATUS_NAMES[s] : STATUS_NAMES[1];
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
                return wrap(d);
            }
            case "106":
                return wrap(top(projects, "score"));
            case "107":
                return wrap(top(projects, "contractAmount"));
            case "108":
                return wrap(top(projects, "constructionScale"));
            case "109":
                return wrap(top(projects, "award"));
            default:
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
}

/* Stand-in for the app's backend (not served): the documents part -- folders (labels)
 * and files of the cloud disk, CAD drawings and schedule plans, file upload (quick upload by md5,
 * chunk check, the chunk itself as multipart) and download, the WPS preview address, BIM models,
 * forms and their records, 4D plans and tasks, contract ledgers. Everything is answered from the
 * records of the store: what the app uploads, adds, edits or deletes is what it then lists.
 * Written from the project's callers. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class Documents {
    private Documents() {
    }

    // ------------------------------------------------------------------ labels (folders) and files

    /**
     * getAppLabelInfoListBy/{type}?labelId=&projectSn=|erpSn=&searchKey=: the folders of one type
     * under one folder ("0" = top) of the project or enterprise. Collection "label":
     * {id, labelName, parentId, type, projectSn | erpSn}.
     */
    static Object labels(Req req) {
        final String type = req.tail == null ? req.str("type") : req.tail;
        final String parent = req.str("labelId").isEmpty() ? "0" : req.str("labelId");
        final String key = req.str("searchKey");
        return new JSONArray(new ArrayList<Object>(req.store.find("label", r -> type.equals(r.getString("type"))
                && parent.equals(r.getString("parentId") == null ? "0" : r.getString("parentId"))
                && inScope(req, r) && (key.isEmpty() || String.valueOf(r.getString("labelName")).contains(key)))));
    }

    /** A record belongs to the request's project (projectSn given) or else its enterprise (erpSn). */
    static boolean inScope(Req req, JSONObject r) {
        if (!req.str("projectSn").isEmpty()) return req.str("projectSn").equals(r.getString("projectSn"));
        if (!req.str("erpSn").isEmpty()) {
            return req.str("erpSn").equals(r.getString("erpSn")) && (r.getString("projectSn") == null || r.getString("projectSn").isEmpty());
        }
        return true;
    }

    /** The file's type as stored: the list's type (schedule plans come as 2). */
    static String fileType(Req req) {
        return req.str("type").isEmpty() ? "0" : req.str("type");
    }

    /**
     * pageProjectFile / pageErpFile: the files of one folder, of the type, in the scope, whose
     * name holds the search key and whose time lies in [startTime, endTime]; newest first.
     */
    static Object pageFiles(Req req) {
        final String type = fileType(req);
        final String label = req.str("labelId").isEmpty() ? "0" : req.str("labelId");
        final String key = req.str("searchKey");
        final long start = lng(req.str("startTime"));
        final long end = lng(req.str("endTime"));
        List<JSONObject> rows = req.store.find("file", r -> type.equals(r.getString("type"))
                && label.equals(r.getString("labelId")) && inScope(req, r)
                && (key.isEmpty() || String.valueOf(r.getString("fileName")).contains(key))
                && (start <= 0 || r.getLongValue("createTime") >= start)
                && (end <= 0 || r.getLongValue("createTime") <= end));
        java.util.Collections.reverse(rows);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) { // where the drawing pages fetch the file from
            JSONObject copy = new JSONObject(true);
            copy.putAll(r);
            if (copy.getString("serverAddress") == null && copy.getString("fileUuid") != null) {
                copy.put("serverAddress", base(req) + "service-file/downloadFile?fileInfoId=" + copy.getString("fileUuid"));
            }
            out.add(copy);
        }
        return Generic.page(req, out);
    }

    static long lng(String s) {
        try {
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** uploadProjectFile / uploadErpFile: {type, labelId, erpSn, projectSn, cyFileInfos:[...]}. */
    static Object uploadFiles(Req req) {
        JSONArray infos = req.params.getJSONArray("cyFileInfos");
        if (infos == null || infos.isEmpty()) throw new StubServer.Fail("请选择文件");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            JSONObject info = infos.getJSONObject(i);
            if (info.getString("fileUuid") == null || req.store.findOne("blob", "fileUuid", info.getString("fileUuid")) == null) {
                throw new StubServer.Fail("文件未上传");
            }
            JSONObject rec = new JSONObject(true);
            rec.put("type", fileType(req));
            rec.put("labelId", req.str("labelId").isEmpty() ? "0" : req.str("labelId"));
            rec.put("erpSn", req.str("erpSn"));
            rec.put("projectSn", req.str("projectSn"));
            rec.put("fileName", info.getString("fileName"));
            rec.put("fileUuid", info.getString("fileUuid"));
            rec.put("fileSize", info.getLongValue("fileSize"));
            rec.put("fileMd5", info.getString("fileMd5"));
            rec.put("createUserSn", req.userSn());
            rec.put("realName", req.user == null ? "" : req.user.getString("realName"));
            rec.put("nikeName", req.user == null ? "" : req.user.getString("nickName"));
            ids.add(req.store.add("file", rec, "id"));
        }
        return ids;
    }

    /** delProjectFile / delErpFile: {type, ids:[...]}. */
    static Object deleteFiles(Req req) {
        JSONArray ids = req.params.getJSONArray("ids");
        int n = 0;
        if (ids != null) {
            for (Object id : ids) n += req.store.remove("file", "id", String.valueOf(id));
        }
        if (n == 0) throw new StubServer.Fail("文件不存在");
        return true;
    }

    // ------------------------------------------------------------------ the file service

    /** quickUploadFile?fileSize=&md5=: the uuid of the same bytes if already held, else "-1". */
    static Object quickUpload(Req req) {
        JSONObject blob = req.store.findOne("blob", "md5", req.str("md5"));
        if (blob != null && blob.getLongValue("fileSize") == lng(req.str("fileSize"))) return blob.getString("fileUuid");
        return "-1";
    }

    /** checkChunk?chunkNo=&chunkSize=&md5=: whether that chunk is already held (it never is: one chunk a file). */
    static Object checkChunk(Req req) {
        return req.store.findOne("blob", "md5", req.str("md5")) != null;
    }

    /** uploadFileChunk?chunkNo=1&chunkSize=&md5=&fileName=, multipart part "file": keeps the bytes, answers the uuid. */
    static Object uploadChunk(Req req) throws Exception {
        byte[] bytes = filePart(req);
        if (bytes == null) throw new StubServer.Fail("请选择文件");
        String md5 = md5(bytes);
        if (!req.str("md5").isEmpty() && !req.str("md5").equalsIgnoreCase(md5)) throw new StubServer.Fail("文件校验失败");
        JSONObject old = req.store.findOne("blob", "md5", md5);
        if (old != null) return old.getString("fileUuid");
        return keepBlob(req.store, java.util.UUID.randomUUID().toString().replace("-", ""), bytes, req.str("fileName"));
    }

    /** Keeps the bytes as a file of that uuid (a "blob" record), as downloadFile and getWpsInfo read them; answers the uuid. */
    static String keepBlob(Store store, String uuid, byte[] bytes, String fileName) throws Exception {
        JSONObject blob = new JSONObject(true);
        blob.put("fileUuid", uuid);
        blob.put("md5", md5(bytes));
        blob.put("fileSize", bytes.length);
        blob.put("fileName", fileName);
        blob.put("data", Base64.getEncoder().encodeToString(bytes));
        store.add("blob", blob, "fileUuid");
        return uuid;
    }

    /** downloadFile?fileInfoId=<uuid> (also downloadFileBy/<uuid> and downloadFileBy?fileInfoId=): the bytes held. */
    static Object download(Req req) {
        String uuid = req.tail != null ? req.tail : req.str("fileInfoId");
        if (uuid.isEmpty()) uuid = req.str("uuid");
        JSONObject blob = req.store.findOne("blob", "fileUuid", uuid);
        if (blob == null) throw new StubServer.Fail("文件不存在");
        String name = String.valueOf(blob.getString("fileName"));
        String type = java.net.URLConnection.getFileNameMap().getContentTypeFor(name);
        return new StubServer.Raw(Base64.getDecoder().decode(blob.getString("data")), type == null ? "application/octet-stream" : type);
    }

    /** getFileInfo?fileUuid=: the held file's name, size and md5. */
    static Object fileInfo(Req req) {
        String uuid = req.str("fileUuid").isEmpty() ? req.str("fileInfoId") : req.str("fileUuid");
        if (uuid.isEmpty()) uuid = req.str("fileId");   // the contract screen asks getFileInfo?fileId=
        JSONObject blob = req.store.findOne("blob", "fileUuid", uuid);
        if (blob == null) throw new StubServer.Fail("文件不存在");
        JSONObject out = new JSONObject(true);
        for (String k : new String[]{"fileUuid", "fileName", "fileSize", "md5"}) out.put(k, blob.get(k));
        return out;
    }

    /** service-wps/docFile/getWpsInfo: the address the preview page opens (the file on this server). */
    static Object wpsInfo(Req req) {
        String uuid = req.need("fileId", "文件");
        if (req.store.findOne("blob", "fileUuid", uuid) == null) throw new StubServer.Fail("文件不存在");
        return base(req) + "service-file/downloadFile?fileInfoId=" + uuid;
    }

    /** This server's address as the app reached it. */
    static String base(Req req) {
        String host = req.headers == null ? null : req.headers.getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/";
    }

    /** The bytes of the multipart part named "file" (the first file part otherwise). */
    static byte[] filePart(Req req) {
        String type = req.headers == null ? null : req.headers.getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return req.raw.length > 0 ? req.raw : null;
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        String body = new String(req.raw, StandardCharsets.ISO_8859_1);
        String sep = "--" + boundary;
        int at = 0;
        byte[] first = null;
        while ((at = body.indexOf(sep, at)) >= 0) {
            int headEnd = body.indexOf("\r\n\r\n", at);
            if (headEnd < 0) break;
            String head = body.substring(at, headEnd);
            int next = body.indexOf("\r\n" + sep, headEnd + 4);
            if (next < 0) break;
            if (head.contains("filename=")) {
                byte[] part = body.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("name=\"file\"")) return part;
                if (first == null) first = part;
            }
            at = next + 2;
        }
        return first;
    }

    // ------------------------------------------------------------------ BIM models

    /**
     * service-model/pageModelToApp {labelId, sn, type (1 project, 0 enterprise), searchKey, page}:
     * the folders (flag 0) and models (flag 1) in one folder ("0" or none = top) of the project or
     * enterprise, folders first. Collection "model": {id, name, flag, labelId, sn, type, realName,
     * nickName, size, thumbnailUuid, createTimeStamp, serverAddress}.
     */
    static Object pageModels(Req req) {
        final String label = req.str("labelId").isEmpty() ? "0" : req.str("labelId");
        final String sn = req.str("sn");
        final String type = req.str("type");
        final String key = req.str("searchKey");
        List<JSONObject> rows = req.store.find("model", r -> label.equals(r.getString("labelId") == null ? "0" : r.getString("labelId"))
                && sn.equals(r.getString("sn")) && (type.isEmpty() || type.equals(r.getString("type")))
                && (key.isEmpty() || String.valueOf(r.getString("name")).contains(key)));
        rows.sort((a, b) -> a.getIntValue("flag") != b.getIntValue("flag") ? a.getIntValue("flag") - b.getIntValue("flag")
                : Long.compare(b.getLongValue("createTime"), a.getLongValue("createTime")));
        return Generic.page(req, rows);
    }

    /** service-model/delModel/{type}?id=: deletes a model (a folder with what it holds). */
    static Object deleteModel(Req req) {
        String id = req.need("id", "模型");
        JSONObject m = req.store.findOne("model", "id", id);
        if (m == null) throw new StubServer.Fail("模型不存在");
        if (!String.valueOf(m.getString("type")).equals(req.tail == null ? m.getString("type") : req.tail)) {
            throw new StubServer.Fail("模型不存在");
        }
        req.store.remove("model", "labelId", id);
        req.store.remove("model", "id", id);
        return true;
    }

    // ------------------------------------------------------------------ forms and their records

    /**
     * service-project/getLabelInfoList/{projectSn}/{tag}: every label of that tag in the project
     * (the screens pick a level by parentId). Tags 3..15 are the form library's categories, 6..22
     * the folders of the records of one module.
     */
    static Object labelsOfTag(Req req) {
        String[] parts = req.tail == null ? new String[0] : req.tail.split("/");
        if (parts.length < 2) throw new StubServer.Fail("参数错误");
        final String projectSn = parts[0];
        final String tag = parts[1];
        return new JSONArray(new ArrayList<Object>(req.store.find("label", r -> tag.equals(r.getString("type"))
                && projectSn.equals(r.getString("projectSn")))));
    }

    /**
     * form/pageQueryFormInfo {pageParam, formModule, labelId, searchKey, projectSn}: the forms of
     * the library category. Collection "form": {id, formName, labelId, formModule, formSuffix,
     * fields:["${name}", ...]}.
     */
    static Object pageForms(Req req) {
        final String label = req.str("labelId");
        final String key = req.str("searchKey");
        List<JSONObject> rows = req.store.find("form", r -> (label.isEmpty() || label.equals(r.getString("labelId")))
                && (key.isEmpty() || String.valueOf(r.getString("formName")).contains(key)));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            JSONObject row = new JSONObject(true);
            row.put("id", r.getString("id"));
            row.put("formName", r.getString("formName"));
            out.add(row);
        }
        return Generic.page(req, out);
    }

    /** form/queryFormField?formId=: the form's fields as the template writes them ("${name}"). */
    static Object formFields(Req req) {
        JSONObject form = req.store.findOne("form", "id", req.need("formId", "表单"));
        if (form == null) throw new StubServer.Fail("表单不存在");
        JSONArray fields = form.getJSONArray("fields");
        return fields == null ? new JSONArray() : fields;
    }

    /** "${12}" -> "12", as the screens send the values. */
    static String unwrap(String v) {
        if (v == null) return "";
        String t = v.trim();
        if (t.startsWith("${") && t.endsWith("}")) t = t.substring(2, t.length() - 1);
        return t;
    }

    /** The records of a save or update, unwrapped; at least one value is required. */
    static JSONArray records(Req req) {
        JSONArray in = req.params.getJSONArray("records");
        JSONArray out = new JSONArray();
        boolean any = false;
        if (in != null) {
            for (int i = 0; i < in.size(); i++) {
                JSONObject r = in.getJSONObject(i);
                JSONObject rec = new JSONObject(true);
                rec.put("fieldName", r.getString("fieldName"));
                rec.put("fieldVal", unwrap(r.getString("fieldVal")));
                any |= !rec.getString("fieldVal").isEmpty();
                out.add(rec);
            }
        }
        if (!any) throw new StubServer.Fail("请至少填写一项内容");
        return out;
    }

    /** form/saveFormInput {erpSn, projectSn, formId, labelId, formModule, records}: a new record of the form. */
    static Object saveFormInput(Req req) throws Exception {
        JSONObject form = req.store.findOne("form", "id", req.need("formId", "表单"));
        if (form == null) throw new StubServer.Fail("表单不存在");
        JSONObject input = new JSONObject(true);
        input.put("formId", form.getString("id"));
        input.put("formModule", req.str("formModule").isEmpty() ? form.getString("formModule") : req.str("formModule"));
        input.put("labelId", req.str("labelId"));
        input.put("projectSn", req.need("projectSn", "项目"));
        input.put("erpSn", req.str("erpSn"));
        input.put("inputName", form.getString("formName"));
        input.put("formSuffix", form.getString("formSuffix") == null ? "docx" : form.getString("formSuffix"));
        input.put("createUserName", req.user == null ? "" : (req.user.getString("realName") == null ? req.user.getString("nickName") : req.user.getString("realName")));
        input.put("records", records(req));
        input.put("updateTime", System.currentTimeMillis());
        formDocument(req.store, input);
        return req.store.add("formInput", input, "id");
    }

    /**
     * The filled form as a document (an HTML page: the record's name, then each field and its value), kept as an
     * uploaded file's bytes are ("blob") under the record's formUuid, which 预览 hands to getWpsInfo as fileId.
     * Made when the record is saved and made again when its values or name change.
     */
    static void formDocument(Store store, JSONObject input) throws Exception {
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>")
                .append(esc(input.getString("inputName"))).append("</title>\n<style>body{font:16px sans-serif;margin:12px;color:#333}"
                + "table{border-collapse:collapse;width:100%}th,td{border:1px solid #999;padding:6px;text-align:left}</style></head>\n<body>\n<h3>")
                .append(esc(input.getString("inputName"))).append("</h3>\n<table>\n");
        JSONArray recs = input.getJSONArray("records");
        for (int i = 0; recs != null && i < recs.size(); i++) {
            html.append("<tr><th>").append(esc(unwrap(recs.getJSONObject(i).getString("fieldName")))).append("</th><td>")
                    .append(esc(recs.getJSONObject(i).getString("fieldVal"))).append("</td></tr>\n");
        }
        byte[] bytes = html.append("</table>\n</body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
        String uuid = input.getString("formUuid");
        if (uuid == null || uuid.isEmpty()) uuid = java.util.UUID.randomUUID().toString().replace("-", "");
        store.remove("blob", "fileUuid", uuid);
        input.put("formUuid", keepBlob(store, uuid, bytes, input.getString("inputName") + ".html"));
    }

    static String esc(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** form/pageQueryFormInput {pageParam, projectSn, searchkey, startTime, endTime, labelId, formModule}. */
    static Object pageFormInputs(Req req) {
        final String projectSn = req.str("projectSn");
        final String label = req.str("labelId");
        final String module = req.str("formModule");
        final String key = req.str("searchkey").isEmpty() ? req.str("searchKey") : req.str("searchkey");
        final long start = lng(req.str("startTime"));
        final long end = lng(req.str("endTime"));
        List<JSONObject> rows = req.store.find("formInput", r -> projectSn.equals(r.getString("projectSn"))
                && label.equals(r.getString("labelId")) && (module.isEmpty() || module.equals(r.getString("formModule")))
                && (key.isEmpty() || String.valueOf(r.getString("inputName")).contains(key))
                && (start <= 0 || r.getLongValue("updateTime") >= start) && (end <= 0 || r.getLongValue("updateTime") <= end));
        rows.sort((a, b) -> Long.compare(b.getLongValue("updateTime"), a.getLongValue("updateTime")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : rows) {
            JSONObject row = new JSONObject(true);
            row.putAll(r);
            row.remove("records");
            out.add(row);
        }
        return Generic.page(req, out);
    }

    static JSONObject formInput(Req req) {
        JSONObject input = req.store.findOne("formInput", "id", req.need("inputId", "录入"));
        if (input == null) throw new StubServer.Fail("录入不存在");
        return input;
    }

    /** form/queryFormInputRecord?inputId=: the record's fields and values. */
    static Object formInputRecord(Req req) {
        JSONArray recs = formInput(req).getJSONArray("records");
        return recs == null ? new JSONArray() : recs;
    }

    /** form/updateFormInputRecord {inputId, records}: new values (and its document). */
    static Object updateFormInput(Req req) throws Exception {
        JSONObject input = formInput(req);
        input.put("records", records(req));
        input.put("updateTime", System.currentTimeMillis());
        formDocument(req.store, input);
        return true;
    }

    /** form/renameFormInput?inputId=&name=. */
    static Object renameFormInput(Req req) throws Exception {
        JSONObject input = formInput(req);
        input.put("inputName", req.need("name", "名称"));
        input.put("updateTime", System.currentTimeMillis());
        formDocument(req.store, input);
        return true;
    }

    /** form/deleteFormInput?inputId=: the record and its document. */
    static Object deleteFormInput(Req req) {
        JSONObject input = formInput(req);
        req.store.remove("formInput", "id", req.str("inputId"));
        req.store.remove("blob", "fileUuid", input.getString("formUuid"));
        return true;
    }

    // ------------------------------------------------------------------ 4D simulation plans

    /**
     * plan/pageQueryPlanInfo {pageParam, projectSn, searchKey, labelId}: the plans in one folder.
     * Collection "plan": {id, planName, labelId, projectSn, modelId, modelName, createUserName,
     * updateUserName, updateTime}.
     */
    static Object pagePlans(Req req) {
        final String projectSn = req.str("projectSn");
        final String label = req.str("labelId").isEmpty() ? "0" : req.str("labelId");
        final String key = req.str("searchKey");
        List<JSONObject> rows = req.store.find("plan", r -> projectSn.equals(r.getString("projectSn"))
                && label.equals(r.getString("labelId") == null ? "0" : r.getString("labelId"))
                && (key.isEmpty() || String.valueOf(r.getString("planName")).contains(key)));
        java.util.Collections.reverse(rows);
        return Generic.page(req, rows);
    }

    static JSONObject plan(Req req) {
        JSONObject plan = req.store.findOne("plan", "id", req.need("planId", "计划"));
        if (plan == null) throw new StubServer.Fail("计划不存在");
        return plan;
    }

    /**
     * plan/queryPlanTask?planId=: every task of the plan. Collection "planTask": {planId, taskId,
     * taskName, taskPid (parent task, empty at the top), taskHead ("1" = first of its level),
     * taskNext (the next task of its level), startTime, endTime}.
     */
    static Object planTasks(Req req) {
        final String planId = plan(req).getString("id");
        return new JSONArray(new ArrayList<Object>(req.store.find("planTask", r -> planId.equals(r.getString("planId")))));
    }

    /** plan/renamePlan?planId=&planName=. */
    static Object renamePlan(Req req) {
        JSONObject plan = plan(req);
        plan.put("planName", req.need("planName", "计划名称"));
        plan.put("updateUserName", req.user == null ? "" : req.user.getString("realName"));
        plan.put("updateTime", System.currentTimeMillis());
        return true;
    }

    /** plan/deletePlan?planId=: the plan and its tasks. */
    static Object deletePlan(Req req) {
        String id = plan(req).getString("id");
        req.store.remove("planTask", "planId", id);
        req.store.remove("plan", "id", id);
        return true;
    }

    // ------------------------------------------------------------------ contract information ledger

    /** A money value of a record as a number (0 when missing or not a number). */
    static java.math.BigDecimal money(JSONObject r, String field) {
        try {
            String v = r.getString(field);
            return v == null || v.trim().isEmpty() ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return java.math.BigDecimal.ZERO;
        }
    }

    /**
     * getContractInfoInfoGroupAppList {projectSn, type (0 income, 1 expense), showAmount}: the
     * project's contract groups ("contractGroup": {id, groupName, projectSn, type}); totalAmount
     * sums the group's contracts ("contract": {id, parentId = the group, ...}), and
     * totalSupplementAmount their supplements (contracts whose parentId is a contract).
     */
    static Object contractGroups(Req req) {
        final String projectSn = req.need("projectSn", "项目");
        final String type = req.str("type").isEmpty() ? "0" : req.str("type");
        JSONArray out = new JSONArray();
        for (JSONObject g : req.store.find("contractGroup", r -> projectSn.equals(r.getString("projectSn"))
                && type.equals(r.getString("type") == null ? "0" : r.getString("type")))) {
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            java.math.BigDecimal supplement = java.math.BigDecimal.ZERO;
            for (JSONObject c : req.store.find("contract", r -> g.getString("id").equals(r.getString("parentId")))) {
                total = total.add(money(c, "amount"));
                for (JSONObject s : req.store.find("contract", r -> c.getString("id").equals(r.getString("parentId")))) {
                    supplement = supplement.add(money(s, "amount"));
                }
            }
            JSONObject row = new JSONObject(true);
            row.put("id", g.getString("id"));
            row.put("groupName", g.getString("groupName"));
            if (!"false".equals(req.str("showAmount"))) {
                row.put("totalAmount", total.toPlainString());
                row.put("totalSupplementAmount", supplement.toPlainString());
            }
            out.add(row);
        }
        return out;
    }

    /**
     * getContractInfoTreeNode {projectSn, groupId, type}: the group's node first, then every
     * contract under it (its contracts and, under each, its supplements), as the tree screen reads it.
     */
    static Object contractTree(Req req) {
        JSONObject g = req.store.findOne("contractGroup", "id", req.need("groupId", "合同分组"));
        if (g == null || !req.str("projectSn").equals(g.getString("projectSn"))) throw new StubServer.Fail("合同分组不存在");
        JSONArray out = new JSONArray();
        JSONObject root = new JSONObject(true);
        root.put("id", g.getString("id"));
        root.put("name", g.getString("groupName"));
        root.put("parentId", "0");
        out.add(root);
        addChildren(req.store, g.getString("id"), out);
        return out;
    }

    static void addChildren(Store store, String parentId, JSONArray out) {
        for (JSONObject c : store.find("contract", r -> parentId.equals(r.getString("parentId")))) {
            out.add(c);
            addChildren(store, c.getString("id"), out);
        }
    }

    // ------------------------------------------------------------------ contract income and expense ledger

    /** The contracts (not supplements) of the project's groups of one type (0 income, 1 expense). */
    static List<JSONObject> ledgerContracts(Req req, String projectSn, String type, String groupId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : req.store.find("contractGroup", r -> projectSn.equals(r.getString("projectSn"))
                && type.equals(r.getString("type") == null ? "0" : r.getString("type"))
                && (groupId == null || groupId.equals(r.getString("id"))))) {
            out.addAll(req.store.find("contract", r -> g.getString("id").equals(r.getString("parentId"))));
        }
        return out;
    }

    /**
     * getContractPayIncomeInfoNode {projectSn, type, groupId}: the group's contracts (parentId =
     * the group, with totalAmount and totalSupplementAmount computed), under each its payment
     * nodes ("payNode": {id, contractId, node (the stage's name), compNum, payTime, sort}, with the
     * handleNum and actualNum sums of its payments computed), under each node its payments
     * ("payment": {id, nodeId, payType, handleNum, actualNum, payTime}).
     */
    static Object payIncomeNodes(Req req) {
        String projectSn = req.need("projectSn", "项目");
        String groupId = req.need("groupId", "合同分组");
        String type = req.str("type").isEmpty() ? "0" : req.str("type");
        JSONObject group = req.store.findOne("contractGroup", "id", groupId);
        JSONArray out = new JSONArray();
        for (JSONObject c : ledgerContracts(req, projectSn, type, groupId)) {
            java.math.BigDecimal supplement = java.math.BigDecimal.ZERO;
            for (JSONObject s : req.store.find("contract", r -> c.getString("id").equals(r.getString("parentId")))) {
                supplement = supplement.add(money(s, "amount"));
            }
            JSONObject row = new JSONObject(true);
            row.put("id", c.getString("id"));
            row.put("parentId", groupId);
            row.put("groupName", group == null ? "" : group.getString("groupName"));
            row.put("name", c.getString("name"));
            row.put("num", c.getString("num"));
            row.put("contractType", c.getString("contractType"));
            row.put("totalAmount", money(c, "amount").toPlainString());
            row.put("totalSupplementAmount", supplement.toPlainString());
            row.put("signingDate", c.getLongValue("signingDate"));
            out.add(row);
            List<JSONObject> nodes = req.store.find("payNode", r -> c.getString("id").equals(r.getString("contractId")));
            nodes.sort((a, b) -> a.getIntValue("sort") - b.getIntValue("sort"));
            for (JSONObject n : nodes) {
                JSONObject node = new JSONObject(true);
                node.put("id", n.getString("id"));
                node.put("parentId", c.getString("id"));
                node.put("node", n.getString("node"));
                node.put("compNum", money(n, "compNum").toPlainString());
                node.put("payTime", n.getLongValue("payTime"));
                node.put("sort", n.getString("sort"));
                out.add(node);
                java.math.BigDecimal handle = java.math.BigDecimal.ZERO;
                java.math.BigDecimal actual = java.math.BigDecimal.ZERO;
                for (JSONObject p : req.store.find("payment", r -> n.getString("id").equals(r.getString("nodeId")))) {
                    handle = handle.add(money(p, "handleNum"));
                    actual = actual.add(money(p, "actualNum"));
                    JSONObject pay = new JSONObject(true);
                    pay.put("id", p.getString("id"));
                    pay.put("parentId", n.getString("id"));
                    pay.put("payType", p.getString("payType"));
                    pay.put("handleNum", money(p, "handleNum").toPlainString());
                    pay.put("actualNum", money(p, "actualNum").toPlainString());
                    pay.put("payTime", p.getLongValue("payTime"));
                    out.add(pay);
                }
                node.put("handleNum", handle.toPlainString());
                node.put("actualNum", actual.toPlainString());
            }
        }
        return out;
    }

    /**
     * getContractPayIncomeStaticInfo?projectSn=&type=: over the type's contracts, the completed
     * value of their nodes (totalCompNum), and the due (totalHandleNum) and actual (totalActualNum)
     * sums of their payments.
     */
    static Object payIncomeStatic(Req req) {
        String projectSn = req.need("projectSn", "项目");
        String type = req.str("type").isEmpty() ? "0" : req.str("type");
        java.math.BigDecimal comp = java.math.BigDecimal.ZERO;
        java.math.BigDecimal handle = java.math.BigDecimal.ZERO;
        java.math.BigDecimal actual = java.math.BigDecimal.ZERO;
        for (JSONObject c : ledgerContracts(req, projectSn, type, null)) {
            for (JSONObject n : req.store.find("payNode", r -> c.getString("id").equals(r.getString("contractId")))) {
                comp = comp.add(money(n, "compNum"));
                for (JSONObject p : req.store.find("payment", r -> n.getString("id").equals(r.getString("nodeId")))) {
                    handle = handle.add(money(p, "handleNum"));
                    actual = actual.add(money(p, "actualNum"));
                }
            }
        }
        JSONObject out = new JSONObject(true);
        out.put("totalCompNum", comp.toPlainString());
        out.put("totalHandleNum", handle.toPlainString());
        out.put("totalActualNum", actual.toPlainString());
        return out;
    }

    static String md5(byte[] bytes) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}

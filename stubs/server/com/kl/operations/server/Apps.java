/*
 * Part of the backend stand-in (see Backend): the applications - claims, returns, lost-device
 * reports, store price and max-commission changes, profit-sharing - as my submissions (the
 * "apply" lists) and as the ones waiting for my approval (the "audit" lists), their details,
 * counts and approval.
 */
package com.kl.operations.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class Apps {

    private final Backend backend;

    Apps(Backend backend) {
        this.backend = backend;
    }

    /** The count fields of a claim, per device type. */
    private static final String[][] COUNT_FIELDS = {{"3", "apply3DeviceCount"}, {"4", "apply4DeviceCount"}, {"5", "apply5DeviceCount"},
            {"6", "apply6DeviceCount"}, {"7", "apply7DeviceCount"}, {"8", "apply8DeviceCount"}, {"9", "apply9DeviceCount"},
            {"10", "apply10DeviceCount"}, {"11", "apply11DeviceCount"}, {"12", "apply12DeviceCount"}, {"CHARGING_LINE", "applyChargingLineCount"},
            {"POWER_BANK", "applyTerminalCount"}, {"POWER_LW_A", "applyPowerLwACount"}, {"POWER_LW_B_1", "applyPowerLwBOne"}, {"POWER_LW_B_2", "applyPowerLwBTwo"}};

    void register() {
        String[][] lists = {{"recive", "recive"}, {"return", "return"}, {"lose", "lose"}, {"store", "store"}, {"myStoreMaxPrice", "maxPrice"}, {"business", "business"}};
        for (String[] l : lists) {
            final String kind = l[1];
            backend.route("GET", "ocms/apply/devices/my/apply/" + l[0], req -> list(req, kind, "applyUserId", "flowStatus"));
        }
        // the list of profit-sharing applications waiting for me asks for the status as typeCode
        String[][] audits = {{"ocms/audit/devices/my/audit/recive", "recive", "flowStatus"}, {"ocms/audit/devices/my/audit/lose", "lose", "flowStatus"},
                {"ocms/apply/devices/my/audit/store", "store", "flowStatus"}, {"ocms/apply/devices/my/audit/storeMaxPriceList", "maxPrice", "flowStatus"},
                {"ocms/audit/devices/my/audit/business", "business", "typeCode"}};
        for (String[] l : audits) {
            final String kind = l[1];
            final String status = l[2];
            backend.route("GET", l[0], req -> list(req, kind, "auditUserId", status));
        }
        backend.route("GET", "ocms/apply/myApplyTypeCount", req -> counts(req, "applyUserId"));
        backend.route("GET", "ocms/audit/myApplyTypeCount", req -> counts(req, "auditUserId"));
        backend.route("GET", "ocms/apply/devices/my/apply/business/details", req -> details(app(req.q("applyId"), req, "applyUserId")));
        backend.route("GET", "ocms/audit/devices/my/audit/business/details", req -> details(app(req.q("applyId"), req, "auditUserId")));
        backend.route("GET", "ocms/apply/devices/my/apply/business/stores", req -> stores(app(req.q("applyId"), req, "applyUserId"), req));
        backend.route("GET", "ocms/audit/devices/my/audit/business/stores", req -> stores(app(req.q("applyId"), req, "auditUserId"), req));
        backend.route("GET", "ocms/apply/devices/my/apply/business/deviceDetails", req -> {
            JsonObject app = app(req.q("applyId"), req, "applyUserId");
            JsonArray out = new JsonArray();
            if (app.has("allotted")) {
                for (JsonElement id : app.getAsJsonArray("allotted")) {
                    JsonObject d = Backend.find(backend.table("devices"), "deviceId", id.getAsString());
                    JsonObject row = new JsonObject();
                    row.addProperty("deviceId", id.getAsString());
                    row.addProperty("deviceType", d == null ? "" : Backend.str(d, "deviceType"));
                    out.add(row);
                }
            }
            return out;
        });
        String[][] answers = {{"recive", "recive"}, {"lose", "lose"}, {"storeChange", "store,maxPrice"}, {"business", "business"}};
        for (String[] a : answers) {
            final String kinds = a[1];
            backend.route("PUT", "ocms/audit/devices/my/audit/" + a[0], req -> {
                JsonObject app = app(req.q("applyId"), req, "auditUserId");
                if (!("," + kinds + ",").contains("," + Backend.str(app, "kind") + ",")) {
                    throw new Backend.Refusal("000030", "申请类型不符");
                }
                answer(app, req);
                return null;
            });
        }
    }

    /** Passes (resultCode 2) or rejects (3, with a reason) an application waiting for me. */
    void answer(JsonObject app, Backend.Req req) {
        if (!Backend.str(app, "flowStatus").equals("1")) {
            throw new Backend.Refusal("000031", "该申请已审批");
        }
        String result = req.b("resultCode");
        if (result.equals("3") && req.b("reason").isEmpty()) {
            throw new Backend.Refusal("000032", "请填写拒绝原因");
        }
        if (!result.equals("2") && !result.equals("3")) {
            throw new Backend.Refusal("000033", "审批结果有误");
        }
        app.addProperty("flowStatus", result);
        app.addProperty("reason", req.b("reason"));
        app.addProperty("auditDate", Backend.now());
        if (result.equals("2")) {
            pass(app);
        }
    }

    /** A passed application takes effect: a device lost, a store's price or max commission, a district's sharing. */
    private void pass(JsonObject app) {
        String applicant = Backend.str(app, "applyUserId");
        JsonObject store = Backend.find(backend.table("stores"), "storeId", Backend.str(app, "storeId"));
        switch (Backend.str(app, "kind")) {
            case "lose":
                JsonObject d = Backend.find(backend.table("devices"), "deviceId", Backend.str(app, "deviceId"));
                if (d != null) {
                    d.addProperty("isLose", true);
                    backend.bill(applicant, "5", d, backend.userName(applicant), backend.userTel(applicant));
                }
                break;
            case "store":
                store.addProperty("storePrice", Backend.str(app, "changeToUnitPrice"));
                store.addProperty("storePriceType", Backend.str(app, "changePriceType"));
                store.addProperty("storePriceTypeStr", new Stores(backend).dictName("15", Backend.str(app, "changePriceType")));
                break;
            case "maxPrice":
                store.addProperty("storeMaxPrice", Backend.str(app, "changeMaxPrice"));
                break;
            case "business":
                JsonObject b = Backend.find(backend.table("businesses"), "businessId", Backend.str(app, "businessId"));
                b.addProperty("subjectName", Backend.str(app, "subjectName"));
                b.addProperty("businessSharedType", "1".equals(Backend.str(app, "typeCode")) ? 1 : 2);
                break;
            default:
        }
    }

    JsonObject app(String applyId, Backend.Req req, String side) {
        JsonObject app = Backend.find(backend.table("applications"), "applyId", applyId);
        if (applyId.isEmpty() || app == null || !Backend.str(app, side).equals(Backend.me(req))) {
            throw new Backend.Refusal("000034", "申请不存在");
        }
        return app;
    }

    private JsonObject list(Backend.Req req, String kind, String side, String status) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : backend.table("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (!Backend.str(a, "kind").equals(kind) || !Backend.str(a, side).equals(Backend.me(req))) {
                continue;
            }
            if (!req.q(status).isEmpty() && !req.q(status).equals(Backend.str(a, "flowStatus"))) {
                continue;
            }
            if (!req.q("allotStatus").isEmpty() && Backend.str(a, "flowStatus").equals("2")
                    && !req.q("allotStatus").equals(Backend.str(a, "allotStatus"))) {
                continue;
            }
            rows.add(row(a));
        }
        return Stock.page(rows, req.q("page"), req.q("per_page"));
    }

    /** An application as the lists read it. */
    private JsonObject row(JsonObject a) {
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> f : a.entrySet()) {
            if (!f.getValue().isJsonArray() && !f.getValue().isJsonObject()) {
                r.add(f.getKey(), f.getValue());
            }
        }
        String applicant = Backend.str(a, "applyUserId");
        r.addProperty("applyUserame", backend.userName(applicant));
        r.addProperty("applyUsername", backend.userName(applicant));
        r.addProperty("applyUserName", backend.userName(applicant));
        r.addProperty("applyContactPhone", backend.userTel(applicant));
        r.addProperty("auditUsername", backend.userName(Backend.str(a, "auditUserId")));
        r.addProperty("auditContactPhone", backend.userTel(Backend.str(a, "auditUserId")));
        JsonObject target = new JsonObject();
        target.addProperty("applyTargetType", Backend.str(a, "applyTargetType"));
        target.addProperty("name", Backend.str(a, "targetName"));
        target.addProperty("concatPhone", Backend.str(a, "targetPhone"));
        r.add("target", target);
        JsonObject counts = a.has("counts") ? a.getAsJsonObject("counts") : new JsonObject();
        for (String[] c : COUNT_FIELDS) {
            r.addProperty(c[1], counts.has(c[0]) ? counts.get(c[0]).getAsInt() : 0);
        }
        if (Backend.str(a, "kind").equals("lose")) {
            JsonObject d = Backend.find(backend.table("devices"), "deviceId", Backend.str(a, "deviceId"));
            JsonObject s = Backend.find(backend.table("stores"), "storeId", Backend.str(a, "storeId"));
            r.addProperty("typeCode", d == null ? "" : Backend.str(d, "deviceType"));
            r.addProperty("storeCode", s == null ? "" : Backend.str(s, "storeCode"));
            r.addProperty("storeName", s == null ? "" : Backend.str(s, "storeName"));
        }
        if (a.has("storeIds")) {
            r.addProperty("storeCount", String.valueOf(storesOf(a).size()));
            r.addProperty("shareStoreCount", String.valueOf(a.getAsJsonArray("storeIds").size()));
        }
        return r;
    }

    private JsonArray storesOf(JsonObject app) {
        JsonArray out = new JsonArray();
        for (JsonElement e : backend.table("stores")) {
            if (Backend.str(e.getAsJsonObject(), "businessId").equals(Backend.str(app, "businessId"))) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject details(JsonObject app) {
        JsonObject d = row(app);
        d.addProperty("id", Backend.str(app, "applyId"));
        d.addProperty("bdName", backend.userName(Backend.str(app, "applyUserId")));
        return d;
    }

    /** The stores of the district's merchant: joined (businessSharedType 1) or not (0). */
    private JsonObject stores(JsonObject app, Backend.Req req) {
        JsonArray ids = app.has("storeIds") ? app.getAsJsonArray("storeIds") : new JsonArray();
        JsonArray rows = new JsonArray();
        for (JsonElement e : storesOf(app)) {
            JsonObject s = e.getAsJsonObject();
            boolean joined = ids.contains(s.get("storeId"));
            if (joined == !"0".equals(req.q("businessSharedType"))) {
                JsonObject r = s.deepCopy();
                r.addProperty("name", backend.userName(Backend.str(s, "userId")));
                r.addProperty("phone", backend.userTel(Backend.str(s, "userId")));
                rows.add(r);
            }
        }
        return Stock.page(rows, req.q("page"), req.q("per_page"));
    }

    private Map<String, Object> counts(Backend.Req req, String side) {
        Map<String, Integer> n = new LinkedHashMap<>();
        for (JsonElement e : backend.table("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (Backend.str(a, side).equals(Backend.me(req)) && Backend.str(a, "flowStatus").equals("1")) {
                n.merge(Backend.str(a, "kind"), 1, Integer::sum);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("deviceAppNum", n.getOrDefault("recive", 0));
        out.put("deviceReturnNum", n.getOrDefault("return", 0));
        out.put("deviceLoseNum", n.getOrDefault("lose", 0));
        out.put("changePriceNum", n.getOrDefault("store", 0));
        out.put("changeMaxPriceNum", n.getOrDefault("maxPrice", 0));
        out.put("changeBusinessNum", n.getOrDefault("business", 0));
        return out;
    }
}

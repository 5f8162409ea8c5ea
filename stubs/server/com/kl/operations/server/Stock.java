/*
 * Part of the backend stand-in (see Backend): stock - the BDs, warehouses and staff one claims
 * from and what they hold, my bag and its volume, claims and returns (which become applications
 * to approve), my device bills, and allocating devices from my bag to a claim I approved.
 */
package com.kl.operations.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Stock {

    private final Backend backend;

    Stock(Backend backend) {
        this.backend = backend;
    }

    static final String[] TYPE_NAMES = {"3", "3仓充电柜", "4", "4仓充电柜", "5", "5仓充电柜", "6", "6仓充电柜", "7", "7仓充电柜",
            "8", "8仓充电柜", "9", "9仓充电柜", "10", "10仓充电柜", "11", "11仓充电柜", "12", "12仓充电柜", "POWER_BANK", "充电宝",
            "CHARGING_LINE", "充电线", "POWER_LW_A", "A型组合充电机箱", "POWER_LW_B_1", "B型组合充电机箱", "POWER_LW_B_2", "C型组合充电机箱"};

    static String typeName(String type) {
        for (int i = 0; i < TYPE_NAMES.length; i += 2) {
            if (TYPE_NAMES[i].equals(type)) {
                return TYPE_NAMES[i + 1];
            }
        }
        return type;
    }

    void register() {
        registerAllocation();
        backend.route("GET", "ocms/bdInfo/province", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : backend.table("users")) {
                JsonObject u = e.getAsJsonObject();
                if (Backend.str(u, "userType").equals("1") && !Backend.str(u, "bdid").equals(Backend.me(req))) {
                    JsonObject bd = new JsonObject();
                    bd.addProperty("userId", Backend.str(u, "userId"));
                    bd.addProperty("bdId", Backend.str(u, "bdid"));
                    bd.addProperty("bdName", Backend.str(u, "username"));
                    bd.addProperty("bdPhone", Backend.str(u, "tel"));
                    out.add(bd);
                }
            }
            return out;
        });
        backend.route("GET", "ocms/apply/devices/my/apply/myStorageList", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : backend.table("warehouses")) {
                JsonObject w = new JsonObject();
                w.addProperty("storageId", Backend.str(e.getAsJsonObject(), "storageId"));
                w.addProperty("storageName", Backend.str(e.getAsJsonObject(), "storageName"));
                out.add(w);
            }
            return out;
        });
        backend.route("GET", "ocms/bdInfo/info", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("bdId", Backend.me(req));
            out.put("bdApplyVolume", volume(req));
            out.put("bdMaxVolume", volume(req));
            out.put("freezeVolume", frozen(Backend.me(req)));
            out.put("usedVolume", bag(Backend.me(req)).size());
            return out;
        });
        backend.route("GET", "ocms/apply/devices/my/apply/statistics/stock", req -> {
            Map<String, Integer> counts = holding(req.q("applyTargetType"), target(req).get("id"));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                list.add(row(c.getKey(), c.getValue()));
            }
            return page(list, "1", "100");
        });
        backend.route("GET", "ocms/myBag/statistics/stock", req -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> c : count(bag(Backend.me(req))).entrySet()) {
                list.add(row(c.getKey(), c.getValue()));
            }
            return page(list, "1", "100");
        });
        backend.route("POST", "ocms/apply/devices/my/apply", req -> apply(req, "recive"));
        backend.route("POST", "ocms/apply/devices/my/apply/return/stock", req -> apply(req, "return"));
        backend.route("GET", "ocms/myBag/devices", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : bag(Backend.me(req))) {
                if (!req.q("typeCode").isEmpty() && !req.q("typeCode").equals(Backend.str(d, "deviceType"))) {
                    continue;
                }
                if (!req.q("deviceId").isEmpty() && !Backend.str(d, "deviceId").contains(req.q("deviceId"))) {
                    continue;
                }
                long days = Backend.daysSince(Backend.str(d, "receiveTime"));
                if (!req.q("differDay").isEmpty() && days < Long.parseLong(req.q("differDay"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("deviceId", Backend.str(d, "deviceId"));
                row.addProperty("typeCode", Backend.str(d, "deviceType"));
                row.addProperty("receiveTime", Backend.str(d, "receiveTime"));
                row.addProperty("differDay", String.valueOf(days));
                list.add(row);
            }
            return page(list, req.q("page"), req.q("per_page"));
        });
        backend.route("GET", "ocms/myBag/terminals", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject d : bag(Backend.me(req))) {
                if (Backend.str(d, "deviceType").equals("POWER_BANK")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("deviceId", Backend.str(d, "deviceId"));
                    row.addProperty("typeCode", "POWER_BANK");
                    row.addProperty("receiveTime", Backend.str(d, "receiveTime"));
                    list.add(row);
                }
            }
            return page(list, req.q("page"), req.q("per_page"));
        });
        backend.route("GET", "ocms/apply/applyForDeviceBill", req -> {
            List<String> codes = Arrays.asList(req.q("typeCodes").split(","));
            JsonArray list = new JsonArray();
            for (JsonElement e : backend.table("bills")) {
                JsonObject b = e.getAsJsonObject();
                if (Backend.str(b, "userId").equals(Backend.me(req)) && codes.contains(Backend.str(b, "typeCode"))) {
                    list.add(b);
                }
            }
            return page(list, req.q("page"), req.q("per_page"));
        });
    }

    /** A page of a list, as the list screens read it: list, total, page and pages. */
    static JsonObject page(JsonArray all, String page, String perPage) {
        int p = page.isEmpty() ? 1 : Integer.parseInt(page);
        int n = perPage.isEmpty() ? 10 : Integer.parseInt(perPage);
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * n; i < Math.min(all.size(), p * n); i++) {
            list.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", String.valueOf(all.size()));
        out.addProperty("pageIndex", String.valueOf(p));
        out.addProperty("pageSize", String.valueOf(n));
        out.addProperty("totalPages", String.valueOf((all.size() + n - 1) / n));
        return out;
    }

    private JsonObject row(String type, int count) {
        JsonObject row = new JsonObject();
        row.addProperty("equipmentType", type);
        row.addProperty("equipmentName", typeName(type));
        row.addProperty("unitPrice", Backend.str(backend.state.getAsJsonObject("prices"), type));
        row.addProperty("targetCount", String.valueOf(count));
        return row;
    }

    List<JsonObject> bag(String owner) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : backend.table("devices")) {
            if (Backend.str(e.getAsJsonObject(), "ownerId").equals(owner)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static Map<String, Integer> count(List<JsonObject> devices) {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (JsonObject d : devices) {
            out.merge(Backend.str(d, "deviceType"), 1, Integer::sum);
        }
        return out;
    }

    /** Whom a claim goes to: a BD (type 1, by id), my supervisor (type 2) or a warehouse (type 3). */
    Map<String, String> target(Backend.Req req) {
        String type = req.q("applyTargetType").isEmpty() ? req.b("applyDeviceType") : req.q("applyTargetType");
        String id = req.q("targetId").isEmpty() ? req.b("targetId") : req.q("targetId");
        if ("3".equals(type)) {
            return warehouse(id);
        }
        Map<String, String> out = new LinkedHashMap<>();
        JsonObject u = "2".equals(type) ? Backend.find(backend.table("users"), "userType", "2") : Backend.find(backend.table("users"), "bdid", id);
        if (u == null) {
            throw new Backend.Refusal("000021", "申领对象不存在");
        }
        out.put("id", Backend.str(u, "bdid"));
        out.put("name", Backend.str(u, "username"));
        out.put("phone", Backend.str(u, "tel"));
        out.put("auditor", Backend.str(u, "bdid"));
        return out;
    }

    private Map<String, Integer> holding(String type, String id) {
        if ("3".equals(type)) {
            Map<String, Integer> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> c : Backend.find(backend.table("warehouses"), "storageId", id).getAsJsonObject("stock").entrySet()) {
                out.put(c.getKey(), c.getValue().getAsInt());
            }
            return out;
        }
        return count(bag(id));
    }

    /** A claim or a return of counts per device type becomes an application waiting for approval. */
    private Object apply(Backend.Req req, String kind) {
        JsonArray equipments = req.body.has("equipments") ? req.body.getAsJsonArray("equipments") : new JsonArray();
        JsonObject counts = new JsonObject();
        int total = 0;
        for (JsonElement e : equipments) {
            int n = Integer.parseInt(Backend.str(e.getAsJsonObject(), "applyCount"));
            if (n > 0) {
                counts.addProperty(Backend.str(e.getAsJsonObject(), "equipmentType"), n);
                total += n;
            }
        }
        if (total == 0) {
            throw new Backend.Refusal("000022", "请选择设备数量");
        }
        if (kind.equals("recive")) {
            int room = volume(req) - bag(Backend.me(req)).size() - frozen(Backend.me(req));
            if (total > room) {
                throw new Backend.Refusal("000024", "背包容量不足，还可申领" + Math.max(room, 0) + "台");
            }
        }
        if (kind.equals("return")) {
            Map<String, Integer> mine = count(bag(Backend.me(req)));
            for (Map.Entry<String, JsonElement> c : counts.entrySet()) {
                if (mine.getOrDefault(c.getKey(), 0) < c.getValue().getAsInt()) {
                    throw new Backend.Refusal("000023", "背包中" + typeName(c.getKey()) + "数量不足");
                }
            }
        }
        Map<String, String> target = kind.equals("return") ? warehouse(req.b("targetId")) : target(req);
        if (kind.equals("return")) {
            handOver(req, counts, target);
        }
        JsonObject app = new JsonObject();
        app.addProperty("applyId", "A" + (backend.table("applications").size() + 1));
        app.addProperty("kind", kind);
        app.addProperty("applyUserId", Backend.me(req));
        app.addProperty("auditUserId", target.get("auditor"));
        app.addProperty("applyTargetType", kind.equals("return") ? "10" : req.b("applyDeviceType"));
        app.addProperty("targetId", target.get("id"));
        app.addProperty("targetName", target.get("name"));
        app.addProperty("targetPhone", target.get("phone"));
        app.addProperty("flowStatus", "1");
        app.addProperty("allotStatus", "1");
        app.addProperty("applyDate", Backend.now());
        app.add("counts", counts);
        backend.table("applications").add(app);
        return null;
    }

    private static int volume(Backend.Req req) {
        return req.user.has("volume") ? req.user.get("volume").getAsInt() : 0;
    }

    /** The devices my claims will bring: those neither rejected nor allocated yet. */
    private int frozen(String me) {
        int frozen = 0;
        for (JsonElement e : backend.table("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (Backend.str(a, "kind").equals("recive") && Backend.str(a, "applyUserId").equals(me)
                    && !Backend.str(a, "flowStatus").equals("3") && !Backend.str(a, "allotStatus").equals("2")) {
                for (Map.Entry<String, JsonElement> c : a.getAsJsonObject("counts").entrySet()) {
                    frozen += c.getValue().getAsInt();
                }
            }
        }
        return frozen;
    }

    /** The returned devices leave my bag for the warehouse's stock, each with its return bill. */
    private void handOver(Backend.Req req, JsonObject counts, Map<String, String> warehouse) {
        JsonObject stock = Backend.find(backend.table("warehouses"), "storageId", warehouse.get("id")).getAsJsonObject("stock");
        for (Map.Entry<String, JsonElement> c : counts.entrySet()) {
            int left = c.getValue().getAsInt();
            for (JsonObject d : bag(Backend.me(req))) {
                if (left > 0 && Backend.str(d, "deviceType").equals(c.getKey())) {
                    d.addProperty("ownerId", "");
                    backend.bill(Backend.me(req), "10", d, warehouse.get("name"), "");
                    left--;
                }
            }
            stock.addProperty(c.getKey(), (stock.has(c.getKey()) ? stock.get(c.getKey()).getAsInt() : 0) + c.getValue().getAsInt());
        }
    }

    private Map<String, String> warehouse(String id) {
        JsonObject w = Backend.find(backend.table("warehouses"), "storageId", id);
        if (w == null) {
            throw new Backend.Refusal("000020", "仓库不存在");
        }
        Map<String, String> out = new LinkedHashMap<>();
        out.put("id", id);
        out.put("name", Backend.str(w, "storageName"));
        out.put("phone", "");
        out.put("auditor", Backend.str(w, "keeperId"));
        return out;
    }

    /** An approved claim waiting for my devices. */
    private JsonObject toAllocate(Backend.Req req) {
        JsonObject app = Backend.find(backend.table("applications"), "applyId", req.q("applyId"));
        if (app == null || !Backend.str(app, "auditUserId").equals(Backend.me(req)) || !Backend.str(app, "kind").equals("recive")) {
            throw new Backend.Refusal("000034", "申请不存在");
        }
        if (!Backend.str(app, "flowStatus").equals("2") || !Backend.str(app, "allotStatus").equals("1")) {
            throw new Backend.Refusal("000040", "该申请不在待分配状态");
        }
        return app;
    }

    /** A device of my bag, and not lost where that is asked. */
    JsonObject mine(Backend.Req req, String deviceId, boolean checkLose) {
        JsonObject d = Backend.find(backend.table("devices"), "deviceId", deviceId);
        if (d == null || !Backend.str(d, "ownerId").equals(Backend.me(req))) {
            throw new Backend.Refusal("000041", "该设备不在您的背包中");
        }
        if (checkLose && d.get("isLose").getAsBoolean()) {
            throw new Backend.Refusal("000042", "该设备已丢失");
        }
        return d;
    }

    private void registerAllocation() {
        backend.route("GET", "ocms/audit/devices/my/audit/recive/myDeviceCount", req -> {
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonElement> c : toAllocate(req).getAsJsonObject("counts").entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("deviceTypeCode", c.getKey());
                row.addProperty("deviceTypeName", typeName(c.getKey()));
                row.addProperty("deviceCount", c.getValue().getAsString());
                out.add(row);
            }
            return out;
        });
        backend.route("GET", "ocms/audit/devices/my/audit/recive/myDeviceCountByTypeCode", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject d : bag(Backend.me(req))) {
                if (Backend.str(d, "deviceType").equals(req.q("deviceTypeCode")) && !d.get("isLose").getAsBoolean()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("equipmentId", Backend.str(d, "deviceId"));
                    row.addProperty("equipmentType", Backend.str(d, "deviceType"));
                    row.addProperty("residenceTime", Backend.str(d, "receiveTime"));
                    rows.add(row);
                }
            }
            return page(rows, req.q("page"), req.q("per_page"));
        });
        backend.route("GET", "ocms/myBag/equipments/info", req -> {
            JsonObject d = mine(req, req.q("equipmentId"), "true".equals(req.q("checkLose")));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("deviceId", Backend.str(d, "deviceId"));
            out.put("deviceType", Backend.str(d, "deviceType"));
            return out;
        });
        // The devices move to the claimant's bag, no more of a type than the claim asked for.
        backend.route("PUT", "ocms/audit/devices/my/audit/recive/distribution", req -> {
            JsonObject app = toAllocate(req);
            if (req.items.size() == 0) {
                throw new Backend.Refusal("000043", "请录入设备");
            }
            JsonObject counts = app.getAsJsonObject("counts");
            Map<String, Integer> given = new LinkedHashMap<>();
            List<JsonObject> devices = new ArrayList<>();
            for (JsonElement e : req.items) {
                JsonObject d = mine(req, Backend.str(e.getAsJsonObject(), "equipmentId"), true);
                String type = Backend.str(d, "deviceType");
                if (devices.contains(d) || given.merge(type, 1, Integer::sum) > (counts.has(type) ? counts.get(type).getAsInt() : 0)) {
                    throw new Backend.Refusal("000044", "设备与申领数量不符");
                }
                devices.add(d);
            }
            JsonArray allotted = new JsonArray();
            for (JsonObject d : devices) {
                d.addProperty("ownerId", Backend.str(app, "applyUserId"));
                d.addProperty("receiveTime", Backend.now());
                allotted.add(Backend.str(d, "deviceId"));
                backend.bill(Backend.str(app, "applyUserId"), Backend.str(app, "applyTargetType"), d,
                        Backend.str(app, "targetName"), Backend.str(app, "targetPhone"));
            }
            app.add("allotted", allotted);
            app.addProperty("allotStatus", "2");
            return null;
        });
    }
}

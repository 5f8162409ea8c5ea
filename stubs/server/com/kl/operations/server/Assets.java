/*
 * Part of the backend stand-in (see Backend): devices that went offline at stores, and the asset
 * statistics per kind, per BD and per device type, down to one BD's devices.
 */
package com.kl.operations.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Assets {

    /** The kinds of the statistics: type, title, and the detail page of one BD's devices. */
    private static final String[][] KINDS = {{"1", "离线设备", "agentOffLineDeviceList"}, {"2", "收益设备", "agentDeviceEarningsList"},
            {"3", "补款设备", "agentFillBankDeviceStoreList"}, {"4", "未装机设备", "agentNotDeployDeviceList"},
            {"5", "锁机设备", "agentLockingDeviceStoreList"}};

    private final Backend backend;

    Assets(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("GET", "ocms/freezeDevice/deviceLeaveStatistics", req -> {
            int n = 0;
            for (JsonElement e : offlineStores(req)) {
                n += e.getAsJsonObject().getAsJsonArray("deviceList").size();
            }
            return String.valueOf(n);
        });
        backend.route("GET", "ocms/freezeDevice/deviceLeaveStoreList", req -> Stock.page(offlineStores(req), req.q("page"), req.q("per_page")));
        backend.route("GET", "ocms/freezeDevice/assetStatistics/outBdAssetStatistics", req -> {
            JsonArray out = new JsonArray();
            for (String[] k : KINDS) {
                JsonObject r = new JsonObject();
                r.addProperty("type", k[0]);
                r.addProperty("title", k[1]);
                r.addProperty("count", String.valueOf(devices(k[0], "").size()));
                out.add(r);
            }
            return out;
        });
        backend.route("GET", "ocms/freezeDevice/assetStatistics/bdList", req -> {
            JsonArray rows = new JsonArray();
            int total = 0;
            for (JsonObject u : staff(req.q("staffId"), req.q("deptId"))) {
                int n = devices(req.q("type"), Backend.str(u, "bdid")).size();
                JsonObject r = new JsonObject();
                r.addProperty("id", Backend.str(u, "bdid"));
                r.addProperty("name", Backend.str(u, "username"));
                r.addProperty("phone", Backend.str(u, "tel"));
                r.addProperty("count", String.valueOf(n));
                rows.add(r);
                total += n;
            }
            JsonObject out = new JsonObject();
            out.add("list", rows);
            out.addProperty("count", String.valueOf(total));
            return out;
        });
        backend.route("GET", "ocms/freezeDevice/assetStatistics/agentBdSatistics", req -> {
            Map<String, int[]> byType = new LinkedHashMap<>();
            for (JsonObject u : staff(req.q("staffId"), "")) {
                for (JsonObject d : owned(Backend.str(u, "bdid"))) {
                    int[] c = byType.computeIfAbsent(Backend.str(d, "deviceType"), t -> new int[3]);
                    c[Backend.str(d, "storeId").isEmpty() ? 1 : 0]++;
                }
                // the devices the BD allocated to claims from them
                for (JsonElement e : backend.table("applications")) {
                    JsonObject a = e.getAsJsonObject();
                    if (Backend.str(a, "auditUserId").equals(Backend.str(u, "bdid")) && a.has("allotted")) {
                        for (JsonElement id : a.getAsJsonArray("allotted")) {
                            JsonObject d = Backend.find(backend.table("devices"), "deviceId", id.getAsString());
                            byType.computeIfAbsent(Backend.str(d, "deviceType"), t -> new int[3])[2]++;
                        }
                    }
                }
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, int[]> c : byType.entrySet()) {
                JsonObject r = new JsonObject();
                r.addProperty("deviceType", c.getKey());
                r.addProperty("installedCount", String.valueOf(c.getValue()[0]));
                r.addProperty("waitDeployCount", String.valueOf(c.getValue()[1]));
                r.addProperty("allocatedCount", String.valueOf(c.getValue()[2]));
                r.addProperty("receiveTotal", String.valueOf(c.getValue()[0] + c.getValue()[1]));
                out.add(r);
            }
            return out;
        });
        for (final String[] k : KINDS) {
            backend.route("GET", "ocms/freezeDevice/assetStatistics/" + k[2], req -> {
                JsonArray rows = new JsonArray();
                if (k[0].equals("4")) {
                    for (JsonObject d : devices(k[0], req.q("bdId"))) {
                        rows.add(device(d, String.valueOf(Backend.hoursSince(Backend.str(d, "receiveTime")))));
                    }
                } else {
                    for (JsonElement e : backend.table("stores")) {
                        JsonObject s = e.getAsJsonObject();
                        JsonArray list = new JsonArray();
                        for (JsonObject d : devices(k[0], req.q("bdId"))) {
                            if (Backend.str(d, "storeId").equals(Backend.str(s, "storeId"))) {
                                list.add(device(d, k[0].equals("2") ? "0元" : Backend.str(d, "installTime")));
                            }
                        }
                        if (list.size() > 0) {
                            JsonObject r = new JsonObject();
                            for (String f : new String[]{"storeName", "storeAddress", "storePersonName", "storePhone"}) {
                                r.addProperty(f, Backend.str(s, f));
                            }
                            r.add("deviceList", list);
                            rows.add(r);
                        }
                    }
                }
                return Stock.page(rows, req.q("page"), req.q("per_page"));
            });
        }
    }

    private static JsonObject device(JsonObject d, String param) {
        JsonObject r = new JsonObject();
        r.addProperty("deviceId", Backend.str(d, "deviceId"));
        r.addProperty("deviceType", Backend.str(d, "deviceType"));
        r.addProperty("param", param);
        return r;
    }

    /** The BDs, or the one staff member, or the staff of a department and the ones under it. */
    List<JsonObject> staff(String staffId, String deptId) {
        List<String> ids = new ArrayList<>();
        if (!deptId.isEmpty()) {
            collect(backend.state.getAsJsonObject("organization"), deptId, false, ids);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : backend.table("users")) {
            JsonObject u = e.getAsJsonObject();
            if (Backend.str(u, "userType").equals("1") && (staffId.isEmpty() || staffId.equals(Backend.str(u, "bdid")))
                    && (deptId.isEmpty() || ids.contains(Backend.str(u, "bdid")))) {
                out.add(u);
            }
        }
        return out;
    }

    private static void collect(JsonObject node, String deptId, boolean inside, List<String> ids) {
        inside = inside || Backend.str(node.getAsJsonObject("deptVo"), "deptId").equals(deptId);
        if (inside) {
            for (JsonElement s : node.getAsJsonArray("childStaffList")) {
                ids.add(Backend.str(s.getAsJsonObject(), "staffId"));
            }
        }
        for (JsonElement c : node.getAsJsonArray("childDeptTreeList")) {
            collect(c.getAsJsonObject(), deptId, inside, ids);
        }
    }

    /** A BD's (or every BD's) devices: the ones at the BD's stores and the ones in the BD's bag. */
    private List<JsonObject> owned(String bdid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : backend.table("devices")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject s = Backend.find(backend.table("stores"), "storeId", Backend.str(d, "storeId"));
            String owner = s == null ? Backend.str(d, "ownerId") : Backend.str(s, "userId");
            JsonObject u = Backend.find(backend.table("users"), "bdid", owner);
            if (u != null && Backend.str(u, "userType").equals("1") && (bdid.isEmpty() || owner.equals(bdid))) {
                out.add(d);
            }
        }
        return out;
    }

    /**
     * A BD's (or every BD's) devices of a kind: offline at a store (1), deployed (2), abnormal at
     * a store (3), waiting in the bag (4), locked (5).
     */
    private List<JsonObject> devices(String kind, String bdid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : owned(bdid)) {
            boolean deployed = !Backend.str(d, "storeId").isEmpty();
            boolean match = kind.equals("1") ? deployed && Backend.str(d, "status").equals("0")
                    : kind.equals("2") ? deployed
                    : kind.equals("3") ? deployed && d.has("isAbnormal") && d.get("isAbnormal").getAsBoolean()
                    : kind.equals("4") ? !deployed
                    : d.has("locked") && d.get("locked").getAsBoolean();
            if (match) {
                out.add(d);
            }
        }
        return out;
    }

    /** My stores (every BD's for a supervisor) with their offline devices, as the filter narrows them. */
    private JsonArray offlineStores(Backend.Req req) {
        List<String> staffIds = new ArrayList<>();
        for (JsonObject u : staff(req.q("staffId"), req.q("deptId"))) {
            staffIds.add(Backend.str(u, "bdid"));
        }
        boolean all = Backend.str(req.user, "userType").equals("2");
        JsonArray out = new JsonArray();
        for (JsonElement e : backend.table("stores")) {
            JsonObject s = e.getAsJsonObject();
            String bd = Backend.str(s, "userId");
            if (bd.isEmpty() || !(all || bd.equals(Backend.me(req))) || !staffIds.contains(bd)
                    || !Backend.str(s, "storeName").contains(req.q("storeName")) || !Backend.str(s, "storePhone").contains(req.q("storePhone"))) {
                continue;
            }
            JsonArray list = new JsonArray();
            for (JsonObject d : devices("1", bd)) {
                if (Backend.str(d, "storeId").equals(Backend.str(s, "storeId")) && Backend.str(d, "deviceId").contains(req.q("deviceId"))) {
                    JsonObject r = new JsonObject();
                    r.addProperty("equipmentId", Backend.str(d, "deviceId"));
                    r.addProperty("equipmentType", Backend.str(d, "deviceType"));
                    r.addProperty("residenceTime", String.valueOf(Backend.hoursSince(Backend.str(d, "installTime"))));
                    list.add(r);
                }
            }
            if (list.size() > 0) {
                JsonObject r = new JsonObject();
                r.addProperty("storeid", Backend.str(s, "storeId"));
                r.addProperty("storename", Backend.str(s, "storeName"));
                r.addProperty("storeaddress", Backend.str(s, "storeAddress"));
                r.addProperty("storephone", Backend.str(s, "storePhone"));
                r.addProperty("storePersonName", Backend.str(s, "storePersonName"));
                r.addProperty("storeprice", Backend.str(s, "storePrice"));
                JsonObject u = Backend.find(backend.table("users"), "bdid", bd);
                r.addProperty("name", Backend.str(u, "username"));
                r.addProperty("phone", Backend.str(u, "tel"));
                r.add("deviceList", list);
                out.add(r);
            }
        }
        return out;
    }
}

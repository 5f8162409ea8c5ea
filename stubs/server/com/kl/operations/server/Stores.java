/*
 * Part of the backend stand-in (see Backend): my stores - new or updated stores, the list with
 * its filters and figures, a store's details and devices, signing it to a merchant or releasing
 * it to the public pool, moving it to another merchant, handing it to another BD, price and
 * max-commission changes and lost-device reports (these three become applications for my
 * supervisor to approve), deploying devices to a store and recycling its charging lines, and
 * the business districts' profit-sharing.
 */
package com.kl.operations.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Stores {

    private final Backend backend;

    Stores(Backend backend) {
        this.backend = backend;
    }

    /** The groups of a store's devices on the lost-report screen, by device type. */
    private static final String[][] LOSE_GROUPS = {{"6", "sixSlot"}, {"12", "twelveSlot"}, {"POWER_BANK", "powerBank"},
            {"CHARGING_LINE", "chargingLine"}, {"POWER_LW_A", "lwA"}, {"POWER_LW_B_1", "lwB"}, {"POWER_LW_B_2", "lwC"}};

    private static final String[] DETAIL_FIELDS = {"createTime", "name", "phone", "storeAddress", "storeCode", "storeEndDate",
            "storeExpense", "storeImage", "storeMaxPrice", "storeName", "storePersonName", "storePersonStr", "storePhone",
            "storePrice", "storeRegionStr", "storeSate", "storeStartDate", "storeTypeStr", "updateTime", "userId",
            "storePriceTypeStr", "storeLevelStr", "businessId", "storePriceType", "businessName", "subjectName", "licenseType",
            "businessPhone", "deployTime", "storeId", "latitude", "longitude"};

    void register() {
        backend.route("GET", "ocms/storeInfo/pageMyStoresList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject s : visible(req)) {
                JsonObject r = new JsonObject();
                for (String f : new String[]{"storeId", "storeName", "storeSate", "storeLevel", "userId"}) {
                    r.addProperty(f, Backend.str(s, f));
                }
                r.addProperty("userName", backend.userName(Backend.str(s, "userId")));
                List<JsonObject> devices = devicesAt(Backend.str(s, "storeId"));
                r.addProperty("deviceCount", String.valueOf(devices.size()));
                r.addProperty("offlineDeviceCount", String.valueOf(offline(devices)));
                r.addProperty("terminalCount", String.valueOf(banks(devices)));
                r.addProperty("scanCount", "0");
                Map<String, String> orders = new Orders(backend).figures(o -> Backend.str(o, "storeId").equals(Backend.str(s, "storeId")));
                r.addProperty("createOrderCount", orders.get("createOrderCount"));
                r.addProperty("successOrderCount", orders.get("successOrder"));
                r.addProperty("successRealPay", orders.get("sumRelPay"));
                rows.add(r);
            }
            return Stock.page(rows, req.q("page"), req.q("per_page"));
        });
        backend.route("GET", "ocms/storeInfo/newMyStoreStatics", req -> {
            List<JsonObject> stores = visible(req);
            List<JsonObject> devices = new ArrayList<>();
            List<String> storeIds = new ArrayList<>();
            // idle: the devices in the bags of the listed stores' BDs (mine, for a BD)
            List<String> holders = new ArrayList<>();
            if (!Backend.str(req.user, "userType").equals("2")) {
                holders.add(Backend.me(req));
            }
            String today = Backend.now().substring(0, 10);
            int newStores = 0;
            for (JsonObject s : stores) {
                devices.addAll(devicesAt(Backend.str(s, "storeId")));
                storeIds.add(Backend.str(s, "storeId"));
                holders.add(Backend.str(s, "userId"));
                newStores += Backend.str(s, "createTime").startsWith(today) ? 1 : 0;
            }
            int idle = 0;
            for (JsonElement e : backend.table("devices")) {
                JsonObject d = e.getAsJsonObject();
                idle += holders.contains(Backend.str(d, "ownerId")) && !d.get("isLose").getAsBoolean() ? 1 : 0;
            }
            int newDevices = 0;
            for (JsonObject d : devices) {
                newDevices += Backend.str(d, "installTime").startsWith(today) ? 1 : 0;
            }
            Map<String, String> orders = new Orders(backend).figures(o -> storeIds.contains(Backend.str(o, "storeId")));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("storeCount", String.valueOf(stores.size()));
            out.put("deviceCount", String.valueOf(devices.size()));
            out.put("offlineDeviceCount", String.valueOf(offline(devices)));
            out.put("idleDeviceCount", String.valueOf(idle));
            out.put("todayAddDevice", String.valueOf(newDevices));
            out.put("todayAddStore", String.valueOf(newStores));
            out.put("orderCount", orders.get("createOrderCount"));
            out.put("successCount", orders.get("successOrder"));
            for (String f : new String[]{"todayRefund", "todayRelPay", "todaySuccessOrder", "yesterdayRefund", "yesterdayRelPay",
                    "yesterdaySuccessOrder"}) {
                out.put(f, orders.get(f));
            }
            return out;
        });
        backend.route("GET", "ocms/storeInfo/listDevices", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : devicesAt(store(req, req.q("storeId"), false).get("storeId").getAsString())) {
                JsonObject r = new JsonObject();
                r.addProperty("deviceId", Backend.str(d, "deviceId"));
                r.addProperty("deviceType", Backend.str(d, "deviceType"));
                r.addProperty("terminalCount", String.valueOf(banks(List.of(d))));
                r.addProperty("scanCount", "0");
                Map<String, String> orders = new Orders(backend).figures(o -> Backend.str(o, "deviceid").equals(Backend.str(d, "deviceId")));
                r.addProperty("createOrderCount", orders.get("createOrderCount"));
                r.addProperty("successOrderCount", orders.get("successOrder"));
                out.add(r);
            }
            return out;
        });
        backend.route("GET", "ocms/storeInfo/storeInfoDetails", req -> {
            JsonObject s = store(req, req.q("storeId"), false);
            JsonObject r = new JsonObject();
            for (String f : DETAIL_FIELDS) {
                r.addProperty(f, Backend.str(s, f));
            }
            r.addProperty("isChain", s.has("isChain") ? Backend.str(s, "isChain") : "0");
            r.addProperty("name", backend.userName(Backend.str(s, "userId")));
            r.addProperty("phone", backend.userTel(Backend.str(s, "userId")));
            merchantInForce(s, r);
            return r;
        });
        backend.route("GET", "ocms/storeInfo/newPageInstalledDevices", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject d : devicesAt(store(req, req.q("storeId"), false).get("storeId").getAsString())) {
                if (req.q("deviceType").isEmpty() || req.q("deviceType").equals(Backend.str(d, "deviceType"))) {
                    JsonObject r = installed(d);
                    JsonArray held = new JsonArray();
                    if (d.has("bag")) {
                        for (JsonElement id : d.getAsJsonArray("bag")) {
                            held.add(installed(Backend.find(backend.table("devices"), "deviceId", id.getAsString())));
                        }
                    }
                    r.add("installedDeviceListVos", held);
                    rows.add(r);
                }
            }
            return Stock.page(rows, req.q("page"), req.q("per_page"));
        });
        backend.route("GET", "ocms/storeInfo/newStoreInstalledStatics", req -> {
            String storeId = store(req, req.q("storeId"), false).get("storeId").getAsString();
            Map<String, String> out = new Orders(backend).figures(o -> Backend.str(o, "storeId").equals(storeId));
            out.remove("createOrderCount");
            out.remove("todayRefund");
            return out;
        });
        backend.route("GET", "ocms/businessInfo", req -> {
            for (JsonElement e : backend.table("businesses")) {
                JsonObject b = e.getAsJsonObject();
                if (!req.q("search").isEmpty() && (req.q("search").equals(Backend.str(b, "businessPhone"))
                        || req.q("search").equals(Backend.str(b, "businessCode")))) {
                    return b;
                }
            }
            return null;
        });
        backend.route("PUT", "ocms/storeInfo/signBusiness", req -> {
            JsonObject s = store(req, req.b("storeId"), true);
            if (!Backend.str(s, "storeSate").equals("1")) {
                throw new Backend.Refusal("000051", "该门店已签约");
            }
            joinBusiness(s, req.b("businessId"));
            s.addProperty("storeSate", "2");
            return null;
        });
        backend.route("PUT", "ocms/storeInfo/chargeBusiness", req -> {
            JsonObject s = store(req, req.b("storeId"), true);
            if (Backend.str(s, "businessId").equals(req.b("businessId"))) {
                throw new Backend.Refusal("000052", "门店已在该商户下");
            }
            joinBusiness(s, req.b("businessId"));
            return null;
        });
        // Released to the public pool: no BD, no merchant, not signed.
        backend.route("DELETE", "ocms/storeInfo/cancelSign", req -> {
            JsonObject s = store(req, req.q("storeId"), true);
            if (!devicesAt(Backend.str(s, "storeId")).isEmpty()) {
                throw new Backend.Refusal("000053", "门店仍有设备，不能放入公海");
            }
            s.addProperty("userId", "");
            s.addProperty("storeSate", "1");
            s.addProperty("businessId", "");
            s.addProperty("businessName", "");
            s.addProperty("businessPhone", "");
            return null;
        });
        backend.route("PUT", "ocms/bdInfo", req -> {
            JsonObject s = store(req, req.b("storeId"), true);
            JsonObject bd = Backend.find(backend.table("users"), "bdid", req.b("bdId"));
            if (bd == null || !Backend.str(bd, "userType").equals("1")) {
                throw new Backend.Refusal("000054", "BD不存在");
            }
            s.addProperty("userId", Backend.str(bd, "bdid"));
            return null;
        });
        backend.route("PUT", "ocms/storeInfo/priceChange", req -> {
            JsonObject s = store(req, req.b("storeId"), true);
            if (req.b("devicePrice").isEmpty() || req.b("storePriceType").isEmpty()) {
                throw new Backend.Refusal("000055", "请填写价格");
            }
            JsonObject app = application(req, "store", s);
            app.addProperty("oldUnitPrice", Backend.str(s, "storePrice"));
            app.addProperty("changeToUnitPrice", req.b("devicePrice"));
            app.addProperty("oldpriceType", Backend.str(s, "storePriceType"));
            app.addProperty("changePriceType", req.b("storePriceType"));
            return null;
        });
        backend.route("PUT", "ocms/storeInfo/maxPriceChange", req -> {
            JsonObject s = store(req, req.b("storeId"), true);
            if (req.b("storeMaxPrice").isEmpty()) {
                throw new Backend.Refusal("000055", "请填写价格");
            }
            JsonObject app = application(req, "maxPrice", s);
            app.addProperty("oldMaxPrice", Backend.str(s, "storeMaxPrice"));
            app.addProperty("changeMaxPrice", req.b("storeMaxPrice"));
            return null;
        });
        // A new store of mine (not signed), or my store named by storeId updated; a photo is kept.
        backend.route("POST", "ocms/storeInfo", req -> {
            if (req.b("storeName").isEmpty() || req.b("storePersonName").isEmpty() || req.b("storePhone").isEmpty()) {
                throw new Backend.Refusal("000059", "请填写门店信息");
            }
            JsonObject s;
            if (req.b("storeId").isEmpty()) {
                int n = backend.table("stores").size() + 1;
                s = new JsonObject();
                s.addProperty("storeId", String.valueOf(n));
                s.addProperty("storeCode", String.format("MD%04d", n));
                s.addProperty("storeSate", "1");
                s.addProperty("userId", Backend.me(req));
                s.addProperty("createTime", Backend.now());
                backend.table("stores").add(s);
            } else {
                s = store(req, req.b("storeId"), true);
            }
            for (String f : new String[]{"storeName", "storeRegionStr", "storeAddress", "latitude", "longitude", "storePersonName",
                    "storePhone", "storeExpense"}) {
                s.addProperty(f, req.b(f));
            }
            if (!req.b("storeTypeCode").isEmpty()) {
                s.addProperty("storeTypeCode", req.b("storeTypeCode"));
                s.addProperty("storeTypeStr", dictName("10", req.b("storeTypeCode")));
            }
            if (!req.b("storePriceType").isEmpty()) {
                s.addProperty("storePriceType", req.b("storePriceType"));
                s.addProperty("storePriceTypeStr", dictName("15", req.b("storePriceType")));
            }
            for (JsonElement e : dict("14")) {
                JsonObject city = e.getAsJsonObject().getAsJsonObject("payload");
                if (Backend.str(city, "name").equals(req.b("cityName"))) {
                    s.addProperty("storeRegionCode", Backend.str(city, "code"));
                }
            }
            if (req.body.getAsJsonArray("files").size() > 0) {
                s.addProperty("storeImage", "files/" + req.body.getAsJsonArray("files").get(0).getAsString());
            }
            s.addProperty("updateTime", Backend.now());
            return null;
        });
        // Searching all stores by name, one's details, and taking one of the public pool over.
        backend.route("GET", "ocms/storeInfo", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : backend.table("stores")) {
                JsonObject s = e.getAsJsonObject();
                if (Backend.str(s, "storeName").contains(req.q("storeName"))) {
                    JsonObject r = new JsonObject();
                    for (String f : new String[]{"storeId", "storeName", "storeAddress", "storeSate"}) {
                        r.addProperty(f, Backend.str(s, f));
                    }
                    if (!Backend.str(s, "userId").isEmpty()) {
                        r.addProperty("name", backend.userName(Backend.str(s, "userId")));
                    }
                    rows.add(r);
                }
            }
            return Stock.page(rows, req.q("page"), req.q("per_page"));
        });
        backend.route("GET", "ocms/storeInfo/searchStoreInfoDetails", req -> {
            JsonObject s = store(req, req.q("storeId"), false);
            JsonObject r = s.deepCopy();
            for (String f : DETAIL_FIELDS) {
                r.addProperty(f, Backend.str(s, f));
            }
            merchantInForce(s, r);
            for (String f : new String[]{"businessId", "userId", "storeExpense", "storePrice", "storeMaxPrice", "storeLevel", "licenseType",
                    "businessReward"}) {
                r.addProperty(f, Backend.str(r, f).isEmpty() ? 0 : Integer.parseInt(Backend.str(r, f)));
            }
            r.addProperty("name", backend.userName(Backend.str(s, "userId")));
            r.addProperty("phone", backend.userTel(Backend.str(s, "userId")));
            return r;
        });
        backend.route("PUT", "ocms/storeInfo/sign", req -> {
            JsonObject s = store(req, req.q("storeId"), false);
            if (!Backend.str(s, "userId").isEmpty()) {
                throw new Backend.Refusal("000060", "该门店已被认领");
            }
            s.addProperty("userId", Backend.me(req));
            return null;
        });
        // Deploying a device of my bag to a store, the devices it may be linked to there, and
        // charging lines recycled from a store in a batch.
        backend.route("GET", "ocms/scan/device/waitInstall", req -> {
            JsonObject d = new Stock(backend).mine(req, req.q("deviceId"), false);
            JsonObject s = store(req, req.q("storeId"), true);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("deviceId", Backend.str(d, "deviceId"));
            out.put("deviceType", Backend.str(d, "deviceType"));
            out.put("deviceGetTime", Backend.str(d, "receiveTime"));
            out.put("retentionTime", Backend.daysSince(Backend.str(d, "receiveTime")) + "天");
            for (String f : new String[]{"businessId", "businessName", "businessPhone", "storeName", "storeAddress", "storeRegionStr"}) {
                out.put(f, Backend.str(s, f));
            }
            return out;
        });
        backend.route("PUT", "ocms/scan/install", req -> {
            JsonObject d = new Stock(backend).mine(req, req.b("deviceId"), false);
            JsonObject s = store(req, req.b("storeId"), true);
            d.addProperty("ownerId", "");
            d.addProperty("storeId", Backend.str(s, "storeId"));
            d.addProperty("installTime", Backend.now());
            d.addProperty("status", "1");
            if (!req.b("screenId").isEmpty()) {
                d.addProperty("screenId", req.b("screenId"));
            }
            if (!Backend.str(s, "storeSate").equals("4")) {
                s.addProperty("storeSate", "4");
                s.addProperty("deployTime", Backend.now());
            }
            return null;
        });
        // deviceType "1": the combo boxes at the store, "0": the other devices there.
        backend.route("GET", "ocms/storeInfo/listStoreDeployDevices", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : devicesAt(store(req, req.q("storeId"), false).get("storeId").getAsString())) {
                if (Backend.str(d, "deviceType").startsWith("POWER_LW") == "1".equals(req.q("deviceType"))
                        && !Backend.str(d, "deviceType").equals("CHARGING_LINE")) {
                    JsonObject r = new JsonObject();
                    r.addProperty("deviceId", Backend.str(d, "deviceId"));
                    r.addProperty("deviceType", Backend.str(d, "deviceType"));
                    out.add(r);
                }
            }
            return out;
        });
        backend.route("PUT", "ocms/storeInfo/batchRecycle", req -> {
            JsonObject s = store(req, req.b("storeId"), true);
            JsonArray ids = req.body.has("deviceIds") ? req.body.getAsJsonArray("deviceIds") : new JsonArray();
            if (ids.size() == 0) {
                throw new Backend.Refusal("000061", "请选择充电线");
            }
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement id : ids) {
                JsonObject d = Backend.find(backend.table("devices"), "deviceId", id.getAsString());
                if (d == null || !Backend.str(d, "storeId").equals(Backend.str(s, "storeId")) || !Backend.str(d, "deviceType").equals("CHARGING_LINE")) {
                    throw new Backend.Refusal("000062", "充电线不在该门店");
                }
                lines.add(d);
            }
            for (JsonObject d : lines) {
                d.addProperty("storeId", "");
                d.addProperty("ownerId", Backend.me(req));
                d.addProperty("receiveTime", Backend.now());
            }
            return null;
        });
        // Business districts: my merchants, their profit-sharing in force (the latest passed application)
        // and their stores, uploads of its photos, and a new profit-sharing application.
        backend.route("GET", "ocms/business/list", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : backend.table("businesses")) {
                JsonObject b = e.getAsJsonObject();
                List<JsonObject> stores = storesOf(req, Backend.str(b, "businessId"));
                if (stores.isEmpty() || !Backend.str(b, "businessPhone").contains(req.q("contactPhone"))
                        || !Backend.str(b, "businessName").contains(req.q("businessName"))) {
                    continue;
                }
                JsonObject sharing = sharing(Backend.str(b, "businessId"), false);
                JsonObject r = new JsonObject();
                r.addProperty("id", Backend.str(b, "businessId"));
                r.addProperty("code", Backend.str(b, "businessCode"));
                r.addProperty("name", Backend.str(b, "businessName"));
                r.addProperty("contactPhone", Backend.str(b, "businessPhone"));
                r.addProperty("userId", Backend.me(req));
                r.addProperty("typeCode", sharing == null ? merchantType(b) : Backend.str(sharing, "typeCode"));
                r.addProperty("shareRatio", sharing == null ? "0" : Backend.str(sharing, "shareRatio"));
                r.addProperty("storeCount", String.valueOf(stores.size()));
                r.addProperty("shareStoreCount", String.valueOf(sharing == null ? 0 : sharing.getAsJsonArray("storeIds").size()));
                // 1 open, 2 not open, otherwise changing (an application waits)
                JsonObject latest = sharing(Backend.str(b, "businessId"), true);
                r.addProperty("statusCode", latest != null && Backend.str(latest, "flowStatus").equals("1") ? "3" : sharing == null ? "2" : "1");
                rows.add(r);
            }
            return Stock.page(rows, req.q("page"), req.q("per_page"));
        });
        backend.route("GET", "ocms/business", req -> {
            JsonObject b = Backend.find(backend.table("businesses"), "businessId", req.q("id"));
            if (b == null) {
                throw new Backend.Refusal("000050", "未找到该商户");
            }
            JsonObject sharing = sharing(req.q("id"), false);
            JsonObject r = new JsonObject();
            for (String f : new String[]{"explain", "idCardFrontUrl", "idCardCounterUrl", "businessLicenseUrl"}) {
                r.addProperty(f, sharing == null ? "" : Backend.str(sharing, f));
            }
            r.addProperty("shareRatio", sharing == null ? "0" : Backend.str(sharing, "shareRatio"));
            r.addProperty("typeCode", sharing == null ? merchantType(b) : Backend.str(sharing, "typeCode"));
            r.addProperty("id", req.q("id"));
            r.addProperty("businessId", req.q("id"));
            r.addProperty("code", Backend.str(b, "businessCode"));
            r.addProperty("name", Backend.str(b, "businessName"));
            r.addProperty("contactPhone", Backend.str(b, "businessPhone"));
            r.addProperty("subjectName", Backend.str(b, "subjectName"));
            r.addProperty("bdName", backend.userName(Backend.me(req)));
            return r;
        });
        // businessSharedType 1: the stores in the profit-sharing, 0: the others
        backend.route("GET", "ocms/storeInfo/storeInfoListMyBusiness", req -> {
            JsonObject sharing = sharing(req.q("businessId"), false);
            JsonArray joined = sharing == null ? new JsonArray() : sharing.getAsJsonArray("storeIds");
            JsonArray rows = new JsonArray();
            for (JsonObject st : storesOf(req, req.q("businessId"))) {
                boolean in = joined.contains(st.get("storeId"));
                if (req.q("businessSharedType").isEmpty() || in == "1".equals(req.q("businessSharedType"))) {
                    JsonObject r = new JsonObject();
                    for (String f : new String[]{"storeId", "storeCode", "storeName", "storeAddress", "storeRegionStr", "storeSate", "storeTypeStr"}) {
                        r.addProperty(f, Backend.str(st, f));
                    }
                    r.addProperty("shareStatus", in ? "1" : "0");
                    r.addProperty("name", backend.userName(Backend.str(st, "userId")));
                    r.addProperty("phone", backend.userTel(Backend.str(st, "userId")));
                    rows.add(r);
                }
            }
            return Stock.page(rows, req.q("page"), req.q("per_page"));
        });
        backend.route("POST", "ocms/file", req -> {
            if (req.body.getAsJsonArray("files").size() == 0) {
                throw new Backend.Refusal("000063", "请选择图片");
            }
            return "files/" + req.body.getAsJsonArray("files").get(0).getAsString();
        });
        backend.route("POST", "ocms/apply/business/apply/share", req -> {
            JsonObject b = Backend.find(backend.table("businesses"), "businessId", req.b("businessId"));
            JsonArray ids = req.body.has("storeIds") ? req.body.getAsJsonArray("storeIds") : new JsonArray();
            if (b == null || storesOf(req, req.b("businessId")).isEmpty()) {
                throw new Backend.Refusal("000050", "未找到该商户");
            }
            if (ids.size() == 0 || req.b("shareRatio").isEmpty()) {
                throw new Backend.Refusal("000064", "请完善分成信息");
            }
            JsonObject pending = sharing(req.b("businessId"), true);
            if (pending != null && Backend.str(pending, "flowStatus").equals("1")) {
                throw new Backend.Refusal("000065", "该商户的分成正在审批中");
            }
            JsonObject app = application(req, "business", null);
            for (String f : new String[]{"businessId", "shareRatio", "subjectName", "typeCode", "idCardFrontUrl", "idCardCounterUrl",
                    "businessLicenseUrl", "explain"}) {
                app.addProperty(f, req.b(f));
            }
            app.addProperty("name", Backend.str(b, "businessName"));
            app.addProperty("code", Backend.str(b, "businessCode"));
            app.addProperty("contactPhone", Backend.str(b, "businessPhone"));
            app.add("storeIds", ids.deepCopy());
            return null;
        });
        backend.route("GET", "ocms/storeInfo/listStoreDevices", req ->
                loseGroups(devicesAt(store(req, req.q("storeId"), false).get("storeId").getAsString())));
        backend.route("GET", "ocms/myBag/devices/all", req -> loseGroups(new Stock(backend).bag(Backend.me(req))));
        // A device of the store (or of my bag, with no store) reported lost, once.
        backend.route("POST", "ocms/apply/devices/apply/lose", req -> {
            JsonObject d = Backend.find(backend.table("devices"), "deviceId", req.b("deviceId"));
            boolean held = d != null && (req.b("storeId").isEmpty() ? Backend.str(d, "ownerId").equals(Backend.me(req))
                    : Backend.str(d, "storeId").equals(store(req, req.b("storeId"), true).get("storeId").getAsString()));
            if (!held || d.get("isLose").getAsBoolean()) {
                throw new Backend.Refusal("000056", "设备不可申报遗失");
            }
            for (JsonElement e : backend.table("applications")) {
                JsonObject a = e.getAsJsonObject();
                if (Backend.str(a, "kind").equals("lose") && Backend.str(a, "deviceId").equals(req.b("deviceId"))
                        && Backend.str(a, "flowStatus").equals("1")) {
                    throw new Backend.Refusal("000057", "该设备已申报遗失");
                }
            }
            JsonObject app = application(req, "lose", null);
            app.addProperty("deviceId", req.b("deviceId"));
            app.addProperty("storeId", req.b("storeId"));
            return null;
        });
    }

    /**
     * My stores, or every BD's for a supervisor, as the list's filters narrow them: a region code
     * keeps the stores inside it (a city's code ends in 00, a province's in 0000), a department
     * the stores of its BDs.
     */
    private List<JsonObject> visible(Backend.Req req) {
        boolean all = Backend.str(req.user, "userType").equals("2");
        String region = req.q("storeRegionCode").replaceFirst("(00)+$", "");
        List<String> deptBds = new ArrayList<>();
        for (JsonObject u : new Assets(backend).staff("", req.q("depetId"))) {
            deptBds.add(Backend.str(u, "bdid"));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : backend.table("stores")) {
            JsonObject s = e.getAsJsonObject();
            String owner = Backend.str(s, "userId");
            if (owner.isEmpty() || !(all || owner.equals(Backend.me(req)))
                    || !req.q("storeSate").isEmpty() && !req.q("storeSate").equals(Backend.str(s, "storeSate"))
                    || !Backend.str(s, "storeRegionCode").startsWith(region)
                    || !req.q("depetId").isEmpty() && !deptBds.contains(owner)
                    || !req.q("storeTypeCode").isEmpty() && !req.q("storeTypeCode").equals(Backend.str(s, "storeTypeCode"))
                    || !Backend.str(s, "storeName").contains(req.q("storeName"))
                    || !req.q("staffId").isEmpty() && !req.q("staffId").equals(owner)) {
                continue;
            }
            out.add(s);
        }
        return out;
    }

    /** A store I may see; one I change must be mine, or a supervisor's BD's. */
    private JsonObject store(Backend.Req req, String storeId, boolean mine) {
        JsonObject s = Backend.find(backend.table("stores"), "storeId", storeId);
        if (s == null || mine && !Backend.str(s, "userId").equals(Backend.me(req)) && !Backend.str(req.user, "userType").equals("2")) {
            throw new Backend.Refusal("000058", "门店不存在");
        }
        return s;
    }

    private void joinBusiness(JsonObject store, String businessId) {
        JsonObject b = Backend.find(backend.table("businesses"), "businessId", businessId);
        if (businessId.isEmpty() || b == null) {
            throw new Backend.Refusal("000050", "未找到该商户");
        }
        store.addProperty("businessId", businessId);
        store.addProperty("businessName", Backend.str(b, "businessName"));
        store.addProperty("businessPhone", Backend.str(b, "businessPhone"));
    }

    /** A merchant's licence type: "1" a person (businessSharedType 1), "2" a company. */
    static String merchantType(JsonObject business) {
        return Backend.str(business, "businessSharedType").equals("1") ? "1" : "2";
    }

    /** A new application of mine, waiting for my supervisor. */
    private JsonObject application(Backend.Req req, String kind, JsonObject store) {
        JsonObject app = new JsonObject();
        app.addProperty("applyId", "A" + (backend.table("applications").size() + 1));
        app.addProperty("kind", kind);
        app.addProperty("applyUserId", Backend.me(req));
        app.addProperty("auditUserId", Backend.str(Backend.find(backend.table("users"), "userType", "2"), "bdid"));
        app.addProperty("flowStatus", "1");
        app.addProperty("allotStatus", "1");
        app.addProperty("reason", "");
        app.addProperty("applyDate", Backend.now());
        if (store != null) {
            app.addProperty("storeId", Backend.str(store, "storeId"));
            app.addProperty("storeName", Backend.str(store, "storeName"));
        }
        backend.table("applications").add(app);
        return app;
    }

    private List<JsonObject> devicesAt(String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : backend.table("devices")) {
            if (Backend.str(e.getAsJsonObject(), "storeId").equals(storeId) && !storeId.isEmpty()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static int offline(List<JsonObject> devices) {
        int n = 0;
        for (JsonObject d : devices) {
            n += Backend.str(d, "status").equals("0") ? 1 : 0;
        }
        return n;
    }

    private JsonObject installed(JsonObject d) {
        JsonObject r = new JsonObject();
        r.addProperty("deviceId", Backend.str(d, "deviceId"));
        r.addProperty("deviceType", Backend.str(d, "deviceType"));
        r.addProperty("state", Backend.str(d, "status"));
        r.addProperty("deployDate", Backend.str(d, "installTime"));
        r.addProperty("deployDateStr", Backend.str(d, "installTime"));
        r.addProperty("relation", "");
        Map<String, String> orders = new Orders(backend).figures(o -> Backend.str(o, "deviceid").equals(Backend.str(d, "deviceId")));
        for (String f : new String[]{"successOrder", "sumRefund", "sumRelPay", "todayRelPay", "todaySuccessOrder", "yesterdayRefund",
                "yesterdayRelPay", "yesterdaySuccessOrder"}) {
            r.addProperty(f, orders.get(f));
        }
        return r;
    }

    private static JsonObject loseGroups(List<JsonObject> devices) {
        JsonObject out = new JsonObject();
        for (String[] g : LOSE_GROUPS) {
            JsonArray ids = new JsonArray();
            for (JsonObject d : devices) {
                if (Backend.str(d, "deviceType").equals(g[0]) && !d.get("isLose").getAsBoolean()) {
                    ids.add(Backend.str(d, "deviceId"));
                }
            }
            out.add(g[1], ids);
        }
        return out;
    }

    /** A merchant's stores that I may see. */
    private List<JsonObject> storesOf(Backend.Req req, String businessId) {
        List<JsonObject> out = new ArrayList<>();
        Backend.Req unfiltered = new Backend.Req(new java.util.HashMap<>(), new JsonObject());
        unfiltered.user = req.user;
        for (JsonObject st : visible(unfiltered)) {
            if (Backend.str(st, "businessId").equals(businessId) && !businessId.isEmpty()) {
                out.add(st);
            }
        }
        return out;
    }

    /**
     * A store's merchant as in force: shareStatus "1" and the ratio of its district's passed
     * profit-sharing where the store takes part in it (else "0" and 0), the subject and its type.
     */
    private void merchantInForce(JsonObject store, JsonObject r) {
        JsonObject sharing = sharing(Backend.str(store, "businessId"), false);
        boolean in = sharing != null && sharing.getAsJsonArray("storeIds").contains(store.get("storeId"));
        r.addProperty("shareStatus", in ? "1" : "0");
        r.addProperty("businessReward", in ? Backend.str(sharing, "shareRatio") : "0");
        JsonObject b = Backend.find(backend.table("businesses"), "businessId", Backend.str(store, "businessId"));
        r.addProperty("subjectName", b == null ? "" : Backend.str(b, "subjectName"));
        if (b != null) {
            r.addProperty("licenseType", merchantType(b));
        }
    }

    /** The power banks in the devices' slots. */
    private static int banks(List<JsonObject> devices) {
        int n = 0;
        for (JsonObject d : devices) {
            for (JsonElement slot : d.has("slots") ? d.getAsJsonArray("slots") : new JsonArray()) {
                n += Backend.str(slot.getAsJsonObject(), "terminalId").isEmpty() ? 0 : 1;
            }
        }
        return n;
    }

    /** A merchant's latest profit-sharing application: passed only, or any. */
    private JsonObject sharing(String businessId, boolean any) {
        JsonObject found = null;
        for (JsonElement e : backend.table("applications")) {
            JsonObject a = e.getAsJsonObject();
            if (Backend.str(a, "kind").equals("business") && Backend.str(a, "businessId").equals(businessId)
                    && (any || Backend.str(a, "flowStatus").equals("2"))) {
                found = a;
            }
        }
        return found;
    }

    private JsonArray dict(String typeId) {
        for (JsonElement e : backend.state.getAsJsonArray("dicts")) {
            if (Backend.str(e.getAsJsonObject(), "dictTypeId").equals(typeId)) {
                return e.getAsJsonObject().getAsJsonArray("dicts");
            }
        }
        return new JsonArray();
    }

    String dictName(String typeId, String code) {
        for (JsonElement e : dict(typeId)) {
            JsonObject item = e.getAsJsonObject().getAsJsonObject("payload");
            if (Backend.str(item, "code").equals(code)) {
                return Backend.str(item, "name");
            }
        }
        return "";
    }

}

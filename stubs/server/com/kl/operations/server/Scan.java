/*
 * Part of the backend stand-in (see Backend): a scanned device's details, with its store, its
 * slots and the devices a combo box holds.
 */
package com.kl.operations.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Scan {

    private final Backend backend;

    Scan(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("GET", "ocms/scan/deviceDetail", req -> detail(device(req.q("deviceId")), req));
        backend.route("GET", "ocms/scan", req -> slots(device(req.q("deviceId"))));
        backend.route("GET", "ocms/scan/device/slots", req -> slots(device(req.q("deviceId"))));
        backend.route("GET", "ocms/scan/restart", req -> {
            JsonObject device = online(device(req.q("deviceId")));
            device.addProperty("restarts", device.has("restarts") ? device.get("restarts").getAsInt() + 1 : 1);
            return null;
        });
        backend.route("PUT", "ocms/scan/device/forcePop/slots", req -> {
            JsonObject device = online(device(req.q("deviceId")));
            for (JsonElement e : req.items) {
                JsonObject slot = slot(device, Backend.str(e.getAsJsonObject(), "slot"));
                if (Backend.str(slot, "terminalId").isEmpty()) {
                    throw new Backend.Refusal("000012", "该仓位没有充电宝");
                }
                slot.addProperty("terminalId", "");
                slot.addProperty("electricQuantity", "0");
                if (Backend.str(slot, "statusCode").equals("1")) {
                    slot.addProperty("statusCode", "3");
                }
            }
            return null;
        });
        backend.route("PUT", "ocms/scan/device/mark/slots", req -> {
            JsonObject slot = slot(device(req.q("deviceId")), req.q("slot"));
            String code = Backend.str(slot, "statusCode");
            boolean damaged = req.q("statusCode").equals("2");
            boolean locked = code.equals("4") || code.equals("5");
            slot.addProperty("statusCode", locked ? (damaged ? "4" : "5") : (damaged ? "2" : "1"));
            return null;
        });
        backend.route("PUT", "ocms/scan/device/recovery", req -> {
            JsonObject device = device(req.q("deviceId"));
            boolean lost = device.has("isLose") && device.get("isLose").getAsBoolean();
            if (Backend.str(device, "storeId").isEmpty() && !lost) {
                throw new Backend.Refusal("000013", "设备未部署，无需回收");
            }
            device.addProperty("storeId", "");
            device.addProperty("ownerId", Backend.me(req));
            device.addProperty("isLose", false);
            if (lost) {
                backend.bill(Backend.me(req), "6", device, Backend.str(req.user, "username"), Backend.str(req.user, "tel"));
            }
            device.addProperty("isAbnormal", "true".equals(req.q("isAbnormal")));
            device.addProperty("receiveTime", Backend.now());
            detach(Backend.str(device, "deviceId"));
            return null;
        });
        backend.route("PUT", "ocms/scan/device/over/fillTerminal", req -> {
            JsonObject device = online(device(req.q("deviceId")));
            JsonArray filled = new JsonArray();
            for (JsonElement e : device.getAsJsonArray("slots")) {
                JsonObject slot = e.getAsJsonObject();
                if (!Backend.str(slot, "terminalId").isEmpty()) {
                    continue;
                }
                JsonObject bank = bagPowerBank(Backend.me(req));
                if (bank == null) {
                    break;
                }
                bank.addProperty("ownerId", "");
                bank.addProperty("storeId", Backend.str(device, "storeId"));
                slot.addProperty("terminalId", Backend.str(bank, "deviceId"));
                slot.addProperty("electricQuantity", "100");
                if (Backend.str(slot, "statusCode").equals("3")) {
                    slot.addProperty("statusCode", "1");
                }
                filled.add(Backend.str(bank, "deviceId"));
            }
            if (filled.size() == 0) {
                throw new Backend.Refusal("000014", "没有可补充的充电宝");
            }
            return filled;
        });
        backend.route("PUT", "ocms/storeInfo/groupRelation", req -> {
            JsonObject target = device(req.b("deviceId"));
            JsonArray ids = req.body.has("deviceIds") ? req.body.getAsJsonArray("deviceIds") : new JsonArray();
            if (Backend.str(target, "deviceType").startsWith("POWER_LW")) {
                for (JsonElement id : ids) {
                    device(id.getAsString());
                }
                target.add("bag", ids.deepCopy());
                if (!req.b("screenId").isEmpty()) {
                    target.addProperty("screenId", req.b("screenId"));
                }
            } else {
                for (JsonElement id : ids) {
                    JsonObject box = device(id.getAsString());
                    if (!box.has("bag")) {
                        box.add("bag", new JsonArray());
                    }
                    JsonArray bag = box.getAsJsonArray("bag");
                    if (!bag.contains(target.get("deviceId"))) {
                        bag.add(target.get("deviceId"));
                    }
                }
            }
            return null;
        });
    }

    private JsonObject online(JsonObject device) {
        if (!Backend.str(device, "status").equals("1")) {
            throw new Backend.Refusal("000011", "设备离线，无法操作");
        }
        return device;
    }

    private static JsonObject slot(JsonObject device, String slot) {
        JsonObject found = device.has("slots") ? Backend.find(device.getAsJsonArray("slots"), "slot", slot) : null;
        if (found == null) {
            throw new Backend.Refusal("000015", "仓位不存在");
        }
        return found;
    }

    private static JsonArray slots(JsonObject device) {
        return device.has("slots") ? device.getAsJsonArray("slots").deepCopy() : new JsonArray();
    }

    private JsonObject bagPowerBank(String owner) {
        for (JsonElement e : backend.table("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (Backend.str(d, "deviceType").equals("POWER_BANK") && Backend.str(d, "ownerId").equals(owner)) {
                return d;
            }
        }
        return null;
    }

    /** A device taken out of its store leaves the combo box that held it. */
    private void detach(String deviceId) {
        for (JsonElement e : backend.table("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (d.has("bag")) {
                d.getAsJsonArray("bag").remove(new com.google.gson.JsonPrimitive(deviceId));
            }
        }
    }

    JsonObject device(String deviceId) {
        JsonObject device = Backend.find(backend.table("devices"), "deviceId", deviceId);
        if (deviceId.isEmpty() || device == null) {
            throw new Backend.Refusal("000010", "设备不存在");
        }
        return device;
    }

    /** The device as the scan screens read it: its own fields, its store's and its slots. */
    JsonObject detail(JsonObject device, Backend.Req req) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"deviceId", "deviceType", "storeId", "status", "signal", "installTime", "screenId"}) {
            out.addProperty(f, Backend.str(device, f));
        }
        out.addProperty("isLose", device.has("isLose") && device.get("isLose").getAsBoolean());
        JsonObject store = Backend.find(backend.table("stores"), "storeId", Backend.str(device, "storeId"));
        out.addProperty("isMyEquipment", Backend.str(device, "ownerId").equals(Backend.me(req))
                || (store != null && Backend.str(store, "userId").equals(Backend.me(req))));
        out.addProperty("deploy", !Backend.str(device, "storeId").isEmpty());
        // a device in no store sends its store's fields empty
        JsonObject home = store == null ? new JsonObject() : store;
        out.addProperty("storeName", Backend.str(home, "storeName"));
        out.addProperty("address", Backend.str(home, "storeAddress"));
        out.addProperty("regionCodeStr", Backend.str(home, "storeRegionStr"));
        out.addProperty("businessId", Backend.str(home, "businessId"));
        out.addProperty("businessName", Backend.str(home, "businessName"));
        out.addProperty("concatPhone", Backend.str(home, "businessPhone"));
        JsonObject bd = store == null ? null : Backend.find(backend.table("users"), "bdid", Backend.str(store, "userId"));
        out.addProperty("name", bd == null ? "" : Backend.str(bd, "username"));
        out.addProperty("mobile", bd == null ? "" : Backend.str(bd, "tel"));
        out.addProperty("userType", bd == null ? "" : Backend.str(bd, "userType"));
        out.add("slotInfoVos", slots(device));
        JsonArray bag = new JsonArray();
        if (device.has("bag")) {
            for (JsonElement id : device.getAsJsonArray("bag")) {
                JsonObject sub = Backend.find(backend.table("devices"), "deviceId", id.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("deviceId", id.getAsString());
                row.addProperty("typeCode", sub == null ? "" : Backend.str(sub, "deviceType"));
                bag.add(row);
            }
        }
        out.add("deviceBagVos", bag);
        return out;
    }
}

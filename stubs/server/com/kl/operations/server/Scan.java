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
        out.addProperty("isMyEquipment", Backend.str(device, "ownerId").equals(Backend.me(req)));
        out.addProperty("deploy", !Backend.str(device, "storeId").isEmpty());
        JsonObject store = Backend.find(backend.table("stores"), "storeId", Backend.str(device, "storeId"));
        if (store != null) {
            out.addProperty("storeName", Backend.str(store, "storeName"));
            out.addProperty("address", Backend.str(store, "storeAddress"));
            out.addProperty("regionCodeStr", Backend.str(store, "storeRegionStr"));
            out.addProperty("businessId", Backend.str(store, "businessId"));
            out.addProperty("businessName", Backend.str(store, "businessName"));
            out.addProperty("concatPhone", Backend.str(store, "businessPhone"));
            JsonObject bd = Backend.find(backend.table("users"), "bdid", Backend.str(store, "userId"));
            out.addProperty("name", bd == null ? "" : Backend.str(bd, "username"));
            out.addProperty("mobile", bd == null ? "" : Backend.str(bd, "tel"));
            out.addProperty("userType", bd == null ? "" : Backend.str(bd, "userType"));
        }
        out.add("slotInfoVos", device.has("slots") ? device.get("slots").deepCopy() : new JsonArray());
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

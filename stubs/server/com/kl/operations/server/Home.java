/*
 * Part of the backend stand-in (see Backend): what the home screen asks for when it opens - the
 * dictionaries, the app's newest version, the organisation tree and the pending counts.
 */
package com.kl.operations.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Home {

    private final Backend backend;

    Home(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("GET", "ocms/dict/dicts", req -> {
            List<String> ids = Arrays.asList(req.q("ids").split(","));
            JsonArray out = new JsonArray();
            for (JsonElement e : backend.table("dicts")) {
                if (ids.contains(Backend.str(e.getAsJsonObject(), "dictTypeId"))) {
                    out.add(e);
                }
            }
            return out;
        });
        backend.route("GET", "ocms/version/version/androidUpdate", req -> {
            JsonObject newest = null;
            for (JsonElement e : backend.table("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (Backend.str(v, "type").equals(req.q("type"))
                        && (newest == null || Integer.parseInt(Backend.str(v, "newVersion")) > Integer.parseInt(Backend.str(newest, "newVersion")))) {
                    newest = v;
                }
            }
            if (newest == null) {
                throw new Backend.Refusal("000005", "暂无版本");
            }
            JsonObject out = newest.deepCopy();
            out.addProperty("apkFileUrl", req.base + Backend.str(newest, "apkFileUrl"));
            return out;
        });
        backend.route("GET", "ocms/storeInfo/listDeptTree", req -> backend.state.get("organization"));
        backend.route("GET", "ocms/myBag/myUntreatedCount", req -> {
            int apply = 0;
            int audit = 0;
            for (JsonElement e : backend.table("applications")) {
                JsonObject a = e.getAsJsonObject();
                if (!Backend.str(a, "flowStatus").equals("1")) {
                    continue;
                }
                if (Backend.str(a, "applyUserId").equals(Backend.me(req))) {
                    apply++;
                }
                // 我的审批 lists every kind but returns, which nothing in the app answers
                if (Backend.str(a, "auditUserId").equals(Backend.me(req)) && !Backend.str(a, "kind").equals("return")) {
                    audit++;
                }
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("applyCount", apply);
            out.put("auditCount", audit);
            return out;
        });
    }
}

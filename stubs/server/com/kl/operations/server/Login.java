/*
 * Part of the backend stand-in (see Backend): signing in by SMS code or password, resetting a
 * forgotten password, and signing out.
 */
package com.kl.operations.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

class Login {

    private final Backend backend;

    Login(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.open("GET", "ocms/login", req -> {
            user(req.q("phoneNum"));
            backend.newSmsCode(req.q("phoneNum"));
            return null;
        });
        backend.open("POST", "ocms/login/codeLogin", req -> {
            JsonObject user = user(req.b("phoneNum"));
            backend.checkSmsCode(req.b("phoneNum"), req.b("code"));
            return session(user);
        });
        backend.open("POST", "ocms/login/passwordLogin", req -> {
            JsonObject user = user(req.b("phoneNum"));
            if (!user.get("password").getAsString().equals(req.b("password"))) {
                throw new Backend.Refusal("000003", "密码错误");
            }
            return session(user);
        });
        backend.open("PUT", "ocms/login/forgetPass", req -> {
            JsonObject user = user(req.b("phoneNum"));
            backend.checkSmsCode(req.b("phoneNum"), req.b("code"));
            if (req.b("password").isEmpty()) {
                throw new Backend.Refusal("000004", "密码不能为空");
            }
            user.addProperty("password", req.b("password"));
            return null;
        });
        backend.route("DELETE", "ocms/login", req -> {
            backend.endSession(req.token);
            return null;
        });
    }

    private JsonObject user(String phone) {
        JsonObject user = Backend.find(backend.table("users"), "tel", phone);
        if (phone.isEmpty() || user == null) {
            throw new Backend.Refusal("000001", "该手机号未注册");
        }
        return user;
    }

    private Map<String, Object> session(JsonObject user) {
        String token = backend.newSession(user);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("userId", user.get("userId").getAsString());
        data.put("username", user.get("username").getAsString());
        data.put("tel", user.get("tel").getAsString());
        data.put("bdid", user.get("bdid").getAsString());
        data.put("userType", user.get("userType").getAsString());
        return data;
    }
}

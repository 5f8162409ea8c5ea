/*
 * Part of the backend stand-in (see Backend): the rental orders of a store, a device or a
 * charging line, as the order screens filter and count them.
 */
package com.kl.operations.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class Orders {

    private static final String[] FIELDS = {"businessname", "charginglineDuration", "charginglineMeal", "deviceid", "discountprice",
            "orderid", "orderstate", "overTimeStr", "payTime", "realPayment", "refundMoney", "rentHour", "rentSlot", "rentaddress",
            "rentprice", "renttime", "renttimeStr", "rentunboxid", "returnBusinessname", "returnSlot", "returnStoreName",
            "returnaddress", "storeName", "storePrice", "storePriceType", "termianid", "updatetime"};

    private final Backend backend;

    Orders(Backend backend) {
        this.backend = backend;
    }

    void register() {
        backend.route("GET", "ocms/storeInfo/pageStoreOrders", req -> Stock.page(matching(req), req.q("page"), req.q("per_page")));
        backend.route("GET", "ocms/storeInfo/myStoreOrderStatistics", req -> {
            JsonArray orders = matching(req);
            Map<String, Object> out = new LinkedHashMap<>();
            int pay = 0;
            int refunded = 0;
            for (JsonElement e : orders) {
                pay += Integer.parseInt("0" + Backend.str(e.getAsJsonObject(), "realPayment"));
                refunded += refund(e.getAsJsonObject()).equals("0") ? 0 : 1;
            }
            out.put("orderCount", String.valueOf(orders.size()));
            out.put("realPayment", String.valueOf(pay));
            out.put("refundCount", String.valueOf(refunded));
            return out;
        });
    }

    /**
     * The figures of the orders that keep takes: all of them (createOrderCount), the completed
     * ones (successOrder) and their real pay in cents (sumRelPay), the refunded (sumRefund), and
     * the same three of the orders lent today and yesterday (todaySuccessOrder, yesterdayRelPay, ...).
     */
    Map<String, String> figures(Predicate<JsonObject> keep) {
        String today = Backend.now().substring(0, 10);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(new Date(new Date().getTime() - 86400000L));
        Map<String, Long> n = new LinkedHashMap<>();
        for (String f : new String[]{"createOrderCount", "successOrder", "sumRelPay", "sumRefund", "todaySuccessOrder", "todayRelPay",
                "todayRefund", "yesterdaySuccessOrder", "yesterdayRelPay", "yesterdayRefund"}) {
            n.put(f, 0L);
        }
        for (JsonElement e : backend.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!keep.test(o)) {
                continue;
            }
            long done = Backend.str(o, "orderstate").equals("0") ? 1 : 0;
            long pay = done * Long.parseLong("0" + Backend.str(o, "realPayment"));
            long refunded = refund(o).equals("0") ? 0 : 1;
            n.merge("createOrderCount", 1L, Long::sum);
            n.merge("successOrder", done, Long::sum);
            n.merge("sumRelPay", pay, Long::sum);
            n.merge("sumRefund", refunded, Long::sum);
            String lent = Backend.str(o, "renttime");
            String day = lent.startsWith(today) ? "today" : lent.startsWith(yesterday) ? "yesterday" : null;
            if (day != null) {
                n.merge(day + "SuccessOrder", done, Long::sum);
                n.merge(day + "RelPay", pay, Long::sum);
                n.merge(day + "Refund", refunded, Long::sum);
            }
        }
        Map<String, String> out = new LinkedHashMap<>();
        n.forEach((k, v) -> out.put(k, String.valueOf(v)));
        return out;
    }

    /** Not refunded "0", in part "1", in full "2". */
    private static String refund(JsonObject o) {
        String money = Backend.str(o, "refundMoney");
        return money.isEmpty() ? "0" : money.equals(Backend.str(o, "rentprice")) ? "2" : "1";
    }

    /**
     * The orders the query asks for, newest first: a charging line's ("CHARGING_LINE") or the
     * power banks' (any other type), of a store, a device, an order number, a state, refunded or
     * not, and lent between two times.
     */
    private JsonArray matching(Backend.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : backend.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            boolean line = Backend.str(o, "deviceType").equals("CHARGING_LINE");
            String time = Backend.str(o, "renttime");
            if (line != "CHARGING_LINE".equals(req.q("deviceType"))
                    || !req.q("storeId").isEmpty() && !req.q("storeId").equals(Backend.str(o, "storeId"))
                    || !req.q("deviceId").isEmpty() && !req.q("deviceId").equals(Backend.str(o, "deviceid"))
                    || !Backend.str(o, "orderid").contains(req.q("orderId"))
                    || !req.q("state").isEmpty() && !req.q("state").equals(Backend.str(o, "orderstate"))
                    || !req.q("isRefund").isEmpty() && !req.q("isRefund").equals(refund(o))
                    || !req.q("startTime").isEmpty() && time.compareTo(req.q("startTime")) < 0
                    || !req.q("endTime").isEmpty() && time.compareTo(req.q("endTime") + " 23:59:59") > 0) {
                continue;
            }
            JsonObject r = new JsonObject();
            for (String f : FIELDS) {
                r.addProperty(f, Backend.str(o, f));
            }
            rows.add(r);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Backend.str(r, "renttime")).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}

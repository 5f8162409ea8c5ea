/*
 * Turns request parameters into JSON bodies for OkHttp. Each method puts values into raw HashMaps
 * or ArrayLists, serializes them with a new Gson and wraps the string in a RequestBody typed
 * application/json. Because the objects are HashMaps, key order in the JSON is not fixed, and a
 * repeated key keeps only the last value put. Methods that walk two lists loop over the first
 * list's size, so a shorter second list throws IndexOutOfBoundsException and extra items in it are
 * ignored. No state is kept between calls.
 */
package com.kl.operations.utils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MaptoJson {
    /**
     * Mixes a list and a string in one object, e.g. ("ids", ["a","b"], "type", "1") gives
     * {"ids":["a","b"],"type":"1"} in some key order; if key equals key1 the string replaces the
     * list.
     */
    public static RequestBody toJsonOne(String key, List<String> value, String key1,
                                        String value1) {
        Map map = new HashMap();
        map.put(key,value);
        map.put(key1,value1);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        return requestBody;
    }
    public static RequestBody toJsonOne_1(String key, List<String> value, String key1,
                                        String value1,String key2,String value2) {
        Map map = new HashMap();
        map.put(key,value);
        map.put(key1,value1);
        map.put(key2,value2);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        return requestBody;
    }
    /**
     * Pairs key.get(i) with value.get(i) into one flat object; empty lists give {}.
     */
    public static RequestBody toJsonZero(List<String> key, List<String> value) {
        Map map = new HashMap();
        for (int i = 0; i < key.size(); i++) {
            map.put(key.get(i), value.get(i));
        }
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        return requestBody;
    }

    /**
     * Wraps a single pair in an array, e.g. ("id", "7") gives [{"id":"7"}], and logs the JSON.
     */
    public static RequestBody toJsonTwo(String key, String value) {
        List list = new ArrayList();
        Map map = new HashMap();
        map.put(key, value);
        list.add(map);
        Gson gson = new Gson();
        String json = gson.toJson(list);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Logger.d("json========" + json);
        return requestBody;
    }

    /**
     * Builds one object per index, e.g. types ["A"] and ids ["9"] give
     * [{"equipmentId":"9","equipmentType":"A"}].
     */
    public static RequestBody toJsonFour(List<String> equipmentTypes, List<String> equipmentIds) {

        List list = new ArrayList();
        for (int i = 0; i < equipmentTypes.size(); i++) {
            Map map = new HashMap();
            map.put("equipmentId", equipmentIds.get(i));
            map.put("equipmentType", equipmentTypes.get(i));
            list.add(map);
        }

        Gson gson = new Gson();
        String json = gson.toJson(list);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        Logger.d("json========" + json);
        return requestBody;
    }

    /**
     * Nests the per-index applyCount and equipmentType objects under equipments, next to targetId
     * and applyDeviceType.
     */
    public static RequestBody toJsonFive(List<String> equipmentTypes, List<String> applyCounts, String targetId, String applyDeviceType) {
        List list = new ArrayList();
        for (int i = 0; i < equipmentTypes.size(); i++) {
            Map map = new HashMap();
            map.put("applyCount", applyCounts.get(i));
            map.put("equipmentType", equipmentTypes.get(i));
            list.add(map);
        }
        Map map1 = new HashMap();
        map1.put("targetId", targetId);
        map1.put("applyDeviceType", applyDeviceType);
        map1.put("equipments", list);
        Gson gson = new Gson();
        String json = gson.toJson(map1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return requestBody;
    }

    /**
     * Builds the same body shape as toJsonFive.
     */
    public static RequestBody toJson(List<String> equipmentTypes, List<String> applyCounts, String targetId, String applyDeviceType) {
        List list = new ArrayList();
        for (int i = 0; i < equipmentTypes.size(); i++) {
            Map map = new HashMap();
            map.put("applyCount", applyCounts.get(i));
            map.put("equipmentType", equipmentTypes.get(i));
            list.add(map);
        }
        Map map1 = new HashMap();
        map1.put("targetId", targetId);
        map1.put("applyDeviceType", applyDeviceType);
        map1.put("equipments", list);
        Gson gson = new Gson();
        String json = gson.toJson(map1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return requestBody;
    }
}

/*
 * Maps backend codes to display words with a fixed table and if-chains. typeText and textType
 * search the same TYPES pairs in opposite directions, so adding a pair there serves both. Every
 * method compares with the constant first, so a null code falls through to its default instead of
 * throwing.
 */
package com.kl.operations.utils;

/**
 * Turns the codes the backend sends into the words the screens show, and a device type's word
 * back into its code.
 */
public class DeviceConvert {

    /**
     * Each row is {code, word}. Both columns must stay unique, since the first match wins in
     * either direction.
     */
    private static final String[][] TYPES = {
            {"3", "3仓充电柜"}, {"4", "4仓充电柜"}, {"5", "5仓充电柜"}, {"6", "6仓充电柜"},
            {"7", "7仓充电柜"}, {"8", "8仓充电柜"}, {"9", "9仓充电柜"}, {"10", "10仓充电柜"},
            {"11", "11仓充电柜"}, {"12", "12仓充电柜"},
            {"POWER_BANK", "充电宝"}, {"CHARGING_LINE", "充电线"},
            {"POWER_LW_A", "A型组合充电机箱"}, {"POWER_LW_B_1", "B型组合充电机箱"},
            {"POWER_LW_B_2", "C型组合充电机箱"}};

    /** The device type's word, e.g. "6" gives "6仓充电柜"; an unknown code is shown as it is. */
    public static String typeText(String code) {
        for (String[] type : TYPES) {
            if (type[0].equals(code)) {
                return type[1];
            }
        }
        // Unknown codes come back unchanged and null becomes ""; for example "POWER_X" gives
        // "POWER_X".
        return code == null ? "" : code;
    }

    /** The device type's code for its word, e.g. "充电线" gives "CHARGING_LINE". */
    public static String textType(String text) {
        for (String[] type : TYPES) {
            if (type[1].equals(text)) {
                return type[0];
            }
        }
        return text == null ? "" : text;
    }

    /** A store's state: 1 not signed, 2 and 3 waiting for devices, 4 deployed. */
    public static String storeState(String code) {
        if ("1".equals(code)) {
            return "未签约";
        } else if ("2".equals(code) || "3".equals(code)) {
            return "待部署";
        } else if ("4".equals(code)) {
            return "已部署";
        }
        return "";
    }

    /** The billing period of a store's price, in minutes: 15, 30 or 60. */
    public static String storePriceType(String code) {
        if ("15".equals(code)) {
            return "15分钟";
        } else if ("30".equals(code)) {
            return "半小时";
        } else if ("60".equals(code)) {
            return "1小时";
        }
        // The fallbacks differ: an unknown state or licence gives "", while an unknown price
        // period gives "未知".
        return "未知";
    }

    /** A merchant's licence: 1 a person, 2 a company. */
    public static String licenseType(String code) {
        if ("1".equals(code)) {
            return "个人";
        } else if ("2".equals(code)) {
            return "企业";
        }
        return "";
    }
}

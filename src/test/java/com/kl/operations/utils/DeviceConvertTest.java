/*
 * Checks the mapping between backend codes and screen text for device types, store states, price
 * types and licence types, including null and unknown codes.
 */
package com.kl.operations.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The words the screens show for the backend's codes, and back. */
public class DeviceConvertTest {

    @Test
    public void deviceTypesReadBothWays() {
        assertEquals("6仓充电柜", DeviceConvert.typeText("6"));
        assertEquals("C型组合充电机箱", DeviceConvert.typeText("POWER_LW_B_2"));
        // Code to text and back yields the same code, so the two lookups agree.
        assertEquals("CHARGING_LINE", DeviceConvert.textType(DeviceConvert.typeText("CHARGING_LINE")));
        assertEquals("12", DeviceConvert.textType("12仓充电柜"));
        // An unknown type code is shown as it is; a null code shows as empty text.
        assertEquals("UNKNOWN", DeviceConvert.typeText("UNKNOWN"));
        assertEquals("", DeviceConvert.typeText(null));
    }

    @Test
    public void storeStatePriceAndLicence() {
        assertEquals("未签约", DeviceConvert.storeState("1"));
        assertEquals("待部署", DeviceConvert.storeState("3"));
        assertEquals("已部署", DeviceConvert.storeState("4"));
        assertEquals("半小时", DeviceConvert.storePriceType("30"));
        // A null price type shows a fixed unknown text rather than failing.
        assertEquals("未知", DeviceConvert.storePriceType(null));
        assertEquals("企业", DeviceConvert.licenseType("2"));
    }
}

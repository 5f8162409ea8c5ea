/*
 * Pairs a deviceId string with a boolean flag read by isChekced. The flag starts false and
 * deviceId starts null until their setters run.
 */
package com.kl.operations.bean;

public class SelectBean {

    private String deviceId;
    private boolean isChekced;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isChekced() {
        return isChekced;
    }

    public void setChekced(boolean chekced) {
        isChekced = chekced;
    }
}

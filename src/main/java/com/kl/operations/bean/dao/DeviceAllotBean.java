package com.kl.operations.bean.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A device picked for an allocation, kept in the local DEVICE_ALLOT_BEAN table until the
 * allocation is submitted.
 */
@Entity
public class DeviceAllotBean {

    @Id(autoincrement = true)
    private Long id;
    private String deviceId;
    private String deviceType;

    @Generated(hash = 1596516012)
    public DeviceAllotBean(Long id, String deviceId, String deviceType) {
        this.id = id;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    @Generated(hash = 1823386399)
    public DeviceAllotBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}

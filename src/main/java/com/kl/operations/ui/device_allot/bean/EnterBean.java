/*
 * Holds a code and message as read, and lets the caller set the name (key) and count (num) of a
 * display row; num is a string.
 */
package com.kl.operations.ui.device_allot.bean;

/**
 * A row of the allocation's count per device type: the type's name and how many were entered.
 */
public class EnterBean {

    private String code;
    private String msg;
    private String key;
    private String num;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}

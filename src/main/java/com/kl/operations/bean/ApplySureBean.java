/*
 * Unlike the reply beans, num and type have setters, so rows can be built in code. num is an
 * Integer, so an unset count is null rather than 0, and unboxing it then throws
 * NullPointerException.
 */
package com.kl.operations.bean;

/**
 * A row of a claim or return being confirmed: the device type's name and the count.
 */
public class ApplySureBean {

    private String code;
    private String msg;
    private Integer num;
    private String type;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds a backend answer made of code, msg and data. The data object keeps seven lists of strings
 * under the keys sixSlot, twelveSlot, powerBank, chargingLine, lwA, lwB and lwC. Gson fills the
 * private fields directly, so the class needs only getters, and a key missing from the JSON leaves
 * its field null.
 */
package com.kl.operations.bean;

import java.util.List;

/**
 * Answer of the backend, read by Gson: the JSON names are the field names.
 */
public class StoreDeviceLoseBean {

    private String code;
    private String msg;
    /**
     * Null when the answer carries no data object, so callers reach the lists only after checking
     * it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<String> sixSlot;
        private List<String> twelveSlot;
        private List<String> powerBank;
        private List<String> chargingLine;
        private List<String> lwA;
        private List<String> lwB;
        private List<String> lwC;

        public List<String> getSixSlot() {
            return sixSlot;
        }

        public List<String> getTwelveSlot() {
            return twelveSlot;
        }

        public List<String> getPowerBank() {
            return powerBank;
        }

        public List<String> getChargingLine() {
            return chargingLine;
        }

        public List<String> getLwA() {
            return lwA;
        }

        public List<String> getLwB() {
            return lwB;
        }

        public List<String> getLwC() {
            return lwC;
        }
    }
}

/*
 * Holds an outer object of six strings plus a DataBean that mixes string identifiers with int
 * volume counts, storing and returning each value unchanged. Unlike the string-only beans beside
 * it, the five volume fields are primitive ints. An unset volume therefore reads as 0 rather than
 * null and cannot be told apart from a real zero. Nothing here relates the volumes to each other.
 * Any arithmetic across them, for example bdMaxVolume minus usedVolume, is done by callers under
 * Java int overflow rules.
 */
package com.kl.operations.bean;

public class MyPackNumBean {

    private String code;
    private DataBean data;
    private String et;
    private String msg;
    private String st;
    private String taking;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getTaking() {
        return taking;
    }

    public void setTaking(String taking) {
        this.taking = taking;
    }

    /**
     * bdCode, bdId and staffId are strings that stay null until set, while the int volumes default
     * to 0.
     */
    public static class DataBean {

        /**
         * The setters for these ints check nothing, so any int is accepted, negative values
         * included.
         */
        private int bdApplyVolume;
        private String bdCode;
        private String bdId;
        private int bdMaxVolume;
        private int freezeVolume;
        private String staffId;
        private int usedOldVolume;
        private int usedVolume;

        public int getBdApplyVolume() {
            return bdApplyVolume;
        }

        public void setBdApplyVolume(int bdApplyVolume) {
            this.bdApplyVolume = bdApplyVolume;
        }

        public String getBdCode() {
            return bdCode;
        }

        public void setBdCode(String bdCode) {
            this.bdCode = bdCode;
        }

        public String getBdId() {
            return bdId;
        }

        public void setBdId(String bdId) {
            this.bdId = bdId;
        }

        public int getBdMaxVolume() {
            return bdMaxVolume;
        }

        public void setBdMaxVolume(int bdMaxVolume) {
            this.bdMaxVolume = bdMaxVolume;
        }

        public int getFreezeVolume() {
            return freezeVolume;
        }

        public void setFreezeVolume(int freezeVolume) {
            this.freezeVolume = freezeVolume;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public int getUsedOldVolume() {
            return usedOldVolume;
        }

        public void setUsedOldVolume(int usedOldVolume) {
            this.usedOldVolume = usedOldVolume;
        }

        public int getUsedVolume() {
            return usedVolume;
        }

        public void setUsedVolume(int usedVolume) {
            this.usedVolume = usedVolume;
        }
    }
}

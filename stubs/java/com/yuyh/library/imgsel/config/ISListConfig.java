/*
 * Stand-in for ImgSel (com.yuyh.library.imgsel), which no registry here serves: how the picture
 * chooser looks and how many pictures it takes.
 */
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISListConfig implements Serializable {

    /**
     * Fields left unset keep Java's defaults here: colour 0, which is fully transparent, and an
     * empty title. The library's builder starts from its own visible title and bar colours
     * instead.
     */
    boolean multiSelect;
    int maxNum = 9;
    boolean needCamera;
    String title = "";
    int titleColor;
    int titleBgColor;
    int statusBarColor;
    int btnBgColor;
    int btnTextColor;

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getTitleBgColor() {
        return titleBgColor;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getBtnBgColor() {
        return btnBgColor;
    }

    public int getBtnTextColor() {
        return btnTextColor;
    }

    public static class Builder {
        private final ISListConfig config = new ISListConfig();

        public Builder multiSelect(boolean multiSelect) {
            config.multiSelect = multiSelect;
            return this;
        }

        public Builder statusBarColor(int color) {
            config.statusBarColor = color;
            return this;
        }

        public Builder btnBgColor(int color) {
            config.btnBgColor = color;
            return this;
        }

        public Builder btnTextColor(int color) {
            config.btnTextColor = color;
            return this;
        }

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            config.titleColor = color;
            return this;
        }

        public Builder titleBgColor(int color) {
            config.titleBgColor = color;
            return this;
        }

        /** Whether the chooser offers taking a photo; the camera is a device not here, so it is not offered. */
        public Builder needCamera(boolean needCamera) {
            config.needCamera = needCamera;
            return this;
        }

        public Builder maxNum(int maxNum) {
            config.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return config;
        }
    }
}

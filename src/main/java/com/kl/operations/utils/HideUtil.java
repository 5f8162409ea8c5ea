/*
 * Masks the middle of a phone number: any string of 11 or more characters keeps its first three
 * and last four around "****".
 */
package com.kl.operations.utils;

/** Hides the middle of a phone number. */
public class HideUtil {

    /** "13800000001" gives "138****0001"; a number too short to hide is shown as it is. */
    public static String hideMobile(String mobile) {
        if (mobile == null || mobile.length() < 11) {
            return mobile == null ? "" : mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}

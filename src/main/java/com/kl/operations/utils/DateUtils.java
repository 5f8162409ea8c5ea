/*
 * Formats days as yyyy-MM-dd strings. getOldDate counts back from now with Calendar, which carries
 * across months and years: one day back from the first of a month gives the last day of the month
 * before.
 */
package com.kl.operations.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates as the backend's filters take them: yyyy-MM-dd. */
public class DateUtils {

    private static final String DAY = "yyyy-MM-dd";

    /** The date the given number of days before today; 0 is today. */
    public static String getOldDate(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return getTodayDateTime(calendar.getTime());
    }

    /** The day of the date. */
    public static String getTodayDateTime(Date date) {
        return new SimpleDateFormat(DAY, Locale.CHINA).format(date);
    }
}

/*
 * Checks the two date helpers against calendars built in the test, with the same yyyy-MM-dd
 * pattern the helpers return.
 */
package com.kl.operations.utils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/** The filters' dates: a day as yyyy-MM-dd, and the day a number of days back. */
public class DateUtilsTest {

    @Test
    public void daysAreFormattedAndCountedBack() {
        // The 23:59 time of day shows that only the date part is kept.
        assertEquals("2026-03-01", DateUtils.getTodayDateTime(new GregorianCalendar(2026, Calendar.MARCH, 1, 23, 59).getTime()));
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        // The expected day is computed from the same clock the helper reads, seven days back.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(weekAgo.getTime()), DateUtils.getOldDate(7));
        // Zero days back gives today's date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime()), DateUtils.getOldDate(0));
    }
}

/*
 * Checks that TimeUtil turns a yyyy-MM-dd day into the millisecond string of local midnight, that
 * it turns those milliseconds back into a two-digit day of the month, and that it returns an empty
 * stamp for text it cannot parse.
 */
package com.mibetix.huairen.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class TimeUtilTest {

    @Test
    public void dayOfReportBecomesLocalMidnightAndBackToItsDay() {
        String stamp = TimeUtil.date2TimeStamp("2026-03-05");
        Calendar midnight = Calendar.getInstance();
        midnight.clear();
        midnight.set(2026, Calendar.MARCH, 5);
        assertEquals(String.valueOf(midnight.getTimeInMillis()), stamp);
        assertEquals("05", TimeUtil.timeStampDate(Long.parseLong(stamp)));
    }

    @Test
    public void unparsableDayGivesEmptyStamp() {
        assertEquals("", TimeUtil.date2TimeStamp("5th of March"));
    }
}

package com.pritator.jc.base.utils.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/**
 * The default ranges of the query screens: from January of this year, or from the same month a
 * year back, up to today.
 */
public class TimeUtilTest {

    @Test
    public void pastYearGoesBackFromToday() {
        Calendar today = Calendar.getInstance();
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), TimeUtil.getPastYear("yyyy", 0));
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(yearAgo.getTime()),
                TimeUtil.getPastYear("yyyy-MM", 1));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(today.getTime()),
                TimeUtil.getCurrentDateAccordingToFormat("yyyy-MM-dd"));
    }

    @Test
    public void string2DateAcceptsOnlyItsPattern() {
        assertEquals("2024-01-02 03:04:05", TimeUtil.date2String("yyyy-MM-dd HH:mm:ss",
                TimeUtil.string2Date("yyyyMMddHHmmss", "20240102030405")));
        assertNull(TimeUtil.string2Date("yyyyMMddHHmmss", "2024-01-02"));
        assertNull(TimeUtil.string2Date("yyyy-MM-dd", "2024-13-40"));
    }
}

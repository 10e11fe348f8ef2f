package com.pritator.jc.base.utils.time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the query screens need them: today, or the same day some years back, in a given
 * pattern; and conversions between pattern strings and dates.
 */
public class TimeUtil {

    /**
     * Today moved back by the given number of years, e.g. ("yyyy-MM", 1) on 2024-03-15 gives
     * "2023-03" and ("yyyy", 0) gives "2024". 29 February falls back to 28 February.
     */
    public static String getPastYear(String format, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -years);
        return date2String(format, calendar.getTime());
    }

    /**
     * Today in the given pattern, e.g. "yyyy-MM-dd".
     */
    public static String getCurrentDateAccordingToFormat(String format) {
        return date2String(format, new Date());
    }

    /**
     * The date that the text gives in the pattern, or null when the text does not match it.
     */
    public static Date string2Date(String format, String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        simpleDateFormat.setLenient(false);
        try {
            return simpleDateFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String date2String(String format, Date date) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}

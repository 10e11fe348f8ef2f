/*
 * Holds the activity, start date and listener given through the chained setters, and showView
 * builds and shows a date picker popup from them. The picked values are turned into a Date before
 * the listener sees them.
 */
package com.pritator.base.widget.builder;

import android.app.Activity;
import android.view.View;

import com.pritator.base.view.DatePickerPopWin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 查询条件的日期选择: 弹出 {@link DatePickerPopWin}, 初始值是 defaultDate。defaultDate 是 "yyyy-MM" 时只选年月,
 * 是 "yyyy-MM-dd" 时选年月日。选好后回调 ITimeSelectListener.selectResult(日期, 选择器的视图);
 * defaultDate 由调用方按需要的格式更新。
 */
public class TimePickerBuilder {

    private Activity activity;
    private String defaultDate;
    private ITimeSelectListener listener;

    public TimePickerBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public String getDefaultDate() {
        return defaultDate;
    }

    public TimePickerBuilder setDefaultDate(String defaultDate) {
        this.defaultDate = defaultDate;
        return this;
    }

    public TimePickerBuilder setListener(ITimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void showView() {
        // Only a value with exactly one dash splits into two parts and picks year and month alone.
        // Null, no dash or two dashes all show the day too.
        showView(null, defaultDate == null || defaultDate.trim().split("-").length != 2);
    }

    /**
     * As showView(), with the picker's mode given: showDay false picks year and month only (the
     * format, e.g. "yyyy-MM", is that of defaultDate).
     */
    public void showView(String format, boolean showDay) {
        if (activity == null) {
            return;
        }
        final boolean yearMonth = !showDay;
        // A one-slot array lets the listener reach the popup built in the same expression. The
        // slot is filled before the popup is shown, so it is set when a pick arrives.
        final DatePickerPopWin[] popWin = new DatePickerPopWin[1];
        popWin[0] = new DatePickerPopWin.Builder(activity, new DatePickerPopWin.OnDatePickedListenerForYearMonthDay() {
            @Override
            public void onDatePickCompleted(String year, String month, String day, String dateDesc) {
                // The listener field is read when the pick arrives, so a listener set after
                // showView is still used.
                if (listener == null) {
                    return;
                }
                try {
                    // In year-month mode the day is fixed to 01, giving the first of the month.
                    // Otherwise dateDesc is parsed with the same yyyy-MM-dd pattern.
                    Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(yearMonth ? year + "-" + month + "-01" : dateDesc);
                    listener.selectResult(date, popWin[0].getContentView());
                } catch (ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
        }).showDayMonthYear(!yearMonth)
                .dateChose(defaultDate)
                .build();
        popWin[0].showPopWin(activity);
    }

    public interface ITimeSelectListener {
        void selectResult(Date date, View view);
    }
}

package com.pritator.base.util;

import android.content.Context;

import com.bigkoo.pickerview.TimePickerView;
import com.pritator.base.R;

import java.util.Calendar;

public class PickerViewUtils {

    /**
     * Static helpers only, so the class is never instantiated.
     */
    private PickerViewUtils() {
    }

    /**
     * 日起选择控件
     *
     * @param listener  日期选择完成事件的监听器
     * @param hasYear   显示年
     * @param hasMonth  显示月
     * @param hasDay    显示日
     * @param hasHour   显示时
     * @param hasMinute 显示分
     * @param hasSecond 显示秒
     * @return 构建好的日期选择器
     */
    public static TimePickerView createTimePickerView(Context context,
                                                      final TimePickerView.OnTimeSelectListener listener, boolean hasYear, boolean hasMonth,
                                                      boolean hasDay, boolean hasHour, boolean hasMinute, boolean hasSecond) {
        // Passing null for both ends leaves the picker with no date range.
        return createTimePickerView(context, listener, null, null, hasYear,
                hasMonth, hasDay, hasHour, hasMinute, hasSecond);
    }

    /**
     * 构建日期选择控件
     *
     * @param listener          日期选择完成事件的监听器
     * @param startCalendar     起始日期
     * @param endCalendar       截至日期
     * @param hasYear           选择器中的年份是否显示
     * @param hasMonth          选择器中的月份是否显示
     * @param hasDay            选择器中的日期是否显示
     * @param hasHour           选择器中的小时（时）是否显示
     * @param hasMinute         选择器中的分钟是否显示
     * @param hasSecond         选择器中的秒是否显示
     * @return 构建好的日期选择器
     */
    @SuppressWarnings("all")
    public static TimePickerView createTimePickerView(Context context,
                                                      final TimePickerView.OnTimeSelectListener listener, final Calendar startCalendar,
                                                      final Calendar endCalendar, boolean hasYear, boolean hasMonth, boolean hasDay,
                                                      boolean hasHour, boolean hasMinute, boolean hasSecond) {

        // The six flags map in order to the year, month, day, hour, minute and second columns. The
        // label array uses the same order and leaves year, month and day unlabeled.
        TimePickerView.Builder timePickerView = new TimePickerView.Builder(
                context, listener).setType(
                new boolean[]{hasYear, hasMonth, hasDay, hasHour, hasMinute, hasSecond})
                .setCancelText("取消").setSubmitText("确定")
                .setContentSize(18).setOutSideCancelable(true)
                .isCyclic(false).setSubmitColor(context.getResources().getColor(R.color.c_2358ff))
                .setCancelColor(context.getResources().getColor(R.color.c_black_03))
                .setTextColorCenter(context.getResources().getColor(R.color.c_1c1c1c))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.white))
                .setLabel("", "", "", "时", "分", "秒").isCenterLabel(false)
                .isDialog(false);
        // The range is applied only when both ends are given; a single bound is ignored.
        if (startCalendar != null && endCalendar != null) {
            timePickerView.setRangDate(startCalendar, endCalendar);
        }
        return timePickerView.build();
    }
}

/*
 * Bottom popup date picker built through Builder. The constructor inflates the layout, styles the
 * buttons, sets the pickers to the parsed initial date or today, and links the year and month
 * pickers so the day range follows month length. Confirm dismisses the popup and then reports the
 * picked values to whichever listener the Builder was given. The day picker is only hidden, never
 * removed, when days are off.
 */
package com.pritator.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pritator.base.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * 从屏幕底部弹出的日期选择: 年、月 (、日) 三个滚轮, 取消 / 确定。
 * 确定时回调选中的年 "2020"、月 "03"、日 "05" 和 dateDesc "2020-03-05" (只选年月时为 "2020-03")。
 */
public class DatePickerPopWin extends PopupWindow {

    public static final int MIN_YEAR = 1900;

    /**
     * 可选到今年之后的年数
     */
    private static final int YEARS_AHEAD = 10;

    private final View contentView;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    /**
     * Kept for its listeners, which pick reads when confirm is pressed.
     */
    private final Builder builder;

    private DatePickerPopWin(final Builder builder) {
        super(builder.context);
        this.builder = builder;
        contentView = LayoutInflater.from(builder.context).inflate(R.layout.base_popwin_date_picker, null);
        yearPicker = contentView.findViewById(R.id.base_picker_year);
        monthPicker = contentView.findViewById(R.id.base_picker_month);
        dayPicker = contentView.findViewById(R.id.base_picker_day);

        TextView cancel = contentView.findViewById(R.id.base_picker_cancel);
        TextView confirm = contentView.findViewById(R.id.base_picker_confirm);
        if (builder.textCancel != null) cancel.setText(builder.textCancel);
        if (builder.textConfirm != null) confirm.setText(builder.textConfirm);
        // A color of 0 means not set, so fully transparent black cannot be chosen.
        if (builder.colorCancel != 0) cancel.setTextColor(builder.colorCancel);
        if (builder.colorConfirm != 0) confirm.setTextColor(builder.colorConfirm);

        Calendar selected = Calendar.getInstance();
        int[] chosen = parse(builder.dateChose);
        if (chosen != null) {
            // Setting day 1 first avoids Calendar rolling an invalid day into the next month. The
            // day is then clamped to the real month length, so "2021-02-31" becomes 28 February.
            selected.set(chosen[0], chosen[1] - 1, 1);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(chosen[2], selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // Upper year limit is ten years past the later of this year and the chosen year. Example:
        // today 2024 and chosen 2040 give 2050.
        int maxYear = Math.max(Calendar.getInstance().get(Calendar.YEAR), selected.get(Calendar.YEAR)) + YEARS_AHEAD;
        // Years before MIN_YEAR are raised to it, so "1850-05-01" opens on 1900.
        setRange(yearPicker, MIN_YEAR, maxYear, Math.max(MIN_YEAR, selected.get(Calendar.YEAR)));
        setRange(monthPicker, 1, 12, selected.get(Calendar.MONTH) + 1);
        // The day range comes from the picker values just set, so it matches the clamped year and
        // month.
        setRange(dayPicker, 1, daysOf(yearPicker.getValue(), monthPicker.getValue()), selected.get(Calendar.DAY_OF_MONTH));
        // When hidden, the day picker still holds a value that pick reports.
        dayPicker.setVisibility(builder.showDay ? View.VISIBLE : View.GONE);

        // Either wheel changing resizes the day range. The current day is kept if it still fits,
        // or else set to the new last day: 31 January to February 2023 gives 28.
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int max = daysOf(yearPicker.getValue(), monthPicker.getValue());
                setRange(dayPicker, 1, max, Math.min(dayPicker.getValue(), max));
            }
        };
        yearPicker.setOnValueChangedListener(dayRange);
        monthPicker.setOnValueChangedListener(dayRange);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the callback, so a listener that opens another window does not
                // overlap this one.
                dismiss();
                pick();
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so tapping outside the window dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 在 activity 底部弹出
     */
    public void showPopWin(Activity activity) {
        // A null or finishing Activity has no usable window, so nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void pick() {
        String year = String.valueOf(yearPicker.getValue());
        // Month and day are zero-padded with ASCII digits, so 3 becomes "03"; the year is not
        // padded.
        String month = String.format(Locale.CHINA, "%02d", monthPicker.getValue());
        String day = String.format(Locale.CHINA, "%02d", dayPicker.getValue());
        // Each listener set on the Builder is called; the constructors set only one of them.
        if (builder.yearMonthDayListener != null) {
            builder.yearMonthDayListener.onDatePickCompleted(year, month, day, year + "-" + month + "-" + day);
        }
        if (builder.yearMonthListener != null) {
            builder.yearMonthListener.onDatePickCompleted(year, month, year + "-" + month);
        }
    }

    /**
     * "yyyy-MM-dd" 或 "yyyy-MM" 拆成 {年, 月, 日} (没有日时为 1); 格式不对时为 null
     */
    static int[] parse(String date) {
        if (date == null) {
            return null;
        }
        // Example: "2020-3-5" gives {2020, 3, 5} and "2020" gives {2020, 1, 1}. Empty or
        // non-numeric parts return null.
        String[] parts = date.trim().split("-");
        try {
            int year = Integer.parseInt(parts[0]);
            int month = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
            int day = parts.length > 2 ? Integer.parseInt(parts[2]) : 1;
            // Only the month range and a positive day are checked. A day past the month end and
            // the year range are clamped by the constructor instead.
            if (month < 1 || month > 12 || day < 1) {
                return null;
            }
            return new int[]{year, month, day};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int daysOf(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear resets every field, so only year and month decide the result. Example: (2024, 2)
        // gives 29.
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static void setRange(NumberPicker picker, int min, int max, int value) {
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // The value is clamped into the new range. Example: max 28 with value 31 gives 28.
        picker.setValue(Math.max(min, Math.min(max, value)));
        // Wheel wrapping is turned off so scrolling stops at the range ends.
        picker.setWrapSelectorWheel(false);
    }

    /**
     * 选好年月日
     */
    public abstract static class OnDatePickedListenerForYearMonthDay {
        public abstract void onDatePickCompleted(String year, String month, String day, String dateDesc);
    }

    /**
     * 选好年月
     */
    public abstract static class OnDatePickedListenerForYearMonth {
        public abstract void onDatePickCompleted(String year, String month, String dateDesc);
    }

    public static class Builder {
        private final Context context;
        private OnDatePickedListenerForYearMonthDay yearMonthDayListener;
        private OnDatePickedListenerForYearMonth yearMonthListener;
        /**
         * Set by the constructor: true for the year-month-day listener, false for the year-month
         * one, until showDayMonthYear overrides it.
         */
        private boolean showDay;
        private String dateChose;
        private String textCancel;
        private String textConfirm;
        private int colorCancel;
        private int colorConfirm;

        public Builder(Context context, OnDatePickedListenerForYearMonthDay listener) {
            this.context = context;
            this.yearMonthDayListener = listener;
            this.showDay = true;
        }

        public Builder(Context context, OnDatePickedListenerForYearMonth listener) {
            this.context = context;
            this.yearMonthListener = listener;
            this.showDay = false;
        }

        /**
         * 是否显示 "日" 的滚轮
         */
        public Builder showDayMonthYear(boolean showDay) {
            this.showDay = showDay;
            return this;
        }

        /**
         * 初始选中的日期, "yyyy-MM-dd"; 默认今天
         */
        public Builder dateChose(String dateChose) {
            // "yyyy-MM" is also accepted; null or unparsable text leaves the picker on today.
            this.dateChose = dateChose;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder colorCancel(int colorCancel) {
            this.colorCancel = colorCancel;
            return this;
        }

        public Builder colorConfirm(int colorConfirm) {
            this.colorConfirm = colorConfirm;
            return this;
        }

        public DatePickerPopWin build() {
            // Each build makes a new popup that reads the builder's current fields.
            return new DatePickerPopWin(this);
        }
    }
}

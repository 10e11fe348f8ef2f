/*
 * Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry serves: a date
 * and time picker shown as a dialog at the bottom of the screen, one wheel (NumberPicker) for
 * each of year, month, day, hour, minute and second that setType turns on, with cancel and
 * submit buttons. Submit hands the chosen date to the OnTimeSelectListener; the fields whose
 * wheel is off keep the value of the date set (now, unless setDate gave another). The chosen
 * date stays within setRangDate's range (1900 to 2100 without one).
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        /** v is the submit button. */
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Dialog dialog;

    private TimePickerView(Builder builder) {
        this.builder = builder;
        start = builder.startDate != null ? (Calendar) builder.startDate.clone() : at(1900, 0, 1, 0, 0, 0);
        end = builder.endDate != null ? (Calendar) builder.endDate.clone() : at(2100, 11, 31, 23, 59, 59);
        clampSelected();
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** The date the wheels show when the picker opens. */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        clampSelected();
        if (dialog != null) {
            updateWheels();
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        updateWheels();
        dialog.show();
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void clampSelected() {
        selected.set(Calendar.MILLISECOND, 0);
        if (selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    private Dialog createDialog() {
        final Context context = builder.context;
        Dialog picker = new Dialog(context);
        picker.requestWindowFeature(Window.FEATURE_NO_TITLE);
        picker.setCanceledOnTouchOutside(builder.outSideCancelable);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(builder.titleBgColor);
        final Button cancel = button(context, builder.cancelText, builder.cancelColor);
        final Button submit = button(context, builder.submitText, builder.submitColor);
        View gap = new View(context);
        titleBar.addView(cancel);
        titleBar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        titleBar.addView(submit);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (builder.type[i]) {
                NumberPicker wheel = new NumberPicker(context);
                wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // The wheels take the text size and center color only on API 29 and later, where
                // NumberPicker can set them; on older devices they keep the platform's look. The
                // library draws its own wheels and applies setContentSize and setTextColorCenter
                // on every version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            builder.contentSize, context.getResources().getDisplayMetrics()));
                    wheel.setTextColor(builder.textColorCenter);
                }
                final int field = FIELDS[i];
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        int day = selected.get(Calendar.DAY_OF_MONTH);
                        if (field == Calendar.YEAR || field == Calendar.MONTH) {
                            // A shorter month keeps the day within it.
                            selected.set(Calendar.DAY_OF_MONTH, 1);
                        }
                        selected.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                        if (field == Calendar.YEAR || field == Calendar.MONTH) {
                            selected.set(Calendar.DAY_OF_MONTH,
                                    Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        }
                        clampSelected();
                        updateWheels();
                    }
                });
                wheels[i] = wheel;
                row.addView(wheel);
                String label = builder.labels[i];
                if (label != null && label.length() > 0) {
                    TextView labelView = new TextView(context);
                    labelView.setText(label);
                    labelView.setTextColor(builder.textColorCenter);
                    row.addView(labelView);
                }
            }
        }
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder.listener != null) {
                    builder.listener.onTimeSelect(selected.getTime(), v);
                }
            }
        });

        picker.setContentView(root);
        Window window = picker.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return picker;
    }

    private static Button button(Context context, String text, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    /** Sets each wheel's range (limited by the date range) and value from the selected date. */
    private void updateWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            int field = FIELDS[i];
            int min = selected.getActualMinimum(field);
            int max = selected.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            } else {
                // The range's ends bound this field only while every larger field sits at them.
                if (sameUpTo(selected, start, i)) {
                    min = start.get(field);
                }
                if (sameUpTo(selected, end, i)) {
                    max = end.get(field);
                }
            }
            int offset = field == Calendar.MONTH ? 1 : 0;
            wheel.setMinValue(0);
            wheel.setMaxValue(max + offset);
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(max + offset);
            wheel.setValue(selected.get(field) + offset);
            wheel.setWrapSelectorWheel(builder.cyclic);
        }
    }

    private static boolean sameUpTo(Calendar a, Calendar b, int fieldIndex) {
        for (int j = 0; j < fieldIndex; j++) {
            if (a.get(FIELDS[j]) != b.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String cancelText = "取消";
        private String submitText = "确定";
        private int contentSize = 18;
        private boolean outSideCancelable = true;
        private boolean cyclic = false;
        private int submitColor = Color.BLUE;
        private int cancelColor = Color.BLUE;
        private int textColorCenter = Color.BLACK;
        private int titleBgColor = Color.LTGRAY;
        private int bgColor = Color.WHITE;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute and second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        /** The wheels' text size, in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** Whether the wheels wrap around. */
        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            this.textColorCenter = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            this.titleBgColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            this.bgColor = color;
            return this;
        }

        /** The words after the year, month, day, hour, minute and second wheels. */
        public Builder setLabel(String year, String month, String day, String hours, String mins,
                                String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Where the labels stand: beside the wheels either way here. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** Whether the picker is a dialog or a panel over the page: a bottom dialog either way here. */
        public Builder isDialog(boolean isDialog) {
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}

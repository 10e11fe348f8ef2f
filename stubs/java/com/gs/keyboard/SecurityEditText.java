/*
 * Stand-in for the security keyboard library (com.gs.keyboard), which no registry serves: an
 * edit field that brings its own keyboard instead of the system one. With setShowNumber(true)
 * it takes its input from a number pad shown at the bottom of the window while it has focus
 * (digits, delete, done); otherwise it uses the system keyboard like any EditText.
 */
package com.gs.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupWindow;

public class SecurityEditText extends EditText {

    private static final String DELETE = "删除";
    private static final String DONE = "完成";
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", DELETE, "0", DONE};

    private boolean showNumber;
    private PopupWindow numberPad;

    public SecurityEditText(Context context) {
        super(context);
    }

    public SecurityEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecurityEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** true: input comes from the field's own number pad, not the system keyboard. */
    public void setShowNumber(boolean showNumber) {
        this.showNumber = showNumber;
        setShowSoftInputOnFocus(!showNumber);
        if (!showNumber) {
            hideNumberPad();
        } else if (hasFocus()) {
            showNumberPad();
        }
    }

    @Override
    public boolean performClick() {
        if (showNumber) {
            showNumberPad();
        }
        return super.performClick();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && showNumber) {
            showNumberPad();
        } else {
            hideNumberPad();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        hideNumberPad();
        super.onDetachedFromWindow();
    }

    private void showNumberPad() {
        if (getWindowToken() == null || (numberPad != null && numberPad.isShowing())) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (numberPad == null) {
            numberPad = new PopupWindow(createPad(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        numberPad.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    private void hideNumberPad() {
        if (numberPad != null && numberPad.isShowing()) {
            numberPad.dismiss();
        }
    }

    private View createPad() {
        GridLayout pad = new GridLayout(getContext());
        pad.setColumnCount(3);
        pad.setBackgroundColor(Color.LTGRAY);
        int width = getResources().getDisplayMetrics().widthPixels / 3;
        for (final String key : KEYS) {
            Button button = new Button(getContext());
            button.setText(key);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    press(key);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = width;
            pad.addView(button, params);
        }
        return pad;
    }

    private void press(String key) {
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        if (DONE.equals(key)) {
            hideNumberPad();
            clearFocus();
        } else if (DELETE.equals(key)) {
            if (start != end) {
                getText().delete(start, end);
            } else if (start > 0) {
                getText().delete(start - 1, start);
            }
        } else {
            getText().replace(start, end, key);
        }
    }
}

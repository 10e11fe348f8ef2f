/*
 * Stand-in for LoopView (com.weigan.loopview), which no registry serves: a wheel of text items
 * that the user turns to pick one. It is Android's NumberPicker wheel with the members the app
 * calls; the NumberPicker shows three rows whatever setItemsVisibleCount asks.
 */
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.List;

public class LoopView extends NumberPicker {

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** The items, first one selected. */
    public final void setItems(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        setValue(0);
        if (items == null || items.isEmpty()) {
            setMaxValue(0);
            setEnabled(false);
            return;
        }
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
        setWrapSelectorWheel(false);
        setEnabled(true);
    }

    /** How many rows the wheel shows: three, the NumberPicker's number. */
    public void setItemsVisibleCount(int visibleNumber) {
    }

    public final void setListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onItemSelected(newVal);
            }
        });
    }
}

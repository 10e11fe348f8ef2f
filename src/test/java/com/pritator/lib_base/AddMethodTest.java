/*
 * One test of the ID-number field check isNonNullAndRight and of isRightSfzh. FilterItemActivity
 * is started with an empty filter list, only so there is a live activity to host the toasts; the
 * EditText is built in code and never added to a layout. Each step sets the text, calls the check
 * and reads the latest toast.
 */
package com.pritator.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.pritator.jc.base.listener.FilterListener;
import com.pritator.jc.base.ui.activity.FilterItemActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The ID-number field check of the ID entry screens: an empty field shows its hint, a wrong
 * number the ID message, a right one passes.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMethodTest {

    @Test
    public void idFieldCheck() {
        // The extra is required to start the screen; an empty list is enough.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterItemActivity.class)
                .putExtra("filter_list_data", new ArrayList<FilterListener>());
        FilterItemActivity activity = Robolectric.buildActivity(FilterItemActivity.class, intent).setup().get();
        EditText sfzh = new EditText(activity);
        sfzh.setHint("请输入身份证号");

        // For an empty field the check shows the field's hint as the toast and returns false.
        assertFalse(AddMethodKt.isNonNullAndRight(sfzh, activity, null));
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());

        sfzh.setText("360602199001011238");
        // This number differs from the accepted one only in its final check digit, and the check
        // rejects it.
        assertFalse(AddMethodKt.isNonNullAndRight(sfzh, activity, null));
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        sfzh.setText("360602199001011237");
        assertTrue(AddMethodKt.isNonNullAndRight(sfzh, activity, null));
        // isRightSfzh takes the number as its own argument instead of reading it from the field.
        assertTrue(AddMethodKt.isRightSfzh(sfzh, activity, "360602199001011237"));
    }
}

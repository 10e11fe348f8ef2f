/*
 * Offers one static entry point that takes a Context and an EditText.
 */
package com.pritator.base.util;

import android.content.Context;
import android.widget.EditText;

public class InputUtil {
    public static void initMoveKeyBoard(final Context activity, final EditText editText) {
    }
}

/*
 * Shows toasts so that only one is visible at a time. Every public method builds a Toast and hands
 * it to show, which cancels the previous one held in the static field before showing the new one.
 */
package com.pritator.base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast 工具: 同一时刻只显示一条, 新的替换旧的。
 */
public class ToastUtils {

    /**
     * The last shown toast. It is shared by all callers and created from the application context,
     * so it does not keep an Activity alive.
     */
    private static Toast toast;

    public static void showToast(Context context, CharSequence msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int msgId) {
        showToast(context, msgId, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int msgId, int duration) {
        // Resolves the string resource first, then takes the text path.
        showToast(context, context.getResources().getText(msgId), duration);
    }

    public static void showToast(Context context, CharSequence msg, int duration) {
        // A null message becomes an empty string rather than being passed to makeText.
        show(Toast.makeText(context.getApplicationContext(), msg == null ? "" : msg, duration));
    }

    /**
     * 居中显示的 Toast
     */
    public static void showCustomToast(Context context, String msg, int duration) {
        Toast t = Toast.makeText(context.getApplicationContext(), msg == null ? "" : msg, duration);
        t.setGravity(Gravity.CENTER, 0, 0);
        show(t);
    }

    /**
     * 居中显示, 文字上方带一个图标 (如取消成功、提示)
     */
    public static void showCancleToast(Context context, String msg, int duration, Drawable drawable) {
        Context app = context.getApplicationContext();
        LinearLayout layout = new LinearLayout(app);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 16 dp in pixels. Example: density 3 gives 48 px, and the icon gap below is half of that,
        // 24 px.
        int padding = (int) (16 * app.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        // Black at alpha 0xCC, about 80% opaque.
        layout.setBackgroundColor(0xCC000000);
        TextView textView = new TextView(app);
        textView.setTextColor(0xFFFFFFFF);
        textView.setGravity(Gravity.CENTER);
        textView.setText(msg == null ? "" : msg);
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's bounds as they are, so they are set to its
            // intrinsic size first or it would not be drawn.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, drawable, null, null);
            textView.setCompoundDrawablePadding(padding / 2);
        }
        layout.addView(textView);
        // A bare Toast with a custom view, since makeText's layout is not used here.
        Toast t = new Toast(app);
        t.setView(layout);
        t.setDuration(duration);
        t.setGravity(Gravity.CENTER, 0, 0);
        show(t);
    }

    private static void show(Toast t) {
        if (toast != null) {
            // Cancelling before replacing stops queued toasts from stacking up.
            toast.cancel();
        }
        toast = t;
        toast.show();
    }
}

/*
 * Builds a title bar in code: a vertical root holds a horizontal bar of fixed height with a
 * divider line below it. The bar lines up a clickable left text view for the back icon, a weighted
 * centre column with title and subtitle, and a row of action views on the right. Callers style
 * each part through the setters. addAction creates one view per Action and records it in
 * actionViews, so getViewByAction and setActionTextColor can reach it later. setImmersive adds the
 * status bar height as top padding above the bar.
 */
package com.pritator.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 界面顶部的标题栏: 左边返回按钮, 中间标题 (或自定义的标题视图), 右边动作按钮, 底部分割线。
 * 沉浸状态下顶部留出状态栏的高度。
 */
public class TitleBar extends LinearLayout {

    /**
     * Height of the horizontal bar before conversion to pixels by dp; the divider and any status
     * bar padding come on top of it.
     */
    private static final int BAR_HEIGHT_DP = 48;

    private final TextView leftText;
    private final LinearLayout centerLayout;
    private final TextView titleText;
    private final TextView subTitleText;
    private final LinearLayout rightLayout;
    private final View divider;
    /**
     * Keeps insertion order and is keyed by the Action object itself, so getViewByAction needs the
     * instance (or an equal one) that was passed to addAction.
     */
    private final Map<Action, View> actionViews = new LinkedHashMap<>();
    /**
     * Colour given to each text action when it is created. setActionTextColor updates it and
     * recolours the text actions already added, so it may be called before or after addAction.
     */
    private int actionTextColor = Color.WHITE;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(BAR_HEIGHT_DP)));

        leftText = new TextView(context);
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        leftText.setPadding(dp(12), 0, dp(12), 0);
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        bar.addView(leftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        centerLayout = new LinearLayout(context);
        centerLayout.setOrientation(VERTICAL);
        centerLayout.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 makes the centre column take whatever width the left and right
        // parts leave. When those differ in width, the title is centred in that gap, not in the
        // whole bar.
        bar.addView(centerLayout, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setSingleLine();
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setGravity(Gravity.CENTER);
        centerLayout.addView(titleText);

        subTitleText = new TextView(context);
        subTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subTitleText.setSingleLine();
        // Starts hidden, so only the title takes up the centre column.
        subTitleText.setVisibility(GONE);
        centerLayout.addView(subTitleText);

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        divider = new View(context);
        divider.setVisibility(GONE);
        // The height is 1 pixel, not dp, and the line stays hidden until setDividerColor.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /* 沉浸: 顶部留出状态栏的高度 */

    public void setImmersive(boolean immersive) {
        // Only the top padding changes. Turning immersive off sets it to 0, which drops any top
        // padding the layout gave.
        setPadding(getPaddingLeft(), immersive ? getStatusBarHeight() : 0, getPaddingRight(), getPaddingBottom());
    }

    /* 左边 */

    public void setLeftImageResource(int resId) {
        // Replaces all four compound drawables with this one at the left of the text; a resId of 0
        // removes the icon.
        leftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    public void setLeftVisible(boolean visible) {
        leftText.setVisibility(visible ? VISIBLE : GONE);
    }

    /* 标题 */

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setTitle(int resId) {
        titleText.setText(resId);
    }

    public CharSequence getTitle() {
        return titleText.getText();
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public int getTitleColor() {
        return titleText.getCurrentTextColor();
    }

    public void setSubTitleColor(int color) {
        subTitleText.setTextColor(color);
    }

    public int getSubTitleColor() {
        return subTitleText.getCurrentTextColor();
    }

    /**
     * 用 view 代替标题文字 (如搜索框)
     */
    public void setCustomTitle(View view) {
        // The title and subtitle views are removed too, so later setTitle calls change a view that
        // is no longer in the bar.
        centerLayout.removeAllViews();
        centerLayout.addView(view);
    }

    /* 分割线 */

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
        divider.setVisibility(VISIBLE);
    }

    /* 右边的动作 */

    public void setActionTextColor(int color) {
        actionTextColor = color;
        for (View view : actionViews.values()) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(color);
            }
        }
    }

    /**
     * 在右边加一个按钮, 点击时调 action.performAction(按钮)
     */
    public View addAction(final Action action) {
        View view;
        // A non-zero drawable wins: such an action gets an image view and its text is ignored.
        // Otherwise a text view shows getText, which is null for an ImageAction created with 0.
        if (action.getDrawable() != 0) {
            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(action.getDrawable());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            view = imageView;
        } else {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setText(action.getText());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(actionTextColor);
            view = textView;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        rightLayout.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Adding the same action again adds a second view to the row, and the map then keeps only
        // the newer one.
        actionViews.put(action, view);
        return view;
    }

    public View getViewByAction(Action action) {
        return actionViews.get(action);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: with density 2.625, dp(12) is 31.5 + 0.5, which gives 32.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, and the height is then 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 标题栏右边的一个动作
     */
    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    public static abstract class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }

    public static abstract class ImageAction implements Action {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }
    }
}

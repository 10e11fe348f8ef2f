/*
 * An input field that shows a clear icon at its right end while it has focus and holds text, and
 * empties itself when a touch is released on that icon. init fixes the icon once. After that,
 * focus changes and text edits switch it on or off through setClearIconVisible, and the focus
 * callback keeps the hasFocus field that the text watcher reads.
 */
package pritator.jx.yt.phone.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框: 有焦点且有内容时右侧显示清除图标, 点击图标清空内容。
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable mClearDrawable;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A right drawable set in the layout becomes the icon. Otherwise an 18dp grey circle is
        // drawn, for example 54 px at density 3.
        Drawable right = getCompoundDrawables()[2];
        if (right == null) {
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.parseColor("#FFB0B0B0"));
            circle.setSize(size, size);
            right = circle;
        }
        mClearDrawable = right;
        // setCompoundDrawables uses the bounds the drawable already has, so without this the icon
        // would draw at zero size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // A later setOnFocusChangeListener call on this field replaces this listener, and the icon
        // would then stop following focus.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /** 抬起的位置落在清除图标上时清空内容 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit zone runs from the icon's left edge to the plain right padding. With width
            // 300, padding 10 and total right padding 64, x must fall between 236 and 290. The
            // event still reaches super.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], visible ? mClearDrawable : null, d[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Text set while the field has no focus leaves the icon hidden until focus arrives.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

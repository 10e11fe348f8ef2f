/*
 * An input field whose end icon shows while it is focused and non-empty, and clears the text when
 * a release lands on it. The constructor sizes the icon and hooks text and focus changes to
 * updateDeleteIcon, the one place that decides whether the icon is shown.
 */
package pritator.jx.yt.phone.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input field with a delete icon at its end while it has focus and text; tapping the icon
 * empties the field.
 */
public class DeleteEditText extends AppCompatEditText {
    private Drawable mDeleteDrawable;

    public DeleteEditText(Context context) {
        this(context, null);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        // The platform editTextStyle gives the field the usual input look. The one-argument
        // constructor also arrives here.
        super(context, attrs, android.R.attr.editTextStyle);
        mDeleteDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (mDeleteDrawable != null) {
            // The icon is 1.2 times the text size, for example 48 px square for 40 px text. If the
            // drawable is null, the icon is never shown.
            int size = (int) (getTextSize() * 1.2f);
            mDeleteDrawable.setBounds(0, 0, size, size);
        }
        updateDeleteIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeleteIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setOnFocusChangeListener((v, hasFocus) -> updateDeleteIcon());
    }

    private void updateDeleteIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? mDeleteDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // Any release at or right of the width minus the right padding minus the icon width clears
        // the text. With width 400, padding 16 and icon 48, that is x ≥ 336. Returning true keeps
        // super from seeing that release.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

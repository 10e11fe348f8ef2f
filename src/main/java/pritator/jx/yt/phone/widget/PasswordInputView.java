/*
 * Draws a numeric password entry itself: the constructor sets number-password input capped by a
 * length filter, and onDraw paints one bordered box per allowed digit, with a dot in one box for
 * each digit typed.
 */
package pritator.jx.yt.phone.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A numeric password field drawn as a row of boxes with a dot for each digit typed; it takes
 * at most getPasswordLength() digits.
 */
public class PasswordInputView extends AppCompatEditText {
    private static final int PASSWORD_LENGTH = 6;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces the whole filter array, so any length limit from XML attributes
        // gives way to PASSWORD_LENGTH.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2);
        mBorderPaint.setColor(Color.GRAY);
        mDotPaint.setColor(Color.BLACK);
    }

    public int getPasswordLength() {
        return PASSWORD_LENGTH;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // There is no super.onDraw call, so the typed characters never appear; only boxes and dots
        // are drawn. Example: a 600 by 100 view gives cells 100 wide, box 0 spans x 1 to 99, and
        // its dot has radius min(100, 100) / 8 = 12.5.
        float cell = (float) getWidth() / PASSWORD_LENGTH;
        float height = getHeight();
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // The 1 px inset keeps the outer half of the 2 px stroke inside the view.
            mRect.set(i * cell + 1, 1, (i + 1) * cell - 1, height - 1);
            canvas.drawRect(mRect, mBorderPaint);
            if (i < typed) {
                canvas.drawCircle(mRect.centerX(), mRect.centerY(), Math.min(cell, height) / 8, mDotPaint);
            }
        }
    }
}

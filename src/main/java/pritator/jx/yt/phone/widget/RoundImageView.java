/*
 * Only forwards constructors to the base RoundImageView, so it draws exactly as that widget does
 * but under the app's package.
 */
package pritator.jx.yt.phone.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片 (头像), 与 com.pritator.base.widget.RoundImageView 同一个控件。
 */
public class RoundImageView extends com.pritator.base.widget.RoundImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

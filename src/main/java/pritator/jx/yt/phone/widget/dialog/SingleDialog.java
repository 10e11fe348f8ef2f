/*
 * Extends the register module's single-button dialog and its Builder so that chained setters and
 * build return the app's own types; each setter calls the base one and returns this Builder.
 */
package pritator.jx.yt.phone.widget.dialog;

import android.content.Context;
import android.view.View;

/**
 * 一个带单按钮的Dialog: the register module's SingleDialog under the app's name.
 */
public class SingleDialog extends com.pritator.jc.register.widget.dialog.SingleDialog {

    public SingleDialog(Context context) {
        super(context);
    }

    /**
     * The register module's Builder, answering with this type.
     */
    public static class Builder extends com.pritator.jc.register.widget.dialog.SingleDialog.Builder {

        public Builder(Context context) {
            // The dialog handed to the base Builder is an instance of this class, and build's cast
            // depends on that.
            super(new SingleDialog(context));
        }

        @Override
        public Builder setDailogContent(Object dailogContent) {
            super.setDailogContent(dailogContent);
            return this;
        }

        @Override
        public Builder setPositiveButtonText(Object positiveButtonText) {
            super.setPositiveButtonText(positiveButtonText);
            return this;
        }

        @Override
        public Builder setIconRes(int resId) {
            super.setIconRes(resId);
            return this;
        }

        @Override
        public Builder setPositiveClickListener(View.OnClickListener listener) {
            super.setPositiveClickListener(listener);
            return this;
        }

        @Override
        public SingleDialog build() {
            // The cast holds only while the base build returns the dialog that was passed to its
            // constructor.
            return (SingleDialog) super.build();
        }
    }
}

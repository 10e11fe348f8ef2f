package com.pritator.jc.register.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ldw.project.lib_electronicssc.R;

/**
 * A dialog with a message and one button. The button runs its listener, or closes the dialog
 * when it has none.
 */
public class SingleDialog extends Dialog {

    private SingleDialog(Context context) {
        super(context, R.style.essc_single_dialog);
        setContentView(R.layout.register_dialog_single);
    }

    public static class Builder {
        private final Context context;
        private String content;
        private int positiveButtonText = R.string.register_determine;
        private View.OnClickListener positiveClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDailogContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveButtonText(int resId) {
            this.positiveButtonText = resId;
            return this;
        }

        public Builder setPositiveClickListener(View.OnClickListener listener) {
            this.positiveClickListener = listener;
            return this;
        }

        public SingleDialog build() {
            final SingleDialog dialog = new SingleDialog(context);
            ((TextView) dialog.findViewById(R.id.tv_single_dialog_content)).setText(content);
            Button button = dialog.findViewById(R.id.bt_single_dialog_positive);
            button.setText(positiveButtonText);
            final View.OnClickListener listener = positiveClickListener;
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(v);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return dialog;
        }
    }
}

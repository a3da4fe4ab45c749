/*
 * Builds a dialog with no title from a Builder that holds the message, the outside-touch setting
 * and up to two button labels with their listeners. The dialog keeps the Builder and reads it only
 * in onCreate, which runs when the dialog is first shown, so changes made to the Builder after
 * build() and before show() still take effect. Each labelled button gets a click handler that runs
 * the optional listener and then dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.melretix.twittervideodownloaded.R;

/**
 * A message with up to two buttons. A click runs the button's listener, if any, and closes the
 * dialog; a button never set is not shown.
 */
public class MessageDialog extends Dialog {
    private final Builder builder;

    private MessageDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the platform throws if a
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        ((TextView) findViewById(R.id.tvMessage)).setText(builder.message);
        setButton(findViewById(R.id.btnPositive), builder.positiveText, builder.positiveListener);
        setButton(findViewById(R.id.btnNegative), builder.negativeText, builder.negativeListener);
    }

    private void setButton(Button button, String text, View.OnClickListener listener) {
        // A null label leaves the button as the layout declares it, with no handler attached.
        if (text == null) {
            return;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // The listener runs before dismiss, so it still sees the dialog showing, and a null
        // listener makes the button a plain close button.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dismiss();
        });
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults to true, so a touch outside cancels the dialog unless the caller turns this
         * off.
         */
        private boolean canceledOnTouchOutside = true;
        private CharSequence message;
        private String positiveText;
        private String negativeText;
        private View.OnClickListener positiveListener;
        private View.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // Resolves the resource id at once through the Builder's context.
            this.message = context.getString(message);
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public MessageDialog build() {
            return new MessageDialog(this);
        }
    }
}

package properties.a181.com.a181.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner over the message. Back cancels it through onLoadingCancel; the screen
 * ends a loading with onComplete; reset shows the first message again for a reused dialog.
 * Subclasses override the hooks they need (onDismissed runs whenever it closes).
 */
public class ViewLoading extends Dialog {
    private final String message;
    private final TextView messageView;

    /** theme: a dialog theme, 0 for the default one. */
    public ViewLoading(Activity activity, String message, int theme) {
        super(activity, theme);
        this.message = message;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.addView(new ProgressBar(activity));
        messageView = new TextView(activity);
        messageView.setText(message);
        content.addView(messageView);
        setContentView(content);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                onLoadingCancel();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissed();
            }
        });
    }

    public void reset() {
        messageView.setText(message);
    }

    /** The loading has ended; closes the dialog unless a subclass does more. */
    public void onComplete() {
        dismiss();
    }

    public void onLoadingCancel() {
    }

    public void onDismissed() {
    }
}

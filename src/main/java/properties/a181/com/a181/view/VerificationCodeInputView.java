/*
 * Builds BOX_COUNT single-character EditText boxes of equal width. Each box's text watcher and key
 * listener move focus between neighbours. checkComplete joins the boxes in order once none is
 * empty.
 */
package properties.a181.com.a181.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Row of one-character boxes for a picture or SMS code. Typing moves on to the next box, delete on
 * an empty box goes back; when every box holds a character the listener gets the whole code.
 */
public class VerificationCodeInputView extends LinearLayout {
    public interface Listener {
        void onComplete(String code);
    }

    private static final int BOX_COUNT = 4;
    private Listener listener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < BOX_COUNT; i++) {
            // Copied to a final local so the listeners below know which box they belong to.
            final int index = i;
            final EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box also fires this watcher; the empty check keeps deletes from
                    // moving focus forward or checking completeness.
                    if (s.length() == 0) return;
                    if (index < BOX_COUNT - 1) getChildAt(index + 1).requestFocus();
                    // Runs after every filled box, so the code is reported again whenever a box is
                    // retyped while all four hold text.
                    checkComplete();
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key-down of delete on an already empty box is handled; delete on a
                    // box with text falls through to the normal edit.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && box.getText().length() == 0 && index > 0) {
                        EditText previous = (EditText) getChildAt(index - 1);
                        // The previous box is cleared as well as focused, so one delete press
                        // removes the character before the empty box.
                        previous.setText("");
                        previous.requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            // Width 0 with weight 1 splits the row evenly among the boxes.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setInputType(int type) {
        for (int i = 0; i < getChildCount(); i++) {
            ((EditText) getChildAt(i)).setInputType(type);
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            Editable text = ((EditText) getChildAt(i)).getText();
            // Stops at the first empty box, so the listener is never called with a partial code.
            if (text.length() == 0) return;
            code.append(text);
        }
        if (listener != null) listener.onComplete(code.toString());
    }
}

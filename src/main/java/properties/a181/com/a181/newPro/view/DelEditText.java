/*
 * Keeps the right compound drawable slot in step with the text, the focus and the showDelBtn
 * switch, and treats a touch released over that drawable as a clear. updateDelBtn is the one place
 * that sets the slot. It runs from the constructor, after each text change, on each focus change
 * and when the switch changes. onTouchEvent only checks whether the slot is filled.
 */
package properties.a181.com.a181.newPro.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear button at its right end while it holds text and has focus; tapping the
 * button empties it. setIsShowDelBtn(false) turns the button off.
 */
public class DelEditText extends AppCompatEditText {
    private Drawable delDrawable;
    private boolean showDelBtn = true;

    public DelEditText(Context context) {
        this(context, null);
    }

    public DelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public DelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The system clear icon is sized as a square of the text size, e.g. 42 px text gives 42 by
        // 42 bounds. setCompoundDrawables draws a drawable with its own bounds, so they must be
        // set first.
        delDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        delDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDelBtn();
            }
        });
        // A view keeps only one focus listener, so a caller that sets its own later replaces this
        // one and the button then stops following focus.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                updateDelBtn();
            }
        });
        updateDelBtn();
    }

    public void setIsShowDelBtn(boolean showDelBtn) {
        this.showDelBtn = showDelBtn;
        updateDelBtn();
    }

    private void updateDelBtn() {
        if (delDrawable == null) return;
        Drawable[] d = getCompoundDrawables();
        // The button shows only when all three hold: the switch is on, the field has focus and
        // there is text.
        boolean show = showDelBtn && hasFocus() && length() > 0;
        // Only the right slot changes; the left, top and bottom drawables are kept as they are.
        setCompoundDrawables(d[0], d[1], show ? delDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the strip at the right edge as wide as the icon; e.g. width 600,
        // paddingRight 20 and icon 42 clear on a release at x of 538 or more.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - delDrawable.getBounds().width()) {
            // Emptying the text fires afterTextChanged, which hides the button again; returning
            // true keeps the touch from also moving the cursor.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

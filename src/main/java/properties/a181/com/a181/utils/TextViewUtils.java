package properties.a181.com.a181.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Colours part of a text: a keyword inside the text a TextView already shows, a prefix put before
 * it, or every occurrence of a search keyword.
 */
public class TextViewUtils {

    /**
     * Colours the first occurrence of keyword in the text the view shows; the text stays as it is
     * where keyword does not occur.
     */
    public static void setKeywordColor(Context context, TextView textView, String keyword, int colorRes) {
        String text = textView.getText().toString();
        int start = TextUtils.isEmpty(keyword) ? -1 : text.indexOf(keyword);
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    public static void setHighlight(Context context, TextView textView, String keyword, int colorRes) {
        setKeywordColor(context, textView, keyword, colorRes);
    }

    public static void setPartTextColor(Context context, TextView textView, String keyword, int colorRes) {
        setKeywordColor(context, textView, keyword, colorRes);
    }

    /**
     * Puts prefix, coloured, before the text the view shows.
     */
    public static void setPrefixText(Context context, TextView textView, String prefix, int colorRes) {
        textView.setText(prefix + textView.getText());
        setKeywordColor(context, textView, prefix, colorRes);
    }

    /**
     * text with every occurrence of keyword coloured; null when text or keyword is empty.
     */
    public static CharSequence highlightKeyword(Context context, String text, String keyword, int colorRes, boolean ignoreCase) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return null;
        }
        SpannableString spannable = new SpannableString(text);
        String source = ignoreCase ? text.toLowerCase() : text;
        String target = ignoreCase ? keyword.toLowerCase() : keyword;
        int color = ContextCompat.getColor(context, colorRes);
        for (int start = source.indexOf(target); start >= 0; start = source.indexOf(target, start + target.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}

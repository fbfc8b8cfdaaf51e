/*
 * Colours one search match inside a text view's text by wrapping the text in a SpannableString.
 */
package com.syvavia.common.view;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.List;

public class TextViews {

    /**
     * Shows text with the first of the matches found in it drawn in highlightColor.
     */
    public static void setTextAndHighlightFirstMatch(TextView textView, String text, int highlightColor, List<String> matches) {
        SpannableString spannable = new SpannableString(text);
        for (String match : matches) {
            // indexOf finds an empty string at 0, so empty entries are skipped rather than ending
            // the search with an empty span; the lookup is case-sensitive.
            int start = match.isEmpty() ? -1 : text.indexOf(match);
            if (start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(highlightColor), start, start + match.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            }
        }
        textView.setText(spannable);
    }
}

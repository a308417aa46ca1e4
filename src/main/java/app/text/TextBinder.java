/*
 * Static helper with a private constructor. TextUtils.equals compares the characters and treats
 * two nulls as equal, so setting null over null is skipped.
 */
package app.text;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * The bindings' text setter: it writes only a text that differs from the shown one, so a rebind
 * with the same text leaves the view (and its layout) alone.
 */
public final class TextBinder {

    private TextBinder() {
    }

    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}

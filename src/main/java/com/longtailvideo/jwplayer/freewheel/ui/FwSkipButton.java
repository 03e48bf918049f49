/*
 * A TextView used as an ad skip button that switches between a disabled countdown label and an
 * enabled label with a trailing arrow icon, depending on the skip offset.
 */
package com.longtailvideo.jwplayer.freewheel.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.longtailvideo.jwplayer.freewheel.R;

public class FwSkipButton extends TextView {

    public String skipMessage;
    public String skipText;
    public int skipOffset;

    public FwSkipButton(Context context) {
        super(context);
        setSkipMessage("");
        setSkipText("");
        refresh();
    }

    public FwSkipButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSkipMessage("");
        setSkipText("");
        refresh();
    }

    public FwSkipButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setSkipMessage("");
        setSkipText("");
        refresh();
    }

    /**
     * A blank value falls back to the string resource; otherwise "xx" or "%d" becomes "%1$d" for
     * String.format in refresh. The new text appears only on the next refresh.
     */
    public void setSkipMessage(String value) {
        if (TextUtils.isEmpty(value)) {
            value = getContext().getString(R.string.skip_message);
        } else {
            value = value.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
        }
        skipMessage = value;
    }

    public void setSkipOffset(int skipOffset) {
        this.skipOffset = skipOffset;
        refresh();
    }

    public void setSkipText(String value) {
        if (TextUtils.isEmpty(value)) {
            value = getContext().getString(R.string.skip_text);
        } else {
            value = value.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
        }
        skipText = value;
    }

    public final void refresh() {
        // A negative offset marks the ad as skippable. A zero or positive offset renders
        // skipMessage on a disabled button, so offset 3 with "Skip in %1$d" shows "Skip in 3".
        boolean isSkippable = skipOffset < 0;
        String value = isSkippable ? skipText : String.format(skipMessage, skipOffset);
        int drawableID = R.drawable.ic_next;
        Drawable drawable = isSkippable ? getContext().getResources().getDrawable(drawableID) : null;
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        setEnabled(isSkippable);
        setText(value);
    }
}

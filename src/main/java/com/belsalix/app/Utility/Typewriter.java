/*
 * A text view that can be built from code or inflated from layout XML, where the two-argument
 * constructor receives the attributes. It otherwise shows text as AppCompatTextView does.
 */
package com.belsalix.app.Utility;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Typewriter extends AppCompatTextView {

    public Typewriter(Context context) {
        super(context);
        new Handler();
    }

    public void setCharacterDelay(long millis) {
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler();
    }
}

/*
 * An edit text for a four-character code that hides its background and draws four slots, each a
 * white underline with its typed character centered above it. Sizes start in dp and are scaled to
 * pixels once in init, which every constructor calls after super. Clicks go to an internal
 * listener that moves the caret to the end and then forwards the click to the listener a caller
 * set.
 */
package com.belsalix.app.Utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.belsalix.app.R;

public class OtpEditText extends AppCompatEditText {
    /**
     * Copied into boxCount in init; typed characters beyond this count are not drawn.
     */
    public final int maxLength = 4;

    public View.OnClickListener clickListener;
    public Paint borderPaint;

    public float charSpacing = 24;
    public float strokeWidth = 2f;
    public float boxCount = 4f;
    public float textBottomMargin = 8f;

    public OtpEditText(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Any call throws, so callers cannot replace the text-selection action mode.
     */
    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Converts the dp defaults to pixels. At density 2, for example, strokeWidth becomes 4 and
        // charSpacing becomes 48.
        float multi = context.getResources().getDisplayMetrics().density;
        strokeWidth = multi * strokeWidth;
        borderPaint = new Paint(getPaint());
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setColor(getResources().getColor(R.color.colorwhite));
        // Clears the default background so that only the drawn underlines show.
        setBackgroundResource(0);

        charSpacing = multi * charSpacing;
        textBottomMargin = multi * textBottomMargin;
        boxCount = maxLength;

        // Set through super, since the override below only stores the caller's listener.
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(getText().length());
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        float boxWidth;
        // A negative spacing makes gaps as wide as boxes, so 4 boxes and 3 gaps split the width
        // into 7 equal parts.
        if (charSpacing < 0) {
            boxWidth = availableWidth / (boxCount * 2 - 1);
        } else {
            // For example, with 400 px of width and spacing 48: (400 - 144) / 4 = 64 px per box,
            // and each box starts 112 px after the previous one.
            boxWidth = (availableWidth - (charSpacing * (boxCount - 1))) / boxCount;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        CharSequence text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        for (int i = 0; i < boxCount; i++) {
            float charRight = startX + boxWidth;
            canvas.drawLine(startX, bottom, charRight, bottom, borderPaint);
            // Only slots that hold a character get text. The character is centered in its box and
            // raised textBottomMargin above the underline.
            if (getText().length() > i) {
                float middle = startX + boxWidth / 2;
                canvas.drawText(text, i, i + 1,
                        middle - textWidths[i] / 2, bottom - textBottomMargin, getPaint());
            }
            startX += charSpacing < 0 ? boxWidth * 2 : charSpacing + boxWidth;

        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

}

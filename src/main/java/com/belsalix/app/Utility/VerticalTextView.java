/*
 * A text view that draws its text turned a quarter turn. The constructor picks the direction once
 * from the gravity. onMeasure sizes the layout with width and height exchanged, and onDraw rotates
 * the canvas before drawing that layout.
 */
package com.belsalix.app.Utility;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    // true: text reads top to bottom; false: bottom gravity, text reads bottom to top
    public final boolean rotated;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final int gravity = getGravity();
        // Only a bottom vertical gravity selects the upward reading. It is swapped for top,
        // keeping the horizontal bits, so the layout is built top-aligned.
        if (Gravity.isVertical(gravity)
                && (gravity&Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity&Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            rotated = false;
        } else {
            rotated = true;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final TextPaint paint = getPaint();
        // The Layout is drawn directly instead of through super.onDraw, so the paint's colour and
        // drawable state are set here by hand.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        canvas.save();

        // When rotated, the origin moves to the right edge and turns 90° clockwise, so the first
        // line runs down the right side. Otherwise it moves to the bottom edge and turns
        // counterclockwise.
        if (rotated) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        // Padding is applied after rotating, so it falls along the layout's own axes.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure with swapped specs, then swap the result back for the rotated text
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

}

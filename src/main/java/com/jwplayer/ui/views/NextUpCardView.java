/*
 * Next-up card that shows an upcoming item's title and a countdown, driving a circular progress
 * indicator with a ValueAnimator updated through a ProgressAnimatorListener. Starting a countdown
 * cancels any running one and resets the indicator; cancelling hides the countdown text.
 */
package com.jwplayer.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.bind.ProgressAnimatorListener;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.longtailvideo.jwplayer.R;

public class NextUpCardView extends ConstraintLayout {

    private static final int DEFAULT_VALUE = 0;

    /**
     * Null until the first countdown starts; cancelCountdown does nothing before then.
     */
    public ValueAnimator countdownAnimator;

    public CircularProgressIndicator progressIndicator;

    public TextView countdownText;

    public TextView titleText;

    public NextUpCardView(Context context) {
        this(context, null);
    }

    public NextUpCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NextUpCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void initViews() {
        inflate(getContext(), R.layout.components_playlist_next_up_card_view, this);
        countdownText = findViewById(R.id.playlist_nextup_card_countdown_txt);
        titleText = findViewById(R.id.playlist_nextup_card_title_txt);
        progressIndicator = findViewById(R.id.playlist_nextup_card_progress);
    }

    public final void cancelCountdown() {
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
            setNextUpVisibility(View.GONE);
            progressIndicator.setProgress(DEFAULT_VALUE);
        }
    }

    public final void startCountdown(int duration, int remainingTime) {
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
            setNextUpVisibility(View.GONE);
            progressIndicator.setProgress(DEFAULT_VALUE);
        }
        // Progress starts at the share already elapsed, using integer math: duration 10 and
        // remaining 4 gives 100 - 400/10 = 60, then animates 60 to 100; duration must be nonzero.
        countdownAnimator = ValueAnimator.ofInt(100 - (remainingTime * 100) / duration, 100);
        // Remaining time is taken as seconds, so 4 runs the animation for 4000 ms.
        countdownAnimator.setDuration(remainingTime * 1000);
        countdownAnimator.start();
        countdownAnimator.addUpdateListener(new ProgressAnimatorListener(this));
        setNextUpVisibility(View.VISIBLE);
    }

    public void setNextUpText(String text) {
        countdownText.setText(text);
    }

    public void setNextUpVisibility(int visibility) {
        countdownText.setVisibility(visibility);
    }

    public void setTitle(String text) {
        // Null is shown as an empty title.
        titleText.setText(text == null ? "" : text);
    }
}

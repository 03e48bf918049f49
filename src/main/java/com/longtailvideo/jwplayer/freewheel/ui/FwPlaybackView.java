/*
 * Ad playback overlay built as a FrameLayout. Each constructor inflates one shared layout into the
 * view and looks up the player holder, play, fullscreen, ad-message and skip views. setAdvertising
 * copies values from an AdvertisingBase into the ad message, the stored skip offset and the skip
 * button's texts. reset clears the click listeners and hides the skip button. initViews must have
 * run before any other method, because it fills every view field.
 */
package com.longtailvideo.jwplayer.freewheel.ui;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.longtailvideo.jwplayer.freewheel.R;
import com.longtailvideo.jwplayer.freewheel.utils.Countdown;
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;

public class FwPlaybackView extends FrameLayout {

    public FrameLayout playerHolder;
    public LinearLayout controlLayoutHolder;
    public ImageView playImageView;
    public ImageView fullscreenImageView;
    public FwSkipButton skipButton;
    private TextView adMessageTextView;

    public Countdown countdown;

    /**
     * Stored by setAdvertising and compared in setupSkipButton, which is the only place it is
     * passed on to the skip button.
     */
    public int skipOffset;

    public FwPlaybackView(Context context) {
        super(context);
        initViews();
    }

    public FwPlaybackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public FwPlaybackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * A null or empty message falls back to the string resource. Otherwise each whole-word "xx"
     * (in any case) and each "%d" becomes the positional "%1$d", so "Ad ends in XX" becomes "Ad
     * ends in %1$d".
     */
    private void setAdMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            message = getContext().getString(R.string.advertising_message);
        } else {
            message = message.replaceAll("((?i)\\bxx\\b)|(%d)", "%1\\$d");
        }
        adMessageTextView.setText(message);
    }

    private String getCounterMessage() {
        return "";
    }

    private void setControlHolderVisibility(boolean value) {
        int visibility = value ? View.VISIBLE : View.GONE;
        controlLayoutHolder.setVisibility(visibility);
        skipButton.setVisibility(visibility);
    }

    private void setSkipOffset(int skipOffset) {
        this.skipOffset = skipOffset;
    }

    private void setupSkipButton(int value) {
        // Visible only when 0 < skipOffset < value. With skipOffset 5 and value 30 the button
        // shows; the value 0 that reset passes hides it for any offset.
        int visibility = skipOffset > 0 && skipOffset < value ? View.VISIBLE : View.GONE;
        skipButton.setVisibility(visibility);
        skipButton.setSkipOffset(skipOffset);
    }

    public final void initViews() {
        inflate(getContext(), R.layout.compound_playback_view, this);
        playerHolder = findViewById(R.id.player_holder_layout);
        controlLayoutHolder = findViewById(R.id.control_layout_holder);
        playImageView = findViewById(R.id.play_image_view);
        fullscreenImageView = findViewById(R.id.fullscreen_image_view);
        // Devices whose model name starts with "AFT" get no fullscreen control; the null check
        // covers a layout without that view.
        if (fullscreenImageView != null && Build.MODEL.startsWith("AFT")) {
            fullscreenImageView.setVisibility(GONE);
        }
        adMessageTextView = findViewById(R.id.ad_message_text_view);
        skipButton = findViewById(R.id.skip_button);
        // Must come after adMessageTextView is looked up, since setAdMessage writes into it.
        setAdMessage("");
        countdown = new Countdown();
    }

    public final void reset() {
        playImageView.setActivated(false);
        playImageView.setOnClickListener(null);
        fullscreenImageView.setOnClickListener(null);
        skipButton.setOnClickListener(null);
        setupSkipButton(0);
    }

    public FrameLayout getPlayerHolder() {
        return playerHolder;
    }

    public void setOnPlaybackListener(FwPlaybackListener listener) {
    }

    public void setAdvertising(AdvertisingBase advertising) {
        setAdMessage(advertising.e);
        setSkipOffset(advertising.d);
        skipButton.setSkipMessage(advertising.c);
        skipButton.setSkipText(advertising.b);
    }

    public void setIsFullscreen(boolean isFullscreen) {
        fullscreenImageView.setActivated(isFullscreen);
    }
}

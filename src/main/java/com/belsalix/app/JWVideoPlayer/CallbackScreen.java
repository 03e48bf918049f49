/*
 * Builds a vertical panel of player controls: one check box per event type (play, pause, complete,
 * error), then a Log box, a Clear button and a text view. Each event box gets a change listener
 * holding the player, its event type and one shared Logger. The Logger's callbacks all go through
 * write, which appends a line only while checkedState is true. attachPlayer must run before any
 * event can be shown, since it creates textView.
 */
package com.belsalix.app.JWVideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.controls.ClickHandler;
import app.ui.listeners.CheckedChangeCallback;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

/**
 * The player screens' event panel (R.id.callback_screen): one check box per player event turns its
 * listener on or off, a "Log" box lets the events be written into textView, and "Clear" empties it.
 */
public class CallbackScreen extends LinearLayout {
    /**
     * Null until attachPlayer runs.
     */
    public TextView textView;
    /** Set by the "Log" box; events are written only while it is checked. */
    public boolean checkedState;

    public CallbackScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void attachPlayer(JWPlayer player) {
        // Removing the old children first lets attachPlayer run again for another player without
        // duplicating controls; the previous text view and its logged lines are discarded.
        removeAllViews();
        Logger logger = new Logger();
        // One Logger serves all four boxes, so every enabled event writes into the same text view.
        for (EventType type : new EventType[]{EventType.PLAY, EventType.PAUSE, EventType.COMPLETE, EventType.ERROR}) {
            CheckBox box = new CheckBox(getContext());
            box.setText(type.name());
            box.setOnCheckedChangeListener(new EventCheckChangedListener(player, type, logger));
            addView(box);
        }
        CheckBox log = new CheckBox(getContext());
        log.setText("Log");
        log.setOnCheckedChangeListener(new CheckedChangeCallback(this));
        addView(log);
        Button clear = new Button(getContext());
        clear.setText("Clear");
        clear.setOnClickListener(new ClickHandler(this, 2));
        addView(clear);
        textView = new TextView(getContext());
        addView(textView);
    }

    /**
     * For example, play then pause with Log checked leaves "play\npause\n" in textView; events
     * that arrive while it is unchecked are dropped, not buffered.
     */
    private void write(String line) {
        if (checkedState) {
            textView.append(line + "\n");
        }
    }

    class Logger implements VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener,
            VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnErrorListener {
        @Override
        public void onPlay(PlayEvent playEvent) {
            write("play");
        }

        @Override
        public void onPause(PauseEvent pauseEvent) {
            write("pause");
        }

        @Override
        public void onComplete() {
            write("complete");
        }

        @Override
        public void onError(ErrorEvent errorEvent) {
            write("error");
        }
    }
}

/*
 * Confirmation dialog shown while casting: onCreate inflates the layout, attaches an
 * AdsDialogClickListener to each of the two action texts, and fills the "playing on" line with the
 * cast device name from the view model. The view model is passed to the constructor and must still
 * be set when onCreate runs; it is cleared once the dialog is detached from the window.
 */
package com.jwplayer.ui.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import app.ui.bind.AdsDialogClickListener;

import com.jwplayer.ui.controls.ControlsViewModel;
import com.longtailvideo.jwplayer.R;

public final class CastDisconnectDialog extends Dialog {

    public ControlsViewModel viewModel;
    public CastDisconnectDialog(Context context, ControlsViewModel vm) {
        super(context);
        viewModel = vm;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.components_cast_disconnect_dialog);
        // The two listeners differ only by the index passed with this dialog, 0 for disconnect and
        // 1 for cancel.
        findViewById(R.id.cast_dialog_disconnect_tv).setOnClickListener(new AdsDialogClickListener(this, 0));
        findViewById(R.id.cast_dialog_cancel_tv).setOnClickListener(new AdsDialogClickListener(this, 1));
        TextView playingOnText = findViewById(R.id.cast_dialog_playing_on_tv);
        String unknownDevice = getContext().getResources().getString(R.string.jwplayer_cast_default_device_name);
        String castingText = getContext().getResources().getString(R.string.jwplayer_cast_playing_on);
        // A null device name falls back to the default device string, so the formatted text never
        // shows "null".
        String deviceName = (String) viewModel.castModel.getDeviceName().d();
        playingOnText.setText(String.format(castingText, deviceName != null ? deviceName : unknownDevice));
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background and shape show
            // through.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /* Releases the view model reference once the dialog leaves the window. */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        viewModel = null;
    }
}

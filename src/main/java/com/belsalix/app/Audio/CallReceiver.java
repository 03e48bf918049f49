/*
 * Reacts to a broadcast by saving its context and registering a call-state listener with the
 * telephony service. The listener then shows a short "Pause..." toast when a call rings or is
 * answered, and "Play..." when the line goes idle again. Every toast uses the context stored by
 * the most recent broadcast, and any exception it throws is ignored.
 */
package com.belsalix.app.Audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class CallReceiver extends BroadcastReceiver {
    public Context context;
    public final PhoneStateListener phoneListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    try {
                        Toast.makeText(context, "Pause...", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    try {
                        Toast.makeText(context, "Pause...", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    try {
                        Toast.makeText(context, "Play...", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context is set before registering, because the listener's callbacks read this field
        // to show toasts.
        this.context = context;
        TelephonyManager telephony = (TelephonyManager) (context.getSystemService(Context.TELEPHONY_SERVICE));
        // Each broadcast registers the same listener instance again for call-state changes.
        telephony.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
}

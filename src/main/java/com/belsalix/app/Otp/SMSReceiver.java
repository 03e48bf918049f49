/*
 * Receives the Play services SMS Retriever broadcast and turns its status into a call on the
 * listener that a caller assigns. On success the listener gets the message text, on timeout a
 * timeout call, and for three failure codes an error string. Broadcasts with another action, a
 * missing bundle or status, or a status code outside the switch are dropped. With no listener set,
 * nothing is reported.
 */
package com.belsalix.app.Otp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SMSReceiver extends BroadcastReceiver {
    /**
     * Set by the owner before the broadcast arrives; while it is null, every result is dropped.
     */
    public OTPReceiveListener listener;

    public SMSReceiver(){

    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();

            if (extras == null) {
                Log.e("Otp.SMSReceiver", "Bundle is null");
                return;
            }

            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            if (status == null) {
                Log.e("Otp.SMSReceiver", "Status is null");
                return;
            }

            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // On success this extra holds the full SMS text; a null message is dropped
                    // just like a missing listener.
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                    if (listener != null && message != null) {
                        listener.onSmsReceived(message);
                    }

                    break;

                case CommonStatusCodes.API_NOT_CONNECTED:
                    if (listener != null) {
                        listener.onError("API NOT CONNECTED");
                    }
                    break;
                // Sent when no matching SMS arrived within the retriever's wait period.
                case CommonStatusCodes.TIMEOUT:
                    if (listener != null) {
                        listener.onTimeout();
                    }
                    break;
                case CommonStatusCodes.ERROR:
                    if (listener != null) {
                        listener.onError("SOME THING WENT WRONG");
                    }
                    break;
                case CommonStatusCodes.NETWORK_ERROR:
                    if (listener != null) {
                        listener.onError("NETWORK ERROR");
                    }
                    break;
            }
        }
    }

    public interface OTPReceiveListener {
        void onSmsReceived(String message);
        void onTimeout();
        void onError(String message);
    }
}

/*
 * Moves focus between OTP boxes as text changes. When editText holds exactly one character, focus
 * goes to otp5. Otherwise, whether empty or longer, focus goes to otp6. Only onTextChanged acts.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class ProfileActivityOtpFifthBoxFocusWatcher
implements TextWatcher {
    public final EditText editText;
    public final EditText otp5;
    public final EditText otp6;

    public ProfileActivityOtpFifthBoxFocusWatcher(EditText editText, EditText otp5, EditText otp6) {
        this.editText = editText;
        this.otp5 = otp5;
        this.otp6 = otp6;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Example: typing a digit into empty editText gives length 1 and focuses otp5. Deleting it
        // gives length 0 and focuses otp6.
        if (ComponentHelpers.textLength(this.editText) == 1) {
            this.otp5.requestFocus();
        } else {
            this.otp6.requestFocus();
        }
    }
}

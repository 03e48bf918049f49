/*
 * Moves focus between OTP boxes as text changes. When editText holds exactly one character, focus
 * goes to otp3. Otherwise, whether empty or longer, focus goes to otp4. Only onTextChanged acts.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class ProfileActivityOtpThirdBoxFocusWatcher
implements TextWatcher {
    public final EditText editText;
    public final EditText otp3;
    public final EditText otp4;

    public ProfileActivityOtpThirdBoxFocusWatcher(EditText editText, EditText otp3, EditText otp4) {
        this.editText = editText;
        this.otp3 = otp3;
        this.otp4 = otp4;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Example: typing a digit into empty editText gives length 1 and focuses otp3. Deleting it
        // gives length 0 and focuses otp4.
        if (ComponentHelpers.textLength(this.editText) == 1) {
            this.otp3.requestFocus();
        } else {
            this.otp4.requestFocus();
        }
    }
}

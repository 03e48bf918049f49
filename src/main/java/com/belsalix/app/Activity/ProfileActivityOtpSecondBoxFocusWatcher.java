/*
 * Moves focus forward in the OTP entry. Once otp1 holds exactly one character, otp2 gets focus.
 * Only onTextChanged acts, and focus never moves back.
 */
package com.belsalix.app.Activity;

import app.components.ComponentHelpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class ProfileActivityOtpSecondBoxFocusWatcher
implements TextWatcher {
    public final EditText otp1;
    public final EditText otp2;

    public ProfileActivityOtpSecondBoxFocusWatcher(EditText otp1, EditText otp2) {
        this.otp1 = otp1;
        this.otp2 = otp2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A length of 0 after a deletion, or more than 1, leaves focus where it is.
        if (ComponentHelpers.textLength(this.otp1) == 1) {
            this.otp2.requestFocus();
        }
    }
}

/*
 * Holds a ProfileActivity for ImagePickerActivity picker-option callbacks; it declares no handlers
 * itself.
 */
package com.belsalix.app.Activity;

class ProfilePickerListener implements ImagePickerActivity.PickerOptionListener {
    public final ProfileActivity activity;

    public ProfilePickerListener(ProfileActivity activity) {
        this.activity = activity;
    }
}

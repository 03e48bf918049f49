/*
 * Receives completion callbacks from Play Services tasks and Dexter permission-request errors, and
 * forwards each one to a screen picked by the integer kind given at construction. The target is
 * held as a View.OnClickListener and cast back to a concrete activity inside each callback, so the
 * kind and the target's class must agree or the cast throws ClassCastException. Kinds 2 to 4 treat
 * the task result as a ReviewInfo and start the in-app review flow. Kinds 5 to 9 store the result
 * as a token string on the target. Kind 10 and every unlisted kind have a visible effect only on
 * failure, when they log the exception. onError maps kinds 0 and 1 to one screen and all others to
 * a second screen.
 */
package com.belsalix.app.Activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

// Routes task completions and permission errors to the screen chosen by kind.
public final class ResultRouter implements
        OnCompleteListener,
        PermissionRequestErrorListener {
    /**
     * Selects the branch in both callbacks; it is final, so one instance always serves the same
     * screen and the same kind of task.
     */
    public final int kind;
    /**
     * The activity that receives the result, stored under its listener interface; each branch
     * casts it to the class that branch expects.
     */
    public final View.OnClickListener target;

    public ResultRouter(int kind, View.OnClickListener target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        // Each listed case ends in a return, so leaving the switch means the kind matched none of
        // 2 through 10 and the Registration branch below runs.
        switch (kind) {
            case 2: {
                EpisodesSingleVideoDetails episodesSingleVideoDetails = (EpisodesSingleVideoDetails) target;
                int defaultCode = EpisodesSingleVideoDetails.zeroValue;
                // Only a successful task carries a ReviewInfo; on failure this branch does
                // nothing, so no review prompt is shown and nothing is logged.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    // The review flow is launched through the target activity's own reviewManager
                    // with that activity as host, and its completion goes to a listener made for
                    // that screen.
                    episodesSingleVideoDetails.reviewManager.launchReviewFlow(episodesSingleVideoDetails, reviewInfo).addOnCompleteListener(new EpisodesSingleVideoDetailsReviewFlowListener());
                }
                return;
            }
            case 3: {
                EpisodesVideoDetailActivity episodesVideoDetailActivity = (EpisodesVideoDetailActivity) target;
                int DEFAULT_VALUE = EpisodesVideoDetailActivity.selectedPosition;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    episodesVideoDetailActivity.reviewManager.launchReviewFlow(episodesVideoDetailActivity, reviewInfo).addOnCompleteListener(new EpisodesVideoDetailActivityReviewFlowListener());
                }
                return;
            }
            case 4: {
                FreeGsCourseDetailActivity freeGsCourseDetailActivity = (FreeGsCourseDetailActivity) target;
                int zeroFlag = FreeGsCourseDetailActivity.DEFAULT_FLAG;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    freeGsCourseDetailActivity.reviewManager.launchReviewFlow(freeGsCourseDetailActivity, reviewInfo).addOnCompleteListener(new FreeGsCourseDetailActivityReviewFlowListener());
                }
                return;
            }
            case 5: {
                FreeHomeActivity freeHomeActivity = (FreeHomeActivity) target;
                int defaultIndex = FreeHomeActivity.defaultIndex;
                if (task.isSuccessful()) {
                    // The result is cast to String and written into deviceToken; a result of any
                    // other type would throw ClassCastException here.
                    freeHomeActivity.deviceToken = (String) task.getResult();
                } else {
                    // On failure nothing is stored, so deviceToken keeps its earlier value, and
                    // the exception is logged under the tag "Error:".
                    Log.e("Error:", "Failed to get instance ID token", task.getException());
                }
                return;
            }
            case 6: {
                Login login = (Login) target;
                int LOADING_ITEM_DELAY_AND_COUNT = Login.DEFAULT_VALUE;
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    // Same token handling as kind 5, written into the Login screen's androidToken
                    // field.
                    login.androidToken = (String) task.getResult();
                } else {
                    Log.e("Error:", "Failed to get instance ID token", task.getException());
                }
                return;
            }
            case 7: {
                LoginRegistrationSelection loginRegistrationSelection = (LoginRegistrationSelection) target;
                int RESULT_BACK = LoginRegistrationSelection.defaultIndex;
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    loginRegistrationSelection.androidToken = (String) task.getResult();
                } else {
                    Log.e("Error:", "Failed to get instance ID token", task.getException());
                }
                return;
            }
            case 8: {
                Otpverification otpverification = (Otpverification) target;
                int result = Otpverification.NO_ERROR;
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    otpverification.androidToken = (String) task.getResult();
                } else {
                    Log.e("Error:", "Failed to get instance ID token", task.getException());
                }
                return;
            }
            case 9: {
                OtpverificationAfterForgotPassword otp_screen = (OtpverificationAfterForgotPassword) target;
                int DEFAULT_VALUE = OtpverificationAfterForgotPassword.NO_VALUE;
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    // This screen's token field is named android_token rather than androidToken.
                    otp_screen.android_token = (String) task.getResult();
                } else {
                    Log.e("Error:", "Failed to get instance ID token", task.getException());
                }
                return;
            }
            case 10: {
                OtpverificationDeviceLock otpverificationActivity = (OtpverificationDeviceLock) target;
                int DEFAULT_COUNT = OtpverificationDeviceLock.DEFAULT_RESULT;
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    String token2 = (String) task.getResult();
                } else {
                    Log.e("Error:", "Failed to get instance ID token", task.getException());
                }
                return;
            }
        }
        // Reached for kinds 0, 1, any value above 10 or any negative value; in each of these cases
        // the target must be a Registration.
        Registration registration = (Registration) target;
        int DEFAULT_COUNT = Registration.zeroValue;
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            String token2 = (String) task.getResult();
        } else {
            Log.e("Error:", "Failed to get instance ID token", task.getException());
        }
    }

    /**
     * Kinds 0 and 1 expect target to be an UploadChildPhotoVideoActivity. Every other
     * kind expects target to be a ProfileActivity. All three show the same message.
     */
    @Override
    public final void onError(DexterError error) {
        switch (kind) {
            case 0:
                UploadChildPhotoVideoActivity uploadChildPhotoVideoActivity2 = (UploadChildPhotoVideoActivity) target;
                Toast.makeText(uploadChildPhotoVideoActivity2.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                UploadChildPhotoVideoActivity uploadChildPhotoVideoActivity3 = (UploadChildPhotoVideoActivity) target;
                Toast.makeText(uploadChildPhotoVideoActivity3.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
                return;
        }
        // Reached for every kind other than 0 and 1, including kinds that onComplete sends to
        // other screens, so an instance used as an error listener with such a kind must hold a
        // ProfileActivity.
        ProfileActivity profileActivity = (ProfileActivity) target;
        int zeroFlag = ProfileActivity.zeroFlag;
        Toast.makeText(profileActivity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}

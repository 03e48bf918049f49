/*
 * Listens for a Void Play Services task to finish and does nothing with it, whether the task
 * succeeded or failed.
 */
package com.belsalix.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class FreeGsCourseDetailActivityReviewFlowListener implements OnCompleteListener<Void> {
    public FreeGsCourseDetailActivityReviewFlowListener() {
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
}

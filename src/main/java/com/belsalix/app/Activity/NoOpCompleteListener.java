/*
 * Completion listener that ignores the result; it is attached to the in-app review launch.
 */
package com.belsalix.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class NoOpCompleteListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(Task<Void> task) {
        // Do nothing
    }
}

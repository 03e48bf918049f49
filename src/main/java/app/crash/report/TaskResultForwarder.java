/*
 * Copies the outcome of a finished task into a TaskCompletionSource, so a second task completes
 * with the same result or exception. It is attached as a continuation, runs once the source task
 * ends, and every branch returns null because the continuation's own result type is Void.
 */
package app.crash.report;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.ExecutorService;

/**
 * A simple continuation that forwards a successful result or an exception to the completer.
 *
 */
public final class TaskResultForwarder<T> implements Continuation<T, Void> {
    /**
     * The try setters leave an already completed source unchanged and return false, so for types
     * other than 1 a later outcome is dropped quietly.
     */
    public final TaskCompletionSource<T> completer;

    public final int type;

    public TaskResultForwarder(int type, TaskCompletionSource<T> completer) {
        this.type = type;
        this.completer = completer;
    }

    @Override
    public Void then(Task<T> task) {
        // Type 0 and the default use trySetResult/trySetException; type 1 uses setResult/setException.
        switch (type) {
            case 0 -> {
                ExecutorService executor = Utils.a;
                // A task that did not succeed and has no exception, such as a cancelled one,
                // matches neither branch and leaves the completer incomplete.
                if (task.isSuccessful()) {
                    completer.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completer.trySetException(task.getException());
                }
                return null;
            }
            case 1 -> {
                ExecutorService executor = Utils.a;
                if (task.isSuccessful()) {
                    // setResult and setException throw IllegalStateException if the completer is
                    // already complete, so type 1 needs this forwarder to be its only writer.
                    completer.setResult(task.getResult());
                } else if (task.getException() != null) {
                    completer.setException(task.getException());
                }
                return null;
            }
            default -> {
                ExecutorService executor = Utils.a;
                if (task.isSuccessful()) {
                    completer.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    completer.trySetException(task.getException());
                }
                return null;
            }
        }
    }


}

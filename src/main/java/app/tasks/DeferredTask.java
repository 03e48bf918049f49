/*
 * Holds three untyped values whose meaning depends on which interface method is called. As a
 * critical section, execute treats them as a scheduler, transport context and event, persisting
 * the event and then scheduling its context with the argument 1. As a continuation, then treats
 * them as a remote config instance and two container tasks. It activates the first container
 * unless the second has the same fetch time. Values of the wrong type for the method called throw
 * ClassCastException at the casts.
 */
package app.tasks;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.remoteconfig.cache.ConfigCacheUpdate;
import app.remoteconfig.cache.ConfigFileWriter;
import remoteconfig.ActivationContinuation;

public final class DeferredTask implements SynchronizationGuard.CriticalSection, Continuation {
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredTask(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object execute() {
        DefaultScheduler scheduler = (DefaultScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        // The event is persisted before the schedule call for its context.
        scheduler.d.persist(transportContext, eventInternal);
        scheduler.a.schedule(transportContext, 1);
        return null;
    }

    @Override
    public final Object then(Task task) {
        // The incoming task is not read.
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.first;
        Task task2 = (Task) this.second;
        Task task3 = (Task) this.third;
        firebaseRemoteConfig.getClass();
        // task2 supplies the candidate container. A failed task or a null result yields FALSE with
        // no write.
        if (task2.isSuccessful() && task2.getResult() != null) {
            ConfigContainer configContainer = (ConfigContainer) task2.getResult();
            // If task3 failed, its container is ignored and the write goes ahead.
            if (task3.isSuccessful()) {
                ConfigContainer configContainer2 = (ConfigContainer) task3.getResult();
                // When both containers exist and their fetch times are equal, nothing is written and
                // the result is FALSE.
                if (configContainer2 != null && configContainer.getFetchTime().equals(configContainer2.getFetchTime())) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            ConfigCacheClient configCacheClient = firebaseRemoteConfig.d;
            configCacheClient.getClass();
            // Same write-then-cache chain as after a fetch, with both steps on the cache client's
            // executor a.
            Task updateTask = Tasks.call(configCacheClient.a, new ConfigFileWriter(configCacheClient, configContainer)).onSuccessTask(configCacheClient.a, new ConfigCacheUpdate(configCacheClient, configContainer));
            ActivationContinuation activation = new ActivationContinuation(firebaseRemoteConfig);
            // continueWith runs the activation on firebaseRemoteConfig.b even when the write or
            // cache update failed, handing it the failed task.
            return updateTask.continueWith(firebaseRemoteConfig.b, activation);
        }
        return Tasks.forResult(Boolean.FALSE);
    }
}

/*
 * Success step run after a config container has been written to file. Under the cache client's
 * lock, it stores the container in the client's c field as a completed task. It then hands the
 * same container on as an already-completed task. The only constructor sets shouldUpdate to true,
 * so the else branch is not reached from here.
 */
package app.remoteconfig.cache;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;

public final class ConfigCacheUpdate implements SuccessContinuation {
    public final ConfigCacheClient cacheClient;
    public final boolean shouldUpdate;
    public final ConfigContainer container;

    public ConfigCacheUpdate(ConfigCacheClient cacheClient, ConfigContainer container) {
        this.shouldUpdate = true;
        this.cacheClient = cacheClient;
        this.container = container;
    }

    @Override
    public final Task then(Object obj) {
        ConfigCacheClient cacheClient = this.cacheClient;
        boolean shouldUpdate = this.shouldUpdate;
        ConfigContainer container = this.container;
        // The incoming value is the previous step's Void result and is not used.
        Void result = (Void) obj;
        HashMap hashMap = ConfigCacheClient.d;
        if (shouldUpdate) {
            synchronized (cacheClient) {
                // Replaces c under the client's monitor, so a thread also synchronizing on
                // cacheClient sees the whole assignment.
                cacheClient.c = Tasks.forResult(container);
            }
        } else {
            cacheClient.getClass();
        }
        return Tasks.forResult(container);
    }
}

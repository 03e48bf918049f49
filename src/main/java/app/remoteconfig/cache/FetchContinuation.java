/*
 * Continuation that performs a remote config fetch once the installation ID and auth token tasks
 * have finished. If either task failed it returns a failed task with a client exception. Otherwise
 * it calls the fetch handler with the ID, token, fetch time and custom headers. A nonzero
 * response.a is returned at once. A zero value first writes the fetched configs to file and
 * updates the cache, and only then completes with the same response. A
 * FirebaseRemoteConfigException from the fetch becomes a failed task instead of escaping then.
 */
package app.remoteconfig.cache;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FetchContinuation implements Continuation {
    public final ConfigFetchHandler fetchHandler;
    public final Task installationIdTask;
    public final Task installationTokenTask;
    public final Date fetchTime;
    public final Map customHeaders;

    public FetchContinuation(ConfigFetchHandler fetchHandler, Task idTask, Task tokenTask, Date date, Map map) {
        this.fetchHandler = fetchHandler;
        this.installationIdTask = idTask;
        this.installationTokenTask = tokenTask;
        this.fetchTime = date;
        this.customHeaders = map;
    }

    @Override
    public final Object then(Task task) {
        Task result;
        Date date = this.fetchTime;
        Map map = this.customHeaders;
        int[] codes = ConfigFetchHandler.j;
        ConfigFetchHandler configFetchHandler = this.fetchHandler;
        configFetchHandler.getClass();
        Task idTask = this.installationIdTask;
        // Checked first, so when both tasks failed the error names the installation ID.
        if (!idTask.isSuccessful()) {
            result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        } else {
            Task tokenTask = this.installationTokenTask;
            if (!tokenTask.isSuccessful()) {
                result = Tasks.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
            } else {
                String installationId = (String) idTask.getResult();
                String installationToken = ((InstallationTokenResult) tokenTask.getResult()).getToken();
                try {
                    // The fetch runs synchronously inside this continuation, on the thread running
                    // then.
                    ConfigFetchHandler.FetchResponse response = configFetchHandler.a(installationId, installationToken, date, map);
                    if (response.a != 0) {
                        result = Tasks.forResult(response);
                    } else {
                        ConfigCacheClient configCacheClient = configFetchHandler.e;
                        ConfigContainer configContainer = response.getFetchedConfigs();
                        configCacheClient.getClass();
                        Executor executor = configCacheClient.a;
                        // The file write and cache update run on the cache client's executor a.
                        // Only the last mapping back to the response runs on configFetchHandler.c.
                        Task writeTask = Tasks.call(executor, new ConfigFileWriter(configCacheClient, configContainer));
                        // onSuccessTask skips later steps on failure, so a failed write or update
                        // fails the result and the response is not delivered.
                        result = writeTask.onSuccessTask(executor, new ConfigCacheUpdate(configCacheClient, configContainer)).onSuccessTask(configFetchHandler.c, storedContainer -> Tasks.forResult(response));
                    }
                } catch (FirebaseRemoteConfigException e) {
                    result = Tasks.forException(e);
                }
            }
        }
        return result;
    }
}

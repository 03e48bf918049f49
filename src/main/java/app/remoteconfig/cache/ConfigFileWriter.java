/*
 * Writes a config container's string form as UTF-8 to the file named by the storage client. It
 * returns null, which lets Tasks.call use it as the first step of a chain. The write holds the
 * storage client's lock, so concurrent writes through the same client do not interleave.
 */
package app.remoteconfig.cache;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class ConfigFileWriter implements Callable {
    public final ConfigCacheClient cacheClient;
    public final ConfigContainer container;

    public ConfigFileWriter(ConfigCacheClient cacheClient, ConfigContainer container) {
        this.cacheClient = cacheClient;
        this.container = container;
    }

    @Override
    public final Object call() throws IOException {
        ConfigCacheClient cacheClient = this.cacheClient;
        ConfigContainer container = this.container;
        ConfigStorageClient storageClient = cacheClient.b;
        synchronized (storageClient) {
            // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file content instead of
            // appending.
            FileOutputStream fileOutputStream = storageClient.a.openFileOutput(storageClient.b, 0);
            try {
                fileOutputStream.write(container.toString().getBytes("UTF-8"));
            } finally {
                // Closed in finally so a failing write still releases the stream. The IOException
                // then leaves call and fails the task.
                fileOutputStream.close();
            }
        }
        return null;
    }
}

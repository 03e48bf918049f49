/*
 * Creates plain threads that all share the one name given to the constructor, with priority and
 * daemon status inherited from the creating thread.
 */
package app.media;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public NamedThreadFactory(String str) {
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        String threadName = this.name;
        int utilValue = Util.SDK_INT;
        return new Thread(runnable, threadName);
    }
}

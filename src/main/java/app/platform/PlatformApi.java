/*
 * Wraps single framework and java.nio calls as static methods. Each method takes the object it
 * acts on as its first argument and adds no checks or state of its own.
 */
package app.platform;

import android.app.job.JobInfo;
import android.content.res.Configuration;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.StrictMode;
import android.util.TypedValue;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

/** Thin static wrappers around framework and NIO calls. */
public final class PlatformApi {

    public static void setColorMode(Configuration configuration, int colorMode) {
        // Overwrites the whole bitmask, so every color-mode bit, both wide-gamut and HDR, comes
        // from the argument.
        configuration.colorMode = colorMode;
    }

    public static void applyFontVariation(TextView view, String variationSettings) {
        view.setFontVariationSettings(variationSettings);
    }

    /** Sizes are given in pixels. */
    public static void applyUniformAutoSizePresets(TextView view, int[] sizes) {
        view.setAutoSizeTextTypeUniformWithPresetSizes(sizes, TypedValue.COMPLEX_UNIT_PX);
    }

    /** Sizes are given in pixels. */
    public static void applyUniformAutoSizeConfig(TextView view, int minSize, int maxSize, int stepSize) {
        view.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepSize, TypedValue.COMPLEX_UNIT_PX);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        // The framework's int result is discarded, so callers cannot tell whether the focus was
        // actually abandoned.
        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    public static void requireStorageNotLow(JobInfo.Builder jobInfoBuilder) {
        // The scheduled job then waits to run until the device is not low on storage.
        jobInfoBuilder.setRequiresStorageNotLow(true);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    /** Creates a temporary directory under the given parent, without a name prefix. */
    public static Path createTempDirectory(Path parentDir, FileAttribute<?>[] attrs)
            throws IOException {
        // The null prefix is allowed by Files, which generates the whole name itself. A parent
        // directory that is missing or not writable makes this throw IOException.
        return Files.createTempDirectory(parentDir, null, attrs);
    }

    /** Owner read and write only. */
    public static Set<PosixFilePermission> ownerReadWritePermissions() {
        // To apply these permissions when a directory is created, the set must first be wrapped
        // with PosixFilePermissions.asFileAttribute.
        return PosixFilePermissions.fromString("rw-------");
    }

    /** Owner read, write and execute only. */
    public static Set<PosixFilePermission> ownerFullPermissions() {
        return PosixFilePermissions.fromString("rwx------");
    }
}

/*
 * Gathers stateless static helpers that build strings by appending ints, longs, URIs and strings
 * to StringBuilders, measure the text of edit and text views, do small integer arithmetic, and set
 * the default locale or a window background. An instance also implements several Firebase and
 * media3 callback and factory interfaces. Its listener methods for cues, metadata, deferred
 * providers and track invalidation do nothing. Its factory methods hand their arguments straight
 * to library defaults: DefaultHlsPlaylistTracker, MediaCodecUtil's decoder lookup, the default
 * CMCD factory and the registrar's own component list. The class has no fields, so one instance
 * can fill all these roles at once, and no call order matters.
 */
package app.components;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.belsalix.app.Model.DayModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static string, view and locale helpers; an instance also serves as a
 * stateless listener and factory for Firebase components and media3 playback.
 */
public final class ComponentHelpers
        implements Deferred.DeferredHandler, ComponentRegistrarProcessor, TextOutput,
        MetadataOutput, HlsPlaylistTracker.Factory, MediaCodecSelector, TrackSelector.InvalidationListener,
        CmcdConfiguration.Factory {

    /** Logs {@code prefix + suffix} under the given tag. */
    public static void logConcat(String prefix, String suffix, String tag) {
        // Goes through media3's Log wrapper rather than android.util.Log.
        Log.i(tag, prefix + suffix);
    }

    @Override
    public void onCues(CueGroup cues) {
        // Cues are dropped, as the renderer-capabilities factory's own text output does.
    }

    /** Adds the day to the list and returns a fresh, empty day. */
    public static DayModel addDay(ArrayList days, DayModel day) {
        // The list is raw, so nothing checks what it holds. The list keeps a reference to the
        // added day, so later changes to that object show up in the list.
        days.add(day);
        // Callers go on filling the returned blank day, which keeps them from changing the one
        // already stored.
        return new DayModel();
    }

    @Override
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy
            , HlsPlaylistParserFactory playlistParserFactory, CmcdConfiguration cmcdConfiguration) {
        // Builds a new tracker on each call and passes all four arguments through unchanged.
        return new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory, cmcdConfiguration);
    }

    @Override
    public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        // A DecoderQueryException from the lookup propagates to the caller as is.
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }

    @Override
    public CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        // Delegates to the library's default factory, so the CMCD setup is whatever that default
        // produces for the item.
        return CmcdConfiguration.Factory.DEFAULT.createCmcdConfiguration(mediaItem);
    }

    /** Makes the locale the default and returns an empty configuration. */
    public static Configuration localeConfiguration(Locale locale) {
        // Changes the default for the whole process, so all later locale-sensitive formatting uses
        // it.
        Locale.setDefault(locale);
        // The returned configuration is blank and carries no locale; any locale it needs must be
        // set on it separately.
        return new Configuration();
    }

    /** Returns twice the integer quotient plus the offset. */
    public static int doubleQuotientPlus(int dividend, int divisor, int offset) {
        // Integer division truncates before the doubling, so (7, 2, 1) gives 3 + 3 + 1 = 7, while
        // (6, 2, 1) also gives 7. A zero divisor throws ArithmeticException.
        int quotient = dividend / divisor;
        return quotient + quotient + offset;
    }

    public static int scaleAndOffset(int value, int numerator, int denominator, int offset) {
        // Multiplies before dividing to keep precision, at the risk of int overflow: (5, 3, 2, 1)
        // gives 15 / 2 + 1 = 8, where dividing first would give 5 * 1 + 1 = 6.
        return value * numerator / denominator + offset;
    }

    public static int trimmedEditTextLength(EditText text) {
        // Trimming drops leading and trailing characters up to the space character, so "  ab "
        // counts 2 and all-whitespace text counts 0.
        return text.getText().toString().trim().length();
    }

    public static int trimmedTextViewLength(TextView view) {
        return view.getText().toString().trim().length();
    }

    /** Hash step: {@code (value.hashCode() + addend) * multiplier}. */
    public static int hashCodeTerm(String value, int addend, int multiplier) {
        // Overflow wraps silently in int arithmetic, as usual for hash mixing, so the result can
        // be negative.
        return (value.hashCode() + addend) * multiplier;
    }

    public static String trimmedText(EditText text) {
        return text.getText().toString().trim();
    }

    public static String concatInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatIntString(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatIntStringInt(String prefix, int first, String separator, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concatUri(String prefix, Uri uri) {
        // StringBuilder appends the URI's toString(), or "null" for a null URI.
        return new StringBuilder(prefix).append(uri).toString();
    }

    public static String concatStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendLongAndString(StringBuilder builder, long value, String suffix) {
        // Mutates the caller's builder, so the long and suffix stay in it after the call.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderIntString(String prefix, int value, String suffix) {
        // Returns the unfinished builder so the caller can keep appending before calling toString.
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder builderIntStringIntString(String prefix, int first, String separator, int second,
            String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    public static StringBuilder builderStrings(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder builderFiveStrings(String first, String second, String third, String fourth,
            String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Finishes the builder with the suffix, stores its text as an intent extra
     * and starts a new builder with the next prefix.
     */
    public static StringBuilder appendAndPutExtra(StringBuilder builder, String suffix, Intent intent, String key,
            String nextPrefix) {
        // The suffix goes in before toString, so the extra holds the finished text.
        builder.append(suffix);
        intent.putExtra(key, builder.toString());
        // The old builder is left behind and the new one starts with the next prefix. This allows
        // a chain of extras, each built in its own builder.
        return new StringBuilder(nextPrefix);
    }

    public static void setWindowBackgroundColor(int color, Window window) {
        // Creates a new ColorDrawable each call from the packed ARGB color int.
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static int textLength(EditText text) {
        // Unlike trimmedEditTextLength, this one counts surrounding whitespace.
        return text.getText().toString().length();
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        // Returns the registrar's components without filtering or wrapping them.
        return registrar.getComponents();
    }

    @Override
    public void handle(Provider provider) {}

    @Override
    public void onMetadata(Metadata metadata) {
        // Metadata is dropped, as the renderer-capabilities factory's own metadata output does.
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // Nothing to redo, as with DownloadHelper's own listener.
    }
}

/*
 * Translates a media3 playback failure into an ErrorInfo that carries a numeric code and an
 * ExceptionKey category. A static table, filled once when the class loads, maps each known
 * exception class to an ErrorType. toErrorInfo first unwraps the ExoPlaybackException chain to the
 * underlying cause, then looks up that cause's exact class in the table. It switches on the
 * ErrorType to choose the code. Most cases keep the generic technicalError key, while DRM,
 * decoder, seek, parser, argument and IO failures get more specific keys. Anything null or
 * unmapped falls back to code 270100 with technicalError.
 */
package com.longtailvideo.jwplayer.player.error;

import android.media.MediaCodec;

import androidx.media3.common.IllegalSeekPositionException;
import androidx.media3.common.ParserException;
import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.decoder.DecoderException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.KeysExpiredException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.hls.SampleQueueMappingException;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.smoothstreaming.manifest.SsManifestParser;
import androidx.media3.exoplayer.source.BehindLiveWindowException;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;
import androidx.media3.extractor.text.SubtitleDecoderException;

import com.jwplayer.pub.api.errors.ExceptionKey;

import java.io.IOException;
import java.util.HashMap;

/**
 * Stateless utility holding only static members, so callers use it through the table and
 * toErrorInfo without creating an instance.
 */
public final class ExceptionMapper {
    /**
     * Keyed by exact runtime class, because lookups use getClass() and not instanceof, so a
     * subclass matches only when it has its own entry. InvalidResponseCodeException therefore
     * resolves apart from HttpDataSourceException, and an unlisted IOException subclass resolves
     * to nothing. Every ErrorType handled in toErrorInfo's switch must be put here, or that case
     * can never be reached.
     */
    public static final HashMap<Class<? extends Throwable>, ErrorType> exceptionKeys = new HashMap<>();

    static {
        exceptionKeys.put(HttpDataSource.InvalidResponseCodeException.class, ErrorType.HttpInvalidResponseCodeException);
        exceptionKeys.put(HttpDataSource.HttpDataSourceException.class, ErrorType.HttpDataSourceException);
        exceptionKeys.put(HttpDataSource.CleartextNotPermittedException.class, ErrorType.ClearTextNotPermitted);
        exceptionKeys.put(HttpDataSource.InvalidContentTypeException.class, ErrorType.InvalidContentTypeException);
        exceptionKeys.put(AssetDataSource.AssetDataSourceException.class, ErrorType.AssetDataSourceException);
        exceptionKeys.put(ContentDataSource.ContentDataSourceException.class, ErrorType.ContentDataSourceException);
        exceptionKeys.put(FileDataSource.FileDataSourceException.class, ErrorType.FileDataSourceException);
        exceptionKeys.put(RawResourceDataSource.RawResourceDataSourceException.class, ErrorType.RawResourceDataSourceException);
        exceptionKeys.put(MediaCodecRenderer.DecoderInitializationException.class, ErrorType.DecoderInitializationException);
        exceptionKeys.put(MediaCodecUtil.DecoderQueryException.class, ErrorType.DecoderQueryException);
        exceptionKeys.put(MediaCodec.CryptoException.class, ErrorType.DrmCryptoException);
        exceptionKeys.put(DefaultDrmSessionManager.MissingSchemeDataException.class, ErrorType.DrmMissingSchemeDataException);
        exceptionKeys.put(DrmSession.DrmSessionException.class, ErrorType.DrmSessionException);
        exceptionKeys.put(KeysExpiredException.class, ErrorType.DrmKeysExpiredException);
        exceptionKeys.put(UnsupportedDrmException.class, ErrorType.UnsupportedDrmException);
        exceptionKeys.put(DecoderException.class, ErrorType.AudioDecoderException);
        exceptionKeys.put(AudioProcessor.UnhandledAudioFormatException.class, ErrorType.AudioProcessorUnhandledFormatException);
        exceptionKeys.put(AudioSink.ConfigurationException.class, ErrorType.AudioSinkConfigurationException);
        exceptionKeys.put(AudioSink.InitializationException.class, ErrorType.AudioSinkInitializationException);
        exceptionKeys.put(AudioSink.WriteException.class, ErrorType.AudioSinkWriteException);
        exceptionKeys.put(DefaultAudioSink.InvalidAudioTrackTimestampException.class, ErrorType.InvalidAudioTrackTimestampException);
        exceptionKeys.put(SubtitleDecoderException.class, ErrorType.SubtitleDecoderException);
        exceptionKeys.put(SampleQueueMappingException.class, ErrorType.HlsSampleQueueMappingException);
        exceptionKeys.put(HlsPlaylistTracker.PlaylistResetException.class, ErrorType.HlsPlaylistResetException);
        exceptionKeys.put(HlsPlaylistTracker.PlaylistStuckException.class, ErrorType.HlsPlaylistStuckException);
        exceptionKeys.put(SsManifestParser.MissingFieldException.class, ErrorType.SsMissingFieldException);
        exceptionKeys.put(DashManifestStaleException.class, ErrorType.DashManifestStaleException);
        exceptionKeys.put(BehindLiveWindowException.class, ErrorType.BehindLiveWindowException);
        exceptionKeys.put(UnrecognizedInputFormatException.class, ErrorType.UnrecognizedInputFormatException);
        exceptionKeys.put(IllegalSeekPositionException.class, ErrorType.IllegalSeekPositionException);
        exceptionKeys.put(ParserException.class, ErrorType.ParserException);
        exceptionKeys.put(IllegalArgumentException.class, ErrorType.IllegalArgumentException);
        exceptionKeys.put(IOException.class, ErrorType.IOException);
        exceptionKeys.put(ExoPlaybackException.class, ErrorType.ExoPlaybackException);
    }

    /**
     * Never returns null: a null argument, an unmapped cause and the switch default all yield the
     * same fallback object built on the next lines.
     */
    public static ErrorInfo toErrorInfo(ExoPlaybackException exoPlaybackException) {
        ExceptionKey exceptionKey = ExceptionKey.technicalError;
        // Fallback result of code 270100 with technicalError, returned for a null argument, for a
        // cause whose class has no table entry and for the switch default.
        ErrorInfo errorInfo = new ErrorInfo(270100, exceptionKey);
        if (exoPlaybackException == null) {
            return errorInfo;
        }
        // Widened to Throwable so the loop below can step into causes that are not playback
        // exceptions.
        Throwable th = exoPlaybackException;
        // Unwrap playback exceptions down to the underlying cause
        while (th.getCause() != null && (th instanceof ExoPlaybackException)) {
            th = th.getCause();
        }
        // Exact-class lookup: for example, an IOException subclass with no entry of its own
        // returns null here and gives the 270100 fallback, not the IOException code.
        ErrorType errorType = exceptionKeys.get(th.getClass());
        if (errorType == null) {
            return errorInfo;
        }
        switch (errorType) {
            case HttpDataSourceException:
                return new ErrorInfo(271000, exceptionKey);
            case HttpInvalidResponseCodeException:
                // The HTTP status is added to the 271000 base, so a 404 response gives 271404 and
                // a 503 gives 271503. The cast holds because only InvalidResponseCodeException is
                // registered under this ErrorType.
                return new ErrorInfo(((HttpDataSource.InvalidResponseCodeException) th).responseCode + 271000, exceptionKey);
            case ClearTextNotPermitted:
                return new ErrorInfo(271010, exceptionKey);
            case InvalidContentTypeException:
                return new ErrorInfo(271020, exceptionKey);
            case AssetDataSourceException:
                return new ErrorInfo(271710, exceptionKey);
            case ContentDataSourceException:
                return new ErrorInfo(271720, exceptionKey);
            case FileDataSourceException:
                return new ErrorInfo(271730, exceptionKey);
            case RawResourceDataSourceException:
                return new ErrorInfo(271740, exceptionKey);
            case DecoderInitializationException:
                // With no codecInfo the failure is reported as unplayable video, code 272002 with
                // cantPlayVideo. When a codec was found but could not start, it stays a technical
                // error with code 272001.
                return ((MediaCodecRenderer.DecoderInitializationException) th).codecInfo == null ? new ErrorInfo(272002, ExceptionKey.cantPlayVideo) : new ErrorInfo(272001, exceptionKey);
            case DecoderQueryException:
                return new ErrorInfo(272003, exceptionKey);
            case AudioDecoderException:
                return new ErrorInfo(274100, exceptionKey);
            case DrmCryptoException:
                // All five DRM cases, codes 276001 through 276005, use the protectedContent key so
                // callers can group them apart from technical errors.
                return new ErrorInfo(276005, ExceptionKey.protectedContent);
            case DrmMissingSchemeDataException:
                return new ErrorInfo(276001, ExceptionKey.protectedContent);
            case DrmSessionException:
                return new ErrorInfo(276002, ExceptionKey.protectedContent);
            case DrmKeysExpiredException:
                return new ErrorInfo(276003, ExceptionKey.protectedContent);
            case UnsupportedDrmException:
                return new ErrorInfo(276004, ExceptionKey.protectedContent);
            case AudioProcessorUnhandledFormatException:
                return new ErrorInfo(274101, exceptionKey);
            case AudioSinkConfigurationException:
                return new ErrorInfo(274102, exceptionKey);
            case AudioSinkInitializationException:
                return new ErrorInfo(274103, exceptionKey);
            case AudioSinkWriteException:
                return new ErrorInfo(274104, exceptionKey);
            case InvalidAudioTrackTimestampException:
                return new ErrorInfo(274105, exceptionKey);
            case SubtitleDecoderException:
                return new ErrorInfo(270101, exceptionKey);
            case HlsSampleQueueMappingException:
                return new ErrorInfo(270000, exceptionKey);
            case HlsPlaylistResetException:
                return new ErrorInfo(270001, exceptionKey);
            case HlsPlaylistStuckException:
                return new ErrorInfo(270100, exceptionKey);
            case SsMissingFieldException:
                return new ErrorInfo(274300, exceptionKey);
            case DashManifestStaleException:
                // This branch is the only one whose code begins with 373 rather than 27.
                return new ErrorInfo(373100, exceptionKey);
            case BehindLiveWindowException:
                return new ErrorInfo(274200, exceptionKey);
            case UnrecognizedInputFormatException:
                return new ErrorInfo(274201, exceptionKey);
            case IllegalSeekPositionException:
                // The seek and parser cases report liveStreamDown, IllegalArgumentException
                // reports badConnection and IOException reports cantPlayVideo, while the other
                // branches keep technicalError.
                return new ErrorInfo(274202, ExceptionKey.liveStreamDown);
            case ParserException:
                return new ErrorInfo(274600, ExceptionKey.liveStreamDown);
            case IllegalArgumentException:
                return new ErrorInfo(274000, ExceptionKey.badConnection);
            case IOException:
                return new ErrorInfo(274002, ExceptionKey.cantPlayVideo);
            case ExoPlaybackException:
                // Reached when the unwrapping loop ends on an ExoPlaybackException that has no
                // cause.
                return new ErrorInfo(270102, exceptionKey);
            default:
                return errorInfo;
        }
    }
}

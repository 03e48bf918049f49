// Stand-in for the video player SDK's com.longtailvideo.jwplayer.player.error.ErrorType, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.player.error;

public enum ErrorType {
    HttpInvalidResponseCodeException, HttpDataSourceException, ClearTextNotPermitted, InvalidContentTypeException, AssetDataSourceException, ContentDataSourceException, FileDataSourceException, RawResourceDataSourceException, DecoderInitializationException, DecoderQueryException, DrmCryptoException, DrmMissingSchemeDataException, DrmSessionException, DrmKeysExpiredException, UnsupportedDrmException, AudioDecoderException, AudioProcessorUnhandledFormatException, AudioSinkConfigurationException, AudioSinkInitializationException, AudioSinkWriteException, InvalidAudioTrackTimestampException, SubtitleDecoderException, HlsSampleQueueMappingException, HlsPlaylistResetException, HlsPlaylistStuckException, SsMissingFieldException, DashManifestStaleException, BehindLiveWindowException, UnrecognizedInputFormatException, IllegalSeekPositionException, ParserException, IllegalArgumentException, IOException, ExoPlaybackException;
}

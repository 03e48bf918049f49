/*
 * Supplies media3 with the extractor list for one container format chosen by an integer code,
 * building a fresh array of new extractors on every call. Code 0 gives an empty array. Codes 1 to
 * 13 each give a single extractor: AMR, FLAC, FLV, Matroska, MP3, fragmented MP4, MP4, Ogg, AC-3,
 * AC-4, ADTS, PS and TS, in that order. Every other value gives WAV.
 */
package app.media.extractors;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.google.common.collect.ImmutableList;

public final class ExtractorFactory implements ExtractorsFactory {
    // Selects which container format's extractor is created.
    public final int type;

    /**
     * This constructor always stores 0, so instances built here return an empty extractor array.
     */
    public ExtractorFactory() {
        this.type = 0;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // This subtitle parser factory, which supports no formats, is shared by the Matroska, both
        // MP4 and the TS extractors built below.
        SubtitleParser.Factory factory = SubtitleParser.Factory.UNSUPPORTED;
        // Each nonzero case returns exactly one extractor, so only that format is tried on the
        // input; negative values and values above 13 fall through to WAV.
        switch (this.type) {
            case 0:
                return new Extractor[0];
            case 1:
                return new Extractor[]{new AmrExtractor(0)};
            case 2:
                return new Extractor[]{new FlacExtractor()};
            case 3:
                return new Extractor[]{new FlvExtractor()};
            case 4:
                return new Extractor[]{new MatroskaExtractor(factory, 2)};
            case 5:
                return new Extractor[]{new Mp3Extractor()};
            case 6:
                return new Extractor[]{new FragmentedMp4Extractor(factory, 32)};
            case 7:
                return new Extractor[]{new Mp4Extractor(factory, 16)};
            case 8:
                return new Extractor[]{new OggExtractor()};
            case 9:
                return new Extractor[]{new Ac3Extractor()};
            case 10:
                return new Extractor[]{new Ac4Extractor()};
            case 11:
                return new Extractor[]{new AdtsExtractor(0)};
            case 12:
                return new Extractor[]{new PsExtractor()};
            case 13:
                // A new TimestampAdjuster and payload reader factory are made on every call, so
                // extractors from different calls share no timestamp state.
                return new Extractor[]{new TsExtractor(1, 1, factory, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(0, ImmutableList.of()), 112800)};
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }
}

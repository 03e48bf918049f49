/*
 * Consumes each CuesWithTiming for a subtitle track, encodes its cues into bytes and writes them
 * as one sample to the wrapped output a of a SubtitleTranscodingTrackOutput. The constructor
 * captures that output, a base time b and sample flags c. accept reuses the output's shared byte
 * buffer d, so calls must not overlap. The sample time is either b alone, or the cue start added
 * to b or to the output's i.s offset.
 */
package androidx.media3.extractor.text;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;

import com.google.common.collect.ImmutableList;

public final class a_2 implements Consumer {
    public final SubtitleTranscodingTrackOutput a;
    public final long b;
    public final int c;

    public a_2(SubtitleTranscodingTrackOutput output, long timeOffset, int writeFlags) {
        this.a = output;
        this.b = timeOffset;
        this.c = writeFlags;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        long adjustedTime;
        CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
        SubtitleTranscodingTrackOutput subtitleTranscodingTrackOutput = this.a;
        // Requires the output's i to be set before any cue arrives; checkStateNotNull throws
        // otherwise.
        Assertions.checkStateNotNull(subtitleTranscodingTrackOutput.i);
        ImmutableList<Cue> immutableList = cuesWithTiming.cues;
        subtitleTranscodingTrackOutput.c.getClass();
        byte[] encoded = subtitleTranscodingTrackOutput.c.encode(immutableList, cuesWithTiming.durationUs);
        ParsableByteArray parsableByteArray = subtitleTranscodingTrackOutput.d;
        parsableByteArray.getClass();
        // Resets d to wrap the encoded bytes, so sampleData reads exactly encoded.length bytes
        // from its start.
        parsableByteArray.reset(encoded, encoded.length);
        subtitleTranscodingTrackOutput.a.sampleData(parsableByteArray, encoded.length);
        long cueTime = cuesWithTiming.startTimeUs;
        long sampleTime = this.b;
        // A cue start equal to this constant skips the offset step: i.s must then still be
        // Long.MAX_VALUE, and the sample time stays b.
        if (cueTime == -9223372036854775807L) {
            Assertions.checkState(subtitleTranscodingTrackOutput.i.s == Long.MAX_VALUE);
        } else {
            long offset = subtitleTranscodingTrackOutput.i.s;
            // Long.MAX_VALUE in i.s means no offset is set. For example, b=1000 with cue start 500
            // gives 1500, while i.s=2000 gives 2500 and ignores b.
            if (offset == Long.MAX_VALUE) {
                adjustedTime = sampleTime + cueTime;
            } else {
                adjustedTime = offset + cueTime;
            }
            sampleTime = adjustedTime;
        }
        // Metadata covers exactly the bytes written above, with end offset 0 and no crypto data.
        subtitleTranscodingTrackOutput.a.sampleMetadata(sampleTime, this.c, encoded.length, 0, null);
    }
}

package app.media.adapters;

import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;

// Kind 0 passes the track through unchanged; any other kind escapes the string with the held escaper.
public final class FunctionAdapter implements Function
{
    public final int kind;
    public final Object source;
    
    public FunctionAdapter(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            case 0: {
                final Track track = (Track)o;
                return track;
            }
            default: {
                // Any nonzero kind lands here, so source must be an Escaper and the input a
                // String, or the casts throw ClassCastException.
                return ((Escaper)this.source).escape((String)o);
            }
        }
    }
}

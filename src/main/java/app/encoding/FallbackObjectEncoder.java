/*
 * Rejects a value by throwing an EncodingException whose message names the value's canonical
 * class, and ignores the second argument.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

// Used when no encoder is registered for a value's type.
public final class FallbackObjectEncoder implements ObjectEncoder
{
    @Override
    public final void encode(final Object o, final Object o2) {
        final FallbackObjectEncoder e = JsonDataEncoderBuilder.e;
        final StringBuilder sb = new StringBuilder();
        sb.append("Couldn't find encoder for type ");
        // getCanonicalName returns null for anonymous and local classes, so the message then ends
        // in "null".
        sb.append(o.getClass().getCanonicalName());
        throw new EncodingException(sb.toString());
    }
}

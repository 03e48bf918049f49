/*
 * Writes one primitive value into the ValueEncoderContext passed as the second argument. The kind
 * fixed at construction chooses the cast: kind 0 treats the value as a String, and any other kind
 * treats it as a Boolean.
 */
package app.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder
{
    public final int kind;
    
    public PrimitiveValueEncoder(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final int kind = this.kind;
        final ValueEncoderContext valueEncoderContext = (ValueEncoderContext)o2;
        // A value of the wrong type for this kind fails with ClassCastException before anything is
        // added to the context.
        if (kind != 0) {
            final Boolean b = (Boolean)o;
            final FallbackObjectEncoder e = JsonDataEncoderBuilder.e;
            valueEncoderContext.add(b);
        }
        else {
            final String s = (String)o;
            final FallbackObjectEncoder e2 = JsonDataEncoderBuilder.e;
            valueEncoderContext.add(s);
        }
    }
}

/*
 * Supplies a set of NamedFlag values by asking a ResolverImpl for the set under Schema.DEFAULT;
 * other dispatch tokens go to LambdaBase. It also carries a static helper that folds five bytes
 * into an int.
 */
package app.core;

import java.util.Set;

@KeepMarker4
public final class BqiSetProvider extends LambdaBase<Set<? extends NamedFlag>> implements Provider5<Set<? extends NamedFlag>> {
    public final ResolverImpl source;
    public BqiSetProvider(ResolverImpl source) {
        super(0);
        this.source = source;
    }

    /**
     * Needs at least five bytes. The first four are folded through helper calls, and the result is
     * XORed with buffer[4] through the (~a & b) | (~b & a) form. The outcome is then masked by an
     * unsigned byte from ClassRegistry3.
     */
    public static int combineBytes(byte[] buffer) {
        int prefix = CloseableStream.toUnsignedInt(ClassRegistry3.emptyBytes()[154]);
        int index = ViewStyle.mix(buffer[0], buffer[1]);
        int suffix = PrefixFilteredLines.xor(index, buffer[2]);
        int data = buffer[3];
        int nextByte = ForwardingCollection.xor(suffix, data);
        int terminator = buffer[4];
        int prefixMask = ~nextByte & terminator;
        int suffixMask = ~terminator & nextByte;
        return ErrorMessage.bitwiseAnd(prefix, prefixMask | suffixMask);
    }

    private Object dispatchInternal(int token, Object... args) {
        int index = token % (0x4f9f5f50 ^ DispatchSeed.value());
        switch (index) {
            case 948:
                return (Set) source.invoke(111275, Schema.DEFAULT, null);
        }
        // Unmatched cases pass the already reduced index, not the raw token, to the superclass.
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return dispatchInternal(token, args);
    }
}

/*
 * Pairs a name with a client factory and a helper, both checked at construction; the one
 * constructor shown leaves accessor and adapter null. The selector hands out the helper, or throws
 * IllegalStateException when it is null. It hands out the factory after passing its presence to a
 * state check. A static dispatcher returns the larger of two Doubles.
 */
package app.core;

@Keep2
public final class TypedKey<O extends Marker49> {
    @Keep2
    public final ClientFactory<?, O> factory;
    @Keep2
    private final ListAccessor<?, O> accessor;
    @Keep2
    public final CharHelper<?> helper;
    public final String name;
    @Keep2
    private final TestAdapter<?> adapter;

    @Keep2
    public <C extends RemoteClient> TypedKey(String name, ClientFactory<C, O> clientFactory, CharHelper<C> charHelper) {
        int seed = Clock3.nextSeed();
        // 0x70d6 is 28886, so the offset is seed XOR 28886.
        short offset = (short) (~28886 & seed | ~seed & 0x70d6);
        // decode the check message
        int[] codes = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each character is shifted by three times the offset plus its index.
            codes[length] = codec.fromValue(IntSum.add(IntMath.add(offset, offset), offset) + length + value);
            // (length & 1) + (length | 1) equals length + 1.
            length = (length & 1) + (length | 1);
        }
        // Both arguments are checked before any field is set, each with its own decoded message.
        RequestManager4.requireNonNull(345336, clientFactory, new String(codes, 0, length));
        RequestManager4.requireNonNull(345336, charHelper,
                StringDecoder.decode("",
                (short) (SeedProvider.nextInt() ^ 0xffffbbb1)));
        this.name = name;
        this.factory = clientFactory;
        // This constructor never sets accessor or adapter, so both stay null.
        this.accessor = null;
        this.helper = charHelper;
        this.adapter = null;
    }

    private Object getOrFail(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ Constants3.key());
        if (code == 1) {
            // A missing helper raises IllegalStateException with a decoded message instead of
            // returning null.
            if (this.helper == null) {
                int seed = SeedProvider.nextInt();
                short offset = (short) ((seed | 0xfffffc42) & (~seed | ~-958));
                // decode the failure message
                int[] codes = new int[""
                        .length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // By the identity (a & b) + (a | b) = a + b, doubled is 2 * offset, and the
                    // shift becomes 2 * offset plus the index. Offset 5 at index 3 subtracts 13.
                    int doubled = (offset & offset) + (offset | offset);
                    codes[length] = codec.fromValue(value - ((doubled & length) + (doubled | length)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                String message = new String(codes, 0, length);
                throw new IllegalStateException(message);
            }
            return this.helper;
        } else if (code != 2) {
            return null;
        } else {
            boolean present = this.factory != null;
            String message = LabelDecoder.decode("",
                    (short) IntOps2.xor(SeedProvider.nextInt(), -16908));
            // The message is decoded before the check, even when the factory is present.
            ArgumentChecks.checkState(226385, present, message);
            return this.factory;
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ Constants3.key())) {
            case 4:
                // Expects two boxed Doubles and returns the larger as a boxed Double; Math.max
                // yields NaN if either argument is NaN.
                return Math.max(((Double) args[0]).doubleValue(), ((Double) args[1]).doubleValue());
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return getOrFail(i, args);
    }
}

/*
 * Singleton dispatcher that copies two values from a DispatchBase19 source into an EncodedValue:
 * first a string under one computed name, then a byte array under a second computed name. Each
 * name is built by walking a code-point cursor and shifting every code point by an offset made
 * from a key-derived short and the code point's position. The single instance is created in the
 * static initializer.
 */
package app.core;

@KeepMarker4
public final class ConfigReader2 implements TypedDispatcher3<DispatchBase19> {
    public static final ConfigReader2 INSTANCE;

    private ConfigReader2() {
    }

    private Object dispatchDecode(int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 231: {
                final DispatchBase19 source = (DispatchBase19) array[0];
                final EncodedValue encodedValue = (EncodedValue) array[1];
                // The string value is read from the source before its name is built.
                final String value = (String) source.dispatch(11513, new Object[] {});
                final short shift = (short) ViewStyle.mix(KeyState.key(), 17985);
                final int[] codes = new int["".length()];
                final CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    final int decoded = codec.decode(codePoint);
                    // Each output code point is the decoded input plus three times the shift plus
                    // the running index, re-encoded by the same CharCodec that decoded it. For
                    // shift 5 at index 2 the added offset is 5+5+5+2 = 17.
                    codes[count] = codec.encode(IntMath2.add(IntAdder.add(IntMath2.add(shift, shift) + shift, count), decoded));
                    count++;
                }
                // new String(codes, 0, count) uses only the filled prefix of the buffer.
                final EncodedValue withValue = (EncodedValue) encodedValue.dispatch(31755, new Object[] {
                        new String(codes, 0, count),
                        value
                });
                final byte[] bytes = (byte[]) source.dispatch(310798, new Object[] {});
                final int seed = SeedSource.value();
                final short shift2 = (short) (seed ^ 0x5f2d);
                final int[] codes2 = new int["".length()];
                final CodePointCursor cursor2 = new CodePointCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    final int codePoint = cursor2.next();
                    final CharCodec codec = CharCodec.of(codePoint);
                    final int decoded = codec.decode(codePoint);
                    // This name uses twice the shift plus the index, not three times: shift 3 at
                    // index 1 adds 3+3+1 = 7.
                    codes2[count2] = codec.encode(IntAdder.add(shift2 + shift2 + count2, decoded));
                    count2 = IntMath2.add(count2, 1);
                }
                final EncodedValue withBytes = (EncodedValue) encodedValue.dispatch(338715, new Object[] {
                        new String(codes2, 0, count2),
                        bytes
                });
                // Both stores go through encodedValue, and the method returns null either way.
                return null;
            }
        }
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchDecode(n, array);
    }

    static {
        INSTANCE = new ConfigReader2();
    }
}

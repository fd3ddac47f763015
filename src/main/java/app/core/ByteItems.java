/*
 * Builder that collects an Iterable of SettingsLookup and a byte array, then produces a
 * BytesPayload. One code sets the items and rejects null. Another stores the bytes. Both setters
 * return this for chaining. The build code collects a description of missing fields when items is
 * null, throws IllegalStateException if that description is non-empty, and otherwise wraps both
 * fields with a null third argument.
 */
package app.core;

@KeepMarker4
public final class ByteItems extends DispatchBase8 {
    @KeepMarker4
    public Iterable<SettingsLookup> items;
    public byte[] bytes;

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                {
                    // Casts the argument to Iterable; a ClassCastException is passed to
                    // ExceptionSupport and whatever exception it returns is thrown in its place.
                    Object value = args[0];
                    try {
                        return (Iterable) value;
                    } catch (ClassCastException e) {
                        throw (ClassCastException) ExceptionSupport.dispatchStatic(257088, e);
                    }
                }
            default:
                return null;
        }
    }

    private Object handle(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        if (code == 1) {
            Iterable<SettingsLookup> current = this.items;
            // Stays empty unless items is null, and only a non-empty value makes the build fail.
            String missing = "";
            if (current == null) {
                StringBuilder builder = new StringBuilder().append("");
                int seed = RandomSource3.seed();
                short first = (short) ((seed | 0xffff9bb1) & (~seed | ~-25679));
                short second = (short) PrefixFilteredLines.xor(RandomSource3.seed(), -9025);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                // Each code point is mapped through CharMapper with an offset that grows by one
                // per position, plus two seed-derived shorts.
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codes[length] = mapper.charOf(mapper.codeOf(codePoint) - (first + length) - second);
                    length = IntMath.add(length, 1);
                }
                missing = builder.append(new String(codes, 0, length)).toString();
            }
            if (missing.isEmpty()) {
                // bytes is not checked here, so the payload may receive null if the byte setter
                // was never called.
                return new BytesPayload(this.items, this.bytes, null);
            }
            throw new IllegalStateException(ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.seed(), 1579), (short) PrefixFilteredLines.xor(RandomSource.seed(), 4998)) + missing);
        } else if (code == 2) {
            Iterable iterable = (Iterable) args[0];
            // A null Iterable is refused with NullPointerException and the current items value is
            // left unchanged.
            if (iterable != null) {
                this.items = iterable;
                return this;
            }
            throw new NullPointerException(TextCodecKt.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 16099), (short) ForwardingCollection.xor(KeyState.key(), 2929)));
        } else if (code != 3) {
            return null;
        } else {
            // Stores the caller's array reference, so later changes by the caller show up in the
            // built payload.
            this.bytes = (byte[]) args[0];
            return this;
        }
    }

    public ByteItems() {
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}

/*
 * Builds one Boolean configuration flag in the static initializer from a URI-backed request. The
 * flag's current value is then exposed through the selector-based dispatch.
 */
package app.core;

import android.net.Uri;

public final class FeatureFlags2 implements Invoker7 {

    @Keep2
    public static final ConfigFlag<Boolean> flag;

    static {
        int seed = SeedSource.nextInt();
        Uri uri = (Uri) UriCache.buildUri(65231,
                TextDecoder4.decode("", (short) ((seed | 0x6d97) & (~seed | ~28055))));
        UriRequest request = new UriRequest(uri);
        short key = (short) ShortMath2.combine(Clock3.nextSeed(), 17883);
        short offset = (short) ShortMath.mix(Clock3.nextSeed(), 6751);
        int[] decoded = new int["".length()];
        // A string is rebuilt here code point by code point: each one is shifted by the key plus
        // its own position and its byte length, minus the offset.
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int c = iterator.nextChar();
            CharCodec codec = CharCodec.of(c);
            int value = codec.byteLength(c);
            decoded[length] = codec.toCodePoint(IntOps.add(IntMath.plus(key, length), value) - offset);
            // Adds one to length without using +: starting from length 3 and carry 1, the steps
            // give length 2 carry 2, then length 0 carry 4, then length 4 carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // The request turns the rebuilt string and the false argument into the flag; the cast to
        // ConfigFlag<Boolean> is unchecked.
        flag = (ConfigFlag<Boolean>) request.dispatch(103602, new String(decoded, 0, length), false);
    }

    /**
     * Only reduced selector 1282 is handled, reading the flag's value and unboxing it, which
     * throws if the flag yields null; other selectors give null.
     */
    private Object getFlag(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ Constants3.key())) {
            case 1282:
                return ((Boolean) flag.dispatch(341496)).booleanValue();

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return getFlag(i, objArr);
    }
}

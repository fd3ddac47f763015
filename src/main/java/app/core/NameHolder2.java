/*
 * Mutable holder for one name with a validating build step. One branch stores a non-null name and
 * returns the holder so calls can be chained. Another checks that the name is set and wraps it in
 * a StringValue, throwing IllegalStateException when it is missing. A static helper reports
 * whether a byte array is empty.
 */
package app.core;

@KeepMarker4
public final class NameHolder2 extends DispatchBase32 {

    /**
     * Stays null until the RecordKey constructor or the setter branch assigns it.
     */
    public String name;

    public NameHolder2() {
    }

    private NameHolder2(RecordKey key) {
        // Whatever the key returns is cast to String, so a non-String result throws
        // ClassCastException.
        this.name = (String) key.dispatch(222547);
    }

    /**
     * The second parameter is ignored; it only separates this public overload from the private one
     * it delegates to.
     */
    public NameHolder2(RecordKey key, FloatMath2 unused) {
        this(key);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchValidate(n, args);
    }

    private Object dispatchValidate(int n, Object[] args) {
        // The branch is picked by the remainder of n divided by a value derived from
        // KeyState.key().
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 1:
                // collects the missing-field description; empty when the name is set
                String missing = "";
                if (name == null) {
                    int base = RandomSource.nextInt();
                    short key1 = (short) ArithmeticKt.add(base, 15574);
                    int seed = RandomSource.nextInt();
                    short key2 = (short) ViewStyle.mix(seed, 17006);
                    String decoded = ClearFieldTask.decodeString("", key1, key2);
                    missing = "" + decoded;
                }
                // Throwing here ensures a StringValue is never built around a null name.
                if (!missing.isEmpty()) {
                    int seed = RandomSeeds.nextSeed();
                    short key3 = (short) ViewStyle.mix(seed, 31317);
                    int seed2 = RandomSeeds.nextSeed();
                    short key4 = (short) ((seed2 | 25408) & (~seed2 | ~25408));
                    String decoded = TextCodecKt.decodeString("", key3, key4);
                    throw new IllegalStateException(decoded + missing);
                }
                return new StringValue(name, null);

            case 2:
                String incoming = (String) args[0];
                // Null is refused with NullPointerException, so name is non-null after any setter
                // call that returns.
                if (incoming == null) {
                    int key5 = KeyState.key();
                    short shiftKey = (short) ViewStyle.mix(key5, 11134);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(cp);
                        int byteLen = category.byteLength(cp);
                        int keyMix = IntMath3.add(shiftKey, shiftKey);
                        int carry = shiftKey;
                        while (carry != 0) {
                            int tmp = keyMix ^ carry;
                            carry = (keyMix & carry) << 1;
                            keyMix = tmp;
                        }
                        int decoded = category.toCodePoint(byteLen - IntMath3.add(keyMix, index));
                        codePoints[index] = decoded;
                        // (i & 1) + (i | 1) equals i + 1.
                        index = (index & 1) + (index | 1);
                    }
                    String nullMessage = new String(codePoints, 0, index);
                    throw new NullPointerException(nullMessage);
                }
                name = incoming;
                return this;

            default:
                return null;
        }
    }

    public static Object check(int n, Object... args) {
        boolean emptyBytes;
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 7:
                byte[] bytes = (byte[]) args[0];
                // The test is delegated to TextViewObserver6, and its Boolean result is unboxed
                // and boxed again.
                emptyBytes = ((Boolean) TextViewObserver6.isEmptyBytes(118949, new Object[]{bytes})).booleanValue();
                return Boolean.valueOf(emptyBytes);

            default:
                return null;
        }
    }
}

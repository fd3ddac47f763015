/*
 * Supplies a value built fresh on every get(): a new ValueBuilder paired with a string assembled
 * from a seeded shift, returned as a Dispatcher66. The same build runs through invoke when the key
 * reduces to 1870. The static getInstance returns the shared singleton.
 */
package app.core;

@KeepMarker4
public final class ValueSupplier2 implements ValueSource5 {
    /**
     * Instance
     */
    public static final ValueSupplier2 INSTANCE = new ValueSupplier2();

    @Override
    public Object get() {
        // Each call builds a new ValueBuilder and a new string; nothing is cached.
        return (Object) buildDefaultTag(120817);
    }

    @Override
    public Object invoke(int key, Object... args) {
        return buildDefaultTag(key, args);
    }

    private Object buildDefaultTag(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1870: {
                ValueBuilder builder = new ValueBuilder();
                int seed = RandomSeeds.nextSeed();
                // (s | k) & (~s | ~k) equals s ^ k, so the mask is the seed XOR 0x22dd, truncated
                // to a short.
                short mask = (short) ((seed | 0x22dd) & (~seed | ~8925));
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int position = 0;
                // Decodes the obfuscated string one code point at a time.
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int width = category.byteLength(codePoint);
                    // Each code point is mask + position + width. With mask 1, position 2 and
                    // width 7, the result is 10.
                    codePoints[position] = category.toCodePoint(TreeNodeUtils2.add(mask, position) + width);
                    int carry = 1;
                    // Adds one to position with a carry loop, so it serves as both the write slot
                    // and the shift.
                    while (carry != 0) {
                        int sum = position ^ carry;
                        carry = (position & carry) << 1;
                        position = sum;
                    }
                }
                // The builder and the string are handed to StringId, and its result is cast to
                // Dispatcher66.
                return (Dispatcher66) (Object) StringId.dispatch(15350, builder,
                        new String(codePoints, 0, position));
            }
            default:
                return null;
        }
    }

    public static Object getInstance(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                // Keys with any other remainder return null rather than the singleton.
                return INSTANCE;
            default:
                return null;
        }
    }
}

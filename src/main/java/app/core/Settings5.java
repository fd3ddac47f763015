/*
 * Holds constant flags and three string keys computed once in the static block. Each key is built
 * from a cursor's code units, shifted by a key and salt derived from runtime seed sources.
 */
package app.core;

public final class Settings5
{

    public static final boolean DEBUG = false;
    public static final int VERSION = 1;
    public static final String KEY_VALUE,
    KEY_NAME,
    KEY_ID;

    public static final String TAG = "";

    static {
        short key = (short) SaltMixer.mix(RandomSource.nextInt(), 14108);
        short salt = (short) BitMixer.mix(RandomSource.nextInt(), 19429);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codeUnit = cursor.next();
            CodePointCategory category = CodePointCategory.of(codeUnit);
            chars[count] = category.toCodePoint(category.byteLength(codeUnit) - IntMath.add(key, count) - salt);
            count = IntMath2.add(count, 1);
        }
        KEY_NAME = new String(chars, 0, count);
        int seed = TertiaryKey.get();
        // Equivalent to seed XOR 0x1279; the salt below likewise reduces to seed2 XOR 0x6f1f.
        short valueKey = (short) (~4729 & seed | ~seed & 0x1279);
        int seed2 = TertiaryKey.get();
        short valueSalt = (short) ((seed2 | 0x6f1f) & (~seed2 | ~28447));
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int codeUnit = valueCursor.next();
            CodePointCategory category = CodePointCategory.of(codeUnit);
            valueChars[valueLength] = category.toCodePoint(IntMath.add(valueKey + valueLength, category.byteLength(codeUnit)) + valueSalt);
            // Adds one to valueLength, since (v & 1) + (v | 1) equals v + 1: for 2 it gives 0 + 3.
            valueLength = (valueLength & 1) + (valueLength | 1);
        }
        KEY_VALUE = new String(valueChars, 0, valueLength);
        short idKey = (short) SaltMixer.mix(SecondaryKey.get(), -10157);
        int seed3 = SecondaryKey.get();
        // The third key comes from TextCodecKt.decodeString with its own key and salt rather than
        // from an inline loop.
        KEY_ID =
            TextCodecKt.decodeString("", idKey, (short) (~-354 & seed3 | ~seed3 & ~0x161));
    }
}

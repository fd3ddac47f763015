/*
 * Static text helpers: three return their input unchanged, and the fourth rewrites each code point
 * by adding twice the offset plus its position to the category's byte length.
 */
package app.core;

@KeepMarker4
public class StringDecoder6 {

    // the text comes back as it stands; the keys are not used
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String encoded, short offset) {
        int len = encoded.length();
        // One slot per char is enough because each loop pass writes one code point; only the first
        // pos slots become the String.
        int[] buffer = new int[len];
        int pos = 0;
        // The offset is doubled, so an offset of 3 gives a key of 6.
        int key = (offset + offset);
        CharCursor c = new CharCursor(encoded);
        while (c.hasNext()) {
            int cp = c.nextChar();
            CodePointCategory cat = CodePointCategory.of(cp);
            int bytes = cat.byteLength(cp);
            int shift = pos + key;
            int mask = bytes;
            // Adds bytes to shift without the + operator. XOR keeps the sum without carries, and
            // AND shifted left carries the rest until none remain: shift 5 and mask 3 go to 6/2,
            // then 4/4, then 0/8, then 8/0, giving 8.
            while (mask != 0) {
                int safeBits = shift & mask;
                shift = shift ^ mask;
                mask = safeBits << 1;
            }
            buffer[pos] = cat.toCodePoint(shift);
            pos += 1;
        }
        return new String(buffer, 0, pos);
    }
}

/*
 * A singleton LabeledTransform whose label is computed once at class load. It passes RriMapper's
 * instance and null to the base.
 */
package app.core;

@KeepMarker4
public final class SentinelTransform extends LabeledTransform {
    public static final SentinelTransform INSTANCE = new SentinelTransform();

    private SentinelTransform() {
        super(decodeLabel(), RriMapper.INSTANCE, null);
    }

    // Builds the label handed to the base transform.
    private static String decodeLabel() {
        int seed = KeySupplier.value();
        // Derives a 16-bit key from KeySupplier's value; the cast to short keeps only the low 16
        // bits.
        short key = (short) ((seed | 0xffffaaea) & (~seed | ~-21782));
        // One slot per input char is enough, because each code point uses at least one char and
        // yields one code.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            int doubled = IntSum.add(key, key);
            // Since (a & b) + (a | b) equals a + b, each code is lowered by twice the key plus its
            // index; for example, with key 3, the code at index 2 drops by 8.
            codes[length] = codec.fromCode(code - ((doubled & length) + (doubled | length)));
            length = IntSum.add(length, 1);
        }
        // Only the first length slots are used, so a string with surrogate pairs yields fewer code
        // points than chars.
        return new String(codes, 0, length);
    }
}

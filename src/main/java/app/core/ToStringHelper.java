/*
 * A static helper that cannot be instantiated. Its single case writes into the caller's
 * StringBuilder and returns null, and the code is reduced by a seed-derived divisor before
 * matching.
 */
package app.core;

import androidx.annotation.RestrictTo;

/**
 * Helper for building short class tags of objects.
 */
@Keep2
public class ToStringHelper {

    /**
     * Prevents instantiation of this helper class.
     */
    private ToStringHelper() {}

    /**
     * Appends the simple class name of obj, an opening brace and its identity hash in hex to the
     * output; for a null obj a fixed text is appended instead.
     */
    public static Object appendObjectName(int deep, Object... args) {
        switch (deep % (0x4f9f5f50 ^ SelfHealer.getNewSeed())) {
            case 2:
                {
                    Object obj = args[0];
                    StringBuilder output = (StringBuilder) args[1];
                    String text;
                    if (obj == null) {
                        // For null, the appended text is built at runtime from a seed-derived key.
                        short key = (short) (RandomSeeds.nextSeed() ^ 0x5b29);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            // (shift & offset) + (shift | offset) equals shift + offset; for
                            // example, shift 4 and offset 10 give 0 + 14 = 14.
                            int shift = key + count;
                            codes[count] = mapper.fromOffset((shift & offset) + (shift | offset));
                            count = (count & 1) + (count | 1);
                        }
                        text = new String(codes, 0, count);
                    } else {
                        String simpleName = obj.getClass().getSimpleName();
                        // Anonymous classes have an empty simple name, so the part after the last
                        // dot is used: a.b.Outer$1 gives Outer$1. A name with no dot, or with a
                        // dot only at index 0, is kept whole.
                        if (simpleName == null || simpleName.length() <= 0) {
                            String name = obj.getClass().getName();
                            final int lastDot = name.lastIndexOf('.');
                            if (lastDot > 0) {
                                name = name.substring(lastDot + 1);
                            }
                            simpleName = name;
                        }
                        // Only an opening brace is written here.
                        output.append(simpleName);
                        output.append('{');
                        // identityHashCode ignores any overridden hashCode, so 255 always prints
                        // as ff for that object whatever its class computes.
                        text = Integer.toHexString(System.identityHashCode(obj));
                    }
                    // Both the null branch and the non-null branch end here, each appending its
                    // own text.
                    output.append(text);
                    return null;
                }
            default:
                return null;
        }
    }
}

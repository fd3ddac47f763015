/*
 * Wraps another Pattern annotation instance and implements Pattern by routing both annotation
 * methods through an integer-keyed switch. One case yields Pattern.class. The other case rebuilds
 * the wrapped pattern's string character by character, shifting each value by an offset built from
 * SeedSource.seed and KeyMixer.mix plus the character's position.
 */
package app.core;

import org.intellij.lang.annotations.Pattern;

public class PatternHolder implements Pattern {

    public Pattern pattern;

    public PatternHolder(Pattern cache) {
        pattern = cache;
    }

    private Object decodeValue(int pos, Object... args) {
        Object object;
        switch (pos % (0x4f9f5f50 ^ KeyState.key())) {
            case 1394: {
                object = Pattern.class;
                break;
            }

            // decodes the wrapped pattern's value
            case 3578: {
                String value = this.pattern.value();
                // start is computed once per call, so every character uses the same base and
                // differs only by its index.
                short start = (short) KeyMixer.mix(SeedSource.seed(), -17298);
                int[] aValue = new int[value.length()];
                CharCursor startIterator = new CharCursor(value);
                int index = 0;
                while (startIterator.hasNext()) {
                    int codePoint = startIterator.nextChar();
                    CodePointCategory type = CodePointCategory.of(codePoint);
                    // The category of each code point converts its reduced value back, so each
                    // output entry keeps that code point's category.
                    aValue[index] = type.toCodePoint(type.byteLength(codePoint) - IntSum.add(SumOps.add(IntSum.add(start, start), start), index));
                    // (index & 1) + (index | 1) equals index + 1 for any int. For example, 4 gives
                    // 0 + 5 = 5, and 5 gives 1 + 5 = 6.
                    index = (index & 1) + (index | 1);
                }
                // The buffer holds one entry per char of the input, and only the first index
                // entries become the string, so fewer yielded items give a shorter result.
                object = new String(aValue, 0, index);
                break;
            }
            default:
                return null;
        }
        return object;
    }

    public Object dispatch(int pos, Object... args) {
        return decodeValue(pos, args);
    }

    @Override
    public Class annotationType() {
        return (Class) decodeValue(143363);
    }

    @Override
    public String value() {
        return (String) decodeValue(310538);
    }
}

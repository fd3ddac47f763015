/*
 * Wraps another Language annotation instance and serves each of its members through a keyed
 * handler. annotationType returns the Language class itself. prefix, suffix and value each read
 * the matching string from the delegate and return a copy transformed code point by code point,
 * each with its own mask taken from KeyState or a random seed. Remainders without a case return
 * null, so each public method relies on its fixed key landing on the right case.
 */
package app.core;

import org.intellij.lang.annotations.Language;

public class LanguageWrapper implements Language {
    /**
     * The field is public and mutable, so the wrapped annotation can be replaced after
     * construction. If the delegate is null, the three string methods throw NullPointerException.
     */
    public Language delegate;

    public LanguageWrapper(Language language) {
        this.delegate = language;
    }

    private Object handle(int i, Object... objects) {
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i2) {
            case 1394: {
                Class clazz = Language.class;
                return clazz;
            }
            case 2976: {
                // Decodes the wrapped prefix
                String string = this.delegate.prefix();
                // Both shifts come from KeyState.key(). Each output code point combines s, the
                // index and the mapped input value through CacheLoadTask.add, then subtracts s2.
                short s = (short) (PrefixFilteredLines.xor(KeyState.key(), 1190));
                short s2 = (short) (KeyState.key() ^ 0x68fe);
                int[] nArray = new int[string.length()];
                CharCursor charCursor = new CharCursor(string);
                int n = 0;
                while (charCursor.hasNext()) {
                    int n2 = charCursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(n2);
                    int n3 = codePointCategory.byteLength(n2);
                    nArray[n] = codePointCategory.toCodePoint(CacheLoadTask.add(CacheLoadTask.add(s, n), n3) - s2);
                    n++;
                }
                return new String(nArray, 0, n);
            }
            case 3366: {
                // Decodes the wrapped suffix
                String string = this.delegate.suffix();
                int n = RandomSeeds.nextSeed();
                // A new seed is drawn on every call, so this mask is recomputed each time suffix()
                // runs.
                short s = (short) ((n | 0x4a2e) & ((~n) | (~18990)));
                int[] nArray = new int[string.length()];
                CharCursor charCursor = new CharCursor(string);
                int n4 = 0;
                while (charCursor.hasNext()) {
                    int n5 = charCursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(n5);
                    int n6 = codePointCategory.byteLength(n5);
                    // Each output code point is built from three times the mask (combined via
                    // IntMath2.add), plus the index, plus the mapped input value.
                    nArray[n4] = codePointCategory.toCodePoint(IntMath2.add(s + s, s) + n4 + n6);
                    n4++;
                }
                return new String(nArray, 0, n4);
            }
            case 3578: {
                // Decodes the wrapped value
                String string = this.delegate.value();
                int n = KeyState.key();
                short s = (short) (~17897 & n | ~n & 0x45e9);
                int[] nArray = new int[string.length()];
                CharCursor charCursor = new CharCursor(string);
                int n7 = 0;
                while (charCursor.hasNext()) {
                    int n8 = charCursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(n8);
                    int n9 = codePointCategory.byteLength(n8);
                    // Since (a & b) + (a | b) equals a + b, each code point is twice the mask plus
                    // the index plus the mapped value. For example, a = 5 and b = 3 give 1 + 7 =
                    // 8.
                    nArray[n7] = codePointCategory.toCodePoint((((s + s) + n7) & n9) + (((s + s) + n7) | n9));
                    n7++;
                }
                return new String(nArray, 0, n7);
            }
        }
        // This line is reached for any remainder without a case, so the public method's cast
        // receives null.
        return null;
    }

    public Object dispatch(int n, Object ... objects) {
        return this.handle(n, objects);
    }

    @Override
    public Class annotationType() {
        return (Class)this.handle(108830, new Object[0]);
    }

    @Override
    public String prefix() {
        return (String)this.handle(183315, new Object[0]);
    }

    @Override
    public String suffix() {
        return (String)this.handle(137661, new Object[0]);
    }

    @Override
    public String value() {
        return (String)this.handle(245309, new Object[0]);
    }
}

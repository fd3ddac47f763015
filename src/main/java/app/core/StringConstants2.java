/*
 * Holds three static String constants that the static initializer computes once, in declaration
 * order. The first comes straight from StringDecoder3. The other two are built by walking a source
 * string's code points, shifting each by a per-position amount and assembling the results into a
 * new String.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@KeepMarker4
@KeepForSdk
@ShowFirstParty
public final class StringConstants2 extends ConstantsBase {
    /**
     * The private constructor means the class is used only through its static fields.
     */
    private StringConstants2() {
    }

    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String primaryKey;

    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String secondaryKey;

    @KeepMarker4
    @KeepForSdk
    @ShowFirstParty
    public static final String tertiaryKey;

    static {
        primaryKey = StringDecoder3.decode("", (short) IntBlend.apply(KeyState.key(), 30262));
        short offset = (short) IntBlend.apply(RandomSource3.nextInt(), -4187);
        short shift = (short) (RandomSource3.nextInt() ^ 0xffffc753);
        // The array is sized to the source's char count. Only the first index entries are copied
        // into the string.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int next = iterator.nextChar();
            CodePointCategory category = CodePointCategory.of(next);
            // (offset & index) + (offset | index) equals offset + index, so each code point is the
            // char's value minus offset, index and shift. For example, offset 4 and index 1 give 0
            // + 5 = 5.
            codePoints[index] = category.toCodePoint(category.byteLength(next) - ((offset & index) + (offset | index)) - shift);
            index = IntMath2.add(index, 1);
        }
        secondaryKey = new String(codePoints, 0, index);
        short key = (short) (RandomSource.nextInt() ^ 13123);
        short key2 = (short) (RandomSource.nextInt() ^ 0x33e8);
        int[] codePoints2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int i = 0;
        while (iterator2.hasNext()) {
            int next2 = iterator2.nextChar();
            CodePointCategory category2 = CodePointCategory.of(next2);
            int byteLength = category2.byteLength(next2);
            // Here the per-position amount is added instead: the char's value is combined through
            // the add helpers with key, the index and key2.
            codePoints2[i] = category2.toCodePoint(ArithmeticKt.add(IntMath2.add(CacheLoadTask.add(key, i), byteLength), key2));
            i = CacheLoadTask.add(i, 1);
        }
        tertiaryKey = new String(codePoints2, 0, i);
    }
}

/*
 * Static helpers over ItemBuffer2 that copy frozen items into a list, test whether a buffer has
 * items, and test whether the buffer's metadata Bundle holds a string under a key built at run
 * time. Each public method forwards a fixed selector to dispatchStatic, which reduces it against
 * KeyState.key() and runs the matching branch; unmatched selectors return null. The two key
 * constants are set once in the static initializer.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;

public final class BundleKeys2 {
    private BundleKeys2() {
    }

    public static Object dispatchStatic(int selector, Object... objArr) {
        Object obj = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                ItemBuffer2 dataBuffer = (ItemBuffer2) objArr[0];
                // Capacity is presized to getCount(), and each item is stored as the result of its
                // freeze() call.
                ArrayList values = new ArrayList<>(dataBuffer.getCount());
                obj = values;
                try {
                    for (Freezable freezable : (ItemBuffer2<Freezable>) dataBuffer) {
                        values.add(freezable.freeze());
                    }
                    return obj;
                } finally {
                    dataBuffer.close();
                }
            case 4:
                ItemBuffer2<?> dataBuffer2 = (ItemBuffer2) objArr[0];
                // A null buffer and an empty one both give false; a count of 3 gives true.
                obj = (dataBuffer2 == null || dataBuffer2.getCount() <= 0) ? false : true;
                break;
            case 5:
                // A missing metadata Bundle leaves the result false without building any key.
                Bundle metadata = (Bundle) ((ItemBuffer2) objArr[0]).dispatch(345930);
                obj = false;
                if (metadata != null) {
                    short nextSeed = (short) Oak.Q(RandomSeeds.nextSeed(), 30463);
                    short nextSeed2 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 5186);
                    // The array is sized to the source string's length; i counts the code points
                    // written and bounds the String built from them.
                    int[] codePoints = new int["".length()];
                    int i = 0;
                    CharCursor charCursor = new CharCursor("");
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
                        // Each character value is shifted down by nextSeed plus its position and
                        // then by nextSeed2, so equal characters at different positions map to
                        // different results.
                        codePoints[i] = codePointCategory.toCodePoint(codePointCategory.byteLength(nextChar) - IntMath2.add(nextSeed, i) - nextSeed2);
                        i = CacheLoadTask.add(i, 1);
                    }
                    // Only whether some string is stored under the built key matters; the stored
                    // value itself is ignored.
                    if (metadata.getString(new String(codePoints, 0, i)) != null) {
                        obj = true;
                        break;
                    } else {
                        obj = false;
                        break;
                    }
                } else {
                    break;
                }
            case 6:
                Bundle metadata2 = (Bundle) ((ItemBuffer2) objArr[0]).dispatch(299886);
                obj = false;
                if (metadata2 != null) {
                    short nextInt = (short) Oak.Q(RandomSource3.nextInt(), -27064);
                    short nextInt2 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -1907);
                    int[] codePoints2 = new int["".length()];
                    int i2 = 0;
                    CharCursor charCursor2 = new CharCursor("");
                    while (charCursor2.hasNext()) {
                        int nextChar2 = charCursor2.nextChar();
                        CodePointCategory codePointCategory2 = CodePointCategory.of(nextChar2);
                        int byteLength = codePointCategory2.byteLength(nextChar2);
                        // Unlike the previous branch this one adds the offsets; the masked sum
                        // below equals offset + byteLength, e.g. offset 5 and 3 give (5 & 3) + (5
                        // | 3) = 1 + 7 = 8.
                        int offset = nextInt + i2;
                        int sum = (offset & byteLength) + (offset | byteLength);
                        // Adds nextInt2 to sum by repeated carry propagation.
                        int carry = nextInt2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints2[i2] = codePointCategory2.toCodePoint(sum);
                        i2++;
                    }
                    if (metadata2.getString(new String(codePoints2, 0, i2)) != null) {
                        obj = true;
                        break;
                    } else {
                        obj = false;
                        break;
                    }
                } else {
                    break;
                }
        }
        return obj;
    }

    @KeepForSdk
    @KeepMarker4
    public static final String BUNDLE_KEY_PRIMARY;
    static {
        // Both key constants are set once here, each decoded with a seed drawn from a random
        // source at class initialization.
        BUNDLE_KEY_PRIMARY = TextDecoder2.decode("", (short) (RandomSource.nextInt() ^ 14162));
        int nextInt = RandomSource3.nextInt();
        BUNDLE_KEY_SECONDARY = StringDecoder3.decode("", (short) (~-29692 & nextInt | (~nextInt) & ~29691));
    }

    @KeepMarker4
    public static <T, E extends Freezable<T>> ArrayList<T> freezeAll(ItemBuffer2<E> dataBuffer) {
        // Each public helper forwards a fixed selector and its buffer to dispatchStatic, then
        // casts or unboxes the branch result.
        return (ArrayList) dispatchStatic(130461, dataBuffer);
    }

    @KeepForSdk
    @KeepMarker4
    public static final String BUNDLE_KEY_SECONDARY;

    @KeepMarker4
    public static boolean hasData(ItemBuffer2<?> dataBuffer) {
        return ((Boolean) dispatchStatic(249409, dataBuffer)).booleanValue();
    }

    @KeepMarker4
    public static boolean hasPrimaryKey(ItemBuffer2<?> dataBuffer) {
        return ((Boolean) dispatchStatic(249411, dataBuffer)).booleanValue();
    }

    @KeepMarker4
    public static boolean hasSecondaryKey(ItemBuffer2<?> dataBuffer) {
        return ((Boolean) dispatchStatic(176507, dataBuffer)).booleanValue();
    }
}

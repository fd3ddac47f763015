/*
 * Computes a service key string and a ComponentName when the class loads. Each is built by
 * shifting the code points of embedded text by key-derived offsets, with the keys drawn from
 * RandomSeeds. The static block then sets a group of flag fields. The constructor is private, so
 * these static values are the whole state.
 */
package app.core;

import android.content.ComponentName;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public final class BillingConstants {
    @KeepMarker4
    @KeepForSdk
    public static final String SERVICE_KEY;
    public static final ComponentName serviceComponent;
    private static int flagNone;
    private static int flagOne;
    private static int flagTwo;
    private static int flagFour;
    private static int flagEight;
    private static int flagSixteen;
    private static int flagThirtyTwo;
    private static int defaultValue;

    static {
        // Only the low 16 bits of the seed XOR survive the short cast, and only those bits feed
        // the offsets below.
        short key = (short) (RandomSeeds.nextSeed() ^ 0xa09);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The offset is Summation.add(key, key) plus the position, so each code point is
            // shifted by a different amount.
            int offset = Summation.add(key, key) + index;
            // (offset & value) + (offset | value) equals offset + value; with offset 5 and value 3
            // it is 1 + 7 = 8.
            codes[index] = mapper.fromValue((offset & value) + (offset | value));
            index = Addition.add(index, 1);
        }
        SERVICE_KEY = new String(codes, 0, index);
        // The package name comes from ContinuationState2.decodeString with its own seed-derived
        // key.
        String packageName = ContinuationState2.decodeString("",
                (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 32291));
        short classKey = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 7280);
        int[] classCodes = new int["".length()];
        CharCursor classCursor = new CharCursor("");
        int classIndex = 0;
        while (classCursor.hasNext()) {
            int codePoint = classCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // classKey + classIndex, added bit by bit
            int sum = classKey;
            int carry = classIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point has key plus position subtracted, which runs the opposite way to the
            // SERVICE_KEY transform.
            classCodes[classIndex] = mapper.fromValue(value - sum);
            int increment = 1;
            // Adds one to classIndex with the same carry loop; for 3 the passes give 2 with carry
            // 2, then 0 with carry 4, then 4.
            while (increment != 0) {
                int partial = classIndex ^ increment;
                increment = (classIndex & increment) << 1;
                classIndex = partial;
            }
        }
        String className = new String(classCodes, 0, classIndex);
        serviceComponent = new ComponentName(packageName, className);
        // The flags hold 0 and the powers of two from 1 to 32, so any set of them can be ORed
        // together without overlap.
        flagNone = 0;
        flagOne = 1;
        flagTwo = 2;
        flagFour = 4;
        flagEight = 8;
        flagSixteen = 16;
        flagThirtyTwo = 32;
        defaultValue = 1;
    }

    private BillingConstants() {}
}

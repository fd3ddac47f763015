/*
 * An IOException whose three constructors each get their message from a static helper, because the
 * super call must come first. A no-argument form, a message-and-cause form and a cause-only form
 * are provided. findNearest looks through the rows of ChunkTable.table for one of two keys. It
 * returns an exact match at once, and otherwise returns the closest row by the distance from
 * AlarmRunnable.bitCountOp, but only within 3.
 */
package app.core;

import java.io.IOException;

@Keep2
public final class StreamException2 extends IOException {
    public StreamException2() {
        super(decodeMessage());
    }

    private static String decodeMessage() {
        int key = KeyState.key();
        // (~29210 & key) | (~key & 29210) is key XOR 29210.
        short s = (short) ((~29210 & key) | (~key & 29210));
        short s1 = (short) ForwardingCollection.xor(KeyState.key(), 8370);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextValue = charCursor.nextValue();
            CodePointCategory codePointCategory = CodePointCategory.of(nextValue);
            int byteLength = codePointCategory.byteLength(nextValue);
            int i4 = s;
            int i3 = i;
            // adds the position to the seed without using '+'
            while (i3 != 0) {
                int i5 = i4 ^ i3;
                i3 = (i4 & i3) << 1;
                i4 = i5;
            }
            // The second seed is added after subtracting the position-adjusted first seed.
            iArr[i] = codePointCategory.toCodePoint(CacheLoadTask.add(byteLength - i4, s1));
            i = IntMath2.add(i, 1);
        }
        return new String(iArr, 0, i);
    }

    public StreamException2(String message, Throwable cause) {
        super(messageWith(message), cause);
    }

    private static String messageWith(String message) {
        // String.valueOf turns a null message into "null", so length is never taken on null.
        String valueOf = String.valueOf(message);
        int length = valueOf.length();
        String decodeString = RetryOnError.decodeString("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 24032));
        // An empty message yields a new copy of the prefix alone; otherwise the message is
        // appended to the prefix.
        return length != 0 ? decodeString.concat(valueOf) : new String(decodeString);
    }

    public StreamException2(Throwable cause) {
        super(decodeCause(), cause);
    }

    private static String decodeCause() {
        int nextInt = RandomSource.nextInt();
        int nextInt2 = RandomSource.nextInt();
        // Both bit expressions are plain XORs: the first is nextInt XOR 28478 and the second is
        // nextInt2 XOR 30645.
        return ContentChangeObserver.decode("", (short) ((nextInt & ((-1) ^ 28478)) | (((-1) ^ nextInt) & 28478)), (short) (((nextInt2 | 30645) & ((-1) ^ 30645)) | (((-1) ^ nextInt2) & 30645)));
    }

    public static Object findNearest(int op, Object... args) {
        Object result;
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                int[][] iArr = ChunkTable.table;
                int length = iArr.length;
                // i holds the smallest distance seen, starting at Integer.MAX_VALUE, and i2 holds
                // the second column of that row.
                int i = Integer.MAX_VALUE;
                int i2 = 0;
                int i3 = 0;
                while (i3 < length) {
                    int[] iArr2 = iArr[i3];
                    int i4 = iArr2[0];
                    // A row whose first column equals either key ends the search at once.
                    if (i4 == intValue || i4 == intValue2) {
                        return new ChunkTable(iArr2[1]);
                    }
                    int intValue3 = ((Integer) AlarmRunnable.bitCountOp(333821, Integer.valueOf(intValue), Integer.valueOf(i4))).intValue();
                    // The strict comparison keeps the earlier row when two rows tie.
                    if (intValue3 < i) {
                        i = intValue3;
                        i2 = iArr2[1];
                    }
                    // The second key is measured only when it differs from the first, which avoids
                    // measuring the same key twice.
                    if (intValue != intValue2) {
                        int intValue4 = ((Integer) AlarmRunnable.bitCountOp(333821, Integer.valueOf(intValue2), Integer.valueOf(i4))).intValue();
                        if (intValue4 < i) {
                            i = intValue4;
                            i2 = iArr2[1];
                        }
                    }
                    i3 = CacheLoadTask.add(i3, 1);
                }
                // For example, a best distance of 2 returns a ChunkTable of that row's value,
                // while a best distance of 4 returns null.
                result = i <= 3 ? new ChunkTable(i2) : null;
                return result;
            default:
                return null;
        }
    }
}

/*
 * Holds static crash-report state and five decoded messages, and exposes report as the public
 * entry into reportCrashInternal. reportCrashInternal picks a case from the opcode reduced by a
 * key from KeyState. One case calls the dispatcher again with a size argument added; the other
 * checks the context and throwable with AttrIds12.requireNonNull and returns false. An exception
 * from those checks is caught and only triggers two string decodes, so that case still returns
 * false. Reduced opcodes that match neither case give null.
 */
package app.core;

import android.content.Context;
import android.os.DropBoxManager;

import com.google.android.gms.common.annotation.KeepForSdk;

import javax.annotation.concurrent.GuardedBy;

@KeepMarker4
@KeepForSdk
public final class CrashReporter2 {

    @GuardedBy("CrashUtils.class")
    @KeepMarker4
    private static int reportTotal;

    @GuardedBy("CrashUtils.class")
    @KeepMarker4
    private static int reportWindow;

    private static boolean enabled;

    private static DropBoxManager dropBoxManager;
    private static int lastReportId = -1;
    /**
     * Filled once in the static initializer with five strings: the first comes from the inline
     * loop and the other four from separate decoder helpers with their own keys.
     */
    private static final String[] messages;

    static {
        int seed = RandomSeeds.nextSeed();
        // (seed|0x55b5)&(~seed|~21941) equals seed XOR 0x55b5, because 0x55b5 is 21941; the next
        // key likewise equals seed2 XOR 0x10a2 (4258).
        short s = (short) ((seed | 0x55b5) & (~seed | ~21941));
        int seed2 = RandomSeeds.nextSeed();
        short s1 = (short) (~4258 & seed2 | ~seed2 & 0x10a2);

        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int offset = s;
            int carry = index;
            // Carry-propagating add that leaves s + index in offset; for example, s=5 and index=3
            // pass through 6/2, 4/4, 0/8 and end at 8.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each code point is the character value minus (s + index) minus s1.
            codePoints[index] = category.toCodePoint(value - offset - s1);
            index = IntMath2.add(index, 1);
        }

        String[] ignored = new String[5];
        ignored[0] = new String(codePoints, 0, index);
        ignored[1] = ClearFieldTask.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 18622), (short) ShortMath2.xor(RandomSeeds.nextSeed(), 1950));
        short s2 = (short) ForwardingCollection.xor(RandomSource.nextInt(), 12592);
        int seed3 = RandomSource.nextInt();
        ignored[2] = TextCodecKt.decodeString("", s2, (short) (~22037 & seed3 | ~seed3 & 0x5615));
        ignored[3] = RetryOnError.decodeString("", (short) ForwardingCollection.xor(KeyState.key(), 16394));
        ignored[4] = ContentChangeObserver.decode("", (short) ForwardingCollection.xor(KeyState.key(), 32310), (short) ForwardingCollection.xor(KeyState.key(), 8898));
        messages = ignored;
    }

    /**
     * Private, so the class is reached only through its static methods.
     */
    private CrashReporter2() {}

    public static Object reportCrashInternal(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                Context context = (Context) args[0];
                Throwable crash = (Throwable) args[1];
                // Calls the dispatcher again with 536870912 (2^29) appended as a third argument;
                // the case it reaches depends on the reduced opcode.
                return (Object)(reportCrashInternal(46048, context, crash, 536870912));
            }
            case 4: {
                Context context = (Context) args[0];
                Throwable ex = (Throwable) args[1];
                int size = (int) args[2];
                try {
                    // Both arguments go through AttrIds12.requireNonNull before the case returns
                    // false.
                    Object context1 = (Object)(AttrIds12.requireNonNull(38372, context));
                    Object throwable = (Object)(AttrIds12.requireNonNull(38372, ex));
                }
                catch (Exception e) {
                    int s = RandomSource3.nextInt();
                    StringDecoder7.decodeString("", (short) ((s | 0xffffd0fb) & (~s | ~-12037)));
                    int seed = RandomSeeds.nextSeed();
                    StringDecoder6.decodeString("", (short) (~12636 & seed | ~seed & 0x315c));
                }
                return (Object)(false);
            }
        }
        return null;
    }

    // Always reports false.
    @KeepMarker4
    @KeepForSdk
    public static boolean report(Context context, Throwable t) {
        // Unboxes the dispatcher's result as a boolean, so the opcode must reduce to a case that
        // returns a Boolean; a null result throws NullPointerException on unboxing.
        return (boolean) reportCrashInternal(184179, context, t);
    }

}

/*
 * Implements java.util.concurrent.locks.Lock as one shared instance, and every Lock method
 * forwards a fixed code to handleLock. handleLock reduces the code modulo 0x4f9f5f50 ^
 * KeyState.key() and switches on the remainder, so which case a method reaches depends on that
 * runtime key. Two cases return null. The others build a message one character at a time from keys
 * mixed with KeySeed or KeyState values, then throw UnsupportedOperationException or
 * IllegalArgumentException. The class keeps no lock state.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import org.jetbrains.annotations.NotNull;

public class GuardedLock implements Lock {
    private GuardedLock() {
    }

    /**
     * Remainders that match no case fall to default and return null, the same result as cases 2485
     * and 3527.
     */
    private Object handleLock(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2485:
            case 3527:
                return null;
            case 2486: {
                short key = (short) (KeyState.value() ^ 0xffffb570);
                // Decodes the exception message.
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(ch);
                    int value = codePointCategory.byteLength(ch);
                    // Each output code point is the input's byteLength value plus the key plus the
                    // character's position, so equal input characters at different positions give
                    // different outputs.
                    chars[index] = codePointCategory.toCodePoint(ArithmeticKt.add(IntMath.add(key, index), value));
                    index = ArithmeticKt.add(index, 1);
                }
                String message = new String(chars, 0, index);
                throw new UnsupportedOperationException(message);
            }
            case 2604: {
                int seed = KeySeed.value();
                // (seed | 0x6602) & (~seed | ~26114) equals seed ^ 0x6602 because 26114 is 0x6602,
                // and the shift below is seed2 ^ 0x1062 by the same identity.
                short key = (short) ((seed | 0x6602) & (~seed | ~26114));
                int seed2 = KeySeed.value();
                short shift = (short) (~4194 & seed2 | ~seed2 & 0x1062);
                // Decodes the exception message.
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(ch);
                    // This is the reverse of case 2486: the key, the position and the shift are
                    // all subtracted from the byteLength value.
                    chars[index] = codePointCategory.toCodePoint(codePointCategory.byteLength(ch) - IntMath.add(key, index) - shift);
                    index = CacheLoadTask.add(index, 1);
                }
                String message = new String(chars, 0, index);
                throw new UnsupportedOperationException(message);
            }
            case 3473: {
                short key = (short) (KeySeed.value() ^ 0x7e84);
                int seed = KeySeed.value();
                String message = StringDecoder.decode("", key,
                        (short) ((seed | 0x5ce9) & (~seed | ~23785)));
                throw new UnsupportedOperationException(message);
            }
            case 3474: {
                ((Long) args[0]).longValue();
                // A non-null unit ends the call here, so only a null unit reaches the three-part
                // IllegalArgumentException message.
                if ((TimeUnit) args[1] != null) {
                    String message = MessageDecoder.decode("",
                            (short) KeyMixer.xor(KeyState.value(), -11257));
                    throw new UnsupportedOperationException(message);
                }
                // Decodes the three arguments of the error message.
                Object[] formatArgs = new Object[3];
                short key = (short) ViewStyle.mix(KeySeed.value(), 7649);
                short shift = (short) PrefixFilteredLines.xor(KeySeed.value(), 563);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(ch);
                    int value = codePointCategory.byteLength(ch);
                    int sum = key;
                    int carry = index;
                    // Adds carry to sum using only XOR and a shifted AND; for sum 5 and carry 3
                    // the pairs go (6,2), (4,4), (0,8), (8,0), leaving 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int diff = value - sum;
                    // (diff & shift) + (diff | shift) equals diff + shift.
                    chars[index] = codePointCategory.toCodePoint((diff & shift) + (diff | shift));
                    int step = 1;
                    // The same carry loop, used here to add one to index.
                    while (step != 0) {
                        int partial = index ^ step;
                        step = (index & step) << 1;
                        index = partial;
                    }
                }
                formatArgs[0] = new String(chars, 0, index);
                short key2 = (short) PrefixFilteredLines.xor(KeySeed.value(), 7604);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(ch);
                    // (key2 & key2) + (key2 | key2) is 2*key2, so the amount subtracted is 3*key2
                    // plus the position; with key2 10 at position 2 that is 32.
                    chars2[index2] = codePointCategory.toCodePoint(codePointCategory.byteLength(ch) - IntMath.add(IntMath.add((key2 & key2) + (key2 | key2), key2), index2));
                    index2 = ArithmeticKt.add(index2, 1);
                }
                formatArgs[1] = new String(chars2, 0, index2);
                int seed = KeySeed.value();
                // key3 is seed ^ 0x680d, and shift3 on the next line is seed2 ^ 0x5bb1, by the
                // same identity as in case 2604.
                short key3 = (short) ((seed | 0x680d) & (~seed | ~26637));
                int seed2 = KeySeed.value();
                short shift3 = (short) (~23473 & seed2 | ~seed2 & 0x5bb1);
                int[] chars3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(ch);
                    int value = codePointCategory.byteLength(ch);
                    int sum = IntMath.add(key3, index3);
                    // Adds value into sum bitwise; value is used up as the carry, and the
                    // key-plus-position sum then goes into the subtraction below.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    chars3[index3] = codePointCategory.toCodePoint(sum - shift3);
                    index3 = CacheLoadTask.add(index3, 1);
                }
                formatArgs[2] = new String(chars3, 0, index3);
                // The three decoded pieces fill the format string's placeholders in order, and the
                // format string is decoded with a key mixed from KeyState.key().
                String message = String.format(StringDecoder.decodeString("",
                        (short) ViewStyle.mix(KeyState.key(), 6874)), formatArgs);
                throw new IllegalArgumentException(message);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleLock(code, args);
    }

    @Override
    public void lock() {
        handleLock(248053);
    }

    @Override
    public void lockInterruptibly() {
        handleLock(90737);
    }

    @Override
    @KeepMarker4
    @NotNull("")
    public Condition newCondition() {
        return (Condition) handleLock(83181);
    }

    @Override
    public boolean tryLock() {
        // The Object from handleLock is cast to Boolean and unboxed into the primitive result.
        return (Boolean) handleLock(38006);
    }

    @Override
    public boolean tryLock(long time, @KeepMarker4 @NotNull("") TimeUnit unit) {
        // The time and unit are passed as the two arguments case 3474 reads, with time boxed to
        // Long.
        return (Boolean) handleLock(214509, time, unit);
    }

    @Override
    public void unlock() {
        handleLock(110963);
    }

    /**
     * The constructor is private, so this field holds the only instance.
     */
    public static final Lock INSTANCE = new GuardedLock();
}

/*
 * Abstract task base whose only behaviour is a numeric dispatcher. dispatch forwards to
 * ensureCapacity, which forwards to throwError. There the selector k, reduced modulo a value mixed
 * with KeyState.key(), picks a case. Each matched case casts its arguments (an Activity, Executor,
 * TaskListener, ResultCallback6 or Continuation2) and then throws UnsupportedOperationException
 * with a message built at run time. Any other selector returns null. No state is kept between
 * calls, so the order of calls does not matter.
 */
package app.core;

import android.app.Activity;

import java.util.concurrent.Executor;

@KeepMarker4
public abstract class BaseTask2<TResult> {

    private Object throwError(int k, Object... args) {
        // The divisor depends on KeyState.key(), so which case a given k reaches holds only for
        // that key. Java's % keeps the sign of k, so a negative k never matches a positive label
        // and falls to the default null. A key equal to the constant makes the divisor zero, and
        // then % throws ArithmeticException.
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // The casts run before the message is built. A wrong argument type therefore
                // surfaces as ClassCastException, and too few arguments as
                // ArrayIndexOutOfBoundsException, instead of UnsupportedOperationException.
                Activity activity = (Activity) args[0];
                TaskListener listener = (TaskListener) args[1];
                short seed = (short) ViewStyle.mix(RandomSource3.nextInt(), -32054);
                // The buffer is sized to the source string's length. Each loop pass reads one
                // character from CharCursor, classifies it with CodePointCategory, shifts its
                // byteLength by a seed-and-position amount and maps the result back to a code
                // point. i counts the entries written.
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePointAt = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePointAt);
                    // The subtracted amount is CacheLoadTask.add(seed, i), so the shift grows with
                    // the position i and not only with the seed.
                    codePoints[i] = category.toCodePoint(category.byteLength(codePointAt) - CacheLoadTask.add(seed, i));
                    i++;
                }
                throw new UnsupportedOperationException(new String(codePoints, 0, i));
            }
            case 2: {
                TaskListener listener = (TaskListener) args[0];
                int key = KeyState.key();
                // (key | C) & (~key | ~C) equals key ^ C, and 21858 is 0x5562, so the decoder
                // receives the low 16 bits of key ^ 0x5562.
                String message = StringDecoder.decode("",
                        (short) ((key | 0x5562) & (~key | ~21858)));
                throw new UnsupportedOperationException(message);
            }
            case 3: {
                Executor executor = (Executor) args[0];
                TaskListener listener = (TaskListener) args[1];
                // Each of the two shorts draws its own RandomSeeds.nextSeed() value, so the two
                // decoder arguments come from separate draws.
                String message = ProviderHolder9.decode("",
                        (short) IntMixer.mix(RandomSeeds.nextSeed(), 27391), (short) (RandomSeeds.nextSeed() ^ 0x2d8));
                throw new UnsupportedOperationException(message);
            }
            case 4: {
                Activity activity = (Activity) args[0];
                ResultCallback6 callback = (ResultCallback6) args[1];
                short seed = (short) IntMixer.mix(KeyState.key(), 1022);
                int key = KeyState.key();
                // By the same XOR identity, with 17117 equal to 0x42dd, offset is the low 16 bits
                // of key ^ 0x42dd.
                short offset = (short) ((key | 0x42dd) & (~key | ~17117));
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePointAt = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePointAt);
                    int value = category.byteLength(codePointAt);
                    // For ints, (a & b) + (a | b) equals a + b. For seed 3 and i 2 that is 2 + 3 =
                    // 5, so base is seed + i and sum is base + value.
                    int base = (seed & i) + (seed | i);
                    int sum = (base & value) + (base | value);
                    int carry = offset;
                    // add offset to sum bit by bit
                    while (carry != 0) {
                        // Each pass keeps the carry-free bits and moves the shared bits one place
                        // left as carry. The carry empties within 32 passes, leaving sum + offset
                        // with normal int wraparound.
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[i] = category.toCodePoint(sum);
                    i++;
                }
                throw new UnsupportedOperationException(new String(codePoints, 0, i));
            }
            case 5: {
                ResultCallback6 callback = (ResultCallback6) args[0];
                short seed = (short) IntMixer.mix(RandomSeeds.nextSeed(), 26078);
                short mask = (short) IntBlender.blend(RandomSeeds.nextSeed(), 17305);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePointAt = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePointAt);
                    // The shifted value is byteLength minus combine(seed, i), then combined with
                    // mask. The carry loop below then advances i by exactly one.
                    codePoints[i] = category.toCodePoint(IntMath2.combine(category.byteLength(codePointAt) - IntMath2.combine(seed, i), mask));
                    // increment i bit by bit
                    int carry = 1;
                    while (carry != 0) {
                        int partial = i ^ carry;
                        carry = (i & carry) << 1;
                        i = partial;
                    }
                }
                // i equals the number of code points written, so only that prefix of the array
                // becomes the message.
                throw new UnsupportedOperationException(new String(codePoints, 0, i));
            }
            case 6: {
                Executor executor = (Executor) args[0];
                ResultCallback6 callback = (ResultCallback6) args[1];
                String message = StringDecoder2.decode("",
                        (short) IntMixer.mix(KeyState.key(), 28255));
                throw new UnsupportedOperationException(message);
            }
            case 13: {
                Continuation2 continuation = (Continuation2) args[0];
                int key = RandomSource3.nextInt();
                String message = StringDecoder3.decode("",
                        (short) ((key | 0xfffff52b) & (~key | ~-2773)), (short) ViewStyle.mix(RandomSource3.nextInt(), -26462));
                throw new UnsupportedOperationException(message);
            }
            case 14: {
                Executor executor = (Executor) args[0];
                Continuation2 continuation = (Continuation2) args[1];
                short seed = (short) IntBlender.blend(RandomSeeds.nextSeed(), 23456);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePointAt = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePointAt);
                    int value = category.byteLength(codePointAt);
                    // doubled is 2 * seed, and (doubled & seed) + (doubled | seed) is 3 * seed.
                    // For seed 5 that gives 15, before i and then value are added.
                    int doubled = seed + seed;
                    codePoints[i] = category.toCodePoint(CacheLoadTask.add(CacheLoadTask.add((doubled & seed) + (doubled | seed), i), value));
                    // increment i bit by bit
                    int carry = 1;
                    while (carry != 0) {
                        int partial = i ^ carry;
                        carry = (i & carry) << 1;
                        i = partial;
                    }
                }
                throw new UnsupportedOperationException(new String(codePoints, 0, i));
            }
            case 15: {
                Continuation2 continuation = (Continuation2) args[0];
                short seed = (short) IntBlender.blend(RandomSeeds.nextSeed(), 88);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePointAt = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePointAt);
                    int value = category.byteLength(codePointAt);
                    // sum starts at twice the seed, the carry loop adds the position i, and value
                    // is added last.
                    int sum = CacheLoadTask.add(seed, seed);
                    int carry = i;
                    // add i to sum bit by bit
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[i] = category.toCodePoint(CacheLoadTask.add(sum, value));
                    i = IntOps.add(i, 1);
                }
                throw new UnsupportedOperationException(new String(codePoints, 0, i));
            }
            case 16: {
                Executor executor = (Executor) args[0];
                Continuation2 continuation = (Continuation2) args[1];
                int key = KeyState.key();
                String message = StringDecoder4.decode("",
                        (short) (~27495 & key | ~key & 0x6b67));
                throw new UnsupportedOperationException(message);
            }
            case 23: {
                Continuation2 continuation = (Continuation2) args[0];
                short seed = (short) IntBlender.blend(RandomSource.nextInt(), 18216);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePointAt = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePointAt);
                    codePoints[i] = category.toCodePoint(category.byteLength(codePointAt) - IntOps.add(seed, i));
                    i++;
                }
                throw new UnsupportedOperationException(new String(codePoints, 0, i));
            }
            case 24: {
                Executor executor = (Executor) args[0];
                Continuation2 continuation = (Continuation2) args[1];
                int key = RandomSource3.nextInt();
                // Here ~-1058 is 0x421, and the second term masks with ~0x421. The expression
                // keeps the bits where key agrees with 0x421, which is ~(key ^ 0x421) rather than
                // a plain XOR.
                String message = StringDecoder.decode("", (short) (~-1058 & key | ~key & ~0x421));
                throw new UnsupportedOperationException(message);
            }
            default:
                return null;
        }
    }

    public Object ensureCapacity(int k, Object... args) {
        return throwError(k, args);
    }

    // The same operations under the name most callers use.
    public Object dispatch(int k, Object... args) {
        return ensureCapacity(k, args);
    }
}

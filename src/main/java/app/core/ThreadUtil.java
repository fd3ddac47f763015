/*
 * Reports to StateChecks whether the caller runs on the main looper's thread, together with the
 * thread name, and reads a float from an array with a fallback for out-of-range indexes. dispatch
 * reaches only the reporting cases; floatAt is called statically.
 */
package app.core;

import android.os.Looper;

@Preserve
public class ThreadUtil implements ThreadChecker {
    private Object logThread(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 571: {
                // Code 571 reports true when the current thread is not the main looper's thread,
                // while code 397 below reports the opposite condition.
                boolean isBackground = !Thread.currentThread().equals(Looper.getMainLooper().getThread());
                Object[] args1 = new Object[1];
                args1[0] = Thread.currentThread().getName();
                short s = (short) BitMixer.xor(SaltSource.nextInt(), -22464);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int byteLength = category.byteLength(codePoint);
                    codePoints[i] = category.toCodePoint(byteLength - (s + i));
                    i = IntOps.add(i, 1);
                }
                String message = new String(codePoints, 0, i);
                // The thread name travels as a one-element array in the third argument.
                StateChecks.dispatchStatic(253255, isBackground, message, args1);
                return null;
            }
            case 397:
                boolean isMain = Thread.currentThread().equals(Looper.getMainLooper().getThread());
                Object[] args1 = new Object[1];
                args1[0] = Thread.currentThread().getName();
                int seed = SeedSource.nextInt();
                String message = StringDecoder.decodeString("", (short) ViewStyle.mix(seed, 2858));
                StateChecks.dispatchStatic(253255, isMain, message, args1);
                return null;
            default:
                return null;
        }
    }


    public static Object floatAt(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                float[] values = (float[]) args[0];
                int index = (Integer) args[1];
                Dispatchable16 fallback = (Dispatchable16) args[2];
                // Indexes from 0 up to the value ArrayIndices returns for the array, inclusive,
                // read the array; any other index, such as -1, goes to fallback, whose Number
                // result is converted to float.
                if (index < 0 || index > ((Integer) ArrayIndices.call(84416, new Object[]{values})).intValue())
                    return ((Number) fallback.dispatch(196985, Integer.valueOf(index))).floatValue();
                else
                    return values[index];
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return logThread(code, args);
    }
}

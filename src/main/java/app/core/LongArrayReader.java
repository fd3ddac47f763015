/*
 * Reads count values from a source, then returns the result of TaskCompleter.dispatchLongs on that
 * array. Each value comes from a dispatch call with its index and is unwrapped from ULong. A count
 * of 0 gives an empty array, and a negative count throws NegativeArraySizeException.
 */
package app.core;

public final class LongArrayReader {
    public static Object readLongArray(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                int count = ((Integer) args[0]).intValue();
                Dispatchable16 source = (Dispatchable16) args[1];
                long[] values = new long[count];
                for (int index = 0; index < count; index = IntSum2.add(index, 1)) {
                    values[index] = ((ULong) source.dispatch(277562, Integer.valueOf(index))).value;
                }
                return (long[]) TaskCompleter.dispatchLongs(199526, values);
            default:
                return null;
        }
    }
}

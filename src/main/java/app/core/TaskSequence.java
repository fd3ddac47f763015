/*
 * Holds a source object and an array of task holders, and resolves one task by index. resolveTask
 * compares the index taken from an IterationCloser with the array size, passes that result and a
 * decoded message to RangeOps, then dispatches to the chosen task with a zero wait in
 * milliseconds. computeSine is a separate static helper.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TaskSequence
implements Dispatchable94 {
    public final BitMatrix2 source;
    @KeepMarker4
    public final ResultHolder4<?>[] tasks;

    @KeepMarker4
    public TaskSequence(BitMatrix2 source, ResultHolder4<?>[] tasks) {
        this.source = source;
        this.tasks = tasks;
    }

    private Object resolveTask(int n, Object ... objectArray) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                IterationCloser closer = (IterationCloser)objectArray[0];
                boolean inRange = closer.value < this.tasks.length;
                // Decode the message string one code point at a time.
                short key = (short) (KeySeed.value() ^ 0x7ef7);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - Sums.add(KeyMath.combine(key, key), length));
                    length = Increments.add(length, 1);
                }
                String message = new String(codes, 0, length);
                // The check result is handed on together with the message, and the indexing below
                // runs only after this call.
                RangeOps.dispatch(257080, inRange, message);
                // The result is cast to Dispatchable94, so the task must return that type or null.
                return (Dispatchable94)this.tasks[closer.value].dispatch(7687, 0L, TimeUnit.MILLISECONDS);
            }
            case 3388: {
                return this.source;
            }
        }
        return null;
    }

    public static Object computeSine(int n, Object ... objectArray) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                // Takes radians and returns a float: 0.5f gives about 0.4794f.
                return Float.valueOf((float)Math.sin(((Float)objectArray[0]).floatValue()));
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.resolveTask(n, objectArray);
    }
}

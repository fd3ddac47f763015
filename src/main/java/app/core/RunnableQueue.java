/*
 * Collects Runnables in a list and runs them as one batch. The constructor registers this queue
 * with the ActivityLauncher held by its base class. Opcode case 13 then swaps out the pending list
 * and runs each entry in the order it was queued.
 */
package app.core;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;

@Keep2
@VisibleForTesting(otherwise = 2)
public class RunnableQueue extends ActivityDelegate {
    @Keep2
    public List<Runnable> pending;

    public RunnableQueue(ActivityLauncher activityLauncher) {
        super(activityLauncher);
        this.pending = new ArrayList<>();
        ActivityLauncher launcher = super.delegate;
        // Decodes the obfuscated string argument.
        int key = KeyState.key();
        short salt = (short) (~25523 & key | ~key & 0x63b3);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int shift = IntMath.add(salt, salt);
            int carry = index;
            // Adds the index to the shift with a carry loop.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codePoints[index] = codec.encode(decoded - shift);
            index = IntMath.add(index, 1);
        }
        // Gives the launcher the built string together with this queue.
        launcher.dispatch(58048, new String(codePoints, 0, index), this);
    }

    private void runPending() {
        List<Runnable> pending;
        // Only the swap happens under the lock, and the runnables run after it is released. A
        // runnable that adds to pending during the loop lands in the new list and waits for the
        // next batch.
        synchronized (this) {
            pending = this.pending;
            this.pending = new ArrayList<>();
        }
        for (Runnable runnable : pending) {
            // An exception from one runnable stops the rest of the batch. Those remaining entries
            // are already detached and are not re-queued.
            runnable.run();
        }
    }

    private Object runPending(int opcode, Object... args) {
        int encoded = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (encoded) {
            case 13:
                runPending();
                return null;
            default: {
                // Remainders other than 13 go to ActivityDelegate's dispatch as the reduced value.
                return super.dispatch(encoded, args);
            }
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return runPending(opcode, args);
    }
}

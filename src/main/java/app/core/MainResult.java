/*
 * Wraps a fixed result in a pending result bound to the main thread's Looper. Keyed calls are
 * checked first: case 4 returns the result only when a given status code matches the result's own
 * status code, and any other key goes to the superclass.
 */
package app.core;

import android.os.Looper;

@Keep2 public final class MainResult<R extends Dispatchable94> extends PendingResultImpl<R> {

    @Keep2 public final R result;

    @Keep2
    public MainResult(R result) {
        super(Looper.getMainLooper());
        this.result = result;
    }

    private Object verifyResult(int key, Object... args) {
    // Case 4 only accepts a status whose code matches the result's own status.

        int reducedKey = key % (0x4f9f5f50 ^ DispatchSeed.value());
        switch (reducedKey) {
            case 4:
                // Example: if args[0] yields 7 and the result's status code is 7, the result is
                // returned; a code of 8 throws instead.
                if (((Integer) ((ResultStatus) args[0]).invoke(207199)).intValue() != ((ResultStatus) result.invoke(99313)).code) {
                    int seed;
                    throw new UnsupportedOperationException(StringDecoder.decode("",
                            (short) ShortMath.mix(DispatchSeed.value(), 2176), (short) (~19469 & (seed = DispatchSeed.value()) | ~seed & 0x4c0d)));
                }
                return result;
            default:
                // The superclass gets the reduced key, not the original one.
                return super.invoke(reducedKey, args);
        }
    }

    @Override
    public Object invoke(int key, Object... args) {
        return verifyResult(key, args);
    }

}

/*
 * Wraps a Future together with a fallback Runnable. Running the wrapper cancels the future if it
 * is still pending, reports an event through PurchaseBundles and then runs the fallback. Both run
 * and invoke go through cancelAndRun, which acts only when the selector's remainder is 3173.
 */
package app.core;

import java.util.concurrent.Future;

public final class CancellableTask2 implements Runnable {
    public final Future future;
    public final Runnable action;

    public CancellableTask2(BillingClient taskRef, Future future, Runnable runnable) {
        this.future = future;
        action = runnable;
    }

    private Object cancelAndRun(int i, Object... os) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                // A future that is already done or cancelled triggers neither the event nor the
                // fallback. cancel(true) asks for the running thread, if any, to be interrupted.
                if (!this.future.isDone() && !this.future.isCancelled()) {
                    this.future.cancel(true);
                    String tag = StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 16599));
                    short s4 = (short) (RandomSource3.nextInt() ^ 0xfffff8bc);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        // Each code point is the character's value plus twice s4 plus its
                        // position.
                        codePoints[count] = category.toCodePoint(
                                ArithmeticKt.add(CacheLoadTask.add(CacheLoadTask.add(s4, s4), count), value));
                        count = CacheLoadTask.add(count, 1);
                    }
                    // The event is reported before the fallback runs, so it is recorded even if
                    // the fallback throws.
                    PurchaseBundles.dispatch(230231, tag, new String(codePoints, 0, count));
                    Runnable runnable = this.action;
                    // The action may be null, in which case only the cancellation and the event
                    // take place.
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... os) {
        return cancelAndRun(i, os);
    }

    @Override
    public final void run() {
        // The fallback executes only if 129794 reduced by the KeyState-derived modulus gives 3173.
        cancelAndRun(129794);
    }
}

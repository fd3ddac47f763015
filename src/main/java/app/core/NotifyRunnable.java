/*
 * A Runnable that, while holding the lock of a ServiceConnector2, checks whether the connector's
 * connectionState is 1 and, if so, builds a message and dispatches it to the connector along with
 * the value 1. Both run and dispatch go through notifyListener; any state without a case returns
 * null.
 */
package app.core;

public final class NotifyRunnable implements Runnable {

    public final ServiceConnector2 target;

    public NotifyRunnable(ServiceConnector2 target) {
        this.target = target;
    }

    private Object notifyListener(int state, Object... args) {
        switch (state % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                ServiceConnector2 serviceConnector = this.target;
                // Holding the connector's monitor means code that also synchronizes on it cannot
                // change connectionState between the check and the dispatch.
                synchronized (serviceConnector) {
                    if (serviceConnector.connectionState == 1) {
                        short shift = (short) (0x10c2 ^ RandomSource.nextInt());
                        short mask = (short) (0x427d ^ RandomSource.nextInt());
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int shifted = CacheLoadTask.add(shift + index, category.byteLength(ch));
                            codes[index] = category.toCodePoint((shifted & mask) + (shifted | mask));
                            index = IntMath2.add(index, 1);
                        }

                        String message = new String(codes, 0, index);
                        // The dispatch happens while the lock is held, so the connector handles it
                        // under its own monitor, which Java lets the same thread enter again.
                        serviceConnector.dispatch(249407, 1, message);
                    }
                }

                return null;
            }
            default:
                return null;
        }
    }

    public final Object dispatch(int i, Object... args) {
        return this.notifyListener(i, args);
    }

    @Override
    public final void run() {
        this.notifyListener(383036);
    }
}

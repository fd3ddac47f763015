/*
 * Adapts a TwoArgAcceptor to the Dispatchable117 invoke contract. For remainder 3490, it casts the
 * first two arguments to KeepMarker and TaskSource2 and passes them to the consumer; every path
 * returns null.
 */
package app.core;

/**
 * Forwards two-argument calls to the wrapped {@link #consumer}.
 */
public final class PairConsumer implements Dispatchable117 {
    public final TwoArgAcceptor consumer;

    private Object acceptPair(int n, Object... args) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 3490:
                this.consumer.accept((KeepMarker) args[0], (TaskSource2) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object invoke(int n, Object... args) {
        return acceptPair(n, args);
    }

    public PairConsumer(TwoArgAcceptor consumer) {
        this.consumer = consumer;
    }
}

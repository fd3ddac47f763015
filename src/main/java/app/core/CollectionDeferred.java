/*
 * Holds a CharsetNegotiator and, through its dispatcher, hands it to
 * CharsetNegotiator.collectionOf to produce a collection. Codes that do not match fall through to
 * LambdaBase's dispatch. A separate static helper builds a CancellationException that carries a
 * cause.
 */
package app.core;

import java.util.Collection;
import java.util.concurrent.CancellationException;

@KeepMarker4
public final class CollectionDeferred extends LambdaBase<Collection<? extends ListingModel>>
        implements Invoker13<Collection<? extends ListingModel>> {
    public final CharsetNegotiator delegate;

    public CollectionDeferred(CharsetNegotiator negotiator) {
        super(0);
        delegate = negotiator;
    }

    public static Object cancellationException(int command, Object... args) {
        switch (command % (0x4f9f5f50 ^ KeyState.key())) {
        case 2: {
            String message = (String) args[0];
            Throwable cause = (Throwable) args[1];
            // initCause is needed because this constructor takes only a message. The message and
            // cause come from args[0] and args[1].
            CancellationException exception = new CancellationException(message);
            exception.initCause(cause);
            return exception;
        }
        default:
            return null;
        }
    }

    private Object $$dispatch$$(int command, Object... args) {
        int reduced = command % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
        case 948:
            return CharsetNegotiator.collectionOf(delegate);
        default:
            // The already reduced code is forwarded, so the superclass sees the remainder rather
            // than the original command.
            return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return $$dispatch$$(command, args);
    }
}

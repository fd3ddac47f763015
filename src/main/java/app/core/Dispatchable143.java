/*
 * Default dispatch forwards to invoke, so implementers supply only invoke.
 */
package app.core;

@KeepMarker4
public interface Dispatchable143<MessageType> {

    Object invoke(int id, Object... args);

    default Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }
}

/*
 * Merges Dispatchable54 and ExtendedMessageType into one type and redeclares their dispatch(int,
 * Object...) entry point.
 */
package app.core;

@Keep2
public interface DispatchableApi extends Dispatchable54, ExtendedMessageType {
    @Override
    Object dispatch(int what, Object... args);
}

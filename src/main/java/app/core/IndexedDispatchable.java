/*
 * Adds an integer index accessor to a selector-based dispatch contract.
 */
package app.core;

public interface IndexedDispatchable extends Listener4, Marker38 {
    int getIndex();

    @Override
    Object dispatch(int i, Object... args);
}

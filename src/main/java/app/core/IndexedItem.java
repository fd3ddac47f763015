/*
 * Item contract that combines dispatch by op code with an integer index accessor.
 */
package app.core;

@KeepMarker4
public interface IndexedItem extends ExtendedCallback, Dispatcher93 {
    @Override
    Object dispatch(int opCode, Object... opParams);

    int getIndex();
}

/*
 * Re-declares Holder3's integer-selected dispatch method, which takes variable arguments and
 * returns Object.
 */
package app.core;

@KeepMarker4
public interface Dispatchable21 extends Holder3 {
    @Override
    Object dispatch(int i, Object... args);
}

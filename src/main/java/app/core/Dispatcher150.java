/*
 * Redeclares dispatch from Dispatchable83, picking behaviour by integer key with variadic
 * arguments.
 */
package app.core;

public interface Dispatcher150 extends Dispatchable83 {
    @Override
    Object dispatch(int key, Object... args);
}

/*
 * Interface for objects that answer an integer key plus variable arguments.
 */
package app.core;

public interface Dispatchable70 {
    Object dispatch(int i, Object... objArr);
}

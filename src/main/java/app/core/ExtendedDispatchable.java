/*
 * Marker35 subtype adding an integer-coded invoke that takes variable arguments.
 */
package app.core;

public interface ExtendedDispatchable extends Marker35 {
    Object invoke(int op, Object... params);
}

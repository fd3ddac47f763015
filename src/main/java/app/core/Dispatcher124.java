/*
 * Adds to Marker6 a single int-keyed dispatch method taking variable arguments.
 */
package app.core;

public interface Dispatcher124 extends Marker6 {

    Object dispatch(int method, Object... args);
}

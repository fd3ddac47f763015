/*
 * Declares a single dispatch method taking an int op and varargs.
 */
package app.core;

public interface Invoker43 extends Marker6 {

    Object dispatch(int op, Object... args);
}

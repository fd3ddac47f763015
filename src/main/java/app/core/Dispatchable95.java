/*
 * Interface that adds an integer-coded varargs dispatch method to MarkerInterface5.
 */
package app.core;

public interface Dispatchable95 extends MarkerInterface5 {
    Object dispatch(final int p0, final Object... p1);
}

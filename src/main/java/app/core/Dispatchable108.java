/*
 * Single-method interface taking an integer call code and variable arguments and returning an
 * Object.
 */
package app.core;

public interface Dispatchable108 {
   Object dispatch(int i, Object... args);
}

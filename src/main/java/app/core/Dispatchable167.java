/*
 * Declares a single dispatch method taking an integer key and varargs, returning an untyped
 * result.
 */
package app.core;

public interface Dispatchable167 {
  Object dispatch(int attrId, Object... data);

}

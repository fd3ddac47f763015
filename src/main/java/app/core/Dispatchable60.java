/*
 * Single-method interface whose selector-based dispatch may throw the checked StreamException.
 */
package app.core;

public interface Dispatchable60 {
    Object dispatch(int i, Object... objArr) throws StreamException;
}

/*
 * Declares one method taking an integer code and variable arguments, returning Object.
 */
package app.core;

public interface ShareTargetListener {
    Object dispatch(int i, Object... objArr);
}

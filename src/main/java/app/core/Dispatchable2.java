/*
 * Single-method interface answering an int selector plus variable arguments with an Object.
 */
package app.core;

@Keep2
public interface Dispatchable2 {
    Object dispatch(int sel, Object... args);
}

/*
 * Interface declaring a single selector-based dispatch that returns an Object result.
 */
package app.core;

@Keep2
public interface Dispatchable4 {
    Object dispatch(int sel, Object... args);
}

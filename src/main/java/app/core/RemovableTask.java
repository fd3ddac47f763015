/*
 * Declares a task that can be removed, plus a generic int-selected dispatch entry point.
 */
package app.core;

@Keep2
public interface RemovableTask {
    void remove();

    Object dispatch(int flags, Object... args);
}

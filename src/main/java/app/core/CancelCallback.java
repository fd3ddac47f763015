/*
 * Callback contract with a generic dispatch entry and a cancellation hook.
 */
package app.core;

@Keep2
public interface CancelCallback {
    Object dispatch(int selector, Object... args);

    void onCancel();
}

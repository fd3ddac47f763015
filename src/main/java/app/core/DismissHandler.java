/*
 * Interface pairing a selector-and-varargs dispatch method with a DismissEvent callback.
 */
package app.core;

@Keep2
public interface DismissHandler {
    Object dispatch(int i, Object... objArr);

    void onDismiss(DismissEvent dismissEvent);
}

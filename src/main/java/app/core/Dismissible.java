/*
 * Contract for objects that offer an id-based dispatch call and a dismiss action.
 */
package app.core;

public interface Dismissible
{
    Object dispatch(int callerClass, Object... stack);

    void dismiss();
}

/*
 * Interface whose one method maps a selector and an argument list to a result object.
 */
package app.core;

@Keep2
public interface Dispatchable22 {
    Object dispatch(int sel, Object... args);
}

/*
 * Single-method interface for selector-and-varargs dispatch that declares no checked exceptions.
 */
package app.core;

@Keep2
public interface Dispatcher55 {
    Object dispatch(int i, Object... objArr);
}

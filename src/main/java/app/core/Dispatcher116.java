/*
 * Single-method contract: a selector and variable arguments in, any object out.
 */
package app.core;

@Keep2
public interface Dispatcher116 {

    Object dispatch(int i, Object... objArr);
}

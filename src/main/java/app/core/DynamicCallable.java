/*
 * Contract for objects reached by an integer code plus variable arguments.
 */
package app.core;

@Keep2
public interface DynamicCallable {
    Object invoke(int code, Object... args);
}

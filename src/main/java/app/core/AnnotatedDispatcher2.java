/*
 * Declares one dispatch entry point: an integer op code with variable arguments.
 */
package app.core;

@Keep2
public interface AnnotatedDispatcher2 {
    Object dispatch(int op, Object... args);
}

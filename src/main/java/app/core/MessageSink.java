/*
 * Contract for objects accepting an integer selector plus variable arguments.
 */
package app.core;

@Keep2
public interface MessageSink {
    Object dispatch(int i, Object... args);
}

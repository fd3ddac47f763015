/*
 * Declares one varargs entry point that routes an integer command with its arguments.
 */
package app.core;

/**
 * 调度接口
 */
@Keep2
public interface ActionDispatcher6 {
    Object dispatch(int command, Object ... parameters);
}

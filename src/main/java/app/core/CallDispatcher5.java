/*
 * Single-method contract in which an int tag picks the operation and varargs carry its arguments.
 */
package app.core;

/**
 * 提供通用方法调用能力，支持方法标识和参数传递，用于动态调度。
 */
@KeepMarker4
public interface CallDispatcher5 {
    Object dispatch(int tag, Object... args) ;
}

/*
 * Holds one reflected Method together with its call arguments as a read-only list. Its text form
 * is built from the declaring class name, the method name and the arguments. Other code reads the
 * argument list through dispatch.
 */
package app.core;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
    @KeepMarker4
    public final List<?> arguments;
    public final Method method;

    @KeepMarker4
    public MethodInvocation(Method method2, List<?> args) {
        this.method = method2;
        // Collections.unmodifiableList wraps the given list as a view rather than copying it, so
        // later changes to args are still visible here, and a null args throws
        // NullPointerException.
        this.arguments = Collections.unmodifiableList(args);
    }

    private Object describe(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                return this.arguments;
            }
            case 3460: {
                // Formatting arguments are passed in the order declaring class name, method name,
                // argument list.
                return String.format(FormatDecoder.decode("", (short) ViewStyle.mix(KeyState.key(), 17423)), new Object[]{this.method.getDeclaringClass().getName(), this.method.getName(), this.arguments});
            }
            default:
                return null;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Returns whatever the describe case for this fixed code yields, cast to String.
        return (String) describe(160777, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        return describe(code, args);
    }
}

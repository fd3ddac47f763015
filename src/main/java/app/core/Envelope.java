/*
 * An immutable holder that pairs a Response with a parsed value and an error body, both nullable.
 * Its dispatcher returns one field, or one Response property, per case: the status code, headers,
 * message, or a boolean from Response.dispatch. toString passes a fixed opcode to the same
 * dispatcher and casts the result to String.
 */
package app.core;

import javax.annotation.Nullable;

@KeepMarker4
public final class Envelope<T> {

    public final Response source;
    @Nullable
    @KeepMarker4
    public final T value;
    @Nullable
    @KeepMarker4
    public final ResponseBody error;

    @KeepMarker4
    public Envelope(Response source, @Nullable @KeepMarker4 T value, @Nullable @KeepMarker4 ResponseBody error) {
        this.source = source;
        this.value = value;
        this.error = error;
    }

    // The accessor is chosen by the opcode modulo the runtime key.
    private Object dispatchInternal(int opcode, Object... args) {
        switch (
                opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                 return value ;
            case 2:
                 return source.code ;
            case 3:
                 return error ;
            case 4:
                 return source.headers ;
            case 5:
                 // Unboxes the Response dispatcher's result, so that call must return a Boolean
                 // for this case.
                 return (boolean) source.dispatch(199547) ;
            case 6:
                 return source.message ;
            case 7:
                 return source ;
            case 3460:
                 return source.toString() ;
            default:
    }
            return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public String toString
            () {
        return (String) dispatchInternal(191473);
    }

}

/*
 * Holds one template message of a self-typed generated message class for MessageDefaults; the
 * template is set once at construction.
 */
package app.core;

@KeepMarker4
public final class TypedWrapper<T extends GeneratedMessage<T, ?>>
        extends MessageDefaults<T> {

    @KeepMarker4
    private final T value;


    @KeepMarker4
    public TypedWrapper(T templateMessage) {
        this.value = templateMessage;
    }
}

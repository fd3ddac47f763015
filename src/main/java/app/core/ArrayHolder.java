/*
 * Pairs a DataKind tag with the array passed as varargs to the constructor; the array is stored as
 * passed, and both fields are final.
 */
package app.core;

@KeepMarker4
public class ArrayHolder<Data>
{
    @KeepMarker4
    public ArrayHolder(final DataKind kind, final Data... items)
    {
        this.kind = kind;
        this.items = items;
    }

    public final DataKind kind;
    @KeepMarker4
    public final Data[] items;
}

/*
 * Iterator over Byte values that adds one integer-coded dispatch method taking variable arguments.
 */
package app.core;

import java.util.Iterator;

@KeepMarker4
public interface ByteIterator2 extends Iterator<Byte> {
    Object dispatch(final int n, final Object... array);
}

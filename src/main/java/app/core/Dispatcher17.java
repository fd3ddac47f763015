/*
 * Interface with one method: an int selector plus variable arguments, returning an Object.
 */
package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo({ LibraryScope.GROUP })
public interface Dispatcher17
{
    Object invoke(final int p0, final Object... p1);
}

/*
 * Interface for looking up a non-null string by integer id, plus a generic dispatch method.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public interface StringResolver {
    @KeepMarker4
    @NotNull("")
    String getString(int p0);

    Object dispatch(final int p0, final Object... p1);
}

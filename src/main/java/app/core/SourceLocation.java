/*
 * Declares a location made of a non-null file path and a non-null IntPair6 position, plus an
 * opcode dispatcher.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public interface SourceLocation {
    @KeepMarker4 @NotNull("")
    String getFilePath
            ();
    @KeepMarker4 @NotNull("")
    IntPair6 getPosition
            ();
    Object dispatch(int opcode, Object... args);
}

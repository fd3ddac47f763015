/*
 * Maps a non-null Date and an int to a non-null UUID, with a generic op-code invoke.
 */
package app.core;

import java.util.Date;
import java.util.UUID;

import javax.annotation.Nonnull;

public interface Calibrator {

    @Nonnull
    @KeepMarker4
    UUID calibrate(@Nonnull @KeepMarker4 Date date, int i);

    Object invoke(int i, Object... objArr);
}

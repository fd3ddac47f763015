/*
 * AutoValue base class with NaN and zero constants and an abstract dispatch method selected by an
 * integer id.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class ValueBase4 {
    public static final double invalidRatio = Double.NaN;
    public static final int defaultCode = 0;

    public abstract Object dispatch(int id, Object... args);
}

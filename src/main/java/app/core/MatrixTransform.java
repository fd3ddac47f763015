package app.core;

import android.graphics.Matrix;

@KeepMarker4
public abstract class MatrixTransform {
    /** Matrix holding the current transformation. */
    public final Matrix transform = new Matrix();

    public abstract Object dispatch(int id, Object... args);
}

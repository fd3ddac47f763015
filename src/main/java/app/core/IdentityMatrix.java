package app.core;

import android.graphics.Matrix;

/** The identity matrix that MatrixHolder keeps as IDENTITY_MATRIX. */
@KeepMarker4
public class IdentityMatrix extends Matrix {
}

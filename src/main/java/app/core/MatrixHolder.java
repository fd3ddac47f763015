/*
 * Exposes one IdentityMatrix instance, created once when the class loads, through a static field.
 */
package app.core;

import android.graphics.Matrix;

public class MatrixHolder {
    public static final Matrix IDENTITY_MATRIX;

    static {
        IDENTITY_MATRIX = new IdentityMatrix();
    }

    private MatrixHolder() {
    }
}

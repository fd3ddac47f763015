/*
 * Callback interface receiving each possible result point found, plus the selector-based dispatch
 * entry.
 */
package app.core;

public interface ResultPointListener {
    void foundPossibleResultPoint(FloatPoint floatPoint);

    Object dispatch(int i, Object... objArr);
}

/*
 * Callback combining opcode dispatch with a notice carrying a CheckableGroup and a checked id that
 * is an Android id resource.
 */
package app.core;

import androidx.annotation.IdRes;

@KeepMarker4
public interface Dispatcher100 {
    Object dispatch(int i, Object... objArr);

    void onCheckedChanged(CheckableGroup group, @KeepMarker4 @IdRes int checkedId);
}

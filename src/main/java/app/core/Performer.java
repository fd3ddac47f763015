/*
 * Callback that performs an action on a non-null ActivityHost subtype and also exposes dispatch by
 * op code.
 */
package app.core;

import androidx.annotation.NonNull;

@KeepMarker4
public interface Performer<T extends ActivityHost> {
    @KeepMarker4
    void perform(
        @KeepMarker4
        @NonNull
        T host
    );
    Object dispatch(int opCode, Object... opParams);
}

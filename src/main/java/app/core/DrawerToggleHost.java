/*
 * Interface pairing an opcode-driven invoke entry point with an accessor for a nullable
 * ActionBarDelegate.
 */
package app.core;

import androidx.annotation.Nullable;

@KeepMarker4
@Deprecated
public interface DrawerToggleHost {
    Object invoke(int opcode, Object... args);

    @Nullable
    @KeepMarker4
    ActionBarDelegate getDrawerToggleDelegate();
}

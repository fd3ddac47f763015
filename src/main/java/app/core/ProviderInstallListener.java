/*
 * Callback contract for provider installation: one method for success, one for failure carrying an
 * int code and an Intent, and a generic opcode dispatch.
 */
package app.core;

import android.content.Intent;

@KeepMarker4
public interface ProviderInstallListener {
    Object dispatch(int i, Object... args);

    void onProviderInstallFailed(int i, Intent intent);

    void onProviderInstalled();
}

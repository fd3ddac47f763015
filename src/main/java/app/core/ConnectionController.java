/*
 * Interface for a connection that can be started, asked whether it is connected, queried for
 * optional extras, and sent selector-based dispatch calls.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

@Keep2
public interface ConnectionController {

    void connect();

    Object dispatch(int selector, Object... args);

    boolean isConnected();

    @Nullable
    @Keep2
    Bundle getExtras();
}

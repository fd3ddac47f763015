package app.core;

import android.os.Bundle;

/**
 * What the measurement loader hands the controller when it starts it (DynamiteLoader3): the
 * client's version (0 when it is not started through the loader), the module version, whether the
 * local module is the newer, the app's id, version and name, and the loader's extras. AppConfig
 * copies these into the controller's configuration.
 */
public final class InitParams {
    public final long sessionMillis;
    public final long duration;
    public final boolean enabled;
    public final String id;
    public final String version;
    public final String name;
    public final Bundle extras;

    public InitParams(long sessionMillis, long duration, boolean enabled, String id, String version, String name,
            Bundle extras) {
        this.sessionMillis = sessionMillis;
        this.duration = duration;
        this.enabled = enabled;
        this.id = id;
        this.version = version;
        this.name = name;
        this.extras = extras;
    }
}

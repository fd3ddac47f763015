/*
 * Abstract base for an API call that carries an optional array of required features and an
 * autoResolve flag; all behaviour is left to the subclass's dispatch.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@KeepMarker4
public abstract class TaskApiCall<A extends KeepMarker, ResultT> {
    public final VersionedKey[] features;
    public final boolean autoResolve;

    @Deprecated
    @KeepForSdk
    @KeepMarker4
    public TaskApiCall() {
        // Leaves features null and autoResolve false.
        this.features = null;
        this.autoResolve = false;
    }

    @KeepForSdk
    @KeepMarker4
    private TaskApiCall(VersionedKey[] features, boolean autoResolve) {
        this.features = features;
        this.autoResolve = autoResolve;
    }

    /**
     * The wireDecoder argument is not stored; only the features and the flag are kept.
     */
    public TaskApiCall(VersionedKey[] predefinedFeatures, boolean autoResolve, WireDecoder wireDecoder) {
        this(predefinedFeatures, autoResolve);
    }

    public abstract Object dispatch(int opcode, Object... args);
}

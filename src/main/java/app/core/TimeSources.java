/*
 * Holds an Android Context and two injected Dispatcher66 clocks, one qualified as wall time and
 * one as monotonic time by the datatransport annotations, and only stores them in public final
 * fields.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import javax.inject.Inject;

public class TimeSources {

    public final Context context;
    public final Dispatcher66 wallClock;
    public final Dispatcher66 monotonicClock;

    @KeepMarker4
    @Inject
    public TimeSources(
            Context context,
            @KeepMarker4 @WallTime Dispatcher66 wallClock,
            @KeepMarker4 @Monotonic Dispatcher66 monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}

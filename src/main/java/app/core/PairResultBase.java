package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

/** Base class typed by two result types, extending the holder of the second one. */
@KeepMarker4
@KeepForSdk
public abstract class PairResultBase<A extends Dispatchable94, B extends Dispatchable94>
    extends ResultHolder4<B> {}

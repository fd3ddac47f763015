/*
 * IObjectWrapper built on ServiceStub, constructed with a string that RetryOnError.decode yields
 * from a runtime seed.
 */
package app.core;

import com.google.android.gms.dynamic.IObjectWrapper;

@KeepMarker4
public class WrappedObject extends ServiceStub implements IObjectWrapper {

    public WrappedObject() {
        super(RetryOnError.decode("", (short) (RandomSeeds.nextSeed() ^ 0x3aa4)));
    }
}

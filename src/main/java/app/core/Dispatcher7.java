/*
 * An abstract base whose only member is one integer-keyed dispatch method.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class Dispatcher7 {

    public abstract Object dispatch(
        int fid,
        Object... args
    );
}

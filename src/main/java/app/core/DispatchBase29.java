/*
 * Abstract base whose subclasses implement one keyed dispatch taking variable arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class DispatchBase29 {
    public abstract Object dispatch(int key,Object ...args) ;
}

/*
 * Maps each Lifecycle.State ordinal to a small case number so a switch can branch on it. States
 * that are not assigned keep the value zero.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

@KeepMarker4
public class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State = new int[Lifecycle.State.values().length];

    static {
        // Each assignment is guarded on its own, so a state constant missing at runtime skips only
        // its own entry.
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$State[Lifecycle.State.RESUMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$State[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$State[Lifecycle.State.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

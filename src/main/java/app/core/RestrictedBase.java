package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker
public class RestrictedBase {
    public RestrictedBase() {
    }
}

package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class RestrictedBase {
    public RestrictedBase() {
    }
}

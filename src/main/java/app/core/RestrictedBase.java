package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker
@RestrictTo(RestrictScope.LIMITED)
public class RestrictedBase {
    public RestrictedBase() {
    }
}

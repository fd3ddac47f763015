package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo(RestrictScope.INTERNAL)
public interface RestrictedDispatchable {
    Object dispatch(int operation, Object... args);
}

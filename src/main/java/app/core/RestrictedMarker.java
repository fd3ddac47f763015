package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo(RestrictScope.LIBRARY)
public interface RestrictedMarker {
}

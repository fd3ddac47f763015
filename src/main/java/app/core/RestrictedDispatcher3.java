package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo(RestrictScopes.RESTRICTED_SCOPE)
public interface RestrictedDispatcher3 {
    Object invoke(int i, Object... objArr);
}

package app.core;

import androidx.annotation.RestrictTo;

@Keep2
@RestrictTo({RestrictScope.SCOPE})
public interface RestrictedMarker2 {
}

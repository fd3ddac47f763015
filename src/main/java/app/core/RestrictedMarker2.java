/*
 * Declares no members, so types implement it only as a marker.
 */
package app.core;

import androidx.annotation.RestrictTo;

@Keep2
public interface RestrictedMarker2 {
}

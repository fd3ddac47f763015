/*
 * Empty marker interface restricted to library scope, with no members.
 */
package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface RestrictedMarker {
}

/*
 * Empty class limited to the library group; it declares no members.
 */
package app.core;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ApiScope {
}

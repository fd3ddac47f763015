/*
 * Declares an empty interface, marked with the Keep2 and EverythingIsNonNull annotations.
 */
package app.core;

import retrofit2.internal.EverythingIsNonNull;

@EverythingIsNonNull
@Keep2
public interface Marker11 {
}

/*
 * Final class with no members of its own, marked with Keep2.
 */
package app.core;

@Keep2
public final class PlaceholderMarker2 {}

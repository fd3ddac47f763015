/*
 * Final class with no members, annotated with KeepMarker4.
 */
package app.core;

@KeepMarker4
public final class EmptyMarker8
{
}

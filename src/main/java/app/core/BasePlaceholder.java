/*
 * Abstract class with no members, annotated with KeepMarker4.
 */
package app.core;

@KeepMarker4
public abstract class BasePlaceholder
{
}

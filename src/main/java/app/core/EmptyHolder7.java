/*
 * Empty final class with no members; it carries only the KeepMarker4 annotation.
 */
package app.core;

@KeepMarker4
public final class EmptyHolder7
{
}

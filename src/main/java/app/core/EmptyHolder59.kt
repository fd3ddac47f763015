/*
 * Declares an empty class with no members or behavior, annotated with KeepMarker4.
 */
package app.core

@KeepMarker4
public class EmptyHolder59

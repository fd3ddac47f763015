/*
 * Declares an empty class with no members, carrying only the keep annotation.
 */
package app.core;

@KeepMarker4
public class EmptyMarker {}

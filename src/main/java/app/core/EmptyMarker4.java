/*
 * Declares an empty public class in app.core with no fields or methods.
 */
package app.core;

public class EmptyMarker4 {
}

/*
 * Declares an empty class with no fields, constructors or methods beyond those Java supplies by
 * default.
 */
package app.core;

public class PlaceholderView {
}

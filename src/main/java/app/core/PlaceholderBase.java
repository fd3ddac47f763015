/*
 * Empty class declaring no fields, methods or constructors of its own.
 */
package app.core;

public class PlaceholderBase {
}

/*
 * Declares an empty public class that carries the ExportMarker annotation.
 */
package app.core;

@ExportMarker
public class MarkedEmptyClass {
}

/*
 * Declares an empty class that has no state or behaviour of its own.
 */
package app.core

class EmptyMarker24

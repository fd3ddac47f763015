/*
 * Declares an empty class that carries no fields, methods or state.
 */
package app.core

class Marker40

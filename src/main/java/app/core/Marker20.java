/*
 * Declares an empty class that carries only the Keep2 annotation.
 */
package app.core;

@Keep2
public class Marker20 {}

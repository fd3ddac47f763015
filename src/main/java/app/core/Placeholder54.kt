/*
 * Declares an empty annotated class with no members or constructor parameters.
 */
package app.core

@Keep4
public class Placeholder54

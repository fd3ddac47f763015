/*
 * Final subclass of ComparatorHelper that adds no members of its own.
 */
package app.core;

public final class DefaultHolder5 extends ComparatorHelper {}

/*
 * Declares an empty annotated class with no members or behavior.
 */
package app.core

@Retained
class Placeholder

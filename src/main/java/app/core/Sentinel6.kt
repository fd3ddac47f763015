/*
 * Declares an empty internal class with no state or behavior.
 */
package app.core

internal class Sentinel6

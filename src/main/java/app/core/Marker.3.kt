/*
 * An empty internal class with no members, state or behavior.
 */
package app.core

internal class Marker

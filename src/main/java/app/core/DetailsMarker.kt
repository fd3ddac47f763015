/*
 * Declares a marker type that adds no members to WalkerSpec.
 */
package app.core

@Retained
interface DetailsMarker : WalkerSpec

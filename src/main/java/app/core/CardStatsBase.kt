/*
 * Declares an open subclass of ServiceBase2 that adds no members.
 */
package app.core

@KeepMarker4
open class CardStatsBase : ServiceBase2() {

}

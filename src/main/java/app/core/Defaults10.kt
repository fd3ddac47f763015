/*
 * Holds one shared TimerDispatcher, built with a null argument when this object is first loaded.
 */
package app.core

@KeepMarker4
object Defaults10 {
    
    val INSTANCE = TimerDispatcher(null)
}

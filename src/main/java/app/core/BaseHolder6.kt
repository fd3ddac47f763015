/*
 * Declares an empty sealed base whose subclasses form a closed set.
 */
package app.core

@KeepMarker4
sealed class BaseHolder6 {

}

/*
 * Declares an open subclass of ListSearch2 that adds no members.
 */
package app.core

@KeepMarker4
open class ListSearchHolder : ListSearch2() {

}

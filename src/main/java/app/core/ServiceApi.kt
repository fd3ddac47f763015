/*
 * Declares an interface that adds nothing to Tag2.
 */
package app.core

@KeepMarker4
interface ServiceApi: Tag2 {

}

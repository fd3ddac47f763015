/*
 * Declares an empty class with no members, fields or behaviour.
 */
package app.core

@KeepMarker4
class Defaults13

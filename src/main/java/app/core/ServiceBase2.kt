/*
 * Declares an open subclass of SequenceBuilder2 that adds no members.
 */
package app.core

@KeepMarker4
open class ServiceBase2 : SequenceBuilder2()

package app.core

/** The mutable iterable's marker beside [Tag2]: the type checks read it to tell a mutable iterable. */
@KeepMarker4
interface Marker17 : Tag2

package app.core

@KeepMarker
open class Marker

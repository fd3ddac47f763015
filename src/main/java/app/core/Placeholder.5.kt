package app.core

@KeepMarker
open class Placeholder(
)

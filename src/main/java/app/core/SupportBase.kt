package app.core

@KeepMarker
open class SupportBase {
}

package app.core

/** The second option ValueBuilder builds a value with; its callers pass the default. */
@KeepMarker4
enum class SecondaryOption {
    DEFAULT
}

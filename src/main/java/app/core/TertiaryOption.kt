package app.core

/** The third option ValueBuilder builds a value with; its callers pass the default. */
@KeepMarker4
enum class TertiaryOption {
    DEFAULT
}

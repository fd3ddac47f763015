package app.core

@KeepMarker
class Constants20 {
    companion object {
        private const val THRESHOLD = 401
    }
}

package app.core

@KeepMarker4
open class ThrowableHandler {

    companion object {
        // Accepts a throwable and deliberately does nothing with it.
        fun ignore(throwable: Throwable?) {
        }
    }
}

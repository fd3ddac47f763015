/*
 * Declares an abstract callback that is also an ErrorHandler and forwards every dispatch call, key
 * and extra data unchanged, to Callback.
 */
package app.core

@KeepMarker4
abstract class AbstractErrorCallback : Callback(), ErrorHandler {

    override fun dispatch(key: Int, vararg extraData: Any?): Any? = super.dispatch(key, *extraData)

}

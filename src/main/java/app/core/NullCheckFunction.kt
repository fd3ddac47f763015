/*
 * A shared callback that casts its argument to CallbackEvent, throwing otherwise, and always
 * returns null.
 */
package app.core

@KeepClassWithMembers
class NullCheckFunction : NullCheckFunctionRetry(1), UnaryCallback {
    override fun invoke(value: Any?): Any? {
        value as CallbackEvent
        return null
    }

    companion object {
        @JvmField
        val instance = NullCheckFunction()
    }
}

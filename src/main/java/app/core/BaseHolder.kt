/*
 * Base action handler whose handle returns null unless overridden.
 */
package app.core

abstract class BaseHolder {
    open fun handle(action: Action): Any? {
        return null
    }

    companion object {
        @JvmField
        val DEFAULT: BaseHolder = DefaultActionHandler()
    }
}

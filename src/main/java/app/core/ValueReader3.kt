/*
 * Reads a value in two steps: it asks source for a ReflectiveProperty, then dispatches on that
 * property.
 */
package app.core

open class ValueReader3 {
    companion object {
        @JvmField
        var counter = 0

        @JvmStatic
        fun readValue(source: ValueSource): Any? =
            (source.dispatch(164994) as ReflectiveProperty<*>).dispatch(80580)

    }

}

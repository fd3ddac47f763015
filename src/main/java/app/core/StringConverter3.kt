/*
 * Converts an IndexedItem to a String by reading an AbstractValue from it and rendering that value
 * with TypeRenderer. Code 1298 re-enters dispatch with another code and casts the result to
 * String.
 */
package app.core

@Keep2
object StringConverter3 : LambdaBase<String>(1), Dispatchable16<IndexedItem, String> {

    private fun dispatchConvert(i: Int, vararg os: Any?): Any? {
        val i1 = i % (KeyState.key() xor 0x4f9f5f50)
        when (i1) {
            1298 -> return dispatch(364516, os[0] as IndexedItem) as String
            1 -> {
                val item = os[0] as IndexedItem
                val renderer = TypeRenderer
                val value = item.dispatch(234333) as AbstractValue
                return renderer.dispatch(84419, value) as String
            }
            else -> return super.dispatch(i1, *os)
        }
    }

    @Keep2
    override fun dispatch(id: Int, vararg payload: Any?): Any? = dispatchConvert(id, *payload)
}

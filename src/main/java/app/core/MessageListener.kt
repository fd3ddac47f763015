/*
 * Listener contract: keyed dispatch plus OK and cancel callbacks taking two id strings.
 */
package app.core

@Keep2
interface MessageListener {
    fun dispatch(key: Int, vararg args: Any?): Any?
    fun messageListenerOnCancel(id1: String, id2: String)
    fun messageListenerOnOk(id1: String, id2: String)
}

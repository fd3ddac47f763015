/*
 * An abstract item that carries a name. For op 256, dispatch returns the name. For op 240, it
 * returns a string from KeyValuePair.describeFailure, built from this item and an EventDispatcher
 * argument. Any other op returns null.
 */
package app.core

import org.jetbrains.annotations.NotNull

@KeepMarker4
abstract class LabeledItem private constructor(@KeepMarker4 @NotNull("") val name: String) : Handler11 {
    private fun evaluateWith(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4f9f5f50 xor KeyState.key())
        if (op == 256) {
            return this.name
        }
        if (op != 240) {
            return null
        }
        return KeyValuePair.describeFailure(226389, this, args[0] as EventDispatcher<*, *>) as String
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return evaluateWith(id, *args)
    }
}

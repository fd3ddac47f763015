/*
 * Returns the value of the ValueHolder passed as the first argument when the reduced id selects
 * that branch; other ids go to LambdaBase.
 */
package app.core

@KeepMarker4
object FieldAccessor5 : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {

    private fun readField(id: Int, vararg args: Any?): Any? {
        when (val branch = id % (0x4f9f5f50 xor RuntimeKey.current())) {
            1298 -> return (args[0] as ValueHolder).value
            else -> return super.invoke(branch, *args)
        }
    }

    override operator fun invoke(id: Int, vararg args: Any?): Any? = readField(id, *args)
}

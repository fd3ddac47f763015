/*
 * Builds a ResultPath for dispatch case 1 by passing the carrier, dispatchable and operation to
 * ItemRetainer, with value replaced by 0 when MaskOps.mask(flags, 2) is nonzero; any other code
 * returns null.
 */
package app.core

@KeepMarker4
object ResultPathFactory {
    fun newResultPath(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val carrier = os[0] as ContextCarrier
                val dispatchable = os[1] as Dispatchable134
                val value = os[2] as Int
                val operation = os[3] as BinaryOp<Any?, Any?, Any?>
                val flags = os[4] as Int
                val extra = os[5]
                return ItemRetainer.retainItems(
                    49883,
                    carrier,
                    dispatchable,
                    if (MaskOps.mask(flags, 2) != 0) 0 else value,
                    operation
                ) as ResultPath

            }
        }
        return null
    }
}

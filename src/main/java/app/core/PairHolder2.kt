package app.core

/**
 * Holder for a [CheckoutConfig] and an [EntryResolver2].
 */
@KeepMarker4
class PairHolder2 private constructor(@KeepMarker4 val first: CheckoutConfig,
                                           @KeepMarker4 val second: EntryResolver2) {

    /**
     * Returns [first], its config or [second], depending on [opcode].
     */
    fun call(opcode: Int, vararg ops: Any?): Any? = when (opcode % (0x4f9f5f50 xor DispatchKey.get())) {
        1 -> first
        2 -> first.config
        3 -> second
        else -> null
    }

    companion object
}

package app.core

@Keep
abstract class AbstractDefaultBase private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()

    // Operation codes are reduced by the runtime key before they select a branch.
    private fun handle(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor RuntimeKey.get())) {
            3460 -> dispatch(283939) as String?
            else -> null
        }
    }

    open fun dispatch(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    @Keep
    final override fun toString(): String {
        return handle(341116) as String
    }
}

package app.core

@KeepMarker4
object DataGuard : Dispatchable89 {
    // The selector is reduced by a runtime key before the branch is chosen.
    override fun invoke(selector: Int, vararg chunks: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            2397 -> return false
            2432 -> return null
            else -> {
                return null
            }
        }
    }
}

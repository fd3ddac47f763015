package app.core

/** The attributes a [BoundModel] carries; [shared] is the empty set, which its code 26861 hands back. */
class BindingConfig private constructor() {
    fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeyState.key())) {
            2 -> this
            else -> null
        }
    }

    companion object {
        @JvmField
        val shared = BindingConfig()
    }
}

package app.core

import kotlinx.coroutines.InternalCoroutinesApi

@Keep2
object CoroutineHelper {

    @Keep2
    @InternalCoroutinesApi
    @JvmStatic
    fun prepare() {
        dispatchStatic(333820)
    }

    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> null
            else -> null
        }
    }
}

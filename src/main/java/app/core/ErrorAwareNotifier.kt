package app.core

import org.jetbrains.annotations.Nullable

@Keep2
class ErrorAwareNotifier(@Keep2 @Nullable("") cancellable: Cancellable?) :
    RootCheckFlag(cancellable) {

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor KeyState.key())
        return when (key) {
            5 -> {
                args[0] as Throwable
                false
            }

            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}

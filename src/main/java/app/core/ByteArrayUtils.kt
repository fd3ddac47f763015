package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class ByteArrayUtils private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val type = args[0] as Class<*>
                val holder = TypedValue2()
                ServiceLocator4.DEFAULT.dispatch(72904, type, holder)
                val descriptor = holder.dispatch(184177) as Descriptor8?
                if (descriptor != null) Provider3(type, descriptor, null) else null
            }

            else -> null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val size = args[0] as Int
                    val source = args[1] as Dispatchable16<Any?, Any?>
                    val bytes = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        bytes[index] = (source.dispatch(331280, index) as ByteBoxer2).data
                        index = SumOps.sum(index, 1)
                    }
                    ByteTransforms.dispatchStatic(364518, bytes) as ByteArray
                }

                else -> null
            }
        }
    }
}

/*
 * A Runnable that acts on its DismissController owner when run. If an item is pending and the
 * owner's dispatch check returns true, it hands that item to the owner, removes the owner's
 * dismiss task from the handler, and passes the handler and itself to ViewReflect. The companion's
 * static dispatcher copies a range of an array, either through RangeCopier or through
 * Arrays.copyOfRange.
 */
package app.core

import java.util.Arrays

@Keep2
open class DelayedDismisser(@JvmField val owner: DismissController) : Runnable {
    private fun dismissIfPending(key: Int, vararg args: Any?): Any? {
        val result: Any?
        result = when (key % (0x4f9f5f50 xor KeyState.key())) {
            3173 -> {
                val controller = owner
                // Both conditions must hold. When nothing is pending, the owner's check is never
                // called, and the method returns null in every case.
                if (controller.pendingItem != null && controller.dispatch(118958) as Boolean) {
                    val current = owner
                    val pending = current.pendingItem
                    if (pending != null) {
                        current.dispatch(372196, pending)
                    }
                    val target = owner
                    target.handler.removeCallbacks(target.dismissTask)
                    ViewReflect.call(237990, owner.handler, this)
                }
                null
            }
            else -> null
        }
        return result
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return dismissIfPending(key, *args)
    }

    override fun run() {
        dismissIfPending(218045)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            val result: Any?
            result = when (key % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val source = args[0] as Array<Any?>
                    val fromIndex = args[1] as Int
                    val toIndex = args[2] as Int
                    // The end bound is checked by hand only on the copyOfRange path, because
                    // copyOfRange would otherwise pad with nulls past the end. A toIndex above
                    // source.size throws IndexOutOfBoundsException whose message includes toIndex
                    // and source.size. A negative or reversed range is left to copyOfRange to
                    // reject.
                    val copy: Array<Any?>?
                    if (FlagSet2.isAtLeast(1, 3, 0)) {
                        copy = RangeCopier.call(46046, source, fromIndex, toIndex) as Array<Any?>?
                    } else {
                        if (toIndex > source.size) throw IndexOutOfBoundsException(
                            TextDecoder2.decode(
                                "",
                                ViewStyle.mix(RandomSeeds.nextSeed(), 18229).toShort()
                            ) + toIndex + StringDecoder3.decode(
                                "",
                                Xor.combine(RandomSource.nextInt(), 20151).toShort()
                            ) + source.size
                        )
                        copy = Arrays.copyOfRange(source, fromIndex, toIndex)
                    }
                    copy
                }
                else -> null
            }
            return result
        }
    }
}

/*
 * Carries a request context plus name, label and enabled values, and on dispatch hands the last
 * three to RequestActions together with an output taken from the arguments. Its static dispatcher
 * appends the numbers of a collection to a float array, returning a new array.
 */
package app.core

@Keep2
open class FloatListMerger(
    @JvmField val source: RequestContext,
    @JvmField val name: String,
    @JvmField val label: String,
    @JvmField val enabled: Boolean
) : Dispatcher101 {
    private fun handle(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            3567 -> {
                // The cast allows a null output, which is passed on unchanged.
                RequestActions.dispatchStatic(237918, args[0] as BufferedOutput2?, name, label, enabled)
                return null
            }
            else -> return null
        }
    }

    override fun invoke(code: Int, vararg args: Any?): Any? {
        return handle(code, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    // 将一个集合中的所有元素追加到 FloatArray 末尾
                    val floats = args[0] as FloatArray
                    val collection = args[1] as Collection<*>
                    // 1. 创建一个大小为 (原始大小 + 集合大小) 的新数组。
                    var length = floats.size
                    // copyOf pads the extra slots with 0f, so an empty collection yields an
                    // equal-sized copy; for example, [1f, 2f] with [3, 4.5] starts as [1f, 2f, 0f,
                    // 0f].
                    val merged = floats.copyOf(collection.size + length)
                    // 2. 遍历集合中的每个元素。
                    val iterator = collection.iterator()
                    while (iterator.hasNext()) {
                        // 3. 将集合中的元素按顺序填充到新数组的空闲位置。
                        merged[length] = (iterator.next() as Number).toFloat()
                        length++
                    }
                    // 4. 返回填充完毕的新数组。
                    return merged
                }
                else -> return null
            }
        }
    }
}

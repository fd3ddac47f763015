/*
 * Suspending callback that handles incoming values by nullness: a null marks this instance's
 * position in the flags array as true, while a non-null value is passed to the predicate block.
 * The array is kept as the reference that was passed in, so the caller sees these writes.
 */
package app.core

class FlagCollectCoroutine(
    /**
     * 对非空值调用的挂起块
     */
    predicate: suspend (Any) -> Unit,
    flagIndex: Int,
    val context: CollectContext,
    val count: Int,
    flagArray: Array<Boolean?>,
    val slots: Array<Slot>,
    val values: Array<Any?>
) : suspend (Any?) -> Unit {
    val predicate: suspend (Any) -> Unit
    val index: Int
    val flags: Array<Boolean?>

    init {
        this.predicate = predicate
        flags = flagArray
        index = flagIndex
    }

    override suspend fun invoke(input: Any?) {
        if (input == null) {
            // index must lie inside flags, otherwise this write throws
            // ArrayIndexOutOfBoundsException.
            flags[index] = true
        } else {
            predicate(input)
        }
    }

    companion object {
        /** 按下标映射字节 */
        fun encodeOrMap(
            bs: ByteArray,
            preFun: BinaryOp<Int, ByteBoxer2, Any?>
        ): MutableList<Any?> {
            val textList = mutableListOf<Any?>()
            var repIndex = 0
            for (i in bs.indices) {
                val b = bs[i]
                // repIndex always equals i here, so preFun receives each byte's position starting
                // at 0; bytes [x, y] give preFun(0, x) and preFun(1, y).
                textList += preFun(repIndex++, ByteBoxer2.box(b))
            }
            return textList
        }

        /** 按字符集编码字符串 */
        fun encodeText(text: String): ByteArray {
            return text.toByteArray(Encodings.DEFAULT_CHARSET)
        }
    }
}

/*
 * Pairs a listener with two dispatch entry points. The instance dispatch returns null for every
 * action. The static case 2 counts matches in a character sequence by summing a predicate's
 * numeric result over each character.
 */
package app.core

@Keep2
class ListenerAdapter2(qqk: RequestContext, xk: Description) : Dispatchable80<CollectionOps2> {

    @JvmField
    val listener: Description = xk

    override fun dispatch(action: Int, vararg parameters: Any?): Any? {
        when (action % (0x4f9f5f50 xor DispatchKey.value())) {
            824 -> {
                val item = parameters[0] as CollectionOps2
                val listener = this.listener
            }
            974 -> {
            }
            else -> return null
        }
        return null
    }

    companion object {

        @JvmStatic
        fun dispatchStatic(id: Int, vararg data: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val sequence = data[0] as CharSequence
                    val predicate = data[1] as Dispatchable16<*, *>
                    var count = 0
                    var index = 0
                    // Example: a predicate returning 1 for digits and 0 otherwise gives 2 for
                    // "a1b2". An empty sequence gives 0, and large sums wrap as Int.
                    while (index < sequence.length) {
                        count += (predicate.dispatch(246866, sequence[index]) as Number).toInt()
                        index = PlusOps.add(index, 1)
                    }
                    return count
                }
                else -> return null
            }
        }
    }
}

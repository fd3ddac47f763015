/*
 * Singleton dispatcher whose call, dispatch and toString all go through handle; remainders that
 * match no case go to BaseDispatcher4.call.
 */
package app.core

@Keep
object MainDispatcher : BaseDispatcher4() {

    private fun handle(id: Int, vararg args: Any?): Any? {
        val reduced = id % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1 -> {
                args[0] as Dispatchable134
                args[1] as Runnable
                // Both arguments are cast first, so wrong types show up as ClassCastException
                // before the UnsupportedOperationException.
                throw UnsupportedOperationException()
            }
            3 -> {
                args[0] as Dispatchable134
                false
            }
            3460 -> StringKeys.decode("", (KeyState.key() xor 0x786a).toShort(), KeyMerge.merge(KeyState.key(), 5787).toShort())
            else -> super.call(reduced, *args)
        }
    }

    override fun call(id: Int, vararg args: Any?): Any? = handle(id, *args)

    @Keep
    override fun dispatch(@Keep context: Dispatchable134, @Keep block: Runnable) {
        handle(92089, context, block)
    }

    @Keep
    override fun toString(): String = handle(329605) as String
}

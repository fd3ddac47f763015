/*
 * Runs one step for a MessengerClient: sends through its messenger when one is set, dispatches
 * 49883 on the connection, then restores the state read beforehand if it was nonzero. When
 * LogConfig.enabled, it also dispatches 23023. The companion filters an IntArray by an index-aware
 * predicate and wraps flow arguments in a FlowBlock.
 */
package app.core

import android.os.RemoteException

import java.util.ArrayList

open class MessengerTask(@JvmField val connection: MessengerClient) : Runnable {

    override fun run() {
        // Read once, so the null check and the send use the same reference.
        val messenger = connection.messenger
        val seed = BitMath.seed()
        // 1579 is 0x62b and the expression equals seed xor 0x62b; the second argument is seed xor
        // 0x27ef.
        Dispatcher2.decode("", ((1579.inv() and seed) or (seed.inv() and 0x62b)).toShort(), (BitMath.seed() xor 0x27ef).toShort())
        messenger?.let { dispatcher ->
            try {
                MessageSender.dispatchMessage(34541, connection.messageTarget, 2, null, dispatcher)
            } catch (e: RemoteException) {
                val builder = StringBuilder()
                val offset = MaskOps.mix(SeedProvider.seed(), -754).toShort()
                val shift = (SeedProvider.seed() xor 0xffffdfd8.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.nextChar()
                    val category = CodePointCategory.of(c)
                    codePoints[index] = category.toCodePoint(IntOps.add(IntArith.add(offset.toInt(), index) + category.byteLength(c), shift.toInt()))
                    index++
                }
                builder.append(String(codePoints, 0, index)).append(connection.label).toString()
            }
        }
        val current = connection
        // Captured before dispatch 49883, which may change it.
        val state = current.state
        current.dispatch(49883)
        // Zero is never written back, so a zero here leaves whatever the dispatch set.
        if (state != 0) {
            connection.state = state
        }
        if (LogConfig.enabled) {
            val keySeed = KeySource.seed()
            val offset = ((keySeed or 0x7ccd) and (keySeed.inv() or 31949.inv())).toShort()
            val shift = ShortMath.mix(KeySource.seed(), 16886).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val category = CodePointCategory.of(c)
                codePoints[index] = category.toCodePoint(IntArith.add(category.byteLength(c) - IntOps.add(offset.toInt(), index), shift.toInt()))
                index = IntOps.add(index, 1)
            }
            String(codePoints, 0, index)
            connection.dispatch(23023)
        }
    }

    companion object {
        @JvmStatic
        fun sendState(values: IntArray, condition: BinaryOp<Any?, Any?, Any?>): Any {
            val result = ArrayList<Any>()
            var index = 0
            for (num in values) {
                // Equals index + 1, computed before the test.
                val next = (index and 1) + (1 or index)
                // The predicate gets the zero-based position and the boxed value, and must return
                // a Boolean or the cast throws.
                if (condition.invoke(index, CastHelper.box(num)) as Boolean) {
                    result += CastHelper.box(num)
                }
                index = next
            }
            // Kept values stay in input order; empty input gives an empty list.
            return result
        }

        @JvmStatic
        fun buildFlow(source: Dispatcher146<*>, initial: Any?, operation: FlowOperation) =
            FlowBuilder.create(FlowBlock(source, initial, operation, null))
    }
}

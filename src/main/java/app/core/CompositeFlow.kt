/*
 * Runs an array of flow stages together with a scope operation by handing them, a slot table and a
 * combine task to TaskHolder.popOrStart. Every entry point reduces its op code modulo a value
 * derived from KeyState.key() and picks a branch from the remainder. Unknown remainders yield
 * null. The companion adds a helper that either prints a given throwable or throws a CharCursor
 * built from shifted code points.
 */
package app.core

import java.io.PrintStream

@KeepMarker4
class CompositeFlow(
    @JvmField val stages: Array<FlowStage>,
    @JvmField val scope: BinaryOp<Any?, Any?, Any?>
) : FlowStage {

    /**
     * Both handled branches pass the same arguments to TaskHolder.popOrStart. Remainder 1 discards
     * the call's result and returns UnitValue.INSTANCE, while remainder 615 returns whatever
     * popOrStart returns.
     */
    private fun handle(op: Int, vararg args: Any?): Any? {
        val result: Any?
        when (op % (KeyState.key() xor 0x4F9F5F50)) {
            1 -> {
                val collector = args[0] as ValueCollector<*>
                val continuation = args[1] as ResumeHandle
                CollectContinuation(this, continuation)
                val stages = this.stages
                TaskHolder.popOrStart(337659, collector, stages, SlotTable(this), CombineTask(null, this), continuation)
                result = UnitValue.INSTANCE
            }
            615 -> {
                val collector = args[0] as ValueCollector<*>
                val continuation = args[1] as ResumeHandle
                val stages = this.stages
                result = TaskHolder.popOrStart(337659, collector, stages, SlotTable(this), CombineTask(null, this), continuation)
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = handle(op, *args)

    companion object {
        @JvmStatic
        fun printOrThrow(op: Int, vararg args: Any?): Any? {
            when (op % (KeyState.key() xor 0x4F9F5F50)) {
                3 -> {
                    val error = args[0] as Throwable?
                    val stream = args[1] as PrintStream?
                    if (error != null) {
                        error.printStackTrace(stream)
                        return null
                    }
                    // Without a throwable, each code point of the source text is lowered by twice
                    // the shift plus its position, and the built text is thrown rather than
                    // returned.
                    val shift = FoldHelper.fold(KeySeed.current(), 32375).toShort()
                    val message = IntArray("".length)
                    val reader = CodePointReader("")
                    var length = 0
                    while (reader.hasMore()) {
                        val point = reader.nextPoint()
                        val mapper = GlyphMapper.forPoint(point)
                        message[length] = mapper.fromOffset(mapper.toOffset(point) - SumHelper.sum(shift + shift, length))
                        length = SumHelper.sum(length, 1)
                    }
                    throw CharCursor(String(message, 0, length))
                }
                else -> return null
            }
        }
    }
}

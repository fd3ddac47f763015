package app.core

import app.core.MT
import app.core.jul

class ChunkCollector(@JvmField val `$collector`: PollableQueue<*>, @JvmField val `$limit`: Int, completion: Dispatchable124<*>?) : CoroutineContinuation3(2, completion), BinaryOp<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var `L$0`: Any? = null

    @JvmField
    var `I$0`: Int = 0

    @JvmField
    var `L$1`: Any? = null

    @JvmField
    var `L$2`: Any? = null

    @JvmField
    var `$this$collect`: DispatchableChannel<*>? = null

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
                11 -> {
                    val receiver = args[0] as Iterable<*>
                    val element = args[1]
                    if (receiver is List<*>) {
                        (receiver as List<Any?>).lastIndexOf(element)
                    } else {
                        var index = 0
                        var lastIndexOf = -1
                        for (t in receiver) {
                            if (index < 0) {
                                ListUtils.indexOverflow()
                            }
                            if (element == t) {
                                lastIndexOf = index
                            }
                            index = index + 1
                        }
                        lastIndexOf
                    }
                }
                else -> null
            }
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    // The key, reduced by the runtime seed, selects the operation.
    private fun handle(key: Int, vararg args: Any?): Any? {
        val reduced = key % (0x4f9f5f50 xor DispatchSeed.get())
        return when (reduced) {
            1 -> {
                val value = args[0]
                val completion = args[1] as Dispatchable124<*>?
                val collen = ChunkCollector(`$collector`, `$limit`, completion)
                collen.`$this$collect` = value as DispatchableChannel<*>?
                collen
            }
            3 -> {
                // Skips the first `$limit` elements, then forwards the rest downstream.
                val `$result` = args[0]
                val suspended = SuspendMarker.SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.verify(`$result`)
                        val it = `$this$collect`
                        if (`$limit` >= 0) {
                            val skipCount = `$limit`
                            if (skipCount <= 0) {
                                val iterator = `$collector`.dispatch(0x53cf0) as Dispatchable
                                return finishWith(iterator, it, skipCount, suspended)
                            }
                            val currentIterator = `$collector`.dispatch(0x578e4) as Dispatchable
                            `L$0` = it
                            `I$0` = skipCount
                            `L$1` = currentIterator
                            label = 1
                            val hasNext = currentIterator.dispatch(0x2b4d3, this)
                            if (hasNext === suspended) {
                                return suspended
                            } else {
                                return resumeLoop(currentIterator, it, skipCount, hasNext, suspended)
                            }
                        }
                        val sb = StringBuilder()
                        val s = OpBlend.apply(DispatchSeed.get(), 4290).toShort()
                        val seed = DispatchSeed.get()
                        val builder = sb.append(StringTable.decode("", s, ((15437.inv() and seed) or (seed.inv() and 0x3c4d)).toShort())).append(`$limit`)
                        val s1 = OpMix.apply(ShiftSeed.get(), 1969).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (OpStep.apply(s1 + s1, s1.toInt()) + index))
                            index = OpStep.apply(index, 1)
                        }
                        val message = builder.append(String(codes, 0, index)).toString()
                        throw IllegalArgumentException(message.toString())
                    }
                    1 -> {
                        val currentIterator = this.`L$1` as Dispatchable
                        val skipCount = `I$0`
                        val it = `L$0` as DispatchableChannel<*>?
                        ResultChecks.verify(`$result`)
                        return resumeLoop(currentIterator, it, skipCount, `$result`, suspended)
                    }
                    2 -> {
                        val iterator = this.`L$1` as Dispatchable
                        val skipCount = `I$0`
                        val it = `L$0` as DispatchableChannel<*>?
                        ResultChecks.verify(`$result`)
                        return emitAll(iterator, it, skipCount, `$result`, suspended)
                    }
                    3 -> {
                        val iterator = this.`L$2` as Dispatchable
                        val skipCount = `I$0`
                        val it = `L$0` as DispatchableChannel<*>?
                        ResultChecks.verify(`$result`)
                        return finishWith(iterator, it, skipCount, suspended)
                    }
                    else -> {
                        throw IllegalStateException(StringCipher.decode("",
                                OpMix.apply(DispatchSeed.get(), 27925).toShort(), OpBlend.apply(DispatchSeed.get(), 29691).toShort()))
                    }
                }
            }
            2259 -> (create(args[0], args[1] as Dispatchable124<*>) as ChunkCollector).invokeSuspend(MT.l)
            else -> super.dispatch(reduced, *args)
        }
    }

    override fun create(value: Any?, completion: Dispatchable124<*>): Dispatchable124<MT> {
        return handle(0x49117, value, completion) as Dispatchable124<MT>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(0x45df5, p1, p2)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        return handle(0x13ac4, `$result`)
    }

    private fun resumeLoop(
        iterator: Dispatchable,
        downstream: DispatchableChannel<*>?,
        currentSkip: Int,
        `$result`: Any?,
        suspended: Any?
    ): Any? {
        var remainingSkip = currentSkip
        var hasNext: Any? = `$result`
        while (hasNext as Boolean) {
            iterator.next()
            remainingSkip = remainingSkip - 1
            if (remainingSkip == 0) {
                break
            }
            `L$0` = downstream
            `I$0` = remainingSkip
            `L$1` = iterator
            label = 1
            hasNext = iterator.dispatch(0x2b4d3, this)
            if (hasNext === suspended) {
                return suspended
            }
        }
        return finishWith(`$collector`.dispatch(0x53cf0) as Dispatchable, downstream, remainingSkip, suspended)
    }

    private fun finishWith(
        iterator: Dispatchable,
        downstream: DispatchableChannel<*>?,
        currentSkip: Int,
        suspended: Any?
    ): Any? {
        `L$0` = downstream
        `I$0` = currentSkip
        `L$1` = iterator
        label = 2
        val hasNext = iterator.dispatch(0x25ae5, this)
        if (hasNext === suspended) {
            return suspended
        }
        return emitAll(iterator, downstream, currentSkip, hasNext, suspended)
    }

    private fun emitAll(
        iterator: Dispatchable,
        downstream: DispatchableChannel<*>?,
        currentSkip: Int,
        `$result`: Any?,
        suspended: Any?
    ): Any? {
        var hasNext: Any? = `$result`
        do {
            if (!(hasNext as Boolean)) {
                return MT.l
            }
            val item = iterator.next()
            `L$0` = downstream
            `I$0` = currentSkip
            this.`L$1` = item
            this.`L$2` = iterator
            label = 3
            if (downstream!!.dispatch(0x1040b, item, this) === suspended) {
                return suspended
            }
            `L$0` = downstream
            `I$0` = currentSkip
            `L$1` = iterator
            label = 2
            hasNext = iterator.dispatch(0x25ae5, this)
        } while (hasNext !== suspended)
        return suspended
    }
}

/*
 * Runs a retry job for a list of tasks on behalf of a ConnectionWorker. After an optional first
 * pause, it hands every pending task to the host, keeps the tasks the host reports as failed, and
 * sleeps between rounds using ConnectionWorker.RETRY_DELAYS. This continues until no task remains
 * or the host's transport signals a stop. The run branch wraps this work, logs any Exception
 * through Label2 and then clears host.worker. Every call goes through dispatch, which picks a
 * branch by the remainder of the code against a divisor derived from DispatchKey.value().
 */
package app.core

@Keep2
open class DelayedDispatcher @Keep2 constructor(
    @JvmField val host: ConnectionWorker,
    @field:Keep2 @JvmField val items: List<RemovableTask>,
    @JvmField val checkFlag: Boolean,
    @JvmField val delaySeconds: Float,
) : RunnableDispatch() {

    @Keep2
    private fun runDelayed(items: List<RemovableTask>, checkFlag: Boolean) {
        // Passes the list and flag to dispatchLocal as os[0] and os[1] under a fixed code.
        dispatchLocal(11516, items, checkFlag)
    }

    private fun dispatchLocal(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.value())
        when (code) {
            // An Exception from the work is logged and not rethrown, so host.worker is reset
            // whether the work finishes, stops early or fails. An Error still propagates and skips
            // the reset.
            1 -> {
                try {
                    runDelayed(items, checkFlag)
                } catch (e: Exception) {
                    val logger = Label2.dispatchStatic(134307) as Label2
                    val firstKey = Mixer.mix(KeyPool.value(), 31951).toShort()
                    val seed = KeyPool.value()
                    logger.dispatch(195691, StringDecoderB.decode("", firstKey, (seed xor 0x67).toShort()), e)
                }
                host.worker = null
            }
            5 -> {
                // Retries the failed items with growing pauses until none remain or the transport stops.
                @Suppress("UNCHECKED_CAST")
                var remaining = os[0] as List<RemovableTask>
                val checkFlag = os[1] as Boolean
                val logger = Label2.dispatchStatic(134307) as Label2
                val prefixSeed = KeyRing.value()
                val prefixKey = (prefixSeed xor 9291).inv().toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val cp = prefixReader.next()
                    val codec = GlyphCodec.of(cp)
                    prefixCodes[prefixLength] = codec.fromCode(codec.toCode(cp) - (prefixKey + prefixLength))
                    prefixLength++
                }
                val suffixKey = (KeyPool.value() xor 0x73ee).toShort()
                logger.dispatch(153481, String(prefixCodes, 0, prefixLength) + delaySeconds + StringDecoder3.decode("", suffixKey))
                // Seconds become milliseconds, so 1.5f sleeps 1500 ms, and zero or negative values
                // skip the pause. An interrupt restores the thread's interrupt flag and ends the
                // job with no attempt made.
                if (delaySeconds > 0f) {
                    try { Thread.sleep((delaySeconds * 1000f).toLong()) } catch (e: InterruptedException) { Thread.currentThread().interrupt(); return null }
                }
                // When this transport check is true, the job ends before any task is tried.
                if (host.transport.dispatch(257056) as Boolean) return null

                var round = 0
                // Each pass retries only the tasks that failed in the previous pass. The transport
                // is checked again before every pass, so a stop takes effect between rounds and
                // not during one.
                while (remaining.isNotEmpty() && !(host.transport.dispatch(203338) as Boolean)) {
                    val headSeed = KeyBundle.value()
                    val head = ProviderHolder9.decode("", (headSeed xor 0x1f18).toShort(), Mixer.mix(KeyBundle.value(), 28785).toShort())
                    val tailKey = (KeyBundle.value() xor 0x2b06).toShort().toInt()
                    val tailShift = (KeyBundle.value() xor 0x640f).toShort().toInt()
                    val tailCodes = IntArray("".length)
                    val tailReader = CodePointReader("")
                    var tailLength = 0
                    while (tailReader.hasNext()) {
                        val cp = tailReader.next()
                        val codec = GlyphCodec.of(cp)
                        tailCodes[tailLength] = codec.fromCode(IntAdder.add(tailKey + tailLength + codec.toCode(cp), tailShift))
                        tailLength = IntAdder.add(tailLength, 1)
                    }
                    Label2.instance.dispatch(7675, head + remaining.size + String(tailCodes, 0, tailLength))

                    // A task fails when host.invoke returns false for it. Every pending task is
                    // tried in each round, even after an earlier task fails.
                    val failed = remaining.filter { !(host.invoke(368354, it, checkFlag) as Boolean) }

                    if (failed.isNotEmpty()) {
                        val nextRound = round + 1
                        // The index is clamped to the last entry. With four delays, rounds 0 to 3
                        // use entries 0 to 3 and every later round reuses entry 3. The value is
                        // multiplied by 1000 and slept as milliseconds.
                        val delay = ConnectionWorker.RETRY_DELAYS[minOf(round, ConnectionWorker.RETRY_DELAYS.size - 1)].toLong()
                        val openKey = (KeyBundle.value() xor 0x577).toShort().toInt()
                        val openShift = Mixer.mix(KeyBundle.value(), 28730).toShort().toInt()
                        val openCodes = IntArray("".length)
                        val openReader = CodePointReader("")
                        var openLength = 0
                        while (openReader.hasNext()) {
                            val cp = openReader.next()
                            val codec = GlyphCodec.of(cp)
                            openCodes[openLength] = codec.fromCode(codec.toCode(cp) - IntSummer.sum(openKey, openLength) + openShift)
                            openLength++
                        }
                        val closeKey = Mixer.mix(KeyBundle.value(), 20613).toShort().toInt()
                        val closeCodes = IntArray("".length)
                        val closeReader = CodePointReader("")
                        var closeLength = 0
                        while (closeReader.hasNext()) {
                            val cp = closeReader.next()
                            val codec = GlyphCodec.of(cp)
                            closeCodes[closeLength] = codec.fromCode(codec.toCode(cp) - IntAdder.add(IntSummer.sum(IntSummer.sum(closeKey, closeKey), closeKey), closeLength))
                            closeLength++
                        }
                        Label2.instance.dispatch(7675, String(openCodes, 0, openLength) + delay + String(closeCodes, 0, closeLength))
                        try {
                            Thread.sleep(delay * 1000L)
                            // round advances only after a full sleep. An interrupted sleep ends
                            // the job without a further round.
                            round = nextRound
                        } catch (e: InterruptedException) {
                            Thread.currentThread().interrupt()
                            return null
                        }
                    }
                    // When every task succeeded, remaining becomes empty and the loop exits
                    // without sleeping.
                    remaining = failed
                }
            }
            else -> return super.dispatch(code, *os)
        }
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchLocal(i, *os)

    companion object {
        /** Folds the given characters into the initial value with the given operation. */
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                3 -> {
                    val chars = os[0] as CharArray
                    var accumulator = os[1]
                    val operation = os[2] as FoldOperation
                    var index = 0
                    // The fold runs left to right, feeding each result back as the next
                    // accumulator. An empty array returns os[1] unchanged.
                    while (index < chars.size) {
                        accumulator = operation.invoke(accumulator, chars[index])
                        index = IntSummer.sum(index, 1)
                    }
                    return accumulator
                }
                else -> return null
            }
        }
    }
}

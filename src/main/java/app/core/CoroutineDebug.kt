/*
 * Supplies coroutine helpers behind a single switch, enabled, read once when the object is
 * initialized. dispatchScope picks a dispatcher from that switch. dispatchCoroutine builds a new
 * context, tagging it with a fresh debug id in debug mode and adding the io scheduler when needed,
 * and nameOf turns that id and an optional label into a name. runWithContext runs a block between
 * a state resolve and a restore. The public static functions and dispatch are thin routes to these
 * private members, and the private string helpers build text by shifting each glyph value by a
 * seed and its position.
 */
package app.core

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * This object is used to modify coroutine context in runtime.
 */

@Keep2
object CoroutineDebug {
    /**
     * Built once at object initialization, like name and enabled below.
     */
    private val TAG =
        TextCodecKt.decodeString(
            "",
            (Constants3.key() xor 0x4b60).toShort(),
            (Constants3.key() xor 0x53e9).toShort()
        )

    @Keep2
    @JvmField
    val name = ShortKeyDecoder.decode("", ShortMath2.xor(SeedProvider.nextInt(), -13826).toShort())

    /**
     * Read once from a setting: unset, empty or the first accepted value turn it on,
     * the second accepted value turns it off, anything else fails.
     */
    @JvmField
    val enabled: Boolean = PropertyReader.read(propertyName())?.let { property ->
        when {
            property.isEmpty() -> true
            // The hash comparison only lets the equality check be skipped for most strings;
            // equality still decides, so a hash collision falls through to the exception.
            property.hashCode() == 3551 && property == enabledValue() -> true
            property.hashCode() == 109935 && property == disabledValue() -> false
            else -> throw IllegalStateException(unknownValuePrefix() + property + '\'')
        }
    } ?: true

    @Keep2
    @ExperimentalCoroutinesApi
    @JvmStatic
    fun newCoroutineContext(a: ContextCarrier, c: Dispatchable134): Dispatchable134 = dispatchCoroutine(a, c)

    @JvmStatic
    fun getScopeOf() = dispatchScope()

    @JvmStatic
    fun getCoroutineName(c: Dispatchable134): String? = nameOf(c)

    @JvmStatic
    fun <T> withThreadContext(c: Dispatchable134, oldState: Any?, f: Invoker13<out T>): T =
            runWithContext(c, oldState, f)

    // Routes numbered calls to the members of this object.
    @JvmStatic
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor Constants3.key())) {
        2 -> dispatchScope()
        3 -> nameOf(args[0] as Dispatchable134)
        4 -> enabled
        5 -> dispatchCoroutine(args[0] as ContextCarrier, args[1] as Dispatchable134)
        6 -> runWithContext(args[0] as Dispatchable134, args[1], args[2] as Invoker13<*>)
        else -> null
    }

    /**
     * Combines the scope's context with [c], adds a debug id when debugging is on, and adds
     * [AppSchedulers.ioScheduler] when the combined context has no [Dispatchable19.DEFAULT].
     */
    private fun dispatchCoroutine(a: ContextCarrier, c: Dispatchable134): Dispatchable134 {
        val combined = a.coroutineContext.invoke(8175, c) as Dispatchable134
        var result = if (isDebugOn())
            // The counter is incremented before use, so the first id is one above its starting
            // value and each later call gets the next one.
            combined.dispatch(334320, DebugId(DebugState.idCounter.incrementAndGet())) as Dispatchable134
        else combined
        // The test uses combined, not result, so the added debug id does not affect whether the io
        // scheduler is appended; the trampoline scheduler is excluded by identity.
        if (combined !== AppSchedulers.getTrampolineScheduler() && combined.dispatch(300479, Dispatchable19.DEFAULT) == null)
            // Appended to result so a debug id added above is kept.
            result = result.invoke(65730, AppSchedulers.ioScheduler) as Dispatchable134
        return result
    }

    /**
     * Picks the dispatcher according to [enabled].
     */
    private fun dispatchScope(): BaseDispatcher4 =
        if (enabled) SchedulerDispatcher.instance else FallbackDispatcher.instance

    private fun nameOf(c: Dispatchable134): String? {
        // Outside debug mode no name is produced, even when a label is present.
        if (!isDebugOn()) return null
        // A name is returned only when a debug id exists; the label, or defaultName when it is
        // absent, is joined with that id.
        val debugId = c.dispatch(219902, DebugId.KEY) as DebugId?
        val debugLabel = c.dispatch(51074, DebugLabel.KEY) as DebugLabel?
        return if (debugId != null) ((debugLabel?.label ?: defaultName()) + "" + debugId.id) else null
    }

    private fun <T> runWithContext(c: Dispatchable134, oldState: Any?, f: Invoker13<out T>): T {
        // The returned state is handed back in the finally block, so the restore runs even when
        // the block throws.
        val t = StateMachineHelpers.resolve(c, oldState)
        try {
            return f.dispatch(119895) as T
        } finally {
            StateMachineHelpers.resolveValue(322310, c, t)
        }
    }

    /**
     * Queried on every call rather than cached, so a change in debug state takes effect for later
     * contexts and names.
     */
    private fun isDebugOn(): Boolean = DebugState.dispatch(118951) as Boolean

    private fun propertyName(): String {
        val s = ShortMath2.xor(RandomSeeds.nextSeed(), 20595).toShort().toInt()
        val s1 = KeyMix.combine(RandomSeeds.nextSeed(), 9670).toShort().toInt()
        // Sized to the encoded text length; n counts the codes actually produced and only that
        // prefix becomes the string.
        val codes = IntArray("".length)
        val text = EncodedString("")
        var n = 0
        while (text.hasNext()) {
            val code = text.nextCode()
            val glyph = Glyph.of(code)
            // Each output code is the glyph value plus the seed and the position, minus the second
            // seed.
            codes[n] = glyph.codeOf(Arith.add(s + n, glyph.valueOf(code)) - s1)
            n++
        }
        return String(codes, 0, n)
    }

    private fun enabledValue(): String {
        val s = (KeySource.value() xor 0xa29).toShort().toInt()
        val codes = IntArray("".length)
        val text = EncodedString("")
        var n = 0
        while (text.hasNext()) {
            val code = text.nextCode()
            val glyph = Glyph.of(code)
            // The shift here is twice the seed plus the position.
            codes[n] = glyph.codeOf(IntOps.add(s + s + n, glyph.valueOf(code)))
            n++
        }
        return String(codes, 0, n)
    }

    private fun disabledValue(): String {
        val s = (RandomSeeds.nextSeed() xor 0x6579).toShort().toInt()
        val codes = IntArray("".length)
        val text = EncodedString("")
        var n = 0
        while (text.hasNext()) {
            val code = text.nextCode()
            val glyph = Glyph.of(code)
            // The shift here is three times the seed plus the position.
            codes[n] = glyph.codeOf(IntOps.add(IntOps.add(s + s + s, n), glyph.valueOf(code)))
            n++
        }
        return String(codes, 0, n)
    }

    private fun unknownValuePrefix(): String {
        val s = KeyMix.combine(RandomSeeds.nextSeed(), 17213).toShort().toInt()
        val codes = IntArray("".length)
        val text = EncodedString("")
        var n = 0
        while (text.hasNext()) {
            val code = text.nextCode()
            val glyph = Glyph.of(code)
            // Unlike the other helpers, this one subtracts twice the seed plus the position.
            codes[n] = glyph.codeOf(glyph.valueOf(code) - (IntOps.add(s, s) + n))
            n++
        }
        return String(codes, 0, n)
    }

    private fun defaultName(): String {
        val s = (Constants3.key() xor 0x4108).toShort().toInt()
        val codes = IntArray("".length)
        val text = EncodedString("")
        var n = 0
        while (text.hasNext()) {
            val code = text.nextCode()
            val glyph = Glyph.of(code)
            // The shift here is the seed plus the position.
            codes[n] = glyph.codeOf(IntOps.add(s + n, glyph.valueOf(code)))
            n++
        }
        return String(codes, 0, n)
    }
}

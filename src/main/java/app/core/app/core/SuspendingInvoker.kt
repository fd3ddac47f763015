/*
 * A continuation step that runs a two-argument block with a stored receiver and itself, and hands
 * back the block's result when it is resumed. The label field drives a small state machine.
 * invokeSuspend forwards to dispatch, which moves label 0 to 1 while starting the block and 1 to 2
 * while returning the resumed value, and throws on any later resumption. Each step first rethrows
 * a failed result. The companion holds two unrelated helpers: an instant-app check cached per
 * application context, and a branch that converts a value or throws IllegalArgumentException
 * naming its type.
 */
package app.core

import android.content.Context

@Keep2
class SuspendingInvoker(
    @JvmField val left: Dispatchable124<Any?>?,
    @JvmField val leftHandler: Dispatchable134?,
    p: Dispatchable124<Any?>?,
    x: Dispatchable134?,
    @JvmField val block: BinaryOp<Any?, Any?, Any?>?,
    @JvmField val receiver: Any?
) : SuspendContinuation7(p, x) {
    /**
     * 0 means not started, 1 means waiting for the block's result, and 2 means finished. Each step
     * advances the label before doing its work.
     */
    @JvmField
    var label = 0

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (val i1 = i % (0x4f9f5f50 xor KeyState.key())) {
            // Label 0 runs the block, label 1 hands back its result
            3 -> when (label) {
                0 -> {
                    // Advanced before the block runs, so a resumption after the block suspends
                    // lands in the result branch.
                    label = 1
                    // A failed result passed in is rethrown here instead of starting the block.
                    ResultChecks.throwOnFailure(os[0])
                    block.let {
                        // A null block cannot be invoked, so this branch throws
                        // CastFailureException.
                        if (it == null) {
                            val first = MixState.value()
                            val second = MixState.value()
                            throw CastFailureException(
                                StringDecoder.decode("", (first xor 26600).toShort(), (second xor 17513).toShort())
                            )
                        }
                        (ArityChecks.dispatchStatic(276266, it, 2) as BinaryOp<Any?, Any?, Any?>).invoke(receiver, this)
                    }
                }
                1 -> {
                    // Moved to 2 so that any further resumption falls into the else branch and
                    // throws.
                    label = 2
                    ResultChecks.throwOnFailure(os[0])
                    // The resumed value is returned as the block's final result.
                    os[0]
                }
                else -> {
                    // Reached for label 2 or any other unexpected value, and ends by throwing
                    // IllegalStateException.
                    val shift = KeyMixer.mix(MixState.value(), 25398).toShort()
                    val offset = KeyFolder.fold(MixState.value(), 22714).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasMore()) {
                        val code = reader.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(code)
                        codes[n] = shifter.encode(shifter.decode(code) - SumOps.add(shift.toInt(), n) - offset)
                        n = AddOps.add(n, 1)
                    }
                    throw IllegalStateException(String(codes, 0, n))
                }
            }
            else -> super.dispatch(i1, *os)
        }
    }

    @Keep2
    override fun invokeSuspend(@Keep2 result: Any?): Any? = dispatch(345333, result)

    companion object {
        @JvmStatic
        fun checkInstantApp(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                10 -> {
                    val context = os[0] as Context
                    // Locking on ContextHolder's class makes the check and the cache update one
                    // unit across threads.
                    return synchronized(ContextHolder::class.java) {
                        val applicationContext = context.applicationContext
                        // The cached answer is reused only when both fields are set and the
                        // application context is the same instance. A different context forces a
                        // new check.
                        if (ContextHolder.appContext == null || ContextHolder.sdkEnabled == null || ContextHolder.appContext !== applicationContext) {
                            // Cleared first, so an exception other than ClassNotFoundException
                            // leaves no stale answer and appContext stays unchanged.
                            ContextHolder.sdkEnabled = null

                            try {
                                // When the platform check passes, the package manager answers
                                // directly. Otherwise support is probed by loading a class.
                                ContextHolder.sdkEnabled = if (PlatformChecks.dispatchStatic(195689) as Boolean)
                                    applicationContext.packageManager.isInstantApp
                                else {
                                    val iaCL = context.classLoader
                                    val shift = (SeedState.value() xor -2552).toShort()
                                    val codes = IntArray("".length)
                                    val reader = CodePointReader("")
                                    var n = 0
                                    while (reader.hasMore()) {
                                        val code = reader.nextCodePoint()
                                        val shifter = CharShifter.forCodePoint(code)
                                        codes[n] = shifter.encode(PlusOps.add(SumOps.add(shift.toInt(), n), shifter.decode(code)))
                                        n = AddOps.add(n, 1)
                                    }
                                    // A failed load is caught below as ClassNotFoundException and
                                    // recorded as false.
                                    iaCL.loadClass(String(codes, 0, n))
                                    // If it loads, then it must be supported
                                    true
                                }
                            } catch (ignored: ClassNotFoundException) {
                                ContextHolder.sdkEnabled = false
                            }

                            // Set only after sdkEnabled has been assigned, so a thrown exception
                            // leaves the cache invalid for the next call.
                            ContextHolder.appContext = applicationContext
                        }
                        // Not null here, since both paths above assign it.
                        ContextHolder.sdkEnabled!!
                    }
                }
                8 -> {
                    os[0] as DispatchableApi?
                    val value = os[1] as Call2
                    // Values of that type are converted and returned, and any other value reaches
                    // the exception below.
                    if (value is AbstractValue) return ValueConverters.dispatchStatic(138134, value) as ExtendedArgDispatcher?
                    val source = buildString {
                        val prefixShift = KeyBlender.blend(MixState.value(), 2012).toShort()
                        val prefixCodes = IntArray("".length)
                        val prefixReader = CodePointReader("")
                        var prefixLength = 0
                        while (prefixReader.hasMore()) {
                            val code = prefixReader.nextCodePoint()
                            val shifter = CharShifter.forCodePoint(code)
                            prefixCodes[prefixLength] = shifter.encode(shifter.decode(code) - AddOps.add(prefixShift + prefixShift, prefixLength))
                            prefixLength = PlusOps.add(prefixLength, 1)
                        }
                        append(String(prefixCodes, 0, prefixLength))
                        append(value)
                        val infixShift = KeyBlender.blend(SeedState.value(), -17470).toShort()
                        val infixCodes = IntArray("".length)
                        val infixReader = CodePointReader("")
                        var infixLength = 0
                        while (infixReader.hasMore()) {
                            val code = infixReader.nextCodePoint()
                            val shifter = CharShifter.forCodePoint(code)
                            infixCodes[infixLength] = shifter.encode(shifter.decode(code) - PlusOps.add(infixShift.toInt(), infixLength))
                            infixLength++
                        }
                        append(String(infixCodes, 0, infixLength))
                        append(ClassNames.dispatchStatic(19191, value.javaClass) as OpenableSource?)
                    }.toString()
                    throw IllegalArgumentException(source)
                }
                else -> null
            }
        }
    }
}

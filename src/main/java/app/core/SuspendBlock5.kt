/*
 * Runs a stored block as a resumable suspending step whose label has two valid states. Branch 513
 * builds a fresh instance for a continuation, sets its scope and arguments, and starts it through
 * invokeSuspend, which enters branch 3. Branch 3 runs block.function on the arguments and hands
 * the output to the scope. If that call returns the suspension marker, branch 3 returns it too; on
 * resumption, label 1 only checks the result and finishes with UnitValue. Branch 5 does the same
 * work in one pass without touching the label, and other codes go to SuspendBase.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

@Keep
class SuspendBlock5(completion: CoroutineContinuation?, @JvmField val block: BlockHolder?) :
    SuspendBase(3, completion),
    BlockFunction {

    /**
     * Input set by branch 513 before the first run; branch 3 reads it only while label is 0.
     */
    @JvmField
    var arguments: Array<Any?>? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var scope: DispatchTarget? = null

    /**
     * Kept across a suspension so the label-1 path still has the values after resuming; savedScope
     * below plays the same role for the scope.
     */
    @JvmField
    var savedArguments: Any? = null

    @JvmField
    var savedScope: Any? = null

    /**
     * 0 before the first run and 1 once the block has run and the scope has been called. Any other
     * value makes branch 3 throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    // Dispatches on the operation code.
    private fun runSuspend(i: Int, vararg args: Any?): Any? {
        val code = i % (0x4f9f5f50 xor BaseKey.value())
        val outcome: Any?
        when (code) {
            3 -> {
                val result = args[0]
                val suspended = SuspendMarker.value
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        val key = IntMerge.of(BaseKey.value(), 2119).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.nextCodePoint()
                            val codec = CharCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            codes[index] = codec.encode(
                                Summation.sum(Addition.plus(Summation.sum(key + key, key), index), decoded)
                            )
                            index += 1
                        }
                        throw IllegalStateException(String(codes, 0, index))
                    }
                    val localArguments = savedArguments as Array<*>?
                    val localScope = savedScope as DispatchTarget?
                    ResultChecks.check(result)
                } else {
                    ResultChecks.check(result)
                    val localScope = scope
                    val localArguments = arguments
                    // A null block throws here through the !!.
                    val transformed = block!!.function.invoke(localArguments, this)
                    savedScope = localScope
                    savedArguments = localArguments
                    // The label is set before the scope is called, so a resumed instance takes the
                    // label-1 path instead of running the block a second time.
                    this.label = 1
                    // This is an identity check: only the exact SuspendMarker.value object means
                    // suspended, and any other result falls through to UnitValue.
                    if (localScope!!.call(314488, transformed, this) === suspended) {
                        return suspended
                    }
                }
                outcome = UnitValue.instance
            }
            5 -> {
                val result = args[0]
                val localScope = scope
                val localArguments = arguments
                val transformed = block!!.function.invoke(localArguments, this)
                // The scope's result is ignored, and the label and saved fields stay as they are,
                // so this branch returns UnitValue unless something throws.
                localScope!!.call(306814, transformed, this)
                outcome = UnitValue.instance
            }
            513 -> {
                val scopeArg = args[0]
                val argumentsArg = args[1]
                val continuationArg = args[2]
                val castedScope = scopeArg as DispatchTarget?
                val castedArguments = argumentsArg as Array<Any?>?
                val castedContinuation = continuationArg as CoroutineContinuation?
                val scopeKey = IntCombine.of(MixKey.value(), 23567).toShort().toInt()
                val scopeOffset = IntBlend.of(MixKey.value(), 5794).toShort().toInt()
                val scopeCodes = IntArray("".length)
                val scopeReader = CodePointReader("")
                var scopeIndex = 0
                while (scopeReader.hasMore()) {
                    val codePoint = scopeReader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    scopeCodes[scopeIndex] = codec.encode(
                        Summation.sum(codec.decode(codePoint) - Summation.sum(scopeKey, scopeIndex), scopeOffset)
                    )
                    scopeIndex = Summation.sum(scopeIndex, 1)
                }
                Intrinsics.checkParameterIsNotNull(castedScope, String(scopeCodes, 0, scopeIndex))
                val shortKey = ShortKey.value()
                val argumentsKey = (shortKey xor -30132).toShort().toInt()
                val argumentsCodes = IntArray("".length)
                val argumentsReader = CodePointReader("")
                var argumentsIndex = 0
                while (argumentsReader.hasMore()) {
                    val codePoint = argumentsReader.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    val shift = Addition.plus(Addition.plus(argumentsKey, argumentsKey), argumentsKey) + argumentsIndex
                    argumentsCodes[argumentsIndex] = codec.encode(decoded - shift)
                    argumentsIndex = Addition.plus(argumentsIndex, 1)
                }
                Intrinsics.checkParameterIsNotNull(castedArguments, String(argumentsCodes, 0, argumentsIndex))
                Intrinsics.checkParameterIsNotNull(
                    castedContinuation,
                    DualKeyDecoder.decode(
                        "",
                        IntBlend.of(ShortKey.value(), -18643).toShort(),
                        IntBlend.of(ShortKey.value(), -24290).toShort()
                    )
                )
                val owner = block
                // Each call gets a new instance whose label starts at 0, so one stored block can
                // be started many times without shared state.
                val function2 = SuspendBlock5(castedContinuation, owner)
                function2.scope = castedScope
                function2.arguments = castedArguments
                // Returns what invokeSuspend gives back: either the suspension marker or
                // UnitValue.
                outcome = function2.invokeSuspend(UnitValue.instance)
            }
            else -> return super.call(code, *args)
        }
        return outcome
    }

    override fun call(i: Int, vararg args: Any?): Any? {
        return runSuspend(i, *args)
    }

    @Keep
    override fun invokeSuspend(@Keep result: Any?): Any? {
        // The resumed result becomes args[0] of branch 3, where ResultChecks sees it before any
        // other step.
        return runSuspend(195690, result)
    }
}

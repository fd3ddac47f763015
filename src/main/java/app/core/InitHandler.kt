/*
 * A shared one-argument callback that null-checks a DispatchHandler3, hands it
 * NodePathFormatter.INSTANCE and then Handlers.DEFAULT in that order, and returns the unit value.
 */
package app.core

import kotlin.jvm.internal.Intrinsics

@KeepMarker4
class InitHandler : LambdaBase<UnitValue>(1), Dispatchable16<DispatchHandler3, UnitValue> {
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchImpl(i, *args)
    }

    // 1298 hands the default formatter and handler to the given handler
    private fun dispatchImpl(i: Int, vararg args: Any?): Any? {
        val selector = i % (0x4F9F5F50 xor KeyState.key())
        if (selector != 1298) {
            // Other codes go to LambdaBase with the reduced selector.
            return super<LambdaBase>.dispatch(selector, *args)
        }
        val handler = args[0] as DispatchHandler3
        val shift = XorHelper.xor(SeedSource.nextInt(), 2429).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            // (shift and count) + (shift or count) equals shift + count; e.g. shift 5 at index 2
            // subtracts 7.
            codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - ((shift.toInt() and count) + (shift.toInt() or count)))
            count++
        }
        Intrinsics.checkParameterIsNotNull(handler, String(codePoints, 0, count))
        handler.dispatch(380536, NodePathFormatter.INSTANCE)
        handler.dispatch(5176, Handlers.DEFAULT)
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE: InitHandler = InitHandler()
    }
}

package app.core

import android.view.View
import android.view.ViewGroup
import java.util.Date
import app.core.Zyl

class DateHolder<T>(holder: GlucoseSubscriptions) : Zyl<Date> {
    @JvmField
    val holder: GlucoseSubscriptions

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    private fun handle(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
            2121 -> {
                val date = args[0] as Date
                val state = holder.state
                state.stateDate = date
                state.observer.dispatch(0x4AF2, date)
                null
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor DispatchSeed.get())) {
                2 -> {
                    val receiver = args[0] as View
                    val lp = receiver.layoutParams
                    val mlp = lp as? ViewGroup.MarginLayoutParams
                    mlp?.rightMargin ?: 0
                }
                3 -> {
                    val sp = args[0] as ExtendedMessageType?
                    val tp = args[1] as TypeMarker
                    if (tp is WrappedMarker) {
                        return (tp.dispatch(0x36666) as MarkerPayload).dispatch(0x2ED70) as MarkerResult?
                    }
                    val sb = StringBuilder()
                    val seed = ShiftSeed.get()
                    val builder = sb.append(StringCodec.decode("",
                            ((seed or 0x4f20) and (seed.inv() or 20256.inv())).toShort(), OpMix.apply(ShiftSeed.get(), 23593).toShort())).append(tp)
                    val s1 = (CipherSeed.get() xor 0x644b).toShort()
                    val s2 = (CipherSeed.get() xor 0x73f1).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        val value = codec.toValue(codePoint)
                        codes[index] = codec.fromValue(OpJoin.apply(OpStep.apply(s1.toInt(), index), value) + s2)
                        index++
                    }
                    val message = builder.append(String(codes, 0, index)).append(ClassFactory.resolve(0x4AF7, tp.javaClass) as TypeRef?)
                            .toString()
                    throw IllegalArgumentException(message.toString())
                }
                else -> null
            }
        }
    }
    init {
        this.holder = holder
    }
}

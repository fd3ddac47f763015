package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
public object MethodDescriptors {
    @JvmField
    val TEMPLATE_PART_TIME = R.layout.notification_template_part_time

    @JvmField
    val TEMPLATE_ICON_GROUP = R.layout.notification_template_icon_group

    @JvmField
    val TEMPLATE_PART_CHRONOMETER = R.layout.notification_template_part_chronometer

    @JvmField
    val TEMPLATE_CUSTOM_BIG = R.layout.notification_template_custom_big

    @JvmField
    val ACTION_TOMBSTONE = R.layout.notification_action_tombstone

    @JvmField
    val ACTION = R.layout.notification_action

    @JvmStatic
    public fun describeMethod(key: Int, vararg values: Any?): Any? {
        when (key % (0x4f9f5f50 xor PrimarySeed.value())) {
            2 -> {
                val method = values[0] as java.lang.reflect.Method
                val descriptorBuilder = StringBuilder(method.name)
                val paramTypes = method.parameterTypes
                val transform = TypeDescriptorMapper.INSTANCE
                // Both decoder keys mix PrimarySeed with a constant and are truncated to Short.
                val prefix = DualKeyDecoder.decode(
                    "",
                    IntMix.mix(PrimarySeed.value(), 4485).toShort(),
                    IntMix.mix(PrimarySeed.value(), 19123).toShort()
                )
                val seed = PrimarySeed.value()
                // By the identity (a or b) and (a.inv() or b.inv()) = a xor b, offset is
                // PrimarySeed xor 0x7c00 (31744), and shift is PrimarySeed xor 0x47b8 (18360),
                // each truncated to Short.
                val offset = ((seed or 0x7c00) and (seed.inv() or 31744.inv())).toShort()
                val seed2 = PrimarySeed.value()
                val shift = ((seed2 or 0x47b8) and (seed2.inv() or 18360.inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    // Each code point has offset plus its position subtracted before IntAdd
                    // combines it with shift.
                    codes[index] = codec.fromCode(IntAdd.add(codec.toCode(ch) - (offset + index), shift.toInt()))
                    index = IntAdd.add(index, 1)
                }
                // The join result is cast to String? before it is appended. StringBuilder appends
                // the text "null" if it is null.
                descriptorBuilder.append(
                    ArrayJoiner.join(
                        42245, paramTypes, "", prefix, String(codes, 0, index), 0, null, transform, 24, null
                    ) as String?
                )
                return descriptorBuilder.append(TypeUtils.getInternalName(method.returnType)).toString()
            }

            else -> return null
        }
    }
}

package app.core

import java.util.Comparator

class LoaderClassResolver(@KeepMarker4 @JvmField val classLoader: ClassLoader) : ClassLookup {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            624 -> {
                val typeName = args[0] as FrameRecord
                val type = typeName.header
                val className = type.dispatch(226388) as ScopedName
                val relativeName = (type.dispatch(211041) as ScopedName).dispatch(168829) as String
                if (OpaqueCheck.test(4, 4) != 0) {
                }
                var inner = TextReplace.dispatch(141971, relativeName, '.', '$', false) as String?
                if (!(className.dispatch(176505) as Boolean)) {
                    val builder = StringBuilder().append(className.dispatch(291613) as String?)
                    val first = MaskSource.value()
                    val shift = ((6038.inv() and first) or (first.inv() and 0x1796)).toShort().toInt()
                    val second = MaskSource.value()
                    val mask = ((second or 0x2886) and (second.inv() or 10374.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val cp = reader.next()
                        val codec = CharCodec.of(cp)
                        codes[index] = codec.encode(codec.decode(cp) - IntPlus.add(shift, index) - mask)
                        index = IntAdd.add(index, 1)
                    }
                    inner = builder.append(String(codes, 0, index)).append(inner).toString()
                }
                val found = ClassLoading.dispatch(368354, classLoader, inner) as Class<*>?
                return if (found != null) JavaClassImpl(found) else null
            }
            2438 -> {
                val type = args[0] as ScopedName
                return NameHolder(type)
            }
            2915 -> {
                args[0] as ScopedName
                return null
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val array = args[0] as FloatArray
                    val comparator = args[1] as Comparator<Float>
                    return if (array.isEmpty()) null else {
                        var max: Float = array[0]
                        val lastIndex = ArrayIndices.call(84416, array) as Int
                        var i = 1
                        if (1 <= lastIndex) {
                            while (true) {
                                val next = array[i]
                                if (comparator.compare(max, next) < 0)
                                    max = next
                                if (i == lastIndex)
                                    break
                                i = IntAdd.add(i, 1)
                            }
                        }
                        max
                    }
                }
            }
            return null
        }
    }

}

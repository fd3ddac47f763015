/*
 * Builds a text dump of a message object's properties by reflection, and also acts as a value
 * object whose dispatch answers a few fixed queries. appendProperties indexes the object's
 * declared methods, then walks the prefixed parameterless ones in sorted order. It classifies each
 * name as a list, map or single-valued property from its suffix and companion methods, and gives
 * each accepted value and its lower-camel key to ValuePrinter. Single values are left out when a
 * companion flag method returns false or, if there is none, when they equal their type's default.
 * Extensions raise NoSuchMethodError, and unknown extra fields are printed under numbers taken
 * from their tags.
 */
package app.core

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Locale

/**
 * Value object backed by an [IndexedDispatchable], with a reflective dumper for message properties.
 */
class PropertyCollector(val source: IndexedDispatchable) : AbstractValueObject() {

    /**
     * Produced once at construction with a callback list holding this object; branch 276 reads its
     * current value on each call.
     */
    val lazyState: LazyValue<*> = FlowFactory.produceFlow(Mode3.DEFAULT, CallbackList(this))

    /**
     * Branches 203, 380 and 2205 return fixed answers; 2205 returns this object itself.
     */
    override fun dispatch(i: Int, vararg args: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.get())
        return when (code) {
            203 -> ValueKinds.DEFAULT
            276 -> lazyState.value as AbstractValue
            380 -> true
            2205 -> this
            else -> super.dispatch(code, *args)
        }
    }

    companion object {
        @JvmStatic
        fun appendProperties(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.get())) {
                3 -> {
                    val yc = args[0] as Dispatchable87
                    val builder = args[1] as StringBuilder
                    val indentLevel = args[2] as Int
                    // methods holds only parameterless methods and colMethods holds every declared
                    // method. Because both are keyed by name, overloads collapse to the last one
                    // seen. The sorted set makes names visit in alphabetical order.
                    val methods = hashMapOf<String, Method>()
                    val colMethods = hashMapOf<String, Method>()
                    val listMethods = sortedSetOf<String>()

                    val escapedListPrefix = StringDecoder.decode(
                        "",
                        CombineOp.combine(TertiaryKey.get(), -27220).toShort(),
                        BlendOp.blend(TertiaryKey.get(), -15790).toShort()
                    )

                    // Index all declared methods; parameterless ones with the prefix are candidates
                    val metaMethods = yc.javaClass.declaredMethods
                    var index = 0
                    while (index < metaMethods.size) {
                        val m = metaMethods[index]
                        colMethods[m.name] = m
                        if (m.parameterTypes.isEmpty()) {
                            methods[m.name] = m
                            if (m.name.startsWith(escapedListPrefix)) {
                                listMethods.add(m.name)
                            }
                        }
                        index = AddOp.add(index, 1)
                    }

                    // For each candidate, key is the name without its first three characters. The
                    // name is tested as a list, then a map, then a single value, and the first
                    // match wins through return@forEach.
                    listMethods.forEach { name ->
                        val key = if (name.startsWith(escapedListPrefix)) name.substring(3) else name

                        val listShift = MixOp.mix(TertiaryKey.get(), -12885).toShort().toInt()
                        val listOffset = BlendOp.blend(TertiaryKey.get(), -17321).toShort().toInt()
                        val listCodes = IntArray("".length)
                        val listReader = CodePointReader("")
                        var listCount = 0
                        while (listReader.hasNext()) {
                            val c = listReader.next()
                            val codec = CharCodec.of(c)
                            listCodes[listCount] = codec.fromCode(SumOp.sum(PlusOp.plus((listShift and listCount) + (listShift or listCount), codec.toCode(c)), listOffset))
                            listCount++
                        }
                        val listSuffix = String(listCodes, 0, listCount)
                        var include = true

                        // List-valued properties
                        if (key.endsWith(listSuffix)
                            && !key.endsWith(TextUnmasker.unmask("", BlendOp.blend(TertiaryKey.get(), -12186).toShort(), BlendOp.blend(TertiaryKey.get(), -8249).toShort()))
                            && key != listSuffix
                        ) {
                            // The first character is lowercased and the last four are dropped; for
                            // example, a ten-character key keeps characters 0 to 5.
                            val fieldName = key.substring(0, 1).lowercase(Locale.getDefault()) + key.substring(1, key.length - 4)
                            val listMethod = methods[name]
                            // Only a return type of exactly List qualifies; any other type falls
                            // through to the map and single-value checks.
                            if (listMethod != null && listMethod.returnType == List::class.java) {
                                val rawKey = FlagSwapper.escapeUppercase(176506, fieldName) as String
                                val childValue = MessageObject.staticDispatch(226422, listMethod, yc, arrayOf<Any>())
                                ValuePrinter.dumpValue(72916, builder, indentLevel, rawKey, childValue)
                                return@forEach
                            }
                        }

                        // Map-valued properties
                        val dispatchKey = DispatchKey.get()
                        val mapSuffix = TextUnscrambler.unscramble("", ((9030.inv() and dispatchKey) or (dispatchKey.inv() and 0x2346)).toShort())
                        // Requiring key != mapSuffix keeps the field name from being empty after
                        // the suffix is removed.
                        if (key.endsWith(mapSuffix) && key != mapSuffix) {
                            val fieldName = key.substring(0, 1).lowercase(Locale.getDefault()) + key.substring(1, key.length - 3)
                            val mapMethod = methods[name]
                            // Deprecated or non-public map methods do not match here and fall
                            // through to the single-value check.
                            if (mapMethod != null && mapMethod.returnType == Map::class.java
                                && !mapMethod.isAnnotationPresent(java.lang.Deprecated::class.java)
                                && Modifier.isPublic(mapMethod.modifiers)
                            ) {
                                val rawKey = FlagSwapper.escapeUppercase(176506, fieldName) as String
                                val mapValue = MessageObject.staticDispatch(226422, mapMethod, yc, arrayOf<Any>())
                                ValuePrinter.dumpValue(72916, builder, indentLevel, rawKey, mapValue)
                                return@forEach
                            }
                        }

                        // Single-valued properties
                        val lookupKey = DispatchKey.get()
                        val lookupShift = ((32284.inv() and lookupKey) or (lookupKey.inv() and 0x7e1c)).toShort().toInt()
                        val lookupOffset = BlendOp.blend(DispatchKey.get(), 2905).toShort().toInt()
                        val lookupCodes = IntArray("".length)
                        val lookupReader = CodePointReader("")
                        var lookupCount = 0
                        while (lookupReader.hasNext()) {
                            val c = lookupReader.next()
                            val codec = CharCodec.of(c)
                            lookupCodes[lookupCount] = codec.fromCode(SumOp.sum(AddOp.add(lookupShift, lookupCount), codec.toCode(c)) - lookupOffset)
                            lookupCount++
                        }
                        val lookupPrefix = String(lookupCodes, 0, lookupCount)
                        // Single values are considered only when colMethods has a method named by
                        // the lookup prefix plus key, whatever its parameters.
                        if (colMethods[lookupPrefix + key] != null) {
                            val primaryKey = PrimaryKey.get()
                            // A key with this suffix, trimmed by five characters, is skipped
                            // entirely when a prefixed parameterless method exists for the trimmed
                            // key.
                            if (key.endsWith(TextUnshifter.unshift("", ((primaryKey or 0x2055) and (primaryKey.inv() or 8277.inv())).toShort()))) {
                                val trimmedKey = key.substring(0, PlusOp.plus(key.length, -5))
                                if (methods.containsKey(escapedListPrefix + trimmedKey)) {
                                    return@forEach
                                }
                            }
                            val fieldName = key.substring(0, 1).lowercase(Locale.getDefault()) + key.substring(1)
                            val getter = methods[escapedListPrefix + key]
                            val secondaryKey = SecondaryKey.get()
                            val flagPrefix = TextReader.read("", ((secondaryKey or 0x131d) and (secondaryKey.inv() or 4893.inv())).toShort())
                            // When a matching flag method exists, its Boolean result alone decides
                            // inclusion, and the default-value test is skipped.
                            val flagMethod = methods[flagPrefix + key]
                            if (getter != null) {
                                val value = MessageObject.staticDispatch(226422, getter, yc, arrayOf<Any>())
                                // For example, Int 0, false, an empty String and an enum with
                                // ordinal 0 are skipped. A Long 0 falls to else and is still
                                // printed.
                                if (flagMethod == null) {
                                    // Skip values that equal their type's default
                                    val isDefault = when (value) {
                                        is Boolean -> !value
                                        is Int -> value == 0
                                        is Float -> value == 0.0f
                                        is Double -> value == 0.0
                                        is String -> value == ""
                                        is ByteSequence -> value == ByteSequence.EMPTY
                                        is Dispatchable87 -> value === value.dispatch(58641) as Dispatchable87
                                        is Enum<*> -> value.ordinal == 0
                                        else -> false
                                    }
                                    if (isDefault) {
                                        include = false
                                    }
                                } else {
                                    // The cast throws if the flag method returns anything other
                                    // than a Boolean.
                                    include = MessageObject.staticDispatch(226422, flagMethod, yc, arrayOf<Any>()) as Boolean
                                }
                                if (include) {
                                    val rawKey = FlagSwapper.escapeUppercase(176506, fieldName) as String
                                    ValuePrinter.dumpValue(72916, builder, indentLevel, rawKey, value)
                                }
                            }
                        }
                    }

                    // Extensions are not supported
                    if (yc is MessageBase<*, *>) {
                        // Any extension entry raises NoSuchMethodError, so the extra fields below
                        // are never printed for that object.
                        val extensions1 = yc.extensions.dispatch(272429) as Iterator<*>
                        if (extensions1.hasNext()) {
                            val extension = (extensions1.next() as Map.Entry<*, *>).key as ExtensionKey
                            throw NoSuchMethodError()
                        }
                    }

                    // Dump the extra fields by their numbers
                    val extraFields = (yc as MessageObject).extraFields
                    if (extraFields != null) {
                        for (fieldIndex in 0 until extraFields.count) {
                            // Each key is the tag shifted right by three bits, so tag 26 prints as
                            // 3.
                            val rawKey = (extraFields.tags[fieldIndex] ushr 3).toString()
                            ValuePrinter.dumpValue(72916, builder, indentLevel, rawKey, extraFields.values[fieldIndex])
                        }
                    }
                    // The dump goes into builder, so the method returns null.
                    return null
                }
                else -> return null
            }
        }
    }

}

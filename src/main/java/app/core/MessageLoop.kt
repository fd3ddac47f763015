/*
 * Runs as a Runnable that drains its owner's queue and forwards each message to the owner's output
 * by type. The loop goes on until the queue yields null, then clears the owner's running flag.
 * Types 1 and 2 make extra queue calls before forwarding, and types 3 and 4 forward at once. The
 * companion holds an unrelated helper that tries to build a reflective wrapper for a lambda from
 * its Kotlin Metadata annotation.
 */
package app.core

/**
 * The owner is shared state: the loop uses its queue, its running flag and its output.
 */
@Preserved
open class MessageLoop(
    @JvmField val owner: PooledEntry
) : Runnable {
    // Drains queued messages and forwards each one by its type
    private fun processMessages(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
            3173 -> {
                while (true) {
                    // A null message is the only way out of the loop.
                    val message = owner.queue.call(172666) as LoopMessage?
                    if (message == null) {
                        // The running flag is reset only here, once the queue has yielded null.
                        owner.running.set(false)
                        return null
                    }
                    // The argument count depends on the type: type 1 forwards arg1, type 2 five
                    // arguments, type 3 two, and type 4 a Payload taken from data.
                    when (message.type) {
                        1 -> {
                            // Type 1 makes a queue call with 1 before it forwards arg1.
                            owner.queue.call(26861, 1)
                            owner.output.call(273092, message.arg1)
                        }
                        2 -> {
                            // Type 2 makes two queue calls, with 2 and then 3, before it forwards
                            // five arguments.
                            owner.queue.call(314636, 2)
                            owner.queue.call(326147, 3)
                            val output = owner.output
                            output.call(168432, message.arg1, message.arg2, message.arg3, message.arg4, message.arg5)
                        }
                        3 -> {
                            val output = owner.output
                            output.call(208019, message.arg1, message.arg2)
                        }
                        4 -> {
                            owner.output.call(365941, message.data as Payload)
                        }
                        else -> {
                            // Decodes the prefix for an unsupported message type
                            val shift = (MaskSeed.value() xor 29042).toShort().toInt()
                            val chars = IntArray("".length)
                            val cursor = CodePointCursor("")
                            var length = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = GlyphCodec.forCodePoint(codePoint)
                                val code = codec.codeOf(codePoint)
                                chars[length] = codec.fromCode(IntAdd.add(IntPlus.plus(shift, shift), length) + code)
                                length = IntPlus.plus(length, 1)
                            }
                            StringBuilder().append(String(chars, 0, length)).append(message.type).toString()
                            StringUnroll.unroll("", (MaskSeed.value() xor 25672).toShort())
                        }
                    }
                }
            }
            else -> return null
        }
    }

    open fun call(id: Int, vararg args: Any?): Any? {
        return processMessages(id, *args)
    }

    override fun run() {
        // run passes a fixed id, so the branch it reaches is the one that id's remainder selects.
        processMessages(256415)
    }

    companion object {
        @JvmStatic
        fun resolveKotlinReflect(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val lambda = args[0] as Tagged3<*>
                    val metadata = ClassNameHelper.getClassAnnotation(lambda.javaClass, Metadata::class.java) as Metadata?
                    var reflected: Account2? = null
                    if (metadata != null) {
                        val strings = metadata.data1
                        val data = if (strings.isEmpty()) null else strings
                        if (data != null) {
                            val parsed = MetadataParser.parse(data, metadata.data2)
                            val stringTable = parsed.first as StringTable
                            val proto = parsed.second as FunctionProto
                            // The version pairs metadataVersion with a flag that is true when
                            // FlagCheck.mask of extraInt with 8 is non-zero.
                            val version = VersionInfo(metadata.metadataVersion, FlagCheck.mask(metadata.extraInt, 8) != 0)
                            val lambdaClass = lambda.javaClass
                            val typeList = proto.call(57567) as TypeList
                            val descriptor = DescriptorLoader.load(
                                lambdaClass,
                                proto,
                                stringTable,
                                TypeListWrapper(typeList),
                                version,
                                DeserializeHook.DEFAULT,
                            )
                            if (descriptor != null) {
                                reflected = Account2(ReflectRoot.INSTANCE, descriptor)
                            }
                        }
                    }
                    return reflected
                }
                else -> return null
            }
        }
    }
}

/*
 * Brings up the controller's components in a fixed order when run. It builds each component,
 * dispatches it once and stores it on the controller. It refuses to continue when the collector is
 * already active, then marks it active and writes info, verbose and error log entries. It finally
 * sets the controller's initialized flag and makes a last dispatch on it. Each log text is
 * computed per code point from key-derived shift values instead of being held as a literal. The
 * companion opens append-mode output sinks and builds a printable text for any object, logging a
 * WARNING when its toString throws.
 */
package app.core

import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream
import java.util.logging.Level
import java.util.logging.Logger

class InitTask2(val controller: MainController, val config: AppConfig) : Runnable {

    private fun dispatchInit(i: Int, vararg os: Any?): Any? {
        // The dispatch modulus is derived at runtime
        return when (i % (0x4f9f5f50 xor PrimaryKey.get())) {
            3173 -> {
                val ctrl = controller
                val cfg = config
                (ctrl.dispatch(139736) as TaskExecutor).dispatch(11548)
                val accountCheck = AccountCheck(ctrl)
                accountCheck.dispatch(141980)
                // Every component is stored on the controller right after its own dispatch and
                // before the next one is built, so each assignment happens in the order shown.
                ctrl.provider = accountCheck
                val collector = PackageInfoCollector(ctrl, cfg.appId)
                collector.dispatch(333865)
                ctrl.configStore = collector
                val store = PersistentStore(ctrl)
                store.dispatch(326191)
                ctrl.tracker = store
                val connector = ServiceConnector6(ctrl)
                connector.dispatch(138178)
                ctrl.eventLogger = connector
                ctrl.helper.dispatch(176514)
                ctrl.storage.dispatch(368364)
                // The session connector is only constructed and stored. Unlike the components
                // above, it gets no start dispatch here.
                ctrl.session = PlayServicesConnector(ctrl)
                val configStore = ctrl.configStore
                // A collector that is already active makes initialization throw, so setup cannot
                // run on it twice. The active flag is set only after both dispatches below return,
                // so a failure in either one leaves it false.
                if (configStore.active) {
                    val key = SecondaryKey.get()
                    throw IllegalStateException(
                        StringCodec.decode(
                            "",
                            ((key or 0xffffa979.toInt()) and (key.inv() or (-22151).inv())).toShort(),
                            (SecondaryKey.get() xor 0xffffbd0e.toInt()).toShort()
                        )
                    )
                }
                configStore.dispatch(230263)
                configStore.source.dispatch(34541)
                configStore.active = true
                val infoLogger = (ctrl.dispatch(138491) as AppLogger).infoLogger
                val longValue = ctrl.flagReader.dispatch(310809) as Long
                // The shift comes from mixing SecondaryKey. Each output code point is the input
                // code minus (shift + position).
                val shift = KeyMixer.mix(SecondaryKey.get(), -19064).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                // Decode the string one code point at a time
                while (reader.hasNext()) {
                    val c = reader.next()
                    val mapper = CharMapper.forChar(c)
                    val code = mapper.toCode(c)
                    var sum = shift.toInt()
                    var carry = n
                    // Add by repeated xor and carry
                    while (carry != 0) {
                        val x = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = x
                    }
                    codes[n] = mapper.fromCode(code - sum)
                    n++
                }
                // The decoded text is logged together with the long value read from the flag
                // reader.
                infoLogger.invoke(329984, String(codes, 0, n), longValue)
                (ctrl.dispatch(103958) as AppLogger).infoLogger
                    .dispatch(234058, StringCipher.decode("", KeyBlender.blend(PrimaryKey.get(), 27808).toShort()))
                // The package name can be null. It is used only to build the message below.
                val packageName = collector.dispatch(34534) as String?
                if (TextUtils.isEmpty(ctrl.appId)) {
                    val logger: CallHolder
                    val message: String
                    // The result of the signature check chooses which logger and which message are
                    // used. Either way, one message is written through logger.dispatch below.
                    if ((ctrl.dispatch(360693) as EventValidator).checkPackageSignature(95973, packageName) as Boolean) {
                        logger = (ctrl.dispatch(150002) as AppLogger).infoLogger
                        val first = KeyCombiner.combine(TertiaryKey.get(), 27928).toShort()
                        val second = (TertiaryKey.get() xor 0x1b93).toShort()
                        val codes1 = IntArray("".length)
                        val reader1 = CodePointReader("")
                        var n1 = 0
                        while (reader1.hasNext()) {
                            val c = reader1.next()
                            val mapper = CharMapper.forChar(c)
                            codes1[n1] = mapper.fromCode(
                                mapper.toCode(c) - ((first.toInt() and n1) + (first.toInt() or n1)) - second
                            )
                            n1++
                        }
                        message = String(codes1, 0, n1)
                    } else {
                        logger = (ctrl.dispatch(11870) as AppLogger).infoLogger
                        val prefix = StringDecoder.decode(
                            "",
                            KeyMixer.mix(TertiaryKey.get(), 11851).toShort(),
                            KeyMixer.mix(TertiaryKey.get(), 29923).toShort()
                        )
                        // Kotlin's nullable toString turns a null package name into the text
                        // "null", so the suffix is never empty for null.
                        val suffix = packageName.toString()
                        // An empty suffix gives a copy of the prefix alone. The text is the same
                        // as concatenating, just built without a join.
                        message = if (suffix.length != 0) {
                            prefix + suffix
                        } else {
                            String(prefix.toCharArray())
                        }
                    }
                    logger.dispatch(291613, message)
                }
                val verboseLogger = (ctrl.dispatch(8033) as AppLogger).verboseLogger
                val key2 = TertiaryKey.get()
                verboseLogger.invoke(
                    195688,
                    TextCipher.decode(
                        "",
                        ((key2 or 0x27be) and (key2.inv() or 10174.inv())).toShort(),
                        KeyCombiner.combine(TertiaryKey.get(), 24930).toShort()
                    )
                )
                // A mismatch between the pending count and the override flag is only logged as an
                // error, with both values. Initialization carries on.
                if (ctrl.pendingCount != ctrl.overrideFlag.get()) {
                    val errorLogger = (ctrl.dispatch(19544) as AppLogger).errorLogger
                    val pending = ctrl.pendingCount
                    val current = ctrl.overrideFlag.get()
                    errorLogger.invoke(
                        11514,
                        CharCodec.decode("", KeyMixer.mix(SecondaryKey.get(), -1433).toShort()),
                        pending, current
                    )
                }
                // The initialized flag is set before the final dispatch, so that dispatch already
                // sees the controller as initialized.
                ctrl.initialized = true
                controller.dispatch(226384)
                null
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchInit(i, *os)
    }

    /**
     * Runnable entry: passes a fixed code into the same branch selection as dispatch.
     */
    override fun run() {
        dispatchInit(172001)
    }

    companion object {
        @JvmStatic
        fun buildLogMessage(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor PrimaryKey.get())) {
                2 -> {
                    val file = os[0] as File
                    // The true flag appends to an existing file instead of truncating it. An
                    // unopenable file makes FileOutputStream throw before the sink is made.
                    SinkFactory.dispatch(303126, FileOutputStream(file, true)) as OutputSink
                }
                3 -> {
                    val o = os[0]
                    if (o == null) {
                        val key = QuaternaryKey.get()
                        val first = ((27379.inv() and key) or (key.inv() and 0x6af3)).toShort()
                        val second = KeyBlender.blend(QuaternaryKey.get(), 1922).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val mapper = CharMapper.forChar(c)
                            // Each code point is shifted down by first + position + second, with
                            // IntSum doing the additions.
                            codes[n] = mapper.fromCode(mapper.toCode(c) - IntSum.add(first.toInt(), n) - second)
                            n = IntSum.add(n, 1)
                        }
                        return String(codes, 0, n)
                    }
                    try {
                        o.toString()
                    } catch (e: Exception) {
                        val name = o.javaClass.name
                        val hash = Integer.toHexString(System.identityHashCode(o))
                        // The capacity is the name length + 1 for '@' + the hex length. For
                        // example, a 16-character class name with an 8-digit hash gives 25.
                        val capacity = IntAdd.add(IntAdd.add(name.length, 1), hash.length)
                        // Builds the same class-name@identity-hash form as Object's default
                        // toString, without calling the object's own toString again.
                        val description = StringBuilder(capacity).append(name).append('@').append(hash).toString()

                        val loggerShift = KeyMixer.mix(TertiaryKey.get(), 5248).toShort()
                        val loggerOffset = KeyMixer.mix(TertiaryKey.get(), 24572).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val mapper = CharMapper.forChar(c)
                            val code = mapper.toCode(c)
                            codes[n] = mapper.fromCode(
                                IntPlus.add(IntAdd.add(IntAdd.add(loggerShift.toInt(), n), code), loggerOffset.toInt())
                            )
                            n = IntSum.add(n, 1)
                        }
                        val logger = Logger.getLogger(String(codes, 0, n))
                        val level = Level.WARNING

                        val prefixShift = (SecondaryKey.get() xor 0xffff9350.toInt()).toShort()
                        val prefixOffset = KeyCombiner.combine(SecondaryKey.get(), -3498).toShort()
                        val codes1 = IntArray("".length)
                        val reader1 = CodePointReader("")
                        var n1 = 0
                        while (reader1.hasNext()) {
                            val c = reader1.next()
                            val mapper = CharMapper.forChar(c)
                            var value = mapper.toCode(c) - IntPlus.add(prefixShift.toInt(), n1)
                            var carry = prefixOffset.toInt()
                            // Adds the offset to value by repeated xor and carry. For example, 5
                            // plus 3 becomes 6/2, then 4/4, then 0/8, then 8.
                            while (carry != 0) {
                                val x = value xor carry
                                carry = (value and carry) shl 1
                                value = x
                            }
                            codes1[n1] = mapper.fromCode(value)
                            n1 = IntPlus.add(n1, 1)
                        }
                        val prefix = String(codes1, 0, n1)
                        val suffix = description
                        // As in the initialization branch, an empty suffix leaves only a copy of
                        // the prefix. Here the suffix is the description, which always has at
                        // least the '@'.
                        val message = if (suffix.length != 0) prefix + suffix else String(prefix.toCharArray())

                        val classShift = KeyMixer.mix(QuaternaryKey.get(), 29004).toShort()
                        val codes2 = IntArray("".length)
                        val reader2 = CodePointReader("")
                        var n2 = 0
                        while (reader2.hasNext()) {
                            val c = reader2.next()
                            val mapper = CharMapper.forChar(c)
                            val code = mapper.toCode(c)
                            // The loop adds classShift to itself, so doubled ends as 2 ×
                            // classShift.
                            var doubled = classShift.toInt()
                            var carry = classShift.toInt()
                            while (carry != 0) {
                                val x = doubled xor carry
                                carry = (doubled and carry) shl 1
                                doubled = x
                            }
                            // (d and s) + (d or s) equals d + s, so tripled is 3 × classShift. For
                            // example, with classShift 4, doubled is 8 and tripled is 0 + 12 = 12.
                            val tripled = (doubled and classShift.toInt()) + (doubled or classShift.toInt())
                            // Each code drops by tripled + position, using the same and/or sum
                            // identity.
                            codes2[n2] = mapper.fromCode(code - ((tripled and n2) + (tripled or n2)))
                            n2++
                        }
                        val sourceClass = String(codes2, 0, n2)

                        val methodShift = KeyMixer.mix(TertiaryKey.get(), 4004).toShort()
                        val methodOffset = (TertiaryKey.get() xor 0x3473).toShort()
                        val codes3 = IntArray("".length)
                        val reader3 = CodePointReader("")
                        var n3 = 0
                        while (reader3.hasNext()) {
                            val c = reader3.next()
                            val mapper = CharMapper.forChar(c)
                            val code = mapper.toCode(c)
                            codes3[n3] = mapper.fromCode(IntSum.add(IntAdd.add(methodShift.toInt(), n3), code) - methodOffset)
                            n3 = IntSum.add(n3, 1)
                        }
                        // logp takes the source class and method explicitly, so the record does
                        // not depend on the logger inferring its caller. The caught exception is
                        // attached as the thrown value.
                        logger.logp(level, sourceClass, String(codes3, 0, n3), message, e)

                        val errorName = e.javaClass.name
                        val length = description.length
                        // (length and 9) + (length or 9) equals length + 9. For example, length 20
                        // gives 0 + 29 = 29. The error name length is then added to size the
                        // builder for the fallback text.
                        val resultCapacity = IntSum.add((length and 9) + (length or 9), errorName.length)
                        StringBuilder(resultCapacity)
                            .append(CharCipher.decode("", KeyMixer.mix(SecondaryKey.get(), -7874).toShort()))
                            .append(description)
                            .append(WordCodec.decode("", KeyBlender.blend(SecondaryKey.get(), -20191).toShort()))
                            .append(errorName)
                            .append(WordCipher.decode("", (PrimaryKey.get() xor 0x401).toShort()))
                            .toString()
                    }
                }
                else -> null
            }
        }
    }
}

/*
 * Holds a log tag of at most maxLength characters plus an optional message prefix, and builds
 * prefixed message text through integer-coded dispatchers. The constructors check the tag and
 * store it with a prefix that is null whenever the given one is null or empty. The instance call
 * routes to logCall, whose branch 16 formats a message and puts the prefix in front. The companion
 * staticCall either prefixes a ready string (branch 17) or fills a map from characters (branch
 * 15). Every branch is chosen by reducing the code modulo a value derived from BaseKey.
 */
package app.core

import com.google.android.gms.common.annotation.KeepForSdk

import kotlin.jvm.internal.Intrinsics

/**
 * Log tag of at most 23 characters, with an optional prefix for messages.
 */
@Keep
@KeepForSdk
class LogTag {
    @JvmField
    val prefix: String?
    @JvmField
    val tag: String

    /**
     * Delegates with a null prefix, so text built by branch 16 or by staticCall branch 17 comes
     * back without one.
     */
    constructor(str: String) : this(str, null) {}

    /**
     * @param str      the tag; a tag longer than 23 characters throws an exception.
     * @param nullable the prefix, kept only when not empty.
     */
    constructor(
        str: String,
        nullable: String?
    ) {
        ArgumentChecks.run(345336, str, NameDecoder.decode("", IntMerge.of(ShortKey.value(), -9760).toShort()))
        // The limit is inclusive: a 23-character tag passes, and a 24-character tag fails the
        // require below.
        val withinLimit = str.length <= maxLength
        // The tag and the limit are the format arguments for the failure message, in that order.
        val formatArgs = arrayOf<Any?>(str, maxLength)
        val key = (SaltKey.value() xor 0x2956).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = CharCodec.of(codePoint)
            val decoded = codec.decode(codePoint)
            // Each code point is shifted by twice the key plus its index; the resulting pattern is
            // used only when the tag is too long.
            codes[index] = codec.encode(Summation.sum(Summation.sum(key, key), index) + decoded)
            index = Summation.sum(index, 1)
        }
        val message = String(codes, 0, index)
        // require throws IllegalArgumentException. Only String.format is deferred into the lambda,
        // so it runs just when the tag is rejected.
        require(withinLimit) { String.format(message, *formatArgs) }
        tag = str
        // Empty and null prefixes are both stored as null, so later code needs only a null check.
        // For example, LogTag("Sync", "") has a null prefix.
        prefix = if (nullable == null || nullable.isEmpty()) null else nullable
    }

    // Dispatches on the operation code.
    private fun logCall(i: Int, vararg args: Any?): Any? {
        var s: String? = null
        when (i % (0x4f9f5f50 xor BaseKey.value())) {
            // Branches 1 to 11 cast their arguments and read the tag but never assign s, so they
            // return null. A missing argument or a wrong type still throws at the index or the
            // cast.
            1 -> {
                val tagArg = args[0] as String?
                val message = args[1] as String?
                val error = args[2] as Throwable?
                val currentTag = this.tag
                if (0 != 0) {
                    staticCall(249422, this, message) as String?
                }
            }
            2 -> {
                val tagArg = args[0] as String?
                val message = args[1] as String?
                val formatArgs = args[2] as Array<*>?
                val currentTag = this.tag
                if (0 != 0) {
                    logCall(130474, message, formatArgs) as String?
                }
            }
            3 -> {
                val tagArg = args[0] as String?
                val message = args[1] as String?
                val currentTag = this.tag
                if (0 != 0) {
                    staticCall(249422, this, message) as String?
                }
            }
            4 -> {
                val tagArg = args[0] as String?
                val message = args[1] as String?
                val error = args[2] as Throwable?
                val currentTag = this.tag
                if (0 != 0) {
                    staticCall(249422, this, message) as String?
                }
            }
            5 -> {
                val tagArg = args[0] as String?
                val message = args[1] as String?
                if (0 != 0) {
                    val text = tagArg.toString()
                    val firstSalt = SaltKey.value()
                    val first = (firstSalt xor 0x4300).toShort().toInt()
                    val secondSalt = SaltKey.value()
                    val second = (secondSalt xor 0x4d31).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        codes[index] = codec.encode(codec.decode(codePoint) - IntAdd.add(first, index) - second)
                        index += 1
                    }
                    val suffix = String(codes, 0, index)
                    if (suffix.length != 0) text + suffix else text
                    staticCall(249422, this, message) as String?
                }
            }
            6 -> {
                val tagArg = args[0] as String?
                val message = args[1] as String?
                val error = args[2] as Throwable?
                if (0 != 0) {
                    val text = tagArg.toString()
                    val base = BaseKey.value()
                    val suffix = PairDecoder.decode(
                        "",
                        (base xor 0x76a3).toShort(),
                        IntBlend.of(BaseKey.value(), 13885).toShort()
                    )
                    if (suffix.length != 0) text + suffix else text
                    staticCall(249422, this, message) as String?
                }
            }
            7 -> {
                val tagArg = args[0] as String?
                val message = args[1] as String?
                val error = args[2] as Throwable?
                val currentTag = this.tag
                if (0 != 0) {
                    staticCall(249422, this, message) as String?
                }
            }
            8 -> {
                val tagArg = args[0] as String?
                val message = args[1] as String?
                val currentTag = this.tag
                if (0 != 0) {
                    staticCall(249422, this, message) as String?
                }
            }
            9 -> {
                val tagArg = args[0] as String?
                val message = args[1] as String?
                val error = args[2] as Throwable?
                val currentTag = this.tag
                if (0 != 0) {
                    staticCall(249422, this, message) as String?
                }
            }
            10 -> {
                val tagArg = args[0] as String?
                val message = args[1] as String?
                val formatArgs = args[2] as Array<*>?
                val currentTag = this.tag
                if (0 != 0) {
                    val innerTag = this.tag
                    logCall(130474, message, formatArgs) as String?
                }
            }
            11 -> {
                val tagArg = args[0] as String?
                val message = args[1] as String?
                val error = args[2] as Throwable?
                val currentTag = this.tag
                if (0 != 0) {
                    staticCall(249422, this, message) as String?
                    staticCall(249422, this, message) as String?
                }
            }
            16 -> {
                // Formats the message and puts the prefix in front when there is one.
                s = String.format(args[0] as String, *(args[1] as Array<*>))
                // Example: with prefix "[Net] ", args[0] "%d items" and args[1] arrayOf(3), s
                // becomes "3 items" and then "[Net] 3 items". Both arguments are cast to non-null
                // types, so a null format or a null array throws.
                val prefix = this.prefix
                if (prefix != null) {
                    s = prefix + s
                }
            }
            else -> return null
        }
        return s
    }

    fun call(i: Int, vararg args: Any?): Any? {
        // The code is passed on unreduced; logCall does the reduction.
        return logCall(i, *args)
    }

    companion object {
        private val DEFAULT_TEXT: String? = null

        private const val DEFAULT_COUNT: Int = 15

        /**
         * Maximum length allowed for the tag.
         */
        private val maxLength: Int = 23

        @JvmStatic
        fun staticCall(i: Int, vararg args: Any?): Any? {
            var o: Any?
            when (i % (0x4f9f5f50 xor BaseKey.value())) {
                // Puts one entry per character into the given map and returns that same map. Each
                // character goes through mapper.call(147104, c), which must return a KeyValue. A
                // later character that maps to an existing key overwrites that key's value, and an
                // empty array leaves the map unchanged.
                15 -> {
                    val chars = args[0] as CharArray?
                    val map = args[1] as MutableMap<Any?, Any?>?
                    o = map
                    val mapper = args[2] as CharMapper?
                    val charsKey = (SaltKey.value() xor 0x4def).toShort().toInt()
                    val charsCodes = IntArray("".length)
                    val charsReader = CodePointReader("")
                    var charsIndex = 0
                    while (charsReader.hasMore()) {
                        val codePoint = charsReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        charsCodes[charsIndex] = codec.encode(codec.decode(codePoint) - IntAdd.add(charsKey + charsKey, charsIndex))
                        charsIndex = IntAdd.add(charsIndex, 1)
                    }
                    // All three arguments are null-checked before the loop, so a null one throws
                    // before the map is touched.
                    Intrinsics.checkParameterIsNotNull(chars, String(charsCodes, 0, charsIndex))
                    val mapKey = IntBlend.of(MixKey.value(), 13932).toShort().toInt()
                    val mapCodes = IntArray("".length)
                    val mapReader = CodePointReader("")
                    var mapIndex = 0
                    while (mapReader.hasMore()) {
                        val codePoint = mapReader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        mapCodes[mapIndex] = codec.encode(codec.decode(codePoint) - Summation.sum(mapKey, mapIndex))
                        mapIndex += 1
                    }
                    Intrinsics.checkParameterIsNotNull(o, String(mapCodes, 0, mapIndex))
                    val salt = SaltKey.value()
                    Intrinsics.checkParameterIsNotNull(mapper, LabelDecoder.decode("", (salt xor 0x15c).toShort()))
                    for (c in chars!!) {
                        val entry = mapper!!.call(147104, c) as KeyValue
                        map!!.put(entry.key, entry.value)
                    }
                }
                17 -> {
                    // Returns args[1] with the tag's prefix in front, or unchanged when the prefix
                    // is null; for example, prefix "[Db] " and "open" give "[Db] open". A null
                    // LogTag throws at the !!, and so does a null string when a prefix is set.
                    // With no prefix, a null string comes back as null.
                    val logTag = args[0] as LogTag?
                    val s = args[1] as String?
                    o = s
                    val prefix = logTag!!.prefix
                    if (prefix != null) {
                        o = prefix + s!!
                    }
                }
                else -> return null
            }
            return o
        }
    }
}

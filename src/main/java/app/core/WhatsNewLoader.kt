/*
 * Turns bundled text into a WhatsNewConfig. One branch reads a named asset into a String, another
 * parses a JSON String into WhatsNewConfig, and a third chains two dispatch calls so that the text
 * from one call becomes the input of the other. All three branches live in the private
 * resolveConfig, which is reached only through the public dispatch. Each branch is picked from the
 * remainder of the code modulo a value derived from KeyState. The companion builds accessibility
 * collection-item wrappers chosen by the device's API level.
 */
package app.core

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.view.accessibility.AccessibilityNodeInfo
import com.fendaria.clarity.whatsnewlibrary.Configuration.WhatsNewConfig
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Reads [WhatsNewConfig] data. Code 1 parses a JSON string and falls back to
 * an empty config when parsing fails, code 2 loads and parses an asset, and
 * code 3 reads an asset as text, returning null on I/O errors.
 */
@Preserved
class WhatsNewLoader private constructor() {

    /**
     * The marker argument is ignored; this constructor only delegates to the private no-argument
     * one.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * Remainders other than 1, 2 and 3 fall through to null.
     */
    private fun resolveConfig(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
        1 -> {
            val json = os[0] as String?
            val result: Any? = try {
                val parser = ParserBuilder().dispatch(349170) as ConfigParser
                parser.dispatch(65236, json, WhatsNewConfig::class.java) as WhatsNewConfig
            } catch (e: Exception) {
                LiteralDecoder.decode(
                    "",
                    ValueMixer.mix(SeedSource.nextInt(), -14506).toShort(),
                    SeedMixer.mix(SeedSource.nextInt(), -7938).toShort()
                )
                val key = (RandomSeeds.nextSeed() xor 23287).toShort().toInt()
                val shift = (RandomSeeds.nextSeed() xor 0x7824).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    codes[index] = mapper.fromOrdinal(IntOps.add(mapper.toOrdinal(codePoint) - (key + index), shift))
                    index = IntOps.add(index, 1)
                }
                String(codes, 0, index)
                // On failure the branch returns a newly constructed WhatsNewConfig, so parse
                // errors never surface as null or as an exception.
                WhatsNewConfig()
            }
            result
        }
        // The inner dispatch gets the context and asset name and must yield a String or null. That
        // value becomes the JSON argument of the outer dispatch, whose result is cast to a
        // nullable WhatsNewConfig.
        2 -> {
            val context = os[0] as Context
            val assetName = os[1] as String?
            dispatch(341494, dispatch(115113, context, assetName) as String?) as WhatsNewConfig?
        }
        3 -> {
            val localContext = os[0] as Context
            val assetName = os[1] as String?
            try {
                val assets: AssetManager = localContext.assets
                // Decode the asset path format.
                val pathKey = KeyMixer.mix(RandomSource.nextInt(), 27003).toShort().toInt()
                val formatCodes = IntArray("".length)
                val formatReader = CodePointReader("")
                var formatIndex = 0
                while (formatReader.hasNext()) {
                    val codePoint = formatReader.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val ordinal = mapper.toOrdinal(codePoint)
                    val doubled = Adder.add(pathKey, pathKey)
                    val offset = doubled + pathKey
                    formatCodes[formatIndex] = mapper.fromOrdinal(Adder.add(offset + formatIndex, ordinal))
                    formatIndex = IntMath.add(formatIndex, 1)
                }
                val format = String(formatCodes, 0, formatIndex)
                // The asset path is produced by applying String.format to the decoded format, with
                // assetName as the only argument.
                val path = String.format(format, assetName)
                val stream: InputStream = assets.open(path)
                // available() is taken as the whole asset size, and one read is expected to fill
                // the buffer. For example, with available 120 and read 120 the bytes are decoded.
                // If read returns only 80, the check below throws IOException, and the catch turns
                // that into null. An empty asset gives size 0, a read of 0 and an empty String.
                val size = stream.available()
                val buffer = ByteArray(size)
                val read = stream.read(buffer)
                stream.close()
                if (size != read) {
                    throw IOException(
                        StringDecoder.decode(
                            "",
                            ValueMixer.mix(KeyState.key(), 11414).toShort(),
                            SeedMixer.mix(KeyState.key(), 30405).toShort()
                        )
                    )
                }
                // An unknown charset name makes Charset.forName throw an unchecked exception,
                // which the IOException catch below does not handle.
                val charset: Charset = Charset.forName(SymbolDecoder.decode("", (RandomSource.nextInt() xor 0x77e8).toShort()))
                String(buffer, charset)
            } catch (e: IOException) {
                e.message!!
                val messageKey = SeedMixer.mix(SeedSource.nextInt(), -11082).toShort().toInt()
                val messageShift = KeyMixer.mix(SeedSource.nextInt(), -28004).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val ordinal = mapper.toOrdinal(codePoint)
                    val value = Adder.add(messageKey, index) + ordinal
                    codes[index] = mapper.fromOrdinal(value + messageShift)
                    index = Adder.add(index, 1)
                }
                String(codes, 0, index)
                // Failures to open the asset, read it or pass the size check all end here, so this
                // branch returns null instead of throwing.
                null
            }
        }
        else -> null
    }

    companion object {
        /**
         * Wraps an [AccessibilityNodeInfo.CollectionItemInfo], using the
         * selected flag from API 21 on and none below API 19.
         */
        @JvmStatic
        fun createCollectionItem(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
            // On API 21 and above the six-argument obtain keeps the selected flag. On API 19 and
            // 20 the five-argument obtain is used, so selected=true is lost. Below 19 the wrapper
            // holds null.
            6 -> {
                val rowIndex = os[0] as Int
                val rowSpan = os[1] as Int
                val columnIndex = os[2] as Int
                val columnSpan = os[3] as Int
                val heading = os[4] as Boolean
                val selected = os[5] as Boolean
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 21) {
                    CollectionItemWrapper(
                        AccessibilityNodeInfo.CollectionItemInfo
                            .obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected)
                    )
                } else if (sdk >= 19) {
                    CollectionItemWrapper(
                        AccessibilityNodeInfo.CollectionItemInfo
                            .obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading)
                    )
                } else {
                    CollectionItemWrapper(null)
                }
            }
            else -> null
        }
    }

    /**
     * Both outside callers and the nested calls in branch 2 arrive here, so they all go through
     * the same modulo-based branch selection.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = resolveConfig(i, *os)
}

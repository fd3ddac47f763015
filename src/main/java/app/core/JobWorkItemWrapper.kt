/*
 * Wraps a job work item so callers can read its intent or mark it complete on the owning engine,
 * with both actions routed through an integer-coded dispatcher. Companion helpers fetch an indexed
 * entry from a list-backed source, rejecting other sources with a descriptive exception, and read
 * four styled attributes into a config object.
 */
package app.core

import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.util.AttributeSet

@KeepMarker4
class JobWorkItemWrapper(
    @JvmField val service: JobWorkEngine,
    @JvmField val workItem: JobWorkItem,
) : IntentProvider {
    /**
     * Dispatches on operation modulo (0x4f9f5f50 xor DispatchKey.value()); remainders other than
     * 1312 and 1995 return null.
     */
    private fun handleWork(
        operation: Int,
        vararg parameters: Any?,
    ): Any? =
        when (operation % (0x4f9f5f50 xor DispatchKey.value())) {
            1312 -> {
                service.run {
                    // Completion runs under the engine's lock, and the safe call skips it when
                    // jobParams is null.
                    synchronized(lock) {
                        jobParams?.completeWork(workItem)
                    }
                }
                null
            }

            1995 -> workItem.intent

            else -> null
        }

    /**
     * Which case 285933 selects depends on the runtime DispatchKey value.
     */
    override val intent: Intent?
        get() = handleWork(285933) as Intent?

    override operator fun invoke(
        operation: Int,
        vararg parameters: Any?,
    ): Any? = handleWork(operation, *parameters)

    companion object {
        @JvmStatic
        fun itemAt(
            host: ItemHost,
            source: ItemSource,
            index: Int,
        ): ItemEntry {
            if (source is ListItemSource) {
                // An index outside the list throws IndexOutOfBoundsException.
                return (source.invoke(264754) as List<*>)[index] as ItemEntry
            }
            // Decode the leading part of the error message.
            val prefixKey = KeyMixer.mix(StringKey.value(), 20503).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = CodePointCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val glyph = GlyphShift.of(codePoint)
                // Each code point is lowered by IndexMath.plus of the key and its position.
                prefixCodes[prefixLength] = glyph.encode(glyph.decode(codePoint) - IndexMath.plus(prefixKey.toInt(), prefixLength))
                prefixLength++
            }
            val message =
                StringBuilder()
                    .append(String(prefixCodes, 0, prefixLength))
                    .append(source)
                    .append(MessageCipher.decode("", KeyMixer.mix(SaltKey.value(), -2113).toShort()))
                    .append(TypeDescriptors.dispatch(19191, source.javaClass) as TypeDescriptor)
                    .toString()
            // Any source that is not a ListItemSource ends here.
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun readStyledConfig(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int,
        ): StyledLayoutConfig {
            val config = StyledLayoutConfig()
            val array = context.obtainStyledAttributes(attrs, StyleableIds.attributes, defStyleAttr, defStyleRes)
            // Missing attributes default to 1 for both values and false for both flags.
            config.primaryValue = array.getInt(StyleableIds.primaryValue, 1)
            config.secondaryValue = array.getInt(StyleableIds.secondaryValue, 1)
            config.primaryFlag = array.getBoolean(StyleableIds.primaryFlag, false)
            config.secondaryFlag = array.getBoolean(StyleableIds.secondaryFlag, false)
            // recycle returns the TypedArray for reuse, so all reads must happen before it.
            array.recycle()
            return config
        }
    }
}

/*
 * Holds the nine properties of a bitmap request and gives value semantics over them: equals and
 * hashCode use the same nine properties, and toString lists them between separator strings built
 * at call time. The companion offers two stand-alone helpers. indexOfLast scans a PollableQueue to
 * its end and then cancels it through Closer2. createBitmap turns a Drawable into a Bitmap of a
 * requested size and config, either by reusing or scaling an existing bitmap or by drawing the
 * drawable onto a new one.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

@KeepMarker4
class BitmapRequest(override val name: String, override val info: RequestInfo?, override val model: RequestModel,
    @KeepMarker4 override val items: List<RequestModel>, override val extra: RequestExtra?,
    override val style: RequestStyle?, override val params: RequestParams, override val timeStart: Long,
    override val timeEnd: Long) : BitmapRequestBase() {

    companion object {
        /**
         * Returns the index of the last element of [channel] that matches [predicate], or -1 if none does.
         * The channel is cancelled once it has been consumed, also when iterating fails.
         */
        suspend fun indexOfLast(channel: PollableQueue<*>, predicate: ElementPredicate): Int {
            // Every match overwrites lastIndex, so the last match wins: for elements [a, b, c]
            // with the predicate true for a and c, the result is 2. An empty channel or no match
            // leaves -1.
            var lastIndex = -1
            var index = 0
            var cause: Throwable? = null
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    if (predicate.invoke(iterator.next())) {
                        lastIndex = index
                    }
                    index++
                }
            } catch (e: Throwable) {
                // The failure is recorded before it is rethrown so that the finally block can hand
                // it to Closer2.cancelConsumed along with the channel.
                cause = e
                throw e
            } finally {
                // Runs on both normal completion and failure, so the channel is always passed to
                // cancelConsumed once the loop stops.
                Closer2.cancelConsumed(channel, cause)
            }
            return lastIndex
        }

        /**
         * Creates a bitmap from the given `drawable`.
         * @return The bitmap, which may be the drawable's own bitmap if it is a [BitmapDrawable] whose
         * dimensions and config match the requested ones.
         */
        fun createBitmap(drawable: Drawable, width: Int, height: Int, config: Bitmap.Config?): Bitmap {
            // The shortcut applies only to a BitmapDrawable, and only when no config is requested
            // or the drawable's bitmap already has that config. Any other drawable is drawn onto a
            // new bitmap below.
            if (drawable is BitmapDrawable && (config == null || drawable.bitmap.config == config)) {
                // When the requested size equals the intrinsic size, the drawable's own Bitmap
                // object is returned, so changes to the result also show in the drawable. For a
                // 100x50 drawable asked for 200x100, a filtered scaled copy is made instead.
                return if (width == drawable.intrinsicWidth && height == drawable.intrinsicHeight) {
                    drawable.bitmap
                } else Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
            }
            // The current bounds are saved because draw renders into the bounds, which are changed
            // to fill the new bitmap and must be put back afterwards.
            val bounds = drawable.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // A null config falls back to ARGB_8888.
            val bitmap = Bitmap.createBitmap(width, height,
                config ?: Bitmap.Config.ARGB_8888)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(Canvas(bitmap))
            // Restores the caller's bounds so the drawable is left as it was before the call.
            drawable.setBounds(left, top, right, bottom)
            return bitmap
        }
    }

    /**
     * Appends name, info, model, items, extra, style, params, timeStart and timeEnd in that order.
     * Each is preceded by a separator, and one more separator is appended at the end. Each
     * separator comes from a decode helper or from a loop that maps every code point of a source
     * string through GlyphMapper. That loop shifts each code point's offset by keys drawn from
     * ShortKeys, MaskKeys or RandomSeeds and by the code point's position.
     */
    override fun toString(): String {
        val builder = StringBuilder(PackedText.unpack("", (ShortKeys.next() xor 0x767d).toShort())).append(name)

        val infoShift = MaskOps.mix(ShortKeys.next(), 15286).toShort().toInt()
        val infoChars = IntArray("".length)
        val infoCursor = CodePointCursor("")
        var infoCount = 0
        while (infoCursor.hasNext()) {
            val codePoint = infoCursor.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            infoChars[infoCount] = mapper.fromOffset(infoShift + infoShift + infoCount + offset)
            infoCount++
        }
        builder.append(String(infoChars, 0, infoCount)).append(info)

        val modelShift = (MaskKeys.next() xor -30872).toShort().toInt()
        val modelChars = IntArray("".length)
        val modelCursor = CodePointCursor("")
        var modelCount = 0
        while (modelCursor.hasNext()) {
            val codePoint = modelCursor.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            modelChars[modelCount] = mapper.fromOffset(offset - (MixOps.combine(modelShift, modelShift) + modelCount))
            modelCount = SumOps.add(modelCount, 1)
        }
        builder.append(String(modelChars, 0, modelCount)).append(model)
            .append(RotatedText.decode("", MaskOps.mix(MaskKeys.next(), -537).toShort())).append(items)
            .append(MaskedText.decode("", ForwardingCollection.xor(ShortKeys.next(), 3438).toShort())).append(extra)

        val styleShift = ForwardingCollection.xor(MaskKeys.next(), -15772).toShort().toInt()
        val styleOffset = ForwardingCollection.xor(MaskKeys.next(), -16744).toShort().toInt()
        val styleChars = IntArray("".length)
        val styleCursor = CodePointCursor("")
        var styleCount = 0
        while (styleCursor.hasNext()) {
            val codePoint = styleCursor.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            styleChars[styleCount] = mapper.fromOffset(mapper.toOffset(codePoint) - MixOps.combine(styleShift, styleCount) - styleOffset)
            styleCount++
        }
        builder.append(String(styleChars, 0, styleCount)).append(style)
            .append(PairKeyText.decode("",
                MaskOps.mix(RandomSeeds.nextSeed(), 6788).toShort(),
                XorOps.flip(RandomSeeds.nextSeed(), 3938).toShort())).append(params)
            .append(OffsetText.decode("",
                (RandomSeeds.nextSeed() xor 11854).toShort(),
                (RandomSeeds.nextSeed() xor 0x2f47).toShort())).append(timeStart)
            .append(ShiftedText.decode("", XorOps.flip(RandomSeeds.nextSeed(), 12832).toShort())).append(timeEnd)

        val endShift = MaskOps.mix(ShortKeys.next(), 21216).toShort().toInt()
        val endOffset = ForwardingCollection.xor(ShortKeys.next(), 20187).toShort().toInt()
        val endChars = IntArray("".length)
        val endCursor = CodePointCursor("")
        var endCount = 0
        while (endCursor.hasNext()) {
            val codePoint = endCursor.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            endChars[endCount] = mapper.fromOffset(SumOps.add(endShift + endCount, offset) - endOffset)
            endCount++
        }
        return builder.append(String(endChars, 0, endCount)).toString()
    }

    /**
     * Combines all nine properties with the multiplier 1000003, so objects equal under equals get
     * equal hashes. A null info, extra or style contributes 0.
     */
    override fun hashCode(): Int {
        var result = MaskOps.mix(name.hashCode(), 1000003) * 1000003
        result = (result xor (info?.hashCode() ?: 0)) * 1000003
        result = (result xor model.hashCode()) * 1000003
        result = (result xor items.hashCode()) * 1000003
        result = (result xor (extra?.hashCode() ?: 0)) * 1000003
        result = MaskOps.mix(MaskOps.mix(result, style?.hashCode() ?: 0) * 1000003, params.hashCode()) * 1000003
        // Folds the 64-bit time into 32 bits by xoring its high half into its low half. For
        // timeStart 0x1_00000002 that gives 0x1_00000003, and toInt keeps 3.
        result = ForwardingCollection.xor(result, (timeStart xor (timeStart ushr 32)).toInt()) * 1000003
        return result xor LongOps.fold(timeEnd, timeEnd ushr 32).toInt()
    }

    /**
     * Accepts any BitmapRequestBase, not only this class, and compares the nine properties with
     * ==, so two null values of a nullable property count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapRequestBase) return false

        if (name != other.name) return false
        if (info != other.info) return false
        if (model != other.model) return false
        if (items != other.items) return false
        if (extra != other.extra) return false
        if (style != other.style) return false
        if (params != other.params) return false
        if (timeStart != other.timeStart) return false
        if (timeEnd != other.timeEnd) return false

        return true
    }
}

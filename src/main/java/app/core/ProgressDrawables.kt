/*
 * Rebuilds a ProgressBar's drawables so that bitmap-based images draw as tiled, rounded shapes.
 * Branch 1 reads the indeterminate and progress drawables from an attribute set through
 * TypedArrayHelper, converts each one via prepareDrawable and installs the results on progressBar.
 * Branch 11 converts a single drawable: wrapper containers, layer lists and bitmaps are rebuilt,
 * with each child passed back into prepareDrawable under a fixed code, and any other drawable
 * passes through unchanged. cachedBitmap records the first bitmap processed. The companion holds
 * two unrelated list routines: a running fold over a byte array and a split of text by delimiter
 * characters.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import kotlin.jvm.internal.Intrinsics

open class ProgressDrawables(@JvmField val progressBar: ProgressBar) {

    /**
     * Set from the first BitmapDrawable that is processed and never replaced afterwards. Nothing
     * in this class reads it.
     */
    @JvmField
    var cachedBitmap: Bitmap? = null

    open fun dispatch(code: Int, vararg args: Any?): Any? = prepareDrawable(code, *args)
    /**
     * Remainder 11 returns the converted drawable. Remainder 1 installs drawables and returns
     * null. Any other remainder also returns null, because result is never assigned.
     */
    private fun prepareDrawable(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (code % (0x4f9f5f50 xor RuntimeSeed.value())) {
            11 -> {
                val drawable = args[0] as Drawable?
                val forProgress = args[1] as Boolean

                // Dispatchable29 containers are changed in place. The inner drawable read with
                // code 246829 is converted and written back with code 361987, and the same
                // container object is returned. A null inner drawable leaves the container
                // untouched.
                if (drawable is Dispatchable29) {
                    val container = drawable
                    val original = container.dispatch(246829) as Drawable?

                    if (original != null) {
                        val transformed = prepareDrawable(38381, original, forProgress) as Drawable?
                        container.dispatch(361987, transformed)
                    }

                    result = container
                    return result
                }

                // A layer is converted with forProgress true only when its id is the platform
                // progress or secondaryProgress id. Background layers therefore stay unclipped.
                if (drawable is LayerDrawable) {
                    val source = drawable
                    val layerCount = source.numberOfLayers
                    val transformedLayers = arrayOfNulls<Drawable>(layerCount)

                    for (layerIndex in 0 until layerCount) {
                        val layerId = source.getId(layerIndex)
                        val isProgressLayer = layerId == android.R.id.progress ||
                            layerId == android.R.id.secondaryProgress

                        transformedLayers[layerIndex] = prepareDrawable(
                            38381,
                            source.getDrawable(layerIndex),
                            isProgressLayer
                        ) as Drawable?
                    }

                    // A freshly built LayerDrawable carries no layer ids, so each original id is
                    // copied back by index. ProgressBar locates its progress layers by these ids.
                    val rebuilt = LayerDrawable(transformedLayers)

                    var layerIndex = 0
                    while (layerIndex < layerCount) {
                        rebuilt.setId(layerIndex, source.getId(layerIndex))
                        layerIndex = Sums.add(layerIndex, 1)
                    }

                    result = rebuilt
                    return result
                }

                if (drawable is BitmapDrawable) {
                    val source = drawable
                    val sourceBitmap = source.bitmap

                    // Only the first bitmap is kept, even when later layers or frames carry
                    // different bitmaps.
                    if (cachedBitmap == null) {
                        cachedBitmap = sourceBitmap
                    }

                    // All eight radius values are 5, so each corner is rounded with 5 by 5 radii.
                    val corners = FloatArray(8) { 5f }
                    val shapeDrawable = ShapeDrawable(RoundRectShape(corners, null, null))
                    // REPEAT on the x axis tiles the bitmap across the bar's width. CLAMP on the y
                    // axis extends the bitmap's edge rows beyond its height.
                    val shader = BitmapShader(sourceBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)

                    shapeDrawable.paint.shader = shader
                    // Copying the source paint's color filter keeps any tint applied to the
                    // original bitmap drawable.
                    shapeDrawable.paint.colorFilter = source.paint.colorFilter

                    // Progress layers are wrapped in a ClipDrawable that clips horizontally from
                    // the left. The drawable's level, from 0 to 10000, then decides how much of
                    // the width shows; for example, level 5000 shows the left half. Other layers
                    // get the bare shape.
                    result = if (forProgress) {
                        ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
                    } else {
                        shapeDrawable
                    }
                    return result
                }

                // Drawables of any other kind are used unchanged
                return drawable
            }

            1 -> {
                val attributes = args[0] as AttributeSet?
                val defStyle = args[1] as Int

                // The TypedArray is read by index in the order of progressAttrs. Index 0 is the
                // indeterminate drawable and index 1 is the progress drawable.
                val styledAttributes = (TypedArrayHelper.obtain(
                    303157,
                    progressBar.context,
                    attributes,
                    progressAttrs,
                    defStyle,
                    0
                ) as TypedArrayHelper)

                var indeterminateDrawable = styledAttributes.dispatch(218718, 0) as Drawable?
                if (indeterminateDrawable != null) {
                    // Each frame of an AnimationDrawable is converted with forProgress true. The
                    // copy keeps the one-shot flag and every frame's duration.
                    if (indeterminateDrawable is AnimationDrawable) {
                        val source = indeterminateDrawable
                        val frameCount = source.numberOfFrames
                        val animation = AnimationDrawable().apply {
                            isOneShot = source.isOneShot
                        }

                        var frameIndex = 0
                        while (frameIndex < frameCount) {
                            val frameDrawable = source.getFrame(frameIndex)

                            val transformedFrame = prepareDrawable(38381, frameDrawable, true) as Drawable
                            // Level 10000 makes a clipped frame show its full width. Without it, a
                            // clip wrapper would draw nothing at the default level 0.
                            transformedFrame.level = 10000
                            animation.addFrame(transformedFrame, source.getDuration(frameIndex))
                            frameIndex = Increments.add(frameIndex, 1)
                        }

                        // The new animation gets level 10000 as well, alongside each of its
                        // frames.
                        animation.level = 10000
                        indeterminateDrawable = animation
                    }

                    progressBar.indeterminateDrawable = indeterminateDrawable
                }

                val progressDrawable = styledAttributes.dispatch(341502, 1) as Drawable?
                if (progressDrawable != null) {
                    // The top-level progress drawable is converted with forProgress false. A
                    // LayerDrawable still gets clipped progress layers through the id check in
                    // branch 11.
                    progressBar.progressDrawable = prepareDrawable(38381, progressDrawable, false) as Drawable?
                }

                styledAttributes.dispatch(337686)
                return null
            }
        }
        return result
    }
    companion object {
        /**
         * The order matters: branch 1 reads index 0 as the indeterminate drawable and index 1 as
         * the progress drawable.
         */
        @JvmField
        val progressAttrs: IntArray = intArrayOf(
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable
        )

        @JvmStatic
        fun collectionDispatch(code: Int, vararg args: Any?): Any? {
            val list: List<*>?
            when (code % (0x4f9f5f50 xor RuntimeSeed.value())) {
                // Remainder 9 is a running fold: the list holds the initial value, then the
                // accumulator after each byte, for bytes.size + 1 entries. For example, start 0
                // with an adding operation over bytes [1, 2, 3] gives [0, 1, 3, 6]. When
                // ArrayChecks.check returns true for the array, the list holds only the initial
                // value.
                9 -> {
                    val bytes = args[0] as ByteArray?
                    var accumulator = args[1]
                    val operation = args[2] as BinaryOp<Any?, Any?, Any?>?
                    if (ArrayChecks.check(118949, bytes) as Boolean) {
                        list = ListHelpers.listOfOne(accumulator)
                    } else {
                        // Running results: the initial value followed by one entry per byte
                        val running = ArrayList<Any?>(Sums.add(bytes!!.size, 1))
                        list = running
                        running.add(accumulator)
                        val length = bytes.size
                        var index = 0
                        while (index < length) {
                            accumulator = operation!!.invoke(accumulator, ByteBoxing.box(bytes[index]))
                            running.add(accumulator)
                            // This adds 1 to index, because (a and b) + (a or b) always equals a +
                            // b.
                            index = (index and 1) + (index or 1)
                        }
                    }
                }
                // Remainder 10 splits the sequence. A single delimiter goes to
                // SplitFunctions.split as a one-character string. Several delimiters go to
                // DelimiterRanges.find, and each returned range becomes a substring, kept in
                // order. Both paths pass ignoreCase and limit through unchanged.
                10 -> {
                    val sequence = args[0] as CharSequence?
                    val delimiters = args[1] as CharArray?
                    val ignoreCase = args[2] as Boolean
                    val limit = args[3] as Int

                    // Decode the parameter name used in the null check
                    val textSeed = TextSeed.value()
                    val firstKey = ((textSeed or 0x2224) and (textSeed.inv() or 8740.inv())).toShort()
                    val secondKey = KeyMix.mix(TextSeed.value(), 18638).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val current = cursor.nextCode()
                        val codec = CharCodec.of(current)
                        var value = codec.toValue(current)
                        var sum = Totals.add(firstKey.toInt(), index)
                        // This loop adds value to sum without using +. The xor gives the bits
                        // without carry, and the and shifted left gives the carry, repeated until
                        // no carry remains. For example, sum 5 and value 3 pass through 6/2, then
                        // 4/4, then 0/8, and end at 8.
                        while (value != 0) {
                            val partial = sum xor value
                            value = (sum and value) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromValue(Totals.add(sum, secondKey.toInt()))
                        // The same carry loop adds 1 to index.
                        var carry = 1
                        while (carry != 0) {
                            val partial = index xor carry
                            carry = (index and carry) shl 1
                            index = partial
                        }
                    }
                    Intrinsics.checkParameterIsNotNull(sequence, String(codes, 0, index))

                    val messageSeed = MessageSeed.value()
                    val shiftKey = ((21205.inv() and messageSeed) or (messageSeed.inv() and 0x52d5)).toShort()
                    val offsetKey = KeyMix.mix(MessageSeed.value(), 7440).toShort()
                    val delimiterCodes = IntArray("".length)
                    val delimiterCursor = CharCursor("")
                    var delimiterIndex = 0
                    while (delimiterCursor.hasNext()) {
                        val current = delimiterCursor.nextCode()
                        val codec = CharCodec.of(current)
                        delimiterCodes[delimiterIndex] = codec.fromValue(
                            codec.toValue(current) -
                                ((shiftKey.toInt() and delimiterIndex) + (shiftKey.toInt() or delimiterIndex)) +
                                offsetKey
                        )
                        var carry = 1
                        while (carry != 0) {
                            val partial = delimiterIndex xor carry
                            carry = (delimiterIndex and carry) shl 1
                            delimiterIndex = partial
                        }
                    }
                    Intrinsics.checkParameterIsNotNull(delimiters, String(delimiterCodes, 0, delimiterIndex))

                    if (delimiters!!.size == 1) {
                        list = SplitFunctions.split(188015, sequence, delimiters[0].toString(), ignoreCase, limit) as List<*>?
                    } else {
                        val iterable = SequenceViews.asIterable(
                            DelimiterRanges.find(34576, sequence, delimiters, 0, ignoreCase, limit, 2, null) as RangeSequence?
                        )
                        val parts = ArrayList<String?>(ListUtils.sizeOrDefault(iterable, 10))
                        list = parts
                        val iterator = iterable.iterator()
                        while (iterator.hasNext()) {
                            parts.add(RangeSubstrings.substring(134298, sequence, iterator.next() as TextRange?) as String?)
                        }
                    }
                }
                else -> return null
            }
            return list
        }
    }
}

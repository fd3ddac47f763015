/*
 * Draws two child drawables over each other and fades from the first to the second by changing
 * their alpha on each frame, asking for a redraw until the fade is done. Every Drawable override
 * and callback hands a code and its arguments to one private dispatcher, which picks a branch from
 * the remainder of that code by a key-derived divisor. Its branches give both children the same
 * bounds, color filter and mutation, and pass their invalidate and schedule requests up as
 * requests for this drawable. Opacity and the constant-state check are computed once and cached in
 * fields.
 */
package app.core

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.SystemClock

class CrossFadeDrawable(
    state: DrawableState2?
) : Drawable(), Drawable.Callback {
    /**
     * Cached combined child opacity; opacityResolved marks it filled, so Drawable.resolveOpacity
     * runs only on the first query.
     */
    @JvmField var opacity: Int = 0
    @JvmField var opacityResolved: Boolean = false
    /**
     * Whether both children expose a constant state, computed once under constantStateChecked.
     */
    @JvmField var canCrossFade: Boolean = false
    @JvmField var duration: Int = 0
    @JvmField var alphaRange: Int = 0
    /**
     * Uptime in milliseconds when the running fade began; a negative value makes the draw branch
     * treat the fade as finished.
     */
    @JvmField var startTime: Long = 0
    @JvmField var constantStateChecked: Boolean = false
    @JvmField var baseAlpha: Int = 0
    @JvmField var mutated: Boolean = false

    @JvmField var startDrawable: Drawable? = null
    @JvmField var endDrawable: Drawable? = null

    /**
     * Fade phase read by the draw branch: 1 means a start is pending, 2 means running, and any
     * other value means finished.
     */
    @JvmField var transitionState: Int = 0
    /**
     * Alpha the fully faded-in end drawable is drawn at; the alpha branch changes it.
     */
    @JvmField var targetAlpha: Int = MAX_ALPHA
    @JvmField var currentAlpha: Int = 0
    /**
     * When false, the start drawable keeps its own alpha instead of fading out under the end
     * drawable.
     */
    @JvmField var crossFade: Boolean = true

    @JvmField var state: DrawableState2 = DrawableState2(state)

    /**
     * A null child is replaced by an EmptyDrawable, so the later non-null assertions on the
     * children hold. Each child gets this drawable as its callback, and its changing
     * configurations are ORed into state.density.
     */
    constructor(start: Drawable?, end: Drawable?) : this(null as DrawableState2?) {
        val first = start ?: (EmptyDrawable.staticDispatch(349170) as EmptyDrawable)
        this.startDrawable = first
        first.callback = this
        this.state.density = this.state.density or first.changingConfigurations
        val second = end ?: (EmptyDrawable.staticDispatch(349170) as EmptyDrawable)
        this.endDrawable = second
        second.callback = this
        this.state.density = this.state.density or second.changingConfigurations
    }

    private fun dispatchState(code: Int, vararg args: Any?): Any? {
        return when (code % (0x4f9f5f50 xor KeySource.key())) {
            4 -> {
                // Checked lazily once; if a child's constant state changes later, the cached
                // answer is not refreshed.
                if (!constantStateChecked) {
                    canCrossFade = startDrawable!!.constantState != null
                            && endDrawable!!.constantState != null
                    constantStateChecked = true
                }
                canCrossFade
            }
            5 -> {
                val canvas = args[0] as Canvas
                // Any state other than a running transition counts as finished.
                val done = when (transitionState) {
                    // The first frame after a start request only stamps the start time and draws
                    // as unfinished, so progress is measured from the first drawn frame.
                    1 -> {
                        startTime = SystemClock.uptimeMillis()
                        transitionState = 2
                        false
                    }
                    2 -> {
                        if (startTime >= 0L) {
                            // Elapsed fraction, e.g. 150 ms into a 300 ms fade gives 0.5; at 450
                            // ms it is 1.5, which marks completion and is capped at 1 below.
                            val normalized = (SystemClock.uptimeMillis() - startTime).toFloat() / duration
                            val completed = normalized >= 1f
                            if (completed) {
                                transitionState = 0
                            }
                            val value = Math.min(normalized, 1f)
                            currentAlpha = FloatOps.resolve(alphaRange * value, 0.0f).toInt()
                            completed
                        } else {
                            true
                        }
                    }
                    else -> true
                }

                val alpha = currentAlpha
                val crossFade = crossFade
                val start = startDrawable
                val end = endDrawable

                // Once finished, the start drawable is drawn only if not cross-fading or the
                // current alpha is 0, and the end drawable only when the current alpha equals the
                // target.
                if (done) {
                    if (!crossFade || alpha == 0) {
                        start!!.draw(canvas)
                    }
                    val fullAlpha = targetAlpha
                    if (alpha == fullAlpha) {
                        end!!.alpha = fullAlpha
                        end.draw(canvas)
                    }
                    null
                } else {
                    // During the fade the start drawable is drawn at the remaining alpha, e.g.
                    // target 255 and current 100 give 155, then restored to the target.
                    if (crossFade) {
                        start!!.alpha = targetAlpha - alpha
                    }
                    start!!.draw(canvas)
                    if (crossFade) {
                        start.alpha = targetAlpha
                    }
                    // The end drawable is skipped at alpha 0, otherwise drawn at the current alpha
                    // and then restored to the target.
                    if (alpha > 0) {
                        end!!.alpha = alpha
                        end.draw(canvas)
                        end.alpha = targetAlpha
                    }
                    // Requests another frame so the fade keeps advancing until a draw finds it
                    // finished.
                    invalidateSelf()
                    null
                }
            }
            6 -> {
                // Combines the superclass value and the stored configs through BitOps.merge, plus
                // the child configuration bits gathered in state.density.
                BitOps.merge(super.getChangingConfigurations(), state.changingConfigs) or state.density
            }
            // The shared state is handed out only when the recursive Boolean check passes, after
            // recording the current changing configurations; otherwise null is returned.
            7 -> if (dispatchState(103603) as Boolean) {
                state.changingConfigs = changingConfigurations
                state
            } else {
                null
            }
            // Intrinsic size is the larger child per axis, e.g. heights 48 and 64 give 64.
            8 -> maxOf(startDrawable!!.intrinsicHeight, endDrawable!!.intrinsicHeight)
            9 -> maxOf(startDrawable!!.intrinsicWidth, endDrawable!!.intrinsicWidth)
            10 -> {
                // Resolved once from both children; later changes to the children are not
                // reflected.
                if (!opacityResolved) {
                    opacity = Drawable.resolveOpacity(startDrawable!!.opacity, endDrawable!!.opacity)
                    opacityResolved = true
                }
                opacity
            }
            11 -> {
                // Runs at most once and only when the superclass mutate returns this object; both
                // children are mutated so their state is no longer shared.
                if (!mutated && super.mutate() === this) {
                    if (dispatchState(103603) as Boolean) {
                        startDrawable!!.mutate()
                        endDrawable!!.mutate()
                        mutated = true
                    } else {
                        // When the Boolean check fails, mutation is refused by throwing
                        // IllegalStateException.
                        val mask = ViewStyle.mix(KeySource.key(), 7885).toShort()
                        val offset = (KeySource.key() xor 0x4c87).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = GlyphCodec.of(codePoint)
                            codes[count] = codec.encode(codec.decode(codePoint) - IntOps.plus(mask.toInt(), count) - offset)
                            count++
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                }
                this
            }
            12 -> {
                val bounds = args[0] as Rect?
                startDrawable!!.bounds = bounds
                endDrawable!!.bounds = bounds
                null
            }
            13 -> {
                val alpha = args[0] as Int
                // If the current alpha equals the target, it follows the new value, e.g. 255/255
                // set to 128 gives 128/128; mid-fade at 100 only the target moves.
                if (currentAlpha == targetAlpha) {
                    currentAlpha = alpha
                }
                targetAlpha = alpha
                invalidateSelf()
                null
            }
            14 -> {
                val colorFilter = args[0] as ColorFilter?
                startDrawable!!.colorFilter = colorFilter
                endDrawable!!.colorFilter = colorFilter
                null
            }
            // Child callbacks are forwarded with this drawable in place of the child, and do
            // nothing when no callback is attached.
            2258 -> {
                args[0] as Drawable?
                callback?.invalidateDrawable(this)
                null
            }
            3214 -> {
                args[0] as Drawable?
                callback?.scheduleDrawable(this, args[1] as Runnable, args[2] as Long)
                null
            }
            3534 -> {
                args[0] as Drawable?
                callback?.unscheduleDrawable(this, args[1] as Runnable)
                null
            }
            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchState(code, *args)
    }

    override fun onBoundsChange(bounds: Rect) {
        dispatchState(115122, bounds)
    }

    override fun mutate(): Drawable {
        return dispatchState(345341) as Drawable
    }

    override fun getChangingConfigurations(): Int {
        return dispatchState(126627) as Int
    }

    override fun draw(canvas: Canvas) {
        dispatchState(199529, canvas)
    }

    override fun setAlpha(alpha: Int) {
        dispatchState(99775, alpha)
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        dispatchState(353018, colorFilter)
    }

    override fun getOpacity(): Int {
        return dispatchState(195697) as Int
    }

    override fun getConstantState(): ConstantState? {
        return dispatchState(222553) as ConstantState?
    }

    override fun invalidateDrawable(who: Drawable) {
        dispatchState(159575, who)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) {
        dispatchState(187390, who, what, time)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        dispatchState(364212, who, what)
    }

    override fun getIntrinsicWidth(): Int {
        return dispatchState(165000) as Int
    }

    override fun getIntrinsicHeight(): Int {
        return dispatchState(134303) as Int
    }

    companion object {
        @JvmStatic
        fun castOrThrow(code: Int, vararg args: Any?): Any? {
            // Returns args[1] as Marker46 when it is Attachable; otherwise throws
            // IllegalArgumentException whose message includes the value and a description of its
            // class.
            return when (code % (0x4f9f5f50 xor KeySource.key())) {
                3 -> {
                    args[0] as OwnerRef?
                    val value = args[1] as DispatchableApi
                    if (value is Attachable) {
                        return value as Marker46
                    }
                    val cls = KeySource.key()
                    val builder = StringBuilder()
                        .append(MessageDecoder.decode("", ((24240.inv() and cls) or (cls.inv() and 24240)).toShort()))
                        .append(value)
                    val mask = BitFold.fold(KeySource.key(), 14429).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = GlyphCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        codes[count] = codec.encode(IntOps.plus(IntMix.combine(mask.toInt(), count), decoded))
                        count++
                    }
                    val message = builder.append(String(codes, 0, count))
                        .append(ClassDescriber.describe(19191, value.javaClass) as OpenableSource?)
                        .toString()
                    throw IllegalArgumentException(message)
                }
                else -> null
            }
        }

        private const val MAX_ALPHA: Int =
            0xFF
    }
}

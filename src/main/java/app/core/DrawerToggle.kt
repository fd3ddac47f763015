/*
 * Keeps a navigation indicator drawable in step with a drawer, and routes drawer events, home-item
 * clicks, configuration changes and icon changes through one keyed handler. Construction picks a
 * host for indicator and description calls and then takes a default arrow and home icon from that
 * host. The shared flags isOpen, indicatorVisible and hasCustomIndicator decide whether the arrow
 * or the home icon is shown and whether host defaults may replace the icon. Slide and open/close
 * events change only the arrow's progress and flipped state, which stay between 0 and 1.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes

@KeepMarker4
class DrawerToggle(
    activity: Activity,
    toolbarNavigationClickDispatcher: EventSource?,
    val drawerLayout: DrawerHost,
    arrowDrawable: ArrowDrawable?,
    @param:KeepMarker4 @param:StringRes val openRes: Int,
    @param:KeepMarker4 @param:StringRes val closeRes: Int
) : Callback4 {
    val host: Dispatchable122

    var hasCustomIndicator: Boolean = false
    var clickListener: View.OnClickListener? = null
    var indicatorVisible: Boolean = true
    var isOpen: Boolean = true
    var warned = false

    var arrowDrawable: ArrowDrawable
    var homeIcon: Drawable?

    init {
        // A toolbar source is preferred over the activity, and this instance is registered with it
        // as the click target.
        if (toolbarNavigationClickDispatcher != null) {
            host = DrawableItem(toolbarNavigationClickDispatcher)
            toolbarNavigationClickDispatcher.dispatch(337703, ClickDispatcher(this))
        } else if (activity is Invokable6) {
            host = activity.dispatch(283908) as Dispatchable122
        } else {
            host = ActionBarHelper(activity)
        }

        // This must follow the host assignment, because the default arrow is built from the host's
        // context.
        this.arrowDrawable = arrowDrawable ?: ArrowDrawable(host.dispatch(35770) as Context)
        this.homeIcon = host.dispatch(376651) as Drawable?
    }

    @KeepMarker4 constructor(
        activity: Activity, drawerLayout: DrawerHost, @param:KeepMarker4 @param:StringRes openRes: Int, @param:KeepMarker4 @param:StringRes closeRes: Int
    ) : this(activity, null, drawerLayout, null, openRes, closeRes)

    @KeepMarker4 constructor(
        activity: Activity,
        drawerLayout: DrawerHost,
        toolbarNavigationClickDispatcher: EventSource?,
        @KeepMarker4 @StringRes openRes: Int,
        @KeepMarker4 @StringRes closeRes: Int
    ) : this(activity, toolbarNavigationClickDispatcher, drawerLayout, null, openRes, closeRes)

    // Dispatch keys are reduced modulo a value only known at runtime.
    private fun handleEvent(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> return arrowDrawable
            2 -> return clickListener
            3 -> return isOpen
            4 -> return indicatorVisible
            5 -> {
                // The configuration itself is only cast; the icon is reloaded from the host only
                // if no custom indicator was set, so a caller's icon survives the change.
                os[0] as Configuration?
                if (!hasCustomIndicator) {
                    homeIcon = host.dispatch(380488) as Drawable?
                }
                dispatch(222559)
            }
            6 -> {
                val item = os[0] as MenuItem?
                val handled: Boolean
                // Only the home item counts, and only while isOpen holds; every other item returns
                // false so callers can keep handling it.
                if (item != null && item.itemId == android.R.id.home && isOpen) {
                    dispatch(368366)
                    handled = true
                } else {
                    handled = false
                }
                return handled
            }
            7 -> {
                val drawable = os[0] as Drawable?
                val description = os[1] as Int
                // The decode calls run at most once, on the first call where the host query
                // returns false; warned stops them repeating, while the host update below runs on
                // every call.
                if (!warned && !(host.dispatch(20495) as Boolean)) {
                    PairKeyDecoder.decode(
                        "", MaskOps.combine(DecodeSeed.get(), 24227).toShort(),
                        MaskOps.combine(DecodeSeed.get(), 28678).toShort()
                    )
                    val seed = DecodeSalt.get()
                    SingleKeyDecoder.decode(
                        "",
                        ((seed or 0xffffcaa1.toInt()) and (seed.inv() or (-13663).inv())).toShort()
                    )
                    warned = true
                }
                host.dispatch(100755, drawable, description)
            }
            8 -> {
                arrowDrawable = os[0] as ArrowDrawable
                dispatch(23035)
            }
            9 -> {
                val values = os[0] as Boolean
                // Nothing happens when the value matches the current flag, so repeated calls do
                // not reset the icon.
                if (values != isOpen) {
                    var newIcon: Drawable? = null
                    var newDescription = 0

                    if (values) {
                        newIcon = arrowDrawable
                        // With the flag set, the arrow is shown and its description depends on the
                        // drawer query: closeRes if it returns true, otherwise openRes.
                        newDescription =
                            if (drawerLayout.dispatch(257097, Gravity.START) as Boolean) closeRes else openRes
                    } else {
                        newIcon = homeIcon
                        newDescription = 0
                    }

                    // The flag is stored only after the new icon and description have been sent.
                    dispatch(30703, newIcon, newDescription)
                    isOpen = values
                }
            }
            10 -> {
                indicatorVisible = os[0] as Boolean
                // Hiding the indicator pushes progress 0 through the handler, so the arrow does
                // not stay partly turned.
                if (!indicatorVisible) {
                    handleEvent(276284, 0f)
                }
            }
            11 -> {
                var icon: Drawable? = null
                val id = os[0] as Int
                // An id of 0 skips loading, so it is treated the same as a drawable that fails to
                // load.
                if (id != 0) {
                    icon = drawerLayout.getResources().getDrawable(id)
                }
                // Without a usable drawable the host's default comes back and the custom flag is
                // cleared, so a later configuration change may reload it.
                if (icon == null) {
                    homeIcon = host.dispatch(238519) as Drawable?
                    hasCustomIndicator = false
                } else {
                    homeIcon = icon
                    hasCustomIndicator = true
                }
                // The icon is applied right away only while the flag is clear; otherwise the arrow
                // is showing and the new home icon waits for a later switch.
                if (!isOpen) {
                    dispatch(303130, homeIcon, 0)
                }
            }
            12 -> clickListener = os[0] as View.OnClickListener?
            13 -> {
                // Progress becomes exactly 1 or 0 from the drawer query, and the description is
                // refreshed only while the arrow is in use.
                handleEvent(276284, if (drawerLayout.dispatch(341511, Gravity.START) as Boolean) 1f else 0f)
                if (isOpen) dispatch(138139, arrowDrawable, if (drawerLayout.dispatch(11529, Gravity.START) as Boolean) closeRes else openRes)
            }
            14 -> {
                // The lock mode is read first; the branch below sends no call when the lock mode
                // blocks the change it would make.
                val lockMode = drawerLayout.dispatch(291623, Gravity.START) as Int
                if ((drawerLayout.dispatch(188034, Gravity.START) as Boolean)
                    && lockMode != 2
                ) {
                    drawerLayout.dispatch(168831, Gravity.START)
                } else if (lockMode != 1) {
                    drawerLayout.dispatch(115134, Gravity.START)
                }
            }
            20 -> {
                val offSet = os[0] as Float

                // Only the end positions change the flipped state.
                if (offSet == 1f) {
                    // Each drawable property is written and invalidated only when it changes,
                    // which avoids needless redraws on every slide step.
                    if (arrowDrawable.flipped != true) {
                        arrowDrawable.flipped = true
                        arrowDrawable.invalidateSelf()
                    }
                } else if (offSet == 0f) {
                    if (arrowDrawable.flipped != false) {
                        arrowDrawable.flipped = false
                        arrowDrawable.invalidateSelf()
                    }
                }

                // Between the end positions the flipped state is kept, so an offset of 0.5 sets
                // only the progress and leaves flipped as it was.
                if (arrowDrawable.progress != offSet) {
                    arrowDrawable.progress = offSet
                    arrowDrawable.invalidateSelf()
                }
            }
            313 -> {
                os[0] as View?
                handleEvent(276284, 1f)
                // Opening pins progress to 1 and announces closeRes through the host when the
                // arrow is in use; closing below mirrors this with 0 and openRes.
                if (isOpen) host.dispatch(113635, closeRes)
            }
            793 -> {
                os[0] as View?
                handleEvent(276284, 0f)
                if (isOpen) host.dispatch(316996, openRes)
            }
            1272 -> os[0] as Int
            2134 -> {
                os[0] as View?
                var slideOffset = os[1] as Float

                if (indicatorVisible) {
                    // The offset is clamped to the range 0 to 1, so 1.3 becomes 1 and -0.2 becomes
                    // 0; a hidden indicator always receives 0 instead.
                    slideOffset = Math.min(1f, Math.max(0f, slideOffset))
                    handleEvent(276284, slideOffset)
                } else {
                    handleEvent(276284, 0f)
                }
            }
            else -> return null
        }
        return null
    }

    companion object {
        @JvmStatic
        fun failUnsupported(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                19 -> {
                    val owner = os[0] as LookupOwner
                    val name = os[1] as String
                    val support = owner as? LookupSupport
                    // An owner that implements the lookup interface answers the name itself, and
                    // in that case no exception is thrown.
                    if (support != null) {
                        return support.dispatch(277965, name) as LookupResult?
                    }
                    val key = MaskOps.combine(DecodeSalt.get(), -14783).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = CodePointCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        val decoded = mapper.decode(codePoint)
                        var shift = StepOps.combine(key, key)
                        var carry = key
                        // Bitwise addition of the key to the shift.
                        while (carry != 0) {
                            // For shift 5 and carry 3 the loop passes through (6,2), (4,4) and
                            // (0,8) and stops with shift 8, which is 5 plus 3.
                            val sum = shift xor carry
                            carry = (shift and carry) shl 1
                            shift = sum
                        }
                        codePoints[count] = mapper.encode(decoded - StepOps.combine(shift, count))
                        count = StepOps.combine(count, 1)
                    }
                    // Only the count of code points written is used, so the array is never read
                    // past what the loop filled.
                    throw UnsupportedOperationException(String(codePoints, 0, count))
                }
                else -> null
            }
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handleEvent(i, *os)
}

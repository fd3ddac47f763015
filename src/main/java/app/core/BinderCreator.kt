/*
 * Recreates MessengerWrapper objects from Parcels and provides two helpers for trees and spans.
 * dispatchCreate picks its branch by the code modulo a KeyState-derived value. One branch wraps a
 * strong binder read from the Parcel, another routes back through the overridable handle, and a
 * third allocates a null-filled array. The companion's visitSpans either walks a tree through
 * three caller-supplied dispatchers, or appends text to a SpannableStringBuilder and underlines
 * only the appended part.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan

@Keep2
open class BinderCreator :
    Parcelable.Creator<Any?> {
    private fun dispatchCreate(eff: Int, vararg p1: Any?): Any? {
        val monitorKey: Any?
        when (eff % (KeyState.key() xor 0x4F9F5F50)) {
            1 -> {
                val binder = (p1[0] as Parcel).readStrongBinder()
                // A Parcel that carried no binder yields null rather than a wrapper around null.
                monitorKey = if (binder != null) {
                    MessengerWrapper(binder)
                } else {
                    null
                }
            }
            1592 -> {
                // Goes through handle instead of the branch directly, so a subclass overriding
                // handle can change how this case is built.
                monitorKey = handle(188014, p1[0] as Parcel) as MessengerWrapper?
            }
            2602 -> {
                monitorKey = arrayOfNulls<MessengerWrapper>((p1[0] as Int))
            }
            else -> {
                return null
            }
        }
        return monitorKey
    }

    open fun handle(eff: Int, vararg p1: Any?): Any? {
        return dispatchCreate(eff, *p1)
    }

    override fun createFromParcel(source: Parcel): Any? {
        return dispatchCreate(185768, source)
    }

    override fun newArray(size: Int): Array<Any?> {
        return dispatchCreate(113875, size) as Array<Any?>
    }

    companion object {
        @JvmStatic
        fun visitSpans(eff: Int, vararg p1: Any?): Any? {
            var spanned: SpannableStringBuilder? = null
            when (eff % (KeyState.key() xor 0x4F9F5F50)) {
                3 -> {
                    val root = p1[0]
                    val extract = p1[1] as Dispatcher155<*>?
                    val shouldTraverse = p1[2] as Dispatchable91<*>?
                    val markVisited = p1[3] as Dispatcher157<*, *>?
                    if (root == null) ErrorFormatter.throwFormatError(372190, 22)
                    // Each required argument is checked before use, and each check passes
                    // ErrorFormatter its own second number.
                    if (extract == null) ErrorFormatter.throwFormatError(372190, 23)
                    if (shouldTraverse == null) ErrorFormatter.throwFormatError(372190, 24)
                    if (markVisited == null) ErrorFormatter.throwFormatError(372190, 25)
                    // Walk the children depth-first, then mark the node
                    if (shouldTraverse!!.handle(97605, root) as Boolean && markVisited!!.handle(240797, root) as Boolean) {
                        for (child in extract!!.handle(224009, root) as Iterable<*>) {
                            // The recursion passes the literal code 3, which reaches this same
                            // branch only when the key-derived modulus is greater than 3.
                            visitSpans(3, child, extract, shouldTraverse, markVisited)
                        }
                        markVisited.dispatch(123456, root)
                    }
                }
                4 -> {
                    val spannable = p1[0] as SpannableStringBuilder
                    val process = p1[1] as Dispatchable16<Any?, Any?>
                    val underlineSpan = UnderlineSpan()
                    // start is captured before process writes, so if the length goes from 5 to 9
                    // the underline covers exactly [5, 9).
                    val start = spannable.length
                    process.dispatch(97223, spannable)
                    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text later inserted at the start
                    // edge is underlined but text appended at the end is not.
                    spannable.setSpan(underlineSpan, start, spannable.length, 17)
                    spanned = spannable
                }
                else -> {
                    return null
                }
            }
            return spanned
        }
    }
}

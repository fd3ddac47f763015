/*
 * Holds per-child layout parameters for a CustomView parent: an anchor id, gravities, keyline,
 * flags and an optional ViewBehavior2, read from XML attributes or set later. The instance
 * dispatch forwards to dispatchLayoutOp. That method reduces the operation code modulo a value
 * derived from KeyState.key(), and the remainder picks the branch. anchorView and dependentView
 * are cached state shared by the branches that resolve, check and search for the anchor. When the
 * anchor is found, dependentView ends up as the parent's direct child that contains it. Changing
 * the anchor id or the behavior through their branches clears the cached values tied to it. The
 * companion adds a LongArray reversal and a gravity-flag containment test.
 */
package app.core

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

@Keep2
open class AnchorLayoutParams : ViewGroup.MarginLayoutParams {

    @JvmField
    var flags: Int = 0
    @JvmField
    var anchored: Boolean = false
    @JvmField
    var expanded: Boolean = false
    @JvmField
    var gravity: Int = 0
    @JvmField
    var needsLayout: Boolean = false
    /**
     * Direct child of the parent on the path up from anchorView; cleared together with anchorView
     * whenever the anchor can't be resolved.
     */
    @JvmField
    var dependentView: View? = null
    @JvmField
    var insetEdge: Boolean = false
    @JvmField
    var anchorView: View? = null
    /**
     * Cleared whenever a different behavior is assigned, so it is only valid for the current
     * behavior.
     */
    @JvmField
    var anchorInfo: Any? = null
    /**
     * True when the XML carried a behavior attribute, and also set once a behavior is assigned
     * through dispatch.
     */
    @JvmField
    var hasBehaviorValue: Boolean = false
    @JvmField
    var anchorGravity: Int = 0
    @JvmField
    var anchorPosition: Int = 0
    /**
     * -1 when the attribute is absent.
     */
    @JvmField
    var keyline: Int = -1
    /**
     * View.NO_ID when unset; resolving with NO_ID yields no anchor and clears both cached views.
     */
    @JvmField
    var anchorId: Int = -1
    @JvmField
    var behaviorFlags: Int = 0
    @JvmField
    var anchorGravityFlags: Int = 0
    @JvmField
    val tempRect = Rect()
    @JvmField
    var behavior: ViewBehavior2<*>? = null

    /**
     * Each field falls back to its default when the attribute is missing, e.g. anchorGravity stays
     * Gravity.NO_GRAVITY.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a: TypedArray = context.obtainStyledAttributes(attrs, LayoutStyleable.attrs)
        this.anchorGravity = a.getInteger(LayoutStyleable.anchorGravity, Gravity.NO_GRAVITY)
        this.anchorId = a.getResourceId(LayoutStyleable.anchorId, View.NO_ID)
        this.anchorPosition = a.getInteger(LayoutStyleable.anchorPosition, 0)
        this.keyline = a.getInteger(LayoutStyleable.keyline, -1)
        this.behaviorFlags = a.getInt(LayoutStyleable.behaviorFlags, 0)
        this.anchorGravityFlags = a.getInt(LayoutStyleable.anchorGravityFlags, 0)
        hasBehaviorValue = a.hasValue(LayoutStyleable.behavior)
        if (hasBehaviorValue) {
            // The behavior is built from the attribute string only when the attribute is present;
            // otherwise behavior stays null.
            behavior = CustomView.dispatchStatic(49913, context, attrs, a.getString(LayoutStyleable.behavior)) as ViewBehavior2<*>?
        }
        // The TypedArray is recycled before the behavior is notified, so nothing after this line
        // may read from it.
        a.recycle()
        // The new behavior is handed this object only after every attribute field has been filled.
        behavior?.dispatch(53733, this)
    }

    /**
     * These constructors copy only size and margins from the source; anchor, gravity, flag and
     * behavior fields keep their defaults, even when copying another AnchorLayoutParams.
     */
    constructor(width: Int, height: Int) : super(width, height)
    constructor(p: ViewGroup.LayoutParams) : super(p)
    constructor(p: ViewGroup.MarginLayoutParams) : super(p)
    constructor(dwl: AnchorLayoutParams) : super(dwl)
    private fun dispatchLayoutOp(operation: Int, vararg args: Any?): Any? {
        when (operation % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val parent = args[0] as CustomView
                val child = args[1] as View
                // With no anchor id, both cached views are cleared and null is returned.
                return if (anchorId == View.NO_ID) {
                    anchorView = null
                    dependentView = anchorView
                    anchorView
                } else {
                    // Short-circuit: the cached anchor is checked first, and the search runs only
                    // when there is no cached view or the check returns false.
                    if (anchorView == null || !(dispatchLayoutOp(364531, child, parent) as Boolean)) {
                        dispatchLayoutOp(157332, child, parent)
                    }
                    anchorView
                }
            }

            2 -> {
                val parent = args[0] as CustomView
                val child = args[1] as View
                // anchored is only ever or-ed here, so once true it stays true.
                anchored = anchored or (behavior != null && 0.0f > 0.0f)
                return anchored
            }

            3 -> {
                // Index 0 reads expanded, 1 reads insetEdge, and any other index reads false; the
                // setter branch below uses the same indices.
                when (args[0] as Int) {
                    0 -> return expanded
                    1 -> return insetEdge
                    else -> return false
                }
            }

            4 -> {
                needsLayout = false
            }

            5 -> {
                val id = args[0] as Int
                // Dropping the cached views makes the next resolve search for the new id instead
                // of reusing a view found for the old one.
                anchorView = null
                dependentView = anchorView
                anchorId = id
            }

            6 -> {
                val newBehavior = args[0] as ViewBehavior2<*>?
                if (behavior !== newBehavior) {
                    // Compared by identity, so assigning the same behavior again neither clears
                    // anchorInfo nor notifies it a second time.
                    behavior = newBehavior
                    anchorInfo = null
                    hasBehaviorValue = true
                    if (newBehavior != null) {
                        newBehavior.dispatch(23037, this)
                    }
                }
            }

            7 -> {
                val which = args[0] as Int
                val value = args[1] as Boolean
                // Indices other than 0 and 1 are ignored.
                when (which) {
                    0 -> expanded = value
                    1 -> insetEdge = value
                }
            }

            15 -> {
                val child = args[0] as View
                val parent = args[1] as CustomView
                // Searches the parent's tree for the anchor id; the result is cached at once,
                // before it is validated.
                var directChild: View? = parent.findViewById(anchorId)
                anchorView = directChild
                if (directChild != null) {
                    if (directChild !== parent) {
                        var p: ViewParent? = directChild.parent
                        // Walks up from the anchor's parent to the CustomView, keeping the last
                        // View passed as directChild. E.g. parent P holds container G, which holds
                        // anchor A: the walk sees G, records it, reaches P and stops, so
                        // dependentView becomes G.
                        while (p !== parent && p != null) {
                            // Reaching the child itself means the anchor lies inside the view
                            // being laid out; in edit mode this clears both caches and returns
                            // null, otherwise it throws IllegalStateException.
                            if (p === child) {
                                if (parent.isInEditMode) {
                                    dependentView = null
                                    anchorView = null
                                    return null
                                }
                                val s = Blender.blend(KeySeed.value(), 28121).toShort().toInt()
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var count = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val codec = CharCodec.forCode(code)
                                    val value = codec.decode(code)
                                    val key = NumberOps.add((s and s) + (s or s), s)
                                    codes[count] = codec.encode(value - ((key and count) + (key or count)))
                                    count++
                                }
                                throw IllegalStateException(String(codes, 0, count))
                            }
                            if (p is View) {
                                directChild = p
                            }
                            p = p.parent
                        }
                        dependentView = directChild
                        return null
                    }
                    // The anchor id resolved to the parent itself; outside edit mode this throws,
                    // and in edit mode it falls through to clear both caches.
                    if (!parent.isInEditMode) {
                        val seed = KeyState.key()
                        val s = ((seed or 0x3f5a) and (seed.inv() or 16218.inv())).toShort().toInt()
                        val s1 = Mixer.mix(KeyState.key(), 23110).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val codec = CharCodec.forCode(code)
                            codes[count] = codec.encode(IntMath.add(codec.decode(code) - (s + count), s1))
                            var carry = 1
                            while (carry != 0) {
                                val sum = count xor carry
                                carry = (count and carry) shl 1
                                count = sum
                            }
                        }
                        throw IllegalStateException(String(codes, 0, count))
                    }
                } else if (!parent.isInEditMode) {
                    val prefix = StringDecoder.decode(
                        "",
                        Mixer.mix(KeySource.value(), -22334).toShort(),
                        Combiner.combine(KeySource.value(), -2310).toShort()
                    )
                    val resourceName = parent.resources.getResourceName(anchorId)
                    val seed = KeySeed.value()
                    val message = prefix + resourceName +
                        StringDecoder.decode("", ((17065.inv() and seed) or (seed.inv() and 0x42a9)).toShort()) + child
                    throw IllegalStateException(message)
                }
                // Reached only in edit mode, after an unusable or missing anchor.
                dependentView = null
                anchorView = null
            }

            16 -> {
                val child = args[0] as View
                val parent = args[1] as CustomView
                // Requires anchorView to be non-null, since the !! throws otherwise; a cached view
                // whose id no longer matches anchorId fails the check without clearing anything.
                if (anchorView!!.id != anchorId) {
                    return false
                }
                var directChild: View = anchorView!!
                var p: ViewParent? = anchorView!!.parent
                // Fails and clears both caches if the walk runs off the tree (null parent, e.g. a
                // detached anchor) or passes through the child; otherwise it recomputes
                // dependentView and returns true.
                while (p !== parent) {
                    if (p == null || p === child) {
                        dependentView = null
                        anchorView = dependentView
                        return false
                    } else {
                        if (p is View) {
                            directChild = p
                        }
                        p = p.parent
                    }
                }
                dependentView = directChild
                return true
            }

            else -> return null
        }
        // Branches that don't return early, such as the setters and the search, all end here with
        // null.
        return null
    }

    open fun dispatch(operation: Int, vararg args: Any?): Any? {
        return dispatchLayoutOp(operation, *args)
    }

    companion object {
        @JvmStatic
        fun dispatchStaticOp(operation: Int, vararg args: Any?): Any? {
            when (operation % (0x4f9f5f50 xor KeyState.key())) {
                // Builds a reversed copy; an empty array is returned as the same instance, not
                // copied.
                13 -> {
                    val transitionIds = args[0] as LongArray
                    if (transitionIds.isEmpty()) {
                        return transitionIds
                    } else {
                        val temp = LongArray(transitionIds.size)
                        val lastIndex = ArrayIndices.call(203393, transitionIds) as Int
                        if (lastIndex >= 0) {
                            val iterator = 0..lastIndex
                            for (index in iterator) {
                                // Element i goes to lastIndex - i; with lastIndex 2, [1, 2, 3]
                                // becomes [3, 2, 1].
                                temp[lastIndex - index] = transitionIds[index]
                                if (index == lastIndex) break
                            }
                        }
                        return temp
                    }
                }

                14 -> {
                    // The layoutParams of leftInset must be an AnchorLayoutParams, or the cast
                    // throws ClassCastException.
                    val expandedDirection = args[0] as AnchorLayoutParams
                    val leftInset = args[1] as View
                    val layoutDirection = args[2] as Int
                    val relativeDirection = GravityHelper.dispatchStatic(
                        376034, (leftInset.layoutParams as AnchorLayoutParams).behaviorFlags, layoutDirection
                    ) as Int
                    // True only when the resolved behaviorFlags are non-zero and every one of
                    // their bits is also in the resolved anchorGravityFlags. E.g. 0b0101 against
                    // 0b0111 gives true, but against 0b0100 gives false.
                    return relativeDirection != 0 &&
                        ((GravityHelper.dispatchStatic(376034, expandedDirection.anchorGravityFlags, layoutDirection) as Int) and relativeDirection) == relativeDirection
                }

                else -> return null
            }

        }
    }
}

/*
 * Keeps one state spec per child alongside the child data held by ContainerState. Growing, adding
 * a child, matching a state and cloning the specs all go through handle, and unmatched keys pass
 * to the superclass. newDrawable builds a SelectableDrawable around this state. The companion
 * holds a clamped-count call to ArrayCollections and a maximum-by-selector search.
 */
package app.core

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.StateSet
import androidx.annotation.NonNull

@Keep2
open class StateListState : ContainerState {
    /**
     * The array runs parallel to the children: entry i is the state spec for child i and may be
     * null.
     */
    @JvmField
    var stateSets: Array<IntArray?>

    constructor(
        origin: StateListState?,
        owner: SelectableDrawable?,
        res: Resources?,
    ) : super(origin, owner, res) {
        // A state built from an origin shares that origin's array reference rather than copying
        // it; otherwise there is one null slot per existing child.
        this.stateSets = if (origin != null) {
            origin.stateSets
        } else {
            arrayOfNulls(children.size)
        }
    }

    // The operation is picked by the id modulo a runtime key.
    private fun handle(id: Int, vararg params: Any?): Any? {
        var result: Any? = null
        val key = id % (0x4f9f5f50 xor DispatchKey.value())
        when (key) {
            9 -> {
                val oldSize = params[0] as Int
                val newSize = params[1] as Int
                // The superclass resizes its own storage first; entries 0 to oldSize - 1 are then
                // copied, so oldSize must not exceed either array's length or arraycopy throws.
                super.dispatch(360687, oldSize, newSize)
                val newStateSets = arrayOfNulls<IntArray?>(newSize)
                System.arraycopy(stateSets, 0, newStateSets, 0, oldSize)
                stateSets = newStateSets
            }
            12 -> {
                val states = stateSets
                // Gives this state its own outer array and a clone of every non-null spec, so
                // later edits no longer reach a state that shared the arrays; null slots stay
                // null.
                val newStateSets = arrayOfNulls<IntArray?>(states.size)
                var i = IntOps.add(states.size, -1)
                while (i >= 0) {
                    val current = stateSets
                    newStateSets[i] = current[i]?.clone()
                    i = IntArith.add(i, -1)
                }
                stateSets = newStateSets
            }
            15 -> {
                // The drawable is added through dispatch, and the index that call returns is where
                // the spec is stored and what is returned.
                val stateSet = params[0] as IntArray?
                val pos = dispatch(379864, params[1] as Drawable?) as Int
                stateSets[pos] = stateSet
                result = pos
            }
            16 -> {
                val stateSet = params[0] as IntArray?
                val v = stateSets
                // Scans in child order and returns the first index whose spec matches, or -1; for
                // example, if specs 0 and 2 both match, 0 wins.
                val count = childCount
                var i = 0
                while (true) {
                    if (i >= count) {
                        i = -1
                        break
                    }
                    if (StateSet.stateSetMatches(v[i], stateSet)) {
                        break
                    }
                    i++
                }
                result = i
            }
            // Both cases wrap this state in a new SelectableDrawable, with or without resources;
            // newDrawable reaches them through handle.
            29 -> result = SelectableDrawable(this, null)
            30 -> {
                val res = params[0] as Resources?
                result = SelectableDrawable(this, res)
            }
            else -> return super.dispatch(key, *params)
        }
        return result
    }

    override fun dispatch(id: Int, vararg params: Any?): Any? = handle(id, *params)

    @Keep2
    @NonNull
    override fun newDrawable(): Drawable {
        return handle(199553) as Drawable
    }

    @Keep2
    @NonNull
    override fun newDrawable(res: Resources?): Drawable {
        return handle(353034, res) as Drawable
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchStatic(id: Int, vararg params: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                27 -> {
                    val values = params[0] as LongArray
                    val n = params[1] as Int
                    if (n >= 0) {
                        // Example: 5 values with n 2 pass 3; n 7 passes 0, because a negative
                        // remainder is clamped.
                        val remaining = values.size - n
                        result = ArrayCollections.dispatchStatic(180341, values, if (remaining < 0) 0 else remaining) as List<*>?
                    } else {
                        // A negative n throws, with a message built from a decoded prefix, n
                        // itself and a decoded tail.
                        val builder = StringBuilder()
                        val seed = SecondarySeed.value()
                        val prefixed = builder.append(
                            TextCipher.decode("", ((seed or 0x7927) and (seed.inv() or 31015.inv())).toShort())
                        ).append(n)
                        val base = MaskOps.mix(SecondarySeed.value(), 11665).toShort()
                        val offset = MaskOps.mix(SecondarySeed.value(), 2335).toShort()
                        // Decodes the message tail one code point at a time.
                        val decoded = IntArray("".length)
                        val reader = CodePointReader("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val shift = CharShift.forCodePoint(codePoint)
                            decoded[length] = shift.fromIndex(shift.toIndex(codePoint) - IntArith.add(base.toInt(), length) - offset)
                            length = Addition.of(length, 1)
                        }
                        val message = prefixed.append(String(decoded, 0, length)).toString()
                        throw IllegalArgumentException(message.toString())
                    }
                }
                28 -> {
                    val elements = params[0] as ElementSequence
                    val selector = params[1] as Invocable
                    val it = elements.iterator()
                    // An empty sequence gives null, and a single element is returned without
                    // calling the selector.
                    if (!it.hasNext()) {
                        result = null
                    } else {
                        var maxElem = it.next()
                        if (it.hasNext()) {
                            var maxValue = selector.dispatch(342791, maxElem) as Comparable<Any?>?
                            do {
                                val e = it.next()
                                // The strict less-than below keeps the earliest of equal maxima;
                                // for example, keys 3, 7, 7 return the first element keyed 7.
                                val v = selector.dispatch(266051, e) as Comparable<Any?>?
                                if (maxValue!!.compareTo(v) < 0) {
                                    maxElem = e
                                    maxValue = v
                                }
                            } while (it.hasNext())
                        }
                        result = maxElem
                    }
                }
                else -> return null
            }
            return result
        }
    }
}

/*
 * Closes the host fragment when a view is clicked, and offers two static lookup helpers. onClick
 * and dispatch both go to one private dispatcher, which picks a branch from the remainder of the
 * code it receives. If the host session's check returns true, the host is removed in a committed
 * fragment transaction and the back stack is popped. Otherwise the host's ClarityHost pops back to
 * the Authenticate activity. The companion maps an int array to flag objects element by element,
 * or finds the last character of a sequence that a predicate accepts.
 */
package app.core

import android.view.View
import com.fendaria.clarity.mobile.activities.Authenticate

@Keep2
open class AuthenticateClickListener(@JvmField val host: BaseFragment2) : View.OnClickListener {

    private fun handleClick(i: Int, vararg os: Any?): Any? {
        // The branch is the remainder of i modulo a divisor derived from KeyState.key(). So 18079
        // from onClick reaches case 2731 only when that divisor gives that remainder; any other
        // remainder returns null and does nothing.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2731 -> {
                val view = os[0] as View?
                if (host.session.dispatch(68184) as Boolean) {
                    // fragmentManager is force-unwrapped here and again below, so a host with no
                    // fragment manager throws a NullPointerException.
                    val holder = host.fragmentManager!!.beginTransaction()
                    val result = holder.remove(host)
                    val count = holder.commit()
                    // The removal is committed first, and the back stack is popped after it.
                    host.fragmentManager!!.popBackStack()
                } else {
                    (host.dispatch(57558) as ClarityHost).popBackToActivity(Authenticate::class.java)
                }
            }
            else -> return null
        }
        return null
    }

    /**
     * Runs the same dispatcher that onClick uses, so other code can start the close path by
     * passing a code.
     */
    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleClick(i, *os)
    }

    override open fun onClick(view: View) {
        handleClick(18079, view)
    }

    companion object {
        @JvmStatic
        fun convertOrFind(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // The result array has the same length as the input, and each slot holds
                    // BitFlags4.of applied to the unsigned element; an empty input gives an empty
                    // array.
                    val ints = os[0] as IntArray
                    val length = ints.size
                    val flags = arrayOfNulls<Int>(length)
                    var o = 0
                    while (o < length) {
                        flags[o] = BitFlags4.of(IntArrays2.getUnsigned(ints, o))
                        o = IntMath.sum(o, 1)
                    }
                    return flags
                }
                3 -> {
                    val sequence = os[0] as CharSequence
                    val predicate = os[1] as Dispatchable16<Any?, Any?>
                    // Searches from the end for the last matching character.
                    var length = sequence.length
                    // The index is decremented before it is checked: for "abc", indexes 2, 1 and 0
                    // are tried in that order. An empty sequence, or one with no match, ends at -1
                    // and returns null.
                    do {
                        length--
                        if (length >= 0) {
                            val charAt = sequence[length]
                            if (predicate.dispatch(338954, charAt) as Boolean)
                                return charAt
                            continue
                        }
                        else {
                            return null
                        }
                    } while (true)
                }
                else -> return null
            }
            return null
        }
    }
}

/*
 * Handles clicks for an account view model, and each click sends one operation code through
 * dispatch. Its 2731 branch sends the session a ticket built from the account's auth token, then
 * posts a status message. A static helper either reads from a short array or copies the elements
 * of a sequence into a destination when a predicate accepts them with their index.
 */
package app.core

import android.view.View

@KeepMarker4
class ClickHandler7(val owner: AccountViewModel) : View.OnClickListener {
    override fun onClick(view: View) {
        dispatch(152374, view)
    }

    // Routes an operation code to its handler; the divisor depends on KeyState.
    fun dispatch(p0: Int, vararg p1: Any?): Any? = when (p0 % (0x4F9F5F50 xor KeyState.key())) {
        2731 -> {
            val token = owner.account?.clarityAuthToken
            // Without a token nothing is sent or posted, and the branch still returns null.
            if (token != null) {
                // The ticket carries the token string and a zero. The safe call skips sending when
                // session is null, but the status message is still posted.
                owner.session?.dispatch(174810, Ticket(token.token, 0))
                val key = RandomSource.nextInt()
                owner.statusMessage.postValue(ClearFieldTask.decodeString("", (key xor 0xb43).toShort(), ForwardingCollection.xor(RandomSource.nextInt(), 6227).toShort()))
            }
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun filterTo(p0: Int, vararg p1: Any?): Any? = when (p0 % (0x4F9F5F50 xor KeyState.key())) {
            2 -> (DispatchRunnable3.unsignedOf(291614, p1[0] as ShortArray, 3) as Short)
            3 -> {
                val source = p1[0] as ItemSequence<Any?>
                @Suppress("UNCHECKED_CAST")
                val destination = p1[1] as MutableCollection<Any?>
                val predicate = p1[2] as BinaryOp<Any?, Any?, Any?>
                // index counts elements from zero and is passed to the predicate with each
                // element, so filtering can depend on position.
                var index = 0
                val iterator = source.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    val next = index + 1
                    // A negative index means the counter has wrapped past Int.MAX_VALUE. This
                    // either throws ArithmeticException or calls IndexGuard.overflow().
                    if (index < 0) {
                        if (!FlagSet2.isAtLeast(1, 3, 0)) {
                            // Decodes the exception message
                            val s = ViewStyle.mix(RandomSource.nextInt(), 19325).toShort().toInt()
                            val s1 = PrefixFilteredLines.xor(RandomSource.nextInt(), 1612).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var n = 0
                            while (cursor.hasNext()) {
                                val code = cursor.nextCode()
                                val glyph = Glyph.of(code)
                                codes[n] = glyph.codeFor(glyph.offsetOf(code) - IntMath.add(s, n) - s1)
                                n++
                            }
                            throw ArithmeticException(String(codes, 0, n))
                        }
                        IndexGuard.overflow()
                    }
                    if (predicate.invoke(index, element) as Boolean) {
                        destination.add(element)
                    }
                    index = next
                }
                // The destination that was passed in is returned, now holding every accepted
                // element.
                destination
            }
            else -> null
        }
    }
}

/*
 * Handles clicks for an account view model through one selector branch. That branch sends the
 * session, when one exists, a single dispatch with one null argument. It then posts a string built
 * from a fixed literal to statusMessage. The companion adds a float-minimum helper.
 */
package app.core

import android.view.View

@KeepMarker4
class ViewClickListener(@JvmField val viewModel: AccountViewModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        onClickImpl(163885, view)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return onClickImpl(i, *args)
    }

    // 2731 notifies the session, then posts the status message
    private fun onClickImpl(i: Int, vararg args: Any?): Any? {
        val selector = i % (0x4F9F5F50 xor KeyState.key())
        if (selector != 2731) {
            return null
        }
        (args[0] as View?)
        val model = this.viewModel
        val session = model.session
        if (session != null) {
            // The spread array passes exactly one null argument rather than none.
            session.dispatch(281778, *arrayOf<Any?>(null))
        }
        val statusMessage = model.statusMessage
        val seed = RandomSource.nextInt()
        val shift = ((23668.inv() and seed) or (seed.inv() and 0x5c74)).toShort()
        val codePoints = IntArray("#79F:I?w-IFAK}(NWCOMIG[MM".length)
        val reader = CodePointReader("#79F:I?w-IFAK}(NWCOMIG[MM")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            // (shift and count) + (shift or count) equals shift + count, so each char drops by
            // shift + its index.
            codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - ((shift.toInt() and count) + (shift.toInt() or count)))
            count = (count and 1) + (count or 1)
        }
        // Posted only after the whole string is built, and posted even when there is no session.
        statusMessage.postValue(String(codePoints, 0, count))
        return null
    }


    companion object {
        @JvmStatic
        fun minFloat(i: Int, vararg args: Any?): Any? {
            val selector = i % (0x4F9F5F50 xor KeyState.key())
            // Math.min returns NaN if either argument is NaN and treats -0.0 as smaller than 0.0.
            return if (selector != 2) {
                null
            } else Math.min((args[0] as Float), (args[1] as Float))
        }
    }
}

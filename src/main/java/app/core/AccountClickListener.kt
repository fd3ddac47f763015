/*
 * Handles a click by sending the account's auth token through the presenter's session, then
 * posting a status text decoded from a string. Numeric ids are routed to onClick, and a static
 * route sets all four margins of a layout params object to one value.
 */
package app.core

import android.view.View
import android.view.ViewGroup

class AccountClickListener(
    @JvmField val presenter: AccountViewModel,
): View.OnClickListener {

    // Routes a call id to the member it stands for.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // Any other remainder does nothing, and null is returned either way.
        when (id % (0x4f9f5f50 xor DispatchKey.get())) {
            2731 -> onClick(args[0] as View?)
        }
        return null
    }

    override fun onClick(v: View?) {
        // Skipped unless the account and its token are both non-null.
        presenter.account?.uamAuthToken?.let { authToken ->
            presenter.session?.dispatch(
                257055,
                Ticket(authToken.token, 0)
            )
            val statusMessage = presenter.statusMessage
            val key = KeyMixer.mix(StringKey.get(), -26058).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                // Each code point is shifted by the 16-bit key plus its position, through the
                // mapper chosen for that code point.
                codes[index] = mapper.fromValue(key + index + mapper.toValue(codePoint))
                index++
            }
            statusMessage.postValue(String(codes, 0, index))
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                2 -> setAllMargins(args[0] as ViewGroup.MarginLayoutParams, args[1] as Int)
            }
            return null
        }

        private fun setAllMargins(params: ViewGroup.MarginLayoutParams, margin: Int) {
            params.setMargins(margin, margin, margin, margin)
        }
    }
}

/*
 * Handles view clicks and keyed calls through one dispatcher. On its handled branch, it toggles
 * the session's id and then posts a status message built from a decoded prefix plus a value read
 * from the session. onClick forwards the clicked view under a fixed key, while invoke accepts any
 * key. The branch is the key modulo a divisor mixed from DispatchKey.current(), so which keys land
 * on the handled branch depends on that runtime value.
 */
package app.core

import android.view.View

@Keep2
class ClickHandler10(
    @JvmField val owner: AccountViewModel
) : View.OnClickListener {

    operator fun invoke(key: Int, vararg args: Any?): Any? = handleClick(key, *args)

    override fun onClick(v: View) {
        handleClick(144700, v)
    }

    private fun handleClick(key: Int, vararg args: Any?): Any? = when (key % (0x4f9f5f50 xor DispatchKey.current())) {
        2731 -> {
            val vx = args[0] as View?
            val o = owner

            // Without a session the toggle is skipped, but the status message is still posted.
            val session = o.session
            if (session != null) {
                val curId = session.invoke(230540) as String?
                val newId = LabelDecoder.decode("", (DispatchKey.current() xor 0x2a31).toShort())
                // Toggles between the decoded id and no id.
                session.invoke(
                    255911,
                    if (curId != null && curId.hashCode() == 2129135860 && curId == newId) null else newId
                )
            }
            val messages = o.statusMessage
            val builder = StringBuilder()
                .append(PhraseDecoder.decode("", KeyMix.of(SeedSource.nextInt(), 11879).toShort()))
            // The session is read again after the toggle. If it is null, StringBuilder appends the
            // text "null" after the prefix.
            val latest = o.session
            messages.postValue(builder.append(if (latest != null) latest.invoke(19505) as String? else null).toString())
            null
        }

        else -> null
    }

    companion object {
        @JvmStatic
        fun isReversedHash(hash: Int): Boolean =
            Integer.reverse(hash) == HashAnchor.instance.hashCode()
    }

}

/*
 * Finds a fragment in the host's fragment manager by a tag built in a code-point loop. It checks
 * the fragment with Guard and against the expected class, then hands it to the performer. The host
 * must be an Activity that is also a FragmentActivityHost, or the casts fail. A companion helper
 * returns the first long in an array that passes a predicate.
 */
package app.core

import android.app.Activity

open class FragmentActionHandler(
    val activityClass: OpenableSource,
    val performer: Performer<Any?>,
) : ActivityTask2<FragmentActivityHost> {
    override fun invoke(kind: Int, vararg args: Any?): Any? = when (kind % (0x4f9f5f50 xor DispatchSeed.value())) {
        // Steps run in order: build the tag, look up the fragment, build the message, run
        // Guard.check, check the type, then perform. A throw at any step means the performer is
        // not called, and the case returns null.
        1067 -> run {
            val host = (args[0] as Activity) as FragmentActivityHost
            val fragmentManager = host.supportFragmentManager
            // Decodes the tag the fragment is looked up by
            val tagKey = (KeySeed.value() xor 0x2681).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointReader("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                tagCodes[tagLength] = codec.encode(Totals.add(tagKey + tagLength, codec.decode(codePoint)))
                tagLength = Sums.add(tagLength, 1)
            }
            val fragment = fragmentManager.dispatch(23056, String(tagCodes, 0, tagLength)) as HostedFragment?
            // Decodes the message passed along with the fragment check
            val messageKey = (DispatchSeed.value() xor 0x6561).toShort().toInt()
            val messageMask = (DispatchSeed.value() xor 0x1607).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey + messageLength) - messageMask)
                messageLength += 1
            }
            Guard.check(fragment, String(messageCodes, 0, messageLength))
            // Class.isInstance is false for null, so an absent fragment also ends here in an
            // IllegalStateException with no message, unless Guard.check has already thrown.
            if (!activityClass.activityClass.isInstance(fragment)) {
                throw IllegalStateException(null as String?)
            }
            performer.perform(Guard.pass(activityClass.activityClass.cast(fragment)) as HostedFragment)
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun findFirstMatch(kind: Int, vararg args: Any?): Any? = when (kind % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> run {
                val values = args[0] as LongArray
                val predicate = args[1] as Callback
                var match: Long? = null
                // Scans in array order and stops at the first value the predicate accepts; an
                // empty array or no match gives null.
                for (value in values) {
                    if (predicate.dispatch(170126, value) as Boolean) {
                        match = value
                        break
                    }
                }
                match
            }
            else -> null
        }
    }
}

/*
 * Builds a log line from a decoded prefix, the instance id and the message, then passes it to
 * Log.log with a decoded tag. The companion looks up a MessageDigest by algorithm name and returns
 * null when no lookup succeeds.
 */
package app.core

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Keep
class DebugLogger(@JvmField val id: Int) : LambdaBase<Unit>(3), Invoker13<Any?> {

    override operator fun invoke(message: String, tag: String, level: Int) {
        // The tag and level arguments are not used here; the line is the decoded prefix, an empty
        // string, id, a space and then message.
        val log = decode("", xor(currentSeed(), 8736).toShort(), (currentSeed() xor 27851).toShort()) + "" + id + " " + message
        Log.log(353009, decodeString("", flip(currentSalt(), 9580).toShort()), log) as Int
    }

    companion object {
        @JvmStatic
        fun getDigest(s: String): MessageDigest? {
            // The lookup is tried twice, and a NoSuchAlgorithmException on both tries falls
            // through to the null return instead of propagating.
            for (i in 0..1) {
                try {
                    return MessageDigest.getInstance(s)
                } catch (nse: NoSuchAlgorithmException) {
                }
            }
            return null
        }
    }
}

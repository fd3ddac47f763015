/*
 * Hashes a public key into a short URL-safe text tag and acts as the coroutine continuation that
 * carries that work's suspended state. The static fingerprint builds a digest algorithm name at
 * run time, hashes the key's encoded bytes, pins the first byte into a fixed range and encodes the
 * first eight bytes. On the instance side, invokeSuspend and dispatch both go through
 * dispatchSuspend. That method stores the resumed result in the shared result field and updates
 * label before handing this continuation to SuspendTarget.
 */
package app.core

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey

/**
 * Continuation whose label and slot fields keep its progress and locals between suspensions; any
 * case it does not handle falls through to SuspendContinuation7.
 */
@Preserved
class PublicKeyHasher(parent: Dispatchable124<*>) : SuspendContinuation7(parent) {
    var label: Int = 0
    var slot0: Any? = null
    /**
     * Holds the value passed in on the latest resume, written by dispatchSuspend before it calls
     * back into SuspendTarget.
     */
    var result: Any? = null
    var slot1: Any? = null
    var slot2: Any? = null
    var slot3: Any? = null
    var slot4: Any? = null
    var slot5: Any? = null
    var slot6: Any? = null
    var slot7: Any? = null
    var slot8: Any? = null
    
    companion object {
        @JvmStatic
        fun fingerprint(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.current())) {
            8 -> {
                val k0 = (os[0] as PublicKey).encoded
                // decoded digest algorithm name
                val key = KeyBlender.blend(SaltSource.value(), 4954).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasMore()) {
                    val cp = reader.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(cp)
                    val index = mapper.toIndex(cp)
                    // The inner loop adds carry to sum with xor and shifted and; for key 3 at
                    // position 5 it goes (3,5) to (6,2) to (4,4) to (0,8) to (8,0), giving 8.
                    var sum = key.toInt()
                    var carry = n
                    while (carry != 0) {
                        val bits = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = bits
                    }
                    codes[n] = mapper.fromIndex(index - sum)
                    n = SumOps.sum(n, 1)
                }
                // Only the first n entries are used, so the string has one character per code
                // point read.
                val algorithm = String(codes, 0, n)
                try {
                    // Throws NoSuchAlgorithmException when the built name is not a digest the
                    // platform provides, which leads to the null result below.
                    val digest = MessageDigest.getInstance(algorithm).digest(k0)
                    // keep the low nibble of the first byte and add 0x70
                    digest[0] = ((digest[0].toInt() and 15) + 112).toByte()
                    // URL_SAFE | NO_WRAP | NO_PADDING
                    Base64.encodeToString(digest, 0, 8, 11)
                } catch (e: NoSuchAlgorithmException) {
                    // Whatever the two decode calls return is discarded, so when the algorithm is
                    // missing fingerprint returns null.
                    StringCipher.decode("", KeyCombiner.combine(KeyState.current(), 13066).toShort())
                    val state = KeyState.current()
                    DualKeyCipher.decode("",
                        (28749.inv() and state or (state.inv() and 0x704d)).toShort(), KeyBlender.blend(KeyState.current(), 10548).toShort())
                    null
                }
            }
            else -> null
        }
    }
    private fun dispatchSuspend(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.current())
        return when (i1) {
            3 -> {
                result = os[0]
                label = FlagOps.combine(label, Integer.MIN_VALUE)
                SuspendTarget.call(null, null, this)
            }
            else -> super.dispatch(i1, *os)
        }
    }
    @Preserved
    override fun invokeSuspend(o: Any?): Any? = dispatchSuspend(0x2cfa, o)
    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchSuspend(i, *os)
}

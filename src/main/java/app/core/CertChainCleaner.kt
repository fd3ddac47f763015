/*
 * Rebuilds a certificate chain from the first certificate in a list: each round asks rootFinder
 * for a trusted CA of the newest link, else takes an issuer from the remaining certificates. The
 * handle switch serves clean, equals, hashCode and dispatch, choosing its branch by the code
 * modulo a value from KeyState.key().
 */
package app.core

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

@KeepMarker4
class CertChainCleaner(private val rootFinder: MethodDispatcher2) : Dispatcher12() {

  fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    val queue = ArrayDeque(chain)
    val result = mutableListOf<Certificate>()
    // Kotlin's ArrayDeque.removeFirst throws NoSuchElementException, so an empty chain fails here.
    val first = queue.removeFirst()
    result += first
    var foundCa = false

    for (c in 0 until MAX_CHAIN_LENGTH) {
      val toVerify = result.last() as X509Certificate
      val ca = rootFinder.dispatch(202523, toVerify) as X509Certificate?
      if (ca != null) {
        // A single leaf that rootFinder returns as its own CA is not appended twice.
        if (result.size > 1 || toVerify != ca) result += ca
        if (handle(176508, ca, ca) as Boolean) return result
        foundCa = true
        continue
      }
      val iter = queue.iterator()
      var next: X509Certificate? = null
      while (iter.hasNext()) {
        next = iter.next() as X509Certificate
        if (handle(176508, toVerify, next) as Boolean) break else next = null
      }
      // No issuer remains: the chain is returned only if a CA was found earlier, else it fails
      // with the unmatched certificate ending the message.
      if (next === null) {
        if (!foundCa) {
          val k = KeyState.key()
          val salt = (k or 0x3bc3) and (k.inv() or 15299.inv())
          throw SSLPeerUnverifiedException(
            ProviderHolder9.decode("", KeyMath.mix(KeyState.key(), 23848).toShort(), salt.toShort()) + toVerify
          )
        }
        return result
      }
      // Removing the match lets each supplied certificate be used once.
      iter.remove()
      result += next
    }
    val key = RandomSource.nextInt()
    val nextSalt = (key or 0xddc) and (key.inv() or 3548.inv())
    val randomData = KeyBlend.combine(RandomSource.nextInt(), 6977)
    throw SSLPeerUnverifiedException(
      ClearFieldTask.decodeString(
        "",
        nextSalt.toShort(),
        randomData.toShort()
      ) + result
    )
  }

  private fun handle(i: Int, vararg a: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
    1749 -> {
      val o = a[0]
      o === this || (o is CertChainCleaner && o.rootFinder == rootFinder)

    }
    2175 -> {
      0x1 * rootFinder.hashCode()

    }
    6 -> {
      val subject = a[0] as X509Certificate
      val issuer = a[1] as X509Certificate

      // xor(true) negates the test, so the signature is verified only when issuer and subject
      // names match; a verify failure gives false.
      if ((subject.issuerDN != issuer.subjectDN).xor(true)) {
        try {
          subject.verify(issuer.publicKey)
          true
        } catch (_: GeneralSecurityException) {
          false
        }

      } else false
    }

    1 -> {
      clean(a[0] as List<Certificate>, a[1] as String)

    }

    else -> null
  }

  override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

  override fun equals(other: Any?): Boolean = handle(362427, other) as Boolean

  override fun hashCode(): Int = handle(124959) as Int

  companion object {
    private const val MAX_CHAIN_LENGTH = 9
  }
}

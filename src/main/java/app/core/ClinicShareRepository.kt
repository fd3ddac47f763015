/*
 * Sends clinic invite and share-code requests for one account through a ClinicApi, and hands each
 * resulting call to RequestSubscriber with the caller's handler and observer. Every request
 * carries the account's clarityToken. Share-code requests also carry two strings that are rebuilt
 * from SecondarySeed on each call. dispatch lets callers reach the three operations by an integer
 * event code.
 */
package app.core

import com.fendaria.clarity.mobile.services.models.ClarityAccount
import retrofit2.Retrofit

/**
 * The init block stores both arguments unchanged; the api default is evaluated only when the
 * caller omits it.
 */
class ClinicShareRepository(api: ClinicApi = default, account: ClarityAccount) {
    @JvmField
    val api: ClinicApi
    @JvmField
    val account: ClarityAccount

    companion object {
        @JvmField
        val DEFAULT_TAG: String = run {
            // Each code point is shifted up within its codec by twice the seed-derived key plus
            // its position; DEFAULT_KEY below applies the same shift downward.
            val key = (PrimarySeed.value() xor 0x6ddf).toShort()
            val codes = IntArray("".length)
            val scanner = CodePointReader("")
            var index = 0
            while (scanner.hasNext()) {
                val codePoint = scanner.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codes[index] = codec.fromOrdinal(key + key + index + codec.toOrdinal(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val DEFAULT_KEY: String = run {
            val key = (AuxiliarySeed.value() xor 0x69c4).toShort()
            val codes = IntArray("".length)
            val scanner = CodePointReader("")
            var index = 0
            while (scanner.hasNext()) {
                val codePoint = scanner.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                codes[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }

        private val default: ClinicApi
            get() {
                // This getter runs on every read, so each defaulted repository gets its own
                // ClinicApi proxy created from the Retrofit that ApiManager returns.
                val component = LazyProvider6.getSingleton(188014) as ApiManager
                return (component.dispatch(7693) as Retrofit).create(ClinicApi::class.java)
            }
    }

    /**
     * Routes an event code to the matching clinic operation.
     */
    fun dispatch(event: Int, vararg args: Any?): Any? {
        // The remainder of the event code modulo a PrimarySeed-derived value selects the
        // operation. Arguments are cast by position, so a wrong type throws ClassCastException. An
        // unmatched remainder does nothing, and null is returned in every case.
        when (event % (0x4f9f5f50 xor PrimarySeed.value())) {
            1 -> acceptClinicInvite(
                args[0] as String,
                args[1] as String,
                args[2] as Dispatchable16<*, *>,
                args[3] as ThreeArgFunction<*, *, *, *>
            )
            2 -> generateShareCode(args[0] as Int, args[1] as Dispatchable16<*, *>, args[2] as ThreeArgFunction<*, *, *, *>)
            3 -> submitClinicInvite(
                args[0] as String,
                args[1] as String,
                args[2] as Dispatchable16<*, *>,
                args[3] as ThreeArgFunction<*, *, *, *>
            )
        }
        return null
    }

    /**
     * Accept clinic invite.
     */
    fun acceptClinicInvite(
        invitationId: String,
        invitationCode: String,
        handler: Dispatchable16<*, *>,
        observer: ThreeArgFunction<*, *, *, *>
    ) {
        // The subject id comes from the account rather than the caller, so this repository's
        // account is the one accepting.
        RequestSubscriber.dispatch(
            38372,
            api.acceptClinicInvite(account.clarityToken, Wrapper3(invitationId, invitationCode, account.subjectId)),
            handler,
            observer
        )
    }

    /**
     * Generate share code.
     */
    fun generateShareCode(count: Int, handler: Dispatchable16<*, *>, observer: ThreeArgFunction<*, *, *, *>) {
        val clarityToken = account.clarityToken
        // In the second string, each code point is shifted by the key plus its position.
        val firstString = OneKeyCipher.decode("", KeyFolder.fold(SecondarySeed.value(), 23243).toShort())
        val key = (SecondarySeed.value() xor 0x4eef).toShort()
        val codes = IntArray("".length)
        val scanner = CodePointReader("")
        var index = 0
        while (scanner.hasNext()) {
            val codePoint = scanner.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            codes[index] = codec.fromOrdinal(key + index + codec.toOrdinal(codePoint))
            index++
        }
        val secondString = String(codes, 0, index)
        RequestSubscriber.dispatch(
            38372,
            api.generateShareCode(clarityToken, ServerInfo(count, firstString, secondString)),
            handler,
            observer
        )
    }

    /**
     * Submit clinic invite.
     */
    fun submitClinicInvite(invitationId: String, invitationCode: String, handler: Dispatchable16<*, *>, observer: ThreeArgFunction<*, *, *, *>) {
        // Unlike acceptance, this body holds only the invitation id and code, without the subject
        // id.
        RequestSubscriber.dispatch(
            38372,
            api.submitClinicInvite(account.clarityToken, ShareCode(invitationId, invitationCode)),
            handler,
            observer
        )
    }

    init {
        this.api = api
        this.account = account
    }
}

package com.fendaria.clarity.mobile.services.models

import app.core.GlucoseUnit
import app.core.Ticket
import java.io.Serializable
import java.util.Locale

/**
 * The signed-in Clarity account: the Clarity token and its expiry, the UAM tokens of the sign-in,
 * the subject and the user's country, locale and glucose unit. Returned by the sign-in call and
 * kept by the session store.
 */
class ClarityAccount(
    clarityToken: String,
    var subjectId: String,
    var country: String,
    var localeString: String?,
    var unitString: String?,
    var staleTokenWindowInSeconds: Int,
    var staleUamTokenWindowInSeconds: Int,
) : Serializable {

    /** The Clarity token with the time (seconds) it expires at. */
    var clarityAuthToken: Ticket = Ticket(clarityToken, 0)

    /** The UAM token of the sign-in, with its expiry; none before the first sign-in. */
    var uamAuthToken: Ticket? = null

    var uamIdToken: String? = null

    var username: String? = null

    var analyticsId: String? = null

    var fendariaEmail: String? = null

    val clarityToken: String
        get() = clarityAuthToken.token

    val uamToken: String?
        get() = uamAuthToken?.token

    val glucoseUnit: GlucoseUnit
        get() = GlucoseUnit.fromUnitString(unitString)

    val language: String
        get() = locale.language

    val locale: Locale
        get() {
            val tag = localeString
            return if (tag.isNullOrEmpty()) Locale.getDefault() else Locale.forLanguageTag(tag.replace('_', '-'))
        }

    /** A Clarity token that is there and not within the stale window of its expiry. */
    fun isValid(): Boolean {
        val token = clarityAuthToken
        return token.token.isNotEmpty() && !token.isExpired(staleTokenWindowInSeconds)
    }

    fun isUamTokenExpired(): Boolean {
        val token = uamAuthToken ?: return true
        return token.token.isEmpty() || token.isExpired(staleUamTokenWindowInSeconds)
    }

    override fun toString(): String {
        return "ClarityAccount(subjectId=$subjectId, country=$country, localeString=$localeString, unitString=$unitString)"
    }
}

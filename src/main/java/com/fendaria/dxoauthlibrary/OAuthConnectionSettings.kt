/*
 * Loads OAuth connection settings from a JSON asset through Gson, turns the host and endpoints
 * into full URLs, and carries the values between Android components as a Parcelable. The
 * companion's invoke reads the asset, deserializes it and returns empty settings when the asset
 * can't be read or parsed. The Parcel constructor and writeToParcel must move the nine strings in
 * the same order.
 */
package com.fendaria.dxoauthlibrary

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import app.core.Mo
import app.core.NiP
import app.core.Oak
import app.core.WTi
import app.core.cdl
import app.core.StringDecoder
import app.core.fM
import app.core.wqk
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

data class OAuthConnectionSettings(
    @SerializedName(value = "", alternate = []) var host: String,
    @SerializedName(value = "", alternate = []) var authorizeEndpoint: String,
    @SerializedName(value = "", alternate = []) var tokenEndpoint: String,
    @SerializedName(value = "", alternate = []) var uamClientId: String,
    @SerializedName(value = "", alternate = []) var redirectUrlScheme: String,
    @SerializedName(value = "", alternate = []) var redirectUrlHost: String,
    @SerializedName(value = "", alternate = []) var scope: String,
    @SerializedName(value = "", alternate = []) var responseType: String,
    var secret: String = ""
) : Parcelable {

    val authorizeUrl: String
        get() = getURLFor(authorizeEndpoint)

    /**
     * Like authorizeUrl, this is recomputed on every access, so later changes to host or
     * tokenEndpoint show up at once.
     */
    val tokenRefreshUrl: String
        get() = getURLFor(tokenEndpoint)

    /**
     * Removes every occurrence of a decoded string from the scheme and from the host, then joins
     * the two with a decoded separator whose key is built from wqk.i().
     */
    val redirectUri: String
        get() {
            val scheme = redirectUrlScheme.replace(StringDecoder.decode("", Oak.Q(wqk.i(), -4428).toShort()), "")
            val urlHost = redirectUrlHost.replace(StringDecoder.decode("", Oak.Q(cdl.i(), 19795).toShort()), "")
            val seed = wqk.i()
            return scheme + NiP.L("", ((-8835).inv() and seed or (seed.inv() and 0x2282.inv())).toShort()) + urlHost
        }

    /**
     * Reads the nine strings in the order writeToParcel writes them and turns a null into an empty
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    /**
     * Empty settings used as the fallback when configuration is missing or unparsable; secret
     * keeps its "" default.
     */
    constructor() : this("", "", "", "", "", "", "", "")

    // Resolves an endpoint against host unless it already is a full URL.
    private fun getURLFor(endpoint: String): String {
        if(endpoint.isEmpty()) return ""
        if(endpoint[0] == '/') return "$host$endpoint"
        if(endpoint[0] == 'h' && endpoint.startsWith(WTi.B("", (fM.P() xor 0x5b12).toShort(), (fM.P() xor 0x6439).toShort()), true)) return endpoint
        return "$host/$endpoint"
    }

    /**
     * Changes this instance in place and returns it for chaining rather than building a copy.
     */
    fun withClientSecret(clientSecret: String): OAuthConnectionSettings {
        this.secret = clientSecret
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(host)
        parcel.writeString(authorizeEndpoint)
        parcel.writeString(tokenEndpoint)
        parcel.writeString(uamClientId)
        parcel.writeString(redirectUrlScheme)
        parcel.writeString(redirectUrlHost)
        parcel.writeString(scope)
        parcel.writeString(responseType)
        parcel.writeString(secret)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OAuthConnectionSettings> {
        override fun createFromParcel(parcel: Parcel): OAuthConnectionSettings {
            return OAuthConnectionSettings(parcel)
        }

        override fun newArray(size: Int): Array<OAuthConnectionSettings?> {
            return arrayOfNulls(size)
        }

        /**
         * Lets callers write OAuthConnectionSettings(context, path); a null read result gives
         * empty settings instead of an exception.
         */
        operator fun invoke(context: Context, assetPathName: String): OAuthConnectionSettings {
            val json = readJSONConfigFromAsset(context, assetPathName)
            return if (json != null) deserializeOAuthConnectionSettings(json) else OAuthConnectionSettings()
        }

        protected fun deserializeOAuthConnectionSettings(json: String): OAuthConnectionSettings {
            try {
                // Any exception, malformed JSON included, falls through to the empty settings
                // below.
                return GsonBuilder().create().fromJson(json, OAuthConnectionSettings::class.java)
            } catch (e: Exception) {
                // unparsable configuration falls back to empty settings
            }
            return OAuthConnectionSettings()
        }

        protected fun readJSONConfigFromAsset(context: Context, assetPathName: String): String? {

            var jsonString: String? = null
            try {
                val assets = context.assets
                // The asset path is built from a decoded format string with Locale.US, so the
                // result doesn't depend on the device locale.
                val path = String.format(Locale.US, StringDecoder.decode("", Mo.P(wqk.i(), -11742).toShort()), assetPathName)
                val inputStream = assets.open(path)
                // Sizes the buffer from available() and reads once; a short read throws below and
                // is turned into a null return.
                val size = inputStream.available()
                val buffer = ByteArray(size)
                val read = inputStream.read(buffer)
                inputStream.close()
                if (size != read) {
                    throw IOException("")
                }
                // Decodes the bytes with a charset whose name is decoded at runtime; any
                // IOException, such as a missing asset, returns null.
                jsonString = String(buffer, Charset.forName(StringDecoder.decode("", Oak.Q(wqk.i(), -1738).toShort())))
            } catch (e: IOException) {
                return null
            }

            return jsonString

        }

    }

}

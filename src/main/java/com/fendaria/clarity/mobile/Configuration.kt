/*
 * Holds app settings read from a bundled JSON asset and provides builders for locale-specific web
 * page URIs. loadConfiguration reads asset text and passes it to loadConfigurationFromJsonString,
 * which turns it into a Configuration and falls back to a default instance on a null result or a
 * WrappedException2. Instances can be sent through Java serialization and through Android Parcels.
 * The companion object derives its constant strings, log tag and URI parts at run time through a
 * shared decode helper whose per-character transforms take keys from the provider objects.
 */
package com.fendaria.clarity.mobile

import android.content.res.AssetManager
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import app.core.AssetTextLoader
import app.core.CharCursor
import app.core.CodePointCategory
import app.core.ConfigBuilder3
import app.core.ConfigurationCreator
import app.core.ContinuationState2
import app.core.IntAdd
import app.core.IntPlus
import app.core.IntSum
import app.core.JsonConverter
import app.core.KeepMarker4
import app.core.KeyBlend
import app.core.KeyFold
import app.core.KeyMix
import app.core.LabeledValue3
import app.core.LocaleClassifier
import app.core.Log
import app.core.mapOf
import app.core.MaskProvider
import app.core.NamedPair
import app.core.NamedSpec
import app.core.NamedStrings
import app.core.NonceProvider
import app.core.ResourceKey2
import app.core.SaltProvider
import app.core.SeedProvider
import app.core.StringDecoder3
import app.core.StringDecoder6
import app.core.StringDecoder7
import app.core.StringDecoder8
import app.core.TermsPage
import app.core.TextDecoder2
import app.core.UriBuilder
import app.core.ValueHolder7
import app.core.WrappedException2
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

/**
 * The model for the app configuration, loaded from bundled JSON assets
 */
@KeepMarker4
open class Configuration() : Serializable, Parcelable {
    /**
     * Each property carries Gson's Expose and SerializedName annotations, so the JSON converter
     * fills it. Properties with an initializer keep that value whenever an instance is built
     * through the no-arg constructor and nothing overwrites it, as with the fallback instances
     * from loadConfigurationFromJsonString.
     */
    @Expose
    @SerializedName("")
    @KeepMarker4
    var sharecodeSubmitEndpoint: String? = null

    @Expose
    @SerializedName("")
    @KeepMarker4
    var sharecodePermissions: List<String>? = null

    @Expose
    @SerializedName("")
    @KeepMarker4
    var pdfReportTypes: List<PdfReportType>? = null

    @Expose
    @SerializedName("")
    @KeepMarker4
    var largeReportThreshold: Int? = null

    @Expose
    @SerializedName("")
    @KeepMarker4
    var staleTokenWindowInSeconds: Int? = null

    @Expose
    @SerializedName("")
    @KeepMarker4
    var summaryStatisticKeys: List<String>? = null

    @Expose
    @SerializedName("")
    @KeepMarker4
    var profileKeys: List<String>? = null

    @Expose
    @SerializedName("")
    @KeepMarker4
    var analyticsProvider: String? = null

    /**
     * Defaults to 10. The same default applies to readTimeout and writeTimeout below.
     */
    @Expose
    @SerializedName("")
    @KeepMarker4
    var connectionTimeout: Int = 10

    @Expose
    @SerializedName("")
    @KeepMarker4
    var readTimeout: Int = 10

    @Expose
    @SerializedName("")
    @KeepMarker4
    var writeTimeout: Int = 10

    @Expose
    @SerializedName("")
    @KeepMarker4
    var brightSpotsEnabled = false

    /**
     * Runs this() first, so all property initializers run before the arguments overwrite them.
     * After this constructor, no value depends on those defaults.
     */
    @KeepMarker4
    constructor(
        sharecodeSubmitEndpoint: String,
        sharecodePermissions: List<String>,
        pdfReportTypes: List<PdfReportType>,
        largeReportThreshold: Int?,
        staleTokenWindowInSeconds: Int?,
        summaryStatisticKeys: List<String>,
        profileKeys: List<String>,
        analyticsProvider: String,
        connectionTimeout: Int,
        readTimeout: Int,
        writeTimeout: Int,
        brightSpotsEnabled: Boolean,
    ) : this() {
        this.sharecodeSubmitEndpoint = sharecodeSubmitEndpoint
        this.sharecodePermissions = sharecodePermissions
        this.pdfReportTypes = pdfReportTypes
        this.largeReportThreshold = largeReportThreshold
        this.staleTokenWindowInSeconds = staleTokenWindowInSeconds
        this.summaryStatisticKeys = summaryStatisticKeys
        this.profileKeys = profileKeys
        this.analyticsProvider = analyticsProvider
        this.connectionTimeout = connectionTimeout
        this.readTimeout = readTimeout
        this.writeTimeout = writeTimeout
        this.brightSpotsEnabled = brightSpotsEnabled
    }

    /**
     * The write order here is the wire format. ConfigurationCreator must read the fields back in
     * exactly this order and with matching calls, because reordering or changing a call on either
     * side shifts every later field. Nullable Ints and the Boolean use writeValue, which stores a
     * type tag, while the three timeouts use plain writeInt.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeValue(sharecodeSubmitEndpoint)
        parcel.writeList(sharecodePermissions)
        parcel.writeList(pdfReportTypes)
        parcel.writeValue(largeReportThreshold)
        parcel.writeValue(staleTokenWindowInSeconds)
        parcel.writeList(summaryStatisticKeys)
        parcel.writeList(profileKeys)
        parcel.writeString(analyticsProvider)
        parcel.writeInt(connectionTimeout)
        parcel.writeInt(readTimeout)
        parcel.writeInt(writeTimeout)
        parcel.writeValue(brightSpotsEnabled)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a public static field, which is the name Android looks up
         * when it rebuilds a Parcelable.
         */
        @JvmField
        @KeepMarker4
        val CREATOR: Parcelable.Creator<Configuration?> = ConfigurationCreator()
        /**
         * Fixes the Java serialization version, so stored streams stay readable only while the
         * class layout stays compatible with this ID.
         */
        private const val serialVersionUID = -6370436019872410778L

        @JvmField
        @KeepMarker4
        val US_CONFIG_FILE: String =
            ContinuationState2.decodeString("", KeyMix.of(SeedProvider.value(), 13591).toShort())

        /**
         * The log tag used when JSON parsing fails in loadConfigurationFromJsonString.
         */
        private val TAG: String =
            TextDecoder2.decode("", (SeedProvider.value() xor 0x223b).toShort())

        @JvmField
        @KeepMarker4
        val OUS_CONFIG_FILE: String =
            StringDecoder3.decode("", KeyBlend.of(SaltProvider.value(), -3463).toShort())

        @JvmField
        @KeepMarker4
        val JAPAN_CONFIG_FILE: String =
            run {
                // toShort().toInt() keeps only the low 16 bits and sign-extends them. For example,
                // 0x12345 becomes 0x2345 (9029), and 0x18000 becomes -32768.
                val key = KeyMix.of(SeedProvider.value(), 2246).toShort().toInt()
                val offset = KeyMix.of(SeedProvider.value(), 3631).toShort().toInt()
                // Each item's value has the index-growing key and the fixed offset subtracted. For
                // example, with key 3, offset 2, index 1 and value 10, the result is 10 - 4 - 2 =
                // 4.
                decode("") { code, index -> code - (key + index) - offset }
            }

        /**
         * Decodes [encoded] code point by code point, passing each code point's value and its index to [transform].
         */
        private inline fun decode(
            encoded: String,
            transform: (code: Int, index: Int) -> Int,
        ): String {
            // The array is sized to the char count, and String(codePoints, 0, index) keeps only
            // the filled prefix. The array is large enough only if the cursor yields at most one
            // item per char.
            val codePoints = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val next = cursor.nextChar()
                val category = CodePointCategory.of(next)
                // The category of each item picks how its byte length is read and how the
                // transformed value is turned back into a code point, so transform works on plain
                // Ints.
                codePoints[index] = category.toCodePoint(transform(category.byteLength(next), index))
                index++
            }
            return String(codePoints, 0, index)
        }

        /**
         * @return an [Uri] for the contact information page for the language and country of the given
         * [ClarityAccount], or of the default locale when the account has no country
         */
        fun getFendariaContactUri(account: ClarityAccount): Uri {
            // An empty country switches both language and country to the default locale, even when
            // the account has a language. The two branches also pass different dispatch codes.
            return if (account.country.isEmpty()) {
                UriBuilder(Locale.getDefault().language, Locale.getDefault().country).dispatch(23026) as Uri
            } else {
                UriBuilder(account.language, account.country).dispatch(15352) as Uri
            }
        }

        /**
         * @return an [Uri] for the help center page for the language and country of the given
         * [ClarityAccount] and the given version
         */
        fun getFendariaHelpCenterUri(
            account: ClarityAccount,
            version: String,
        ): Uri {
            // Unlike the contact, privacy and terms builders, this one has no default-locale
            // branch and uses the account fields as they are. The same holds for the labeling,
            // package insert and safety builders below.
            return NamedStrings(account.language, account.country, version).dispatch(360682) as Uri
        }

        /**
         * @return an [Uri] for the labeling page for the language and country of the given
         * [ClarityAccount] and the given version
         */
        fun getFendariaLabelingUri(
            account: ClarityAccount,
            version: String,
        ): Uri {
            return LabeledValue3(account.language, account.country, version).dispatch(237898) as Uri
        }

        /**
         * @return an [Uri] for the package insert page for the language and country of the given
         * [ClarityAccount] and the given version
         */
        fun getFendariaPackageInsertUri(
            account: ClarityAccount,
            version: String,
        ): Uri {
            return ResourceKey2(account.language, account.country, version).dispatch(84418) as Uri
        }

        /**
         * @return an [Uri] for the privacy information page for the language and country of the given
         * [ClarityAccount], or of the default locale when the account has no country
         */
        fun getFendariaPrivacyUri(account: ClarityAccount): Uri {
            return if (account.country.isEmpty()) {
                NamedPair(Locale.getDefault().language, Locale.getDefault().country).dispatch(253246) as Uri
            } else {
                NamedPair(account.language, account.country).dispatch(3841) as Uri
            }
        }

        /**
         * @return an [Uri] for the safety information page for the language and country of the given
         * [ClarityAccount]
         */
        fun getFendariaSafetyInformationUri(account: ClarityAccount): Uri {
            return NamedSpec(account.language, account.country).dispatch(188017) as Uri
        }

        /**
         * @return an [Uri] for the terms page for the language and country of the given
         * [ClarityAccount], or of the default locale when the account has no country
         */
        fun getFendariaTermsUri(account: ClarityAccount): Uri {
            return if (account.country.isEmpty()) {
                TermsPage(Locale.getDefault().language, Locale.getDefault().country).dispatch(329986) as Uri
            } else {
                TermsPage(account.language, account.country).dispatch(360682) as Uri
            }
        }

        /**
         * Loads configuration settings from bundled assets
         *
         * @param assetManager the asset manager
         * @param file the file to load
         * @return The configuration object
         */
        fun loadConfiguration(
            assetManager: AssetManager,
            file: String,
        ): Configuration {
            // A null asset text becomes an empty string, so parsing still runs and any failure
            // goes through the same fallback path.
            val json =
                AssetTextLoader.readAssetText(30698, assetManager, file) as String?
            return loadConfigurationFromJsonString(json ?: "")
        }

        /**
         * Loads configuration settings from a json string
         *
         * @param json The json string to parse
         * @return The Configuration object, or a default one when parsing yields nothing or fails
         */
        @VisibleForTesting
        fun loadConfigurationFromJsonString(json: String): Configuration {
            return try {
                // A new converter is built from ConfigBuilder3 on each call. The cast throws a
                // ClassCastException if dispatch returns something else, and that exception is not
                // caught below.
                val converter = ConfigBuilder3().dispatch(92091) as JsonConverter
                converter.dispatch(
                    230227,
                    json,
                    Configuration::class.java,
                ) as Configuration? ?: Configuration()
            } catch (e: WrappedException2) {
                val messageKey = KeyFold.of(SeedProvider.value(), 23548).toShort().toInt()
                val messageOffset = KeyBlend.of(SeedProvider.value(), 22234).toShort().toInt()
                val message =
                    decode("") { code, index -> code - IntSum.of(messageKey, index) - messageOffset } +
                        e.message
                val tagKey = KeyBlend.of(NonceProvider.value(), 13620).toShort().toInt()
                val tagOffset = KeyBlend.of(NonceProvider.value(), 14679).toShort().toInt()
                Log.log(
                    69078,
                    decode("") { code, index -> IntPlus.of(IntSum.of(IntAdd.of(tagKey, index), code), tagOffset) },
                    message,
                )
                // A default instance is returned after logging, so a failure leaves every property
                // null or at its initializer.
                Configuration()
            }
        }

        /**
         * @return an [Uri] for the User Guide page built from the host of [version] and the language of [locale],
         * or a fixed fallback [Uri] when building it fails
         */
        fun userGuideUriForLocale(
            version: String?,
            locale: Locale,
        ): Uri {
            // This parse runs outside the try below, so a failure here is not turned into the
            // fallback URI.
            val uri = Uri.parse(version)
            val host =
                uri.host ?: run {
                    val key = (NonceProvider.value() xor 0x290a).toShort().toInt()
                    decode("") { code, index -> IntPlus.of(IntAdd.of(key, key) + key, index) + code }
                }

            var language =
                if (LocaleClassifier.isSpecial(locale)) {
                    locale.language + "" + locale.country
                } else {
                    locale.language
                }
            // Kept as a lambda, so the default language is decoded only on the branches that need
            // it.
            val defaultLanguage = {
                StringDecoder8.decode(
                    "",
                    (MaskProvider.value() xor 0x68d1).toShort(),
                    KeyMix.of(MaskProvider.value(), 27454).toShort(),
                )
            }
            if (language.isNullOrEmpty()) {
                language = defaultLanguage()
            } else {
                // The Long literal 0xffffb954 becomes a negative Int, and after toShort only its
                // low 16 bits, 0xb954, remain in the key.
                val defaultKey = (SaltProvider.value() xor 0xffffb954.toInt()).toShort().toInt()
                // Checks are made in order: an empty language or a match with the first decoded
                // value gives the default language, and a match with the second decoded value is
                // replaced. Any other language is used unchanged.
                if (language == decode("") { code, index -> code - IntPlus.of(IntPlus.of(defaultKey, defaultKey), index) }) {
                    language = defaultLanguage()
                } else {
                    val replacedKey = KeyFold.of(SeedProvider.value(), 28373).toShort().toInt()
                    if (language == decode("") { code, index -> code - IntPlus.of(replacedKey, index) }) {
                        language = StringDecoder3.decode("", KeyFold.of(SeedProvider.value(), 22381).toShort())
                    }
                }
            }

            val prefixKey = KeyBlend.of(NonceProvider.value(), 12654).toShort().toInt()
            val prefixOffset = (NonceProvider.value() xor 0x5c5f).toShort().toInt()
            val prefix = decode("") { code, index -> IntSum.of(prefixKey + index + code, prefixOffset) }
            val separator =
                StringDecoder6.decode(
                    "",
                    KeyBlend.of(SeedProvider.value(), 8096).toShort(),
                    (SeedProvider.value() xor 0x5332).toShort(),
                )
            val suffix = StringDecoder7.decode("", (SaltProvider.value() xor 0xffff8f05.toInt()).toShort())

            return try {
                // The URI is built as prefix, host, separator, language and suffix, in that order.
                Uri.parse(prefix + host + separator + language + suffix)
            } catch (e: Exception) {
                val fallbackKey = KeyBlend.of(SaltProvider.value(), -23805).toShort().toInt()
                val fallbackOffset = KeyBlend.of(SaltProvider.value(), -8889).toShort().toInt()
                Uri.parse(decode("") { code, index -> fallbackKey + index + code - fallbackOffset })
            }
        }

        /**
         * Passes a single pair, built by ValueHolder7 from locale and the result of
         * userGuideUriForLocale, to mapOf.
         */
        fun userGuideUrisForLocale(
            version: String?,
            locale: Locale,
            key: String?,
        ): Map<Locale, Uri> =
            mapOf(
                ValueHolder7.createPair(
                    333821,
                    locale,
                    userGuideUriForLocale(version, locale),
                ) as Pair<*, *>,
            )
    }
}

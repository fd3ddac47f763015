/*
 * Handles page loads and link clicks for a camera-permission view model's WebView. The lifecycle
 * callbacks call the superclass, then build strings from decoded prefixes joined with the URL or
 * error details. In shouldOverrideUrlLoading, a URL whose scheme matches a decoded value has one
 * query parameter read and logged. That parameter selects analytics events and view-model
 * dispatches, and can post back-navigation or navigation values to LiveData. Other URLs are loaded
 * into the same WebView. A code-keyed dispatch routes to each callback.
 */
package app.core

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

@KeepMarker4
class PageWebViewClient(
    val viewModel: CameraPermissionViewModel
) : WebViewClient() {

    companion object {
        private val label: String = SeedSource.next().let { seed ->
            StringDecoder.decode("", ((seed or 0xffff8e38.toInt()) and (seed.inv() or (-29128).inv())).toShort())
        }
    }

    // Routes an encoded call code to the matching callback.
    fun dispatch(code: Int, vararg args: Any?): Any? =
        when (code % (0x4f9f5f50 xor RandomSeeds.nextSeed())) {
            // Codes 3 to 6 call callbacks that return Unit, so the branch yields null. Code 7
            // returns the Boolean from shouldOverrideUrlLoading.
            3 -> {
                onPageFinished(args[0] as WebView, args[1] as String)
                null
            }
            4 -> {
                onPageStarted(args[0] as WebView, args[1] as String, args[2] as Bitmap?)
                null
            }
            5 -> {
                onReceivedError(args[0] as WebView, args[1] as WebResourceRequest, args[2] as WebResourceError)
                null
            }
            6 -> {
                onReceivedHttpError(args[0] as WebView?, args[1] as WebResourceRequest?, args[2] as WebResourceResponse?)
                null
            }
            7 -> shouldOverrideUrlLoading(args[0] as WebView, args[1] as WebResourceRequest)
            else -> null
        }

    override fun onPageStarted(
        view: WebView,
        url: String,
        favicon: Bitmap?
    ) {
        // The superclass runs first, so default WebViewClient behaviour happens before the strings
        // below are built.
        super.onPageStarted(view, url, favicon)
        KeyedDecoder.decode("", (KeyState.key() xor 0x3cd3).toShort(), (KeyState.key() xor 0x743).toShort()) + url
        KeyState.key().let { seed ->
            ShortDecoder.decode("", ((seed or 0x3ce3) and (seed.inv() or 15587.inv())).toShort())
        }
    }

    override fun onPageFinished(
        view: WebView,
        url: String
    ) {
        super.onPageFinished(view, url)
        val prefixKey = ViewStyle.mix(KeyState.key(), 2308).toShort()
        val seed = KeyState.key()
        StringUnmask.decode("", prefixKey, ((seed or 0x29c2) and (seed.inv() or 10690.inv())).toShort()) + url
        val tagKey = ViewStyle.mix(RandomSource.nextInt(), 26378).toShort()
        val tagOffset = (RandomSource.nextInt() xor 0xba1).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // Each code point moves up by tagKey plus its position plus tagOffset. For example, with
        // tagKey 5 and tagOffset 2, the point at index 3 rises by 10. index counts the filled
        // slots, so String reads only that part of the array.
        while (reader.hasNext()) {
            val point = reader.next()
            val glyph = Glyph.of(point)
            codes[index] = glyph.charOf(glyph.codeOf(point) + (tagKey + index) + tagOffset)
            index = PlusOps.add(index, 1)
        }
        String(codes, 0, index)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        val prefixKey = (SeedSource.next() xor 0xffff8f6a.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixIndex = 0
        while (prefixReader.hasNext()) {
            val point = prefixReader.next()
            val glyph = Glyph.of(point)
            // The shift here is prefixKey plus the position only, with no separate offset. For
            // example, key 7 at index 2 raises the code by 9.
            prefixCodes[prefixIndex] = glyph.charOf(SumOps.add(prefixKey + prefixIndex, glyph.codeOf(point)))
            prefixIndex = PlusOps.add(prefixIndex, 1)
        }
        StringBuilder().append(String(prefixCodes, 0, prefixIndex)).append(error.description).toString()
        val tagKey = (RandomSeeds.nextSeed() xor 0x7521).toShort()
        val tagOffset = SeedBlend.xor(RandomSeeds.nextSeed(), 9400).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagIndex = 0
        while (tagReader.hasNext()) {
            val point = tagReader.next()
            val glyph = Glyph.of(point)
            // This shift is subtracted rather than added. With tagKey 5 and tagOffset 2, the point
            // at index 1 drops by 8.
            tagCodes[tagIndex] = glyph.charOf(glyph.codeOf(point) - (tagKey + tagIndex) - tagOffset)
            tagIndex = AddOps.add(tagIndex, 1)
        }
        String(tagCodes, 0, tagIndex)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        val prefixKey = ViewStyle.mix(RandomSeeds.nextSeed(), 26657).toShort()
        val prefixOffset = ViewStyle.mix(RandomSeeds.nextSeed(), 22018).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val glyph = Glyph.of(point)
            // The sum is key plus index plus the code, and the offset is then added. For example,
            // key 3, index 1, offset 4 raises the code by 8.
            val sum = PlusOps.add(PlusOps.add(prefixKey.toInt(), index), glyph.codeOf(point))
            codes[index] = glyph.charOf(sum + prefixOffset)
            index = AddOps.add(index, 1)
        }
        // If errorResponse is null, both the status and the reason append the text null, because
        // StringBuilder accepts nullable values.
        StringBuilder().append(String(codes, 0, index)).append(errorResponse?.statusCode).append(':')
            .append(errorResponse?.reasonPhrase).toString()
        PairDecoder.decode("", (SeedSource.next() xor 0xffff8e57.toInt()).toShort(),
            ViewStyle.mix(SeedSource.next(), -27356).toShort())
    }

    override fun shouldOverrideUrlLoading(
        view: WebView,
        request: WebResourceRequest
    ): Boolean {
        val url = request.url
        // The flag starts true, so a URL handled by loadUrl below is reported as consumed. Only
        // the matching-scheme branch sets it to false.
        var handled = true
        if (url != null) {
            val scheme = url.scheme
            val schemeKey = ViewStyle.mix(RandomSource.nextInt(), 4399).toShort()
            val schemeCodes = IntArray("".length)
            val schemeReader = CodePointReader("")
            var schemeIndex = 0
            while (schemeReader.hasNext()) {
                val point = schemeReader.next()
                val glyph = Glyph.of(point)
                // The shift is three times schemeKey plus the index. For example, key 4 at index 2
                // gives 14.
                val shift = PlusOps.add(SumOps.add(SumOps.add(schemeKey.toInt(), schemeKey.toInt()), schemeKey.toInt()), schemeIndex)
                schemeCodes[schemeIndex] = glyph.charOf(SumOps.add(shift, glyph.codeOf(point)))
                schemeIndex = SumOps.add(schemeIndex, 1)
            }
            if (StringOps.call(122788, scheme, String(schemeCodes, 0, schemeIndex), true) as Boolean) {
                val paramKey = PrefixFilteredLines.xor(KeyState.key(), 6159).toShort()
                val paramCodes = IntArray("".length)
                val paramReader = CodePointReader("")
                var paramIndex = 0
                while (paramReader.hasNext()) {
                    val point = paramReader.next()
                    val glyph = Glyph.of(point)
                    // The shift is twice paramKey plus the index. For example, key 6 at index 1
                    // raises the code by 13.
                    paramCodes[paramIndex] = glyph.charOf(AddOps.add(paramKey + paramKey + paramIndex, glyph.codeOf(point)))
                    paramIndex = AddOps.add(paramIndex, 1)
                }
                val queryParameter = url.getQueryParameter(String(paramCodes, 0, paramIndex))
                val model = viewModel
                val messageKey = SeedBlend.xor(SeedSource.next(), -8387).toShort()
                val messageCodes = IntArray("".length)
                val messageReader = CodePointReader("")
                var messageIndex = 0
                while (messageReader.hasNext()) {
                    val point = messageReader.next()
                    val glyph = Glyph.of(point)
                    messageCodes[messageIndex] = glyph.charOf(
                        glyph.codeOf(point) - SumOps.add(SumOps.add(messageKey.toInt(), messageKey.toInt()), messageIndex)
                    )
                    messageIndex = AddOps.add(messageIndex, 1)
                }
                // A missing parameter appends the text null, so the message still records that
                // none was present.
                val message = StringBuilder().append(String(messageCodes, 0, messageIndex)).append(queryParameter).toString()
                (Log.log(11514, TagDecoder.decode("", ViewStyle.mix(RandomSource.nextInt(), 14335).toShort()), message) as Int)
                if (queryParameter != null) {
                    // Switching on hashCode narrows the parameter to one candidate. Each branch
                    // then checks full equality, so a string that merely shares a hash triggers
                    // nothing.
                    when (queryParameter.hashCode()) {
                        -1367724422 -> if (queryParameter == RetryOnError.decodeString("",
                                SeedBlend.xor(RandomSource.nextInt(), 24377).toShort())) {
                            // The first three options use the same view-model dispatch code and
                            // differ only in the analytics event sent.
                            model.analyticsDelegate.dispatch(115562, AnalyticsEvent.PRIMARY_OPTION)
                            model.dispatch(65237)
                        }
                        -477307205 -> {
                            val seed = KeyState.key()
                            if (queryParameter == PairDecoder.decode("",
                                    ((25943.inv() and seed) or (seed.inv() and 0x6557)).toShort(),
                                    (KeyState.key() xor 0x651).toShort())) {
                                model.analyticsDelegate.dispatch(115562, AnalyticsEvent.SECONDARY_OPTION)
                                model.dispatch(65237)
                            }
                        }
                        3015911 -> if (queryParameter == DualKeyDecoder.decode("",
                                (SeedSource.next() xor 0xfffffb91.toInt()).toShort(),
                                (SeedSource.next() xor 0xffff8c75.toInt()).toShort())) {
                            model.analyticsDelegate.dispatch(115562, AnalyticsEvent.TERTIARY_OPTION)
                            model.dispatch(65237)
                        }
                        94756344 -> {
                            val popKey = ViewStyle.mix(SeedSource.next(), -17780).toShort()
                            val popOffset = PrefixFilteredLines.xor(SeedSource.next(), -30965).toShort()
                            val popCodes = IntArray("".length)
                            val popReader = CodePointReader("")
                            var popIndex = 0
                            while (popReader.hasNext()) {
                                val point = popReader.next()
                                val glyph = Glyph.of(point)
                                // The shift is popKey plus the index plus popOffset, all
                                // subtracted. For example, key 1, offset 2, index 3 lowers the
                                // code by 6.
                                popCodes[popIndex] = glyph.charOf(glyph.codeOf(point) - SumOps.add(popKey.toInt(), popIndex) - popOffset)
                                popIndex += 1
                            }
                            if (queryParameter == String(popCodes, 0, popIndex)) {
                                model.analyticsDelegate.dispatch(127073, AnalyticsEvent.POP_BACK_OPTION)
                                model.dispatch(172673)
                                // Posting 1 to popBackStack hands the value to the main thread for
                                // its observers, after the analytics and view-model dispatches
                                // above.
                                model.popBackStack.postValue(1)
                            }
                        }
                        362348544 -> {
                            val navigateKey = (RandomSource.nextInt() xor 0x2b95).toShort()
                            val navigateCodes = IntArray("".length)
                            val navigateReader = CodePointReader("")
                            var navigateIndex = 0
                            while (navigateReader.hasNext()) {
                                val point = navigateReader.next()
                                val glyph = Glyph.of(point)
                                // The shift is navigateKey plus the index, added to each code
                                // point.
                                navigateCodes[navigateIndex] = glyph.charOf(AddOps.add(navigateKey + navigateIndex, glyph.codeOf(point)))
                                navigateIndex += 1
                            }
                            if (queryParameter == String(navigateCodes, 0, navigateIndex)) {
                                model.analyticsDelegate.dispatch(299738, AnalyticsEvent.NAVIGATE_OPTION)
                                model.dispatch(157325)
                                // Posts a Destination built from an empty string and 0 to
                                // navigationEvent.
                                model.navigationEvent.postValue(Destination("", 0))
                            }
                        }
                    }
                }
                // Returning false lets the WebView continue with the request itself after the
                // parameter has been handled.
                handled = false
            } else {
                // When the scheme does not match, the URL is loaded into this same WebView, and
                // true tells the WebView the request is already taken care of.
                view.loadUrl(request.url.toString())
            }
        } else {
            view.loadUrl(request.url.toString())
        }
        return handled
    }
}

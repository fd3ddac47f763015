/*
 * Formats a percentage value with a localized label, limits value sequences, picks matching long
 * values, and pairs two UTF-8 byte strings with a derived total size.
 */
package app.core

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

/**
 * Handles a WebView resource error by joining the error description and the request URL path into
 * one string, then always returns true.
 */
object ErrorLogger : (WebResourceRequest, WebResourceError)->Boolean {
    override fun invoke(request: WebResourceRequest, error: WebResourceError): Boolean {
        val errorDescription = StringBuilder()
            .append ("")
            .append (error.description)
            .append ("")
            .append ( request.url.path )
            .toString()

        return true
    }
}

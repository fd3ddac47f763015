/*
 * Backs the support notices card. On setup it posts a localized header string, and on click it
 * logs an analytics event and posts a URI. That URI is a base string fetched through dataStore
 * with one decoded path segment appended. Callers reach the properties and actions through
 * dispatch, which reduces each id to a member number first.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.support.supportDetailsPage.supportBase

import android.net.Uri
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.ClarityAccount
import app.core.AnalyticsEvent
import app.core.BaseContextFragment
import app.core.BaseUri
import app.core.CharCodec
import app.core.CharCursor
import app.core.DexcomUrlDefaults
import app.core.IntMath
import app.core.IntOps
import app.core.KeepMarker4
import app.core.MethodDispatcher4
import app.core.RuntimeKey
import app.core.ViewHost2

@KeepMarker4
class SupportNoticesVm(
    meosMobileViewHost: ViewHost2,
    @KeepMarker4
    val account: ClarityAccount,
    @KeepMarker4
    val dataStore: MethodDispatcher4,
    @KeepMarker4
    val fendariaURL: BaseUri = DexcomUrlDefaults.DEFAULT
) : BaseContextFragment(meosMobileViewHost, R.id.card_id_notices_card) {

    // Resolves a numeric member id to a property or action of this view model
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The divisor depends on RuntimeKey at run time, so an id only selects a member here when
        // it reduces to a listed number; any other result goes to the base class.
        val member = id % (0x4f9f5f50 xor RuntimeKey.value())
        return when (member) {
            1 -> account
            2 -> dataStore
            3 -> fendariaURL
            7 -> {
                initData()
                null
            }
            29 -> {
                onClickAction()
                null
            }
            else -> super.dispatch(member, *args)
        }
    }

    override fun initData() {
        headerArgs.postValue(contextDelegate.viewContext.resources.getString(R.string.profile_support_foss_notices))
    }

    override fun onClickAction() {
        // Both safe calls depend on baseViewModel, so with no baseViewModel neither the event nor
        // the URI is posted.
        baseViewModel?.analyticsDelegate?.dispatch(92540, AnalyticsEvent.FOSS_NOTICES_VIEWED)
        // The cast throws ClassCastException if dispatch(39044) returns anything other than a
        // String.
        baseViewModel?.uri?.postValue(
            Uri.parse(dataStore.dispatch(39044) as String)
                .buildUpon()
                .appendPath(
                    run {
                        // Decodes the appended path segment
                        val key = RuntimeKey.value()
                        // Combines the key with a constant, then truncates it to 16 bits with
                        // toShort and sign-extends it back to Int.
                        val pathKey = ((key or 0x706d) and (key.inv() or 28781.inv())).toShort().toInt()
                        val pathChars = IntArray("".length)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            val value = codec.decode(codePoint)
                            // The offset is built from twice pathKey and the current index.
                            val offset = IntMath.combine(IntOps.add(pathKey, pathKey), length)
                            // Since (a and b) + (a or b) equals a + b for any Ints (for 5 and 3: 1
                            // + 7 = 8), each output char is the decoded value plus the offset,
                            // re-encoded.
                            pathChars[length] = codec.encode((offset and value) + (offset or value))
                            length++
                        }
                        // The array is sized to the source length and length counts the writes, so
                        // only the filled slots become the string.
                        String(pathChars, 0, length)
                    }
                ).build()
        )
    }
}

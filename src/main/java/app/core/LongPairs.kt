package app.core

import com.fendaria.clarity.mobile.R

/**
 * A string resource id that the resource readers (ResourceStrings, AppIdentity) take the
 * resources' package name from, under the names they read it by.
 */
object LongPairs {
    @JvmField val getProperty = R.string.common_google_play_services_unknown_issue
    @JvmField val unknownIssueMessage = R.string.common_google_play_services_unknown_issue
}

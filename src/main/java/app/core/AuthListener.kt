package app.core

interface AuthListener {

    fun call(i:Int,vararg args: Any?):Any?

    /**
     * Called when the token refresh succeeds.
     */
    fun refreshTokenSuccess(webViewClient: AuthWebView, queryParams: QueryParams)

    /**
     * Called when the token refresh fails.
     */
    fun refreshTokenFailed(webViewClient: AuthWebView, error: String)

    /**
     * Called when sign in succeeds.
     */
    fun signInSuccess(webViewClient: AuthWebView, signInResponse: QueryParams)

    /**
     * Called when sign in fails.
     */
    fun signInFailed(webViewClient: AuthWebView, errorMessage: String, errorCode: Int?)

    /**
     * Called to show or hide the progress spinner.
     */
    fun shouldShowProgressSpinner(show: Boolean)

    fun pageLoadError(webViewClient: AuthWebView, errorCode: Int, errorMessage: String)
}

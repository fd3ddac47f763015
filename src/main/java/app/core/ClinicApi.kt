/*
 * Retrofit interface declaring three POST calls for share codes and clinic invites. Each sends one
 * header value and a body, and returns a Retrofit Call that does nothing until it is executed or
 * enqueued.
 */
package app.core

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@KeepMarker4
interface ClinicApi {

    @KeepMarker4
    @POST("")
    fun generateShareCode(@Header("") @KeepMarker4 header: String, @Body @KeepMarker4 body: ServerInfo): Call<TextValue3>

    @KeepMarker4
    @POST("")
    fun submitClinicInvite(@Header("") @KeepMarker4 header: String, @Body @KeepMarker4 body: ShareCode): Call<InviteSubmission>

    @KeepMarker4
    @POST("")
    fun acceptClinicInvite(@Header("") @KeepMarker4 header: String, @Body @KeepMarker4 body: Wrapper3): Call<InviteAcceptance>

    fun dispatch(op: Int, vararg args: Any?): Any?
}

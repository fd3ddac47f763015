package app.core

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@Tagged
interface ClinicApi {

    @Tagged
    @POST("")
    fun generateShareCode(@Header("") @Tagged header: String, @Body @Tagged body: ServerInfo): Call3<TextValue3>

    @Tagged
    @POST("")
    fun submitClinicInvite(@Header("") @Tagged header: String, @Body @Tagged body: ShareCode): Call3<SubmitResponse>

    @Tagged
    @POST("")
    fun acceptClinicInvite(@Header("") @Tagged header: String, @Body @Tagged body: Wrapper3): Call3<ClinicInviteResponse>

    fun dispatch(op: Int, vararg args: Any?): Any?
}

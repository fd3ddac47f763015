/*
 * Declares the HTTP calls that Retrofit implements for this service. A POST sends a ClientInfo
 * body with one header and three query values, and a GET takes a path segment and a query value;
 * both answer with Call3 of ItemRecord. Another GET fetches a ResponseBody from a full URL given
 * on each call.
 */
package app.core

import okhttp3.ResponseBody
import org.jetbrains.annotations.NotNull
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

@Keep2
interface PdfReportApi {
    @GET(value = "")
    @Keep2
    @NotNull(value = "")
    fun pollPdfReport(
        @Path(value = "~}pj")
        @Keep2
        @NotNull(value = "")
        string: String,
        @Query(value = "")
        @Keep2
        @NotNull(value = "")
        string2: String
    ): Call3<ItemRecord>

    @Keep2
    @NotNull(value = "")
    @Streaming
    @GET(value = "")
    fun downloadPdfReport(
        @Url
        @Keep2
        @NotNull(value = "")
        string: String
    ): Call3<ResponseBody>

    fun dispatch(
        i: Int,
        vararg vararg: Any?
    ): Any?

    @Keep2
    @NotNull(value = "")
    @POST(value = "")
    fun generatePdfReport(
        @Header(value = "")
        @Keep2
        @NotNull(value = "")
        string: String,
        @Body
        @Keep2
        @NotNull(value = "")
        ClientInfo: ClientInfo,
        @Query(value = "dh]\\hb")
        @Keep2
        @NotNull(value = "")
        string2: String,
        @Query(value = "[hoipow")
        @Keep2
        @NotNull(value = "")
        string3: String,
        @Query(value = "mgcoo")
        @Keep2
        @NotNull(value = "")
        string4: String
    ): Call3<ItemRecord>
}

/*
 * Declares Retrofit endpoints that fetch a SummaryResponse, with the auth value and session sent
 * as headers and the start date sent as a query.
 */
package com.fendaria.clarity.mobile.summary.model

import app.core.Call3
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface Service {

    @GET("")
    fun getSummaryStatistics(@Header("") belief: String,
                             @Header("") accountSession: String?,
                             @Query("") fromDateInMillis: Int
    ): Call3<SummaryResponse>

    /**
     * This overload takes the start date as a String and a non-null session, in a different
     * argument order from the first.
     */
    @GET("")
    fun getSummaryStatistics(@Header("") belief: String,
                             @Query("") fromDateInMillis: String,
                             @Header("") accountSession: String
    ): Call3<SummaryResponse>
}

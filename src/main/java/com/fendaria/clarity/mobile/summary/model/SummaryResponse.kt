package com.fendaria.clarity.mobile.summary.model

import app.core.KeepMarker4
import com.google.gson.annotations.SerializedName

/**
 * The summary that the server sends for the summary tab (read from its JSON by the summary
 * screens): the account's [SummaryData].
 */
@KeepMarker4
data class SummaryResponse(
    @SerializedName("")
    @KeepMarker4
    val data: SummaryData
)

/*
 * Declares the Retrofit HTTP calls of the profile tab. They fetch and save MobileSettings and
 * handle an external account: token exchange, balance points, refill landing URL, store lookup by
 * zip code and consent revocation. Further calls register and remove push-notification devices.
 * Every method sends the auth token as a header and returns a Retrofit Call, which sends nothing
 * until it is executed or enqueued.
 */
package com.fendaria.clarity.mobile.mvvm.tabs.profile.model

import app.core.Credentials2
import app.core.ItemData
import app.core.ItemList8
import app.core.KeepMarker4
import app.core.ValueBundle2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@KeepMarker4
interface Service {

	@GET("") @KeepMarker4
	fun getMobileSettings(
		@Header("") @KeepMarker4 token: String): Call<MobileSettings>

	@POST("") @KeepMarker4
	fun postMobileSettings(
		@Header("") @KeepMarker4 token: String,
		@Body @KeepMarker4 mobileSettings: MobileSettings): Call<MobileSettings>

	@POST("") @KeepMarker4
	fun postWalgreensOAuthToken(
		@Header("") @KeepMarker4 token: String,
		@Body @KeepMarker4 credentials: Credentials2): Call<WalgreensBalancePoints>

	@GET("") @KeepMarker4
	fun getWalgreensBalancePoints(
		@Header("") @KeepMarker4 token: String): Call<WalgreensBalancePoints>

	@GET("") @KeepMarker4
	fun getWalgreensRxRefillLandingUrl(
		@Header("") @KeepMarker4 token: String): Call<ValueBundle2>

	/**
	 * zipCode is added to the URL as a query parameter.
	 */
	@GET("") @KeepMarker4
	fun getWalgreensStoreLocations(
		@Header("") @KeepMarker4 token: String,
		@Query("Y]^mapq") @KeepMarker4 zipCode: String): Call<ItemList8>

	/**
	 * This call is sent as an HTTP DELETE. Its result is typed Any, so callers don't get a
	 * specific response model.
	 */
	@DELETE("") @KeepMarker4
	fun postWalgreensRevokeConsent(
		@Header("") @KeepMarker4 token: String): Call<Any>

	/**
	 * Registers a device from the given ItemData and returns the server's ItemData.
	 */
	@POST("") @KeepMarker4
	fun postPushNotificationDevices(
		@Header("") @KeepMarker4 token: String, @Body @KeepMarker4 registrationRequest: ItemData): Call<ItemData>

	@DELETE("") @KeepMarker4
	fun deletePushNotificationDevice(
		@Header("") @KeepMarker4 token: String, @Path("mm}ohibke") @KeepMarker4 id: Int): Call<ItemData>
}

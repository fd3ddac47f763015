/*
 * Declares the HTTP calls of a remote service as Retrofit methods: each builds a request from its
 * annotations and returns a Call that does nothing until it is executed or enqueued. Most calls
 * send the jwt as a header value and a model as the converted body; a few take path, query or
 * full-URL arguments instead.
 */
package app.core;

import com.fendaria.clarity.mobile.api.models.TargetRanges;
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings;
import com.fendaria.clarity.mobile.services.models.ClarityAccount;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

@SuppressWarnings("SpellCheckingInspection")
public interface MobileServiceApi
{
  @KeepMarker4
  @POST("")
  Call<InviteAcceptance> acceptClinicInvite(
    @Header("") @KeepMarker4 String jwt,
    @Body @KeepMarker4 Wrapper3 body);

  /**
   * The int deviceId is converted to text to fill its path placeholder.
   */
  @KeepMarker4
  @DELETE("")
  Call<ItemData> deletePushNotificationDevice(
    @Header("") @KeepMarker4 String jwt,
    @Path("mm}ohibke") @KeepMarker4 int deviceId);

  @KeepMarker4
  @Streaming
  @GET("")
  Call<ResponseBody> downloadPdfReport(@Url @KeepMarker4 String s);

  @KeepMarker4
  @POST("")
  Call<ItemRecord> generatePdfReport(
    @Header("") @KeepMarker4 String jwt,
    @Body @KeepMarker4 ClientInfo body);

  @KeepMarker4
  @POST("")
  Call<TextValue3> generateShareCode(
    @Header("") @KeepMarker4 String jwt,
    @Body @KeepMarker4 ServerInfo body);

  @KeepMarker4
  @POST("")
  Call<DateRange2> getAnalysisSession(
    @Path("") @KeepMarker4 String userId,
    @Header("") @KeepMarker4 String jwt);

  @KeepMarker4
  @GET("")
  Call<MobileSettings> getMobileSettings(@Header("") @KeepMarker4 String jwt);

  @KeepMarker4
  @GET("")
  Call<UserSettings> getNotificationSettings(@Header("") @KeepMarker4 String jwt);

  @KeepMarker4
  @GET("")
  Call<ItemData[]> getPushNotificationDevices(@Header("") @KeepMarker4 String jwt);

  @KeepMarker4
  @GET("")
  Call<TargetRanges> getTargetRanges(
    @Header("") @KeepMarker4 String jwt,
    @Path("") @KeepMarker4 String userId);

  /**
   * Sends the map as the request body and takes no jwt header, unlike most methods here.
   */
  @KeepMarker4
  @POST("")
  Call<ClarityAccount> loginWithUAMToken(@Body @KeepMarker4 HashMap<String, String> map);

  /**
   * Carries no header: requestId fills a path placeholder and userId is appended as a query
   * parameter.
   */
  @KeepMarker4
  @GET("")
  Call<ItemRecord> pollPdfReport(
    @Path("~}pj") @KeepMarker4 String requestId,
    @Query("") @KeepMarker4 String userId);

  @KeepMarker4
  @POST("")
  Call<MobileSettings> postMobileSettings(
    @Header("") @KeepMarker4 String jwt,
    @Body @KeepMarker4 MobileSettings postMobileSettingsSettings);

  @KeepMarker4
  @POST("")
  Call<ItemData> postPushNotificationDevices(
    @Header("") @KeepMarker4 String jwt,
    @Body @KeepMarker4 ItemData postPushNotificationDevicesBody);

  @KeepMarker4
  @POST("")
  Call<TargetRanges> postTargetRanges(
    @Header("") @KeepMarker4 String jwt,
    @Path("") @KeepMarker4 String userId,
    @Body @KeepMarker4 TargetRanges postTargetRangesValues);

  @KeepMarker4
  @PUT("")
  Call<ValueHolder12> putUserInfo(
    @Header("") @KeepMarker4 String jwt,
    @Body @KeepMarker4 ParcelableText body);

  @KeepMarker4
  @POST("")
  Call<InviteSubmission> submitClinicInvite(
    @Header("") @KeepMarker4 String jwt,
    @Body @KeepMarker4 ShareCode body);

  @KeepMarker4
  @POST("")
  Call<UserSettings> updateNotificationSettings(
    @Header("") @KeepMarker4 String jwt,
    @Body @KeepMarker4 UserSettings body);

  /**
   * Not an HTTP call; it has no request annotation.
   */
  Object dispatch(int code, Object... args);
}

/*
 * Declares the operator's REST endpoints for Retrofit and builds the client through create, which
 * ties a base URL, a caller-supplied Gson and a main-thread callback executor together. Relative
 * paths such as api/menu resolve against the base URL, while pay takes a full URL that overrides
 * it. List and model answers are decoded by the Gson converter, so that Gson needs the models'
 * adapters, which each model exposes through its static typeAdapter method. Small answers stay as
 * JsonObject for callers to read by key. Each method returns an unstarted Call that the caller
 * must enqueue or execute, for example with an ApiCallback.
 */
package com.fendadex.microid.coreapi;

import android.os.Handler;
import android.os.Looper;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.coreapi.model.appliedofferresponse.OfferResponse;
import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.coreapi.model.prepaidcard.PrepaidCardModel;
import com.fendadex.microid.coreapi.model.trackbus.BusTimingResult;
import com.google.gson.*;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.*;

/** The bus operator's HTTP API. Small answers ({text}, {orderId}, {status}...) come as JsonObject. */
public interface ApiService {

  /** Callbacks run on the main looper (Retrofit has no Android platform on the JVM). */
  static ApiService create(String baseUrl, Gson gson) {
    // Posting through this Handler moves every enqueued callback onto the UI thread, so callbacks
    // may touch views directly.
    Handler main = new Handler(Looper.getMainLooper());
    // Retrofit throws IllegalArgumentException for a base URL whose path does not end in a slash;
    // the trailing slash also makes api/menu append to the base path instead of replacing its last
    // segment.
    return new Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .callbackExecutor(main::post)
        .build().create(ApiService.class);
  }

  @GET("api/menu") Call<List<MenuList>> menu(@Query("website") String website);

  @GET("api/gallery") Call<List<GalleryImage>> gallery(@Query("website") String website);

  @GET("api/cityPairs") Call<List<CityPair>> cityPairs(@Query("website") String website);

  @GET("api/popularCityPairs") Call<List<CityPair>> popularCityPairs(@Query("website") String website);

  @GET("api/offers")
  Call<List<com.fendadex.microid.coreapi.dto.offer.Offer>> offers(@Query("website") String website);

  @GET("api/page") Call<JsonObject> page(@Query("name") String name, @Query("website") String website,
      @Query("agentId") int agentId);

  @GET("api/routes") Call<List<Route>> routes(@Query("from") String from, @Query("to") String to,
      @Query("date") String date, @Query("source") String source);

  /**
   * fare is sent as the double's string form, so a fare of 450 goes out as 450.0.
   */
  @GET("api/coupons") Call<List<com.fendadex.microid.coreapi.model.Offer>> coupons(
      @Query("routeId") String routeId, @Query("fare") double fare, @Query("mobile") String mobile);

  @POST("api/coupons/apply") Call<OfferResponse> applyCoupon(@Body JsonObject body);

  @POST("api/coupons/verifyOtp") Call<OfferResponse> verifyCouponOtp(@Body JsonObject body);

  @GET("api/concessionPasses") Call<List<ConcessionPassDetails>> concessionPasses(@Query("mobile") String mobile);

  @POST("api/login/otp") Call<JsonObject> sendOtp(@Body JsonObject body);

  @POST("api/login/verify") Call<JsonObject> verifyOtp(@Body JsonObject body);

  @POST("api/profile") Call<JsonObject> updateProfile(@Body JsonObject body);

  @POST("api/deleteAccount") Call<JsonObject> deleteAccount(@Body JsonObject body);

  /**
   * The whole BookingRequest, including any nested return leg and hold-fail request, is written as
   * the JSON body by the Gson converter.
   */
  @POST("api/holdSeats") Call<JsonObject> holdSeats(@Body BookingRequest request);

  /** Posts an order to a payment URL (already sent through SharedPreferenceAPI.toApiUrl). */
  @POST Call<JsonObject> pay(@Url String url, @Body JsonObject body);

  @GET("api/booking") Call<BookingDetails> booking(@Query("pnr") String pnr);

  @GET("api/bookings") Call<List<BookingDetails>> bookings(@Query("mobile") String mobile);

  @POST("api/booking/cancel") Call<JsonObject> cancelBooking(@Body JsonObject body);

  @GET("api/booking/modificationCharges")
  Call<ModificationChargesResponse> modificationCharges(@Query("pnr") String pnr);

  @POST("api/modifyBooking") Call<JsonObject> modifyBooking(@Body ModifyBookingRequest request);

  @POST("api/feedback") Call<JsonObject> feedback(@Body JsonObject body);

  @POST("api/busHire") Call<JsonObject> busHire(@Body JsonObject body);

  @POST("api/fullTruck") Call<JsonObject> fullTruck(@Body JsonObject body);

  @GET("api/lrStatus") Call<JsonObject> lrStatus(@Query("lr") String lr, @Query("agentId") int agentId);

  @GET("api/trackBus") Call<List<BusTimingResult>> trackBus(@Query("from") String from,
      @Query("to") String to, @Query("date") String date);

  @GET("api/referral") Call<JsonObject> referral(@Query("mobile") String mobile);

  @GET("api/loyalty") Call<JsonObject> loyalty(@Query("mobile") String mobile);

  @GET("api/prepaidCards") Call<List<PrepaidCardModel>> prepaidCards(@Query("mobile") String mobile);

  @POST("api/prepaidCards/activate") Call<PrepaidCardModel> activatePrepaidCard(@Body JsonObject body);

  @POST("api/recharge") Call<JsonObject> recharge(@Body RechargeRequest request);

  @GET("api/vouchers") Call<List<VoucherBookingDetails>> vouchers(@Query("mobile") String mobile);

  @POST("api/voucher") Call<VoucherBookingRequest> voucher(@Body VoucherBookingRequest request);

  @GET("api/phoneBooking") Call<PhoneBooking> phoneBooking(@Query("bookingId") String bookingId,
      @Query("mobile") String mobile);
}

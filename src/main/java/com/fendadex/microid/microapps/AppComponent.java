/*
 * Dagger component built from AppModule that exposes ApiService and SharedPreferenceAPI and fills
 * the @Inject fields of each listed screen type. App builds one instance in onCreate, so any
 * binding scoped @Singleton is created once and shared by every screen that injects from it.
 */
package com.fendadex.microid.microapps;

import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.microapps.module.additionalinfo.Additionalnfo;
import com.fendadex.microid.microapps.module.booking.CheckoutActivity;
import com.fendadex.microid.microapps.module.bookinginfo.BookingInfoActivity;
import com.fendadex.microid.microapps.module.bookinginfo.CheckoutReviewFragment;
import com.fendadex.microid.microapps.module.bookinginfo.PassengerDetailsFragment;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microapps.module.contactus.ContactUsFragment;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.deleteaccount.DeleteAccountActivity;
import com.fendadex.microid.microapps.module.gallery.GalleryActivity;
import com.fendadex.microid.microapps.module.home.HomeActivity;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.misc.PrivacyFragment;
import com.fendadex.microid.microapps.module.misc.TnCFragment;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyCheckoutActivity;
import com.fendadex.microid.microapps.module.myaccount.BookedTicketsActivity;
import com.fendadex.microid.microapps.module.myaccount.CheckoutFragment;
import com.fendadex.microid.microapps.module.myaccount.CompleteBookingDetailsActivity;
import com.fendadex.microid.microapps.module.myaccount.MyAccountFragment;
import com.fendadex.microid.microapps.module.myaccount.PrepaidCardDetailsFragment;
import com.fendadex.microid.microapps.module.myaccount.PrepaidCardFragment;
import com.fendadex.microid.microapps.module.myaccount.RechargeCheckoutActivity;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.module.search.SearchFragment;
import com.fendadex.microid.microapps.module.seatchart.SeatChartActivity;
import com.fendadex.microid.microapps.module.selectcoupon.OTPVerifyFragment;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;
import com.fendadex.microid.microapps.module.trackbus.TrackBusActivity;
import com.fendadex.microid.microapps.module.voucher.OpenTicketDetailsActivity;
import com.fendadex.microid.microapps.module.voucher.OpenTicketFragment;
import com.fendadex.microid.microapps.module.voucher.VoucherBookingResultActivity;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;

import javax.inject.Singleton;

import dagger.Component;

/** The app's object graph: one inject per screen that asks for its @Inject fields. */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
  /**
   * Provision methods for code that takes these services straight from the component rather than
   * through field injection.
   */
  ApiService apiService();

  SharedPreferenceAPI sharedPreferenceAPI();
  /**
   * Members injection fills fields of the declared parameter type and its supertypes only.
   * Wallet.BaseActivity.initDependencies passes this, whose static type selects this overload, so
   * fields a subclass adds are not injected through it.
   */
  void inject(com.fendadex.microid.coreui.myaccount.coupons.Wallet.BaseActivity target);
  /**
   * The same rule holds for Wallet.BaseFragment: its api, preferences and gson fields are filled,
   * but fields added by subclasses are not.
   */
  void inject(com.fendadex.microid.coreui.myaccount.coupons.Wallet.BaseFragment target);
  /**
   * Each overload below takes a concrete screen type, so a call made from that type's own code
   * fills its fields and those of its superclasses. The overload is chosen at compile time by the
   * argument's static type, not by the runtime class.
   */
  void inject(CheckoutActivity target);
  void inject(BookingInfoActivity target);
  void inject(BookingResultActivity target);
  void inject(Covid19SafeActivity target);
  void inject(DeleteAccountActivity target);
  void inject(HomeActivity target);
  void inject(ModifyBookingInfoActivity target);
  void inject(ModifyCheckoutActivity target);
  void inject(BookedTicketsActivity target);
  void inject(CompleteBookingDetailsActivity target);
  void inject(RechargeCheckoutActivity target);
  void inject(PhoneBookingCheckoutActivity target);
  void inject(SeatChartActivity target);
  void inject(SearchResultActivity target);
  void inject(TrackBusActivity target);
  void inject(OpenTicketDetailsActivity target);
  void inject(VoucherBookingResultActivity target);
  void inject(WebViewActivity target);
  void inject(GalleryActivity target);
  void inject(CheckoutReviewFragment target);
  void inject(AboutUsFragment target);
  void inject(PrivacyFragment target);
  void inject(TnCFragment target);
  void inject(CheckoutFragment target);
  void inject(MyAccountFragment target);
  void inject(PrepaidCardDetailsFragment target);
  void inject(PrepaidCardFragment target);
  void inject(SearchFragment target);
  void inject(OTPVerifyFragment target);
  void inject(OpenTicketFragment target);
  void inject(ContactUsFragment target);
  void inject(PassengerDetailsFragment target);
  void inject(Additionalnfo target);

}

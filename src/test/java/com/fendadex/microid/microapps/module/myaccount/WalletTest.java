package com.fendadex.microid.microapps.module.myaccount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.*;
import androidx.fragment.app.FragmentActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.model.CouponRequest;
import com.fendadex.microid.coreapi.model.appliedofferresponse.OfferResponse;
import com.fendadex.microid.microapps.*;
import com.fendadex.microid.microapps.module.selectcoupon.SelectOffersActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WalletTest extends ServerTest {
  static final String MOBILE = "9876543210";

  static void enter(View root, String text) {
    ((EditText) root.findViewById(R.id.wallet_input)).setText(text);
    root.findViewById(R.id.wallet_button).performClick();
  }

  static void awaitText(View root, String text) {
    await(() -> text.equals(((TextView) root.findViewById(R.id.wallet_text)).getText().toString()));
  }

  static ListView list(View root, int rows) {
    ListView list = root.findViewById(R.id.wallet_list);
    await(() -> list.getCount() == rows);
    return list;
  }

  static View fragment(FragmentActivity a, Class<?> type) {
    await(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
    return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
  }

  static void awaitError(String message) {
    await(() -> ShadowDialog.getLatestDialog() != null
        && message.equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
  }

  SelectOffersActivity offers() {
    return launch(SelectOffersActivity.class, new Intent(context(), SelectOffersActivity.class)
        .putExtra("intent_coupon_request", CouponRequest.create("R1", 900, MOBILE)));
  }

  static double discount(Activity a) {
    await(a::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    return shadowOf(a).getResultIntent().<OfferResponse>getParcelableExtra("intent_offer_response").discount();
  }

  CouponListActivity wallet(boolean cards, String cardNumber) {
    new SharedPreferenceAPI(context(), prefs()).login(MOBILE, "Asha Rao", "asha@example.com");
    return launch(CouponListActivity.class, new Intent(context(), CouponListActivity.class)
        .putExtra("open_prepaid_card", cards).putExtra("prepaid_card_clicked", cardNumber));
  }

  String firstCard() {
    return list(fragment(wallet(true, ""), PrepaidCardFragment.class), 2).getItemAtPosition(0).toString();
  }

  static void pay(FragmentActivity recharge, String result) throws Exception {
    fragment(recharge, CheckoutFragment.class).findViewById(R.id.wallet_button).performClick();
    await(() -> shadowOf(recharge).peekNextStartedActivity() != null);
    Activity checkout = next(recharge);
    await(() -> shadowOf(checkout).peekNextStartedActivity() != null);
    awaitText(next(checkout).findViewById(R.id.wallet_root), result);
  }

  @Test public void offersListedAndApplied() {
    SelectOffersActivity a = offers();
    View root = a.findViewById(R.id.wallet_root);
    list(root, 2);
    enter(root, "NOPE");
    awaitError("Invalid coupon code");
    enter(root, "old20");
    awaitError("This coupon has expired");
    enter(root, "save50");
    assertEquals(50, discount(a), 0);
  }

  @Test public void offerNeedsTheRightOtp() {
    SelectOffersActivity a = offers();
    list(a.findViewById(R.id.wallet_root), 2).performItemClick(null, 1, 0);
    View otp = fragment(a, com.fendadex.microid.microapps.module.selectcoupon.OTPVerifyFragment.class);
    awaitText(otp, "100 off, with OTP");
    enter(otp, "000000");
    awaitError("Wrong OTP");
    enter(otp, server.otpFor(MOBILE));
    assertEquals(100, discount(a), 0);
  }

  @Test public void couponsAndLoyaltyPoints() {
    CouponListActivity a = wallet(false, "");
    awaitText(fragment(a, LoyalityWalletFragment.class), "Loyalty wallet: 170 points");
    list(fragment(a, CouponListFragment.class), 2);
  }

  @Test public void prepaidCardsActivateAndRecharge() throws Exception {
    CouponListActivity a = wallet(true, "PC2002");
    View cards = fragment(a, PrepaidCardFragment.class);
    list(cards, 2);
    enter(cards, "PC9999");
    awaitError("No card with this number can be activated");
    list(cards, 2).performItemClick(null, 0, 0);
    View details = fragment(a, PrepaidCardDetailsFragment.class);
    awaitText(details, "PC1001: balance 500.0");
    details.findViewById(R.id.wallet_button).performClick();
    RechargeActivity r = next(a);
    enter(r.findViewById(R.id.wallet_root), "1500");
    awaitText(fragment(r, CheckoutFragment.class), "Card PC1001\nAmount 1500.0\nBonus 50.0");
    list(r.findViewById(R.id.wallet_root), 3).performItemClick(null, 0, 0);
    awaitText(fragment(r, CheckoutFragment.class), "Card PC1001\nAmount 500.0\nBonus 25.0");
    pay(r, "Payment failed, not recharged: PC1001");
    assertEquals("PC1001: balance 500.0", firstCard());
    server.approvePayments(true);
    pay(r, "Recharged: 525.0 added to PC1001");
    assertEquals("PC1001: balance 1025.0", firstCard());
  }
}

/*
 * Robolectric tests for the wallet screens. They cover applying an offer code on
 * SelectOffersActivity with OTP confirmation, the loyalty and coupon tabs, and activating and
 * recharging a prepaid card with a bonus. The static helpers work on any root view because each
 * wallet screen reuses the same ids: wallet_input, wallet_button, wallet_text and wallet_list. The
 * tests drive state held in ServerTest's server, and the order of steps matters. A recharge fails
 * until server.approvePayments(true) is called, and pay then checks the result on a freshly
 * launched wallet.
 */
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
import com.fendadex.microid.microapps.module.selectcoupon.*;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class WalletTest extends ServerTest {
  /**
   * Fills wallet_input and clicks wallet_button under the given root. The same helper enters an
   * offer code, an OTP, a card number or a recharge amount.
   */
  static void enter(View root, String text) {
    ((EditText) root.findViewById(R.id.wallet_input)).setText(text);
    root.findViewById(R.id.wallet_button).performClick();
  }

  /**
   * The whole wallet_text string must equal text, so a longer or partial text never matches.
   */
  static void shows(View root, String text) {
    await(() -> text.equals(((TextView) root.findViewById(R.id.wallet_text)).getText().toString()));
  }

  /**
   * The count must equal rows exactly. The list is then looked up again so the caller gets the
   * populated view.
   */
  static ListView list(View root, int rows) {
    await(() -> ((ListView) root.findViewById(R.id.wallet_list)).getCount() == rows);
    return root.findViewById(R.id.wallet_list);
  }

  /**
   * The condition handed to await guarantees a matching fragment, so the later findFirst().get()
   * has one to return. The first fragment of the given type wins.
   */
  static View fragment(FragmentActivity a, Class<?> type) {
    await(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
    return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
  }

  /**
   * Matches only when the latest dialog's content text equals message in full.
   */
  static void error(String message) {
    await(() -> ShadowDialog.getLatestDialog() != null
        && message.equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
  }

  /**
   * Logs the fixed user in before launching. open_prepaid_card is true for any non-null card,
   * including the "" that pay passes, and false for null.
   */
  static CouponListActivity wallet(String card) {
    new SharedPreferenceAPI(context(), prefs()).login("9876543210", "Asha", "a@example.com");
    return launch(CouponListActivity.class, new Intent(context(), CouponListActivity.class)
        .putExtra("open_prepaid_card", card != null).putExtra("prepaid_card_clicked", card));
  }

  /**
   * Clicks pay on the checkout fragment and follows two started activities, checkout and then the
   * result screen. It checks the result text, then reopens the prepaid tab to read the first card
   * row.
   */
  static void pay(FragmentActivity recharge, String result, String card) throws Exception {
    fragment(recharge, CheckoutFragment.class).findViewById(R.id.wallet_button).performClick();
    await(() -> shadowOf(recharge).peekNextStartedActivity() != null);
    Activity checkout = next(recharge);
    await(() -> shadowOf(checkout).peekNextStartedActivity() != null);
    shows(next(checkout).findViewById(R.id.wallet_root), result);
    assertEquals(card, list(fragment(wallet(""), PrepaidCardFragment.class), 2).getItemAtPosition(0).toString());
  }

  /**
   * The steps run in order: an unknown code, an expired code, then the list row at position 1,
   * which needs an OTP.
   */
  @Test public void offersAppliedWithTheirRules() {
    SelectOffersActivity a = launch(SelectOffersActivity.class, new Intent(context(), SelectOffersActivity.class)
        .putExtra("intent_coupon_request", CouponRequest.create("R1", 900, "9876543210")));
    View root = a.findViewById(R.id.wallet_root);
    enter(root, "NOPE");
    error("Invalid coupon code");
    enter(root, "old20");
    error("This coupon has expired");
    list(root, 2).performItemClick(null, 1, 0);
    View otp = fragment(a, OTPVerifyFragment.class);
    shows(otp, "100 off, with OTP");
    enter(otp, "000000");
    error("Wrong OTP");
    // The correct OTP comes from the server for the mobile given in the CouponRequest, after
    // "000000" has been rejected.
    enter(otp, server.otpFor("9876543210"));
    await(a::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    // The returned offer's discount must be exactly 100, since the tolerance is 0.
    assertEquals(100, shadowOf(a).getResultIntent().<OfferResponse>getParcelableExtra("intent_offer_response").discount(), 0);
  }

  @Test public void couponsAndLoyaltyPoints() {
    // A null card opens the wallet without the prepaid-card extras.
    CouponListActivity a = wallet(null);
    shows(fragment(a, LoyalityWalletFragment.class), "Loyalty wallet: 170 points");
    list(fragment(a, CouponListFragment.class), 2);
  }

  @Test public void prepaidCardActivatedAndRechargedWithBonus() throws Exception {
    CouponListActivity a = wallet("PC2002");
    View cards = fragment(a, PrepaidCardFragment.class);
    enter(cards, "PC9999");
    error("Unknown card number");
    list(cards, 2).performItemClick(null, 0, 0);
    View details = fragment(a, PrepaidCardDetailsFragment.class);
    shows(details, "PC1001: balance 500.0");
    details.findViewById(R.id.wallet_button).performClick();
    RechargeActivity r = next(a);
    // Picking row 0 of the three amounts gives 500.0 with a 25.0 bonus. Typing 1500 then gives a
    // 50.0 bonus.
    list(r.findViewById(R.id.wallet_root), 3).performItemClick(null, 0, 0);
    shows(fragment(r, CheckoutFragment.class), "Card PC1001\nAmount 500.0\nBonus 25.0");
    enter(r.findViewById(R.id.wallet_root), "1500");
    shows(fragment(r, CheckoutFragment.class), "Card PC1001\nAmount 1500.0\nBonus 50.0");
    // Payments are not yet approved, so the card keeps its balance of 500.0.
    pay(r, "Payment failed, not recharged: PC1001", "PC1001: balance 500.0");
    server.approvePayments(true);
    // Once approved, 1500 + 50 bonus = 1550 is added, so 500 + 1550 = 2050.0.
    pay(r, "Recharged: 1550.0 added to PC1001", "PC1001: balance 2050.0");
  }
}

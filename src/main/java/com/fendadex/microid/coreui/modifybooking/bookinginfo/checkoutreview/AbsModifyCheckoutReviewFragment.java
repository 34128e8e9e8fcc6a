/*
 * Lists the new seat numbers from arg_selected_seats in one line of text on the account column.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview;

import com.fendadex.microid.coreapi.model.*;
import com.fendadex.microid.corebase.Form;
import com.fendadex.microid.coreui.myaccount.*;

/** Review of a modified booking: the new seats (arg_selected_seats). */
public abstract class AbsModifyCheckoutReviewFragment extends AccountFragment {

  @Override protected void initViews() {
    // Each number is followed by a space: seats 4 and 5 give "New seats 4 5 ".
    String text = "New seats ";
    for (Seat s : getArguments().<Seat>getParcelableArrayList("arg_selected_seats")) {
      text += s.seatNumber() + " ";
    }
    Form.text(col, text);
  }
}

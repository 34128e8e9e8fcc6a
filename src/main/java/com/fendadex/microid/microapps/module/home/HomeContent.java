/*
 * Lists the screens the home area can open and maps each one to a title string and a new Fragment.
 * Both static methods switch on the constant, so callers ask for the title and the fragment
 * separately. Each getFragment call builds a fresh fragment instance. CallUs and ContactUs have
 * different titles but open the same ContactUsFragment.
 */
package com.fendadex.microid.microapps.module.home;

import androidx.fragment.app.Fragment;

import com.fendadex.microid.microapps.module.bookingview.ViewBookingFragment;
import com.fendadex.microid.microapps.module.cancelbookings.CancelBookingFragment;
import com.fendadex.microid.microapps.module.contactus.ContactUsFragment;
import com.fendadex.microid.microapps.module.feedback.FeedbackFragment;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.misc.PrivacyFragment;
import com.fendadex.microid.microapps.module.misc.TnCFragment;
import com.fendadex.microid.microapps.module.myaccount.MyAccountFragment;
import com.fendadex.microid.microapps.module.mybooking.MyBookingListFragment;
import com.fendadex.microid.microapps.module.voucher.OpenTicketFragment;
import com.fendadex.microid.microapps.module.voucherbooking.VoucherBookingFragment;

public enum HomeContent {
    AboutUs, TnC, Privacy, ContactUs, CallUs, ViewBooking, CancelBooking, MyBookings, Feedback,
    MyAccount, VoucherBookings, OpenTicket;

    /**
     * Every current constant has a case, so the empty string at the end is reached only if a
     * constant is added without one. A null argument throws NullPointerException at the switch.
     */
    public static String getFragmentTitle(HomeContent content) {
        switch (content) {
            case ViewBooking:
                return "View Booking";
            case CancelBooking:
                return "Cancel Booking";
            case CallUs:
                return "Call Us";
            case ContactUs:
                return "Contact Us";
            case AboutUs:
                return "About Us";
            case TnC:
                return "Terms & Condition";
            case Privacy:
                return "Privacy Policy";
            case MyBookings:
                return "My Booking";
            case Feedback:
                return "Feedback";
            case MyAccount:
                return "My account";
            case VoucherBookings:
                return "Voucher Bookings";
            case OpenTicket:
                return "Open Ticket bookings";

        }

        return "";
    }

    /**
     * Like getFragmentTitle, this returns null for a constant that has no case, so a new constant
     * needs a case in both methods. A null argument throws at the switch.
     */
    public static Fragment getFragment(HomeContent content) {
        switch (content) {
            case ViewBooking:
                return ViewBookingFragment.newInstance();
            case CancelBooking:
                return CancelBookingFragment.newInstance();
            case CallUs:
                // CallUs opens the same screen as ContactUs. Only the title, "Call Us" versus
                // "Contact Us", tells them apart.
                return ContactUsFragment.newInstance();
            case ContactUs:
                return ContactUsFragment.newInstance();
            case AboutUs:
                return AboutUsFragment.newInstance();
            case TnC:
                return TnCFragment.newInstance();
            case Privacy:
                return PrivacyFragment.newInstance();
            case MyBookings:
                return MyBookingListFragment.newInstance();
            case Feedback:
                return FeedbackFragment.newInstance();
            case MyAccount:
                return MyAccountFragment.newInstance();
            case VoucherBookings:
                return VoucherBookingFragment.newInstance();
            case OpenTicket:
                return OpenTicketFragment.newInstance();
        }
        return null;
    }

}

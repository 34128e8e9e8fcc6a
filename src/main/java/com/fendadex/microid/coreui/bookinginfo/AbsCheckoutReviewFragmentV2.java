package com.fendadex.microid.coreui.bookinginfo;

/** Alternative booking review, used when getCheckoutReviewFragmentV2 returns one. */
public abstract class AbsCheckoutReviewFragmentV2 extends androidx.fragment.app.Fragment {
}

package com.fendadex.microid.coreui.bookinginfo.pickup;

import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreui.bookinginfo.PointsFragment;

/** Lists the route's pickup points to choose one. */
public class ChoosePickupFragment extends PointsFragment<Pickup> {
}

package com.fendadex.microid.coreui.bookinginfo.dropoff;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreui.bookinginfo.PointsFragment;

/** Lists the route's drop-off points to choose one. */
public class ChooseDropoffFragment extends PointsFragment<Dropoff> {
}

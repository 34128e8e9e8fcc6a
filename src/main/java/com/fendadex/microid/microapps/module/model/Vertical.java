/*
 * Maps each travel vertical to a stable integer ID, a display label and the search fragment that
 * opens it. getVerticalId and getVerticalFromID are inverses for the four constants, so a stored
 * ID round-trips to the same constant, while any other ID comes back as BUS_BOOKING. All four
 * helpers switch on the constant, so passing null throws NullPointerException instead of reaching
 * a default branch.
 */
package com.fendadex.microid.microapps.module.model;

import androidx.fragment.app.Fragment;

import com.fendadex.microid.microapps.module.search.SearchFragment;
import com.microapps.bushire.ui.bushire.BusHireSearchFragment;
import com.microapps.cargo.ui.cargosearch.CargoSearchFragment;
import com.microapps.cargo.ui.fulltruck.FullTruckSearchFragment;

/**
 * IDs come from explicit switches rather than ordinal(), so reordering these constants leaves
 * stored IDs unchanged; a new constant needs a case in every helper or it falls to the Bus Booking
 * defaults.
 */
public enum Vertical {
    BUS_BOOKING, BUS_HIRE, LR_STATUS, FULL_TRUCK;

    public static int getVerticalId(Vertical vertical) {
        int vId;
        switch (vertical) {
            case BUS_HIRE:
                vId = 1;
                break;
            case LR_STATUS:
                vId = 2;
                break;
            case FULL_TRUCK:
                vId = 3;
                break;
            case BUS_BOOKING:
            default:
                vId = 0;
        }
        return vId;
    }

    /**
     * Unknown or negative IDs such as 7 or -1 resolve to BUS_BOOKING, while 3 resolves to
     * FULL_TRUCK.
     */
    public static Vertical getVerticalFromID(int verticalId) {
        Vertical verticalVal;
        switch (verticalId) {
            case 1:
                verticalVal = BUS_HIRE;
                break;
            case 2:
                verticalVal = LR_STATUS;
                break;
            case 3:
                verticalVal = FULL_TRUCK;
                break;
            case 0:
            default:
                verticalVal = BUS_BOOKING;
        }
        return verticalVal;
    }

    public static String getVerticalName(Vertical vertical) {
        String verticalName;
        switch (vertical) {
            case BUS_HIRE:
                verticalName = "Bus Hire";
                break;
            case LR_STATUS:
                verticalName = "LR Status";
                break;
            case FULL_TRUCK:
                verticalName = "Full Truck";
                break;
            case BUS_BOOKING:
            default:
                verticalName = "Bus Booking";
        }
        return verticalName;
    }

    /**
     * Each call builds a new fragment instance, and LR_STATUS opens the cargo search screen.
     */
    public static Fragment getVerticalFragment(Vertical vertical) {
        Fragment fragment;
        switch (vertical) {
            case BUS_BOOKING:
                fragment = SearchFragment.newInstance();
                break;
            case BUS_HIRE:
                fragment = BusHireSearchFragment.newInstance();
                break;
            case LR_STATUS:
                fragment = CargoSearchFragment.newInstance();
                break;
            case FULL_TRUCK:
                fragment = FullTruckSearchFragment.newInstance();
                break;
            default:
                fragment = SearchFragment.newInstance();
        }
        return fragment;
    }
}

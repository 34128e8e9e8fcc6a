/*
 * LR status lookup screen: tapping the track button sends the typed LR number and an agent id
 * through Form's API helper. It then writes the reply's "status" string into the status view, or
 * passes the second callback's value to that same view.
 */
package com.microapps.cargo.ui.cargosearch;

import android.view.View;
import android.widget.TextView;
import com.fendadex.microid.corebase.*;
import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.microapps.R;

/** Cargo LR status search for the agent id under "AgentId" (this app's agent when none). */
public class CargoSearchFragment extends ViewStateFragment {

  public static CargoSearchFragment newInstance() {
    return new CargoSearchFragment();
  }

  @Override protected int getContentLayout() {
    return R.layout.fragment_cargo_search;
  }

  @Override protected void initViews() {
    View view = getView();
    TextView status = view.findViewById(R.id.cargo_tv_status);
    // With no arguments bundle the agent id is CompanyAgentId.STA; a bundle without "AgentId"
    // gives 0, Bundle.getInt's default.
    int agentId = getArguments() == null ? CompanyAgentId.STA : getArguments().getInt("AgentId");
    view.findViewById(R.id.cargo_btn_track).setOnClickListener(v -> Form.call(Form.api(getContext())
        .lrStatus(Form.val(view.findViewById(R.id.cargo_et_lr_number)), agentId),
        o -> status.setText(o.get("status").getAsString()), status::setText));
  }
}

package com.microapps.cargo.ui.cargosearch;

import android.view.View;
import android.widget.TextView;

import com.fendadex.microid.coreapi.ApiCallback;
import com.fendadex.microid.coreapi.ApiService;
import com.fendadex.microid.corebase.ViewStateFragment;
import com.fendadex.microid.corecommon.constants.CompanyAgentId;
import com.fendadex.microid.coreui.form.Form;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.google.gson.JsonObject;

import javax.inject.Inject;

/** Cargo LR status search for the agent id under "AgentId" (this app's agent when none). */
public class CargoSearchFragment extends ViewStateFragment {
  @Inject ApiService api;

  public static CargoSearchFragment newInstance() {
    return new CargoSearchFragment();
  }

  @Override protected int getContentLayout() {
    return R.layout.fragment_cargo_search;
  }

  @Override protected void initDependencies() {
    App.get(getContext()).getComponent().inject(this);
  }

  @Override protected void initViews() {
    View view = getView();
    TextView status = view.findViewById(R.id.cargo_tv_status);
    int agentId = getArguments() == null ? CompanyAgentId.STA : getArguments().getInt("AgentId");
    view.findViewById(R.id.cargo_btn_track).setOnClickListener(v ->
        api.lrStatus(Form.val(view.findViewById(R.id.cargo_et_lr_number)), agentId).enqueue(new ApiCallback<JsonObject>() {
          @Override public void onSuccess(JsonObject o) {
            status.setText(o.get("status").getAsString());
          }

          @Override public void onError(String message) {
            status.setText(message);
          }
        }));
  }
}

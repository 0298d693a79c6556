/*
 * Shows two timestamps from the Career in the fragment arguments, its last update time and its
 * cached time, each formatted in the device locale.
 */
package com.lorvonor.d3showcase.android;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.model.Career;

import java.util.Date;

public class CareerProgressFragment extends Fragment {
  /** Shows when the given Career was last updated and last retrieved. */
  private void bindTimestamps(Career career, View layout) {
    TextView lastUpdatedView = (TextView) layout.findViewById(R.id.last_updated);
    Date lastUpdated = new Date(career.getLastUpdated() * 1000L);
    lastUpdatedView.setText("" + lastUpdated.toLocaleString());

    // Convert from seconds to milliseconds
    TextView lastRetrievedView = (TextView) layout.findViewById(R.id.last_retrieved);
    Date lastRetrieved = new Date(career.getCachedTime() * 1000L);
    lastRetrievedView.setText("" + lastRetrieved.toLocaleString());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View layout = inflater.inflate(R.layout.fragment_career_progress, container, false);
    // The caller must put the Career under "CAREER" in the arguments, since bindTimestamps
    // dereferences it without a check.
    Career career = (Career) getArguments().getSerializable("CAREER");
    bindTimestamps(career, layout);
    return layout;
  }
}

/*
 * Shows the calculator layout and adds no behavior beyond that.
 */
package com.lorvonor.d3showcase.android;

import android.app.Activity;
import android.os.Bundle;

import com.lorvonor.d3showcase.R;

public class ActivityCalculator extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator);
		
	}

}

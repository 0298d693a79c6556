/*
 * A Button that, after the layout attributes are applied, always sets the themed selector
 * background and the near-white text colour, replacing any XML values for both.
 */
package com.lorvonor.d3showcase.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.lorvonor.d3showcase.R;

public class DiabloButton extends Button {

	public DiabloButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundResource(R.drawable.selector_btn_d3);
		setTextColor(getResources().getColor(R.color.presque_blanc));
	}

}

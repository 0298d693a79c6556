package com.lorvonor.d3showcase.android;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.lorvonor.d3showcase.R;

/**
 * Settings: the language the web API calls use, kept as "prefLanguage" in the default
 * preferences.
 */
public class ActivitySettings extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}

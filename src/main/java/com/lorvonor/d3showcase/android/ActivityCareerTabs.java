/*
 * Forwards its realm and battle-tag extras to ActivityCareerSwipe as an ACTION_MAIN intent, then
 * finishes, so it never shows a screen of its own.
 */
package com.lorvonor.d3showcase.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCareerTabs extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    Intent intent = getIntent();

	    Intent intentLoadCareer = new Intent(ActivityCareerTabs.this, ActivityCareerSwipe.class);
		intentLoadCareer.putExtra("REALM", intent.getStringExtra("REALM"));
		intentLoadCareer.putExtra("BTNAME", intent.getStringExtra("BTNAME"));
		intentLoadCareer.putExtra("BTCODE", intent.getStringExtra("BTCODE"));
		// A missing FROMSHORTCUT extra defaults to true, which locks the target's drawer closed.
		intentLoadCareer.putExtra("FROMSHORTCUT", intent.getBooleanExtra("FROMSHORTCUT", true));
		// ActivityCareerSwipe reads the account extras only for ACTION_MAIN.
		intentLoadCareer.setAction(Intent.ACTION_MAIN);
		startActivity(intentLoadCareer);
		finish();
	    
	}
}

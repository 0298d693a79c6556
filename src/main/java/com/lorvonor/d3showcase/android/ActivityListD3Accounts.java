/*
 * Checks whether any cached content files are missing and, if so, marks a download as wanted in
 * the "AppPref" preferences. It then shows up to three dialogs: a download prompt, a warning that
 * appears until acknowledged, and a reminder shown every time. Finally it places an
 * AccountsFragment in the content area. The dialog buttons write their choices back to the same
 * preferences, so later launches skip what was settled. The back key needs a second press within
 * two seconds to reach the default handling.
 */
package com.lorvonor.d3showcase.android;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.Toast;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.data.CachedImage;

@SuppressLint("NewApi")
public class ActivityListD3Accounts extends AppCompatActivity {
	
	/**
	 * Time in milliseconds of the last back press that showed the quit toast; starting at 0 makes
	 * the first press always show the toast.
	 */
	long lastBackPressTime = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        final SharedPreferences pref = getSharedPreferences("AppPref", MODE_PRIVATE);
        // The editor is captured by the dialog listeners below, which commit through it when a
        // button is tapped.
        final SharedPreferences.Editor edit = pref.edit();
		
		// Check if need to download content
		if( CachedImage.hasMissingFiles(this) )
			edit.putBoolean("AskForDownload", true).commit();

		// Defaults to true, so a fresh install asks; missing files set it back to true even after
		// an earlier OK or Cancel. The neutral "ask later" button writes nothing, so the prompt
		// returns on the next onCreate.
		if( pref.getBoolean("AskForDownload", true) ) {
			new AlertDialog.Builder(this)
			.setTitle(R.string.lbl_title_addfile)
			.setMessage(R.string.lbl_download_addfile)
			.setPositiveButton(R.string.lbl_ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					CachedImage.downloadMissing(ActivityListD3Accounts.this);
					edit.putBoolean("AskForDownload", false).commit();
				}
			})
			.setNegativeButton(R.string.lbl_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					edit.putBoolean("AskForDownload", false).commit();
				}
			})
			.setNeutralButton(	R.string.lbl_asklater, null)
			.show();
		}
		
		// Only the "understood" button clears this flag; closing the dialog any other way leaves
		// it set, so the warning returns.
		if( pref.getBoolean("Warning", true) ) {
			new AlertDialog.Builder(this)
			.setTitle(R.string.lbl_title_warning)
			.setMessage(R.string.lbl_speech_warning)
			.setPositiveButton(R.string.lbl_understood, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					edit.putBoolean("Warning", false).commit();
				}
			}).show();
		}

		// Shown on every run of onCreate, with no preference check.
		new AlertDialog.Builder(this)
		.setTitle(R.string.lbl_title_reminder)
		.setMessage(R.string.lbl_speech_reminder)
		.setPositiveButton(R.string.lbl_ok, null)
		.show();

        FragmentManager fm = getSupportFragmentManager();
        // Reusing a fragment already attached to the content area keeps a recreated activity from
        // stacking a second AccountsFragment.
        Fragment fragment = fm.findFragmentById(android.R.id.content);
        if (fragment == null) {
            fragment = new AccountsFragment();
            fm.beginTransaction().add(android.R.id.content, fragment).commit();
        }
		
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		//Intercept the back
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Ignores auto-repeat events from a held key, so holding back cannot both show the
			// toast and quit.
			if (event.getRepeatCount() == 0) {
				long currentTime = System.currentTimeMillis();
				// Example: a press at t=10000 shows the toast and is consumed; a press at 11500 is
				// 1500 ms later, so it falls through to super and leaves; a press at 13000 instead
				// would be 3000 ms later and show the toast again.
				if(currentTime-lastBackPressTime>2000) {
					lastBackPressTime = currentTime;
					Toast.makeText(ActivityListD3Accounts.this, getString(R.string.confirm_quit), Toast.LENGTH_SHORT).show();
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);

	}
	
}

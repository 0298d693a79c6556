/*
 * Shows the about screen: an image that flips between activated and deactivated on each tap, a
 * toast for each tap, and a line with the app name and installed version. One tap counter drives
 * both the image state and the toast text. Every twelfth tap also plays one of five raw sounds,
 * picked at random, through a player that releases itself when playback ends.
 */
package com.lorvonor.d3showcase.android;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.data.Logger;

import java.util.Random;

public class ActivityAbout extends Activity {

	final int[] mooSounds = {  R.raw.moo_neutral1,                    
			R.raw.moo_neutral2,
			R.raw.moo_neutral3,
			R.raw.moo_neutral4,
			R.raw.moo_neutral5
	};


	final int mooInterval = 12;
	final int perfectInterval = 27;
	int clickCount = 0;
	
	ImageView gemView;
	
	Random random = new Random();
	
	private void playRandomMoo() {
		int f = random.nextInt(mooSounds.length);
		Logger.debug("playRandomMoo", f+"="+mooSounds[f]);

        // A new player is made on each call, so it is not yet playing and the start branch runs;
        // the completion listener below resets and releases it.
        MediaPlayer mp = MediaPlayer.create(this, mooSounds[f]);
		if (!mp.isPlaying()) {
            mp.start();
		} else {
            mp.stop();
		}
		
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.reset();  
	            mp.release();
			}
		});
	}
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_chat);

		gemView = (ImageView) findViewById(R.id.chat_gem);
		gemView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				clickCount ++;
				
				String message;
				if (clickCount % 2 == 0) {
					message = getString(R.string.gem_deactivated);
					gemView.setImageResource(R.drawable.chatgem_deactivated);
				} else {
					message = getString(R.string.gem_activated);
					gemView.setImageResource(R.drawable.chatgem_activated);
				}
				// These checks run in order, so later ones overwrite the message: tap 12 shows the
				// moo text and tap 27 the perfect text, while tap 108, a multiple of both, plays a
				// sound but shows the perfect text.
				if (clickCount % mooInterval == 0) {
					message = getString(R.string.gem_mooo);
					playRandomMoo();
				}
				if (clickCount % perfectInterval == 0) {
					message = getString(R.string.gem_perfect);
				}
				Toast.makeText(ActivityAbout.this, message, Toast.LENGTH_LONG).show();
			}
		});

		
		try {
			// If the package lookup fails, the stack trace is printed and the version view keeps
			// the text its layout gives it.
			PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(),0);
			TextView version = (TextView) findViewById(R.id.version);
			version.setText(getString(R.string.app_name) + " - Version " + packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

}

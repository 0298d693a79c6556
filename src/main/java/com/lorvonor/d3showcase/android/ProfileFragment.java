/*
 * Shows a career's profile, passed as a serialized "CAREER" argument. Its seasonal profiles are
 * sorted by season id into a spinner, and each selection rebinds the layout to that profile.
 * Binding writes paragon and kill counters and builds a time-played image for each class by
 * painting a coloured fill over a grey image up to a height fraction. It also swaps the act boss
 * icons according to completion.
 */
package com.lorvonor.d3showcase.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.SeasonalProfile;
import com.lorvonor.d3showcase.data.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ProfileFragment extends Fragment {

	Career career;
	
	/**
	 * scaledRatio is the fraction of the height filled from the bottom. Example: h=200 and ratio
	 * 0.25 give 50, so fill rows 150–199 are drawn at y=150 over the grey image. The fill must be
	 * at least w×h and the ratio at most 1; otherwise the crop lies outside the fill and
	 * Bitmap.createBitmap throws.
	 */
	private Bitmap blendBitmaps(int id1, int id2, float scaledRatio) {
		Bitmap radarLabels = BitmapFactory.decodeResource(getResources(), id1);
		Bitmap radarFills = BitmapFactory.decodeResource(getResources(), id2);

	    int w = radarLabels.getWidth(), h = radarLabels.getHeight();
	    // Crop ratio
	    int croppedRadarHeight = (int) (h * scaledRatio);
	    // The result copies the grey image's size and config, so both drawables are expected to
	    // match in size.
	    Bitmap bmOverlay = Bitmap.createBitmap(w, h, radarLabels.getConfig());
	    Canvas canvas = new Canvas(bmOverlay);
	    canvas.drawBitmap(radarLabels, 0, 0, null);
	    // A zero or negative height would make createBitmap throw, so ratios that round to 0 rows
	    // show only the grey image.
	    if( croppedRadarHeight > 0 )
	    	canvas.drawBitmap(Bitmap.createBitmap(radarFills, 0, h-croppedRadarHeight, w, croppedRadarHeight), 0, h-croppedRadarHeight, null);
	    return bmOverlay;
	}

	/**
	 * Called with the fragment's root view on every spinner selection, overwriting each counter
	 * and image from the given profile.
	 */
	private void bindProfile(View v, SeasonalProfile sp) {
		
		((TextView)v.findViewById(R.id.paragon_lvl)).setText(""+sp.getParagonLevel());
		((TextView)v.findViewById(R.id.paragon_hardcore_lvl)).setText(""+sp.getParagonLevelHardcore());
		((TextView)v.findViewById(R.id.killed_monsters)).setText(""+sp.getMonsters());
		((TextView)v.findViewById(R.id.killed_elites)).setText(""+sp.getElites());
		((TextView)v.findViewById(R.id.killed_hardcore_monsters)).setText(""+sp.getHardcoreMonsters());
		
   		((TextView)v.findViewById(R.id.highest_hardcore_level)).setText(""+sp.getHighestHardcoreLevel());

   		((ImageView)v.findViewById(R.id.timeplayed_barbarian)).setImageBitmap(
				blendBitmaps(R.drawable.timeplayed_barbarian_grey,
						R.drawable.timeplayed_barbarian_color,
						sp.getTimePlayedBarbarian()));
   		((ImageView)v.findViewById(R.id.timeplayed_crusader)).setImageBitmap(
				blendBitmaps(R.drawable.timeplayed_crusader_grey,
						R.drawable.timeplayed_crusader_color,
						sp.getTimePlayedCrusader()));
   		((ImageView)v.findViewById(R.id.timeplayed_demonhunter)).setImageBitmap(
				blendBitmaps(R.drawable.timeplayed_demonhunter_grey,
						R.drawable.timeplayed_demonhunter_color,
						sp.getTimePlayedDemonHunter()));
   		((ImageView)v.findViewById(R.id.timeplayed_monk)).setImageBitmap(
				blendBitmaps(R.drawable.timeplayed_monk_grey,
						R.drawable.timeplayed_monk_color,
						sp.getTimePlayedMonk()));
   		((ImageView)v.findViewById(R.id.timeplayed_necromancer)).setImageBitmap(
				blendBitmaps(R.drawable.timeplayed_necromancer_grey,
						R.drawable.timeplayed_necromancer_color,
						sp.getTimePlayedNecromancer()));
   		((ImageView)v.findViewById(R.id.timeplayed_witchdoctor)).setImageBitmap(
				blendBitmaps(R.drawable.timeplayed_witchdoctor_grey,
						R.drawable.timeplayed_witchdoctor_color,
						sp.getTimePlayedWitchDoctor()));
   		((ImageView)v.findViewById(R.id.timeplayed_wizard)).setImageBitmap(
				blendBitmaps(R.drawable.timeplayed_wizard_grey,
						R.drawable.timeplayed_wizard_color,
						sp.getTimePlayedWizard()));
		
   		// Progression can be null, in which case the act icons keep whatever they last showed.
   		if( sp.getProgression() != null ) {	
			if(sp.getProgression().isAct1Completed())
				((ImageView)v.findViewById(R.id.boss_act1)).setImageResource(R.drawable.boss_act1_true);
			else
				((ImageView)v.findViewById(R.id.boss_act1)).setImageResource(R.drawable.boss_act1_false);
			if(sp.getProgression().isAct2Completed())
				((ImageView)v.findViewById(R.id.boss_act2)).setImageResource(R.drawable.boss_act2_true);
			else
				((ImageView)v.findViewById(R.id.boss_act2)).setImageResource(R.drawable.boss_act2_false);
			if(sp.getProgression().isAct3Completed())
				((ImageView)v.findViewById(R.id.boss_act3)).setImageResource(R.drawable.boss_act3_true);
			else
				((ImageView)v.findViewById(R.id.boss_act3)).setImageResource(R.drawable.boss_act3_false);
			if(sp.getProgression().isAct4Completed())
				((ImageView)v.findViewById(R.id.boss_act4)).setImageResource(R.drawable.boss_act4_true);
			else
				((ImageView)v.findViewById(R.id.boss_act4)).setImageResource(R.drawable.boss_act4_false);
			if(sp.getProgression().isAct5Completed())
				((ImageView)v.findViewById(R.id.boss_act5)).setImageResource(R.drawable.boss_act5_true);
			else
				((ImageView)v.findViewById(R.id.boss_act5)).setImageResource(R.drawable.boss_act5_false);
   		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.activity1_profile, container, false);

		career = (Career) getArguments().getSerializable("CAREER");

		Logger.log("ActivityCareer", "onCreate");
		
		// Spinner element
		Spinner spinnerSeason = (Spinner) rootView.findViewById(R.id.spinnerSeason);

       	// Sorted by ascending season id, so ids 0, 12 and 3 appear in the spinner as 0, 3, 12.
       	ArrayList<SeasonalProfile> profilesSeason = career.getAllSeasonalProfiles();
    	Collections.sort(profilesSeason, new Comparator<SeasonalProfile>() {
    		@Override
    		public int compare(SeasonalProfile a, SeasonalProfile b) {
    			return Integer.compare(a.getSeasonId(), b.getSeasonId());
    		}
    	});
		
		// Each row shows the SeasonalProfile's toString text in text1.
		ArrayAdapter<SeasonalProfile> seasonAdapter = new ArrayAdapter<SeasonalProfile>(
				getActivity(), R.layout.spinner_item, R.id.text1, profilesSeason);
		
		spinnerSeason.setAdapter(seasonAdapter);

		// Spinner also reports its initial selection, which is what first binds the profile at
		// position 0.
		spinnerSeason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				Logger.log("SPINNER", parent.getSelectedItem().toString());
				// The selected item is the SeasonalProfile at that position in the sorted list.
				SeasonalProfile sp = (SeasonalProfile) parent.getSelectedItem();
				
				bindProfile(rootView, sp);
			}
		});
		
		return rootView;
	}

}

/*
 * Fills a hero's progress screen from the serialized Hero in its "HERO" argument. onCreateView
 * inflates the layout and hands hero and view to bindProgress, which sets season, rift, elite and
 * time fields. Then, act by act, it swaps in a boss image for the completed or uncompleted state
 * and highlights the text view for each completed quest.
 */
package com.lorvonor.d3showcase.android;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.ClassResources;
import com.lorvonor.d3showcase.model.CampaignDetailledProgress;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.Quest;

import java.util.Date;

public class ProgressFragment extends Fragment{

	private void bindProgress(Hero hero,View view){
		       
		    CampaignDetailledProgress progress=hero.getProgress();
		    
		    TextView tv=(TextView)view.findViewById(R.id.season_created);
			// A season number of zero or less shows the no-season label; 3 shows the season label
			// followed by " 3".
			tv.setText(hero.getSeasonCreated()>0 ? getString(R.string.lbl_season)+" "+hero.getSeasonCreated() : getString(R.string.lbl_no_season));
			
			tv=(TextView)view.findViewById(R.id.hero_highest_solo_rift_completed);
			tv.setText(hero.getHighestSoloRiftCompleted()+"");
			
			tv=(TextView)view.findViewById(R.id.elites_killed);
			tv.setText(hero.getElites()+"");
			
			tv=(TextView)view.findViewById(R.id.last_updated);
			// The timestamps are in seconds and Date wants milliseconds; the L suffix makes the
			// product a long, so 1,000,000 seconds becomes 1,000,000,000 ms without int overflow.
			tv.setText(new Date(hero.getLastUpdated() * 1000L).toLocaleString()+"");
			
			tv=(TextView)view.findViewById(R.id.last_retrieved);
			tv.setText(new Date(hero.getCachedTime() * 1000L).toLocaleString() +"");
		
			ImageView iv=(ImageView)view.findViewById(R.id.boss_act1);
			iv.setImageResource(progress.isAct1Completed() ? R.drawable.boss_act1_true : R.drawable.boss_act1_false);

			// Each completed quest's slug is turned into a view id through
			// ClassResources.getClassIcon, and that text view is recolored; this repeats for all
			// five acts.
			for(Quest q:progress.getAct1CompletedQuests()){
				tv=(TextView)view.findViewById(ClassResources.getClassIcon(q.getSlug()));
				tv.setTextColor(getResources().getColor(R.color.font_attrib_name));
			}
			
			iv=(ImageView)view.findViewById(R.id.boss_act2);
			iv.setImageResource(progress.isAct2Completed() ? R.drawable.boss_act2_true : R.drawable.boss_act2_false);

			for(Quest q:progress.getAct2CompletedQuests()){
				tv=(TextView)view.findViewById(ClassResources.getClassIcon(q.getSlug()));
				tv.setTextColor(getResources().getColor(R.color.font_attrib_name));
			}
			
			iv=(ImageView)view.findViewById(R.id.boss_act3);
			iv.setImageResource(progress.isAct3Completed() ? R.drawable.boss_act3_true : R.drawable.boss_act3_false);

			for(Quest q:progress.getAct3CompletedQuests()){
				tv=(TextView)view.findViewById(ClassResources.getClassIcon(q.getSlug()));
				tv.setTextColor(getResources().getColor(R.color.font_attrib_name));
			}
			
			iv=(ImageView)view.findViewById(R.id.boss_act4);
			iv.setImageResource(progress.isAct4Completed() ? R.drawable.boss_act4_true : R.drawable.boss_act4_false);

			for(Quest q:progress.getAct4CompletedQuests()){
				tv=(TextView)view.findViewById(ClassResources.getClassIcon(q.getSlug()));
				tv.setTextColor(getResources().getColor(R.color.font_attrib_name));
			}
			
			iv=(ImageView)view.findViewById(R.id.boss_act5);
			iv.setImageResource(progress.isAct5Completed() ? R.drawable.boss_act5_true : R.drawable.boss_act5_false);

			for(Quest q:progress.getAct5CompletedQuests()){
				tv=(TextView)view.findViewById(ClassResources.getClassIcon(q.getSlug()));
				tv.setTextColor(getResources().getColor(R.color.font_attrib_name));
			}
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_hero_progress, container, false);
		
		Bundle args = getArguments();
        Hero hero = new Hero();
		// The Bundle must hold a serialized Hero under "HERO"; without it, the log call and
		// bindProgress throw.
		hero = (Hero) args.getSerializable("HERO");	
		Logger.log("DisplayProgress",hero.getName());
        
		bindProgress(hero,rootView);
			
		return rootView;
	}
	
}

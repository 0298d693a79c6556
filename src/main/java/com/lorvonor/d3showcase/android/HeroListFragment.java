/*
 * Lists the heroes of one career, which arrives serialized under the "CAREER" argument. An inner
 * adapter builds each row from the career's hero previews by position. Each row shows an update
 * bullet when the hero is newer than the same hero in ApplicationGlobal.previousCareer, a bold
 * name for the last hero played, and a class/level line coloured for paragon and hardcore. Tapping
 * a row starts ActivityHeroSwipe with the account and hero identifiers as extras.
 */
package com.lorvonor.d3showcase.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.HeroPreview;
import com.lorvonor.d3showcase.data.DateLabelFormatter;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.StringResources;

import java.util.ArrayList;

public class HeroListFragment extends ListFragment {

	/**
	 * Set in onCreateView; both the adapter and the click handler read it afterwards.
	 */
	Career career;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.activity1_heroes, container, false);
		
    	// The argument bundle must hold a Career under "CAREER"; this line does not check for
    	// null.
    	career = (Career) getArguments().getSerializable("CAREER");
        
        Logger.log("DisplayHeroPreviews", career.getSummary());
		
        ListView listView = (ListView) rootView.findViewById(android.R.id.list);
		
        // The adapter receives the list, but getView and onListItemClick fetch previews by
        // position from career itself, so the two must stay in the same order.
        listView.setAdapter(new HeroPreviewAdapter(getActivity(), career.getHeroPreviews()));
        // Shown instead of the list when the career has no hero previews.
        listView.setEmptyView( rootView.findViewById(android.R.id.empty) );

        return rootView;
    }
	
	/**
	 * A non-static inner class, because getView calls the fragment's getString and getResources.
	 */
	class HeroPreviewAdapter extends ArrayAdapter<HeroPreview> {
		private Context context;
		HeroPreviewAdapter(Context context, ArrayList<HeroPreview> previews) {
			super(context, R.layout.row_hero_preview, previews);
			this.context = context;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			// Inflates only when no recycled row is offered; otherwise the old row is rebound in
			// full.
			if (row == null) {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row = inflater.inflate(R.layout.row_hero_preview, parent, false);
			}

			HeroPreview preview = career.getHeroPreviewAt(position);
			int heroId = preview.getId();

			HeroPreview previousPreview = null;
			// previousCareer is reached through the application object because it is shared
			// process-wide rather than passed in arguments.
			ApplicationGlobal appGlobal = (ApplicationGlobal)(context.getApplicationContext());
			if( appGlobal.previousCareer == null )
				previousPreview = null;
			else
				previousPreview = appGlobal.previousCareer.getHeroPreviewById(heroId);

			// The holder is cached on the row's tag so a recycled row skips the lookups it covers;
			// the alert and seasonal icons are still found on every bind.
			HeroViewHolder viewHolder = (HeroViewHolder)row.getTag();
			if (viewHolder == null) {
				viewHolder = new HeroViewHolder(row);
				row.setTag(viewHolder);
			}

			// Alternates backgrounds: positions 0, 2, 4 use fond_pair and 1, 3, 5 use fond_impair.
			row.setBackgroundResource( position % 2 == 0 ? R.color.fond_pair : R.color.fond_impair );

			// With no earlier snapshot for this hero, the bullet is hidden.
			if( previousPreview != null ) {

				ImageView alertBullet = (ImageView) row.findViewById(R.id.alert);

				// The comparison is strict, so a hero whose timestamp equals the earlier snapshot
				// gets no bullet.
				if( preview.getLastUpdated() > previousPreview.getLastUpdated() )
					alertBullet.setVisibility(View.VISIBLE );
				else
					alertBullet.setVisibility(View.GONE );

			} else
				row.findViewById(R.id.alert).setVisibility(View.GONE);

			String heroName = preview.getName();
			viewHolder.nameView.setText(heroName );

			ImageView seasonal = (ImageView) row.findViewById(R.id.seasonal);
			if (preview.isSeasonal())
				seasonal.setVisibility(View.VISIBLE);
			else
				seasonal.setVisibility(View.GONE);

			// Both branches set a typeface, because a recycled row may still be bold from another
			// hero.
			if (heroId == career.getLastHeroPlayed())
				viewHolder.nameView.setTypeface(null, Typeface.BOLD);
			else
				viewHolder.nameView.setTypeface(null, Typeface.NORMAL);

			int portraitId = ItemResources.getPortraitIcon(preview.getClassId(), preview.getGenderName());

			viewHolder.imageView.setImageResource(portraitId);

			int levelTitleID = StringResources.getSetNameResource(preview.getClassId(), preview.getGenderName());
			String levelTitle = getString(levelTitleID) + " " + getString(R.string.lbl_level) + " " + preview.getLevel();
			String eliteTitle = "";
			String hardcoreTitle = "";

			// The career picks the paragon level for the hero's seasonal and hardcore combination;
			// it is printed in parentheses only when above 0.
			int eliteLevel = career.getParagonLevel(preview.isSeasonal(), preview.isHardcore(), preview.getParagonLevel());
			if( eliteLevel > 0 ) {
				eliteTitle = " (" + eliteLevel + ")";
			}

			// Hardcore preview
			if (preview.isHardcore()) {
				hardcoreTitle += " - " + getString(R.string.lbl_hardcore);
				if (preview.isDead()) {
					hardcoreTitle += " (" + getString(R.string.lbl_dead) + ")";
				}
			}

			// Span offsets follow the concatenation: if levelTitle has 18 characters and
			// eliteTitle is " (850)" with 6, the paragon colour covers 18–24 and red starts at 24
			// and runs to the end.
			SpannableString levelTitleSpan = new SpannableString(levelTitle+eliteTitle+hardcoreTitle);
			if( eliteTitle != "" )
				levelTitleSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_paragon)),
						levelTitle.length(), levelTitle.length() + eliteTitle.length(), 0);
			if( hardcoreTitle != "" )
				levelTitleSpan.setSpan(new ForegroundColorSpan(Color.RED),
						levelTitle.length() + eliteTitle.length(), levelTitle.length() + eliteTitle.length() + hardcoreTitle.length(), 0);

			viewHolder.classLevelView.setText(levelTitleSpan, TextView.BufferType.SPANNABLE);
			
			// Date de MAJ

			DateLabelFormatter dlf = new DateLabelFormatter(getString(R.string.yesterday), getString(R.string.today), getString(R.string.tomorrow));
			String updatedDate = dlf.formatTimestamp(preview.getLastUpdated());
			
			viewHolder.lastUpdatedView.setText(getString(R.string.lbl_last_updated)+" "+updatedDate);

			return row;
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		Logger.log("ITEMCLICK", "position="+position);
		// Identifies the hero by realm, BattleTag name and code, and hero id. FALLEN false marks
		// it as coming from the preview list, and POSITN carries the tapped row index.
		Intent intent = new Intent().setClass(getActivity(), ActivityHeroSwipe.class);
		intent.putExtra("REALM", career.getAccount().getRealm());
		intent.putExtra("BTNAME", career.getAccount().getBattleTagName());
		intent.putExtra("BTCODE", career.getAccount().getBattleTagCode());
		intent.putExtra("HEROID", career.getHeroPreviewAt(position).getId());
		intent.putExtra("LASTUPD", career.getHeroPreviewAt(position).getLastUpdated());
		intent.putExtra("FALLEN", false);
		intent.putExtra("POSITN", position);
		startActivity(intent);
	}
}

/*
 * Lists the fallen heroes of the Career passed in the fragment arguments, one styled row per hero,
 * and opens ActivityHeroSwipe for the tapped hero. The adapter is built over
 * career.getFallenHeroes(), while both row binding and the click handler look up each hero by
 * position through career.getFallenHero. When the career has no fallen-hero list, no adapter is
 * attached and the list's empty view shows instead.
 */
package com.lorvonor.d3showcase.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.lorvonor.d3showcase.data.DateLabelFormatter;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.FallenHero;

import java.util.ArrayList;

public class FallenHeroesFragment extends ListFragment {
    Career career;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.activity1_fallenheroes, container, false);
        career = (Career)getArguments().getSerializable("CAREER");
        Logger.log("DisplayFallenPreviews", career.getBattleTag());

        ListView listView = (ListView)layout.findViewById(android.R.id.list);
        if (career.getFallenHeroes() != null) {
            FallenHeroAdapter adapter = new FallenHeroAdapter(getActivity(), career.getFallenHeroes());
            listView.setAdapter(adapter);
        }
        // The empty view is set whether or not an adapter was attached, so a missing or empty list
        // displays it.
        listView.setEmptyView(layout.findViewById(android.R.id.empty));

        return layout;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Logger.log("ITEMCLICK", "position=" + position);

        // The extras identify the account and the hero; FALLEN marks the hero as fallen and POSITN
        // passes the tapped row index.
        Intent intent = new Intent().setClass(getActivity(), ActivityHeroSwipe.class);
        intent.putExtra("REALM", career.getAccount().getRealm());
        intent.putExtra("BTNAME", career.getAccount().getBattleTagName());
        intent.putExtra("BTCODE", career.getAccount().getBattleTagCode());
        intent.putExtra("HEROID", career.getFallenHero(position).getId());
        intent.putExtra("LASTUPD", career.getFallenHero(position).getLastUpdated());
        intent.putExtra("FALLEN", true);
        intent.putExtra("POSITN", position);

        startActivity(intent);
    }

    class FallenHeroAdapter extends ArrayAdapter<FallenHero> {
        private Context context;

        FallenHeroAdapter(Context context, ArrayList<FallenHero> careers) {
            super(context, R.layout.row_hero_preview, careers);
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when no recycled view is given; the holder is then created on first
            // use and stored as the view's tag.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.row_hero_preview, parent, false);
            }
            FallenHero hero = career.getFallenHero(position);
            HeroViewHolder viewHolder = (HeroViewHolder)convertView.getTag();
            if (viewHolder == null) {
                viewHolder = new HeroViewHolder(convertView);
                convertView.setTag(viewHolder);
            }

            // Rows alternate backgrounds: even positions use fond_pair and odd positions use
            // fond_impair.
            convertView.setBackgroundResource(position % 2 == 0 ? R.color.fond_pair : R.color.fond_impair);
            String heroName = hero.getName();
            viewHolder.nameView.setText(heroName);

            // Looked up on every bind instead of being held in the view holder.
            ImageView seasonalIcon = (ImageView) convertView.findViewById(R.id.seasonal);
            if (hero.isSeasonal()) {
                seasonalIcon.setVisibility(View.VISIBLE);
            } else {
                seasonalIcon.setVisibility(View.GONE);
            }

            int idIcon = ItemResources.getPortraitIcon(hero.getClassId(), hero.getGenderName());
            viewHolder.imageView.setImageResource(idIcon);

            int resHeroClass = StringResources.getSetNameResource(hero.getClassId(), hero.getGenderName());
            String heroClass = getString(resHeroClass);
            String classLevel = heroClass + " " + getString(R.string.lbl_level) + " " + hero.getLevel();

            // The paragon suffix is added only for paragon levels above 0, for example " (250)".
            String paraLevel = "";
            if (hero.getParagonLevel() > 0) {
                paraLevel = " (" + hero.getParagonLevel() + ")";
            }

            String hardcore = "";
            if (hero.isHardcore()) {
                hardcore = " - " + getString(R.string.lbl_hardcore);
                // Death is noted only for hardcore heroes.
                if (hero.isDead()) {
                    hardcore += " (" + getString(R.string.lbl_dead) + ")";
                }
            }

            // Span offsets follow the order of concatenation: if classLevel has 18 characters and
            // paraLevel is " (250)", the paragon color covers 18 to 24 and the red hardcore text
            // starts at 24.
            SpannableString spanRTF = new SpannableString(classLevel + paraLevel + hardcore);
            if (paraLevel != "") {
                spanRTF.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.font_paragon)), classLevel.length(), classLevel.length() + paraLevel.length(), 0);
            }
            if (hardcore != "") {
                spanRTF.setSpan(new ForegroundColorSpan(Color.RED), classLevel.length() + paraLevel.length(), classLevel.length() + paraLevel.length() + hardcore.length(), 0);
            }
            viewHolder.classLevelView.setText(spanRTF, TextView.BufferType.SPANNABLE);

            // A new formatter is made for every row, given the localized yesterday, today and
            // tomorrow strings.
            DateLabelFormatter dlf = new DateLabelFormatter(getString(R.string.yesterday), getString(R.string.today), getString(R.string.tomorrow));
            String lastPlayed = dlf.formatTimestamp(hero.getTime());
            // The hero's time is shown under the death-time label.
            viewHolder.lastUpdatedView.setText(getString(R.string.lbl_death_time) + " " + lastPlayed);

            return convertView;
        }
    }
}

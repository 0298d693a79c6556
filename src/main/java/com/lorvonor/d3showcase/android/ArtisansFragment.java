/*
 * Shows a career's artisans in a sectioned list: a softcore label, three artisans and optionally a
 * cube, then the same layout for hardcore. The season spinner chooses between the non-seasonal and
 * seasonal getters of the Career passed in the arguments. Each selection rebuilds the items and
 * itemTypes lists and a fresh ArtisanAdapter over them. Only cube rows are enabled, so a click
 * opens ActivityCubeSwipe with a mode built from the cube's section and the season. When that
 * activity returns, the application's careerAddon is saved and the list is redrawn.
 */
package com.lorvonor.d3showcase.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.dao.CareerAddonDao;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.model.Artisan;
import com.lorvonor.d3showcase.model.ArtisanCube;
import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.CareerAddon;

import java.util.ArrayList;

public class ArtisansFragment extends Fragment {
    /**
     * Request code for ActivityCubeSwipe; onActivityResult acts only on results that carry this
     * value.
     */
    private int requestCode = 12;
    Activity activity;
    private Career career;
    /**
     * Parallel lists owned by the fragment and filled through ArtisanAdapter: itemTypes.get(i) is
     * the view type of items.get(i), where 0 is an artisan, 1 a cube and 2 a label.
     */
    private ArrayList<Object> items = null;
    private ArrayList<Integer> itemTypes = null;
    /**
     * Set only in populateList, so onActivityResult relies on a list having been built before a
     * result arrives.
     */
    ArtisanAdapter adapter;
    /**
     * Holds 4 or 8 once the spinner has reported a selection, and is ORed into mode.
     */
    private int season = 0;
    /**
     * Bit flags sent to ActivityCubeSwipe: 1 or 2 picks the softcore or hardcore cube, plus the
     * season value 4 or 8.
     */
    private int mode;

    /**
     * Each of the four getters returns blacksmith, jeweler and mystic in that order, which keeps
     * each section's row order fixed.
     */
    private ArrayList<Artisan> getNoSeasonSoftcoreArtisans() {
        ArrayList<Artisan> artisans = new ArrayList<Artisan>();

        artisans.add(career.getBlacksmith());
        artisans.add(career.getJeweler());
        artisans.add(career.getMystic());

        return artisans;
    }

    private ArrayList<Artisan> getNoSeasonHardcoreArtisans() {
        ArrayList<Artisan> artisans = new ArrayList<Artisan>();

        artisans.add(career.getBlacksmithHardcore());
        artisans.add(career.getJewelerHardcore());
        artisans.add(career.getMysticHardcore());

        return artisans;
    }

    private ArrayList<Artisan> getSeasonSoftcoreArtisans() {
        ArrayList<Artisan> artisans = new ArrayList<Artisan>();

        artisans.add(career.getBlacksmithSeason());
        artisans.add(career.getJewelerSeason());
        artisans.add(career.getMysticSeason());

        return artisans;
    }

    private ArrayList<Artisan> getSeasonHardcoreArtisans() {
        ArrayList<Artisan> artisans = new ArrayList<Artisan>();

        artisans.add(career.getBlacksmithSeasonHardcore());
        artisans.add(career.getJewelerSeasonHardcore());
        artisans.add(career.getMysticSeasonHardcore());

        return artisans;
    }

    private void populateList(View layout, int season) {
        // The lists must be fresh before the adapter is made, because its add methods append to
        // these fields; rebuilding them also drops the rows of the previous selection.
        items = new ArrayList<Object>();
        itemTypes = new ArrayList<Integer>();

        adapter = new ArtisanAdapter();

        ApplicationGlobal application = (ApplicationGlobal)activity.getApplication();
        LabelItem labelSoftcore = new LabelItem();
        labelSoftcore.text = getString(R.string.lbl_softcore);
        labelSoftcore.textColor = R.color.blanc;
        adapter.addLabel(labelSoftcore);
        // Any value other than 4 takes the seasonal artisans and cubes.
        if (season == 4) {
            for (Artisan artisan : getNoSeasonSoftcoreArtisans()) {
                adapter.addArtisan(artisan);
            }
            // Cube rows are appended only while CareerAddon.cubeMergeEnabled is set.
            if (CareerAddon.cubeMergeEnabled) {
                adapter.addCube(application.getSoftcoreCube());
            }
        } else {
            for (Artisan artisan : getSeasonSoftcoreArtisans()) {
                adapter.addArtisan(artisan);
            }
            if (CareerAddon.cubeMergeEnabled) {
                adapter.addCube(application.getSeasonalSoftcoreCube());
            }
        }

        LabelItem labelHardcore = new LabelItem();
        labelHardcore.text = getString(R.string.lbl_hardcore);
        labelHardcore.textColor = R.color.rouge;
        adapter.addLabel(labelHardcore);
        if (season == 4) {
            for (Artisan artisan : getNoSeasonHardcoreArtisans()) {
                adapter.addArtisan(artisan);
            }
            if (CareerAddon.cubeMergeEnabled) {
                adapter.addCube(application.getHardcoreCube());
            }
        } else {
            for (Artisan artisan : getSeasonHardcoreArtisans()) {
                adapter.addArtisan(artisan);
            }
            if (CareerAddon.cubeMergeEnabled) {
                adapter.addCube(application.getSeasonalHardcoreCube());
            }
        }

        // Setting the new adapter replaces the list from any earlier spinner selection.
        ListView listView = (ListView)layout.findViewById(android.R.id.list);
        listView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        career = (Career)getArguments().getSerializable("CAREER");
        activity = getActivity();

        Logger.log("ActivityArtisans", "onCreate");
        final View layout = inflater.inflate(R.layout.activity1_artisans, container, false);

        String[] dropdownItems = {getString(R.string.lbl_no_season), getString(R.string.lbl_season)};
        Spinner spinner = (Spinner)layout.findViewById(R.id.spinnerSeason);
        // This local ArrayAdapter shadows the adapter field, which stays the artisan list adapter.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, R.layout.spinner_item, R.id.text1, dropdownItems);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Logger.log("SPINNER", parent.getSelectedItem().toString());
                // 4 selects the non-seasonal artisans, 8 the seasonal ones
                season = ((String) parent.getSelectedItem()).equals(getString(R.string.lbl_no_season)) ? 4 : 8;
                // The layout captured here is the one this call inflated, so each rebuild targets
                // the visible list.
                populateList(layout, season);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ListView listView = (ListView)layout.findViewById(android.R.id.list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Logger.log("ITEMCLICK", "position=" + position);

                Intent intent = new Intent(activity, ActivityCubeSwipe.class);
                // Rows 4 and 9 hold the softcore and hardcore cubes
                if (position == 4) {
                    // Example: the softcore cube with no season gives 1 | 4 = 5, and the hardcore
                    // cube in a season gives 2 | 8 = 10.
                    mode = 1 | season;
                } else if (position == 9) {
                    mode = 2 | season;
                }
                // isEnabled limits clicks to cube rows, so this is reached only for a cube.
                intent.putExtra("mode", mode);
                startActivityForResult(intent, requestCode);
            }
        });

        return layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The requestCode parameter shadows the field, hence the this. qualifier; the field holds
        // 12.
        if (requestCode == this.requestCode) {
            CareerAddonDao dao = new CareerAddonDao(activity);
            ApplicationGlobal application = (ApplicationGlobal)activity.getApplicationContext();
            // Saves the application's careerAddon for any result with this request code, whatever
            // the resultCode.
            dao.save(application.careerAddon);

            // Redraws the rows so that the cube counts reflect the current cube objects.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Caches a row's child views in its tag; label rows fill in only title.
     */
    class ArtisanViewHolder {
        TextView title = null;
        TextView level = null;
        ImageView icon = null;
        LinearLayout progressContainer = null;
    }

    class ArtisanAdapter extends BaseAdapter {
        public void addLabel(LabelItem label) {
            items.add(label);
            itemTypes.add(2);
        }

        public void addArtisan(Artisan artisan) {
            items.add(artisan);
            itemTypes.add(0);
        }

        public void addCube(ArtisanCube cube) {
            items.add(cube);
            itemTypes.add(1);
        }

        @Override
        public int getViewTypeCount() {
            // Must cover the three type values 0, 1 and 2, so that ListView passes only a row of
            // the matching type as convertView.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            return itemTypes.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Only cube rows are clickable; label and artisan rows ignore taps.
            return getItemViewType(position) == 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int viewType = getItemViewType(position);
            View view = convertView;
            ArtisanViewHolder holder;

            // A new row gets a holder stored as its tag, and a recycled row reuses it;
            // getItemViewType ensures the recycled row has the same type.
            if (convertView == null) {
                LayoutInflater inflater = activity.getLayoutInflater();
                holder = new ArtisanViewHolder();

                switch (viewType) {
                    // Cube and artisan rows share row_artisan, so both get title, level, progress
                    // and icon views.
                    case 1: // Cube
                    case 0: // Artisan
                        view = inflater.inflate(R.layout.row_artisan, null);
                        holder.title = (TextView)view.findViewById(R.id.tv_artisan);
                        holder.level = (TextView)view.findViewById(R.id.tv_level);
                        holder.progressContainer = (LinearLayout)view.findViewById(R.id.ll_progress);
                        holder.icon = (ImageView)view.findViewById(R.id.iv_artisan);
                        break;
                    case 2: // Label
                        view = inflater.inflate(R.layout.row_separator, null);
                        holder.title = (TextView)view.findViewById(R.id.title);
                        break;
                }

                view.setTag(holder);
            } else {
                holder = (ArtisanViewHolder)view.getTag();
            }

            // Default icon for any row with no data to show.
            int iconId = R.drawable.career_artisan_locked;
            switch (viewType) {
                case 1: // Cube
                    ArtisanCube cube = (ArtisanCube)getItem(position);
                    // A cube row is also drawn when its cube is null but the row before it, the
                    // mystic artisan, exists; its counts then read 0/0/0.
                    if (cube != null || getItem(position - 1) != null) {
                        String slug = "cube";
                        iconId = ItemResources.getCareerArtisanIcon(slug);
                        Logger.log("Resource", "slug=" + slug + " int=" + iconId);
                        int title = StringResources.getNameResource(slug);
                        // getNameResource returns 0 when no string matches, so the raw slug is
                        // shown instead.
                        if (title == 0) {
                            holder.title.setText(slug);
                        } else {
                            holder.title.setText(getString(title));
                        }
                        if (cube == null) {
                            holder.level.setText("0/0/0");
                        } else {
                            // Counts read weapons/armors/jewelry, for example 3/5/1.
                            holder.level.setText(cube.countTransmutedWeapons() + "/" + cube.countTransmutedArmors() + "/" + cube.countTransmutedJewelry());
                        }
                    } else {
                        holder.title.setText("");
                        holder.level.setText("");
                    }
                    break;
                case 2: // Label
                    LabelItem label = (LabelItem)getItem(position);
                    holder.title.setText(label.text);
                    holder.title.setTextColor(getResources().getColor(label.textColor));
                    // Separator rows have no icon view, so returning here avoids calling
                    // setImageResource on a null holder.icon.
                    return view;
                case 0: // Artisan
                    Artisan artisan = (Artisan)getItem(position);
                    // An artisan that is null or at level 0 shows as a blank row with the locked
                    // icon.
                    if (artisan != null && artisan.getLevel() > 0) {
                        String slug = artisan.getSlug();
                        iconId = ItemResources.getCareerArtisanIcon(slug);
                        int title = StringResources.getNameResource(slug);
                        if (title == 0) {
                            holder.title.setText(slug);
                        } else {
                            holder.title.setText(getString(title));
                        }

                        holder.level.setText(getString(R.string.artisan_level) + " " + artisan.getLevel());

                        // Clearing first keeps a recycled row from stacking its previous artisan's
                        // bars.
                        holder.progressContainer.removeAllViews();
                        // Bars are drawn only when some progress exists: stepCurrent 2 with
                        // stepMax 5 gives 2 full bars then 3 empty ones, while stepCurrent 0 gives
                        // none.
                        if (artisan.getStepCurrent() > 0) {
                            for (int i = 0; i < artisan.getStepCurrent(); i++) {
                                activity.getLayoutInflater().inflate(R.layout.progress_full, holder.progressContainer);
                            }
                            for (int i = artisan.getStepCurrent(); i < artisan.getStepMax(); i++) {
                                activity.getLayoutInflater().inflate(R.layout.progress_empty, holder.progressContainer);
                            }
                        }
                    } else {
                        holder.title.setText("");
                        holder.level.setText("");
                        holder.progressContainer.removeAllViews();
                    }
                    break;
            }

            holder.icon.setImageResource(iconId);

            return view;
        }
    }

    /**
     * Section header row; textColor holds a color resource id that getView resolves.
     */
    class LabelItem {
        String text;
        int background = R.color.noir;
        int textColor = R.color.blanc;
    }
}

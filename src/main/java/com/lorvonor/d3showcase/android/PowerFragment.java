/*
 * Shows the items of one artisan-cube power in a grid, lets the user toggle each item's transmuted
 * flag by tapping it, and keeps a selected/total counter in step. onCreateView picks the power
 * from the fragment arguments, copies its item list into the adapter's list and wires the click
 * handler. applyFilter hands a query to the adapter's filter, which rebuilds that list from the
 * full list and recounts. The full list, the shown list, the count and the counter view are fields
 * shared by the click handler and the filter.
 */
package com.lorvonor.d3showcase.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.model.CubePower;
import com.lorvonor.d3showcase.model.CubedItem;
import com.lorvonor.d3showcase.data.FontResources;
import com.lorvonor.d3showcase.data.CatalogItem;
import com.lorvonor.d3showcase.data.StringResources;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class PowerFragment extends Fragment {
    ApplicationGlobal app;

    ArrayList<CubedItem> allItems;
    /**
     * List shown in the grid and backing the adapter; each filter pass refills it from allItems.
     */
    ArrayList<CubedItem> items;
    CubeAdapter adapter = null;
    TextView totalView;
    /**
     * Number of transmuted items in items. Counted when the view is created; the click handler
     * adjusts it and each filter pass recounts it.
     */
    int selectedCount;

    String query = "";

    public PowerFragment() {
    }

    private int countSelected(ArrayList<CubedItem> items) {
        int count = 0;
        for (CubedItem item : items) {
            if (item.isTransmuted()) {
                count++;
            }
        }
        return count;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        app = (ApplicationGlobal) getActivity().getApplicationContext();

        CubePower p = null;
        Bundle args = getArguments();

        // The fragment must be created with arguments holding an int mode and a power slot name,
        // which select the cube and the power within it.
        int i = args.getInt("mode");
        String powerName = args.getString("power");
        p = app.getArtisanCube(i).getPowerBySlot(powerName);

        View rootView = inflater.inflate(
                R.layout.fragment_power, container, false);

        totalView = (TextView) rootView.findViewById(R.id.tv_items_total);
        TextView version = (TextView) rootView.findViewById(R.id.tv_items_version);
        version.setText(getString(R.string.lbl_item_version) + " " + p.getVersion());

        allItems = p.getItems();
        // items can be null
        if (allItems != null) {
            // Copy rather than share: the filter clears and refills items through the adapter, and
            // allItems must survive that. With a null list nothing here runs, so the grid gets no
            // adapter and applyFilter does nothing.
            items = new ArrayList<CubedItem>(allItems);
            selectedCount = countSelected(items);
            // Counter reads selected/total, e.g. 3 transmuted of 10 shows 3/10.
            totalView.setText(selectedCount + "/" + items.size());
            GridView gridview = (GridView) rootView.findViewById(R.id.gridview);

            adapter = new CubeAdapter(items);
            gridview.setAdapter(adapter);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    // position indexes items, the adapter's current list, so after filtering it
                    // refers to the filtered row.
                    CubedItem item = items.get(position);
                    item.setTransmuted(!item.isTransmuted());
                    adapter.notifyDataSetChanged();

                    // Adjusts the count by one instead of recounting: tapping an untransmuted item
                    // at 3/10 flips it and shows 4/10; tapping it again gives 3/10.
                    selectedCount = (item.isTransmuted()) ? selectedCount + 1 : selectedCount - 1;
                    totalView.setText(selectedCount + "/" + items.size());

                }
            });
        }

        return rootView;
    }

    /**
     * A no-op until onCreateView has built the adapter, and whenever the power had no item list.
     */
    public void applyFilter(String query) {
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }
    }

    private class CubeAdapter extends ArrayAdapter<CubedItem> implements Filterable {

        /**
         * Colors are resolved once per adapter; these initializers call getResources, so the
         * fragment must be attached when the adapter is built.
         */
        private final Resources resources = getResources();
        private final int orangeColor = resources.getColor(R.color.orange);
        private final int greyColor = resources.getColor(R.color.gris);

        private final int barbarianColor = resources.getColor(FontResources.getClassFont("barbarian"));
        private final int crusaderColor = resources.getColor(FontResources.getClassFont("crusader"));
        private final int demonHunterColor = resources.getColor(FontResources.getClassFont("demon-hunter"));
        private final int monkColor = resources.getColor(FontResources.getClassFont("monk"));
        private final int witchDoctorColor = resources.getColor(FontResources.getClassFont("witch-doctor"));
        private final int wizardColor = resources.getColor(FontResources.getClassFont("wizard"));

        Filter filter;

        CubeAdapter(ArrayList<CubedItem> powers) {
            super(getActivity(), R.layout.row_cube, powers);
        }

        /**
         * Matches the name ignoring case against six class names; any other name gives 0, which as
         * a color int is fully transparent.
         */
        int colorFor(String className) {
            if (className.equalsIgnoreCase("barbarian")) {
                return barbarianColor;
            }
            if (className.equalsIgnoreCase("crusader")) {
                return crusaderColor;
            }
            if (className.equalsIgnoreCase("demon-hunter")) {
                return demonHunterColor;
            }
            if (className.equalsIgnoreCase("monk")) {
                return monkColor;
            }
            if (className.equalsIgnoreCase("witch-doctor")) {
                return witchDoctorColor;
            }
            if (className.equalsIgnoreCase("wizard")) {
                return wizardColor;
            }
            return 0;
        }

        @Override
        public Filter getFilter() {
            // Built lazily and reused, so every applyFilter call goes through the same CubeFilter.
            if (filter == null) {
                filter = new CubeFilter();
            }
            return filter;
        }


        // bind the data to the view with viewholder
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View row = convertView;

            if (convertView == null) {

                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);

                row = inflater.inflate(R.layout.row_cube, parent, false);
            }

            //ViewHolder
            ItemViewHolder holder = (ItemViewHolder) row.getTag();
            // A recycled row already carries its holder as tag; a fresh row gets a new holder, so
            // its view lookups happen once per row view.
            if (holder == null) {
                holder = new ItemViewHolder(row);
                row.setTag(holder);
            }

            CubedItem item = this.getItem(position);
            holder.nameView.setText(item.getLocaleName());

            CatalogItem dbItem = CatalogItem.findByName(item.getSlug());

            String restrict = "";
            String singleHero = dbItem.getSingleHero();
            // Only class-bound items get a label, the class's male set-name string colored by
            // colorFor; otherwise the text is set empty.
            if (singleHero != null) {
                restrict = getString(StringResources.getSetNameResource(singleHero, "male"));
                holder.restrictView.setTextColor(colorFor(singleHero));
            }
            holder.restrictView.setText(restrict);

            // Both branches set text color and background, so a recycled row does not keep the
            // previous item's look.
            if (item.isTransmuted()) {
                holder.nameView.setTextColor(orangeColor);
                row.findViewById(R.id.layout).setBackgroundResource(R.drawable.cube_bg_orange);
            } else {
                holder.nameView.setTextColor(greyColor);
                row.findViewById(R.id.layout).setBackgroundResource(R.drawable.cube_bg_grey);
            }

            return row;

        }

        private class CubeFilter extends Filter {

            /**
             * Runs off the UI thread: a null or empty query passes allItems through; otherwise
             * keeps, in order, each item of allItems whose catalog entry isAllowedFor the query.
             */
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String cs = (constraint == null) ? "" : constraint.toString();
                FilterResults results = new FilterResults();

                ArrayList<CubedItem> newItemList;
                if (constraint != null && constraint.length() != 0) {
                    newItemList = new ArrayList<CubedItem>();
                    for (CubedItem i : allItems) {
                        CatalogItem dbItem = CatalogItem.findByName(i.getSlug());
                        if (dbItem.isAllowedFor(cs))
                            newItemList.add(i);
                    }

                    results.values = newItemList;

                } else {
                    results.values = allItems;
                    newItemList = allItems;
                }

                results.count = newItemList.size();
                return results;

            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                if (results != null) {
                    // Back on the UI thread, ArrayAdapter's clear and addAll edit the list it was
                    // built with, items, so items now holds just the matching rows.
                    CubeAdapter.this.clear();
                    CubeAdapter.this.addAll((ArrayList<CubedItem>) results.values);
                    CubeAdapter.this.notifyDataSetChanged();

                    // Recounts rather than adjusts, since the shown set changed wholesale; e.g.
                    // filtering 10 items down to 4, one of them transmuted, shows 1/4.
                    selectedCount = countSelected(items);
                    totalView.setText(selectedCount + "/" + items.size());

                }
            }

        }
    }
}

/*
 * Shows every cached item for one equipment slot next to the hero who owns it, and opens an item's
 * detail screen when a row is tapped. The activity reads the slot from its launch intent and hosts
 * a single list fragment. That fragment starts a background task that loads the items from the
 * item cache, sorts main-hand weapons by minimum damage, and looks up each owner's hero in the
 * hero cache. The task fills two lists, items and heroes, with the same indexing, and the row
 * adapter reads both by position.
 */
package com.lorvonor.d3showcase.android;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.dao.HeroCache;
import com.lorvonor.d3showcase.dao.IconLoader;
import com.lorvonor.d3showcase.dao.ItemCache;
import com.lorvonor.d3showcase.data.FontResources;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.Item;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActivityCompareItems extends FragmentActivity {
    /**
     * Slot key taken from the "SLOT" extra; the fragment's loading task reads it through the host
     * activity, which is why the field is public.
     */
    public String slot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        slot = intent.getStringExtra("SLOT");

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(android.R.id.content);

        // On recreation the fragment manager restores the earlier fragment into
        // android.R.id.content, so a new one is added only on first launch; adding it every time
        // would stack two lists.
        if (fragment == null) {
            fragment = new CompareFragment();
            fm.beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    /**
     * List of the cached items of the selected slot, each with the hero wearing it.
     */
    @SuppressLint("ValidFragment")
    public static class CompareFragment extends ListFragment {

        /**
         * Parallel lists filled by LoadItemsTask: heroes.get(i) belongs to items.get(i) and may be
         * null, which the adapter shows as a blank owner line.
         */
        ArrayList<Item> items;
        ArrayList<Hero> heroes;


        public CompareFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.activity_items, container, false);
            // A new load starts each time the view is created, so the cache is read again whenever
            // the fragment rebuilds its view.
            new LoadItemsTask(this).execute();
            return view;
        }

        @Override
        public void onListItemClick(ListView listView, View v, int position, long id) {
            Intent intent = new Intent(getActivity(), ActivityDetailItem.class);
            // The position indexes items directly because the adapter wraps this same list in the
            // same order.
            Item item = items.get(position);
            intent.putExtra("TOOLTIP", item.getToolTipParams());
            intent.putExtra("REALM", item.getAccount().getRealm());
            intent.putExtra("OWNER", item.getOwner());
            intent.putExtra("SLOT", item.getSlot());
            startActivity(intent);
        }

        private class LoadItemsTask extends AsyncTask<Void, Void, Void> {

            ProgressDialog progressDialog;
            ListFragment fragment;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is not cancelable, so the screen stays blocked until showItems has
                // installed the adapter and dismissed it.
                progressDialog = new ProgressDialog(fragment.getActivity());
                progressDialog.setCancelable(false);
                progressDialog.setMessage(getString(R.string.loading_cached_item));
                progressDialog.show();
            }

            public LoadItemsTask(CompareFragment fragment) {
                this.fragment = fragment;
            }

            /**
             * Runs on the worker thread through doInBackground and only assigns the fragment's
             * fields; all view work waits for showItems on the UI thread.
             */
            protected Void loadItems(Void... params) {
                String slot = ((ActivityCompareItems) fragment.getActivity()).slot;
                items = ItemCache.loadItemsBySuffix(fragment.getActivity(), slot);

                // Only main-hand items are reordered, using MinDamageComparator; other slots keep
                // the order the cache returned.
                if (slot.equals("mainHand")) {
                    Collections.sort(items, new Item.MinDamageComparator());
                }

                // Built after sorting so each hero lands at the same index as its item. The
                // numeric hero id becomes a string by concatenation, e.g. 12345 gives "12345".
                heroes = new ArrayList<>();

                HeroCache heroCache = new HeroCache(fragment.getActivity());

                for (Item item : items) {
                    heroes.add(heroCache.getHero(item.getAccount().getRealm(), item.getAccount().getBattleTagName(),
                            item.getAccount().getBattleTagCode(), "" + item.getHeroId()));
                }

                return null;
            }

            /**
             * Called from onPostExecute on the UI thread; the adapter wraps the items list itself,
             * so rows follow the sorted order.
             */
            protected void showItems(Void result) {
                super.onPostExecute(result);
                fragment.setListAdapter(new CompareItemAdapter(fragment.getActivity(), items));
                progressDialog.cancel();
            }

            @Override
            protected Void doInBackground(Void... params) {

                loadItems(params);
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                showItems(result);
            }


        }


        public class CompareItemAdapter extends ArrayAdapter<Item> {
            private Context context;

            public CompareItemAdapter(Context context, List<Item> items) {
                super(context, R.layout.row_account, items);
                this.context = context;
            }

            /**
             * Rows are recycled through a DetailViewHolder kept in the view tag, and every field
             * is set again on each call so a reused row never keeps the previous item's icon, DPS
             * or owner.
             */
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Item item = getItem(position);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                DetailViewHolder viewHolder = null;

                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.row_item_compare, null);
                    viewHolder = new DetailViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (DetailViewHolder) convertView.getTag();
                }

                String iconName = item.getIcon();

                int resId = ItemResources.getItemBackground(item.getDisplayColor());
                viewHolder.imageView.setBackgroundResource(resId);
                // The placeholder is set first so a recycled row never shows the old icon while
                // IconLoader fetches the new one; it stays when the item has no icon name.
                viewHolder.imageView.setImageResource(R.drawable.d3);
                if (iconName != null) {
                    IconLoader.loadItemIcon(iconName, viewHolder.imageView);
                }

                boolean dpsVisible = false;
                if (item.hasDps()) {
                    // Thousands separators are stripped before parsing and one decimal is kept:
                    // "1,234.56" parses to 1234.56 and formats as "1234.6", using the default
                    // locale's decimal mark.
                    String dpsLabel = new DecimalFormat("####.0").format(Double.parseDouble(item.getDps().replace(",", ""))) + "";
                    viewHolder.setDps(dpsLabel);
                    dpsVisible = true;
                }

                // Called on every row so a recycled row that showed DPS hides it when the new item
                // has none.
                viewHolder.setDpsVisible(dpsVisible);

                // Uses the same index as the item because LoadItemsTask filled both lists in one
                // pass.
                Hero hero = heroes.get(position);
                String className = "";
                if (hero != null) {
                    viewHolder.setFullName(item.getAccount().getName() + " - " + hero.getName());
                    resId = StringResources.getSetNameResource(hero.getClassId(), hero.getGenderName());
                    className = getString(resId) + " " + getString(R.string.lbl_level) + " " + hero.getLevel();

                    String slot = item.getOwner();
                    // When the owner is anything other than "hero", the owner's label is appended,
                    // e.g. class name, level label and 70 followed by " (" + owner label + ")".
                    if (slot != null && !slot.equals("hero")) {
                        int labelRes = StringResources.getLabel(slot);
                        className += " (" + getString(labelRes) + ")";
                    }
                } else {
                    viewHolder.setFullName("");
                }

                viewHolder.setClassLevel(className);


                viewHolder.setItemName(item.getName());

                resId = FontResources.getItemFont(item.getDisplayColor());
                viewHolder.itemNameView.setTextColor(getResources().getColor(resId));

                // Joins the type name and the required level, e.g. type "Sword" and level 70 give
                // "Sword (" + level label + " 70)".
                String comment = item.getTypeName() + " (" + getString(R.string.lbl_level) + " " + item.getRequiredLevel() + ")";
                viewHolder.setItemType(comment);

                return convertView;
            }
        }
    }
}

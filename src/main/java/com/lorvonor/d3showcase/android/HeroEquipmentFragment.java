package com.lorvonor.d3showcase.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.dao.IconLoader;
import com.lorvonor.d3showcase.data.FontResources;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.PaperdollRegion;
import com.lorvonor.d3showcase.data.ResourceNames;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.Item;
import com.lorvonor.d3showcase.model.ItemPreview;

import java.util.List;

/**
 * Shows the items equipped by the hero passed under "HERO" as a list drawn over the paperdoll
 * image for the hero's class and gender. Tapping a row opens the full item in the detail screen.
 */
public class HeroEquipmentFragment extends ListFragment
{
    Hero hero;

    /**
     * Holds the application's previousHero, copied in onAttach. It may be null, in which case no
     * row shows the change alert.
     */
    Hero appGlobal;

    /**
     * Create the view and layout of the fragment, as well as the content (list
     * of items).
     */
    @Override
    public View onCreateView(
        final LayoutInflater inflater,
        final ViewGroup container,
        final Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_hero_equipment, container, false);

        // Retrieve the Hero object from the arguments bundle
        hero = (Hero)getArguments().getSerializable("HERO");
        // The arguments must hold a Hero under "HERO". Otherwise hero is null and this call throws
        // before any view is returned.
        Logger.log("DisplayEquipment", hero.getName());

        // Display the corresponding background image (paperdoll) for this hero
        Bitmap bitmap = PaperdollRegion.getRegionBitmap(
            ResourceNames.equipmentKey(hero.getClassId(), hero.getGenderName()));
        if (bitmap != null)
        {
            rootView.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));
        }
        else // Placeholder as the paperdoll image could not be found
        {
            rootView.setBackgroundColor(getResources().getColor(R.color.fond_career));
        }

        // List of Items that will be displayed, they are not the full-fledged
        // Item objects, but the light version called ItemPreview
        PreviewAdapter adapter = new PreviewAdapter(getActivity(), hero.getEquippedItems());
        setListAdapter(adapter);

        return rootView;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so appGlobal is already set when the adapter builds
        // rows. The application object must be an ApplicationGlobal or this cast throws.
        appGlobal = ((ApplicationGlobal)activity.getApplicationContext()).previousHero;
    }

    /**
     * Overriding this method is the one listening for click events on elements
     * of the list.
     * 
     * @param l
     *            The ListView where the click happened.
     * @param v
     *            The view that was clicked within the ListView.
     * @param position
     *            The position of the view in the list.
     * @param id
     *            The row ID of the item that was clicked.
     */
    @Override
    public void onListItemClick(
        final ListView l,
        final View v,
        final int position,
        final long id)
    {
        // There are no header rows, so the list position is used directly as the index into the
        // same equipped list that feeds the adapter.
        ItemPreview itemPreview = hero.getEquippedItem(position);

        // Make sure that there is an item at the corresponding position
        if (itemPreview.getId() != null)
        {
            // Retrieve the actual Item object that was clicked, because we need
            // all the content, note that the ItemPreview object is a small
            // subset of the Item
            Item item = hero.getItem(itemPreview.getSlot());
            if (item != null)
            {
                // Copy the hero's account, with its realm, onto the full item
                item.setAccount(hero.getAccount());

                Intent detailIntent = new Intent(getActivity(), ActivityDetailItemNew.class);

                // The realm code comes from the hero's account.
                detailIntent.putExtra("REALM", hero.getAccount().getRealm());

                // Equipment slot of the item
                detailIntent.putExtra("SLOT", itemPreview.getSlot());

                // The item belongs to the hero
                detailIntent.putExtra("OWNER", "hero");

                // Allow comparison in the detail view
                detailIntent.putExtra("COMPARE", true);

                // The full item to display
                detailIntent.putExtra("ITEM", item);
                startActivity(detailIntent);
            }
        }
    }

    /**
     * Adapter for the list of equipped items, using ItemPreview objects.
     */
    public class PreviewAdapter extends ArrayAdapter<ItemPreview>
    {
        private Context context;

        /**
         * Constructor to instantiate a custom ArrayAdapter
         */
        public PreviewAdapter(Context context, List<ItemPreview> values)
        {
            super(context, R.layout.row_item_preview, values);
            this.context = context;
        }

        /**
         * Method that creates and returns the view at the given position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A recycled row still shows the previous row's content, so each field below is set
            // again for every position.
            View rowView = convertView;

            // reuse views
            if (rowView == null)
            {
                // Let the Inflater create the layout according to XML file
                LayoutInflater inflater = (LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                rowView = inflater.inflate(R.layout.row_item_preview, parent, false);
            }

            // Get the object corresponding to row at this position
            ItemPreview itemPreview = getItem(position);
            if (itemPreview != null)
            {
                // Load the corresponding image
                ImageView iv = (ImageView)rowView.findViewById(R.id.image);

                iv.setBackgroundResource(ItemResources.getItemBackground(itemPreview
                    .getDisplayColor()));

                // Clearing first stops a recycled row from showing the previous icon while the new
                // one loads. With no icon URL, the image stays empty.
                iv.setImageDrawable(null); // empty image

                String iconUrl = itemPreview.getIcon();
                if (iconUrl != null)
                {
                    IconLoader.loadItemIcon(iconUrl, iv);
                }

                // Set the item name in the list's row
                TextView tv_name = (TextView)rowView.findViewById(R.id.name);
                tv_name.setText(itemPreview.getName());

                // Dead heroes are never compared. The comparison is by position, so both heroes'
                // equipped lists must use the same slot order.
                if (!hero.isDead() && appGlobal != null)
                {
                    ItemPreview previousIteMPreview = appGlobal.getEquippedItem(position);
                    if (previousIteMPreview != null)
                    {
                        Logger.log(
                            position + " : " + previousIteMPreview.toString(),
                            previousIteMPreview.getSlot() + " : " + previousIteMPreview.getId());

                        // The alert is shown only when the previous hero's item at this position
                        // is not equal to the current one.
                        rowView.findViewById(R.id.alert).setVisibility(
                            previousIteMPreview.equals(itemPreview) ? View.GONE : View.VISIBLE);
                    }
                    else
                    {
                        rowView.findViewById(R.id.alert).setVisibility(View.GONE);
                    }
                }

                // Set the text color of the item name according to its color
                int fontId = FontResources.getItemFont(itemPreview.getDisplayColor());

                tv_name.setTextColor(getResources().getColor(fontId));

                // Set the item's type in the list's row
                TextView tv_type = (TextView)rowView.findViewById(R.id.type);

                int intId = StringResources.getDisplayName(itemPreview.getSlot());
                tv_type.setText(getString(intId));
            }

            return rowView;
        }
    }
}

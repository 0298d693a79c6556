/*
 * Shows the three legendary powers a hero has placed in the cube, as weapon, armor and jewelry
 * slots, from a Hero passed in the fragment's arguments under "HERO". onCreateView reads the hero,
 * inflates the layout into rootView and then calls showCubeItems, which looks up its views in that
 * root, so the inflation must come first. For each power that is present, the slot gets its name
 * and, when an icon URL exists, the icon, an active background and a tap handler that opens
 * ActivityDetailItem for that item. A slot whose power is null keeps the layout's defaults.
 */
package com.lorvonor.d3showcase.android;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.dao.IconLoader;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.ItemPreview;

public class HeroCubeFragment extends Fragment
{
    /**
     * Kept as a field so the tap handlers can read the account realm when they run, after
     * onCreateView has returned.
     */
    private Hero hero;

    /**
     * Root of the inflated layout, and the only place showCubeItems looks up slot views.
     */
    private View rootView;

    /**
     * For every item placed in the Kanai's cube, show its icon and name.
     * 
     * @param hero
     *            the parsed hero.
     */
    private void showCubeItems(Hero hero)
    {
        // The first power fills the weapon slot, the second the armor slot and the third the
        // jewelry slot. Each block below repeats the same steps with its own view ids and "SLOT"
        // value.
        final ItemPreview weapon = hero.getFirstLegendaryPower();

        if (weapon != null)
        {
            String iconUrl = weapon.getIcon();

            if (iconUrl != null)
            {
                ImageView iv = (ImageView)rootView.findViewById(R.id.iv_cube_weapon);

                // The active background is set only when there is an icon to load, so a slot
                // without an icon keeps its default background and gets no tap handler.
                iv.setBackgroundResource(R.drawable.cube_active_default);

                IconLoader.loadItemIcon(iconUrl, iv);

                iv.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent detailIntent = new Intent(getActivity(), ActivityDetailItem.class);

                        detailIntent.putExtra("REALM", HeroCubeFragment.this.hero.getAccount().getRealm());
                        // The first six characters of the tooltip parameter string are dropped
                        // before it is passed on, so the string must be at least six characters
                        // long when the tap happens.
                        detailIntent.putExtra("TOOLTIP", weapon.getToolTipParams().substring(6));
                        detailIntent.putExtra("SLOT", "cubeWeapon");
                        detailIntent.putExtra("OWNER", "hero");
                        detailIntent.putExtra("COMPARE", false);

                        startActivity(detailIntent);
                    }
                });
            }

            // The name is shown even when the icon URL is null, so a slot can have a name without
            // an icon.
            TextView tv = (TextView)rootView.findViewById(R.id.tv_cube_weapon);
            tv.setText(weapon.getName());
        }

        final ItemPreview armor = hero.getSecondLegendaryPower();

        if (armor != null)
        {
            String iconUrl = armor.getIcon();

            if (iconUrl != null)
            {
                ImageView iv = (ImageView)rootView.findViewById(R.id.iv_cube_armor);

                iv.setBackgroundResource(R.drawable.cube_active_default);

                IconLoader.loadItemIcon(iconUrl, iv);

                iv.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent detailIntent = new Intent(getActivity(), ActivityDetailItem.class);

                        detailIntent.putExtra("REALM", HeroCubeFragment.this.hero.getAccount().getRealm());
                        detailIntent.putExtra("TOOLTIP", armor.getToolTipParams().substring(6));
                        detailIntent.putExtra("SLOT", "cubeArmor");
                        detailIntent.putExtra("OWNER", "hero");
                        detailIntent.putExtra("COMPARE", false);

                        startActivity(detailIntent);
                    }
                });
            }

            TextView tv = (TextView)rootView.findViewById(R.id.tv_cube_armor);
            tv.setText(armor.getName());
        }

        final ItemPreview jewelry = hero.getThirdLegendaryPower();

        if (jewelry != null)
        {
            String iconUrl = jewelry.getIcon();

            if (iconUrl != null)
            {
                ImageView iv = (ImageView)rootView.findViewById(R.id.iv_cube_jewelry);

                iv.setBackgroundResource(R.drawable.cube_active_default);

                IconLoader.loadItemIcon(iconUrl, iv);

                iv.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent detailIntent = new Intent(getActivity(), ActivityDetailItem.class);

                        detailIntent.putExtra("REALM", HeroCubeFragment.this.hero.getAccount().getRealm());
                        detailIntent.putExtra("TOOLTIP", jewelry.getToolTipParams().substring(6));
                        detailIntent.putExtra("SLOT", "cubeJewelry");
                        detailIntent.putExtra("OWNER", "hero");
                        detailIntent.putExtra("COMPARE", false);

                        startActivity(detailIntent);
                    }
                });
            }

            TextView tv = (TextView)rootView.findViewById(R.id.tv_cube_jewelry);
            tv.setText(jewelry.getName());
        }
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState)
    {
        // The hero must have been put into the arguments bundle as a Serializable under "HERO"
        // before the fragment is shown.
        hero = (Hero)getArguments().getSerializable("HERO");
        Logger.log("DisplayCube", hero.getName());

        // rootView must be set before showCubeItems runs, because every view lookup there goes
        // through it.
        rootView = inflater.inflate(R.layout.fragment_hero_cube, null);

        showCubeItems(hero);

        return rootView;
    }
}

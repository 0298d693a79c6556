/*
 * Holds a detail layout's child views, found once from a base view, with setters that write hero
 * name, class and level, item name, type and DPS text, and a switch that shows or removes the DPS
 * view.
 */
package com.lorvonor.d3showcase.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;

public class DetailViewHolder {

    TextView fullNameView = null;
    TextView classLevelView = null;
    TextView itemNameView = null;
    TextView itemTypeView = null;
    TextView dpsView = null;
    ImageView imageView = null;

    /**
     * Any id missing from base leaves its field null, and the matching setter then throws.
     */
    DetailViewHolder(View base) {

        fullNameView = (TextView) base.findViewById(R.id.hero_fullname);
        classLevelView = (TextView) base.findViewById(R.id.hero_classlevel);
        itemNameView = (TextView) base.findViewById(R.id.item_name);
        itemTypeView = (TextView) base.findViewById(R.id.item_typelevel);
        dpsView = (TextView) base.findViewById(R.id.item_dps);
        imageView = (ImageView) base.findViewById(R.id.image);

    }

    public void setFullName(String s) {
        fullNameView.setText(s);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden DPS view takes no room in the layout.
     */
    public void setDpsVisible(boolean hasDps) {
        dpsView.setVisibility(hasDps ? View.VISIBLE : View.GONE);
    }

    public void setClassLevel(String s) {
        classLevelView.setText(s);
    }

    public void setItemName(String s) {
        itemNameView.setText(s);
    }

    public void setItemType(String s) {
        itemTypeView.setText(s);
    }

    public void setDps(String s) {
        dpsView.setText(s);
    }
}

/*
 * Caches the name, class-and-level, last-updated and image views of a hero row, found once from
 * the row's base view, so callers can fill them through the package-visible fields without
 * repeated lookups.
 */
package com.lorvonor.d3showcase.android;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;

public class HeroViewHolder {
    TextView nameView = null;
    TextView classLevelView = null;
    TextView lastUpdatedView = null;
    ImageView imageView = null;

    HeroViewHolder(View base) {

        nameView = (TextView) base.findViewById(R.id.name);
        classLevelView = (TextView) base.findViewById(R.id.class_level);
        lastUpdatedView = (TextView) base.findViewById(R.id.last_updated);
        imageView = (ImageView) base.findViewById(R.id.image);
    }

}

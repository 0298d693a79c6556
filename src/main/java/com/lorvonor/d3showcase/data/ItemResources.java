/*
 * Builds drawable names from item, hero and profile keys and looks each one up among the drawable
 * resources through getResourceId. Each method adds a fixed prefix, and class and resource names
 * lose their hyphens first.
 */
package com.lorvonor.d3showcase.data;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.AppResources.DrawableResources;

public class ItemResources extends BaseResources {

    public static int getItemBackground (String background) {
        // A null background uses the brown item background.
        if (background == null) return getResourceId(DrawableResources.class, "item_bg_brown", 0);
        return getResourceId(DrawableResources.class, "item_bg_" + background, 0);
    }

    public static int getPortraitIcon (String className, String gender) {
        String classNameFormated = className.replace("-", "");
        // For example "x-y" and "female" give portrait_xy_female.
        return getResourceId(DrawableResources.class, "portrait_" + classNameFormated + "_" + gender, 0);
    }

    public static int getResourceIcon(String resource) {
        String resourceClean = resource.replace("-","");
        return getResourceId(DrawableResources.class, "resource_" + resourceClean, 0);
    }

    public static int getFlagIcon(String data30) {
        return getResourceId(DrawableResources.class, "flag_" + data30, 0);
    }

    public static int getCareerArtisanIcon(String data30) {
        // Unlike the other lookups, this one passes the locked artisan drawable as the third
        // argument instead of 0.
        return getResourceId(DrawableResources.class, "career_artisan_" + data30, R.drawable.career_artisan_locked);
    }

    public static int getTooltipTitle(String tooltipBg) {
        return getResourceId(DrawableResources.class, "tooltip_title_" + tooltipBg, 0);
    }

    public static int getItemDamage(String slot) {
        return getResourceId(DrawableResources.class, "item_dmg_" + slot, 0);
    }

    public static int getRuneIcon(String rune) {
        return getResourceId(DrawableResources.class, "rune_" + rune, 0);
    }
}

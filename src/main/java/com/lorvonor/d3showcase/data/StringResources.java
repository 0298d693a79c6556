/*
 * Maps item slugs, set names, labels, class names and slot names to string resource ids. Each
 * method builds a key and looks it up among the text resources through getResourceId. Class names
 * lose their hyphens, while slot names swap them for underscores.
 */
package com.lorvonor.d3showcase.data;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.AppResources.TextResources;

public class StringResources extends BaseResources {

	public static int getNameResource(String itemSlug) {
		return getResourceId(TextResources.class, itemSlug, 0);
	}

	public static int getSetNameResource(String className, String setName) {
		String classNameFormated = className.replace("-", "");
		// For "x-y" and "z" the key is xy_z_name.
		return getResourceId(TextResources.class, classNameFormated + "_" + setName + "_name", 0);
	}

	public static int getItemTypeResource(String itemType, boolean isTwoHanded) {
			Logger.debug("getItemType", itemType);
			// A two-handed item always gets the fixed two-handed string, whatever its type.
			if (isTwoHanded) return R.string.twoHanded;
			return getResourceId(TextResources.class, itemType, 0);
	}

	public static int getLabel(String label) {
		return getResourceId(TextResources.class, "lbl_" + label, 0);
	}
	
	public static int getDisplayName(String name) {
		return getResourceId(TextResources.class, name, 0);
	}

	public static int getItemLabel(String label) {
		return getResourceId(TextResources.class, "item_" + label, 0);
	}

	public static int getPrimaryResource(String className) {
		String classNameFormated = className.replace("-", "");
		// For "x-y" the key is xy_primary_res, and the secondary lookup below uses
		// xy_secondary_res.
		return getResourceId(TextResources.class, classNameFormated + "_primary_res", 0);
	}

	public static int getSecondaryResource(String className) {
		String classNameFormated = className.replace("-", "");
		return getResourceId(TextResources.class, classNameFormated + "_secondary_res", 0);
	}

    public static int getSlotName(String slotName) {
        // A null slot returns 0 without a lookup, and "left-hand" becomes left_hand.
        if (slotName == null) return 0;
        return getResourceId(TextResources.class, slotName.replace("-", "_"), 0);
    }
}

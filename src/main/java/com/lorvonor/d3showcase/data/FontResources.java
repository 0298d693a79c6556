/*
 * Maps attribute, item and class style keys to ids in the color resources by prefixing font_attr_,
 * font_item_ or font_class_. Null attribute or item keys fall back to the white variant, and class
 * names lose their hyphens.
 */
package com.lorvonor.d3showcase.data;

import com.lorvonor.d3showcase.AppResources.ColorResources;

public class FontResources extends BaseResources{

	
	public static int getAttributeFont(String value) {
		if (value == null) return getResourceId(ColorResources.class, "font_attr_white", 0);
		return getResourceId(ColorResources.class, "font_attr_" + value, 0);
	}
	
	public static int getFontResource (String value) {
		return getResourceId(ColorResources.class, value, 0);
	}

	public static int getItemFont(String value) {
		if (value == null) return getResourceId(ColorResources.class, "font_item_white", 0);
		return getResourceId(ColorResources.class, "font_item_" + value, 0);
	}

	public static int getClassFont(String value) {
		String formatedClass = value.replace("-","");
		return getResourceId(ColorResources.class, "font_class_" + formatedClass, 0);
	}

}

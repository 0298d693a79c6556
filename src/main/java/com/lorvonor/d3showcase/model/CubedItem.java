/*
 * Stores one cube entry: an item slug, a display name that starts equal to the slug, and a
 * transmuted flag that starts false.
 */
package com.lorvonor.d3showcase.model;

import java.util.Comparator;

public class CubedItem extends Diablo3Web {
	private static final long serialVersionUID = -6876755890237711763L;
	private String slug;
	private String localeName;
	private boolean transmuted;
	public CubedItem(String slug) {
		this.setSlug(slug);
		this.setLocaleName(slug);
		this.setTransmuted(false);
	}
	public String getSlug() { return slug; }
	public void setSlug(String slug) { this.slug = slug; }
	public void setTransmuted(boolean transmuted) { this.transmuted = transmuted; }
	public String getLocaleName() { return localeName; }
	public void setLocaleName(String localeName) { this.localeName = localeName; }
	public boolean isTransmuted() { return transmuted; }
	
	/**
	 * Orders items by display name with String.compareTo, which is case-sensitive and throws if
	 * either name is null. It takes raw Objects, so an argument that is not a CubedItem fails with
	 * ClassCastException.
	 */
	public static class LocaleNameComparator implements Comparator {
		public int compareByLocaleName(CubedItem pther, CubedItem other) {
			return pther.getLocaleName().compareTo(other.getLocaleName());
		}
		@Override
		public int compare(Object arg0, Object arg1) {
			return compareByLocaleName((CubedItem)arg0,(CubedItem)arg1);	
		}
		
	}
}

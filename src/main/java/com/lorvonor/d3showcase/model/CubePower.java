/*
 * Groups one cube slot's CubedItem list with the catalogue version it was built from; the version
 * starts empty and the list starts null.
 */
package com.lorvonor.d3showcase.model;

import java.util.ArrayList;

public class CubePower extends Diablo3Web {
	private static final long serialVersionUID = 1455673291938914353L;
	String version = "";
	ArrayList<CubedItem> items;
	public ArrayList<CubedItem> getItems() {
		return this.items;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}
	public void setItems(ArrayList<CubedItem> items) {
		this.items = items;
	}
	
	public String getVersion() {
		return version;
	}
	/**
	 * The item list must be set before counting.
	 */
	public int countTransmuted() {
		int count = 0;
		for(CubedItem tempItem : items) {
			if (tempItem.isTransmuted()) count++;
		}
		return count;
	}
}

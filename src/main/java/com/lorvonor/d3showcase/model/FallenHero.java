/*
 * Adds killer, location and time fields to a hero; only time has a getter, and location has no
 * setter.
 */
package com.lorvonor.d3showcase.model;

public class FallenHero extends Hero{
	
	private static final long serialVersionUID = -2729656965267243763L;

	int killer;
	
	int location;
	
	long time;

	public long getTime() {
		return time;
	}
	
	public void setKiller(int killer) {
		this.killer = killer;
	}
	
	public void setTime(long time) {
		this.time = time;
	}
	

}

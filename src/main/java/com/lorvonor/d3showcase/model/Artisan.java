/*
 * Carries one artisan's slug, level and two step counters; only level and slug have setters here,
 * while stepCurrent and stepMax are only read.
 */
package com.lorvonor.d3showcase.model;

public class Artisan extends Diablo3Web {
	private static final long serialVersionUID = 5983391331759722828L;
	private int level,stepCurrent,stepMax;
	private String slug;
	
	public String getSlug() {
		return slug;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public void setSlug(String slug) {
		this.slug = slug;
	}
	public int getLevel() {
		return level;
	}
	public int getStepCurrent() {
		return stepCurrent;
	}
	public int getStepMax() {
		return stepMax;
	}
}

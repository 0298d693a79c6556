/*
 * Records, for each of the five acts, whether it has been completed, as boolean flags with setters
 * and is-getters; every flag starts false until it is set.
 */
package com.lorvonor.d3showcase.model;

public class CampaignProgress extends Diablo3Web {
	private static final long serialVersionUID = 3195312768705277864L;
	/**
	 * The acts are separate fields rather than an array, so code that walks all acts must call
	 * each accessor in turn.
	 */
	private boolean act1Completed;
	private boolean act2Completed;
	private boolean act3Completed;
	private boolean act4Completed;
	private boolean act5Completed;
	
	public void setAct1Completed(boolean act1Completed) {
		this.act1Completed = act1Completed;
	}
	public void setAct2Completed(boolean act2Completed) {
		this.act2Completed = act2Completed;
	}
	public void setAct3Completed(boolean act3Completed) {
		this.act3Completed = act3Completed;
	}
	public void setAct4Completed(boolean act4Completed) {
		this.act4Completed = act4Completed;
	}
	public void setAct5Completed(boolean act5Completed) {
		this.act5Completed = act5Completed;
	}

	public boolean isAct1Completed() {
		return act1Completed;
	}
	public boolean isAct2Completed() {
		return act2Completed;
	}
	public boolean isAct3Completed() {
		return act3Completed;
	}
	public boolean isAct4Completed() {
		return act4Completed;
	}
	public boolean isAct5Completed() {
		return act5Completed;
	}

}

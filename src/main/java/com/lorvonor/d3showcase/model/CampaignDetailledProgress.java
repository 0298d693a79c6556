/*
 * Extends the per-act completion flags with one list of completed Quest objects per act, each
 * exposed through a getter and an add method.
 */
package com.lorvonor.d3showcase.model;

import java.util.ArrayList;

public class CampaignDetailledProgress extends CampaignProgress {
	private static final long serialVersionUID = -749119028240858127L;
	/**
	 * None of the five lists is created in this class, so each must be assigned before its add
	 * method is called; adding to an unassigned list throws NullPointerException.
	 */
	public ArrayList<Quest> act1CompletedQuests;
	public ArrayList<Quest> act2CompletedQuests;
	public ArrayList<Quest> act3CompletedQuests;
	public ArrayList<Quest> act4CompletedQuests;
	public ArrayList<Quest> act5CompletedQuests;
	public ArrayList<Quest> getAct1CompletedQuests() {
		return act1CompletedQuests;
	}
	public void addAct1CompletedQuest(Quest newQuest) {
		this.act1CompletedQuests.add(newQuest);
	}
	public ArrayList<Quest> getAct2CompletedQuests() {
		return act2CompletedQuests;
	}
	public void addAct2CompletedQuest(Quest newQuest) {
		this.act2CompletedQuests.add(newQuest);
	}
	public ArrayList<Quest> getAct3CompletedQuests() {
		return act3CompletedQuests;
	}
	public void addAct3CompletedQuest(Quest newQuest) {
		this.act3CompletedQuests.add(newQuest);
	}
	public ArrayList<Quest> getAct4CompletedQuests() {
		return act4CompletedQuests;
	}
	public void addAct4CompletedQuest(Quest newQuest) {
		this.act4CompletedQuests.add(newQuest);
	}
	public ArrayList<Quest> getAct5CompletedQuests() {
		return act5CompletedQuests;
	}
	public void addAct5CompletedQuest(Quest newQuest) {
		this.act5CompletedQuests.add(newQuest);
	}
	
	
}

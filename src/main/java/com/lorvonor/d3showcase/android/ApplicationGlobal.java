/*
 * Holds the current account and career data, plus an earlier career and hero, as package-visible
 * fields that screens reach through the application context; HeroListFragment reads previousCareer
 * directly. Each getter returns null while its source (career or careerAddon) is null. The mode
 * codes 5, 6, 9 and 10 mean softcore, hardcore, seasonal softcore and seasonal hardcore in the
 * cube getter, the cube setter and the label builder alike. onCreate loads static lookup data once
 * for the process.
 */
package com.lorvonor.d3showcase.android;

import android.app.Application;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.model.ArtisanCube;
import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.CareerAddon;
import com.lorvonor.d3showcase.model.D3Account;
import com.lorvonor.d3showcase.model.FallenHero;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.HeroPreview;
import com.lorvonor.d3showcase.data.ExperienceTable;
import com.lorvonor.d3showcase.data.CatalogItem;
import com.lorvonor.d3showcase.data.PaperdollRegion;

import java.util.ArrayList;

public class ApplicationGlobal extends Application {

	D3Account account;
	Career career;
	Hero currentHero;
	/**
	 * Earlier career snapshot; HeroListFragment compares each hero's last-updated time against it
	 * to decide whether to show the update bullet.
	 */
	Career previousCareer;
	Hero previousHero;
	/**
	 * Source of the four artisan cubes; while it is null, every cube getter returns null and
	 * setArtisanCube does nothing.
	 */
	CareerAddon careerAddon;

	public HeroPreview getHeroPreview(int index) {
		if( career == null )
			return null;
		return career.getHeroPreviewAt(index);
	}

	public ArrayList<HeroPreview> getHeroPreviews() {
		if( career == null )
			return null;
		return career.getHeroPreviews();
	}

	public FallenHero getFallenHero(int index) {
		if( career == null )
			return null;
		return career.getFallenHero(index);
	}

	public ArtisanCube getHardcoreCube() {
		if( careerAddon == null )
			return null;
		return careerAddon.getCubeHardcore();
	}

	public ArtisanCube getSoftcoreCube() {
		if( careerAddon == null )
			return null;
		return careerAddon.getCube();
	}

	public ArtisanCube getSeasonalSoftcoreCube() {
		if( careerAddon == null )
			return null;
		return careerAddon.getCubeSeason();
	}

	public ArtisanCube getSeasonalHardcoreCube() {
		if( careerAddon == null )
			return null;
		return careerAddon.getCubeSeasonHardcore();
	}

	/**
	 * Maps a mode code to its cube, e.g. 9 gives the seasonal softcore cube; any other code, such
	 * as 7, gives null.
	 */
	public ArtisanCube getArtisanCube(int index) {
		if( index == 5 )
			return getSoftcoreCube();
		if( index == 6 )
			return getHardcoreCube();
		if( index == 9 )
			return getSeasonalSoftcoreCube();
		if( index == 10 )
			return getSeasonalHardcoreCube();
		return null;
	}

	/**
	 * Uses the same codes as getArtisanCube; a null careerAddon or an unknown code leaves
	 * everything unchanged.
	 */
	public void setArtisanCube(int index, ArtisanCube ac) {
		if( careerAddon == null )
			return;
		if( index == 5 )
			careerAddon.setCube(ac);
		if( index == 6 )
			careerAddon.setCubeHardcore(ac);
		if( index == 9 )
			careerAddon.setCubeSeason(ac);
		if( index == 10 )
			careerAddon.setCubeSeasonHardcore(ac);
	}

	/**
	 * Example: mode 10 yields "<hardcore> - <season>" from string resources; codes outside 5, 6, 9
	 * and 10 return null.
	 */
	public String getModeLabel(int mode) {
		if( mode == 5 )
			return getString(R.string.lbl_softcore) + " - " + getString(R.string.lbl_no_season);
		if( mode == 6 )
			return getString(R.string.lbl_hardcore) + " - " + getString(R.string.lbl_no_season);
		if( mode == 9 )
			return getString(R.string.lbl_softcore) + " - " + getString(R.string.lbl_season);
		if( mode == 10 )
			return getString(R.string.lbl_hardcore) + " - " + getString(R.string.lbl_season);
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Loads static lookup data into memory at process start, so activities and fragments can
		// use it.
		PaperdollRegion.registerAll(this);
		CatalogItem.loadAll(this);
		ExperienceTable.loadTable(this);
	}
}

/*
 * Keeps an account's cubes for four modes (standard, hardcore, seasonal and seasonal hardcore),
 * plus archives of retired seasonal and non-seasonal cubes. mergeCubes combines a standard cube
 * with its seasonal counterpart: it copies the first and turns on every item flag set in the
 * second, so the result shows what was transmuted in either. getSeasonCube and getEternalCube
 * create a fresh catalogue cube on demand, and the version getters read through them.
 */
package com.lorvonor.d3showcase.model;

import java.util.ArrayList;

public class CareerAddon extends Diablo3Web {
	private static final long serialVersionUID = -1561354589427197160L;
	private ArtisanCube cube;
	private ArtisanCube cubeHardcore;
	private ArtisanCube cubeSeason;
	private ArtisanCube cubeSeasonHardcore;
	private D3Account account;
	private String locale;
	private ArrayList<ArtisanCube> seasonArchive = new ArrayList<ArtisanCube>();
	private ArrayList<ArtisanCube> eternalArchive = new ArrayList<ArtisanCube>();
	
	public static boolean cubeMergeEnabled = true;
	
	public CareerAddon(String realm, String battleTagName,String battleTagCode, String locale) {
		super();
		this.account = new D3Account(battleTagName, battleTagCode, realm);
		this.locale = locale;		
	}
	
	public ArtisanCube getCube() { return cube;	}
	/**
	 * Returns null only when both cubes are null; a single present cube is copied, so the caller
	 * never receives either argument itself. Example: if item 4 is untransmuted in cube1 and
	 * transmuted in cube2, the result's item 4 is transmuted.
	 */
	protected ArtisanCube mergeCubes(ArtisanCube cube1, ArtisanCube cube2) {
		if (cube1 == null && cube2 == null) {
			return null;
		} else if (cube1 == null) {
			return new ArtisanCube(cube2);
		} else if (cube2 == null) {
			return new ArtisanCube(cube1);
		} else {
			// Working on a copy of cube1 keeps the stored cube unchanged; cube1 must have all
			// three powers with item lists, because the loops write into them.
			ArtisanCube newCube = new ArtisanCube(cube1);
			
			ArrayList<CubedItem> cube1Weapons = newCube.getWeaponsItems();
			ArrayList<CubedItem> cube2Weapons = cube2.getWeaponsItems();
			if (cube2Weapons != null) {
				// Items are paired by position, so cube1 needs at least as many items as cube2 in
				// each list; flags are only ever set here, never cleared.
				for(int i=0;i<cube2Weapons.size(); i++) {
					if (cube2Weapons.get(i).isTransmuted()) { cube1Weapons.get(i).setTransmuted(true); }				
				}
			}
			
			ArrayList<CubedItem> cube1Armors = newCube.getArmorsItems();
			ArrayList<CubedItem> cube2Armors = cube2.getArmorsItems();
			if (cube2Armors != null) {
				for(int i=0;i<cube2Armors.size(); i++) {
					if (cube2Armors.get(i).isTransmuted()) { cube1Armors.get(i).setTransmuted(true); }				
				}
			}
			
			ArrayList<CubedItem> cube1Jewelry = newCube.getJewelryItems();
			ArrayList<CubedItem> cube2Jewelry = cube2.getJewelryItems();
			if (cube2Jewelry != null) {
				for(int i=0;i<cube2Jewelry.size(); i++) {
					if (cube2Jewelry.get(i).isTransmuted()) { cube1Jewelry.get(i).setTransmuted(true); }				
				}
			}
			
			return newCube;
		}
	}
	
	public void setCube(ArtisanCube cube) { this.cube = cube; }
	public ArtisanCube getCubeHardcore() { return cubeHardcore; }
	public void setCubeHardcore(ArtisanCube cube) { this.cubeHardcore = cube; }
	public ArtisanCube getCubeSeason() { return cubeSeason; }
	public void setCubeSeason(ArtisanCube cube) { this.cubeSeason = cube; }
	public ArtisanCube getCubeSeasonHardcore() { return cubeSeasonHardcore; }
	public void setCubeSeasonHardcore(ArtisanCube cube) { this.cubeSeasonHardcore = cube; }

	public D3Account getAccount() {
		return account;
	}

	public String getLocale() {
		return locale;
	}
	
	public String getCubeCountsText() {
		return getCube()!=null ? getCube().getCountsText(): "0/0/0";
	}
	public String getHardcoreCubeCountsText() {
		return getCubeHardcore()!=null ? getCubeHardcore().getCountsText(): "0/0/0";
	}
	
	/**
	 * Builds a new merged cube on every call, so changes to the result do not reach the stored
	 * cubes.
	 */
	public ArtisanCube getMergedCube() {
		return mergeCubes(this.getCube(),this.getCubeSeason());
	}
	public ArtisanCube getMergedHardcoreCube() {
		return mergeCubes(this.getCubeHardcore(),this.getCubeSeasonHardcore());
	}

	/**
	 * The current seasonal cube, created empty when there is none yet.
	 */
	public ArtisanCube getSeasonCube() {
		if (cubeSeason == null) cubeSeason = new ArtisanCube();
		return cubeSeason;
	}
	/**
	 * The current non-seasonal cube, created empty when there is none yet.
	 */
	public ArtisanCube getEternalCube() {
		if (cube == null) cube = new ArtisanCube();
		return cube;
	}
	/**
	 * These calls create the cube when it is missing, so reading a version also fills the field.
	 */
	public String getSeasonVersion() { return getSeasonCube().getWeaponsPower().getVersion(); }
	public String getEternalVersion() { return getEternalCube().getWeaponsPower().getVersion(); }
	/**
	 * End of season: the cubes are archived, newest last, before the current ones are replaced.
	 */
	public void saveSeasonCube(ArtisanCube cube) { seasonArchive.add(cube); }
	public void saveEternalCube(ArtisanCube cube) { eternalArchive.add(cube); }
}

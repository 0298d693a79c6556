package com.lorvonor.d3showcase.data;

import android.content.Context;

import com.lorvonor.d3showcase.R;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.List;

public class ExperienceTable {
	/**
	 * Stays null until loadTable succeeds; every lookup before that throws NullPointerException.
	 */
	private static List<Long> experienceTable;
	
	public static int getCombinedLevel(int survivor1level, int survivor2level) {
		long combinedExperience = getExperience(survivor1level) + getExperience(survivor2level);
		return findLevel(combinedExperience);
	}

	/**
	 * Walks up from index 1 to the first entry above the experience, then returns the index
	 * before it. With entries [0, 0, 100, 300], 150 stops at 3 and returns 2, and 100 returns 2.
	 */
	static int findLevel(long calculatedExperience) {
		int level = 1;
		while (experienceTable.get(level) <= calculatedExperience) {
			level++;
		}
		return level-1;
	}
	
	public static long getExperience(int level) {
		return experienceTable.get(level);
	}
	
	public static void loadTable (Context context) {
		try (InputStream raw = context.getResources().openRawResource(R.raw.experience_table_alt);
			 ObjectInputStream oin = new ObjectInputStream(raw)) {
			experienceTable = (List<Long>) oin.readObject();
		} catch (Exception e) {
			Logger.debug("Serialization Error >> " , e.getMessage());
			e.printStackTrace();
		}
	}
}

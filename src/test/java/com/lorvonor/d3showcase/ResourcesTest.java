/*
 * Checks that lookups by name return the same numbers as the generated R fields, and the fallback
 * value when a name is unknown. Also checks that the cube item lists and the experience table are
 * ready when the application has started, including hero limits on catalog items and how two
 * levels combine.
 */
package com.lorvonor.d3showcase;

import static org.junit.Assert.*;

import com.lorvonor.d3showcase.data.ExperienceTable;
import com.lorvonor.d3showcase.data.CatalogItem;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.StringResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void lookupsByNameLandOnTheSameResourcesAsR() {
        assertEquals(R.string.item_goldskin, StringResources.getItemLabel("goldskin"));
        assertEquals(R.string.lbl_softcore, StringResources.getLabel("softcore"));
        // For an unknown type the flag chooses the fallback: true gives R.string.twoHanded, false
        // gives 0.
        assertEquals(R.string.twoHanded, StringResources.getItemTypeResource("no-such-type", true));
        assertEquals(0, StringResources.getItemTypeResource("no-such-type", false));
        // An unknown artisan falls back to the locked icon, while an unknown rune gives 0.
        assertEquals(R.drawable.career_artisan_locked, ItemResources.getCareerArtisanIcon("nobody"));
        assertEquals(0, ItemResources.getRuneIcon("nobody"));
    }

    @Test
    public void applicationLoadsTheCubeListsAndTheExperienceTable() {
        // CatalogItem.loadAll is not called here, so the lists are expected to be filled when the
        // application starts.
        assertEquals(4, CatalogItem.getWeapons().size());
        assertEquals(4, CatalogItem.getArmors().size());
        assertEquals(3, CatalogItem.getJewelry().size());
        CatalogItem socks = CatalogItem.findByName("lut_socks");
        assertEquals("barbarian", socks.getSingleHero());
        assertFalse(socks.isAllowedFor("monk"));
        assertFalse(CatalogItem.findByName("calamity").isAllowedFor("monk"));
        assertTrue(CatalogItem.findByName("goldskin").isAllowedFor("monk"));

        assertEquals(0L, ExperienceTable.getExperience(1));
        // The combined level of two level 60 heroes must be the highest level whose experience
        // does not exceed twice the experience of level 60, as the two bounds below check.
        int combined = ExperienceTable.getCombinedLevel(60, 60);
        long both = 2 * ExperienceTable.getExperience(60);
        assertTrue(combined > 60);
        assertTrue(ExperienceTable.getExperience(combined) <= both);
        assertTrue(ExperienceTable.getExperience(combined + 1) > both);
        assertEquals(1, ExperienceTable.getCombinedLevel(1, 1));
        // A level of 0 adds nothing, so combining 0 and 5 gives 5.
        assertEquals(5, ExperienceTable.getCombinedLevel(0, 5));
    }
}

/*
 * Calls each web API client against the locally started server. Career, hero, equipment, follower
 * and item fetches must parse the sample answers, and the error accounts must surface as
 * APIException carrying their codes. Item icons and paperdoll images must download. Those
 * downloads finish on background threads, so the image test waits through waitFor.
 */
package com.lorvonor.d3showcase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.lorvonor.d3showcase.dao.APIException;
import com.lorvonor.d3showcase.dao.ApiEquipmentDao;
import com.lorvonor.d3showcase.dao.ApiItemDao;
import com.lorvonor.d3showcase.dao.IconLoader;
import com.lorvonor.d3showcase.dao.SecureCareerApi;
import com.lorvonor.d3showcase.dao.SecureFollowerApi;
import com.lorvonor.d3showcase.dao.SecureHeroApi;
import com.lorvonor.d3showcase.data.CachedImage;
import com.lorvonor.d3showcase.data.PaperdollRegion;
import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.Equipment;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.Item;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebApiTest {

    @Before
    public void server() throws Exception {
        // StandIn.start returns at once when the port already answers, so calling it before every
        // test launches the server once per run.
        StandIn.start();
    }

    @Test
    public void careerHeroItemsAndFollowerItemsAreFetched() throws Exception {
        Career career = new SecureCareerApi().fetchCareerLocale("eu", "Bob", "1234", "fr_FR");
        assertEquals("Sanctuary Knights", career.getGuildName());
        Hero hero = new SecureHeroApi().fetchHero("eu", "Bob", "1234", "11", "");
        assertEquals("Korvash", hero.getName());
        Equipment items = new ApiEquipmentDao().fetchEquipment("us", "Bob", "1234", "11", "fr_FR");
        assertEquals("Goldwrap", items.getWaist().getName());
        HashMap<String, Equipment> followers = new SecureFollowerApi().fetchFollowers("kr", "Bob", "1234", "11", "fr_FR");
        assertEquals("Templar Sword", followers.get("templar").getMainHand().getName());
        // The parsed Item carries the locale and tooltip string it was fetched with, so both
        // assertions check that the inputs reach it.
        Item power = new ApiItemDao().fetchItem("tw", "power-weapon", "fr_FR");
        assertEquals("fr_FR", power.getLocale());
        assertEquals("power-weapon", power.getToolTipParams());
    }

    @Test
    public void errorsBecomeApiExceptions() {
        // Each block ends in fail() so a normal return counts as failure; the exception message
        // holds the code from the answer, NOTFOUND for the unknown account and 001 for the broken
        // one.
        try {
            new SecureCareerApi().fetchCareerLocale("eu", "Nobody", "1", "fr_FR");
            fail();
        } catch (APIException e) {
            assertEquals("NOTFOUND", e.getMessage());
        }
        try {
            new SecureCareerApi().fetchCareerLocale("eu", "Broken", "1", "fr_FR");
            fail();
        } catch (APIException e) {
            assertEquals("001", e.getMessage());
        }
    }

    @Test
    public void iconsAndPaperdollsAreDownloaded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView icon = new ImageView(activity);
        IconLoader.loadItemIcon("unique_head_x1_barbarian_male", icon);
        // The icon arrives asynchronously; once set, its bitmap is 64 pixels wide.
        waitFor(() -> icon.getDrawable() != null);
        assertEquals(64, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());

        // Paperdoll files are missing on a fresh run; after downloadMissing completes, the
        // attributes region is 430 wide and the equipment region 645 high.
        assertTrue(CachedImage.hasMissingFiles(activity));
        CachedImage.downloadMissing(activity);
        waitFor(() -> !CachedImage.hasMissingFiles(activity));
        Bitmap attributes = PaperdollRegion.getRegionBitmap("monk_male_attributes");
        Bitmap equipment = PaperdollRegion.getRegionBitmap("monk_male_equipment");
        assertEquals(430, attributes.getWidth());
        assertEquals(645, equipment.getHeight());
    }

    /**
     * Polls up to 300 times, sleeping 50 ms and running queued main-looper work each round so
     * posted results land, about 15 s in all; the final assert fails the test if the condition
     * never held.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}

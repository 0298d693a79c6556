/*
 * Names rectangular parts of cached paperdoll images and crops them on demand. registerAll points
 * the CachedImage cache root at the app files directory. It then creates one CachedImage per hero
 * class and gender and splits each into two 430x645 regions: "attributes" at x=0 and "equipment"
 * at x=430. Each public constructor call records its region in a static registry under a key.
 * getRegionBitmap looks up a key and crops the decoded image. Creating the CachedImage instances
 * also adds their URLs to the list the download task walks.
 */
package com.lorvonor.d3showcase.data;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;

public class PaperdollRegion {
    CachedImage image;
    int x, y, width, height;
    /**
     * The first region stored under a key stays. A later region with the same key is only logged
     * and never stored.
     */
    static HashMap<String, PaperdollRegion> registry = new HashMap<String, PaperdollRegion>();

    /**
     * Only sets the fields; registration happens in the public constructor.
     */
    private PaperdollRegion(CachedImage image, int x, int y, int width, int height) {
        this.image = image;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public PaperdollRegion(String key, CachedImage image, int x, int y, int width, int height) {
        this(image, x, y, width, height);
        if (registry.containsKey(key)) {
            Logger.log("AddRessource", key + " déjà déclaré");
        }
        else {
            Logger.log("AddRessource", key + ": X=" + x + " Y=" + y + " h=" + height + " w=" + width);
            registry.put(key, this);
        }
    }

    /**
     * Returns null for an unknown key or when the image has not been decoded.
     */
    public static Bitmap getRegionBitmap(String key) {
        Bitmap bitmap = null;
        PaperdollRegion region = registry.get(key);
        if (region != null)
            bitmap = region.getCroppedBitmap();
        return bitmap;
    }

    /**
     * setCacheRoot is called first, so every later cache path points inside the files directory.
     * Running this twice adds no duplicate images, since equal URLs are not added again, and the
     * second set of regions is logged as duplicates.
     */
    public static void registerAll(Context ctx) {
        String dir = ctx.getFilesDir().getAbsolutePath();
        CachedImage.setCacheRoot(dir);
        CachedImage ci;

        // The two regions cover x 0–429 and 430–859, so the source must be at least 860 pixels
        // wide and 645 tall. Otherwise createBitmap throws IllegalArgumentException.
        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/barbarian-female.jpg");
        new PaperdollRegion("barbarian_female_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("barbarian_female_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/barbarian-male.jpg");
        new PaperdollRegion("barbarian_male_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("barbarian_male_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/crusader-female.jpg");
        new PaperdollRegion("crusader_female_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("crusader_female_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/crusader-male.jpg");
        new PaperdollRegion("crusader_male_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("crusader_male_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/demon-hunter-female.jpg");
        new PaperdollRegion("demonhunter_female_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("demonhunter_female_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/demon-hunter-male.jpg");
        new PaperdollRegion("demonhunter_male_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("demonhunter_male_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/monk-female.jpg");
        new PaperdollRegion("monk_female_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("monk_female_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/monk-male.jpg");
        new PaperdollRegion("monk_male_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("monk_male_equipment", ci, 430, 0, 430, 645);

        // The keys drop hyphens and use the full class name, which matches what ResourceNames
        // builds from "necromancer".
        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/necro-female.jpg");
        new PaperdollRegion("necromancer_female_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("necromancer_female_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/necro-male.jpg");
        new PaperdollRegion("necromancer_male_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("necromancer_male_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/witch-doctor-female.jpg");
        new PaperdollRegion("witchdoctor_female_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("witchdoctor_female_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/witch-doctor-male.jpg");
        new PaperdollRegion("witchdoctor_male_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("witchdoctor_male_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/wizard-female.jpg");
        new PaperdollRegion("wizard_female_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("wizard_female_equipment", ci, 430, 0, 430, 645);

        ci = new CachedImage("https://eu.diablo3.com/static/images/profile/hero/paperdoll/wizard-male.jpg");
        new PaperdollRegion("wizard_male_attributes", ci, 0, 0, 430, 645);
        new PaperdollRegion("wizard_male_equipment", ci, 430, 0, 430, 645);

    }

    // Renvoie la sous-image délimitée par cette région, ou null si l'image n'est pas disponible.
    public Bitmap getCroppedBitmap() {
        Bitmap bitmap = image.getBitmap();
        if (bitmap != null) {
            // Each call crops again; only the full source bitmap is memoized, in CachedImage.
            bitmap = Bitmap.createBitmap(bitmap, this.x, this.y, this.width, this.height);
        }
        return bitmap;
    }
}

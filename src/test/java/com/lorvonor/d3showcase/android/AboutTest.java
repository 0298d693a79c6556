/*
 * Drives the chat gem on the About screen through its tap sequence, replacing the activity's
 * Random and the shadow media player's info so the chosen sound and each toast can be checked.
 */
package com.lorvonor.d3showcase.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;

import java.util.ArrayList;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void gemTapsToggleMooAndTurnPerfect() {
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class).setup().get();
        assertEquals("D3 Showcase - Version 1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        final ArrayList<Integer> bounds = new ArrayList<>();
        // nextInt always returns its bound minus one and records each bound, fixing the sound
        // choice: the first bound is 5 and the first sound played is moo_neutral5.
        about.random = new Random() {
            @Override
            public int nextInt(int bound) {
                bounds.add(bound);
                return bound - 1;
            }
        };
        final ArrayList<DataSource> played = new ArrayList<>();
        // Returning an empty MediaInfo for every source lets the shadow player accept any sound
        // resource while the list records what was played.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            played.add(dataSource);
            return new ShadowMediaPlayer.MediaInfo();
        });
        ImageView gem = (ImageView) about.findViewById(R.id.chat_gem);
        gem.performClick();
        assertEquals(about.getString(R.string.gem_activated), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.chatgem_activated, shadowOf(gem.getDrawable()).getCreatedFromResId());
        gem.performClick();
        assertEquals(about.getString(R.string.gem_deactivated), ShadowToast.getTextOfLatestToast());
        // Taps 3 through 12 end with the moo toast on the twelfth tap; taps 13 through 27 end with
        // the perfect toast on the twenty-seventh.
        for (int i = 3; i <= 12; i++) gem.performClick();
        assertEquals(about.getString(R.string.gem_mooo), ShadowToast.getTextOfLatestToast());
        assertEquals(5, (int) bounds.get(0));
        assertEquals(DataSource.toDataSource("android.resource://" + about.getPackageName() + "/" + R.raw.moo_neutral5), played.get(0));
        for (int i = 13; i <= 27; i++) gem.performClick();
        assertEquals(about.getString(R.string.gem_perfect), ShadowToast.getTextOfLatestToast());
    }
}

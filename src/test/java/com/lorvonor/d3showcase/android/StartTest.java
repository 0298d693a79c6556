/*
 * Starts StandIn, then builds the launcher activity through its lifecycle and makes it visible. It
 * then lays out the window's whole decor view at a fixed 480x800 and draws it into a bitmap of the
 * same size. The bitmap goes to disk as a PNG, and the test passes when that file is non-empty.
 */
package com.lorvonor.d3showcase.android;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorvonor.d3showcase.StandIn;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: the app opened as a user opens it, on Robolectric with the stand-in web
 * server, its launcher screen saved as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherScreenIsSaved() throws Exception {
        StandIn.start();
        ActivityListD3Accounts activity = Robolectric.buildActivity(ActivityListD3Accounts.class).setup().visible().get();
        View screen = activity.getWindow().getDecorView();
        // Measure and layout are called by hand with EXACTLY specs, so the tree is drawn at the
        // bitmap's own 480x800 size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This checks only that some bytes were written, not what the screen shows.
        assertTrue(png.length() > 0);
    }
}

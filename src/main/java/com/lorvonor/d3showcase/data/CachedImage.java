/*
 * Keeps a process-wide list of remote images, downloads any whose local file is missing, and
 * decodes them on demand. Each constructor call adds its instance to a static list unless an
 * instance with the same URL is already there. DownloadTask walks that list on a background thread
 * while a horizontal progress dialog runs on the UI thread. getBitmap decodes a file from its
 * cache path and memoizes the result per URL in a static map. The cache root must be set before
 * paths are built, because getCacheDir reads it at call time.
 */
package com.lorvonor.d3showcase.data;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.lorvonor.d3showcase.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class CachedImage {
    /**
     * Stays empty until setCacheRoot is called, so getCacheDir gives "/add" before then.
     */
    static String cacheRoot = "";
    static ArrayList<CachedImage> instances = new ArrayList<CachedImage>();
    /**
     * Decoded bitmaps keyed by URL. A null decode result is stored too, but get returns null for
     * it, so that file is decoded again on the next call.
     */
    static HashMap<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();
    static boolean initialized = false;

    /**
     * Takes no parameters and returns no result; the Integer progress value is the index of the
     * image just handled.
     */
    private static class DownloadTask extends AsyncTask<Void, Integer, Void> {
        ProgressDialog dialog;
        Context context;

        public DownloadTask(Context context) {
            super();
            this.context = context;
                // Creates the folder under the app files directory. A SecurityException from mkdir
                // is swallowed, and a false return is not checked.
                File addFolder = new File(context.getFilesDir() + "/add/");
                if (!addFolder.exists()) {
                    try {
                        addFolder.mkdir();
                    } catch (SecurityException ex) {
                    }
                }
            }

        @Override
        protected Void doInBackground(Void... voids) {
            for (int i = 0; i < instances.size(); i++) {
                CachedImage image = instances.get(i);
                // Files that already exist are skipped, so running the task again fetches only
                // what is missing.
                String path = image.getCachePath();
                Logger.log("TRACE", path);
                if (!new File(path).exists()) {
                    try (InputStream input = new URL(image.url).openStream();
                         FileOutputStream output = new FileOutputStream(path)) {
                        // Copies the stream in 12600-byte chunks; read returns -1 at end of
                        // stream, which ends the loop.
                        byte data[] = new byte[12600];
                        int count;
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                        }
                    } catch (OutOfMemoryError e) {
                        // Removes the partial file so that the exists checks treat the image as
                        // still missing.
                        new File(path).delete();
                        Logger.error("OutOfMemoryError", "Image trop grande !");
                    } catch (FileNotFoundException e) {
                        Logger.error("FileNotFoundException", e.toString());
                        e.printStackTrace();
                    } catch (MalformedURLException e) {
                        Logger.error("MalformedURLException", e.toString());
                        e.printStackTrace();
                    } catch (IOException e) {
                        // A partial file would pass the exists checks, so it is removed.
                        new File(path).delete();
                        Logger.error("IOException", e.toString());
                        e.printStackTrace();
                    }
                }
                // Published for every image, whether it was downloaded, already present or failed.
                // With 26 images the last value is 25, against a maximum of 26.
                publishProgress(i);
            }
            return null;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new ProgressDialog(context);
            dialog.setMessage(context.getResources().getString(R.string.download_add_files));
            dialog.setIndeterminate(false);
            // The maximum is the size of the list when the task starts.
            dialog.setMax(instances.size());
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setCancelable(true);
            dialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            dialog.dismiss();
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            dialog.setProgress(progress[0]);
        }
    }

    String url;

    /**
     * contains goes through equals, which compares URLs. A second instance with the same URL is
     * returned to the caller but is not added to the list.
     */
    public CachedImage(String url) {
        this.url = url;
        if (!instances.contains(this)) {
            instances.add(this);
        }
    }

    public static String getCacheDir() {
        return cacheRoot + "/add";
    }

    public static void downloadMissing(Context context) {
        new DownloadTask(context).execute();
    }

    public static void setCacheRoot(String root) {
        cacheRoot = root;
    }

    /**
     * Checks the files directory directly, not cacheRoot. The two agree once setCacheRoot has been
     * given that directory's absolute path. Returns true at the first missing file and false for
     * an empty list.
     */
    public static boolean hasMissingFiles(Context context) {
        for (CachedImage image : instances) {
            File file = new File(context.getFilesDir() + "/add/" + image.getFileName());
            if (!file.exists()) return true;
        }
        return false;
    }

    /**
     * Takes the last path segment, so ".../paperdoll/monk-male.jpg" gives "monk-male.jpg" and a
     * path ending in "/" gives "". A malformed URL gives null, which getCachePath turns into the
     * text "null".
     */
    public String getFileName() {
        try {
            URL url = new URL(this.url);
            return url.getPath().substring(url.getPath().lastIndexOf('/') + 1);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getCachePath() {
        return getCacheDir() + "/" + getFileName();
    }

    /**
     * The first call per URL decodes the file at getCachePath. Later calls return the memoized
     * bitmap, or decode again if the earlier result was null.
     */
    public Bitmap getBitmap() {
        Bitmap bitmap = bitmaps.get(url);
        if (bitmap == null) {
            Logger.log("getBitmap()", url + " pas trouvé en cache (" + getCachePath() + ")");
            bitmap = BitmapFactory.decodeFile(getCachePath());
            bitmaps.put(url, bitmap);
        }
        return bitmap;
    }

    @Override
    public boolean equals(Object object) {
        return (object != null && object.getClass() == this.getClass()
                && (url == null ? ((CachedImage) object).url == null : url.equals(((CachedImage) object).url)));
    }
}

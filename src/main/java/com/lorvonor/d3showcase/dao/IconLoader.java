/*
 * Loads item and skill icons from a fixed media host into ImageViews and keeps every downloaded
 * bitmap in a process-wide map. Each public loader fixes a path and extension and calls loadImage.
 * loadImage either shows a cached bitmap at once or starts an AsyncTask, which downloads in the
 * background, stores the bitmap and sets it on the view on the main thread.
 */
package com.lorvonor.d3showcase.dao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.lorvonor.d3showcase.data.Logger;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class IconLoader {

	/**
	 * Keyed by the ASCII URI string. Shared by all callers and the download threads, and never
	 * emptied.
	 */
	private static Map<String, Bitmap> bitmapCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());

	public static void loadItemIcon(String slug, ImageView imageView) {
		// http://media.blizzard.com/d3/icons/items/large/chestLeather_203_demonHunter_male.png
		loadImage("http", "media.blizzard.com",
				"/d3/icons/items/large/", slug, ".png", imageView);
	}

	static void loadImage(String scheme, String host, String path, String slug,
			String extension, ImageView imageView) {
		URI uri = null;
		try {
			// The multi-argument URI constructor percent-encodes illegal path characters, so a
			// slug with spaces still gives a valid URL; toASCIIString then escapes any non-ASCII
			// characters.
			uri = new URI(scheme, host, path + slug + extension, null);
		} catch (URISyntaxException e1) {
			e1.printStackTrace();
		}
		String uriString = uri.toASCIIString();

		// If an icon is requested twice before its first download ends, each request starts a
		// download, and the later result replaces the earlier one in the map.
		if (bitmapCache.containsKey(uriString)) {
			Logger.info("ImageDao", "on a trouvé l'image " + uriString
					+ " dans le cache !");
			imageView.setImageBitmap(bitmapCache.get(uriString));
		} else {
			// Each call needs a new task, because an AsyncTask instance can be executed only once.
			new ImageDownloadTask(imageView).execute(uriString);

		}
	}

	static class ImageDownloadTask extends AsyncTask<String, Void, Bitmap> {
		ImageView imageView;

		public ImageDownloadTask(ImageView imageView) {
			super();
			this.imageView = imageView;
		}

		/**
		 * Runs off the main thread. Any failure leaves the bitmap null and out of the cache, so a
		 * later request tries again.
		 */
		protected Bitmap downloadBitmap(String... urls) {
			String url = urls[0];
			Bitmap bitmap = null;
			try (InputStream input = new URL(url).openStream()) {
				bitmap = BitmapFactory.decodeStream(input);
			} catch (OutOfMemoryError e) {
				Logger.error("OutOfMemoryError", "Image trop grande !");
			} catch (FileNotFoundException e) {
				Logger.error("FileNotFoundException", e.toString());
				e.printStackTrace();
			} catch (MalformedURLException e) {
				Logger.error("MalformedURLException", e.toString());
				e.printStackTrace();
			} catch (IOException e) {
				Logger.error("IOException", e.toString());
				e.printStackTrace();
			}
			if (bitmap != null) bitmapCache.put(url, bitmap);
			Logger.info("ImageDao", "image " + url
					+ " téléchargée et ajoutée dans le cache !");
			return bitmap;
		}

		protected void showBitmap(Bitmap imageData) {
			imageView.setImageBitmap(imageData);
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			return downloadBitmap(params);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// onPostExecute runs on the main thread, so the view is updated there; a null result
			// clears the image.
			showBitmap(result);
		}

	}

	public static void loadSmallItemIcon(String slug, ImageView imageView) {
		loadImage("http", "media.blizzard.com",
				"/d3/icons/items/small/", slug, ".png", imageView);
	}

	public static void loadSkillIcon64(String slug,
			ImageView imageView) {
		loadImage("http", "media.blizzard.com",
				"/d3/icons/skills/64/", slug, ".png",
				imageView);
	}

	public static void loadSkillIcon42(String slug,
			ImageView imageView) {
		loadImage("http", "media.blizzard.com",
				"/d3/icons/skills/42/", slug, ".png",
				imageView);
	}

}

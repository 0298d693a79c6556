/*
 * Stores and loads Java-serialized objects as files in the app's cache or files directory, and
 * lists and deletes cache files by name prefix. Callers build the file names and pass them in.
 * Cache reads catch their errors and return null, while writes and files-directory reads throw
 * them.
 */
package com.lorvonor.d3showcase.dao;

import android.content.Context;

import com.lorvonor.d3showcase.data.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class ObjectFileStore {
	public static Object readCacheObject(Context context, String fileName) {
		Object resultat;
		try {
			// Any I/O or class-resolution failure returns null, including a missing file, so
			// callers cannot tell an absent file from a corrupt one.
			File file = new File(context.getCacheDir(), fileName);
			resultat = readObjectFromFile(file);
			return resultat;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Object readFileObject(Context context, String fileName)
			throws IOException, ClassNotFoundException {
		File file = new File(context.getFilesDir(), fileName);
		return readObjectFromFile(file);
	}

	protected static ArrayList<String> listFilesWithPrefix(Context context,
			String filter, String dirname) {
		String[] filesList = new File(dirname).list();

		ArrayList<String> matches = new ArrayList<String>(filesList.length);
		for (String f : filesList) {
			// This is a plain prefix match: "hero_eufoo1234_" matches every hero file of that
			// account.
			if (f.startsWith(filter)) {
				Logger.info("file " + filter, f);
				matches.add(f);
			}
		}
		return matches;
	}

	public static void writeCacheObject(Context context, String fileName,
			Object o) throws IOException {
		File file = new File(context.getCacheDir(), fileName);
		writeObjectToFile(file, o);
	}

	public static void writeFileObject(Context context, String fileName,
			Object o) throws IOException {
		File file = new File(context.getFilesDir(), fileName);
		writeObjectToFile(file, o);
	}

	public static void deleteCacheFiles(Context context, ArrayList<String> l) {
		deleteFilesInDir(context, l, context.getCacheDir());
	}

	protected static void deleteFilesInDir(Context context,
			ArrayList<String> l, File dir) {
		for (String s : l) {
			Logger.info("delete file", "fichier a supp=" + s);
			File f = new File(dir, s);
			// Unlike deleteRecursively, a failed delete here is not logged.
			f.delete();
		}
	}

	public static void deleteRecursively(File f) {
		// Children go first because File.delete fails on a non-empty directory.
		if (f.isDirectory()) {
			for (File c : f.listFiles())
				deleteRecursively(c);
		}
		if (!f.delete()) {
			Logger.info("deleteFileOnCache", "erreur suppression " + f);
		}
	}

	private static void writeObjectToFile(File file, Object o)
			throws IOException {
		FileOutputStream fos = new FileOutputStream(file);
		try {
			// Closing the object stream flushes its buffered bytes to the file; the finally block
			// still closes the file stream if writing throws.
			ObjectOutputStream out = new ObjectOutputStream(fos);
			out.writeObject(o);
			out.close();
		} finally {
			fos.close();
		}
	}

	private static Object readObjectFromFile(File file)
			throws IOException, ClassNotFoundException {
		Object object = null;
		FileInputStream fis = new FileInputStream(file);
		try {
			// ObjectInputStream reads the stream header when it is built, so an empty or
			// non-serialized file fails here with an IOException.
			ObjectInputStream in = new ObjectInputStream(fis);
			object = in.readObject();
			in.close();
		} finally {
			fis.close();
		}
		return object;
	}

	public static ArrayList<String> listCacheFiles(Context context,
			String filter) {
		return listFilesWithPrefix(context, filter, context.getCacheDir()
				.toString());
	}

	public static void deleteCacheFile(Context context, String fileName) {
		Logger.info("deleteFileOnCache", "fichier a supp=" + fileName);
		File f = new File(context.getCacheDir(), fileName);
		// Goes through deleteRecursively, so a directory name removes the whole subtree and any
		// failed delete is logged.
		deleteRecursively(f);
	}

}

/*
 * Fetches a document over HTTPS and parses its body as a JSON object. fetchJson builds a TLS
 * socket factory and installs it both as the process-wide default and on this connection. It then
 * reads the whole response into one string and hands that to the JSON parser. It returns null when
 * the URL is malformed, when the request or the read fails, or when the body is not a JSON object.
 */
package com.lorvonor.d3showcase.data;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJsonLoader {
	int requestCode = 29047;
	
	// TLS socket factory with the default key and trust managers
	private SSLSocketFactory createSslSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, null, null);
		return context.getSocketFactory();
	}

	public JSONObject fetchJson (String url) {
		Logger.debug("getJSONFromUrl", url);

		URL urlObject = null;
		try {
			urlObject = new URL(url);
		} catch (MalformedURLException e2) {
			e2.printStackTrace();
			return null;
		}

		HttpsURLConnection urlConnection = null;
		try {
			SSLSocketFactory sslSocketFactory = createSslSocketFactory();
			HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);

			// A URL that does not open an HTTPS connection fails this cast; the catch below
			// handles it, and the method returns null.
			urlConnection = (HttpsURLConnection)urlObject.openConnection();

			urlConnection.setSSLSocketFactory(sslSocketFactory);
			urlConnection.connect();

			int retCode = urlConnection.getResponseCode();

			Logger.info("WEBS", "code retour = " + retCode );
			Logger.info("WEBS", "message erreur: " + urlConnection.getResponseMessage());

			InputStream inputStream = null;
			String line = null;
			StringBuilder sb = new StringBuilder();
			// Integer division keeps only the status class: 404 gives 4 and reads the error stream
			// with the platform charset, while 204 gives 2 and reads as UTF-8. An error body is
			// still handed to the JSON parser.
			if (retCode / 100 != 2) {
				inputStream = urlConnection.getErrorStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
				while ((line = reader.readLine()) != null) {
					Logger.info("WEBS", "errorStream : " + line);
					sb.append(line + "\n");
				}
				inputStream.close();
			} else {
				inputStream = urlConnection.getInputStream();
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
				while ((line = reader.readLine()) != null) {
					Logger.debug("getJSONFromUrl", line);
					sb.append(line + "\n");
				}
				inputStream.close();
			}
			// The url parameter is reused to hold the body text, with each line ending in a
			// newline.
			url = sb.toString();

		} catch (Exception e) {
			e.printStackTrace();
			// Setting url to null makes the JSONObject constructor below throw a
			// NullPointerException, which is caught, so the result is null.
			url = null;
		} finally {
			if (urlConnection != null) {
				// Disconnect runs whether the read succeeded or not.
				urlConnection.disconnect();
			}
		}

		try {
			return new JSONObject(url);
		} catch (JSONException e) {
			Logger.error("JSON Parser", "Error parsing data " + e.toString());
		} catch (NullPointerException e) {
			Logger.error("JSON Parser", "Internal NPE in org.json " + e.toString());
		}
		return null;

	}
}

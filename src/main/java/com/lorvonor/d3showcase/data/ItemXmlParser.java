/*
 * Reads item records from a compiled XML resource into catalog items. loadItems walks the whole
 * document and hands each item start tag to parseItem. parseItem reads the slot, type and
 * designedFor children, skips any other subtree, and leaves the parser on the item's end tag. Each
 * child reader checks that it starts on its own start tag and ends on its own end tag. Where the
 * cursor stands between calls is what keeps the walk in step.
 */
package com.lorvonor.d3showcase.data;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ItemXmlParser {

	/**
	 * A null namespace makes each require call skip the namespace check.
	 */
	private static final String namespace = null;
	
	/**
	 * Parses one item element with its slot, type and designedFor children.
	 * 
	 * @param parser
	 * @return the parsed item
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	private CatalogItem parseItem(XmlPullParser parser) throws IOException, XmlPullParserException {
		String slug = parser.getAttributeValue(null, "slug");
		Logger.debug("XML", "parsing item " + slug );
		
		CatalogItem item = new CatalogItem(slug);
		
		// Stops at the first end tag reached here, which is the item's own, because the child
		// readers and skipTag consume the end tags of their elements.
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if (name.equals("slot")) {
				String slot = readSlot(parser);
				if (!slot.isEmpty()) {
					item.addTag(slot);
				}
			} else if (name.equals("type")) {
				String type = readType(parser);
				if (!type.isEmpty()) {
					item.setType(type);
				}
			} else if (name.equals("designedFor")) {
				String hero = readDesignedFor(parser);
				if (!hero.isEmpty()) {
					item.addHero(hero);
				}
			} else {      
				skipTag(parser);
			}
		}
		return item;
	}


	// Read through the in-between tags and extract the text
	private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
		String result = "";
		// For <slot>ring</slot>, next() gives TEXT and nextTag() moves to the end tag. For
		// <slot/>, next() is already the end tag, so the result stays empty and parseItem ignores
		// it.
		if (parser.next() == XmlPullParser.TEXT) {
			result = parser.getText();
			parser.nextTag();
		}
		return result;
	}

	// Process the type tag and extract the data
	private String readType(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, namespace, "type");
		String t = readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "type");
		return t;
	}

	// Process the slot tag and extract the data
	private String readSlot(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, namespace, "slot");
		String l = readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "slot");
		return l;
	}

	// Process the designedFor tag and extract the data
	private String readDesignedFor(XmlPullParser parser) throws IOException, XmlPullParserException {
		parser.require(XmlPullParser.START_TAG, namespace, "designedFor");
		String l = readText(parser);
		parser.require(XmlPullParser.END_TAG, namespace, "designedFor");
		return l;
	}

	// Skip unneed tags
	private static void skipTag(XmlPullParser parser) throws IOException, XmlPullParserException {
		if (parser.getEventType() != XmlPullParser.START_TAG) {
			throw new IllegalStateException();
		}
		// Counts nesting until the matching end tag: for <a><b/></a> the depth goes 1, 2, 1, 0 and
		// leaves the parser on </a>.
		int depth = 1;
		while (depth != 0) {
			switch (parser.next()) {
			case XmlPullParser.END_TAG:
				depth--;
				break;
			case XmlPullParser.START_TAG:
				depth++;
				break;
			}
		}
	}
	
	
	
	public ArrayList<CatalogItem> loadItems(Context context, int xmlId) {
		ArrayList<CatalogItem> items = new ArrayList<CatalogItem>();
		Resources r = context.getResources();
		XmlResourceParser xpp = r.getXml(xmlId);
		
		try {
			int event = xpp.getEventType();
			
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG) {
					String tagName = xpp.getName();
					
					if (tagName.equals("item")) {
						items.add(parseItem(xpp));
					}
				}
				// After parseItem returns on the item's end tag, next() moves past it.
				event = xpp.next();
			}
		} catch (Exception e) {
			// Any parse error ends the walk, but the items read before it are still returned, and
			// the parser is closed either way.
			e.printStackTrace();
		} finally {
			xpp.close();
		}
		return items;
	}
	
}

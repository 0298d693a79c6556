/*
 * Shows a tooltip-style screen for one item, identified by the realm and tooltip parameters passed
 * in the Intent. onCreate first looks the item up in ItemCache for the preferred language. On a
 * miss it runs ItemLoadTask, which fetches through ApiItemDao behind a cancellable progress
 * dialog, stamps the result with account, hero, locale, slot and owner, and saves it to the cache.
 * Both paths end in displayItem, which inflates the layout, fills each section from the Item and
 * builds a one- or two-page ViewPager for the icon and its transmog. The fields currentItem,
 * itemLayouts and loadingDialog are shared by the activity, the task and the pager adapter, so the
 * adapter must only be attached once itemLayouts is filled.
 */
package com.lorvonor.d3showcase.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.dao.APIException;
import com.lorvonor.d3showcase.dao.ApiItemDao;
import com.lorvonor.d3showcase.dao.IconLoader;
import com.lorvonor.d3showcase.dao.ItemCache;
import com.lorvonor.d3showcase.data.FontResources;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.model.Gem;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.Item;
import com.lorvonor.d3showcase.model.ItemPreview;
import com.lorvonor.d3showcase.model.Jewel;
import com.lorvonor.d3showcase.model.Recipe;
import com.lorvonor.d3showcase.model.Set;
import com.lorvonor.d3showcase.model.SetRank;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Takes its input only from the Intent extras REALM, TOOLTIP, SLOT, OWNER, COMPARE and SETBONUS;
 * COMPARE controls both the options menu and the on-screen Compare button.
 */
public class ActivityDetailItem extends Activity {

	/**
	 * Stays null until the cache lookup or the background load succeeds; onCancelled uses that
	 * null to decide whether to close the screen or redraw.
	 */
	Item currentItem = null;

	// Whether Menu/Compare is enabled or not
	boolean compareEnabled;

	// Amount of set bonuses for this item
	int setBonus;

	// Layouts to be paged
	RelativeLayout[] itemLayouts;
	/**
	 * Hosts the pages in itemLayouts and is also read by the transmog click listener to step
	 * between pages.
	 */
	ViewPager pager;

	/**
	 * Created anew on each displayItem call after itemLayouts is rebuilt, because getCount reads
	 * that array.
	 */
	ItemPagerAdapter pagerAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Has to be requested before setContentView()
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Get parameters passed via the Intent
		Intent i = getIntent();
		// An absent extra yields null; realm and tooltipParams key the cache lookup, and all four
		// strings go to ItemLoadTask in this order.
		String realm = i.getStringExtra("REALM");
		String tooltipParams = i.getStringExtra("TOOLTIP");
		String slot = i.getStringExtra("SLOT");
		String owner = i.getStringExtra("OWNER");
		// is Compare menu enabled or not?
		this.compareEnabled = i.getBooleanExtra("COMPARE", false);
		// what's the value for set bonuses?
		this.setBonus = i.getIntExtra("SETBONUS", 0);

		// Get User's preferred langage
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		// Falls back to the device language code when the preference was never stored.
		String language = sharedPref.getString("prefLanguage", Locale.getDefault().getLanguage());
		// A stored empty value is replaced by the full locale string, such as en_US for language
		// en and country US, not the bare language code.
		if (language==null || language.isEmpty()) {
			language = Locale.getDefault().toString();
		}
		Logger.log("LOCALE", language);

		ItemCache itemCache = new ItemCache(this);

		// Entries are keyed by realm, tooltip parameters and language, so the same item in another
		// language is a separate entry and misses here.
		Item item = itemCache.getItem(realm, tooltipParams, language);

		if (item == null) {
			Logger.log("fenetre item", "on a rien trouvé dans le cache");
			// Not in the cache: load it in the background
			if (isNetworkAvailable())
				new ItemLoadTask(this)
						.execute(realm, tooltipParams, slot, owner, language);
			else {
				Toast.makeText(this, getString(R.string.no_internet),
						Toast.LENGTH_SHORT).show();
				// Without a network there is nothing to show, so the screen closes right after the
				// toast.
				finish();
			}
			// see method ItemLoadTask::onPostExecute below
		} else {
			Logger.log("fenetre item", "on a trouvé l'item dans le cache !");
			// Set before displayItem so the Compare actions have an item even though no task ran.
			currentItem = item;
			displayItem(currentItem);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// loadingDialog is only created in the task's onPreExecute, so it is null when the item
		// came from the cache; dismissing here keeps the dialog from outliving the paused window.
		if (loadingDialog != null)
			loadingDialog.dismiss();
	}

	/**
	 * Serves the prebuilt layouts in itemLayouts, one page per array slot, instead of creating
	 * views itself.
	 */
	public class ItemPagerAdapter extends PagerAdapter {

		@Override
		public Object instantiateItem(ViewGroup container, int pos) {
			Logger.log("MyPagerAdapter", "instantiateItem(container=" + container.toString() + ", position=" + pos + ")");
			// Quite basic: display the layout corresponding to the position
			RelativeLayout currentLayoutItem = itemLayouts[pos];
			// The same RelativeLayout is returned as the page key, which isViewFromObject matches
			// by reference.
			container.addView(currentLayoutItem);
			return currentLayoutItem;
		}

		@Override
		public boolean isViewFromObject(View v, Object o) {
			return v == o;
		}

		@Override
		public int getCount() {
			// One page for the item alone, two when it has a transmog preview.
			return itemLayouts.length;
		}
	}

	/**
	 * Created by the running ItemLoadTask but held on the activity so onPause can reach it.
	 */
	ProgressDialog loadingDialog;

	/**
	 * Runs the API fetch off the main thread; the five string params must arrive as realm,
	 * tooltip, slot, owner, language.
	 */
	private class ItemLoadTask extends AsyncTask<String, Void, Item> {

		Activity activity;
		/**
		 * Copied from the execute params in doInBackground.
		 */
		String realm, tooltipParams, slot, owner, language;
		// Error message from the API; null when the Item was retrieved ok
		String apiError;

		public ItemLoadTask(Activity activity) {
			super();
			this.activity = activity;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// Reached after cancel(true), as when the user cancels the progress dialog;
			// onPostExecute then does not run, so this method has to close the dialog and pick the
			// outcome itself.
			if (loadingDialog != null)
				loadingDialog.cancel();
			Toast.makeText(this.activity, getString(R.string.cancelled_task), 
					Toast.LENGTH_SHORT).show();
			// When there is no Item to display, close the screen
			if (currentItem == null) {
				// Nothing was loaded before, so there is no content to fall back to.
				this.activity.finish();
			} else {
				// An item already present is drawn again.
				displayItem(currentItem);
			}
		}

		@Override
		protected Item doInBackground(String... params) {
			realm = params[0];
			tooltipParams = params[1];
			slot = params[2];
			owner = params[3];
			language = params[4];

			Item result;

			try {
				// An APIException becomes a null result plus its message in apiError, so
				// onPostExecute can tell an API failure from a plain null return.
				result = new ApiItemDao().fetchItem(realm, tooltipParams, language);
			} catch (APIException e) {
				apiError = e.getMessage();
				result = null;
			}
			if (result != null) {
				// Reads the application-wide account and current hero from the background thread;
				// currentHero must be non-null here or getId throws.
				ApplicationGlobal global = (ApplicationGlobal) ActivityDetailItem.this.getApplicationContext();
				result.setAccount(global.account);
				result.setHeroId(global.currentHero.getId());
				// The request context is stored on the item, so the cached copy records the
				// language, slot and owner it was fetched for.
				result.setLocale(language);
				result.setSlot(slot);
				result.setOwner(owner);
			}
			return result;
		}

		@Override
		protected void onPostExecute(Item result) {
			super.onPostExecute(result);
			// onPreExecute has already created the dialog before this runs.
			loadingDialog.cancel();
			if (result != null) {
				currentItem = result;
				// Cache time is kept in whole seconds: a clock of 12345678 ms stores 12345.
				currentItem.setCachedTime(System.currentTimeMillis() / 1000L);
				// Saved before display, so reopening the same item in the same language hits the
				// cache in onCreate.
				new ItemCache(this.activity).saveItem(currentItem);
				displayItem(currentItem);
			} else {
				// With a null result and no apiError the screen closes without a message.
				if (apiError != null) {
					Toast.makeText(ActivityDetailItem.this,
							getString(R.string.api_problem, apiError),
							Toast.LENGTH_SHORT).show();
				}
				// Every failed load closes the activity, since there is no item to render.
				finish();
			}
			
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loadingDialog = new ProgressDialog(this.activity);
			// Cancelable so the back key dismisses it; the listener then cancels the task with
			// interruption, which routes completion to onCancelled.
			loadingDialog.setCancelable(true);
			loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					cancel(true);
				}
			});
			loadingDialog.setMessage(getString(R.string.loading_item));
			loadingDialog.show();
		}


	}

	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager 
		= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is active, which counts as unavailable,
		// as does a network that exists but is not connected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * Builds the whole screen from one Item on the UI thread; it calls setContentView itself, so
	 * each call replaces earlier content, and it must run after the window feature request in
	 * onCreate.
	 */
	private void displayItem(Item item) {

		Logger.log("display Item", item.toString());
		
		Resources resources = getResources();

		ApplicationGlobal global = ((ApplicationGlobal) getApplicationContext());
		// Used only in the set section, to compare the set's pieces against what the hero wears.
		Hero currentHero = global.currentHero;

		// Choosing the right frame's background according to item type
		if (item.isAncient()) {
			// The window background is set before inflating; the two checks are not exclusive, so
			// an item that is both ancient and primal ends with the primal frame, applied last.
			getWindow().setBackgroundDrawableResource(R.drawable.ancient_frame);
		}
		if (item.isPrimal()) {
			getWindow().setBackgroundDrawableResource(R.drawable.primal_frame);
		}
				
		// Time to inflate
		setContentView(R.layout.activity2_item);

		// 1 - font resource depending on the item color
		int fontRes = FontResources.getFontResource(item.getDisplayColor());

		// 2 - Title: from Item Name, Background and font

		//  - set Item Name
		TextView itemNameTV = (TextView) findViewById(R.id.item_name);
		String itemName = item.getName();
		itemNameTV.setText(itemName);

		//  - set font color to itemNameTV
		itemNameTV.setTextColor(resources.getColor(fontRes));
		//  - set background to layoutTitle
		int titleRes = ItemResources.getTooltipTitle(item.getDisplayColor());
		// The title strip background follows the same display color as the name font.
		findViewById(R.id.title_layout).setBackgroundResource(titleRes);

		// 3 - ViewPager for image/transmog

		// Transmogrified look of the item, shown as a second page
		ItemPreview itemPreview = item.getTransmogItem();
		// Sized to the page count before any page is inflated; getCount reports this length.
		if (itemPreview==null) {
			itemLayouts = new RelativeLayout[1];			
		} else {
			itemLayouts = new RelativeLayout[2];
		}

		// Main layout
		itemLayouts[0] = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_item_image, null);

		// ImageView for item/transmog
		ImageView itemImageIV = (ImageView) itemLayouts[0].findViewById(R.id.item_image);
		// we give it a background
		int res = ItemResources.getItemBackground(item.getDisplayColor());
		// Item icon
		String tempString = item.getIcon();
		// Without an icon name the background frame is left unset too.
		if (tempString != null) {
			itemImageIV.setBackgroundResource(res);			
			Logger.log("displayItem", "image name=" + tempString);
			IconLoader.loadItemIcon(tempString, itemImageIV);
		}

		// item dye color...
		String dyeColor = item.getDyeColor() == null ? null 
				: item.getDyeColor().getItem().getIcon();
		// The dye's icon comes from the dye's own preview item; a missing dye or icon leaves the
		// dye view hidden.
		if (dyeColor!=null) {
			ImageView dyeImage = (ImageView) itemLayouts[0].findViewById(R.id.item_dyecolor);
			dyeImage.setVisibility(View.VISIBLE);
			IconLoader.loadItemIcon(dyeColor, dyeImage);			
		}
		
		// Transmog image (second page of the ViewPager)
		if (itemPreview!=null) {
			// The transmog marker on page one shows that a second page exists; page two reuses the
			// image layout with the transmog's color and icon.
			ImageView transmogImg = (ImageView) itemLayouts[0].findViewById(R.id.item_transmog);
			transmogImg.setVisibility(View.VISIBLE);
			itemLayouts[1] = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_item_image, null);

			ImageView itemImageIV2 = (ImageView) itemLayouts[1].findViewById(R.id.item_image);
			int itemBg2 = ItemResources.getItemBackground(itemPreview.getDisplayColor());
			// Item icon
			String tempString2 = itemPreview.getIcon();
			if (tempString2 != null) {
				itemImageIV2.setBackgroundResource(itemBg2);
				IconLoader.loadItemIcon(tempString2, itemImageIV2);
			}
		}
		// Attached only now, after itemLayouts holds every page, because instantiateItem indexes
		// into it.
		pagerAdapter = new ItemPagerAdapter();
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(pagerAdapter);

		// 4 - Item type
		int itemTypeRes = StringResources.getItemTypeResource(item.getSlot(), item.isTwoHanded());
		// The slot and the two-handed flag together pick the subtitle string resource.
		String subTitle = getString(itemTypeRes);
		TextView itemTypeTV = (TextView) findViewById(R.id.item_type);
		itemTypeTV.setText(subTitle);

		TextView itemTypeNameTV  = (TextView) findViewById(R.id.item_type_name);
		itemTypeNameTV.setText(item.getTypeName());
		itemTypeNameTV.setTextColor(resources.getColor(fontRes));

		// 5 - Item score: armor or DPS

		if (item.hasArmor()) {
			// save value to item_score as int 
			TextView itemScoreTV  = (TextView) findViewById(R.id.item_score);
			// Armor is truncated to a whole number, so 612.9 shows as 612.
			itemScoreTV.setText((int)item.getArmor() + "");

			View headerView = findViewById(R.id.inside_header);
			headerView.setBackgroundResource(R.drawable.item_is_armor);
			// save item_score1 with string resource
			TextView itemScore1TV  = (TextView) findViewById(R.id.item_score1);
			itemScore1TV.setText(getString(R.string.lbl_armor));
		}

		if (item.hasMinDamage()) {
			// 5.1 save value to item_score
			TextView itemScoreTV  = (TextView) findViewById(R.id.item_score);
			// The pattern has no required integer digit and one fixed decimal: a DPS string of
			// 1,234.56 loses its comma, parses to 1234.56 and shows as 1234.6, while 0.5 shows as
			// .5.
			DecimalFormat df = new DecimalFormat("####.0");
			// getDps must hold a number once commas are removed, otherwise parseDouble throws.
			Logger.log("itemDisplay", "score=" + df.format(Double.parseDouble(item.getDps().replace(",", ""))));
			itemScoreTV.setText(df.format(Double.parseDouble(item.getDps().replace(",", ""))));

			if (!TextUtils.isEmpty(item.getElementalType())){
				// 5.1 header background according to the damage type
				int resource = ItemResources.getItemDamage(item.getElementalType().toLowerCase());
				// The type is lowercased before the lookup, so Fire and fire select the same
				// header.
				findViewById(R.id.header).setBackgroundResource(resource);
			}

			// 5.2 item_score1 = "DPS" / item_score2 = damage range
			TextView itemScore1TV  = (TextView) findViewById(R.id.item_score1);
			itemScore1TV.setText(getString(R.string.lbl_dps));

			TextView itemScore2TV  = (TextView) findViewById(R.id.item_score2);
			itemScore2TV.setText( item.getDamage() );
			itemScore2TV.setVisibility(View.VISIBLE);

			TextView itemScore3TV  = (TextView) findViewById(R.id.item_score3);
			itemScore3TV.setText("");
			// Cleared and made visible here; the block section below may overwrite it.
			itemScore3TV.setVisibility(View.VISIBLE);
		}

		// Items that can block: show the block label and the block amount
		if (item.getRawBlockChance() > 0)	{
			// Runs after the armor and DPS sections, so for a blocking item the label set there is
			// replaced by the block chance text.
			TextView itemScore1TV  = (TextView) findViewById(R.id.item_score1);
			itemScore1TV.setText(item.getBlockChance());
			TextView itemScore3TV  = (TextView) findViewById(R.id.item_score3);
			itemScore3TV.setText(item.getBlockAmountRange() + " " + getString(R.string.lbl_block_amount));
			itemScore3TV.setVisibility(View.VISIBLE);
		}
		
		// 6 set Item Passive
		if (item.hasSecondaryAttributes()) {
			// get layoutPassive
			LinearLayout layoutPassiveLL  = (LinearLayout) findViewById(R.id.container_passive);

			LinearLayout layoutPassive = (LinearLayout) getLayoutInflater().inflate(R
					.layout.row_attribute, null);
			ImageView attrTypeIV  = (ImageView) layoutPassive.findViewById(R.id.attr_type);

			TextView passiveTV = (TextView) layoutPassive.findViewById(R.id.attr_text);
			// Only the last secondary attribute is shown, in one inflated row with the passive
			// text style.
			passiveTV.setText(item.getLastSecondaryAttribute());
			passiveTV.setTextAppearance(global, R.style.itemAttributeText_Passive);

			layoutPassiveLL.addView(layoutPassive);
			layoutPassiveLL.setVisibility(View.VISIBLE);

		}

		// 7 Sockets and gems
		int socks = item.getSocketCount();
		// Each socket adds two views in socket order: a row under container_gems and an icon on
		// the ll_sockets strip of the first image page.
		if (socks > 0){
			LinearLayout layoutGemsLL  = (LinearLayout) findViewById(R.id.container_gems);
			for (int i=0;i<socks;i++) {

				// get Socket (= a Layout)
				LinearLayout socketLayout = (LinearLayout) getLayoutInflater().inflate(R
						.layout.row_socket, null);

				// Depending on if there is a gem or not, add an EmptySocket / add to GemLayout
				Gem gem = item.getGemAt(i);

				LinearLayout layoutEffects = (LinearLayout) socketLayout.findViewById(R
						.id.effects);

				// empty socket
				ImageView emptyIV = new ImageView(this);
				// Starts as the empty-socket image; when the socket holds a gem, that gem's icon
				// is loaded into this same view.
				emptyIV.setBackgroundResource(R.drawable.empty_socket);


				// Always taken from page one, so socket icons never appear on the transmog page.
				LinearLayout imageLayout = (LinearLayout) itemLayouts[0].findViewById
						(R.id.ll_sockets);

				if (gem!=null) {
					ItemPreview gemLayout = gem.getItem();

					// Jewels get a name with rank, an attribute and a rank bonus; other gems get
					// only their first attribute, in white.
					if (gem instanceof Jewel) {
					
						Logger.log("GEM OU JEWEL", "JEWEL !");
						
						Jewel jewel = (Jewel) gem;
						
						// Add a jewelName in orange, and the rank in grey
						TextView jewelNameTV = new TextView(this);
						jewelNameTV.setTextColor(getResources().getColor(R.color.font_attr_orange));
						String rank = " -" + " " + getString(R.string.lbl_jewel_rank) + " " + jewel.getJewelRank();
						String jewelName = " " + gemLayout.getName();
						SpannableString colored = new SpannableString(jewelName + rank);
						// The span greys only the rank part: for a name part of 6 characters,
						// characters from index 6 to the end turn grey while the name keeps the
						// orange text color.
						colored.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gris)), 
								jewelName.length() , colored.length(), 0);
						
						jewelNameTV.setText(colored, TextView.BufferType.SPANNABLE);
						
						layoutEffects.addView(jewelNameTV);
						
						// Add the jewel attribute with font depending on gemLayout color
						LinearLayout jewelSecondaryLayout = (LinearLayout) getLayoutInflater().
								inflate(R.layout.row_attribute, null);
						TextView jewelSecondaryTV = (TextView) jewelSecondaryLayout.findViewById(R
								.id.attr_text);
						jewelSecondaryTV.setText(jewel.getFirstAttributeText());
						jewelSecondaryTV.setTextColor(resources.getColor(FontResources
								.getAttributeFont(gemLayout.getDisplayColor())));
						layoutEffects.addView(jewelSecondaryLayout);
						
						// Add the rank bonus, grey until the jewel reaches the required rank
						LinearLayout jewelEnchantLayout = (LinearLayout) getLayoutInflater().
								inflate(R.layout.row_attribute, null);
						TextView jewelEnchantTV = (TextView) jewelEnchantLayout.findViewById
								(R
								.id.attr_text);
						jewelEnchantTV.setText(jewel.getJewelEffectText());
						int fontEnchant = 0;
						// The bonus takes the gem's attribute color once the rank reaches the
						// unlock rank: rank 25 against unlock 25 qualifies, rank 24 stays grey.
						if (jewel.getJewelRank() >= jewel.getJewelSecondaryEffectUnlockRank()) {
							fontEnchant = FontResources.getAttributeFont(gemLayout.getDisplayColor());
						} else 
							fontEnchant = R.color.gris;
						
						jewelEnchantTV.setTextColor(resources.getColor(fontEnchant));
						layoutEffects.addView(jewelEnchantLayout);
						

					} else {
						Logger.log("GEM OU JEWEL", "GEM !");

						// get Attribute
						LinearLayout gemAttributeLayout = (LinearLayout) getLayoutInflater
								().inflate(R.layout.row_attribute, null);
						TextView gemAttributeTV = (TextView) gemAttributeLayout.findViewById(R.id.attr_text);
						gemAttributeTV.setText(gem.getFirstAttributeText());
						gemAttributeTV.setTextColor(Color.WHITE);

						layoutEffects.addView(gemAttributeLayout);
					}

					// a) small gem icon in the socket row
					ImageView socketIconIV  = (ImageView) socketLayout.findViewById(R.id
							.socket);
					// The small icon goes into the socket row; the regular icon replaces the empty
					// socket on the item image.
					IconLoader.loadSmallItemIcon(gem.getIcon(), socketIconIV);

					// b) gem icon on the item image
					IconLoader.loadItemIcon(gem.getIcon(), emptyIV);
					
				} else {
					// there is no gem: add the empty socket text
					TextView emptyTV = new TextView(this);
					emptyTV.setTextColor(getResources().getColor(R.color.blue));
					emptyTV.setText(getString(R.string.lbl_item_empty_socket));
					layoutEffects.addView(emptyTV);				

				}

				layoutGemsLL.addView(socketLayout);


				// For each socket, the icon on the item image
				imageLayout.addView(emptyIV);
			}

			layoutGemsLL.setVisibility(View.VISIBLE);							
		}


		// 8 item transmog layout

		if (itemPreview != null ) {
			LinearLayout layoutTransmogLL  = (LinearLayout) findViewById(R.id
					.container_transmog);
			// set "TRANSMOG" String
			TextView transmogTV  = (TextView) layoutTransmogLL.findViewById(R.id.item_transmog);
			transmogTV.setText(getString(R.string.lbl_item_transmog));

			// set transmog name
			TextView tempTV  = (TextView) layoutTransmogLL.findViewById(R.id.attr_text);
			// font depending on the transmog color
			fontRes = FontResources.getFontResource(itemPreview.getDisplayColor());
			// fontRes was just reassigned, so later uses in this method, such as the crafting plan
			// color, get the transmog's font.
			tempTV.setTextColor(resources.getColor(fontRes));
			tempTV.setText(itemPreview.getName());
	
			layoutTransmogLL.setVisibility(View.VISIBLE);

			// Clicking the transmog line switches to the other page
			layoutTransmogLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
									
									int currentPosition = pager.getCurrentItem();
									int totalPage = itemLayouts.length;
									// Wraps around the pages: with two pages, 0 goes to 1 and 1
									// back to 0; the listener exists only when a transmog made
									// itemLayouts two long.
									int nextPage = (currentPosition + 1) % totalPage;
									
									pager.setCurrentItem(nextPage);
                }
            });
		}
		

		// 9 item set
		Set itemSet = item.getSet();
		if (itemSet != null) {

			TextView itemSetTV = (TextView) findViewById(R.id.item_set_name);
			itemSetTV.setText(itemSet.getName());
			itemSetTV.setVisibility(View.VISIBLE);

			TextView itemSetItemTV = (TextView) findViewById(R.id.item_set_items);
			// Set pieces are matched to the hero's equipment by exact name string.
			ArrayList<String> equippedItemNames = currentHero.getEquippedItemNames();
			Logger.log("SET", "Liste items du héros=" + equippedItemNames);
			SpannableStringBuilder sb = new SpannableStringBuilder();

			int itemOnBodyNumber = 0;
			
			// Items of the set worn by the hero are shown in white
			ItemPreview[] tempItemSetPreviewStatList = itemSet.getItems();
			for (ItemPreview previewStat: tempItemSetPreviewStatList) {
				SpannableString itemSetItemName  = new SpannableString(previewStat.getName());

				Logger.log("SET", "Item du set=" + itemSetItemName );
				// Each matched piece turns white and counts toward itemOnBodyNumber, which decides
				// the rank colors below.
				if (equippedItemNames.contains(previewStat.getName())) {
					Logger.log("SET", "cet item du set est parmi l'équipement du héros !");

					itemSetItemName .setSpan(new ForegroundColorSpan(Color.WHITE), 0, itemSetItemName .length(), 0); 

					itemOnBodyNumber++;
					
				}
				sb.append(itemSetItemName );
				sb.append("\r\n");
			}
			itemSetItemTV.setText(sb);
			itemSetItemTV.setVisibility(View.VISIBLE);
			
			// Set rank list
			TextView itemSetRankTV = (TextView) findViewById(R.id.item_set_ranks);
			SpannableStringBuilder sbBonuses = new SpannableStringBuilder();
			
			
			// and change the color of their rank according to items on body
			SetRank [] tempSetRank = itemSet.getRanks();
			for (SetRank setRank: tempSetRank) {
				String newRank = new String();
				// Each rank block starts with its required-piece label, then each text part that
				// is not null, indented by two spaces.
				newRank += getString(R.string.lbl_item_set, setRank.getRequired()) + "\r\n";
				
				if (setRank.buildPrimaryText() != null) {
					newRank +=  "  " + setRank.buildPrimaryText();
				}
				if (setRank.buildSecondaryText() != null) {
					newRank +=  "  " + setRank.buildSecondaryText();
				}
				if (setRank.buildPassiveText() != null) {
					newRank +=  "  " + setRank.buildPassiveText();
				}
				
				// Offset taken before the append so the span covers exactly this rank's text.
				int startRank = sbBonuses.length();
				sbBonuses.append(newRank);
				// now we can change the colors
				
				
				if (itemOnBodyNumber >= setRank.getRequired()) {
					// A rank turns green when the worn count reaches its requirement, or when at
					// least 2 pieces are worn and adding setBonus from the Intent reaches it: with
					// 3 worn, setBonus 1 and a requirement of 4 the rank is green, but with 1 worn
					// the bonus is never added.
					sbBonuses.setSpan(new ForegroundColorSpan(Color.GREEN), 
							startRank , startRank + newRank.length() , 0);
				} else if (itemOnBodyNumber >= 2 && 
						(setBonus + itemOnBodyNumber >= setRank.getRequired())) {
					sbBonuses.setSpan(new ForegroundColorSpan(Color.GREEN), 
							startRank , startRank + newRank.length() , 0);
				}
			}
			
			itemSetRankTV.setText(sbBonuses);
			itemSetRankTV.setVisibility(View.VISIBLE);
		}

		// 10 item season
		if (item.getSeasonRequiredToDrop() > 1){
			// Season and level lines appear only for values above 1.
			TextView seasonTV  = (TextView) findViewById(R.id.item_available_season);
			seasonTV.setText(getString(R.string.lbl_item_available_season) + " " + item.getSeasonRequiredToDrop());
			seasonTV.setVisibility(View.VISIBLE);
		}

		// 11 item required level
		if (item.getRequiredLevel() > 1){
			TextView levelTV  = (TextView) findViewById(R.id.item_required_level);
			levelTV.setText(getString(R.string.lbl_item_required_level) + " " + item.getRequiredLevel());
			levelTV.setVisibility(View.VISIBLE);
		}

		if (item.isAccountBound()){
			TextView unboundedTV  = (TextView) findViewById(R.id.item_bound);
			unboundedTV.setVisibility(View.VISIBLE);
		}

		// Show "Unique Equipment" if item is Unique
		if (item.isUnique()){
			TextView uniqueTV  = (TextView) findViewById(R.id.item_unique);
			uniqueTV.setVisibility(View.VISIBLE);
		}

		// - CraftedBy
		if (item.isCrafted()) {

			Recipe recipe = item.getRecipe();
			if (recipe != null) {
				
				TextView craftedByTV = (TextView) findViewById(R.id.item_craftedby);
				// Display the profession's string resource, "?" when unknown
				int nameRes = StringResources.getNameResource(recipe.getCategory()); 
				// A category without a name resource gives 0 and is shown as ?.
				craftedByTV.setText(getString(R.string.lbl_item_crafted_by, nameRes == 0 ? "?" : 
					getString(nameRes), recipe.getItemTypeKey()));

				TextView itemPlanTV = (TextView) findViewById(R.id.item_plan);
				// The plan line names the set when the item belongs to one, otherwise the recipe.
				itemPlanTV.setText(itemSet != null ?
						getString(R.string.lbl_plan, itemSet.getName()) :
						getString(R.string.lbl_plan, recipe.getName()));
				itemPlanTV.setTextColor(resources.getColor(fontRes));

				LinearLayout layoutCraftedBy = (LinearLayout) findViewById(R.id.container_craftedby);
				layoutCraftedBy.setVisibility(View.VISIBLE);
			}
		}

		// display item description when specified
		if (!TextUtils.isEmpty(item.getFlavorText())) {
			TextView flavorTV = (TextView) findViewById(R.id.item_flavor_text);
			flavorTV.setText(item.getFlavorText());
			flavorTV.setVisibility(View.VISIBLE);
		}

		// Show "Compare" button if Compare is enabled
		if (this.compareEnabled) {
			View btnCompare = (View) findViewById(R.id.btn_compare);
			// Shown only when the COMPARE extra was true.
			btnCompare.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Compare items: opens the comparison screen for the slot of the current item
	 * @param view the clicked view, may be null
	 */
	public void onClickCompare(View view) {
		Intent intent = new Intent(this, ActivityCompareItems.class);
		// Only the current item's slot is passed on; currentItem must be non-null, which holds
		// once displayItem has run.
		intent.putExtra("SLOT", currentItem.getSlot());
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.options_item_compare, menu);
		return true;
	}

	/**
	 * The menu is only shown when compareEnabled==true
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// Returning false keeps the options menu from appearing, so the inflated Compare entry is
		// reachable only through this flag.
		return this.compareEnabled;
	}

	/*
	 * Handle click event on the menu's Compare button
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_compare) {
			onClickCompare(null);
		}
		// Returns true for every menu item, including ids other than menu_compare.
		return true;
	}

}

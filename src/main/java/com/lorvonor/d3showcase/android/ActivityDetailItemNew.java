/*
 * Shows the full detail card of one item passed in the launching intent under "ITEM". onCreate
 * reads the extras and hands the item to displayItem, which inflates the layout and fills the
 * header, score block, attributes, sockets, transmog, set, requirement and crafting sections,
 * making each optional section visible only when the item has data for it. The item images live in
 * one or two detached RelativeLayouts held in imageLayouts, which the inner ItemPagerAdapter
 * serves to a ViewPager. The second page exists only when the item has a transmog, and tapping the
 * transmog row flips between the pages. The options menu offers a compare action only when the
 * intent sets "COMPARE", and that action opens the comparison screen for the item's slot.
 */
package com.lorvonor.d3showcase.android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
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
import com.lorvonor.d3showcase.data.FontResources;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.dao.IconLoader;
import com.lorvonor.d3showcase.model.Gem;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.Item;
import com.lorvonor.d3showcase.model.ItemPreview;
import com.lorvonor.d3showcase.model.Jewel;
import com.lorvonor.d3showcase.model.Recipe;
import com.lorvonor.d3showcase.model.Set;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Activité d'affichage du détail d'un objet.
 * 
 * Un ViewPager permet de basculer entre l'image de l'objet
 * et celle de son transmog (s'il y en a un).
 */
public class ActivityDetailItemNew extends Activity {

	/**
	 * The item read from the intent; displayItem renders it, and onClickCompare falls back to its
	 * slot when selectedItem is null.
	 */
	Item item;

	ViewPager pager; 
	ItemPagerAdapter pagerAdapter;
	/**
	 * One view per ViewPager page: index 0 is the item's own image with its socket icons, and
	 * index 1 is the transmog image; the array length is the page count the adapter reports.
	 */
	RelativeLayout[] imageLayouts;
	
	/**
	 * Read from the "COMPARE" extra with a default of false; it decides whether the options menu
	 * is shown at all.
	 */
	boolean compareMode;
	
	/**
	 * When non-null, its slot takes precedence over the displayed item's slot in onClickCompare.
	 */
	Item selectedItem = null;
	
	/**
	 * The no-title feature must be requested before any content view is set; displayItem calls
	 * setContentView only afterwards, so this order must be kept.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Sans titre
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Récupération de l'objet
		Intent intent = getIntent();
		// A missing extra leaves item null, which displayItem reports with a toast instead of
		// building the screen.
		item = (Item)intent.getSerializableExtra("ITEM");
		String realm = intent.getStringExtra("REALM");
		String slot = intent.getStringExtra("SLOT");
		String owner = intent.getStringExtra("OWNER");
		compareMode = intent.getBooleanExtra("COMPARE", false);
		
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		// Falls back to the device locale string, for example "fr_FR", when no language preference
		// is stored.
		String language = prefs.getString("prefLanguage", Locale.getDefault()
				.toString());
		
		Logger.log("LOCALE item", language);
		displayItem(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.options_item_compare, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Les items de menu en haut de l'écran

		int id = item.getItemId();
		switch (id) {
		case R.id.menu_compare:
			onClickCompare(null);
			break;
		}

		return true;
	}

	/**
	 * Returning compareMode hides the whole menu when it is false, so the compare action can only
	 * be reached in compare mode.
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {

		super.onPrepareOptionsMenu(menu);
		return compareMode;
	}

	/**
	 * The content view is set inside this method, so every findViewById below depends on it. Each
	 * optional section is switched to visible only when its data is present.
	 */
	private void displayItem(Item object) {
		if (object != null) {
			Logger.log("display Item", object.toString());

			Resources res = getResources();

			ApplicationGlobal g = (ApplicationGlobal) getApplicationContext();
			Hero currentHero = g.currentHero;

			// Cadre SPECIAL (ancient / primal)
			if (object.isAncient()) {
				// The window background is set before the content view; when an item is both
				// ancient and primal, the primal frame is applied second and is the one that
				// stays.
				getWindow().setBackgroundDrawableResource(
						R.drawable.ancient_frame);
			}
			if (object.isPrimal()) {
				getWindow().setBackgroundDrawableResource(
						R.drawable.primal_frame);
			}
			setContentView(R.layout.activity2_item);
			
			// Nom de l'item
			int color = FontResources
					.getFontResource(object.getDisplayColor());
			// color holds the font resource chosen from the display colour; it is reused for the
			// type name and later for the plan text.
			TextView txtView = ((TextView) findViewById(R.id.item_name));
			txtView.setText(object.getName());
			txtView.setTextColor(res.getColor(color));

			// NOUVEAU background des layouts du header (en fonction LEG/SET/NORMAL...)
			int drawableFrame = ItemResources.getTooltipTitle(object
					.getDisplayColor());
			findViewById(R.id.title_layout).setBackgroundResource(drawableFrame);

			// NOUVEAU Saison oblitérée (si il y a lieu)
			if (object.isSeasonRequiredToDrop()) {
				findViewById(R.id.seasonal).setVisibility(View.VISIBLE);
				TextView tvSeason = (TextView) findViewById(R.id.season);
				tvSeason.setText("" + object.getSeasonRequiredToDrop());
				tvSeason.setVisibility(View.VISIBLE);
			}


			// Initialisation des RelativeLayout contenant les images de l'item. 1 ou 2
			ItemPreview transmog = object.getTransmogItem();
			// The array is sized before inflation so the adapter created further down sees one
			// page without a transmog and two pages with one.
			imageLayouts = (transmog == null) ? new RelativeLayout[] { null } : new RelativeLayout[] { null, null };

			
			// Initialisation du layout de l'image de l'item
			imageLayouts[0] = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_item_image, null);
			ImageView imgView = (ImageView)imageLayouts[0].findViewById(R.id.item_image);

			// Fond de l'image
			int imgBackground = ItemResources.getItemBackground(object.getDisplayColor());

			// Image de l'item
			String image = object.getIcon();
			// The background is applied only together with an icon, so an item without an icon
			// shows neither.
			if (image != null) {
				imgView.setBackgroundResource(imgBackground);
				Logger.log("displayItem", "image name=" + image);
				IconLoader.loadItemIcon(image, imgView);
			}
						
			// Image dyecolor
			if (object.getDyeColor() != null) {
				// The dye overlay uses the icon of the dye's own item and sits on the first page
				// above the item image.
				image = object.getDyeColor().getItem().getIcon();
				if (image != null) {
					imgView = (ImageView) imageLayouts[0].findViewById(R.id.item_dyecolor);
					imgView.setVisibility(View.VISIBLE);
					IconLoader.loadItemIcon(image, imgView);
				}
			}
			
			

			// Image transmog
			if (transmog != null) { 
				// The transmog marker goes on the first page, and a second page is built with the
				// transmog's own background and icon.
				imgView = (ImageView) imageLayouts[0].findViewById(R.id.item_transmog);
				imgView.setVisibility(View.VISIBLE);

				// Image
				imageLayouts[1] = (RelativeLayout) getLayoutInflater().inflate(R.layout.layout_item_image, null);
				imgView = (ImageView) imageLayouts[1].findViewById(R.id.item_image);
				
				// Fond
				imgBackground = ItemResources.getItemBackground(transmog.getDisplayColor());

				// Icone
				image = transmog.getIcon();
				if (image != null) {
					
					imgView.setBackgroundResource(imgBackground);
					
					IconLoader.loadItemIcon(image, imgView);
				}
			}

			// The adapter is attached only after every entry of imageLayouts is filled, because
			// instantiateItem adds those exact views to the pager.
			pagerAdapter = new ItemPagerAdapter();
			pager = (ViewPager) findViewById(R.id.pager);
			pager.setAdapter(pagerAdapter);

			// Type d'objet (head, foot...)
			((TextView) findViewById(R.id.item_type)).setText(getString(StringResources.getItemTypeResource(object.getSlot(), object.isTwoHanded())));

			// Type spécifique d'objet (ou ?)
			txtView = ((TextView) findViewById(R.id.item_type_name));
			txtView.setText(object.getTypeName());
			txtView.setTextColor(res.getColor(color));

			// The three score blocks run in order and write to shared views. A weapon that also
			// has armor gets its armor value in item_score replaced by the DPS, and a block chance
			// replaces the label in item_score1, so reordering the blocks changes which value
			// wins. The int cast truncates, so 512.9 armor shows as 512.
			if (object.hasArmor()) {
				((TextView) findViewById(R.id.item_score)).setText(""
						+ (int) object.getArmor());
				findViewById(R.id.inside_header).setBackgroundResource(
						R.drawable.item_is_armor);
				((TextView) findViewById(R.id.item_score1))
						.setText(getString(R.string.lbl_armor));
			}

			if (object.hasMinDamage()) {
				((TextView) findViewById(R.id.item_score)).setText(object
						.getDps());

				// Background du weapon damage (physique, fire...)
				if (!TextUtils.isEmpty(object.getElementalType())) {

					// The elemental type is lower-cased before the lookup, so "Fire" and "fire"
					// map to the same header drawable.
					int weapondamageTypeDrawable = ItemResources.getItemDamage(object.getElementalType().toLowerCase());
					findViewById(R.id.header).setBackgroundResource(
							weapondamageTypeDrawable);
				}
				((TextView) findViewById(R.id.item_score1))
						.setText(getString(R.string.lbl_dps));

				TextView itemDamage = (TextView) findViewById(R.id.item_score2);
				itemDamage.setText(object.getDamage());
				itemDamage.setVisibility(View.VISIBLE);

				itemDamage = (TextView) findViewById(R.id.item_score3);
				// item_score3 is cleared for weapons; the block section below may fill it again.
				itemDamage.setText("");
				itemDamage.setVisibility(View.VISIBLE);
			}

			if (object.getRawBlockChance() > 0) {
				((TextView) findViewById(R.id.item_score1)).setText(object
						.getBlockChance());

				// Block AMOUNT
				TextView itemDamage = (TextView) findViewById(R.id.item_score3);
				// Builds the range text followed by a space and the localized block-amount label.
				String blockAmountRange = object.getBlockAmountRange() + " "
						+ getString(R.string.lbl_block_amount);
				itemDamage.setText(blockAmountRange);
				itemDamage.setVisibility(View.VISIBLE);
			}

			// ATTRIBUTS
			String[] texts;
			LinearLayout layout;

			// primaires
			texts = object.getPrimaryAttributesText();
			// Each non-null array becomes one row per string through addAttributeRows; a null
			// array leaves its container hidden.
			if (texts != null) {
				layout = (LinearLayout) findViewById(R.id.container_primary);
				addAttributeRows(layout, texts);
				layout.setVisibility(View.VISIBLE);
			}

			// secondaires : tout sauf le dernier
			texts = object.getSecondaryAttributesExceptLast();
			// The last secondary attribute is left out of this list and is shown in the passive
			// container below with its own style.
			if (texts != null) {
				layout = (LinearLayout) findViewById(R.id.container_secondary);
				addAttributeRows(layout, texts);
				layout.setVisibility(View.VISIBLE);
			}

			// Passif / facultatif à la fin
			if (object.hasSecondaryAttributes()) {
				// A passive row is added only when there is a last secondary attribute to show,
				// and it uses the passive text style instead of the default row look.
				layout = (LinearLayout) findViewById(R.id.container_passive);

				final LinearLayout row = (LinearLayout) getLayoutInflater()
						.inflate(R.layout.row_attribute, null);

				ImageView imgPassive = (ImageView) row
						.findViewById(R.id.attr_type);
				TextView attributeText = (TextView) row
						.findViewById(R.id.attr_text);
				attributeText.setText(object.getLastSecondaryAttribute());
				attributeText.setTextAppearance(g,
						R.style.itemAttributeText_Passive);

				layout.addView(row);
				layout.setVisibility(View.VISIBLE);
			}

			// GEMS
			int nbGems = object.getSocketCount();
			// One socket row is built for each index from 0 to count-1. getGemAt gives null for an
			// empty socket, which gets a blue empty-socket label and keeps the empty-socket
			// drawable on the image page.
			if (nbGems > 0) {

				LinearLayout containerGems = (LinearLayout) findViewById(R.id.container_gems);

				ImageView iv;
				LinearLayout row;
				LinearLayout row2;

				for (int i = 0; i < nbGems; i++) {

					// Ligne du socket
					row = (LinearLayout) getLayoutInflater().inflate(
							R.layout.row_socket, null);

					// Gem associée (parfois vide)
					Gem gem = object.getGemAt(i);

					// Effets si la gem est remplie
					LinearLayout allEffects = (LinearLayout) row
							.findViewById(R.id.effects);

					// SocketView
					ImageView sockettypeView = new ImageView(this);
					// Every socket, filled or not, adds one icon view to ll_sockets on the first
					// image page, so the page shows as many socket icons as the item has sockets.
					sockettypeView.setBackgroundResource(R.drawable.empty_socket);

					LinearLayout ll_sockets = (LinearLayout) imageLayouts[0].findViewById(R.id.ll_sockets);

					if (gem != null) {

						// This local item is the gem's preview and shadows the activity field
						// inside this block.
						ItemPreview item = gem.getItem();

						// JEWEL ou LEGENDAIRE
						if (gem instanceof Jewel) {
							Logger.log("GEM OU JEWEL", "JEWEL !");

							Jewel jewel = (Jewel) gem;

							TextView tv = new TextView(this);
							tv.setTextColor(getResources().getColor(
									R.color.font_attr_orange));
							String label = " - " + getString(R.string.lbl_jewel_rank) + " " + jewel.getJewelRank();

							SpannableString ss = new SpannableString(
									" " + item.getName() + label);
							// The grey span starts after the leading space and the name, so a
							// four-letter name gives a start index of 5. Only the rank suffix
							// turns grey, while the name keeps the orange text colour.
							ss.setSpan(
									new ForegroundColorSpan(getResources()
											.getColor(R.color.gris)), (item
											.getName().length() + 1), ss
											.length(), 0);
							tv.setText(ss, TextView.BufferType.SPANNABLE);

							allEffects.addView(tv);

							// ROW 1 : primary effect
							row2 = (LinearLayout) getLayoutInflater().inflate(
									R.layout.row_attribute, null);
							TextView pe = (TextView) row2
									.findViewById(R.id.attr_text);
							pe.setText(jewel.getFirstAttributeText());
							pe.setTextColor(res.getColor(FontResources
									.getAttributeFont(item.getDisplayColor())));
							allEffects.addView(row2);

							// ROW 2 : Buff
							row2 = (LinearLayout) getLayoutInflater().inflate(
									R.layout.row_attribute, null);
							pe = (TextView) row2.findViewById(R.id.attr_text);
							pe.setText(jewel.getJewelEffectText());
							// The buff takes the jewel's attribute colour once the rank reaches
							// the unlock rank (rank 25 with an unlock rank of 25 is coloured) and
							// is grey below it.
							pe.setTextColor(res
									.getColor(jewel.getJewelRank() >= jewel
											.getJewelSecondaryEffectUnlockRank() ? FontResources
											.getAttributeFont(item
													.getDisplayColor())
											: R.color.gris));

							allEffects.addView(row2);

							// GEM NORMALE
						} else {

							Logger.log("GEM OU JEWEL", "GEM !");

							// ROW : Gem effect
							row2 = (LinearLayout) getLayoutInflater().inflate(
									R.layout.row_attribute, null);
							TextView pe = (TextView) row2
									.findViewById(R.id.attr_text);
							pe.setText(gem.getFirstAttributeText());
							pe.setTextColor(Color.WHITE);

							allEffects.addView(row2);
						}

						// Gem image in the INSIDE header
						iv = (ImageView) row.findViewById(R.id.socket);
						// The same gem icon is loaded twice: small in the text row and full size
						// into the socket view on the image page.
						IconLoader.loadSmallItemIcon(gem.getIcon(), iv);
						
						// Gem imageview in image view
						IconLoader.loadItemIcon(gem.getIcon(), sockettypeView);

					} else {

						TextView tv = new TextView(this);
						tv.setTextColor(getResources().getColor(R.color.blue));
						tv.setText(getString(R.string.lbl_item_empty_socket));

						allEffects.addView(tv);
					}

					containerGems.addView(row);
					ll_sockets.addView(sockettypeView);
				}

				containerGems.setVisibility(View.VISIBLE);
			}

			// TRANSMOG
			if (transmog != null) {
				LinearLayout container = (LinearLayout) findViewById(R.id.container_transmog);

				// Titre TRANSMOG
				txtView = (TextView) container.findViewById(R.id.item_transmog);
				txtView.setText(getString(R.string.lbl_item_transmog));

				// Nom transmog
				txtView = (TextView) container.findViewById(R.id.attr_text);

				color = FontResources
						.getFontResource(transmog.getDisplayColor());
				txtView.setTextColor(res.getColor(color));
				txtView.setText(transmog.getName());

				container.setVisibility(View.VISIBLE);
				container.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// This listener exists only when there is a transmog, so the pages are 0
						// and 1; (nb+1)%2 maps 0 to 1 and 1 to 0.
						int nb =  pager.getCurrentItem();
						pager.setCurrentItem( (nb+1)%2);
					}
				});
			}

			// SET
			Set set = object.getSet();
			// This section reads currentHero from the application object, so currentHero must be
			// set whenever the item belongs to a set, because the set's item names are matched
			// against the hero's equipped names.
			if (set != null) {
				// NOM DU SET
				txtView = (TextView) findViewById(R.id.item_set_name);
				txtView.setText(set.getName());
				txtView.setVisibility(View.VISIBLE);

				// LISTE DES ITEMS DU SET
				txtView = (TextView) findViewById(R.id.item_set_items);

				// Liste noms des objets équipés par le héros actuel + objet
				// actuel
				ArrayList<String> heroItemsName = currentHero
						.getEquippedItemNames();
				Logger.log("SET", "Liste items du héros=" + heroItemsName);

				SpannableStringBuilder ssb = new SpannableStringBuilder();
				SpannableString ss;
				ItemPreview[] array = set.getItems();
				if (array != null) {
					for (ItemPreview previewItem : array) {

						ss = new SpannableString(previewItem.getName());
						Logger.log("SET", "Item du set=" + ss);

						// L'item est équipé. Surlignage.
						if (heroItemsName.contains(previewItem.getName())) {
							Logger.log("SET",
									"cet item du set est parmi l'équipement du héros !");

							ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0,
									ss.length(), 0);
						}
						ssb.append(ss);
						ssb.append("\r\n");

					}
				}
				txtView.setText(ssb);
				txtView.setVisibility(View.VISIBLE);
			}

			// SEASONAL
			if (object.getSeasonRequiredToDrop() > 1) {
				txtView = (TextView) findViewById(R.id.item_available_season);
				txtView.setText(getString(R.string.lbl_item_available_season)
						+ " " + object.getSeasonRequiredToDrop());
				txtView.setVisibility(View.VISIBLE);
			}

			// Niveau requis
			if (object.getRequiredLevel() > 1) {
				txtView = (TextView) findViewById(R.id.item_required_level);
				txtView.setText(getString(R.string.lbl_item_required_level)
						+ " " + object.getRequiredLevel());
				txtView.setVisibility(View.VISIBLE);
			}

			// ACCOUNT BOUND
			if (object.isAccountBound()) {
				findViewById(R.id.item_bound).setVisibility(View.VISIBLE);
			}

			// UNIQUE
			if (object.isUnique()) {
				((TextView) findViewById(R.id.item_unique))
						.setVisibility(View.VISIBLE);
			}

			if (object.isCrafted()) {

				// A crafted item without a recipe gets no crafting section.
				Recipe recipe = object.getRecipe();
				if (recipe != null) {

					// CRAFTED BY "Blacksmith level 22" for Fernal pants
					TextView tv = (TextView) findViewById(R.id.item_craftedby);

					String recipeCategory = recipe.getCategory();
					if (recipeCategory != null && !recipeCategory.isEmpty()) {

						int category = StringResources
								.getNameResource(recipeCategory);
						// A category with no string resource, where the lookup returns 0, is shown
						// as "?"; a null or empty category leaves the crafted-by text unset.
						String categoryName = (category != 0) ? getString(category)
								: "?";
						tv.setText(getString(R.string.lbl_item_crafted_by,
								categoryName, recipe.getItemTypeKey()));
					}

					// Nom de la recette / plans (si craftable), ou nom du set
					// (si inclus dans un set)
					txtView = (TextView) findViewById(R.id.item_plan);
					// Items in a set show the set name in the plan line, and the others show the
					// recipe name. color here is the transmog's name colour when a transmog was
					// shown, otherwise the item name colour.
					txtView.setText((set != null) ? getString(R.string.lbl_plan,
							set.getName()) : getString(R.string.lbl_plan,
							recipe.getName()));
					txtView.setTextColor(res.getColor(color));
					findViewById(R.id.container_craftedby).setVisibility(
							View.VISIBLE);
				}
			}

			// Quote (Inarius, Malthael...)
			if (!TextUtils.isEmpty(object.getFlavorText())) {
				txtView = (TextView) findViewById(R.id.item_flavor_text);
				txtView.setText(object.getFlavorText());
				txtView.setVisibility(View.VISIBLE);
			}
		} else {
			// No content view is set in this case, so only the toast appears.
			Toast.makeText(this, "invalid object", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Ouvre la comparaison des objets pour l'emplacement de l'objet affiché
	 */
	public void onClickCompare(View v) {

			// The slot comes from selectedItem when it is set, otherwise from the displayed item;
			// the view argument is not read, so the menu handler passes null.
			Intent intent = new Intent(this, ActivityCompareItems.class);
			intent.putExtra("SLOT", (selectedItem != null ? selectedItem : item).getSlot());
			startActivity(intent);

	}

	/**
	 * Serves the prebuilt views in imageLayouts, and each page object is the view itself.
	 */
	public class ItemPagerAdapter extends PagerAdapter {
		public ItemPagerAdapter() {

		}

		@Override
		public boolean isViewFromObject(View view, Object objectValue) {
			// An identity test is enough because instantiateItem returns the very view it added.
			return view == objectValue;
		}

		@Override
		public int getCount() {
			return imageLayouts.length;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Logger.log("MyPagerAdapter", "instantiateItem(container="
					+ container.toString() + ", position=" + position + ")");
			// position runs from 0 to getCount()-1 and indexes imageLayouts directly.
			RelativeLayout v = imageLayouts[position];
			container.addView(v);
			return v;
		}
	}

	/**
	 * Inflates one attribute row per string, in array order, and appends it to container; an empty
	 * array adds nothing, and callers check for null first.
	 */
	private void addAttributeRows(LinearLayout container, String[] texts) {

		ImageView imgPrimary;
		LinearLayout row;

		for (String text : texts) {
			Logger.log("displayItem", "attribute text=" + text);
			row = (LinearLayout) getLayoutInflater().inflate(
					R.layout.row_attribute, null);
			imgPrimary = (ImageView) row.findViewById(R.id.attr_type);
			((TextView) row.findViewById(R.id.attr_text)).setText(text);
			container.addView(row);
		}
	}
}

/*
 * Shows one game account's career in a five-page swipe view, reading the account from intent
 * extras (ACTION_MAIN) or from a profile URL (ACTION_VIEW). onCreate fills the shared application
 * object first: it sets the account and stores any cached career as previousCareer. It then either
 * starts CareerLoadTask or, when offline, shows the cache. Every display path sets
 * appGlobal.career before calling showCareer, because each pager fragment reads its career from
 * there. A drawer lists saved accounts and relaunches this activity for the chosen one. When the
 * activity was opened from a shortcut, the drawer is locked closed instead.
 */
package com.lorvonor.d3showcase.android;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.dao.AccountDao;
import com.lorvonor.d3showcase.dao.APIException;
import com.lorvonor.d3showcase.dao.CareerAddonDao;
import com.lorvonor.d3showcase.dao.CareerDao;
import com.lorvonor.d3showcase.dao.CareerPageUrl;
import com.lorvonor.d3showcase.dao.SecureCareerApi;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.CareerAddon;
import com.lorvonor.d3showcase.model.D3Account;
import com.lorvonor.d3showcase.model.SeasonalProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("NewApi")
public class ActivityCareerSwipe extends AppCompatActivity {

	private ActionBarDrawerToggle drawerToggle;
	private DrawerLayout drawerLayout;
	ApplicationGlobal appGlobal;
	String shareUrl;
	ProgressDialog progressDialog;
	
	private CareerPagerAdapter pagerAdapter;
    private ViewPager viewPager;

    /**
     * Replaces the whole pager with a new adapter, so it can be called again after a reload. The
     * adapter never receives the career parameter: its pages read appGlobal.career, so each caller
     * sets that field first. getGuildName must not be null here, and the subtitle is only set for
     * a non-empty guild.
     */
    private void showCareer(Career career) {

    	career.mergeParagonLevels();
    	
    	if (!career.getGuildName().isEmpty())
    	{
    		ActionBar actionBar = getSupportActionBar();
    		actionBar.setSubtitle("<"+career.getGuildName()+">");
    	}
    	
    	pagerAdapter = new CareerPagerAdapter(
    			getSupportFragmentManager());

    	viewPager = (ViewPager) findViewById(R.id.pager);
    	viewPager.setAdapter(pagerAdapter);
    }

	/**
	 * Only decides whether a network fetch is attempted. It returns false both when there is no
	 * active network and when that network is not connected.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}    
	
    @SuppressWarnings("unused")
	private class CareerLoadTask extends AsyncTask<String, Integer, Career> {
	    String realm;
	    String battleTagName;
	    String battleTagCode;
	    String locale;

	    String errorMessage;
	    ApplicationGlobal appGlobal;
	    
	    public CareerLoadTask(ApplicationGlobal appGlobal){
	    	this.appGlobal = appGlobal;
	    }
	    
		protected Career doInBackground(String... params) {

			return fetchCareer(params);
		}

		/**
		 * Runs on the background thread. An APIException is turned into a null result, with its
		 * message kept for showResult. A successful result is stamped with the account and locale
		 * it was requested for, which makes it match the key it is later saved and loaded under.
		 */
		protected Career fetchCareer(String... params) {
	    	Career careerResult;
	    	
		    realm = params[0];
		    battleTagName = params[1];
		    battleTagCode = params[2];
		    locale = params[3];
		    
	    	try {
				careerResult = (new SecureCareerApi()).fetchCareerLocale(realm, battleTagName, battleTagCode, locale);
			} catch (APIException ex) {
				errorMessage = ex.getMessage();
				careerResult = null;
			}	
	    	
	    	if (careerResult != null) {
	    		D3Account account = new D3Account(battleTagName,battleTagCode,realm);
	    		careerResult.setAccount(account);
	    		careerResult.setLocale(locale);
	    	}
	    	return careerResult;
		}
		
		@Override
		protected void onPostExecute(Career result) {
			
			showResult(result);
		}
		
		/**
		 * Runs on the UI thread and has three outcomes. A fetched career is labelled,
		 * time-stamped, saved and shown. A failure falls back to the cached career under the same
		 * key. With no cache, the method ends without building the pager.
		 */
		protected void showResult(Career result) {
			
		    super.onPostExecute(result);	    
		  
		    progressDialog.cancel();
		    
		    if (result != null)
		    {
		    	appGlobal.career = result;	    

		    	// Seasonal profiles get display labels: season 0 gets the no-season label, and for
		    	// example season 3 gets the season label followed by " 3".
		    	result.getGlobalProfile().setLabel(getString(R.string.lbl_all_seasons));
		    	for (SeasonalProfile seasonalProfile : result.getSeasonalProfiles())
		    	{
		    		String label; 
		    		int seasonId = seasonalProfile.getSeasonId();
		    		if (seasonId == 0)
		    		{
		    			label = getString(R.string.lbl_no_season);
		    		}
		    		else
		    		{
		    			label = getString(R.string.lbl_season) + " " + seasonId;
		    		}
			    	seasonalProfile.setLabel(label);
		    	}
		    	
		    	// The cache time is stored in seconds since the epoch, not milliseconds.
		    	long ts = System.currentTimeMillis()/1000;
		    	result.setCachedTime(ts);
		    	CareerDao dao = new CareerDao(ActivityCareerSwipe.this);
		    	dao.saveCareer(result);
		    }
		    else 
		    {
		    	if (errorMessage != null){
			    	// "NOTFOUND" is the one message treated specially. It opens a dialog whose
			    	// button and cancel paths both close the activity, so it is not also finished
			    	// here.
			    	if (errorMessage.equals("NOTFOUND")){
			    		showProfileUnavailableDialog();
			    	}
			    	else
			    	{
			    		Toast.makeText(ActivityCareerSwipe.this, getString(R.string.api_problem, errorMessage), Toast.LENGTH_SHORT).show();	    			
			    	}
		    	}
		    	
		    	// Looked up again with the same realm, tag and locale that the fetch used.
		    	CareerDao dao = new CareerDao(ActivityCareerSwipe.this);
		    	result = dao.loadCareer(realm, battleTagName, battleTagCode, locale);
		    	if (result == null)
		    	{
		    		// Of the failure cases without a cache, only an error message other than
		    		// "NOTFOUND" finishes the activity directly.
		    		if (errorMessage == null || errorMessage.equals("NOTFOUND")){
			    		// for NOTFOUND the dialog listener finishes the activity
		    		}
		    		else
		    		{
		    			finish();
		    		}
		    		return;
		    	}
		    	else
		    	{
		    		// previousCareer is updated too, so a later cancel shows this same cached
		    		// career.
		    		ActivityCareerSwipe.this.appGlobal.previousCareer = result;
		    		ActivityCareerSwipe.this.appGlobal.career = result;
		    		Toast.makeText(ActivityCareerSwipe.this, getString(R.string.displaying_cache), Toast.LENGTH_SHORT).show();	    		
		    	}
		    }

		    showCareer(result);
		}	   

	    @Override
	    protected void onPreExecute() {
	    	super.onPreExecute();

	        // The dialog is cancelable: back or cancelling it calls cancel(true) on the task.
	        // Android then runs onCancelled instead of onPostExecute.
	        progressDialog = new ProgressDialog(ActivityCareerSwipe.this);
	        progressDialog.setCancelable(true);
	        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
	    		
	    		@Override
	    		public void onCancel(DialogInterface arg0) {	
	    			Logger.log("onCancelled de la dialog", "debut");
	    			cancel(true);
	    		}
	    	});

	        progressDialog.setMessage(getString(R.string.loading_career));
	        progressDialog.show();
	    }
	    
	    @Override
	    protected void onCancelled() {	    	
	    	super.onCancelled();
	    	if (progressDialog != null)
	    		progressDialog.cancel();
	    	
	    	Toast.makeText(ActivityCareerSwipe.this, getString(R.string.cancelled_task), Toast.LENGTH_SHORT).show();	    	
	    	
	    	if (ActivityCareerSwipe.this.appGlobal.previousCareer == null)
	    	{
	    		finish();
	    		return;
	    	}

	    	Toast.makeText(ActivityCareerSwipe.this, getString(R.string.displaying_cache), Toast.LENGTH_SHORT).show();
	    	ActivityCareerSwipe.this.appGlobal.career = ActivityCareerSwipe.this.appGlobal.previousCareer;
	    	showCareer(ActivityCareerSwipe.this.appGlobal.career);	    	
	    }
	}

	/**
	 * Pressing OK, pressing back and touching outside the dialog all finish the activity. This is
	 * why showResult does not finish it itself on "NOTFOUND".
	 */
	private void showProfileUnavailableDialog(){

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		builder.setTitle(getString(R.string.profile_unavailable_title));
		builder.setMessage(getString(R.string.profile_unavailable_subtitle) + getString(R.string.profile_unavailable_text));
			
		builder.setCancelable(true);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				ActivityCareerSwipe.this.finish();				
			}
		});
		
		AlertDialog alertDialog = builder.create();

		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				ActivityCareerSwipe.this.finish();								
			}
		});
		
		alertDialog.show();	
	}
	
    /**
     * Pages are fixed at five. getItem and getPageTitle must use the same position order. A
     * position outside 0 to 4 yields a null fragment and a null title.
     */
    protected class CareerPagerAdapter extends FragmentPagerAdapter {

    	  public CareerPagerAdapter(FragmentManager fm) {
    	    super(fm);
    	  }

    	  @Override
    	  public Fragment getItem(int position) {

    		  Fragment fragment = null;
    		  
    		  Bundle args = new Bundle();
    		  // Each fragment gets the value of appGlobal.career at the moment it is created,
    		  // passed as a Serializable argument.
    		  args.putSerializable("CAREER", appGlobal.career);
    		  
    	    switch (position) {
    		case 0:
                fragment = new HeroListFragment();
                break;
    		case 1:

              fragment = new ProfileFragment();
              break;
    		case 2:
              fragment = new FallenHeroesFragment();
              break;
    		case 3:
              fragment = new ArtisansFragment();
              break;
    		case 4:
        		fragment = new CareerProgressFragment();
        		break;
    		}
    	    
    	    if (fragment != null){
        	    fragment.setArguments(args);    	    
    	    }
    	    return fragment;
    	  }

    	  @Override
    	  public int getCount() {
    	    return 5;
    	  }

    	@Override
  	  public CharSequence getPageTitle(int position) {
		    Locale l = Locale.getDefault();
		    switch (position) {
		    case 0:
		      return getString(R.string.lbl_tab_heroes).toUpperCase(l);
		    case 1:
		        return getString(R.string.lbl_tab_profile).toUpperCase(l);
		    case 2:
		        return getString(R.string.lbl_tab_fallenheroes).toUpperCase(l);
		    case 3:
		        return getString(R.string.lbl_tab_artisans).toUpperCase(l);
		    case 4:
		        return getString(R.string.title_section6).toUpperCase(l);
		    }
		    return null;
  	  }
    	  
    	
    }    

    
    /**
     * Sets the content view, so it must run before showCareer looks up the pager. With no account
     * it returns before configuring the drawer. When launched from a shortcut the drawer is locked
     * and drawerToggle stays null, which is why every toggle use checks for null.
     */
    private void setupDrawer()
    {
    	
		setContentView(R.layout.activity0_career_swipe);
		ActionBar actionBar = getSupportActionBar();

		if (appGlobal.account == null)
			return;
		
	    actionBar.setTitle(appGlobal.account.getBattleTagWithRealm());
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		if (!getIntent().getBooleanExtra("FROMSHORTCUT", false))
		{
			ListView drawerList = (ListView) findViewById(R.id.list_drawer);
		
			// Declared final so the click listener can map a row position straight to its account.
			final ArrayList<D3Account> accounts = AccountDao.loadAccounts(ActivityCareerSwipe.this);		
			AccountAdapter adapter = new AccountAdapter(ActivityCareerSwipe.this, accounts);	
			drawerList.setAdapter(adapter);
			drawerList.setOnItemClickListener(new ListView.OnItemClickListener() {
				
			      @Override
			      public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			      {
		  			// Relaunches this activity with ACTION_MAIN, since onCreate only reads these
		  			// extras for that action, then finishes the current one. No locale is passed:
		  			// the new instance reads it from preferences.
		  			Intent intentLoadCareer = new Intent(ActivityCareerSwipe.this, ActivityCareerSwipe.class);
		  			
		  			D3Account selectedAccount = accounts.get(position);
		  			intentLoadCareer.putExtra("REALM", selectedAccount.getRealm());
		  			intentLoadCareer.putExtra("BTNAME", selectedAccount.getBattleTagName());
		  			intentLoadCareer.putExtra("BTCODE", selectedAccount.getBattleTagCode());
		  			
		  			intentLoadCareer.setAction(Intent.ACTION_MAIN);
		  			ActivityCareerSwipe.this.startActivity(intentLoadCareer);
		  			ActivityCareerSwipe.this.finish();
			      }
			});
			
			drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {

	
				@Override
				public void onDrawerOpened(View drawerView) {
					  super.onDrawerOpened(drawerView);
				}
	
				@Override
				public void onDrawerClosed(View drawerView) {
					  super.onDrawerClosed(drawerView);
				}
	
			};
	
			drawerLayout.setDrawerListener(drawerToggle);
	    
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}
		else
		{
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		}
	
	}
	  
	/**
	 * Reuses the current intent, marked FROMSHORTCUT. Opening the shortcut then locks the drawer
	 * and hides the shortcut menu item. The request goes out as a launcher install broadcast, with
	 * "duplicate" set to false.
	 */
	private void createShortcut()
	{
    	Intent intentReload = getIntent();
    	intentReload.putExtra("FROMSHORTCUT", true);
    	intentReload.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	intentReload.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    	
    	
		Intent shortcutIntent = new Intent();
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intentReload);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appGlobal.account.getBattleTagWithRealm());
		Parcelable iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.d3);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
		shortcutIntent.putExtra("duplicate", false);
		shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		getApplicationContext().sendBroadcast(shortcutIntent);	
	}
	
	/**
	 * Shares shareUrl as plain text, with the battle tag and realm as the subject.
	 */
	private void shareLink()
	{
	      Intent iShareLink = new Intent(android.content.Intent.ACTION_SEND);
	      iShareLink.setType("text/plain");
	      iShareLink.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		        iShareLink.putExtra(android.content.Intent.EXTRA_SUBJECT, appGlobal.account.getBattleTagWithRealm());
		        iShareLink.putExtra(android.content.Intent.EXTRA_TEXT, shareUrl);
		        startActivity(Intent.createChooser(iShareLink, getString(R.string.menu_share_link) ));       
	}
	
	/**
	 * Pinned to the Chrome package, so no other browser is offered. A missing Chrome gives the
	 * not-found message. Any other launch failure keeps the generic launch-error message, and both
	 * are shown as a toast.
	 */
	private void openInChrome()
	{
        
	     Intent iOpenChrome = new Intent(Intent.ACTION_VIEW);
	     iOpenChrome.setData(Uri.parse(shareUrl));
		 iOpenChrome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 iOpenChrome.setPackage("com.android.chrome");
		 String errorMessage = getString(R.string.chrome_launch_error);
	     try{
	    	 startActivity(iOpenChrome);
	    	 return;
	     }
	     catch(ActivityNotFoundException ex){
	    	 errorMessage = getString(R.string.chrome_not_found);
	     }
	     catch(Exception ex){
	     }
	     Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		  super.onConfigurationChanged(newConfig);
		  // Pass the new configuration on to the drawer toggle.
		  if (drawerToggle != null)
		  	drawerToggle.onConfigurationChanged(newConfig);
	}
	
	/**
	 * An intent with any other action leaves realm and tag null, and the account is still built
	 * from those nulls.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    Intent intent = getIntent();
	    String action = intent.getAction();
	    String realm = null;
	    String battleTagName = null;
	    String battleTagCode = null;
	    	    
	    if (action != null && action.equals(Intent.ACTION_MAIN))
	    {
	    	realm = intent.getStringExtra("REALM");
	    	battleTagName = intent.getStringExtra("BTNAME");
	    	battleTagCode = intent.getStringExtra("BTCODE");
	    	Logger.log("onCreate apres Intent.GetString." , "D3 account : " + battleTagName + "_" + battleTagCode + "(" + realm + ")");
	    }
	    
	    // Takes the realm from the first two characters of the host. The tag comes from the path
	    // segment right after "profile", split at its first dash: for example, "Name-1234" gives
	    // name "Name" and code "1234".
	    if (action != null && action.equals(Intent.ACTION_VIEW)) {
	    	Uri uri = intent.getData();
	    	realm = uri.getHost().substring(0, 2);

	    	List<String> path = uri.getPathSegments();

	    	int profileIndex = path.indexOf("profile");

	    	// Rejects a URL that has no "profile" segment or nothing after it.
	    	if (profileIndex == -1 || profileIndex+1 >= path.size())
	    	{
	    		Toast.makeText(this, getString(R.string.invalid_url), Toast.LENGTH_SHORT).show();
	    		finish();
	    		return;
	    	}
	    	else{
	    		String match = path.get(profileIndex+1);
	    		if (match == null )
	    		{
	    			finish();
	    			return;
	    		}

	    		int dashIndex = match.indexOf("-");
	    		if (dashIndex == -1)
	    		{
	    			finish();
	    			return;
	    		}
	    		
	    		battleTagName = match.substring(0, dashIndex);	    			
	    		battleTagCode = match.substring(dashIndex+1);
	    	}
	    }
	    
	    Logger.log("onCreate apres analyse", "D3 account : " + battleTagName + "_" + battleTagCode + "(" + realm + ")");

	    appGlobal = (ApplicationGlobal)this.getApplicationContext();
	    appGlobal.account = new D3Account(battleTagName, battleTagCode, realm);

		// The language preference falls back to the device's default locale string.
		String locale = PreferenceManager.getDefaultSharedPreferences(this).getString("prefLanguage", Locale.getDefault().toString());
        Logger.log("LOCALE", locale);	    

        setupDrawer();
        
        CareerDao dao = new CareerDao(this);
        // Loaded before the fetch starts, so that a cancelled task or an offline start can fall
        // back to it.
        Career careerCache = dao.loadCareer(realm, battleTagName, battleTagCode, locale);
        appGlobal.previousCareer = careerCache;
        
        if (isNetworkAvailable()){
	        	    	        
	        CareerLoadTask task = new CareerLoadTask(appGlobal);
	        task.execute(realm, battleTagName, battleTagCode, locale);
        }
        else
        {
        	Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        	if (careerCache != null)
        	{
        		appGlobal.career = careerCache;
        		Toast.makeText(this, getString(R.string.displaying_cache), Toast.LENGTH_SHORT).show();
        		showCareer(careerCache);
        	}
        	else
        	{
        		finish();
        	}
        }

        // Set after the load has started, but before the options menu is built.
        // onCreateOptionsMenu only offers the share and open items when this is non-null.
        this.shareUrl = CareerPageUrl.careerPageUrl(appGlobal.account.getRealm(), appGlobal.account.getBattleTagName(), appGlobal.account.getBattleTagCode());
        // With cube merge on, a stored addon for the same account and locale is loaded, or a new
        // empty one is created. This keeps appGlobal.careerAddon non-null.
        if (CareerAddon.cubeMergeEnabled){
            CareerAddonDao careerAddonDao = new CareerAddonDao(this);
            appGlobal.careerAddon = careerAddonDao.load(realm, battleTagName, battleTagCode, locale);
            if (appGlobal.careerAddon == null)
            	appGlobal.careerAddon = new CareerAddon(realm, battleTagName, battleTagCode, locale);
	    }
    }
	    
	 @Override
	  public boolean onCreateOptionsMenu(Menu menu) {

		 // The refresh item is always added. The shortcut item is left out when the activity came
		 // from a shortcut, since that would only make another.
		 getMenuInflater().inflate(R.menu.options_career_refresh, menu);
		 
		 if (this.shareUrl != null)
		 {
		    getMenuInflater().inflate(R.menu.options_career_share, menu);
		    getMenuInflater().inflate(R.menu.options_career_open_bnet, menu);
		 }

		 Intent intent = getIntent();

		 if (!intent.getBooleanExtra("FROMSHORTCUT", false))
			 getMenuInflater().inflate(R.menu.options_career_shortcut, menu);


	    return true;
	  }

	  @Override
	  public boolean onOptionsItemSelected(MenuItem item) {

		  // Gives the drawer toggle the home button first. When it consumes the event, the menu
		  // actions below are skipped.
		  if (drawerToggle != null)
		  {
			  if (drawerToggle.onOptionsItemSelected(item)) {
	    	      return true;
	    	    }
		  }
		  
	    switch (item.getItemId()) {

	    // Deletes the cached career, then restarts with the same intent, so the new instance has
	    // to fetch fresh data. If that fetch fails, there is no cache left to fall back on.
	    case R.id.menu_refresh:
	    	CareerDao dao = new CareerDao(this);
	    	dao.removeCareer(appGlobal.career);
	    	Intent intentReload = this.getIntent();
	    	finish();
	    	startActivity(intentReload);
			break;
			
	    case R.id.menu_create_shortcut:
	    	createShortcut();
			break;

	    case R.id.menu_share_link:
	    	shareLink();
			break;

	    case R.id.menu_open_bnet:
	    	openInChrome();
	    	break;
	    }
		return true;
	  
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Uses dismiss rather than cancel. Dismissing does not run the dialog's cancel listener,
		// so pausing does not cancel the running load task.
		if (progressDialog != null)
			progressDialog.dismiss();
	}
	
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);

      // Brings the drawer indicator in line with the drawer state after a restore.
      if (drawerToggle != null)
      	drawerToggle.syncState();
    }
    
    private class ViewHolder {
    	TextView battleTagText;
    	TextView nameText;
    	ImageView flagImage;
    }
   
    /**
     * Follows the view-holder pattern: a row is inflated only when no recycled view is supplied.
     * Its three child views are cached in the view's tag, so reused rows skip findViewById.
     */
    public class AccountAdapter extends ArrayAdapter<D3Account> {
    	  private Context context;

    	  public AccountAdapter(Context context, List<D3Account> accounts) {
    	    super(context, R.layout.row_account, accounts);
    	    this.context = context;
    	  }

    	  @Override
    	  public View getView(int position, View convertView, ViewGroup parent) {

    		  ViewHolder holder;
    	    
    		  if (convertView == null) 
    		  {
        	    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        	    convertView = inflater.inflate(R.layout.row_account, null);

        	    holder = new ViewHolder();

        	    holder.battleTagText = (TextView) convertView.findViewById(R.id.battle_tag);
        	    holder.nameText = (TextView) convertView.findViewById(R.id.name);
        	    holder.flagImage = (ImageView) convertView.findViewById(R.id.flag);

        	    convertView.setTag(holder);
    		  }
    		  else
    		  {
    	          holder = (ViewHolder) convertView.getTag();
    		  }
    	    
    	    D3Account account = getItem(position);
    	    String battleTag = account.getBattleTag();
    	    
    	    holder.battleTagText.setText(battleTag);
    	    holder.nameText.setText(account.getName());
    	    
    	    // The flag drawable is chosen from the account's realm.
    	    int flagId = ItemResources.getFlagIcon(account.getRealm());
    	    holder.flagImage.setImageResource(flagId);
    	    
    	    return convertView;
    	  }
    	}	
}

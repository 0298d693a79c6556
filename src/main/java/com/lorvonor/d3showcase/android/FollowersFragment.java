/*
 * Shows a hero's three followers as tabs, each tab holding a FollowerFragment that shows that
 * follower's skills, equipment and bonuses. The host reads the hero from its "HERO" argument into
 * a static field and builds one tab per follower, each with its own content container. Tab changes
 * go through showFollower, which packs the follower data into a Bundle and adds or replaces the
 * child fragment tagged with the follower id. The nested fragment reads that Bundle when it builds
 * its view. Its click handlers read the shared static hero again when clicked, so it must already
 * be set.
 */
package com.lorvonor.d3showcase.android;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.dao.IconLoader;
import com.lorvonor.d3showcase.model.Follower;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.Item;
import com.lorvonor.d3showcase.model.ItemPreview;
import com.lorvonor.d3showcase.model.Skill;

public class FollowersFragment extends Fragment implements TabHost.OnTabChangeListener{

	/**
	 * Static so the static nested FollowerFragment's click listeners can reach it; it holds
	 * whichever hero was loaded last, and it stays null until onCreateView has run once.
	 */
	private static Hero hero;
	private View rootView;
	private TabHost tabHost;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The fragment must be created with a Bundle holding a serialized Hero under "HERO";
		// without it, args or hero is null and the log call throws.
		Bundle args 		= getArguments();
		hero = (Hero) args.getSerializable("HERO");	
		Logger.log("DisplayFollowers",hero.getName());

		rootView 					= inflater.inflate(R.layout.tabs_followers, null);

        // The layout must contain a TabHost with the framework id, because setupTabs relies on
        // TabHost.setup() finding its standard tab widget and content children.
        tabHost=(TabHost)rootView.findViewById(android.R.id.tabhost);
        setupTabs();
     
		return rootView;
	}
	
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
           super.onActivityCreated(savedInstanceState);
           setHasOptionsMenu(true);
           // The listener is attached only after setupTabs has added the tabs, so adding them
           // fires no tab change here.
           tabHost.setOnTabChangedListener(this);
           tabHost.setCurrentTab(0);
           // Once tabs are added, tab 0 is already current, so setCurrentTab(0) need not call
           // onTabChanged; the templar is therefore shown directly so the first tab is not empty.
           showFollower("templar",R.id.tab_follower1,R.drawable.follow_templar_bg);
    }
    
    @Override
    public void onDestroyView() {
           super.onDestroyView();
           // Drops the view reference so the destroyed view tree is not kept alive past the view's
           // lifetime.
           tabHost = null;
    }
    
    /**
     * Tab tags "templar", "scoundrel" and "enchantress" are the follower ids passed to
     * hero.getFollower and are the strings onTabChanged matches; each tab gets its own content
     * container id.
     */
    private void setupTabs(){
           tabHost.setup();
           tabHost.addTab(createTabSpec("templar", R.string.lbl_templar_name,R.drawable.follow_templar_portrait, R.id.tab_follower1));
           tabHost.addTab(createTabSpec("scoundrel", R.string.lbl_scoundrel_name,R.drawable.follow_scoundrel_portrait, R.id.tab_follower2));
           tabHost.addTab(createTabSpec("enchantress", R.string.lbl_enchantress_name,R.drawable.follow_enchantress_portrait, R.id.tab_follower3));
    }
    
    private TabHost.TabSpec createTabSpec(String followId,int labelId,int imgId, int layoutId){
           // The tab widget is passed as parent only so the indicator gets matching layout params;
           // false keeps it unattached because the TabHost attaches it itself.
           View rlayout = LayoutInflater.from(getActivity()).inflate(R.layout.tabindicator_follower,(ViewGroup) rootView.findViewById(android.R.id.tabs), false);

           TextView tv=(TextView)rlayout.findViewById(R.id.name);
           tv.setText(labelId);
           ImageView iv=(ImageView)rlayout.findViewById(R.id.portrait);
           iv.setBackgroundResource(imgId);
           TabHost.TabSpec tabSpec = tabHost.newTabSpec(followId);
           tabSpec.setIndicator(rlayout);
           // The content is an existing view inside the tab host, identified by id, into which
           // showFollower later puts the child fragment.
           tabSpec.setContent(layoutId);
           
           return tabSpec;
    }
 
   
    /**
     * tagId is the container view id, and bgId is the drawable the child uses as its backdrop. The
     * follower id is both the Bundle value and the fragment tag.
     */
    private void showFollower(String followerId, int tagId,int bgId){
           FollowerFragment f1 = new FollowerFragment();
           Bundle b = new Bundle();
           b.putString("FOLLOWID", followerId);
           b.putInt("TAGBG", bgId);
           // The follower is looked up by id from the hero; if none exists this stores null, and
           // FollowerFragment then shows only the label and background.
           b.putSerializable("FOLLOWER", hero.getFollower(followerId));
           b.putString("REALM", hero.getAccount().getRealm());
           f1.setArguments(b);
           // The child fragment goes through the host's own FragmentManager, not a child manager,
           // so the tag lookup below searches that manager's fragments.
           FragmentManager fmgr = getFragmentManager();
           FragmentTransaction ftransac;
          
           //Recherche d'un fragment déjà associé au tag
           Fragment ft=fmgr.findFragmentByTag(followerId);
           // First visit to a tab adds the fragment; later visits replace whatever the container
           // holds, so each container holds one fragment for its follower.
           if(ft==null)
           {
                  ftransac = fmgr.beginTransaction().add(tagId, f1, followerId);
           }
           else //sinon remplacement
           {
                  ftransac = fmgr.beginTransaction().replace(tagId, f1, followerId);   
           }
           // commit() is asynchronous, so the new fragment's view appears only once the pending
           // transaction runs.
           ftransac.commit();
    }
    
    @Override
    public void onTabChanged(String tabId)
    {
           Logger.log("FragmentDisplayFollowers","onTabChanged(tabId="+tabId+")");
           // Each tab id maps to the container created for it in setupTabs and to that follower's
           // background drawable; an id matching none of the three shows nothing.
           if(tabId=="templar"){
                  showFollower(tabId,R.id.tab_follower1,R.drawable.follow_templar_bg);
           }
           if(tabId=="scoundrel"){
                  showFollower(tabId,R.id.tab_follower2,R.drawable.follow_scoundrel_bg);
           }
           if(tabId=="enchantress"){
                  showFollower(tabId,R.id.tab_follower3,R.drawable.follow_enchantress_bg);        
           }
    }
    
	/**
	 * Static so the framework can recreate it without an outer instance; it reads the outer
	 * class's static hero only inside click handlers.
	 */
	public static class FollowerFragment extends Fragment{
		
		/**
		 * Set from the "REALM" argument in onCreateView and forwarded to the item detail screen by
		 * the item and preview click handlers.
		 */
		String realm;
		
		/**
		 * Nothing is drawn when the item has no icon; otherwise the rarity background is set
		 * before the asynchronous icon load fills the image.
		 */
		private void loadItemIcon(final Item item,ImageView image_item){
			final String icon=item.getIcon();
			if(icon!=null){
				image_item.setBackgroundResource(ItemResources.getItemBackground(item.getDisplayColor()));
				IconLoader.loadItemIcon(icon,image_item);
			}
		}
		
		private void bindItemClick(final Item item,ImageView image_item ,final String followerId){
			image_item.setOnClickListener(new View.OnClickListener()
	          {				
			       
				@Override
				public void onClick(View v){
					//Affichage du détail de l'item
					Follower follower=hero.getFollower(followerId);
					android.content.Intent intent = new android.content.Intent(getActivity(),ActivityDetailItemNew.class);
					intent.putExtra("ITEM", item);
					intent.putExtra("REALM", realm);
					// The detail screen gets the item, realm, slot and owner follower id, with
					// "COMPARE" true.
					intent.putExtra("SLOT", item.getSlot());
					intent.putExtra("OWNER", followerId);
					intent.putExtra("COMPARE", true);
					startActivity(intent);
				}
	          }); 
		}
		
		private void loadPreviewIcon(final ItemPreview item,ImageView image_item){
			final String icon=item.getIcon();
			if(icon!=null){
				image_item.setBackgroundResource(ItemResources.getItemBackground(item.getDisplayColor()));
				IconLoader.loadItemIcon(icon,image_item);
			}
		}
		
		/**
		 * A preview carries only icon, color and slot, so the full Item is looked up by slot when
		 * the image is tapped.
		 */
		private void bindPreviewClick(final ItemPreview preview,ImageView image_item ,final String followerId){
			image_item.setOnClickListener(new View.OnClickListener()
	          {				
			       
				@Override
				public void onClick(View v){
					//Affichage du détail de l'item
					Follower follower=hero.getFollower(followerId);
					// Uses the follower from the static hero, not the Bundle copy, and relies on
					// the slot set in onCreateView; for a neck preview, getItem("neck") supplies
					// the item passed on.
					Item item=follower.getItem(preview.getSlot());
					android.content.Intent intent = new android.content.Intent(getActivity(),ActivityDetailItemNew.class);
					intent.putExtra("ITEM", item);
					intent.putExtra("REALM", realm);
					intent.putExtra("SLOT", preview.getSlot());
					intent.putExtra("OWNER", followerId);
					intent.putExtra("COMPARE", true);
					startActivity(intent);
				}
	          }); 
		}
		
		/**
		 * The icon name is logged before the null check, so a null icon is logged too.
		 */
		private void loadSkillIcon(Skill s,ImageView image_skill){
			String icon=s.getIcon();
			Logger.log("displayFollowerSkill",icon);
			if(icon!=null){
				IconLoader.loadSkillIcon42(icon,image_skill);
			}
		}
		
        private void bindSkillClick(final Skill skill,ImageView image_skill){
        	image_skill.setOnClickListener(new View.OnClickListener()
	          {
			       
				@Override
				public void onClick(View v){
					//Affichage du détail du skill
					android.content.Intent intent = new android.content.Intent(getActivity(),ActivityDetailSkill.class);
					intent.putExtra("SKILL", skill);
					startActivity(intent);
				}
	          }); 
        }
		
        @Override
	     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	     {
	   
	          // Requires the Bundle built by showFollower: "FOLLOWID", "TAGBG", "FOLLOWER" and
	          // "REALM".
	          Bundle args = getArguments();
	          String followerId = args.getString("FOLLOWID");
	          int bgId= args.getInt("TAGBG");
	          final Follower follower = (Follower) args.getSerializable("FOLLOWER");
	          realm=args.getString("REALM");
	          View rootView = inflater.inflate(R.layout.fragment_hero_follower,container, false);
	         
	          //Image de fond de la tag sélectionnée
	          final FrameLayout frame=(FrameLayout)rootView.findViewById(R.id.bg_follower);
	          frame.setBackgroundResource(bgId);
	         
	          //Libellé de la tag avec le nom du compagnon
	          TextView lbl=(TextView)rootView.findViewById(R.id.tv_lbl_follower);
	          // The label comes from a string resource chosen by follower id, so it is shown even
	          // when the follower is null.
	          lbl.setText(getString(StringResources.getLabel(followerId)));
	         
	          if(follower!=null)
	          {
	        	   Logger.log("FollowerFragment.onCreateView","ID du compagnon="+follower.getSlug());
		           
	        	   // Each of the four skill slots is filled only when present, and each gets its
	        	   // icon, name and a click that opens the skill detail.
	        	   final Skill skill1=follower.getFirstSkill();
		           if(skill1!=null){
		        	    ImageView img=(ImageView)rootView.findViewById(R.id.iv_skill1);
		               	loadSkillIcon(skill1,img);
		              	bindSkillClick(skill1,img);
		              	TextView tv=(TextView)rootView.findViewById(R.id.tv_skill1);
		              	tv.setText(skill1.getName());
		           }
		           
		           final Skill skill2=follower.getSecondSkill();
		           if(skill2!=null){
		        	  ImageView img=(ImageView)rootView.findViewById(R.id.iv_skill2);
		              loadSkillIcon(skill2,img);
		              bindSkillClick(skill2,img);
		              TextView tv=(TextView)rootView.findViewById(R.id.tv_skill2);
		              tv.setText(skill2.getName());
		           }
		           
		           final Skill skill3=follower.getThirdSkill();
		           if(skill3!=null){
		              ImageView img=(ImageView)rootView.findViewById(R.id.iv_skill3);
		              loadSkillIcon(skill3,img);
		              bindSkillClick(skill3,img);
		              TextView tv=(TextView)rootView.findViewById(R.id.tv_skill3);
		              tv.setText(skill3.getName());
		           }
		           
		           final Skill skill4=follower.getFourthSkill();
		           if(skill4!=null){
		              ImageView img=(ImageView)rootView.findViewById(R.id.iv_skill4);
		              loadSkillIcon(skill4,img);
		              bindSkillClick(skill4,img);
		              TextView tv=(TextView)rootView.findViewById(R.id.tv_skill4);
		              tv.setText(skill4.getName());
		           }
		           
		              Item special=follower.getFollowerSpecial();
		              if(special!=null){
		                 ImageView img=(ImageView)rootView.findViewById(R.id.iv_special);
		                 loadItemIcon(special,img);
		                 bindItemClick(special,img,follower.getSlug());
		              }
		              
		              ItemPreview neck=follower.getNeck();
		              if(neck!=null){
		            	  // Slot names are set here because bindPreviewClick later looks up the
		            	  // full item by them; each preview gets the slot matching its own image
		            	  // view.
		            	  neck.setSlot("neck");
		                  ImageView img=(ImageView)rootView.findViewById(R.id.iv_neck);
		                  loadPreviewIcon(neck,img);
		                  bindPreviewClick(neck,img,follower.getSlug());
		              }
		              
		              ItemPreview mainHand=follower.getMainHand();
		              if(mainHand!=null){
		            	  mainHand.setSlot("mainHand"); 
		                  ImageView img=(ImageView)rootView.findViewById(R.id.iv_mainhand);
		                  loadPreviewIcon(mainHand,img);
		                  bindPreviewClick(mainHand,img,follower.getSlug());
		              }
		              
		              ItemPreview offHand=follower.getOffHand();
		              if(offHand!=null){
		            	  offHand.setSlot("offHand");
		                  ImageView img=(ImageView)rootView.findViewById(R.id.iv_offhand);
		                  loadPreviewIcon(offHand,img);
		                  bindPreviewClick(offHand,img,follower.getSlug());
		              }
		              
		              ItemPreview rightFinger=follower.getRightFinger();
		              if(rightFinger!=null){
		            	  rightFinger.setSlot("rightFinger");
		                  ImageView img=(ImageView)rootView.findViewById(R.id.iv_rightfinger);
		                  loadPreviewIcon(rightFinger,img);
		                  bindPreviewClick(rightFinger,img,follower.getSlug());
		              }
		              
		              ItemPreview leftFinger=follower.getLeftFinger();
		              if(leftFinger!=null){
		            	  leftFinger.setSlot("leftFinger");
		                  ImageView img=(ImageView)rootView.findViewById(R.id.iv_leftfinger);
		                  loadPreviewIcon(leftFinger,img);
		                  bindPreviewClick(leftFinger,img,follower.getSlug());
		              }
		              
		              int goldBonus=follower.getGoldFind();
		              // A bonus of zero or less leaves the text view as the layout defines it; a
		              // positive value such as 15 becomes "15%" in the highlight color.
		              if(goldBonus>0){
		                 TextView tv=(TextView)rootView.findViewById(R.id.tv_gold_find);
		                 tv.setText(goldBonus+"%");
		                 tv.setTextColor(getResources().getColor(R.color.presque_blanc));
		              }
		              
		              int magicBonus=follower.getMagicFind();
		              if(magicBonus>0){
		                 TextView tv=(TextView)rootView.findViewById(R.id.tv_magic_find);
		                 tv.setText(magicBonus+"%");
		                 tv.setTextColor(getResources().getColor(R.color.presque_blanc));
		              }
		              
		              int experience=follower.getExperienceBonus();
		              if(experience>0){
		                 TextView tv=(TextView)rootView.findViewById(R.id.tv_experience_bonus);
		                 // Experience is shown as a plus-prefixed number with no percent sign,
		                 // e.g. 20 becomes "+20".
		                 tv.setText("+"+experience);
		                 tv.setTextColor(getResources().getColor(R.color.presque_blanc));
		              }  
		                           
	          }

	          return rootView;
	     }

	    @Override
	    public void onActivityCreated(Bundle savedInstanceState){
	           super.onActivityCreated(savedInstanceState);
	           setHasOptionsMenu(true);
   
	    }
		
	} 
	
}

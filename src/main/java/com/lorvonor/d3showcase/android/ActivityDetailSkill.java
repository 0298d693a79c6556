/*
 * Shows the detail of one skill taken from the "SKILL" intent extra, choosing one of three
 * renderers by its runtime type. Active skills get their own layout with a category and an
 * optional rune block. Passive and follower skills share one layout, and only passive skills fill
 * its flavor text. Each renderer first sets the bundled placeholder image, then replaces it
 * through IconLoader when the skill has an icon name.
 */
package com.lorvonor.d3showcase.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.dao.IconLoader;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.model.ActiveSkill;
import com.lorvonor.d3showcase.model.FollowerSkill;
import com.lorvonor.d3showcase.model.PassiveSkill;
import com.lorvonor.d3showcase.model.Skill;
import com.lorvonor.d3showcase.model.SkillRune;

public class ActivityDetailSkill extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Sans titre
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Récupération de l'objet
		Intent intent = getIntent();
		Skill skill = (Skill) intent.getSerializableExtra("SKILL");
		
		
		// Anything that is neither active nor passive, including a null extra, goes to the
		// follower branch; an object of another type throws ClassCastException at that cast.
		if (skill instanceof ActiveSkill) {
			showActiveSkill((ActiveSkill)skill);

		} else if (skill instanceof PassiveSkill)
			showPassiveSkill((PassiveSkill)skill);
		  else 
			showFollowerSkill((FollowerSkill)skill);

	}

	private void showActiveSkill(ActiveSkill skill) {
		setContentView(R.layout.activity2_active_skill);

		// Skill
		TextView tv = (TextView) findViewById(R.id.skill_name);
		// Concatenating with "" prints "null" for a missing name instead of throwing.
		tv.setText(""+skill.getName());

		tv = (TextView) findViewById(R.id.skill_description);
		tv.setText(skill.getDescription()+"\r\n");

		tv = (TextView) findViewById(R.id.skill_category);
		
		// A null slug leaves the category view as laid out, while an empty slug writes just a line
		// break so the spacing matches the filled case.
		if (skill.getCategorySlug() != null) {
			String categoryText;
			if (!skill.getCategorySlug().isEmpty())
				categoryText = getString(StringResources.getSlotName(skill.getCategorySlug())) + "\r\n";
			 else 
				categoryText = "\r\n";
			tv.setText(categoryText);
		}

		// LEVEL
		tv = (TextView) findViewById(R.id.skill_level);
		tv.setText(getString(R.string.lbl_required_level) + " " + skill.getLevel());

		// ICON
		ImageView iv = (ImageView) findViewById(R.id.skill_icon);
		// The placeholder stays when the icon name is null, and until the loader replaces it.
		iv.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				R.drawable.d3));

		String iconName = skill.getIcon();
		if (iconName != null) {

			IconLoader.loadSkillIcon64(iconName, iv);

		}
		
		SkillRune rune = skill.getRune();
		// The rune block is revealed only when a rune is attached.
		if (rune != null) {
			// Skill
			tv = (TextView) findViewById(R.id.rune_name);
			tv.setText(""+rune.getName());

			tv = (TextView) findViewById(R.id.rune_description);
			tv.setText(rune.getDescription()+"\r\n");
			
			// LEVEL
			tv = (TextView) findViewById(R.id.rune_level);
			tv.setText(getString(R.string.lbl_required_level) + " " + rune.getLevel());
			
			//ICON
			iv = (ImageView) findViewById(R.id.rune_icon);
			// The rune icon is a bundled resource chosen by rune type, not loaded through
			// IconLoader.
			iv.setImageResource(ItemResources.getRuneIcon(rune.getType()));
			findViewById(R.id.rune_layout).setVisibility(View.VISIBLE);
		}
		
		
	}


	private void showFollowerSkill(FollowerSkill skill) {
		// Reuses the passive layout but leaves its flavor view untouched.
		setContentView(R.layout.activity2_passive_skill);

		// Skill
		TextView tv = (TextView) findViewById(R.id.skill_name);
		tv.setText(""+skill.getName());

		tv = (TextView) findViewById(R.id.skill_description);
		tv.setText(skill.getDescription()+"\r\n");
		
		// LEVEL
		tv = (TextView) findViewById(R.id.skill_level);
		tv.setText(getString(R.string.lbl_required_level) + " " + skill.getLevel());
		
		//ICON
		ImageView iv = (ImageView) findViewById(R.id.skill_icon);
		iv.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				R.drawable.d3));

		String iconName = skill.getIcon();
		if (iconName != null)
			IconLoader.loadSkillIcon64(iconName, iv);
	}
	
	private void showPassiveSkill(PassiveSkill skill) {
		setContentView(R.layout.activity2_passive_skill);

		//Skill
		TextView tv = (TextView) findViewById(R.id.skill_name);
		tv.setText(""+skill.getName());

		tv = (TextView) findViewById(R.id.skill_description);
		tv.setText(skill.getDescription()+"\r\n");
		
		// LEVEL
		tv = (TextView) findViewById(R.id.skill_level);
		tv.setText(getString(R.string.lbl_required_level) + " " + skill.getLevel());
		
		// ICON
		ImageView iv = (ImageView) findViewById(R.id.skill_icon);
		iv.setImageBitmap(BitmapFactory.decodeResource(getResources(),
				R.drawable.d3));

		String iconName = skill.getIcon();
		if (iconName != null)
			IconLoader.loadSkillIcon64(iconName, iv);
		
		// FLAVOR
		tv = (TextView) findViewById(R.id.skill_flavor);
		tv.setText(skill.getFlavor());
		// The flavor view is made visible here only, so it shows for passive skills alone.
		tv.setVisibility(View.VISIBLE);
	}

}

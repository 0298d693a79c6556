/*
 * Shows one hero's attribute sheet from the Hero passed under "HERO" in the fragment arguments.
 * The sheet covers name, seasonal flag, level with paragon, the four main stats, damage,
 * toughness, recovery, life and the class's resources. A paperdoll bitmap chosen by class and
 * gender becomes the background when one is found. The details button opens
 * ActivityDetailHeroAttributes with no extras.
 */
package com.lorvonor.d3showcase.android;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.data.ItemResources;
import com.lorvonor.d3showcase.data.Logger;
import com.lorvonor.d3showcase.data.PaperdollRegion;
import com.lorvonor.d3showcase.data.ResourceNames;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.model.Hero;

public class HeroAttributesFragment extends Fragment {
  /** Fills the attribute panel with the given hero's stats. */
  private void bindHero(Hero hero, View layout) {
    Resources res = getResources();

    Bitmap imgAttributes = PaperdollRegion.getRegionBitmap(ResourceNames.attributesKey(hero.getClassId(), hero.getGenderName()));
    // Falls back to a plain background color when no region bitmap exists for this class and
    // gender.
    if (imgAttributes != null) {
      layout.setBackgroundDrawable(new BitmapDrawable(res, imgAttributes));
    } else {
      layout.setBackgroundColor(res.getColor(R.color.fond_career));
    }

    TextView nameView = (TextView)layout.findViewById(R.id.name);
    nameView.setText(hero.getName());

    ImageView seasonal = (ImageView)layout.findViewById(R.id.seasonal);
    if (hero.isSeasonal()) {
        seasonal.setVisibility(View.VISIBLE);
    } else {
        seasonal.setVisibility(View.GONE);
    }

    TextView classLevelView = (TextView)layout.findViewById(R.id.level);
    String level = "" + hero.getLevel();
    String classLevel = level;
    int paragon = hero.getParagonLevel();
    // The paragon suffix is added only for paragon levels above 0.
    if (paragon > 0) {
        classLevel += " (" + paragon + ")";
    }
    SpannableString txt = new SpannableString(classLevel);
    // The paragon color spans from the end of the level to the end of the text: level 70 with
    // paragon 250 gives "70 (250)" colored from 2 to 8, and with no paragon the span is empty.
    txt.setSpan(new ForegroundColorSpan(res.getColor(R.color.font_paragon)), level.length(), classLevel.length(), 0);
    classLevelView.setText(txt, TextView.BufferType.SPANNABLE);

    TextView strength = (TextView)layout.findViewById(R.id.strength);
    strength.setText("" + hero.getStrength());

    TextView dexterity = (TextView)layout.findViewById(R.id.dexterity);
    dexterity.setText("" + hero.getDexterity());

    TextView intelligence = (TextView)layout.findViewById(R.id.intelligence);
    intelligence.setText("" + hero.getIntelligence());

    TextView vitality = (TextView)layout.findViewById(R.id.vitality);
    vitality.setText("" + hero.getVitality());

    NumberView damage = (NumberView)layout.findViewById(R.id.damage);
    damage.setValueAndMode(hero.getDamage(), 12, 8);

    NumberView toughness = (NumberView)layout.findViewById(R.id.toughness);
    toughness.setValueAndMode(hero.getToughness(), 12, 8);

    NumberView recovery = (NumberView)layout.findViewById(R.id.recovery);
    recovery.setValueAndMode(hero.getRecovery(), 12, 8);

    NumberView resource_life = (NumberView)layout.findViewById(R.id.resource_life);
    resource_life.setValue(hero.getLife(), 16);

    int idIcon = ItemResources.getResourceIcon(hero.getClassId());

    int resPrimaryResName = StringResources.getPrimaryResource(hero.getClassId());
    int resSecondaryResName = StringResources.getSecondaryResource(hero.getClassId());

    String resources;
    String resourcesNames;

    // A secondary resource of 0 means the class shows a single resource; otherwise the values go
    // on two lines and the names are joined by a slash, so 100 and 30 give "100\r\n30".
    if (hero.getSecondaryResource() == 0) {
        resources = "" + hero.getPrimaryResource();
        resourcesNames = getString(resPrimaryResName);
    } else {
        resources = "" + hero.getPrimaryResource() + "\r\n" + hero.getSecondaryResource();
        resourcesNames = getString(resPrimaryResName) + "/" + getString(resSecondaryResName);
    }

    TextView resourcesView = (TextView)layout.findViewById(R.id.resources);
    resourcesView.setText(resources);
    // The class's resource icon is drawn behind the resource values.
    resourcesView.setBackgroundResource(idIcon);

    TextView resourcesViewLbl = (TextView)layout.findViewById(R.id.lbl_resources);
    resourcesViewLbl.setText(resourcesNames);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View layout = inflater.inflate(R.layout.fragment_hero_attributes, container, false);
    Button btnDetails = (Button)layout.findViewById(R.id.btn_details);
    btnDetails.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), ActivityDetailHeroAttributes.class);
        startActivity(intent);
      }
    });
    // The caller must supply the Hero under "HERO", since it is used without a null check.
    Hero hero = (Hero) getArguments().getSerializable("HERO");
    Logger.log("DisplayAttributes", hero.getName());
    bindHero(hero, layout);
    return layout;
  }
}

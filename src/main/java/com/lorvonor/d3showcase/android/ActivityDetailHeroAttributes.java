/*
 * Fills the hero attributes screen from the hero held in the application object's currentHero
 * field. onCreate removes the title bar, sets the layout and passes that hero to showHero, which
 * writes each statistic into its TextView. Ratios are shown with percent patterns. The secondary
 * resource and the three cube powers are written only when the hero has them.
 */
package com.lorvonor.d3showcase.android;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvonor.d3showcase.R;
import com.lorvonor.d3showcase.data.FontResources;
import com.lorvonor.d3showcase.data.StringResources;
import com.lorvonor.d3showcase.model.Hero;

import java.text.DecimalFormat;

public class ActivityDetailHeroAttributes extends Activity {
    boolean loaded = false;
    Hero hero;

    private void showHero(Hero hero) {
        // A "%" in a pattern multiplies by 100 before formatting: decimalFormat4 turns 0.255 into
        // "25.50 %", decimalFormat3 turns 0.12 into "12.0 %", decimalFormat5 turns 2.5 into
        // "+250.00 %" and decimalFormat2 turns 0.45 into "+45 %". decimalFormat1 prints a plain
        // number with two decimals, e.g. 1.5 as "1.50"; the decimal mark follows the default
        // locale.
        DecimalFormat decimalFormat1 = new DecimalFormat("#0.00");
        DecimalFormat decimalFormat2 = new DecimalFormat("+##0 %");
        DecimalFormat decimalFormat3 = new DecimalFormat("##0.0 %");
        DecimalFormat decimalFormat4 = new DecimalFormat("##0.00 %");
        DecimalFormat decimalFormat5 = new DecimalFormat("+##0.00 %");


        TextView textView = (TextView)findViewById(R.id.attack_speed);
        textView.setText(decimalFormat1.format(hero.getAttackSpeed()));

        textView = (TextView)findViewById(R.id.critical_hit_chance);
        textView.setText(decimalFormat4.format(hero.getCritChance()));

        textView = (TextView)findViewById(R.id.critical_hit_damage);
        textView.setText(decimalFormat5.format(hero.getCritDamage()));


        textView = (TextView)findViewById(R.id.armor);
        textView.setText(hero.getArmor() + "");

        textView = (TextView)findViewById(R.id.block_amount);
        // Shown as a range, e.g. a minimum of 1000 and a maximum of 2000 give "1000-2000".
        textView.setText(hero.getBlockAmountMin() + "-" + hero.getBlockAmountMax());

        textView = (TextView)findViewById(R.id.block_chance);
        textView.setText(decimalFormat3.format(hero.getBlockChance()));

        textView = (TextView)findViewById(R.id.physical_resist);
        textView.setText(hero.getPhysicalResist() + "");

        textView = (TextView)findViewById(R.id.fire_resist);
        textView.setText(hero.getFireResist() + "");

        textView = (TextView)findViewById(R.id.cold_resist);
        textView.setText(hero.getColdResist() + "");

        textView = (TextView)findViewById(R.id.lightning_resist);
        textView.setText(hero.getLightningResist() + "");

        textView = (TextView)findViewById(R.id.poison_resist);
        textView.setText(hero.getPoisonResist() + "");

        textView = (TextView)findViewById(R.id.arcane_resist);
        textView.setText(hero.getArcaneResist() + "");

        textView = (TextView)findViewById(R.id.thorns);
        textView.setText(hero.getThorns() + "");

        textView = (TextView)findViewById(R.id.maximum_life);
        textView.setText(hero.getLife() + "");

        textView = (TextView)findViewById(R.id.life_on_hit);
        textView.setText(hero.getLifeOnHit() + "");

        textView = (TextView)findViewById(R.id.life_per_kill);
        textView.setText(hero.getLifePerKill() + "");

        textView = (TextView)findViewById(R.id.life_steal);
        textView.setText(decimalFormat4.format(hero.getLifeSteal()));

        textView = (TextView)findViewById(R.id.primary_resource_lbl);
        // The label joins the generic primary-resource text with the class's own resource name,
        // looked up from the class id.
        int resId = StringResources.getPrimaryResource(hero.getClassId());
        textView.setText(getString(R.string.lbl_hero_primary_resource) +  " " + getString(resId));

        textView = (TextView)findViewById(R.id.primary_resource);
        textView.setText(hero.getPrimaryResource() + "");

        // Only heroes with a positive secondary resource get its label and value filled and
        // container_secondary made visible; otherwise the container keeps the visibility the
        // layout gives it.
        if (hero.getSecondaryResource() > 0) {
            textView = (TextView) findViewById(R.id.secondary_resource_lbl);
            resId = StringResources.getSecondaryResource(hero.getClassId());
            textView.setText(getString(R.string.lbl_hero_secondary_resource) + " " + getString(resId));

            textView = (TextView) findViewById(R.id.secondary_resource);
            textView.setText(hero.getSecondaryResource() + "");

            RelativeLayout frameLayout = (RelativeLayout) findViewById(R.id.container_secondary);
            frameLayout.setVisibility(View.VISIBLE);
        }

        textView = (TextView)findViewById(R.id.gold_find);
        textView.setText(decimalFormat2.format(hero.getGoldFind()));

        textView = (TextView)findViewById(R.id.magic_find);
        textView.setText(decimalFormat2.format(hero.getMagicFind()));

        Resources res = getResources();

        // Each cube slot is filled only when that power is set, with its text colored by the
        // power's display color through FontResources; unset slots keep the layout's text.
        if (hero.getFirstLegendaryPower() != null) {
            textView = (TextView) findViewById(R.id.hero_cube_weapon);
            textView.setText(hero.getFirstLegendaryPower().getName());
            resId = FontResources.getItemFont(hero.getFirstLegendaryPower().getDisplayColor());
            textView.setTextColor(res.getColor(resId));
        }

        if (hero.getSecondLegendaryPower() != null) {
            textView = (TextView) findViewById(R.id.hero_cube_armor);
            textView.setText(hero.getSecondLegendaryPower().getName());
            resId = FontResources.getItemFont(hero.getSecondLegendaryPower().getDisplayColor());
            textView.setTextColor(res.getColor(resId));
        }

        if (hero.getThirdLegendaryPower() != null) {
            textView = (TextView) findViewById(R.id.hero_cube_jewelry);
            textView.setText(hero.getThirdLegendaryPower().getName());
            resId = FontResources.getItemFont(hero.getThirdLegendaryPower().getDisplayColor());
            textView.setTextColor(res.getColor(resId));
        }

        // The four paragon views show the hero's overall paragon section and then sections one to
        // three, in that order.
        textView = (TextView)findViewById(R.id.paragon1);
        textView.setText(hero.getParagonSection() + "");

        textView = (TextView)findViewById(R.id.paragon2);
        textView.setText(hero.getParagonSectionOne() + "");

        textView = (TextView)findViewById(R.id.paragon3);
        textView.setText(hero.getParagonSectionTwo() + "");

        textView = (TextView)findViewById(R.id.paragon4);
        textView.setText(hero.getParagonSectionThree() + "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.fragment_hero_attributes_detail);

        ApplicationGlobal app = (ApplicationGlobal) getApplicationContext();
        // The hero comes from the application object, not the intent, so currentHero has to be set
        // before this activity starts.
        this.hero = app.currentHero;

        showHero(hero);

    }

}

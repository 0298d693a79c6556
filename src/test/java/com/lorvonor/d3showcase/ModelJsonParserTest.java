/*
 * Feeds JSON samples from SampleData to ModelJsonParser and checks what reaches the model objects:
 * careers with their previews, seasons and guild, heroes with stats, slots, skills, followers and
 * powers, equipment of hero and followers, and single items. Several cases edit the sample or
 * build small JSON by hand to check what the parser does when parts are missing, such as a hero
 * with an empty death object or an item without a required level.
 */
package com.lorvonor.d3showcase;

import static org.junit.Assert.*;

import com.lorvonor.d3showcase.data.ModelJsonParser;
import com.lorvonor.d3showcase.model.Career;
import com.lorvonor.d3showcase.model.Equipment;
import com.lorvonor.d3showcase.model.FallenHero;
import com.lorvonor.d3showcase.model.Hero;
import com.lorvonor.d3showcase.model.Item;
import com.lorvonor.d3showcase.model.Jewel;

import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelJsonParserTest {

    @Test
    public void careerKeepsHeroesFallenHeroesSeasonsAndGuild() throws Exception {
        Career career = ModelJsonParser.parseCareer(SampleData.json("profile/Bob-1234"));
        assertEquals("Bob#1234", career.getBattleTag());
        // Three previews in the sample, and the one at index 0 is expected to be "Korvash".
        assertEquals(3, career.getHeroPreviews().size());
        assertEquals("Korvash", career.getHeroPreviewAt(0).getName());
        assertEquals(11, career.getLastHeroPlayed());
        FallenHero fallen = career.getFallenHero(0);
        // The fallen hero's time comes through as a long, unchanged.
        assertEquals(1680000500L, fallen.getTime());
        assertTrue(fallen.isDead());
        assertEquals(2, career.getSeasonalProfiles().size());
        assertEquals(800, career.getGlobalProfile().getParagonLevel());
        assertEquals("Sanctuary Knights", career.getGuildName());
        assertEquals(12, career.getBlacksmith().getLevel());
    }

    @Test
    public void careerWithoutSeasonalProfilesLosesTheGuildToo() throws Exception {
        JSONObject json = SampleData.json("profile/Bob-1234");
        // Only seasonalProfiles is removed; heroes still parse, but the guild name is expected to
        // become null too.
        json.remove("seasonalProfiles");
        Career career = ModelJsonParser.parseCareer(json);
        assertEquals(3, career.getHeroPreviews().size());
        assertNull(career.getGuildName());
    }

    @Test
    public void heroKeepsStatsSlotsSkillsFollowersAndPowers() throws Exception {
        Hero hero = ModelJsonParser.parseHero(SampleData.json("profile/Bob-1234/hero/11"));
        // The sample has no death entry, so a plain Hero is expected, not a FallenHero.
        assertFalse(hero instanceof FallenHero);
        assertFalse(hero.isDead());
        assertEquals(14000, hero.getStrength());
        assertEquals("Andariel's Visage", hero.getEquippedItem(0).getName());
        // Equipped items are indexed by slot; index 12 is expected to hold the "neck" slot.
        assertEquals("neck", hero.getEquippedItem(12).getSlot());
        assertEquals(6, hero.getActiveSkills().size());
        // Six active skill slots are kept even when one is empty, which comes back as null so
        // later indices stay in place.
        assertNull(hero.getActiveSkills().get(3));
        assertEquals("Leap Rune", hero.getActiveSkills().get(1).getRune().getName());
        assertEquals("A flavour of Ruthless.", hero.getPassiveSkills().get(0).getFlavor());
        // Adding an empty death object is enough to get a FallenHero; no killer data is needed.
        JSONObject deathWithoutKiller = SampleData.json("profile/Bob-1234/hero/11").put("death", new JSONObject());
        Hero fallen = ModelJsonParser.parseHero(deathWithoutKiller);
        assertTrue(fallen instanceof FallenHero);
        assertEquals("Korvash", fallen.getName());
        assertEquals("Heal", hero.getTemplar().getFirstSkill().getName());
        // A templar with one skill gives null for the second, not an error.
        assertNull(hero.getTemplar().getSecondSkill());
        assertTrue(hero.getProgress().isAct3Completed());
        assertEquals("Goldskin", hero.getSecondLegendaryPower().getName());
        // The stats object here has no attack speed field, and the parser is expected to give NaN
        // instead of zero.
        assertTrue(Float.isNaN(ModelJsonParser.parseHero(new JSONObject(
                "{\"name\":\"x\",\"level\":1,\"hardcore\":false,\"gender\":0,\"class\":\"monk\",\"stats\":{\"life\":1,\"damage\":1,\"toughness\":1,\"healing\":1,\"armor\":1,\"strength\":1,\"dexterity\":1,\"vitality\":1,\"intelligence\":1,\"physicalResist\":1,\"fireResist\":1,\"coldResist\":1,\"lightningResist\":1,\"poisonResist\":1,\"arcaneResist\":1,\"critChance\":0}}"))
                .getAttackSpeed()));
    }

    @Test
    public void itemsOfEveryKind() throws Exception {
        Equipment equipment = ModelJsonParser.parseEquipment(SampleData.json("profile/Bob-1234/hero/11/items"));
        Item bracers = equipment.getBracers();
        assertEquals("Might of the Earth", bracers.getSet().getName());
        assertEquals(20, bracers.getSeasonRequiredToDrop());
        Item neck = equipment.getNeck();
        Jewel jewel = (Jewel) neck.getGemAt(0);
        assertEquals(50, jewel.getJewelRank());
        assertEquals("Heal 10% of maximum life", jewel.getJewelEffectText());
        // A gem with no jewel effect gives an empty string rather than null.
        assertEquals("", equipment.getHead().getGemAt(0).getJewelEffectText());
        Item torso = equipment.getTorso();
        assertEquals("Thunderfury", torso.getTransmogItem().getName());
        assertEquals("Lovely Dye", torso.getDyeColor().getItem().getName());
        // The main hand's dps is expected as the text "3,200.5", with a thousands separator and
        // one decimal.
        assertEquals("3,200.5", equipment.getMainHand().getDps());
        // Hero equipment carries no follower special item.
        assertNull(equipment.getFollowerSpecial());

        // Follower equipment comes back keyed by follower class name.
        HashMap<String, Equipment> followers = ModelJsonParser.parseEquipmentByClass(
                SampleData.json("profile/Bob-1234/hero/11/follower-items"));
        assertEquals("Templar Relic", followers.get("templar").getFollowerSpecial().getName());
        assertEquals("Scoundrel Ring", followers.get("scoundrel").getLeftFinger().getName());
        // The enchantress entry exists even though its head slot is empty.
        assertNull(followers.get("enchantress").getHead());
    }

    @Test
    public void itemWithoutRequiredLevelKeepsOnlyItsPreview() throws Exception {
        // Without a required level only the preview fields are kept, so typeName is expected to be
        // null although the JSON has it.
        Item item = ModelJsonParser.parseItem(new JSONObject("{\"id\":\"a\",\"name\":\"Rag\",\"icon\":\"rag\",\"typeName\":\"Cloth\"}"));
        assertEquals("Rag", item.getName());
        assertNull(item.getTypeName());
    }
}

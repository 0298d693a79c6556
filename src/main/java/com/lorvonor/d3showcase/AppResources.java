/*
 * Holds named int constants in four nested holder classes, so other code can refer to each number
 * by name instead of writing it out. Each group keeps one fixed upper half (0x7f07, 0x7f05,
 * 0x7f08, 0x7f0d) and numbers its fields upward by one from zero, with no gap, in the
 * character-code order of their names. Nothing is computed or stored at run time. Every field is a
 * static final int set from a literal, so the Java compiler copies the number into each class that
 * reads it, and those classes must be recompiled whenever a value here changes. Several names
 * occur in more than one group with different numbers, so the enclosing class written at the use
 * site decides which value is meant.
 */
package com.lorvonor.d3showcase;

/**
 * Class de Resource pour le projet.
 */
public final class AppResources {
    /**
     * Image-style identifiers: 235 fields, running from 0x7f070000 to 0x7f0700ea without a gap. A
     * field's value is its zero-based position in the sorted list plus the base 0x7f070000.
     * Inserting a name anywhere but the end while keeping that rule means renumbering every later
     * field. Any class compiled against the old numbers keeps them until it is rebuilt, because
     * the constants are copied into it at compile time.
     */
    public static final class DrawableResources {
        /**
         * The first field takes the base unchanged. 0x7f070000 is 2131165184 in decimal, which is
         * what appears if the value is printed as a plain int. The field at zero-based position n
         * equals 2131165184 + n. The top byte 0x7f is below 0x80, so every value in every group
         * stays positive in a signed int.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f070000;
        public static final int abc_action_bar_item_background_material=0x7f070001;
        public static final int abc_btn_borderless_material=0x7f070002;
        public static final int abc_btn_check_material=0x7f070003;
        /**
         * Digits in names sort as characters, not as numbers. The _000 frame therefore takes
         * 0x7f070004 and the _015 frame 0x7f070005, one after the other. That agrees with numeric
         * order here only because both suffixes have the same width.
         */
        public static final int abc_btn_check_to_on_mtrl_000=0x7f070004;
        public static final int abc_btn_check_to_on_mtrl_015=0x7f070005;
        public static final int abc_btn_colored_material=0x7f070006;
        public static final int abc_btn_default_mtrl_shape=0x7f070007;
        public static final int abc_btn_radio_material=0x7f070008;
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f070009;
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f07000a;
        public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f07000b;
        public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f07000c;
        /**
         * Both five-digit suffixes have equal width, so text order and numeric order agree: _00001
         * gets 0x7f07000d and _00012 gets 0x7f07000e. The radio pair just above follows the same
         * pattern at 0x7f070009 and 0x7f07000a.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f07000d;
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f07000e;
        public static final int abc_cab_background_internal_bg=0x7f07000f;
        public static final int abc_cab_background_top_material=0x7f070010;
        public static final int abc_cab_background_top_mtrl_alpha=0x7f070011;
        public static final int abc_control_background_material=0x7f070012;
        public static final int abc_dialog_material_background_dark=0x7f070013;
        public static final int abc_dialog_material_background_light=0x7f070014;
        public static final int abc_edit_text_material=0x7f070015;
        public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f070016;
        public static final int abc_ic_clear_mtrl_alpha=0x7f070017;
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070018;
        public static final int abc_ic_go_search_api_mtrl_alpha=0x7f070019;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f07001a;
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f07001b;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f07001c;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f07001d;
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f07001e;
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f07001f;
        public static final int abc_ic_search_api_mtrl_alpha=0x7f070020;
        /**
         * The star names show the sort working on the whole name rather than on the size.
         * "star_black" sorts before "star_half" because 'b' precedes 'h'. Both black sizes (0x21,
         * 0x22) therefore come before both half sizes (0x23, 0x24), and within each pair 16dp
         * precedes 36dp.
         */
        public static final int abc_ic_star_black_16dp=0x7f070021;
        public static final int abc_ic_star_black_36dp=0x7f070022;
        public static final int abc_ic_star_half_black_16dp=0x7f070023;
        public static final int abc_ic_star_half_black_36dp=0x7f070024;
        public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f070025;
        public static final int abc_item_background_holo_dark=0x7f070026;
        public static final int abc_item_background_holo_light=0x7f070027;
        public static final int abc_list_divider_mtrl_alpha=0x7f070028;
        public static final int abc_list_focused_holo=0x7f070029;
        public static final int abc_list_longpressed_holo=0x7f07002a;
        public static final int abc_list_pressed_holo_dark=0x7f07002b;
        public static final int abc_list_pressed_holo_light=0x7f07002c;
        /**
         * The two long selector names differ only in the final dark/light word. 'd' sorts before
         * 'l', so dark always takes the lower value of each pair: 0x7f07002d before 0x7f07002e
         * here, and the same for the disabled and plain selector pairs that follow.
         */
        public static final int abc_list_selector_background_transition_holo_dark=0x7f07002d;
        public static final int abc_list_selector_background_transition_holo_light=0x7f07002e;
        public static final int abc_list_selector_disabled_holo_dark=0x7f07002f;
        public static final int abc_list_selector_disabled_holo_light=0x7f070030;
        public static final int abc_list_selector_holo_dark=0x7f070031;
        public static final int abc_list_selector_holo_light=0x7f070032;
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070033;
        public static final int abc_popup_background_mtrl_mult=0x7f070034;
        public static final int abc_ratingbar_full_material=0x7f070035;
        public static final int abc_ratingbar_indicator_material=0x7f070036;
        public static final int abc_ratingbar_small_material=0x7f070037;
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070038;
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070039;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07003a;
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f07003b;
        public static final int abc_scrubber_track_mtrl_alpha=0x7f07003c;
        public static final int abc_seekbar_thumb_material=0x7f07003d;
        public static final int abc_seekbar_track_material=0x7f07003e;
        public static final int abc_spinner_mtrl_am_alpha=0x7f07003f;
        public static final int abc_spinner_textfield_background_material=0x7f070040;
        public static final int abc_switch_thumb_material=0x7f070041;
        public static final int abc_switch_track_mtrl_alpha=0x7f070042;
        public static final int abc_tab_indicator_material=0x7f070043;
        public static final int abc_tab_indicator_mtrl_alpha=0x7f070044;
        public static final int abc_text_cursor_material=0x7f070045;
        public static final int abc_textfield_activated_mtrl_alpha=0x7f070046;
        public static final int abc_textfield_default_mtrl_alpha=0x7f070047;
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070048;
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f070049;
        public static final int abc_textfield_search_material=0x7f07004a;
        /**
         * This is the first name without the abc_ prefix, at position 0x4b = 75. The 75 abc_ names
         * above fill positions 0 to 74 (0x00 to 0x4a). IdResources also has a field named alert,
         * but its value is 0x7f080013. Code that writes the wrong enclosing class compiles fine
         * and silently gets the other number.
         */
        public static final int alert=0x7f07004b;
        public static final int ancient_frame=0x7f07004c;
        public static final int attr_default=0x7f07004d;
        public static final int attr_enchant=0x7f07004e;
        public static final int attr_utility=0x7f07004f;
        public static final int bg_transmog=0x7f070050;
        public static final int bnet_default=0x7f070051;
        /**
         * Ten boss fields fill 0x7f070052 to 0x7f07005b as five pairs. In each pair the _false
         * name comes first ('f' before 't'), so for act k (1 to 5) the _false value is 0x7f070050
         * + 2k and the _true value is one higher. For example, act 3 gives 0x56 and 0x57.
         */
        public static final int boss_act1_false=0x7f070052;
        public static final int boss_act1_true=0x7f070053;
        public static final int boss_act2_false=0x7f070054;
        public static final int boss_act2_true=0x7f070055;
        public static final int boss_act3_false=0x7f070056;
        public static final int boss_act3_true=0x7f070057;
        public static final int boss_act4_false=0x7f070058;
        public static final int boss_act4_true=0x7f070059;
        public static final int boss_act5_false=0x7f07005a;
        public static final int boss_act5_true=0x7f07005b;
        /**
         * Two button families, three states each, fill 0x5c to 0x61. "bnet" sorts before "d3" ('b'
         * before 'd'), and inside each family the states run focused, normal, pressed, which is
         * alphabetical. The selector_btn_ fields further down come from the same names but sit at
         * 0xc5 and 0xc6.
         */
        public static final int btn_bnet_focused=0x7f07005c;
        public static final int btn_bnet_normal=0x7f07005d;
        public static final int btn_bnet_pressed=0x7f07005e;
        public static final int btn_d3_focused=0x7f07005f;
        public static final int btn_d3_normal=0x7f070060;
        public static final int btn_d3_pressed=0x7f070061;
        /**
         * Eight career_ fields fill 0x62 to 0x69. career_artisan_locked falls between jeweler and
         * mystic purely by spelling ('l' between 'j' and 'm'), so the artisan names are not kept
         * as a separate run ahead of the locked one.
         */
        public static final int career_artisan_blacksmith=0x7f070062;
        public static final int career_artisan_cube=0x7f070063;
        public static final int career_artisan_jeweler=0x7f070064;
        public static final int career_artisan_locked=0x7f070065;
        public static final int career_artisan_mystic=0x7f070066;
        public static final int career_killed_elite=0x7f070067;
        public static final int career_killed_monsters=0x7f070068;
        public static final int career_parangon=0x7f070069;
        /**
         * Three chatgem_ fields take 0x6a, 0x6b and 0x6c. "chatgem_activated" precedes
         * "chatgem_deactivated" because 'a' comes before 'd', and "chatgem_gem_active" comes last
         * because 'g' follows both.
         */
        public static final int chatgem_activated=0x7f07006a;
        public static final int chatgem_deactivated=0x7f07006b;
        public static final int chatgem_gem_active=0x7f07006c;
        /**
         * Six cube_ fields fill 0x6d to 0x72. The three _empty names are split apart by
         * cube_bg_grey and cube_bg_orange, since ordering uses the full name: armor_empty (0x6e),
         * then the two bg names, then jewelry_empty (0x71) and weapon_empty (0x72).
         */
        public static final int cube_active_default=0x7f07006d;
        public static final int cube_armor_empty=0x7f07006e;
        public static final int cube_bg_grey=0x7f07006f;
        public static final int cube_bg_orange=0x7f070070;
        public static final int cube_jewelry_empty=0x7f070071;
        public static final int cube_weapon_empty=0x7f070072;
        /**
         * A two-character name at position 0x73 = 115, so its decimal value is 2131165184 + 115 =
         * 2131165299. A short name gets no special slot; it sorts like any other.
         */
        public static final int d3=0x7f070073;
        public static final int desert=0x7f070074;
        public static final int empty_socket=0x7f070075;
        /**
         * Five flag_ fields take consecutive values 0x76 to 0x7a in the order cn, eu, kr, tw, us.
         * With that run unbroken, flag_cn + i gives the i-th of them. That arithmetic holds only
         * while no new flag_ name is inserted between them.
         */
        public static final int flag_cn=0x7f070076;
        public static final int flag_eu=0x7f070077;
        public static final int flag_kr=0x7f070078;
        public static final int flag_tw=0x7f070079;
        public static final int flag_us=0x7f07007a;
        public static final int flurry_icon=0x7f07007b;
        /**
         * Three follow_ names each have a _bg field and a _portrait field. "bg" sorts before
         * "portrait", so each name takes an even-then-odd pair: 0x7c/0x7d, 0x7e/0x7f and
         * 0x80/0x81.
         */
        public static final int follow_enchantress_bg=0x7f07007c;
        public static final int follow_enchantress_portrait=0x7f07007d;
        public static final int follow_scoundrel_bg=0x7f07007e;
        public static final int follow_scoundrel_portrait=0x7f07007f;
        public static final int follow_templar_bg=0x7f070080;
        public static final int follow_templar_portrait=0x7f070081;
        /**
         * Four ic_white_ fields fill 0x82 to 0x85. They sort as about, add_d3, refresh, share.
         */
        public static final int ic_white_about=0x7f070082;
        public static final int ic_white_add_d3=0x7f070083;
        public static final int ic_white_refresh=0x7f070084;
        public static final int ic_white_share=0x7f070085;
        /**
         * Seven item_bg_ colour names fill 0x86 to 0x8c in alphabetical order of the colour word
         * (blue, brown, gray, green, orange, white, yellow). The order of the values follows
         * spelling alone, not any ranking of the colours.
         */
        public static final int item_bg_blue=0x7f070086;
        public static final int item_bg_brown=0x7f070087;
        public static final int item_bg_gray=0x7f070088;
        public static final int item_bg_green=0x7f070089;
        public static final int item_bg_orange=0x7f07008a;
        public static final int item_bg_white=0x7f07008b;
        public static final int item_bg_yellow=0x7f07008c;
        /**
         * Six item_dmg_ fields fill 0x8d to 0x92 in alphabetical order: arcane, cold, fire, holy,
         * lightning, poison.
         */
        public static final int item_dmg_arcane=0x7f07008d;
        public static final int item_dmg_cold=0x7f07008e;
        public static final int item_dmg_fire=0x7f07008f;
        public static final int item_dmg_holy=0x7f070090;
        public static final int item_dmg_lightning=0x7f070091;
        public static final int item_dmg_poison=0x7f070092;
        public static final int item_is_armor=0x7f070093;
        /**
         * "items_top" comes after "item_is_armor" because the underscore (0x5f) sorts before the
         * lowercase 's' (0x73). So every item_ name in this group, 0x86 to 0x93, comes before
         * items_top at 0x94.
         */
        public static final int items_top=0x7f070094;
        public static final int kanais_cube=0x7f070095;
        /**
         * Ten locked_ fields: six active (0x96 to 0x9b), then four passive (0x9c to 0x9f). For the
         * active run, locked_active_skill_k equals 0x7f070095 + k for k from 1 to 6. For the
         * passive run it equals 0x7f07009b + k for k from 1 to 4.
         */
        public static final int locked_active_skill_1=0x7f070096;
        public static final int locked_active_skill_2=0x7f070097;
        public static final int locked_active_skill_3=0x7f070098;
        public static final int locked_active_skill_4=0x7f070099;
        public static final int locked_active_skill_5=0x7f07009a;
        public static final int locked_active_skill_6=0x7f07009b;
        public static final int locked_passive_skill_1=0x7f07009c;
        public static final int locked_passive_skill_2=0x7f07009d;
        public static final int locked_passive_skill_3=0x7f07009e;
        public static final int locked_passive_skill_4=0x7f07009f;
        /**
         * Here text order and numeric order differ. "logo512" sorts before "logo96" because '5'
         * precedes '9', so logo512 gets 0xa0 and logo96 gets 0xa1, even though 512 > 96.
         */
        public static final int logo512=0x7f0700a0;
        public static final int logo96=0x7f0700a1;
        public static final int notification_template_icon_bg=0x7f0700a2;
        /**
         * Fourteen portrait_ fields fill 0xa3 to 0xb0: seven names, each with female before male
         * ('f' before 'm'). For the j-th name (0 to 6) in the order shown, female is 0x7f0700a3 +
         * 2j and male is one higher. For example, j = 3 gives 0xa9 and 0xaa.
         */
        public static final int portrait_barbarian_female=0x7f0700a3;
        public static final int portrait_barbarian_male=0x7f0700a4;
        public static final int portrait_crusader_female=0x7f0700a5;
        public static final int portrait_crusader_male=0x7f0700a6;
        public static final int portrait_demonhunter_female=0x7f0700a7;
        public static final int portrait_demonhunter_male=0x7f0700a8;
        public static final int portrait_monk_female=0x7f0700a9;
        public static final int portrait_monk_male=0x7f0700aa;
        public static final int portrait_necromancer_female=0x7f0700ab;
        public static final int portrait_necromancer_male=0x7f0700ac;
        public static final int portrait_witchdoctor_female=0x7f0700ad;
        public static final int portrait_witchdoctor_male=0x7f0700ae;
        public static final int portrait_wizard_female=0x7f0700af;
        public static final int portrait_wizard_male=0x7f0700b0;
        public static final int primal_frame=0x7f0700b1;
        public static final int profile_hero=0x7f0700b2;
        public static final int progress_empty=0x7f0700b3;
        public static final int progress_full=0x7f0700b4;
        public static final int progress_half=0x7f0700b5;
        /**
         * Eight resource_ fields fill 0xb6 to 0xbd. resource_life sorts between demonhunter and
         * monk, so the seven class-like names here are not one unbroken run. Index arithmetic from
         * resource_barbarian would land on resource_life at offset 3.
         */
        public static final int resource_barbarian=0x7f0700b6;
        public static final int resource_crusader=0x7f0700b7;
        public static final int resource_demonhunter=0x7f0700b8;
        public static final int resource_life=0x7f0700b9;
        public static final int resource_monk=0x7f0700ba;
        public static final int resource_necromancer=0x7f0700bb;
        public static final int resource_witchdoctor=0x7f0700bc;
        public static final int resource_wizard=0x7f0700bd;
        /**
         * Six rune_ fields fill 0xbe to 0xc3. "rune_0" comes first because the digit '0' (0x30)
         * sorts before 'a' (0x61). ColorResources has rune_a to rune_e too, at 0x7f050072 to
         * 0x7f050076, under the same names but with different numbers.
         */
        public static final int rune_0=0x7f0700be;
        public static final int rune_a=0x7f0700bf;
        public static final int rune_b=0x7f0700c0;
        public static final int rune_c=0x7f0700c1;
        public static final int rune_d=0x7f0700c2;
        public static final int rune_e=0x7f0700c3;
        public static final int seasonal_leaf=0x7f0700c4;
        /**
         * Three selector_ fields at 0xc5 to 0xc7 come before the spinner_ names because "se" sorts
         * before "sp". spinner_d3 (0xc8) precedes the spinner_item_d3_ states (0xc9 to 0xcb)
         * because 'd' sorts before 'i'.
         */
        public static final int selector_btn_bnet=0x7f0700c5;
        public static final int selector_btn_d3=0x7f0700c6;
        public static final int selector_spinner_item_d3=0x7f0700c7;
        public static final int spinner_d3=0x7f0700c8;
        public static final int spinner_item_d3_focused=0x7f0700c9;
        public static final int spinner_item_d3_normal=0x7f0700ca;
        public static final int spinner_item_d3_pressed=0x7f0700cb;
        /**
         * Six tab_ fields fill 0xcc to 0xd1. "tab_selected" precedes "tab_selector" because the
         * names first differ at 'e' versus 'o'.
         */
        public static final int tab_focused=0x7f0700cc;
        public static final int tab_pressed=0x7f0700cd;
        public static final int tab_selected=0x7f0700ce;
        public static final int tab_selector=0x7f0700cf;
        public static final int tab_text_selector=0x7f0700d0;
        public static final int tab_unselected=0x7f0700d1;
        /**
         * The tabindicator_ names follow every tab_ name because the underscore sorts before 'i'.
         * They take 0xd2, 0xd3 and 0xd4 for power1 to power3, so power k equals 0x7f0700d1 + k.
         */
        public static final int tabindicator_power1=0x7f0700d2;
        public static final int tabindicator_power2=0x7f0700d3;
        public static final int tabindicator_power3=0x7f0700d4;
        /**
         * Fourteen timeplayed_ fields fill 0xd5 to 0xe2: seven names, each with a _color field and
         * then a _grey field ('c' before 'g'). For the j-th name (0 to 6), color is 0x7f0700d5 +
         * 2j and grey is one higher. For example, j = 6 gives 0xe1 and 0xe2.
         */
        public static final int timeplayed_barbarian_color=0x7f0700d5;
        public static final int timeplayed_barbarian_grey=0x7f0700d6;
        public static final int timeplayed_crusader_color=0x7f0700d7;
        public static final int timeplayed_crusader_grey=0x7f0700d8;
        public static final int timeplayed_demonhunter_color=0x7f0700d9;
        public static final int timeplayed_demonhunter_grey=0x7f0700da;
        public static final int timeplayed_monk_color=0x7f0700db;
        public static final int timeplayed_monk_grey=0x7f0700dc;
        public static final int timeplayed_necromancer_color=0x7f0700dd;
        public static final int timeplayed_necromancer_grey=0x7f0700de;
        public static final int timeplayed_witchdoctor_color=0x7f0700df;
        public static final int timeplayed_witchdoctor_grey=0x7f0700e0;
        public static final int timeplayed_wizard_color=0x7f0700e1;
        public static final int timeplayed_wizard_grey=0x7f0700e2;
        /**
         * Eight tooltip_title_ fields fill 0xe3 to 0xea in alphabetical order of the colour word,
         * so their values say nothing about any ranking of the titles.
         */
        public static final int tooltip_title_black=0x7f0700e3;
        public static final int tooltip_title_blue=0x7f0700e4;
        public static final int tooltip_title_gray=0x7f0700e5;
        public static final int tooltip_title_green=0x7f0700e6;
        public static final int tooltip_title_orange=0x7f0700e7;
        public static final int tooltip_title_purple=0x7f0700e8;
        public static final int tooltip_title_white=0x7f0700e9;
        /**
         * The last image field sits at position 0xea = 234, which confirms the 235 fields counted
         * from 0. Its decimal value is 2131165184 + 234 = 2131165418.
         */
        public static final int tooltip_title_yellow=0x7f0700ea;
    }

    /**
     * Colour identifiers: 132 fields from 0x7f050000 to 0x7f050083, numbered the same way as the
     * drawables. This class is written after DrawableResources, yet its base is lower. The order
     * of the nested classes in the source plays no part in the values; only each class's fixed
     * upper half does. The decimal base is 2131034112.
     */
    public static final class ColorResources {
        /**
         * The first colour field equals the base exactly. The fourteen abc_ names fill 0x00 to
         * 0x0d. Many material names here come in dark/light pairs, and dark always takes the lower
         * number ('d' before 'l').
         */
        public static final int abc_background_cache_hint_selector_material_dark=0x7f050000;
        public static final int abc_background_cache_hint_selector_material_light=0x7f050001;
        public static final int abc_color_highlight_material=0x7f050002;
        public static final int abc_input_method_navigation_guard=0x7f050003;
        public static final int abc_primary_text_disable_only_material_dark=0x7f050004;
        public static final int abc_primary_text_disable_only_material_light=0x7f050005;
        public static final int abc_primary_text_material_dark=0x7f050006;
        public static final int abc_primary_text_material_light=0x7f050007;
        public static final int abc_search_url_text=0x7f050008;
        public static final int abc_search_url_text_normal=0x7f050009;
        public static final int abc_search_url_text_pressed=0x7f05000a;
        public static final int abc_search_url_text_selected=0x7f05000b;
        public static final int abc_secondary_text_material_dark=0x7f05000c;
        public static final int abc_secondary_text_material_light=0x7f05000d;
        /**
         * Two accent_ fields at 0x0e and 0x0f, dark then light. Each background_ name below takes
         * a similar even/odd pair at 0x10/0x11 and 0x12/0x13.
         */
        public static final int accent_material_dark=0x7f05000e;
        public static final int accent_material_light=0x7f05000f;
        public static final int background_floating_material_dark=0x7f050010;
        public static final int background_floating_material_light=0x7f050011;
        public static final int background_material_dark=0x7f050012;
        public static final int background_material_light=0x7f050013;
        /**
         * blanc, bleu, bleu_ciel and blue are four separate constants with four values (0x14 to
         * 0x17). Nothing here links one to another, so swapping one name for a look-alike changes
         * the number passed on. "bleu_ciel" lands before "blue" because 'e' sorts before 'u'.
         */
        public static final int blanc=0x7f050014;
        public static final int bleu=0x7f050015;
        public static final int bleu_ciel=0x7f050016;
        public static final int blue=0x7f050017;
        /**
         * Three bnet_ fields take 0x18, 0x19 and 0x1a. The image class has bnet_default at
         * 0x7f070051, a different number under a similar but not identical name.
         */
        public static final int bnet_blue=0x7f050018;
        public static final int bnet_default_bg=0x7f050019;
        public static final int bnet_odd_bg=0x7f05001a;
        public static final int bright_foreground_disabled_material_dark=0x7f05001b;
        public static final int bright_foreground_disabled_material_light=0x7f05001c;
        public static final int bright_foreground_inverse_material_dark=0x7f05001d;
        public static final int bright_foreground_inverse_material_light=0x7f05001e;
        public static final int bright_foreground_material_dark=0x7f05001f;
        public static final int bright_foreground_material_light=0x7f050020;
        public static final int button_material_dark=0x7f050021;
        public static final int button_material_light=0x7f050022;
        public static final int dim_foreground_disabled_material_dark=0x7f050023;
        public static final int dim_foreground_disabled_material_light=0x7f050024;
        public static final int dim_foreground_material_dark=0x7f050025;
        public static final int dim_foreground_material_light=0x7f050026;
        /**
         * Five fond_ fields fill 0x27 to 0x2b. Each _old name directly follows its shorter twin
         * (fond_impair 0x28, fond_impair_old 0x29), because a name that is a prefix of another
         * always sorts first.
         */
        public static final int fond_career=0x7f050027;
        public static final int fond_impair=0x7f050028;
        public static final int fond_impair_old=0x7f050029;
        public static final int fond_pair=0x7f05002a;
        public static final int fond_pair_old=0x7f05002b;
        /**
         * "font_attr_" names precede "font_attrib_" names because, at the first differing
         * character, the underscore (0x5f) is lower than 'i' (0x69). The three attr colours take
         * 0x2c to 0x2e, then attrib_name 0x2f and attrib_value 0x30.
         */
        public static final int font_attr_blue=0x7f05002c;
        public static final int font_attr_orange=0x7f05002d;
        public static final int font_attr_white=0x7f05002e;
        public static final int font_attrib_name=0x7f05002f;
        public static final int font_attrib_value=0x7f050030;
        /**
         * Six font_class_ fields fill 0x31 to 0x36. There is no necromancer entry here, although
         * the portrait_, resource_ and timeplayed_ image groups each include that name. Code that
         * maps the same set of names onto both groups has one fewer colour to pick from.
         */
        public static final int font_class_barbarian=0x7f050031;
        public static final int font_class_crusader=0x7f050032;
        public static final int font_class_demonhunter=0x7f050033;
        public static final int font_class_monk=0x7f050034;
        public static final int font_class_witchdoctor=0x7f050035;
        public static final int font_class_wizard=0x7f050036;
        /**
         * Twelve font_item_ fields fill 0x37 to 0x42, sorted by the word after the prefix. Colour
         * words and other words are mixed (attribute, blue, flavor, gray, …), so no sub-range
         * covers only one kind.
         */
        public static final int font_item_attribute=0x7f050037;
        public static final int font_item_blue=0x7f050038;
        public static final int font_item_flavor=0x7f050039;
        public static final int font_item_gray=0x7f05003a;
        public static final int font_item_green=0x7f05003b;
        public static final int font_item_orange=0x7f05003c;
        public static final int font_item_set=0x7f05003d;
        public static final int font_item_skill=0x7f05003e;
        public static final int font_item_trait=0x7f05003f;
        public static final int font_item_unique=0x7f050040;
        public static final int font_item_white=0x7f050041;
        public static final int font_item_yellow=0x7f050042;
        public static final int font_paragon=0x7f050043;
        public static final int font_rune_name=0x7f050044;
        public static final int font_skill_name=0x7f050045;
        public static final int foreground_material_dark=0x7f050046;
        public static final int foreground_material_light=0x7f050047;
        /**
         * gold 0x48, gray 0x49, green 0x4a, grey 0x4b, then gris 0x4c, gris_clair 0x4d and
         * gris_fonce 0x4e. gray and grey are distinct fields with distinct values, and green sorts
         * between them ("gra" < "gre" and "gree" < "grey").
         */
        public static final int gold=0x7f050048;
        public static final int gray=0x7f050049;
        public static final int green=0x7f05004a;
        public static final int grey=0x7f05004b;
        public static final int gris=0x7f05004c;
        public static final int gris_clair=0x7f05004d;
        public static final int gris_fonce=0x7f05004e;
        public static final int highlighted_text_material_dark=0x7f05004f;
        public static final int highlighted_text_material_light=0x7f050050;
        public static final int hint_foreground_material_dark=0x7f050051;
        public static final int hint_foreground_material_light=0x7f050052;
        public static final int jaune=0x7f050053;
        /**
         * Twelve material_ fields fill 0x54 to 0x5f, and the numbers in them sort as text. Among
         * the grey names the order is 100, 300, 50, 600, 800, 850, 900: "50" lands after "300"
         * because '5' follows '3'. So material_grey_50 is 0x5b, one above material_grey_300 at
         * 0x5a.
         */
        public static final int material_blue_grey_800=0x7f050054;
        public static final int material_blue_grey_900=0x7f050055;
        public static final int material_blue_grey_950=0x7f050056;
        public static final int material_deep_teal_200=0x7f050057;
        public static final int material_deep_teal_500=0x7f050058;
        public static final int material_grey_100=0x7f050059;
        public static final int material_grey_300=0x7f05005a;
        public static final int material_grey_50=0x7f05005b;
        public static final int material_grey_600=0x7f05005c;
        public static final int material_grey_800=0x7f05005d;
        public static final int material_grey_850=0x7f05005e;
        public static final int material_grey_900=0x7f05005f;
        /**
         * noir 0x60, then noir_transparent 0x61 directly after it, because the shorter name is a
         * prefix of the longer one.
         */
        public static final int noir=0x7f050060;
        public static final int noir_transparent=0x7f050061;
        public static final int orange=0x7f050062;
        public static final int presque_blanc=0x7f050063;
        /**
         * Each primary_ name below takes a dark/light pair, and "primary_dark_" precedes
         * "primary_material_" ('d' before 'm'). This gives 0x64/0x65 for primary_dark_material and
         * 0x66/0x67 for primary_material, then the primary_text_ pairs from 0x68 to 0x6b.
         */
        public static final int primary_dark_material_dark=0x7f050064;
        public static final int primary_dark_material_light=0x7f050065;
        public static final int primary_material_dark=0x7f050066;
        public static final int primary_material_light=0x7f050067;
        public static final int primary_text_default_material_dark=0x7f050068;
        public static final int primary_text_default_material_light=0x7f050069;
        public static final int primary_text_disabled_material_dark=0x7f05006a;
        public static final int primary_text_disabled_material_light=0x7f05006b;
        /**
         * The colour rune fields start with plain "rune" at 0x71, where the image class starts
         * with rune_0. rune_a to rune_e then fill 0x72 to 0x76. The same suffix letter gives
         * different numbers in the two classes: rune_a is 0x7f050072 here but 0x7f0700bf among the
         * drawables.
         */
        public static final int purple=0x7f05006c;
        public static final int red=0x7f05006d;
        public static final int ripple_material_dark=0x7f05006e;
        public static final int ripple_material_light=0x7f05006f;
        /**
         * rouge 0x70 sits just before the rune run because "ro" sorts before "ru". The two
         * ripple_material_ fields above it take 0x6e and 0x6f.
         */
        public static final int rouge=0x7f050070;
        public static final int rune=0x7f050071;
        public static final int rune_a=0x7f050072;
        public static final int rune_b=0x7f050073;
        public static final int rune_c=0x7f050074;
        public static final int rune_d=0x7f050075;
        public static final int rune_e=0x7f050076;
        public static final int secondary_text_default_material_dark=0x7f050077;
        public static final int secondary_text_default_material_light=0x7f050078;
        public static final int secondary_text_disabled_material_dark=0x7f050079;
        public static final int secondary_text_disabled_material_light=0x7f05007a;
        /**
         * Six switch_thumb_ fields fill 0x7b to 0x80 as three dark/light pairs. "disabled" sorts
         * before "material", which sorts before "normal", giving pairs at 0x7b/0x7c, 0x7d/0x7e and
         * 0x7f/0x80.
         */
        public static final int switch_thumb_disabled_material_dark=0x7f05007b;
        public static final int switch_thumb_disabled_material_light=0x7f05007c;
        public static final int switch_thumb_material_dark=0x7f05007d;
        public static final int switch_thumb_material_light=0x7f05007e;
        public static final int switch_thumb_normal_material_dark=0x7f05007f;
        public static final int switch_thumb_normal_material_light=0x7f050080;
        public static final int vert=0x7f050081;
        public static final int white=0x7f050082;
        /**
         * The last colour field is at position 0x83 = 131, so the class holds 132 values. Its
         * decimal value is 2131034112 + 131 = 2131034243.
         */
        public static final int yellow=0x7f050083;
    }

    /**
     * Identifier numbers for named elements: 372 fields from 0x7f080000 to 0x7f080173, decimal
     * base 2131230720. Many names here repeat names from TextResources and from the image group,
     * each with its own number. A value from this class must not be used where a value from
     * another class is expected, since the compiler sees only plain ints and will not object.
     */
    public static final class IdResources {
        /**
         * The first id field equals the base. TextResources has a field with the same name at
         * 0x7f0d006f. The int type does not tell them apart, so the qualifying class name is the
         * only guard.
         */
        public static final int a_royal_audience=0x7f080000;
        public static final int a_shattered_crown=0x7f080001;
        /**
         * "action0" sorts before "action_bar" because the digit '0' (0x30) is lower than the
         * underscore (0x5f). It therefore takes 0x002, and the action_bar_ names follow from
         * 0x003.
         */
        public static final int action0=0x7f080002;
        public static final int action_bar=0x7f080003;
        public static final int action_bar_activity_content=0x7f080004;
        public static final int action_bar_container=0x7f080005;
        public static final int action_bar_root=0x7f080006;
        public static final int action_bar_spinner=0x7f080007;
        public static final int action_bar_subtitle=0x7f080008;
        public static final int action_bar_title=0x7f080009;
        public static final int action_context_bar=0x7f08000a;
        public static final int action_divider=0x7f08000b;
        public static final int action_menu_divider=0x7f08000c;
        public static final int action_menu_presenter=0x7f08000d;
        public static final int action_mode_bar=0x7f08000e;
        public static final int action_mode_bar_stub=0x7f08000f;
        public static final int action_mode_close_button=0x7f080010;
        public static final int activity_chooser_view_content=0x7f080011;
        public static final int add_d3account=0x7f080012;
        /**
         * alert here is 0x013 = 19, so its decimal value is 2131230720 + 19 = 2131230739. The
         * image field named alert is 2131165259. alertTitle follows at 0x014, because a name that
         * is a prefix of another sorts first.
         */
        public static final int alert=0x7f080013;
        public static final int alertTitle=0x7f080014;
        public static final int always=0x7f080015;
        public static final int angel_of_death=0x7f080016;
        /**
         * app_name here is 0x7f080017. TextResources declares app_name as 0x7f0d0089, so the two
         * values share no low part either.
         */
        public static final int app_name=0x7f080017;
        public static final int arcane_resist=0x7f080018;
        public static final int armor=0x7f080019;
        public static final int artist_link=0x7f08001a;
        public static final int attack_speed=0x7f08001b;
        public static final int attr_text=0x7f08001c;
        public static final int attr_type=0x7f08001d;
        public static final int augmentation=0x7f08001e;
        public static final int author_email=0x7f08001f;
        public static final int battle_tag=0x7f080020;
        public static final int beginning=0x7f080021;
        public static final int beneath_the_spire=0x7f080022;
        public static final int betrayer_of_the_horadrim=0x7f080023;
        public static final int bg_follower=0x7f080024;
        public static final int block_amount=0x7f080025;
        public static final int block_chance=0x7f080026;
        public static final int blood_and_sand=0x7f080027;
        /**
         * Five boss_act fields at 0x028 to 0x02c, so boss_actk equals 0x7f080027 + k. The image
         * class uses the same stems with _false/_true suffixes at different values.
         */
        public static final int boss_act1=0x7f080028;
        public static final int boss_act2=0x7f080029;
        public static final int boss_act3=0x7f08002a;
        public static final int boss_act4=0x7f08002b;
        public static final int boss_act5=0x7f08002c;
        public static final int breaching_the_fortress=0x7f08002d;
        /**
         * Three btag_ fields at 0x02e, 0x02f and 0x030: code, name, separator, in alphabetical
         * order. breaching_the_fortress (0x02d) precedes them because "bre" sorts before "bta".
         */
        public static final int btag_code=0x7f08002e;
        public static final int btag_name=0x7f08002f;
        public static final int btag_separator=0x7f080030;
        public static final int btn_compare=0x7f080031;
        public static final int btn_details=0x7f080032;
        public static final int build=0x7f080033;
        /**
         * "buttonPanel" follows "build" because "bui" sorts before "but". An uppercase letter
         * inside a name only matters when two names agree up to that point.
         */
        public static final int buttonPanel=0x7f080034;
        public static final int cancel_action=0x7f080035;
        /**
         * Six career_ id fields at 0x036 to 0x03b. The _hc variants precede the _sc variants ('h'
         * before 's'), so for monsters and for paragon the _hc value is one below the _sc value.
         */
        public static final int career_highest_hardcore_level=0x7f080036;
        public static final int career_killed_elite=0x7f080037;
        public static final int career_killed_monsters_hc=0x7f080038;
        public static final int career_killed_monsters_sc=0x7f080039;
        public static final int career_parangon_hc=0x7f08003a;
        public static final int career_parangon_sc=0x7f08003b;
        public static final int chat_gem=0x7f08003c;
        public static final int checkbox=0x7f08003d;
        public static final int chronometer=0x7f08003e;
        public static final int city_of_blood=0x7f08003f;
        public static final int class_level=0x7f080040;
        public static final int cold_resist=0x7f080041;
        /**
         * "collapseActionView" comes after "cold_resist" because "cold" sorts before "coll" ('d'
         * before 'l'). It takes 0x042, and container starts right after it at 0x043.
         */
        public static final int collapseActionView=0x7f080042;
        /**
         * Seven container fields fill 0x043 to 0x049: the bare name first, then six container_
         * names. contentPanel follows at 0x04a because "conta" sorts before "conte".
         */
        public static final int container=0x7f080043;
        public static final int container_craftedby=0x7f080044;
        public static final int container_gems=0x7f080045;
        public static final int container_passive=0x7f080046;
        public static final int container_primary=0x7f080047;
        public static final int container_secondary=0x7f080048;
        public static final int container_transmog=0x7f080049;
        public static final int contentPanel=0x7f08004a;
        public static final int copyright=0x7f08004b;
        public static final int critical_hit_chance=0x7f08004c;
        public static final int critical_hit_damage=0x7f08004d;
        public static final int custom=0x7f08004e;
        public static final int customPanel=0x7f08004f;
        public static final int damage=0x7f080050;
        public static final int decor_content_parent=0x7f080051;
        public static final int default_activity_button=0x7f080052;
        public static final int dexterity=0x7f080053;
        public static final int disableHome=0x7f080054;
        public static final int drawer_layout=0x7f080055;
        public static final int edit_query=0x7f080056;
        public static final int effects=0x7f080057;
        public static final int elites_killed=0x7f080058;
        public static final int end=0x7f080059;
        public static final int end_padder=0x7f08005a;
        public static final int expand_activities_button=0x7f08005b;
        public static final int expanded_menu=0x7f08005c;
        public static final int fall_of_the_high_heavens=0x7f08005d;
        public static final int feedback=0x7f08005e;
        public static final int fire_resist=0x7f08005f;
        public static final int flag=0x7f080060;
        /**
         * follower_1 to follower_3 take 0x061 to 0x063, so follower_k equals 0x7f080060 + k. The
         * tab_follower fields further down form a separate run at 0x127 to 0x129.
         */
        public static final int follower_1=0x7f080061;
        public static final int follower_2=0x7f080062;
        public static final int follower_3=0x7f080063;
        public static final int footer=0x7f080064;
        public static final int gold_find=0x7f080065;
        public static final int greetings=0x7f080066;
        public static final int gridview=0x7f080067;
        public static final int header=0x7f080068;
        public static final int heart_of_sin=0x7f080069;
        public static final int hero_classlevel=0x7f08006a;
        /**
         * Three hero_cube_ fields at 0x06b, 0x06c and 0x06d, sorted armor, jewelry, weapon. The
         * iv_cube_ fields (0x093 to 0x095) and tv_cube_ fields (0x157, 0x158, 0x15a) use the same
         * three words elsewhere in the id range. In the tv_ run, tv_cube_title takes 0x159 between
         * jewelry and weapon.
         */
        public static final int hero_cube_armor=0x7f08006b;
        public static final int hero_cube_jewelry=0x7f08006c;
        public static final int hero_cube_weapon=0x7f08006d;
        public static final int hero_fullname=0x7f08006e;
        public static final int hero_highest_solo_rift_completed=0x7f08006f;
        public static final int highest_hardcore_level=0x7f080070;
        public static final int home=0x7f080071;
        public static final int homeAsUp=0x7f080072;
        public static final int icon=0x7f080073;
        public static final int ifRoom=0x7f080074;
        public static final int image=0x7f080075;
        public static final int info=0x7f080076;
        public static final int inside_header=0x7f080077;
        public static final int intelligence=0x7f080078;
        /**
         * Twenty-four item_ id fields fill 0x079 to 0x090. item_score is 0x085, and item_score1 to
         * item_score3 follow at 0x086 to 0x088, because the bare name is a prefix of the numbered
         * ones.
         */
        public static final int item_attributes=0x7f080079;
        public static final int item_available_season=0x7f08007a;
        public static final int item_bound=0x7f08007b;
        public static final int item_craftedby=0x7f08007c;
        public static final int item_dps=0x7f08007d;
        public static final int item_dyecolor=0x7f08007e;
        public static final int item_flavor_text=0x7f08007f;
        public static final int item_image=0x7f080080;
        public static final int item_name=0x7f080081;
        public static final int item_plan=0x7f080082;
        public static final int item_required_level=0x7f080083;
        public static final int item_restricted_class=0x7f080084;
        public static final int item_score=0x7f080085;
        public static final int item_score1=0x7f080086;
        public static final int item_score2=0x7f080087;
        public static final int item_score3=0x7f080088;
        public static final int item_set_items=0x7f080089;
        public static final int item_set_name=0x7f08008a;
        public static final int item_set_ranks=0x7f08008b;
        public static final int item_transmog=0x7f08008c;
        public static final int item_type=0x7f08008d;
        public static final int item_type_name=0x7f08008e;
        public static final int item_typelevel=0x7f08008f;
        public static final int item_unique=0x7f080090;
        /**
         * Fifteen iv_ fields fill 0x091 to 0x09f. iv_skill1 to iv_skill4 sit at 0x09b to 0x09e, so
         * iv_skillk equals 0x7f08009a + k. The matching ll_skill and tv_skill runs sit at other
         * offsets, so arithmetic cannot carry an index from one run to another.
         */
        public static final int iv_artisan=0x7f080091;
        public static final int iv_bnet=0x7f080092;
        public static final int iv_cube_armor=0x7f080093;
        public static final int iv_cube_jewelry=0x7f080094;
        public static final int iv_cube_weapon=0x7f080095;
        public static final int iv_leftfinger=0x7f080096;
        public static final int iv_mainhand=0x7f080097;
        public static final int iv_neck=0x7f080098;
        public static final int iv_offhand=0x7f080099;
        public static final int iv_rightfinger=0x7f08009a;
        public static final int iv_skill1=0x7f08009b;
        public static final int iv_skill2=0x7f08009c;
        public static final int iv_skill3=0x7f08009d;
        public static final int iv_skill4=0x7f08009e;
        public static final int iv_special=0x7f08009f;
        public static final int killed_elites=0x7f0800a0;
        public static final int killed_hardcore_monsters=0x7f0800a1;
        public static final int killed_monsters=0x7f0800a2;
        public static final int last_retrieved=0x7f0800a3;
        public static final int last_updated=0x7f0800a4;
        public static final int layout=0x7f0800a5;
        public static final int lbl_details=0x7f0800a6;
        public static final int lbl_enter_battleTag=0x7f0800a7;
        public static final int lbl_enter_name=0x7f0800a8;
        public static final int lbl_enter_realm=0x7f0800a9;
        public static final int lbl_resources=0x7f0800aa;
        public static final int level=0x7f0800ab;
        public static final int life_on_hit=0x7f0800ac;
        public static final int life_per_kill=0x7f0800ad;
        public static final int life_steal=0x7f0800ae;
        public static final int lightning_resist=0x7f0800af;
        public static final int line1=0x7f0800b0;
        public static final int line3=0x7f0800b1;
        /**
         * "listMode" precedes "list_drawer" because uppercase 'M' (0x4d) is lower than the
         * underscore (0x5f). They take 0x0b2 and 0x0b3, then list_item 0x0b4.
         */
        public static final int listMode=0x7f0800b2;
        public static final int list_drawer=0x7f0800b3;
        public static final int list_item=0x7f0800b4;
        /**
         * Thirteen ll_ fields fill 0x0b5 to 0x0c1. Unlike the iv_ run, ll_bn and ll_progress sit
         * between the slot names. As a result ll_skillk equals 0x7f0800bb + k for k from 1 to 4,
         * an offset not shared with iv_skill.
         */
        public static final int ll_bn=0x7f0800b5;
        public static final int ll_leftfinger=0x7f0800b6;
        public static final int ll_mainhand=0x7f0800b7;
        public static final int ll_neck=0x7f0800b8;
        public static final int ll_offhand=0x7f0800b9;
        public static final int ll_progress=0x7f0800ba;
        public static final int ll_rightfinger=0x7f0800bb;
        public static final int ll_skill1=0x7f0800bc;
        public static final int ll_skill2=0x7f0800bd;
        public static final int ll_skill3=0x7f0800be;
        public static final int ll_skill4=0x7f0800bf;
        public static final int ll_sockets=0x7f0800c0;
        public static final int ll_special=0x7f0800c1;
        public static final int lord_of_lies=0x7f0800c2;
        public static final int machines_of_war=0x7f0800c3;
        public static final int magic_find=0x7f0800c4;
        public static final int maximum_life=0x7f0800c5;
        public static final int media_actions=0x7f0800c6;
        /**
         * Eleven menu_ id fields fill 0x0c7 to 0x0d1. Seven of their stems also appear as menu_
         * fields in TextResources (0x2d0 to 0x2d6), with different numbers. menu_about, menu_del,
         * menu_ins and menu_mod have no same-named text field; the nearest text names use the
         * lbl_menu_ prefix.
         */
        public static final int menu_about=0x7f0800c7;
        public static final int menu_compare=0x7f0800c8;
        public static final int menu_create_shortcut=0x7f0800c9;
        public static final int menu_del=0x7f0800ca;
        public static final int menu_end_season=0x7f0800cb;
        public static final int menu_ins=0x7f0800cc;
        public static final int menu_mod=0x7f0800cd;
        public static final int menu_open_bnet=0x7f0800ce;
        public static final int menu_refresh=0x7f0800cf;
        public static final int menu_settings=0x7f0800d0;
        public static final int menu_share_link=0x7f0800d1;
        public static final int middle=0x7f0800d2;
        public static final int multiply=0x7f0800d3;
        public static final int my_drawer=0x7f0800d4;
        public static final int name=0x7f0800d5;
        public static final int nav_drawer=0x7f0800d6;
        public static final int never=0x7f0800d7;
        public static final int none=0x7f0800d8;
        public static final int normal=0x7f0800d9;
        public static final int pager=0x7f0800da;
        public static final int pager_title_strip=0x7f0800db;
        /**
         * paragon1 to paragon4 take 0x0dc to 0x0df, so paragonk equals 0x7f0800db + k. The id
         * fields paragon_hardcore_lvl and paragon_lvl follow them, since the digits sort before
         * the underscore.
         */
        public static final int paragon1=0x7f0800dc;
        public static final int paragon2=0x7f0800dd;
        public static final int paragon3=0x7f0800de;
        public static final int paragon4=0x7f0800df;
        public static final int paragon_hardcore_lvl=0x7f0800e0;
        public static final int paragon_lvl=0x7f0800e1;
        public static final int parentPanel=0x7f0800e2;
        public static final int physical_resist=0x7f0800e3;
        public static final int poison_resist=0x7f0800e4;
        public static final int portrait=0x7f0800e5;
        public static final int primary_resource=0x7f0800e6;
        public static final int primary_resource_lbl=0x7f0800e7;
        public static final int prime_evil=0x7f0800e8;
        public static final int progress_circular=0x7f0800e9;
        public static final int progress_horizontal=0x7f0800ea;
        public static final int radio=0x7f0800eb;
        public static final int recovery=0x7f0800ec;
        public static final int reign_of_the_black_king=0x7f0800ed;
        public static final int resource_life=0x7f0800ee;
        public static final int resources=0x7f0800ef;
        public static final int return_to_new_tristram=0x7f0800f0;
        public static final int rune_description=0x7f0800f1;
        public static final int rune_icon=0x7f0800f2;
        public static final int rune_layout=0x7f0800f3;
        public static final int rune_level=0x7f0800f4;
        public static final int rune_name=0x7f0800f5;
        public static final int screen=0x7f0800f6;
        /**
         * scrollIndicatorDown precedes scrollIndicatorUp ('D' before 'U'), and both precede
         * scrollView ('I' before 'V'). This gives 0x0f7, 0x0f8 and 0x0f9.
         */
        public static final int scrollIndicatorDown=0x7f0800f7;
        public static final int scrollIndicatorUp=0x7f0800f8;
        public static final int scrollView=0x7f0800f9;
        public static final int search_badge=0x7f0800fa;
        public static final int search_bar=0x7f0800fb;
        public static final int search_button=0x7f0800fc;
        public static final int search_close_btn=0x7f0800fd;
        public static final int search_edit_frame=0x7f0800fe;
        public static final int search_go_btn=0x7f0800ff;
        public static final int search_mag_icon=0x7f080100;
        public static final int search_plate=0x7f080101;
        public static final int search_src_text=0x7f080102;
        public static final int search_voice_btn=0x7f080103;
        public static final int season=0x7f080104;
        public static final int season_created=0x7f080105;
        public static final int seasonal=0x7f080106;
        public static final int secondary_resource=0x7f080107;
        public static final int secondary_resource_lbl=0x7f080108;
        public static final int select_dialog_listview=0x7f080109;
        public static final int shadows_in_the_desert=0x7f08010a;
        public static final int shortcut=0x7f08010b;
        public static final int showCustom=0x7f08010c;
        public static final int showHome=0x7f08010d;
        public static final int showTitle=0x7f08010e;
        public static final int siegebreaker=0x7f08010f;
        public static final int skill_category=0x7f080110;
        public static final int skill_description=0x7f080111;
        public static final int skill_flavor=0x7f080112;
        public static final int skill_icon=0x7f080113;
        public static final int skill_level=0x7f080114;
        public static final int skill_name=0x7f080115;
        public static final int socket=0x7f080116;
        public static final int souls_of_the_dead=0x7f080117;
        public static final int spacer=0x7f080118;
        /**
         * Five spinner fields fill 0x119 to 0x11d: the bare name, then Class, Region, Season and
         * Slot, sorted by their capitalised suffix. split_action_bar follows at 0x11e because
         * "spi" sorts before "spl".
         */
        public static final int spinner=0x7f080119;
        public static final int spinnerClass=0x7f08011a;
        public static final int spinnerRegion=0x7f08011b;
        public static final int spinnerSeason=0x7f08011c;
        public static final int spinnerSlot=0x7f08011d;
        public static final int split_action_bar=0x7f08011e;
        public static final int src_atop=0x7f08011f;
        public static final int src_in=0x7f080120;
        public static final int src_over=0x7f080121;
        public static final int status_bar_latest_event_content=0x7f080122;
        public static final int strength=0x7f080123;
        public static final int submit_area=0x7f080124;
        public static final int sword_of_the_stranger=0x7f080125;
        /**
         * "tabMode" precedes every tab_ name because 'M' is lower than the underscore. It takes
         * 0x126, and the ten tab_ fields then fill 0x127 to 0x130 as follower, paragon and power
         * runs.
         */
        public static final int tabMode=0x7f080126;
        public static final int tab_follower1=0x7f080127;
        public static final int tab_follower2=0x7f080128;
        public static final int tab_follower3=0x7f080129;
        public static final int tab_paragon1=0x7f08012a;
        public static final int tab_paragon2=0x7f08012b;
        public static final int tab_paragon3=0x7f08012c;
        public static final int tab_paragon4=0x7f08012d;
        /**
         * tab_power1 to tab_power3 take 0x12e to 0x130. The image class holds tabindicator_power1
         * to tabindicator_power3 and TextResources holds lbl_power1 to lbl_power3. The three runs
         * share the suffix but no numbers.
         */
        public static final int tab_power1=0x7f08012e;
        public static final int tab_power2=0x7f08012f;
        public static final int tab_power3=0x7f080130;
        /**
         * text, text1, text2 and textSpacerNoButtons fill 0x131 to 0x134. Digits sort before
         * uppercase letters, so both numbered names come before textSpacerNoButtons.
         */
        public static final int text=0x7f080131;
        public static final int text1=0x7f080132;
        public static final int text2=0x7f080133;
        public static final int textSpacerNoButtons=0x7f080134;
        /**
         * Sixteen the_ names fill 0x135 to 0x144. TextResources declares the same sixteen names at
         * 0x30c to 0x31b, in the same order. The two runs line up name for name, but the gap
         * between them is not a constant that could be added to convert one into the other.
         */
        public static final int the_battlefields_of_eternity=0x7f080135;
        public static final int the_black_soulstone=0x7f080136;
        public static final int the_breached_keep=0x7f080137;
        public static final int the_broken_blade=0x7f080138;
        public static final int the_doom_in_wortham=0x7f080139;
        public static final int the_fall_of_westmarch=0x7f08013a;
        public static final int the_fallen_star=0x7f08013b;
        public static final int the_harbinger=0x7f08013c;
        public static final int the_imprisoned_angel=0x7f08013d;
        public static final int the_legacy_of_cain=0x7f08013e;
        public static final int the_light_of_hope=0x7f08013f;
        public static final int the_pandemonium_gate=0x7f080140;
        public static final int the_road_to_alcarnus=0x7f080141;
        public static final int the_scouring_of_caldeum=0x7f080142;
        public static final int the_siege_of_bastions_keep=0x7f080143;
        public static final int the_witch=0x7f080144;
        public static final int thorns=0x7f080145;
        public static final int time=0x7f080146;
        /**
         * Seven timeplayed_ id fields fill 0x147 to 0x14d, in the same order as the image class's
         * timeplayed_ pairs. The j-th id here (0 to 6) corresponds by name to image fields
         * 0x7f0700d5 + 2j and the one after it.
         */
        public static final int timeplayed_barbarian=0x7f080147;
        public static final int timeplayed_crusader=0x7f080148;
        public static final int timeplayed_demonhunter=0x7f080149;
        public static final int timeplayed_monk=0x7f08014a;
        public static final int timeplayed_necromancer=0x7f08014b;
        public static final int timeplayed_witchdoctor=0x7f08014c;
        public static final int timeplayed_wizard=0x7f08014d;
        public static final int title=0x7f08014e;
        public static final int title_layout=0x7f08014f;
        public static final int title_template=0x7f080150;
        public static final int topPanel=0x7f080151;
        public static final int toughness=0x7f080152;
        public static final int trailing_the_coven=0x7f080153;
        public static final int tremors_in_the_stone=0x7f080154;
        public static final int turning_the_tide=0x7f080155;
        /**
         * Twenty-one tv_ fields fill 0x156 to 0x16a. The tv_lbl_ names sort between
         * tv_items_version and tv_level ("tv_l" then 'b' before 'e'). tv_skill1 to tv_skill4 end
         * the run at 0x167 to 0x16a.
         */
        public static final int tv_artisan=0x7f080156;
        public static final int tv_cube_armor=0x7f080157;
        public static final int tv_cube_jewelry=0x7f080158;
        public static final int tv_cube_title=0x7f080159;
        public static final int tv_cube_weapon=0x7f08015a;
        public static final int tv_experience_bonus=0x7f08015b;
        public static final int tv_gold_find=0x7f08015c;
        public static final int tv_item_name=0x7f08015d;
        public static final int tv_item_restrict=0x7f08015e;
        public static final int tv_items_total=0x7f08015f;
        public static final int tv_items_version=0x7f080160;
        public static final int tv_lbl_experience_bonus=0x7f080161;
        public static final int tv_lbl_follower=0x7f080162;
        public static final int tv_lbl_gold_find=0x7f080163;
        public static final int tv_lbl_magic_find=0x7f080164;
        public static final int tv_level=0x7f080165;
        public static final int tv_magic_find=0x7f080166;
        public static final int tv_skill1=0x7f080167;
        public static final int tv_skill2=0x7f080168;
        public static final int tv_skill3=0x7f080169;
        public static final int tv_skill4=0x7f08016a;
        public static final int type=0x7f08016b;
        public static final int unexpected_allies=0x7f08016c;
        /**
         * "up" precedes "useLogo" because "up" sorts before "us". It takes 0x16d, and useLogo
         * takes 0x16e.
         */
        public static final int up=0x7f08016d;
        public static final int useLogo=0x7f08016e;
        public static final int version=0x7f08016f;
        public static final int vitality=0x7f080170;
        public static final int webv=0x7f080171;
        public static final int withText=0x7f080172;
        /**
         * The last id field is at position 0x173 = 371, which confirms 372 values. Its decimal
         * value is 2131230720 + 371 = 2131231091.
         */
        public static final int wrap_content=0x7f080173;
    }

    /**
     * Text identifiers: 828 fields from 0x7f0d0000 to 0x7f0d033b, decimal base 2131558400. The
     * position part runs past 0xff, which only changes the third hex digit; the 0x0d group part
     * stays fixed. A group could hold 65536 positions before carrying into the group bits, and
     * this largest group uses 0x33c of them.
     */
    public static final class TextResources {
        /**
         * Names starting with uppercase 'U' (0x55) sort before every lowercase name ('a' is 0x61),
         * so the Unique_Ring_ run opens the class. Its three-digit numbers 770 to 880 have equal
         * width, so text order matches numeric order: Unique_Ring_N_x1 equals 0x7f0d0000 + (N −
         * 770). For example, N = 800 gives 30, that is 0x1e.
         */
        public static final int Unique_Ring_770_x1=0x7f0d0000;
        public static final int Unique_Ring_771_x1=0x7f0d0001;
        public static final int Unique_Ring_772_x1=0x7f0d0002;
        public static final int Unique_Ring_773_x1=0x7f0d0003;
        public static final int Unique_Ring_774_x1=0x7f0d0004;
        public static final int Unique_Ring_775_x1=0x7f0d0005;
        public static final int Unique_Ring_776_x1=0x7f0d0006;
        public static final int Unique_Ring_777_x1=0x7f0d0007;
        public static final int Unique_Ring_778_x1=0x7f0d0008;
        public static final int Unique_Ring_779_x1=0x7f0d0009;
        public static final int Unique_Ring_780_x1=0x7f0d000a;
        public static final int Unique_Ring_781_x1=0x7f0d000b;
        public static final int Unique_Ring_782_x1=0x7f0d000c;
        public static final int Unique_Ring_783_x1=0x7f0d000d;
        public static final int Unique_Ring_784_x1=0x7f0d000e;
        public static final int Unique_Ring_785_x1=0x7f0d000f;
        public static final int Unique_Ring_786_x1=0x7f0d0010;
        public static final int Unique_Ring_787_x1=0x7f0d0011;
        public static final int Unique_Ring_788_x1=0x7f0d0012;
        public static final int Unique_Ring_789_x1=0x7f0d0013;
        public static final int Unique_Ring_790_x1=0x7f0d0014;
        public static final int Unique_Ring_791_x1=0x7f0d0015;
        public static final int Unique_Ring_792_x1=0x7f0d0016;
        public static final int Unique_Ring_793_x1=0x7f0d0017;
        public static final int Unique_Ring_794_x1=0x7f0d0018;
        public static final int Unique_Ring_795_x1=0x7f0d0019;
        public static final int Unique_Ring_796_x1=0x7f0d001a;
        public static final int Unique_Ring_797_x1=0x7f0d001b;
        public static final int Unique_Ring_798_x1=0x7f0d001c;
        public static final int Unique_Ring_799_x1=0x7f0d001d;
        public static final int Unique_Ring_800_x1=0x7f0d001e;
        public static final int Unique_Ring_801_x1=0x7f0d001f;
        public static final int Unique_Ring_802_x1=0x7f0d0020;
        public static final int Unique_Ring_803_x1=0x7f0d0021;
        public static final int Unique_Ring_804_x1=0x7f0d0022;
        public static final int Unique_Ring_805_x1=0x7f0d0023;
        public static final int Unique_Ring_806_x1=0x7f0d0024;
        public static final int Unique_Ring_807_x1=0x7f0d0025;
        public static final int Unique_Ring_808_x1=0x7f0d0026;
        public static final int Unique_Ring_809_x1=0x7f0d0027;
        public static final int Unique_Ring_810_x1=0x7f0d0028;
        public static final int Unique_Ring_811_x1=0x7f0d0029;
        public static final int Unique_Ring_812_x1=0x7f0d002a;
        public static final int Unique_Ring_813_x1=0x7f0d002b;
        public static final int Unique_Ring_814_x1=0x7f0d002c;
        public static final int Unique_Ring_815_x1=0x7f0d002d;
        public static final int Unique_Ring_816_x1=0x7f0d002e;
        public static final int Unique_Ring_817_x1=0x7f0d002f;
        public static final int Unique_Ring_818_x1=0x7f0d0030;
        public static final int Unique_Ring_819_x1=0x7f0d0031;
        public static final int Unique_Ring_820_x1=0x7f0d0032;
        public static final int Unique_Ring_821_x1=0x7f0d0033;
        public static final int Unique_Ring_822_x1=0x7f0d0034;
        public static final int Unique_Ring_823_x1=0x7f0d0035;
        public static final int Unique_Ring_824_x1=0x7f0d0036;
        public static final int Unique_Ring_825_x1=0x7f0d0037;
        public static final int Unique_Ring_826_x1=0x7f0d0038;
        public static final int Unique_Ring_827_x1=0x7f0d0039;
        public static final int Unique_Ring_828_x1=0x7f0d003a;
        public static final int Unique_Ring_829_x1=0x7f0d003b;
        public static final int Unique_Ring_830_x1=0x7f0d003c;
        public static final int Unique_Ring_831_x1=0x7f0d003d;
        public static final int Unique_Ring_832_x1=0x7f0d003e;
        public static final int Unique_Ring_833_x1=0x7f0d003f;
        public static final int Unique_Ring_834_x1=0x7f0d0040;
        public static final int Unique_Ring_835_x1=0x7f0d0041;
        public static final int Unique_Ring_836_x1=0x7f0d0042;
        public static final int Unique_Ring_837_x1=0x7f0d0043;
        public static final int Unique_Ring_838_x1=0x7f0d0044;
        public static final int Unique_Ring_839_x1=0x7f0d0045;
        public static final int Unique_Ring_840_x1=0x7f0d0046;
        public static final int Unique_Ring_841_x1=0x7f0d0047;
        public static final int Unique_Ring_842_x1=0x7f0d0048;
        public static final int Unique_Ring_843_x1=0x7f0d0049;
        public static final int Unique_Ring_844_x1=0x7f0d004a;
        public static final int Unique_Ring_845_x1=0x7f0d004b;
        public static final int Unique_Ring_846_x1=0x7f0d004c;
        public static final int Unique_Ring_847_x1=0x7f0d004d;
        public static final int Unique_Ring_848_x1=0x7f0d004e;
        public static final int Unique_Ring_849_x1=0x7f0d004f;
        public static final int Unique_Ring_850_x1=0x7f0d0050;
        public static final int Unique_Ring_851_x1=0x7f0d0051;
        public static final int Unique_Ring_852_x1=0x7f0d0052;
        public static final int Unique_Ring_853_x1=0x7f0d0053;
        public static final int Unique_Ring_854_x1=0x7f0d0054;
        public static final int Unique_Ring_855_x1=0x7f0d0055;
        public static final int Unique_Ring_856_x1=0x7f0d0056;
        public static final int Unique_Ring_857_x1=0x7f0d0057;
        public static final int Unique_Ring_858_x1=0x7f0d0058;
        public static final int Unique_Ring_859_x1=0x7f0d0059;
        public static final int Unique_Ring_860_x1=0x7f0d005a;
        public static final int Unique_Ring_861_x1=0x7f0d005b;
        public static final int Unique_Ring_862_x1=0x7f0d005c;
        public static final int Unique_Ring_863_x1=0x7f0d005d;
        public static final int Unique_Ring_864_x1=0x7f0d005e;
        public static final int Unique_Ring_865_x1=0x7f0d005f;
        public static final int Unique_Ring_866_x1=0x7f0d0060;
        public static final int Unique_Ring_867_x1=0x7f0d0061;
        public static final int Unique_Ring_868_x1=0x7f0d0062;
        public static final int Unique_Ring_869_x1=0x7f0d0063;
        public static final int Unique_Ring_870_x1=0x7f0d0064;
        public static final int Unique_Ring_871_x1=0x7f0d0065;
        public static final int Unique_Ring_872_x1=0x7f0d0066;
        public static final int Unique_Ring_873_x1=0x7f0d0067;
        public static final int Unique_Ring_874_x1=0x7f0d0068;
        public static final int Unique_Ring_875_x1=0x7f0d0069;
        public static final int Unique_Ring_876_x1=0x7f0d006a;
        public static final int Unique_Ring_877_x1=0x7f0d006b;
        public static final int Unique_Ring_878_x1=0x7f0d006c;
        public static final int Unique_Ring_879_x1=0x7f0d006d;
        /**
         * The ring run ends here. 880 − 770 = 110 = 0x6e, so the 111 ring fields occupy positions
         * 0x00 to 0x6e.
         */
        public static final int Unique_Ring_880_x1=0x7f0d006e;
        /**
         * The first lowercase name lands right after the rings at 0x6f = 111. The same name is
         * 0x7f080000 in IdResources.
         */
        public static final int a_royal_audience=0x7f0d006f;
        public static final int a_shattered_crown=0x7f0d0070;
        /**
         * Nineteen abc_ text fields fill 0x71 to 0x83. "abc_action_bar_home_description" precedes
         * its "_format" variant because the shorter name is a prefix of the longer one.
         */
        public static final int abc_action_bar_home_description=0x7f0d0071;
        public static final int abc_action_bar_home_description_format=0x7f0d0072;
        public static final int abc_action_bar_home_subtitle_description_format=0x7f0d0073;
        public static final int abc_action_bar_up_description=0x7f0d0074;
        public static final int abc_action_menu_overflow_description=0x7f0d0075;
        public static final int abc_action_mode_done=0x7f0d0076;
        public static final int abc_activity_chooser_view_see_all=0x7f0d0077;
        public static final int abc_activitychooserview_choose_application=0x7f0d0078;
        public static final int abc_capital_off=0x7f0d0079;
        public static final int abc_capital_on=0x7f0d007a;
        public static final int abc_search_hint=0x7f0d007b;
        public static final int abc_searchview_description_clear=0x7f0d007c;
        public static final int abc_searchview_description_query=0x7f0d007d;
        public static final int abc_searchview_description_search=0x7f0d007e;
        public static final int abc_searchview_description_submit=0x7f0d007f;
        public static final int abc_searchview_description_voice=0x7f0d0080;
        public static final int abc_shareactionprovider_share_with=0x7f0d0081;
        public static final int abc_shareactionprovider_share_with_application=0x7f0d0082;
        public static final int abc_toolbar_collapse_description=0x7f0d0083;
        public static final int account_already_present=0x7f0d0084;
        public static final int account_not_found=0x7f0d0085;
        public static final int active_skills=0x7f0d0086;
        public static final int angel_of_death=0x7f0d0087;
        public static final int api_problem=0x7f0d0088;
        public static final int app_name=0x7f0d0089;
        public static final int archery=0x7f0d008a;
        public static final int artisan_level=0x7f0d008b;
        public static final int artist_email=0x7f0d008c;
        public static final int artist_link=0x7f0d008d;
        public static final int author_email=0x7f0d008e;
        public static final int author_link=0x7f0d008f;
        /**
         * Each of seven class-like names has four text fields: female_name, male_name,
         * primary_res, secondary_res, in that alphabetical order. For barbarian they are 0x90 to
         * 0x93. The other six blocks sit wherever their names sort, so the blocks are not evenly
         * spaced.
         */
        public static final int barbarian_female_name=0x7f0d0090;
        public static final int barbarian_male_name=0x7f0d0091;
        public static final int barbarian_primary_res=0x7f0d0092;
        public static final int barbarian_secondary_res=0x7f0d0093;
        public static final int beneath_the_spire=0x7f0d0094;
        public static final int betrayer_of_the_horadrim=0x7f0d0095;
        public static final int blacksmith=0x7f0d0096;
        public static final int blood_and_sand=0x7f0d0097;
        public static final int blood_bone=0x7f0d0098;
        public static final int bracers=0x7f0d0099;
        public static final int breaching_the_fortress=0x7f0d009a;
        public static final int cancelled_task=0x7f0d009b;
        public static final int cant_get_data=0x7f0d009c;
        public static final int checking_account=0x7f0d009d;
        public static final int chrome_launch_error=0x7f0d009e;
        public static final int chrome_not_found=0x7f0d009f;
        public static final int city_of_blood=0x7f0d00a0;
        public static final int confirm_quit=0x7f0d00a1;
        public static final int conjuration=0x7f0d00a2;
        public static final int conviction=0x7f0d00a3;
        public static final int copyright=0x7f0d00a4;
        public static final int corpses=0x7f0d00a5;
        public static final int crusader_female_name=0x7f0d00a6;
        public static final int crusader_male_name=0x7f0d00a7;
        public static final int crusader_primary_res=0x7f0d00a8;
        public static final int crusader_secondary_res=0x7f0d00a9;
        /**
         * cube at 0xaa is followed by cubeArmor, cubeJewelry and cubeWeapon (0xab to 0xad). The
         * bare name sorts first, and the capitalised suffixes keep alphabetical order among
         * themselves.
         */
        public static final int cube=0x7f0d00aa;
        public static final int cubeArmor=0x7f0d00ab;
        public static final int cubeJewelry=0x7f0d00ac;
        public static final int cubeWeapon=0x7f0d00ad;
        public static final int curses=0x7f0d00ae;
        public static final int decay=0x7f0d00af;
        public static final int defensive=0x7f0d00b0;
        public static final int demonhunter_female_name=0x7f0d00b1;
        public static final int demonhunter_male_name=0x7f0d00b2;
        public static final int demonhunter_primary_res=0x7f0d00b3;
        public static final int demonhunter_secondary_res=0x7f0d00b4;
        public static final int devices=0x7f0d00b5;
        public static final int displaying_cache=0x7f0d00b6;
        public static final int download_add_files=0x7f0d00b7;
        public static final int drawer_close=0x7f0d00b8;
        public static final int drawer_open=0x7f0d00b9;
        public static final int fall_of_the_high_heavens=0x7f0d00ba;
        public static final int faq_battletag=0x7f0d00bb;
        public static final int feedback=0x7f0d00bc;
        public static final int feet=0x7f0d00bd;
        public static final int focus=0x7f0d00be;
        public static final int followerSpecial=0x7f0d00bf;
        public static final int force=0x7f0d00c0;
        public static final int gem_activated=0x7f0d00c1;
        public static final int gem_deactivated=0x7f0d00c2;
        public static final int gem_mooo=0x7f0d00c3;
        public static final int gem_perfect=0x7f0d00c4;
        public static final int greetings=0x7f0d00c5;
        public static final int hands=0x7f0d00c6;
        public static final int head=0x7f0d00c7;
        public static final int heart_of_sin=0x7f0d00c8;
        public static final int hero_not_found=0x7f0d00c9;
        public static final int hunting=0x7f0d00ca;
        public static final int invalid_url=0x7f0d00cb;
        /**
         * The item_ text run fills 0xcc to 0x231, 358 fields in all. Three of them,
         * item_disabled_text, item_disabled_title and item_not_found, share the prefix and sort
         * among the rest. The prefix or the value range alone therefore does not separate them
         * from the other item_ names.
         */
        public static final int item_aether_walker=0x7f0d00cc;
        public static final int item_ahavarion_spear_of_lycander=0x7f0d00cd;
        public static final int item_akarats_awakening=0x7f0d00ce;
        public static final int item_akkhans_addentum=0x7f0d00cf;
        public static final int item_akkhans_leniency=0x7f0d00d0;
        public static final int item_akkhans_manacles=0x7f0d00d1;
        public static final int item_ancestors_grace=0x7f0d00d2;
        public static final int item_ancient_parthan_defenders=0x7f0d00d3;
        public static final int item_andariels_visage=0x7f0d00d4;
        public static final int item_anessazi_edge=0x7f0d00d5;
        public static final int item_angel_hair_braid=0x7f0d00d6;
        public static final int item_aquila_cuirass=0x7f0d00d7;
        public static final int item_archmages_vicalyke=0x7f0d00d8;
        public static final int item_arcstone=0x7f0d00d9;
        public static final int item_armor_of_the_kind_regent=0x7f0d00da;
        public static final int item_arreats_law=0x7f0d00db;
        public static final int item_arthefs_spark_of_life=0x7f0d00dc;
        public static final int item_ashnagarrs_blood_bracer=0x7f0d00dd;
        public static final int item_avarice_band=0x7f0d00de;
        public static final int item_azurewrath=0x7f0d00df;
        public static final int item_balance=0x7f0d00e0;
        public static final int item_baleful_remnant=0x7f0d00e1;
        public static final int item_band_of_hollow_whispers=0x7f0d00e2;
        public static final int item_band_of_might=0x7f0d00e3;
        public static final int item_band_of_the_rue_chambers=0x7f0d00e4;
        public static final int item_bastions_revered=0x7f0d00e5;
        public static final int item_beckon_sail=0x7f0d00e6;
        public static final int item_belt_of_the_trove=0x7f0d00e7;
        public static final int item_belt_of_transcendence=0x7f0d00e8;
        public static final int item_binding_of_the_lost=0x7f0d00e9;
        public static final int item_bindings_of_the_lesser_gods=0x7f0d00ea;
        public static final int item_blackfeather=0x7f0d00eb;
        public static final int item_blade_of_prophecy=0x7f0d00ec;
        public static final int item_blade_of_the_tribes=0x7f0d00ed;
        public static final int item_blade_of_the_warlord=0x7f0d00ee;
        public static final int item_blessed_of_haull=0x7f0d00ef;
        public static final int item_blood_brother=0x7f0d00f0;
        public static final int item_bloodmagic_blade=0x7f0d00f1;
        public static final int item_bloodmagic_edge=0x7f0d00f2;
        public static final int item_bombardiers_rucksack=0x7f0d00f3;
        public static final int item_boots_of_disregard=0x7f0d00f4;
        public static final int item_bovine_bardiche=0x7f0d00f5;
        public static final int item_bracer_of_fury=0x7f0d00f6;
        public static final int item_bracers_of_destruction=0x7f0d00f7;
        public static final int item_bracers_of_the_first_men=0x7f0d00f8;
        public static final int item_broken_crown=0x7f0d00f9;
        public static final int item_broken_promises=0x7f0d00fa;
        public static final int item_bulkathoss_wedding_band=0x7f0d00fb;
        public static final int item_burizado_kyanon=0x7f0d00fc;
        public static final int item_burst_of_wrath=0x7f0d00fd;
        public static final int item_butchers_carver=0x7f0d00fe;
        public static final int item_calamity=0x7f0d00ff;
        /**
         * The position part passes 0xff here: item_calamity is 0x7f0d00ff and the next field is
         * 0x7f0d0100. The increment is still one. Decimal: 2131558400 + 256 = 2131558656.
         */
        public static final int item_cams_rebuttal=0x7f0d0100;
        public static final int item_cape_of_the_dark_night=0x7f0d0101;
        public static final int item_carnevil=0x7f0d0102;
        public static final int item_cataclysm=0x7f0d0103;
        public static final int item_cesars_memento=0x7f0d0104;
        public static final int item_chain_of_shadows=0x7f0d0105;
        /**
         * "item_chaingmail" follows "item_chain_of_shadows" because, after "chain", the underscore
         * (0x5f) sorts before 'g' (0x67). A name is never split at word boundaries before
         * comparing.
         */
        public static final int item_chaingmail=0x7f0d0106;
        public static final int item_chanon_bolter=0x7f0d0107;
        public static final int item_chilaniks_chain=0x7f0d0108;
        public static final int item_cinder_switch=0x7f0d0109;
        public static final int item_cindercoat=0x7f0d010a;
        public static final int item_cloak_of_deception=0x7f0d010b;
        public static final int item_cluckeye=0x7f0d010c;
        public static final int item_coils_of_the_first_spider=0x7f0d010d;
        public static final int item_convention_of_elements=0x7f0d010e;
        public static final int item_cord_of_the_sherma=0x7f0d010f;
        public static final int item_corrupted_ashbringer=0x7f0d0110;
        public static final int item_cosmic_strand=0x7f0d0111;
        public static final int item_countess_julias_cameo=0x7f0d0112;
        public static final int item_covens_criterion=0x7f0d0113;
        public static final int item_crashing_rain=0x7f0d0114;
        public static final int item_crown_of_the_primus=0x7f0d0115;
        public static final int item_custerian_wristguards=0x7f0d0116;
        public static final int item_danettas_revenge=0x7f0d0117;
        public static final int item_danettas_spite=0x7f0d0118;
        public static final int item_dark_mages_shade=0x7f0d0119;
        public static final int item_darklight=0x7f0d011a;
        public static final int item_dawn=0x7f0d011b;
        public static final int item_dead_mans_legacy=0x7f0d011c;
        public static final int item_deadly_rebirth=0x7f0d011d;
        public static final int item_death_watch_mantle=0x7f0d011e;
        public static final int item_deaths_bargain=0x7f0d011f;
        public static final int item_deathseers_cowl=0x7f0d0120;
        public static final int item_deathwish=0x7f0d0121;
        public static final int item_defender_of_westmarch=0x7f0d0122;
        public static final int item_demon_machine=0x7f0d0123;
        public static final int item_denial=0x7f0d0124;
        public static final int item_depth_diggers=0x7f0d0125;
        /**
         * These two fields sort inside the item_ run. "disa" falls between "depth" and "dish", so
         * they take 0x126 and 0x127 between two other item_ names.
         */
        public static final int item_disabled_text=0x7f0d0126;
        public static final int item_disabled_title=0x7f0d0127;
        public static final int item_dishonored_legacy=0x7f0d0128;
        public static final int item_dovu_energy_trap=0x7f0d0129;
        public static final int item_drakons_lesson=0x7f0d012a;
        public static final int item_dread_iron=0x7f0d012b;
        public static final int item_earthshatter=0x7f0d012c;
        public static final int item_eberli_charo=0x7f0d012d;
        public static final int item_elusive_ring=0x7f0d012e;
        public static final int item_emimeis_duffel=0x7f0d012f;
        public static final int item_envious_blade=0x7f0d0130;
        public static final int item_etched_sigil=0x7f0d0131;
        public static final int item_eternal_union=0x7f0d0132;
        public static final int item_eunjangdo=0x7f0d0133;
        public static final int item_eye_of_peshkov=0x7f0d0134;
        public static final int item_fate_of_the_fell=0x7f0d0135;
        public static final int item_fazulas_improbable_chain=0x7f0d0136;
        public static final int item_fire_brand=0x7f0d0137;
        public static final int item_fire_walkers=0x7f0d0138;
        public static final int item_fjord_cutter=0x7f0d0139;
        public static final int item_flying_dragon=0x7f0d013a;
        public static final int item_fortress_ballista=0x7f0d013b;
        public static final int item_fragment_of_destiny=0x7f0d013c;
        public static final int item_freeze_of_deflection=0x7f0d013d;
        public static final int item_frostburn=0x7f0d013e;
        public static final int item_frydehrs_wrath=0x7f0d013f;
        public static final int item_fulminator=0x7f0d0140;
        public static final int item_fury_of_the_ancients=0x7f0d0141;
        public static final int item_fury_of_the_vanished_peak=0x7f0d0142;
        public static final int item_gabriels_vambraces=0x7f0d0143;
        public static final int item_genzaniku=0x7f0d0144;
        public static final int item_gesture_of_orpheus=0x7f0d0145;
        public static final int item_gladiator_gauntlets=0x7f0d0146;
        public static final int item_gloves_of_worship=0x7f0d0147;
        public static final int item_golden_flense=0x7f0d0148;
        public static final int item_golden_gorget_of_leoric=0x7f0d0149;
        public static final int item_golden_scourge=0x7f0d014a;
        public static final int item_goldskin=0x7f0d014b;
        public static final int item_goldwrap=0x7f0d014c;
        public static final int item_guard_of_johanna=0x7f0d014d;
        public static final int item_gungdo_gear=0x7f0d014e;
        public static final int item_gyana_na_kashu=0x7f0d014f;
        public static final int item_gyrfalcons_foote=0x7f0d0150;
        public static final int item_hack=0x7f0d0151;
        public static final int item_hallowed_bulwark=0x7f0d0152;
        public static final int item_halo_of_arlyse=0x7f0d0153;
        public static final int item_hammer_jammers=0x7f0d0154;
        public static final int item_harrington_waistguard=0x7f0d0155;
        public static final int item_haunt_of_vaxo=0x7f0d0156;
        public static final int item_haunting_girdle=0x7f0d0157;
        public static final int item_heart_of_iron=0x7f0d0158;
        public static final int item_hellfire_ring=0x7f0d0159;
        public static final int item_hellrack=0x7f0d015a;
        public static final int item_hellskull=0x7f0d015b;
        public static final int item_helltrapper=0x7f0d015c;
        public static final int item_henris_perquisition=0x7f0d015d;
        public static final int item_hergbrashs_binding=0x7f0d015e;
        public static final int item_hexing_pants_of_mr_yan=0x7f0d015f;
        public static final int item_homing_pads=0x7f0d0160;
        public static final int item_homunculus=0x7f0d0161;
        public static final int item_hunters_wrath=0x7f0d0162;
        public static final int item_hwoj_wrap=0x7f0d0163;
        public static final int item_ice_climbers=0x7f0d0164;
        public static final int item_illusory_boots=0x7f0d0165;
        public static final int item_incense_torch_of_the_grand_temple=0x7f0d0166;
        public static final int item_ingeom=0x7f0d0167;
        public static final int item_insatiable_belt=0x7f0d0168;
        public static final int item_inviolable_faith=0x7f0d0169;
        public static final int item_irontoe_mudsputters=0x7f0d016a;
        public static final int item_ivory_tower=0x7f0d016b;
        public static final int item_jaces_hammer_of_vigilance=0x7f0d016c;
        public static final int item_jangs_envelopment=0x7f0d016d;
        public static final int item_jawbreaker=0x7f0d016e;
        public static final int item_jekangbord=0x7f0d016f;
        public static final int item_jerams_bracers=0x7f0d0170;
        public static final int item_johannas_argument=0x7f0d0171;
        public static final int item_justice_lantern=0x7f0d0172;
        public static final int item_justinians_mercy=0x7f0d0173;
        public static final int item_karleis_point=0x7f0d0174;
        public static final int item_kassars_retribution=0x7f0d0175;
        public static final int item_kekegis_unbreakable_spirit=0x7f0d0176;
        public static final int item_kmar_tenclip=0x7f0d0177;
        public static final int item_kredes_flame=0x7f0d0178;
        public static final int item_krelms_buff_belt=0x7f0d0179;
        public static final int item_krelms_buff_bracers=0x7f0d017a;
        public static final int item_kridershot=0x7f0d017b;
        public static final int item_kymbos_gold=0x7f0d017c;
        public static final int item_kyoshiros_blade=0x7f0d017d;
        public static final int item_kyoshiros_soul=0x7f0d017e;
        public static final int item_lakumbas_ornament=0x7f0d017f;
        public static final int item_lamentation=0x7f0d0180;
        public static final int item_last_breath=0x7f0d0181;
        public static final int item_lefebvres_soliloquy=0x7f0d0182;
        public static final int item_leonine_bow_of_hashir=0x7f0d0183;
        public static final int item_leorics_crown=0x7f0d0184;
        public static final int item_liannas_wings=0x7f0d0185;
        public static final int item_light_of_grace=0x7f0d0186;
        public static final int item_lions_claw=0x7f0d0187;
        public static final int item_lord_greenstones_fan=0x7f0d0188;
        public static final int item_lut_socks=0x7f0d0189;
        public static final int item_mad_monarchs_scepter=0x7f0d018a;
        public static final int item_madawcs_sorrow=0x7f0d018b;
        public static final int item_madstone=0x7f0d018c;
        public static final int item_maloths_focus=0x7f0d018d;
        public static final int item_manticore=0x7f0d018e;
        public static final int item_mantle_of_channeling=0x7f0d018f;
        public static final int item_maras_kaleidoscope=0x7f0d0190;
        public static final int item_mask_of_jeram=0x7f0d0191;
        public static final int item_maximus=0x7f0d0192;
        public static final int item_meticulous_bolts=0x7f0d0193;
        public static final int item_mirrorball=0x7f0d0194;
        public static final int item_moonlight_ward=0x7f0d0195;
        public static final int item_mordullus_promise=0x7f0d0196;
        public static final int item_mykens_ball_of_hate=0x7f0d0197;
        public static final int item_nagelring=0x7f0d0198;
        public static final int item_nemesis_bracers=0x7f0d0199;
        public static final int item_nilfurs_boast=0x7f0d019a;
        /**
         * item_not_found sits at 0x19b, between item_nilfurs_boast and item_oathkeeper, purely by
         * spelling.
         */
        public static final int item_not_found=0x7f0d019b;
        public static final int item_oathkeeper=0x7f0d019c;
        public static final int item_obsidian_ring_of_the_zodiac=0x7f0d019d;
        public static final int item_oculus_ring=0x7f0d019e;
        public static final int item_odyn_son=0x7f0d019f;
        public static final int item_odysseys_end=0x7f0d01a0;
        public static final int item_omnislash=0x7f0d01a1;
        public static final int item_omryns_chain=0x7f0d01a2;
        public static final int item_orb_of_infinite_depth=0x7f0d01a3;
        public static final int item_overwhelming_desire=0x7f0d01a4;
        public static final int item_pandemonium_loop=0x7f0d01a5;
        public static final int item_pauldrons_of_the_skeleton_king=0x7f0d01a6;
        public static final int item_pig_sticker=0x7f0d01a7;
        public static final int item_pintos_pride=0x7f0d01a8;
        public static final int item_piro_marella=0x7f0d01a9;
        public static final int item_pox_faulds=0x7f0d01aa;
        public static final int item_pride_of_cassius=0x7f0d01ab;
        public static final int item_prides_fall=0x7f0d01ac;
        public static final int item_primordial_soul=0x7f0d01ad;
        public static final int item_promise_of_glory=0x7f0d01ae;
        public static final int item_pus_spitter=0x7f0d01af;
        public static final int item_puzzle_ring=0x7f0d01b0;
        public static final int item_quetzalcoatl=0x7f0d01b1;
        public static final int item_rakoffs_glass_of_life=0x7f0d01b2;
        public static final int item_ranslors_folly=0x7f0d01b3;
        public static final int item_razor_strop=0x7f0d01b4;
        public static final int item_reapers_wraps=0x7f0d01b5;
        public static final int item_rechels_ring_of_larceny=0x7f0d01b6;
        public static final int item_remorseless=0x7f0d01b7;
        public static final int item_rhenho_flayer=0x7f0d01b8;
        public static final int item_rimeheart=0x7f0d01b9;
        public static final int item_ring_of_emptiness=0x7f0d01ba;
        public static final int item_ring_of_royal_grandeur=0x7f0d01bb;
        public static final int item_rivera_dancers=0x7f0d01bc;
        public static final int item_rogars_huge_stone=0x7f0d01bd;
        public static final int item_sacred_harness=0x7f0d01be;
        public static final int item_sacred_harvester=0x7f0d01bf;
        public static final int item_salvation=0x7f0d01c0;
        public static final int item_sanguinary_vambraces=0x7f0d01c1;
        public static final int item_sash_of_knives=0x7f0d01c2;
        public static final int item_schaefers_hammer=0x7f0d01c3;
        public static final int item_scourge=0x7f0d01c4;
        public static final int item_scrimshaw=0x7f0d01c5;
        public static final int item_sebors_nightmare=0x7f0d01c6;
        public static final int item_serpents_sparker=0x7f0d01c7;
        public static final int item_sever=0x7f0d01c8;
        public static final int item_shard_of_hate=0x7f0d01c9;
        public static final int item_shi_mizus_haori=0x7f0d01ca;
        public static final int item_shield_of_fury=0x7f0d01cb;
        public static final int item_shukranis_triumph=0x7f0d01cc;
        public static final int item_sin_seekers=0x7f0d01cd;
        public static final int item_skulars_salvation=0x7f0d01ce;
        public static final int item_skull_grasp=0x7f0d01cf;
        public static final int item_skull_of_resonance=0x7f0d01d0;
        public static final int item_sky_splitter=0x7f0d01d1;
        public static final int item_skycutter=0x7f0d01d2;
        public static final int item_skywarden=0x7f0d01d3;
        public static final int item_sloraks_madness=0x7f0d01d4;
        public static final int item_solanium=0x7f0d01d5;
        public static final int item_soulsmasher=0x7f0d01d6;
        public static final int item_spines_of_seething_hatred=0x7f0d01d7;
        public static final int item_spirit_guards=0x7f0d01d8;
        public static final int item_splaulders_of_zakara=0x7f0d01d9;
        public static final int item_st_archews_gage=0x7f0d01da;
        public static final int item_staff_of_chiroptera=0x7f0d01db;
        public static final int item_stalgards_decimator=0x7f0d01dc;
        public static final int item_standoff=0x7f0d01dd;
        public static final int item_starmetal_kukri=0x7f0d01de;
        public static final int item_storm_crow=0x7f0d01df;
        public static final int item_string_of_ears=0x7f0d01e0;
        public static final int item_strongarm_bracers=0x7f0d01e1;
        public static final int item_sublime_conviction=0x7f0d01e2;
        public static final int item_sunder=0x7f0d01e3;
        public static final int item_suwong_diviner=0x7f0d01e4;
        public static final int item_swiftmount=0x7f0d01e5;
        public static final int item_sword_of_ill_will=0x7f0d01e6;
        public static final int item_talisman_of_aranoch=0x7f0d01e7;
        public static final int item_tasker_and_theo=0x7f0d01e8;
        public static final int item_the_burning_axe_of_sankis=0x7f0d01e9;
        public static final int item_the_butchers_sickle=0x7f0d01ea;
        public static final int item_the_cloak_of_the_garwulf=0x7f0d01eb;
        public static final int item_the_crudest_boots=0x7f0d01ec;
        public static final int item_the_dagger_of_darts=0x7f0d01ed;
        public static final int item_the_demons_demise=0x7f0d01ee;
        public static final int item_the_ess_of_johan=0x7f0d01ef;
        public static final int item_the_final_witness=0x7f0d01f0;
        public static final int item_the_fist_of_azturrasq=0x7f0d01f1;
        public static final int item_the_flow_of_eternity=0x7f0d01f2;
        public static final int item_the_furnace=0x7f0d01f3;
        public static final int item_the_gavel_of_judgement=0x7f0d01f4;
        public static final int item_the_gidbinn=0x7f0d01f5;
        public static final int item_the_grand_vizier=0x7f0d01f6;
        public static final int item_the_grin_reaper=0x7f0d01f7;
        public static final int item_the_laws_of_seph=0x7f0d01f8;
        public static final int item_the_magistrate=0x7f0d01f9;
        public static final int item_the_minds_eye=0x7f0d01fa;
        public static final int item_the_mortal_drama=0x7f0d01fb;
        public static final int item_the_ninth_cirri_satchel=0x7f0d01fc;
        public static final int item_the_oculus=0x7f0d01fd;
        public static final int item_the_paddle=0x7f0d01fe;
        public static final int item_the_ravens_wing=0x7f0d01ff;
        public static final int item_the_shame_of_delsere=0x7f0d0200;
        public static final int item_the_short_mans_finger=0x7f0d0201;
        public static final int item_the_smoldering_core=0x7f0d0202;
        public static final int item_the_spider_queens_grasp=0x7f0d0203;
        public static final int item_the_star_of_azkaranth=0x7f0d0204;
        public static final int item_the_swami=0x7f0d0205;
        public static final int item_the_tall_mans_finger=0x7f0d0206;
        public static final int item_the_three_hundredth_spear=0x7f0d0207;
        public static final int item_the_tormentor=0x7f0d0208;
        public static final int item_the_twisted_sword=0x7f0d0209;
        public static final int item_the_undisputed_champion=0x7f0d020a;
        public static final int item_thing_of_the_deep=0x7f0d020b;
        public static final int item_thunderfury_blessed_blade_of_the_windseeker=0x7f0d020c;
        public static final int item_thundergods_vigor=0x7f0d020d;
        public static final int item_tiklandian_visage=0x7f0d020e;
        public static final int item_tragoul_coils=0x7f0d020f;
        public static final int item_triumvirate=0x7f0d0210;
        public static final int item_tzo_krins_gaze=0x7f0d0211;
        public static final int item_uhkapian_serpent=0x7f0d0212;
        public static final int item_unity=0x7f0d0213;
        public static final int item_unrelenting_phalanx=0x7f0d0214;
        public static final int item_unstable_scepter=0x7f0d0215;
        public static final int item_vallas_bequest=0x7f0d0216;
        public static final int item_valtheks_rebuke=0x7f0d0217;
        public static final int item_vambraces_of_sescheron=0x7f0d0218;
        public static final int item_velvet_camaral=0x7f0d0219;
        public static final int item_vengeful_wind=0x7f0d021a;
        public static final int item_vigilance=0x7f0d021b;
        public static final int item_vile_hive=0x7f0d021c;
        public static final int item_vile_ward=0x7f0d021d;
        public static final int item_visage_of_giyua=0x7f0d021e;
        public static final int item_visage_of_gunes=0x7f0d021f;
        public static final int item_voos_juicer=0x7f0d0220;
        public static final int item_votoyias_spiker=0x7f0d0221;
        public static final int item_wall_of_bone=0x7f0d0222;
        public static final int item_wall_of_man=0x7f0d0223;
        public static final int item_wand_of_woh=0x7f0d0224;
        public static final int item_warhelm_of_kassar=0x7f0d0225;
        public static final int item_warstaff_of_general_quang=0x7f0d0226;
        public static final int item_warzechian_armguards=0x7f0d0227;
        public static final int item_wilkens_reach=0x7f0d0228;
        public static final int item_winter_flurry=0x7f0d0229;
        public static final int item_wizardspike=0x7f0d022a;
        public static final int item_wojahnni_assaulter=0x7f0d022b;
        public static final int item_wormwood=0x7f0d022c;
        public static final int item_wraps_of_clarity=0x7f0d022d;
        public static final int item_wyrdward=0x7f0d022e;
        public static final int item_xephirian_amulet=0x7f0d022f;
        public static final int item_yangs_recurve=0x7f0d0230;
        /**
         * The item_ run ends at 0x231 = 561. 561 − 204 (0xcc) + 1 = 358 fields. jeweler follows at
         * 0x232.
         */
        public static final int item_zoeys_secret=0x7f0d0231;
        public static final int jeweler=0x7f0d0232;
        public static final int laws=0x7f0d0233;
        /**
         * lbl_act1 to lbl_act5 take 0x234 to 0x238, so lbl_actk equals 0x7f0d0233 + k. The image
         * and id boss_act fields carry the same digits but other numbers.
         */
        public static final int lbl_act1=0x7f0d0234;
        public static final int lbl_act2=0x7f0d0235;
        public static final int lbl_act3=0x7f0d0236;
        public static final int lbl_act4=0x7f0d0237;
        public static final int lbl_act5=0x7f0d0238;
        public static final int lbl_all_classes=0x7f0d0239;
        public static final int lbl_all_seasons=0x7f0d023a;
        public static final int lbl_armor=0x7f0d023b;
        public static final int lbl_asklater=0x7f0d023c;
        public static final int lbl_attacks_per_second=0x7f0d023d;
        public static final int lbl_block_amount=0x7f0d023e;
        public static final int lbl_btn_details=0x7f0d023f;
        public static final int lbl_btn_paragon=0x7f0d0240;
        public static final int lbl_cancel=0x7f0d0241;
        public static final int lbl_confirm_del=0x7f0d0242;
        public static final int lbl_damage_pts=0x7f0d0243;
        public static final int lbl_dead=0x7f0d0244;
        public static final int lbl_death_time=0x7f0d0245;
        public static final int lbl_download_addfile=0x7f0d0246;
        public static final int lbl_dps=0x7f0d0247;
        public static final int lbl_enchantress=0x7f0d0248;
        public static final int lbl_enchantress_name=0x7f0d0249;
        public static final int lbl_enter_battleTag=0x7f0d024a;
        public static final int lbl_enter_name=0x7f0d024b;
        public static final int lbl_enter_realm=0x7f0d024c;
        public static final int lbl_explain_end_season=0x7f0d024d;
        public static final int lbl_follower_experience_bonus=0x7f0d024e;
        public static final int lbl_follower_gold_find=0x7f0d024f;
        public static final int lbl_follower_magic_find=0x7f0d0250;
        public static final int lbl_hardcore=0x7f0d0251;
        /**
         * Forty-four lbl_hero_ fields fill 0x252 to 0x27d. The cube, details and resistance names
         * are interleaved by spelling rather than grouped by topic.
         */
        public static final int lbl_hero_arcane_resist=0x7f0d0252;
        public static final int lbl_hero_armor=0x7f0d0253;
        public static final int lbl_hero_attack_speed=0x7f0d0254;
        public static final int lbl_hero_block_amount=0x7f0d0255;
        public static final int lbl_hero_block_chance=0x7f0d0256;
        public static final int lbl_hero_cold_resist=0x7f0d0257;
        public static final int lbl_hero_critical_hit_chance=0x7f0d0258;
        public static final int lbl_hero_critical_hit_damage=0x7f0d0259;
        /**
         * Four lbl_hero_cube_ fields at 0x25a to 0x25d, sorted armor, jewelry, none, weapon.
         * "none" falls between jewelry and weapon, so the three slot words do not form a
         * contiguous run here.
         */
        public static final int lbl_hero_cube_armor=0x7f0d025a;
        public static final int lbl_hero_cube_jewelry=0x7f0d025b;
        public static final int lbl_hero_cube_none=0x7f0d025c;
        public static final int lbl_hero_cube_weapon=0x7f0d025d;
        public static final int lbl_hero_damage=0x7f0d025e;
        public static final int lbl_hero_damage_increase=0x7f0d025f;
        public static final int lbl_hero_damage_reduction=0x7f0d0260;
        public static final int lbl_hero_details_adventure=0x7f0d0261;
        public static final int lbl_hero_details_defense=0x7f0d0262;
        public static final int lbl_hero_details_kanaispowers=0x7f0d0263;
        public static final int lbl_hero_details_life=0x7f0d0264;
        public static final int lbl_hero_details_offense=0x7f0d0265;
        public static final int lbl_hero_details_resource=0x7f0d0266;
        public static final int lbl_hero_dexterity=0x7f0d0267;
        public static final int lbl_hero_fire_resist=0x7f0d0268;
        public static final int lbl_hero_gold_find=0x7f0d0269;
        public static final int lbl_hero_healing=0x7f0d026a;
        public static final int lbl_hero_highest_solo_rift_completed=0x7f0d026b;
        public static final int lbl_hero_intelligence=0x7f0d026c;
        public static final int lbl_hero_level=0x7f0d026d;
        public static final int lbl_hero_life=0x7f0d026e;
        public static final int lbl_hero_life_on_hit=0x7f0d026f;
        public static final int lbl_hero_life_per_kill=0x7f0d0270;
        public static final int lbl_hero_life_steal=0x7f0d0271;
        public static final int lbl_hero_lightning_resist=0x7f0d0272;
        public static final int lbl_hero_magic_find=0x7f0d0273;
        public static final int lbl_hero_maximum_life=0x7f0d0274;
        public static final int lbl_hero_physical_resist=0x7f0d0275;
        public static final int lbl_hero_poison_resist=0x7f0d0276;
        public static final int lbl_hero_primary_resource=0x7f0d0277;
        public static final int lbl_hero_recovery=0x7f0d0278;
        public static final int lbl_hero_secondary_resource=0x7f0d0279;
        public static final int lbl_hero_strength=0x7f0d027a;
        public static final int lbl_hero_thorns=0x7f0d027b;
        public static final int lbl_hero_toughness=0x7f0d027c;
        public static final int lbl_hero_vitality=0x7f0d027d;
        public static final int lbl_highest_hardcore_level=0x7f0d027e;
        public static final int lbl_item_available_season=0x7f0d027f;
        public static final int lbl_item_bound=0x7f0d0280;
        public static final int lbl_item_crafted_by=0x7f0d0281;
        public static final int lbl_item_empty_socket=0x7f0d0282;
        public static final int lbl_item_primary_attr=0x7f0d0283;
        public static final int lbl_item_required_level=0x7f0d0284;
        public static final int lbl_item_secondary_attr=0x7f0d0285;
        public static final int lbl_item_set=0x7f0d0286;
        public static final int lbl_item_transmog=0x7f0d0287;
        public static final int lbl_item_unique=0x7f0d0288;
        public static final int lbl_item_version=0x7f0d0289;
        public static final int lbl_jewel_rank=0x7f0d028a;
        public static final int lbl_killed_elites=0x7f0d028b;
        public static final int lbl_killed_hardcore_monsters=0x7f0d028c;
        public static final int lbl_killed_monsters=0x7f0d028d;
        public static final int lbl_last_hero_played=0x7f0d028e;
        public static final int lbl_last_retrieved=0x7f0d028f;
        public static final int lbl_last_updated=0x7f0d0290;
        public static final int lbl_level=0x7f0d0291;
        public static final int lbl_menu_about=0x7f0d0292;
        public static final int lbl_menu_add=0x7f0d0293;
        public static final int lbl_menu_connect=0x7f0d0294;
        public static final int lbl_menu_delete=0x7f0d0295;
        public static final int lbl_menu_disconnect=0x7f0d0296;
        public static final int lbl_menu_insert=0x7f0d0297;
        public static final int lbl_menu_modify=0x7f0d0298;
        public static final int lbl_menu_title_addinsert=0x7f0d0299;
        public static final int lbl_menu_title_del=0x7f0d029a;
        public static final int lbl_menu_title_modify=0x7f0d029b;
        public static final int lbl_no_season=0x7f0d029c;
        public static final int lbl_not_available=0x7f0d029d;
        public static final int lbl_ok=0x7f0d029e;
        public static final int lbl_paragon_hardcore_lvl=0x7f0d029f;
        public static final int lbl_paragon_lvl=0x7f0d02a0;
        public static final int lbl_plan=0x7f0d02a1;
        /**
         * lbl_power1 to lbl_power3 take 0x2a2 to 0x2a4, so lbl_powerk equals 0x7f0d02a1 + k.
         * lbl_proceed_end_season follows at 0x2a5 because the digits sort before the underscore
         * and "pow" sorts before "pro".
         */
        public static final int lbl_power1=0x7f0d02a2;
        public static final int lbl_power2=0x7f0d02a3;
        public static final int lbl_power3=0x7f0d02a4;
        public static final int lbl_proceed_end_season=0x7f0d02a5;
        public static final int lbl_quest_completed=0x7f0d02a6;
        public static final int lbl_quest_not_completed=0x7f0d02a7;
        public static final int lbl_required_level=0x7f0d02a8;
        public static final int lbl_scoundrel=0x7f0d02a9;
        public static final int lbl_scoundrel_name=0x7f0d02aa;
        public static final int lbl_season=0x7f0d02ab;
        public static final int lbl_seasonal=0x7f0d02ac;
        public static final int lbl_seasonal_hero=0x7f0d02ad;
        public static final int lbl_settings=0x7f0d02ae;
        public static final int lbl_softcore=0x7f0d02af;
        public static final int lbl_speech_reminder=0x7f0d02b0;
        public static final int lbl_speech_warning=0x7f0d02b1;
        public static final int lbl_statistics=0x7f0d02b2;
        public static final int lbl_tab_artisans=0x7f0d02b3;
        public static final int lbl_tab_fallenheroes=0x7f0d02b4;
        public static final int lbl_tab_heroes=0x7f0d02b5;
        public static final int lbl_tab_profile=0x7f0d02b6;
        public static final int lbl_templar=0x7f0d02b7;
        public static final int lbl_templar_name=0x7f0d02b8;
        public static final int lbl_time_played_by_class=0x7f0d02b9;
        public static final int lbl_title_addfile=0x7f0d02ba;
        public static final int lbl_title_reminder=0x7f0d02bb;
        public static final int lbl_title_validate=0x7f0d02bc;
        public static final int lbl_title_warning=0x7f0d02bd;
        public static final int lbl_understood=0x7f0d02be;
        /**
         * leftFinger (0x2bf), mainHand (0x2cd), offHand (0x2e3) and rightFinger (0x2ff) are
         * mixed-case names placed by their lowercase first letters. The uppercase letter inside
         * only matters against names sharing the same start. The id class spells the matching
         * layout names in lowercase (iv_leftfinger and others), so those are different strings
         * with different numbers.
         */
        public static final int leftFinger=0x7f0d02bf;
        public static final int legs=0x7f0d02c0;
        public static final int loading_cached_item=0x7f0d02c1;
        public static final int loading_career=0x7f0d02c2;
        public static final int loading_followers_items=0x7f0d02c3;
        public static final int loading_hero=0x7f0d02c4;
        public static final int loading_hero_items=0x7f0d02c5;
        public static final int loading_item=0x7f0d02c6;
        public static final int lord_of_lies=0x7f0d02c7;
        /**
         * Four lst_no_ fields fill 0x2c8 to 0x2cb: accounts, fallen, heroes, saved_items. "lst"
         * follows "lord" because 's' sorts after 'o'.
         */
        public static final int lst_no_accounts=0x7f0d02c8;
        public static final int lst_no_fallen=0x7f0d02c9;
        public static final int lst_no_heroes=0x7f0d02ca;
        public static final int lst_no_saved_items=0x7f0d02cb;
        public static final int machines_of_war=0x7f0d02cc;
        public static final int mainHand=0x7f0d02cd;
        public static final int mantras=0x7f0d02ce;
        public static final int mastery=0x7f0d02cf;
        /**
         * Seven menu_ text fields fill 0x2d0 to 0x2d6 and repeat seven stems of the id group's
         * menu_ run. menu_compare, for example, is 0x7f0d02d0 here and 0x7f0800c8 among the ids,
         * so the id and the text for one menu entry must each come from their own class.
         */
        public static final int menu_compare=0x7f0d02d0;
        public static final int menu_create_shortcut=0x7f0d02d1;
        public static final int menu_end_season=0x7f0d02d2;
        public static final int menu_open_bnet=0x7f0d02d3;
        public static final int menu_refresh=0x7f0d02d4;
        public static final int menu_settings=0x7f0d02d5;
        public static final int menu_share_link=0x7f0d02d6;
        public static final int might=0x7f0d02d7;
        public static final int monk_female_name=0x7f0d02d8;
        public static final int monk_male_name=0x7f0d02d9;
        public static final int monk_primary_res=0x7f0d02da;
        public static final int monk_secondary_res=0x7f0d02db;
        public static final int mystic=0x7f0d02dc;
        public static final int neck=0x7f0d02dd;
        public static final int necromancer_female_name=0x7f0d02de;
        public static final int necromancer_male_name=0x7f0d02df;
        public static final int necromancer_primary_res=0x7f0d02e0;
        public static final int necromancer_secondary_res=0x7f0d02e1;
        public static final int no_internet=0x7f0d02e2;
        public static final int offHand=0x7f0d02e3;
        public static final int oneHanded=0x7f0d02e4;
        public static final int passive_skills=0x7f0d02e5;
        /**
         * Fifteen pref_ fields fill 0x2e6 to 0x2f4. pref_debug comes first as a prefix of the
         * clear_ names, and each _summary name precedes its _title twin because 's' sorts before
         * 't'.
         */
        public static final int pref_debug=0x7f0d02e6;
        public static final int pref_debug_clear_cache_summary=0x7f0d02e7;
        public static final int pref_debug_clear_cache_title=0x7f0d02e8;
        public static final int pref_debug_clear_local_data_summary=0x7f0d02e9;
        public static final int pref_debug_clear_local_data_title=0x7f0d02ea;
        public static final int pref_debug_clear_preferences_summary=0x7f0d02eb;
        public static final int pref_debug_clear_preferences_title=0x7f0d02ec;
        public static final int pref_language=0x7f0d02ed;
        public static final int pref_language_summary=0x7f0d02ee;
        public static final int pref_locale_setting=0x7f0d02ef;
        public static final int pref_send_report=0x7f0d02f0;
        public static final int pref_send_report_summary=0x7f0d02f1;
        public static final int pref_update_setting=0x7f0d02f2;
        public static final int pref_user_name=0x7f0d02f3;
        public static final int pref_user_name_summary=0x7f0d02f4;
        public static final int pref_user_profile=0x7f0d02f5;
        public static final int primary=0x7f0d02f6;
        public static final int prime_evil=0x7f0d02f7;
        /**
         * Three profile_unavailable_ fields at 0x2f8 to 0x2fa, sorted subtitle, text, title.
         * "text" precedes "title" because 'e' sorts before 'i'.
         */
        public static final int profile_unavailable_subtitle=0x7f0d02f8;
        public static final int profile_unavailable_text=0x7f0d02f9;
        public static final int profile_unavailable_title=0x7f0d02fa;
        public static final int rage=0x7f0d02fb;
        public static final int reanimation=0x7f0d02fc;
        public static final int reign_of_the_black_king=0x7f0d02fd;
        public static final int return_to_new_tristram=0x7f0d02fe;
        public static final int rightFinger=0x7f0d02ff;
        public static final int secondary=0x7f0d0300;
        public static final int shadows_in_the_desert=0x7f0d0301;
        public static final int shoulders=0x7f0d0302;
        public static final int siegebreaker=0x7f0d0303;
        public static final int souls_of_the_dead=0x7f0d0304;
        public static final int special=0x7f0d0305;
        public static final int status_bar_notification_info_overflow=0x7f0d0306;
        public static final int sword_of_the_stranger=0x7f0d0307;
        public static final int tactics=0x7f0d0308;
        public static final int techniques=0x7f0d0309;
        public static final int templarspecial=0x7f0d030a;
        public static final int terror=0x7f0d030b;
        public static final int the_battlefields_of_eternity=0x7f0d030c;
        public static final int the_black_soulstone=0x7f0d030d;
        public static final int the_breached_keep=0x7f0d030e;
        public static final int the_broken_blade=0x7f0d030f;
        public static final int the_doom_in_wortham=0x7f0d0310;
        public static final int the_fall_of_westmarch=0x7f0d0311;
        public static final int the_fallen_star=0x7f0d0312;
        public static final int the_harbinger=0x7f0d0313;
        public static final int the_imprisoned_angel=0x7f0d0314;
        public static final int the_legacy_of_cain=0x7f0d0315;
        public static final int the_light_of_hope=0x7f0d0316;
        public static final int the_pandemonium_gate=0x7f0d0317;
        public static final int the_road_to_alcarnus=0x7f0d0318;
        public static final int the_scouring_of_caldeum=0x7f0d0319;
        public static final int the_siege_of_bastions_keep=0x7f0d031a;
        public static final int the_witch=0x7f0d031b;
        /**
         * Twelve title_ fields fill 0x31c to 0x327: activity_main, cube, then paragon1 to paragon4
         * (0x31e to 0x321) and section1 to section6 (0x322 to 0x327). So title_sectionk equals
         * 0x7f0d0321 + k.
         */
        public static final int title_activity_main=0x7f0d031c;
        public static final int title_cube=0x7f0d031d;
        public static final int title_paragon1=0x7f0d031e;
        public static final int title_paragon2=0x7f0d031f;
        public static final int title_paragon3=0x7f0d0320;
        public static final int title_paragon4=0x7f0d0321;
        public static final int title_section1=0x7f0d0322;
        public static final int title_section2=0x7f0d0323;
        public static final int title_section3=0x7f0d0324;
        public static final int title_section4=0x7f0d0325;
        public static final int title_section5=0x7f0d0326;
        public static final int title_section6=0x7f0d0327;
        /**
         * today (0x328) and tomorrow (0x329) sort together, but yesterday ends up last, at the far
         * end of the class. The three day words are therefore not a contiguous run.
         */
        public static final int today=0x7f0d0328;
        public static final int tomorrow=0x7f0d0329;
        public static final int torso=0x7f0d032a;
        public static final int trailing_the_coven=0x7f0d032b;
        public static final int tremors_in_the_stone=0x7f0d032c;
        public static final int turning_the_tide=0x7f0d032d;
        public static final int twoHanded=0x7f0d032e;
        public static final int unexpected_allies=0x7f0d032f;
        public static final int utility=0x7f0d0330;
        public static final int voodoo=0x7f0d0331;
        public static final int waist=0x7f0d0332;
        public static final int witchdoctor_female_name=0x7f0d0333;
        public static final int witchdoctor_male_name=0x7f0d0334;
        public static final int witchdoctor_primary_res=0x7f0d0335;
        public static final int witchdoctor_secondary_res=0x7f0d0336;
        public static final int wizard_female_name=0x7f0d0337;
        public static final int wizard_male_name=0x7f0d0338;
        public static final int wizard_primary_res=0x7f0d0339;
        public static final int wizard_secondary_res=0x7f0d033a;
        /**
         * The last text field is at position 0x33b = 827, which confirms 828 values. Its decimal
         * value is 2131558400 + 827 = 2131559227. A field appended after it under this numbering
         * would take 0x7f0d033c only if its name sorts after "yesterday".
         */
        public static final int yesterday=0x7f0d033b;
    }
}

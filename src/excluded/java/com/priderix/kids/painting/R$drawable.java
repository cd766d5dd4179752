/*
 * Holds one int constant per drawable resource name, so code can refer to an image or drawable by
 * a checked Java name instead of a bare number. Every field is public static final and set from a
 * literal, so each is a compile-time constant that javac copies into the classes that use it. The
 * table is read-only, has no methods, and cannot be instantiated. Names appear in ascending
 * character order. Each value is exactly one more than the value above it, running from 0x7f070006
 * to 0x7f070188, which gives 387 distinct identifiers.
 */
package com.priderix.kids.painting;

/**
 * The dollar sign is a legal identifier character, so this is an ordinary top-level final class
 * whose name happens to contain one, and final keeps it from being subclassed. Because every field
 * below is a constant variable, a caller compiled against this class keeps the numeric value, not
 * a field lookup. If a value here is changed, classes that were already compiled go on using the
 * old number until they are recompiled too.
 */
public final class R$drawable {
    /**
     * Value assignment follows name order: this first name gets 0x7f070006 and each later line
     * adds one. For example, abc_action_bar_item_background_material on the next line is
     * 0x7f070007, and abc_vector_test further down is 0x7f070054. Adding a name in the middle
     * would shift every value after it, so these numbers should not be stored anywhere that
     * outlives one build.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    /**
     * A name and the same name with a suffix are separate entries with separate values. A shorter
     * name sorts before any longer name that starts with it, so abc_btn_check_material
     * (0x7f070009) comes just before abc_btn_check_material_anim (0x7f07000a).
     */
    public static final int abc_btn_check_material_anim = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
    public static final int abc_btn_radio_material = 0x7f07000f;
    public static final int abc_btn_radio_material_anim = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * Numeric-looking suffixes are part of the name and sort as characters, not as numbers. The
     * entry ending in _00001 gets 0x7f070013 and the one ending in _00012 gets 0x7f070014 only
     * because of their textual order.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg = 0x7f070015;
    public static final int abc_cab_background_top_material = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background = 0x7f070019;
    public static final int abc_edit_text_material = 0x7f07001a;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_voice_search_api_material = 0x7f070027;
    public static final int abc_item_background_holo_dark = 0x7f070028;
    public static final int abc_item_background_holo_light = 0x7f070029;
    public static final int abc_list_divider_material = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
    public static final int abc_list_focused_holo = 0x7f07002c;
    public static final int abc_list_longpressed_holo = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark = 0x7f07002e;
    public static final int abc_list_pressed_holo_light = 0x7f07002f;
    /**
     * Long names are kept whole. The identifier that callers write must match the field name
     * exactly, including every underscore.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
    public static final int abc_list_selector_holo_dark = 0x7f070034;
    public static final int abc_list_selector_holo_light = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult = 0x7f070037;
    public static final int abc_ratingbar_indicator_material = 0x7f070038;
    public static final int abc_ratingbar_material = 0x7f070039;
    public static final int abc_ratingbar_small_material = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
    public static final int abc_seekbar_thumb_material = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material = 0x7f070041;
    public static final int abc_seekbar_track_material = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
    public static final int abc_spinner_textfield_background_material = 0x7f070044;
    public static final int abc_star_black_48dp = 0x7f070045;
    public static final int abc_star_half_black_48dp = 0x7f070046;
    public static final int abc_switch_thumb_material = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
    public static final int abc_tab_indicator_material = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
    public static final int abc_text_cursor_material = 0x7f07004b;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
    public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
    public static final int abc_textfield_search_material = 0x7f070053;
    /**
     * Each int in this table is distinct. Because the fields are compile-time constants, any of
     * them can be used as a case label in a switch, and two different names can never collide
     * there as duplicate labels. For example, abc_vector_test (0x7f070054) and avd_hide_password
     * (0x7f070055) differ by one.
     */
    public static final int abc_vector_test = 0x7f070054;
    public static final int avd_hide_password = 0x7f070055;
    public static final int avd_show_password = 0x7f070056;
    /**
     * Short names sort by their letters like any other entry. back (0x7f070057) comes after
     * avd_show_password and before black_piano_key (0x7f070058), since "ba" sorts before "bl".
     */
    public static final int back = 0x7f070057;
    public static final int black_piano_key = 0x7f070058;
    public static final int brvah_sample_footer_loading = 0x7f070059;
    public static final int brvah_sample_footer_loading_progress = 0x7f07005a;
    public static final int btn_checkbox_checked_mtrl = 0x7f07005b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07005c;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f07005d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07005e;
    public static final int btn_radio_off_mtrl = 0x7f07005f;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070060;
    public static final int btn_radio_on_mtrl = 0x7f070061;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070062;
    /**
     * Groups that share a prefix sit next to each other because of the ordering, not because of
     * any grouping in the code. The classification_ entries run from 0x7f070064 to 0x7f070067, one
     * per line.
     */
    public static final int choose_song_list = 0x7f070063;
    public static final int classification_bg = 0x7f070064;
    public static final int classification_board = 0x7f070065;
    public static final int classification_left = 0x7f070066;
    public static final int classification_right = 0x7f070067;
    public static final int complete_before_bg = 0x7f070068;
    public static final int design_fab_background = 0x7f070069;
    public static final int design_ic_visibility = 0x7f07006a;
    public static final int design_ic_visibility_off = 0x7f07006b;
    public static final int design_password_eye = 0x7f07006c;
    public static final int design_snackbar_background = 0x7f07006d;
    public static final int download_confirm_background_confirm = 0x7f07006e;
    public static final int download_confirm_background_landscape = 0x7f07006f;
    public static final int download_confirm_background_portrait = 0x7f070070;
    /**
     * For numbered variants, the plain base name sorts first, then the numbered forms.
     * drums_play_note is 0x7f07007e, drums_play_note_1 through drums_play_note_7 are 0x7f07007f
     * through 0x7f070085, and the _good, _great, _miss and _perfect forms follow because letters
     * sort after digits.
     */
    public static final int drums_blue = 0x7f070071;
    public static final int drums_complete_continue = 0x7f070072;
    public static final int drums_complete_list = 0x7f070073;
    public static final int drums_complete_refresh = 0x7f070074;
    public static final int drums_complete_star_gray = 0x7f070075;
    public static final int drums_complete_star_light = 0x7f070076;
    public static final int drums_crash_cymbal = 0x7f070077;
    public static final int drums_cymbal = 0x7f070078;
    public static final int drums_footboard = 0x7f070079;
    public static final int drums_green = 0x7f07007a;
    public static final int drums_orange = 0x7f07007b;
    public static final int drums_pause = 0x7f07007c;
    public static final int drums_play = 0x7f07007d;
    public static final int drums_play_note = 0x7f07007e;
    public static final int drums_play_note_1 = 0x7f07007f;
    public static final int drums_play_note_2 = 0x7f070080;
    public static final int drums_play_note_3 = 0x7f070081;
    public static final int drums_play_note_4 = 0x7f070082;
    public static final int drums_play_note_5 = 0x7f070083;
    public static final int drums_play_note_6 = 0x7f070084;
    public static final int drums_play_note_7 = 0x7f070085;
    public static final int drums_play_note_good = 0x7f070086;
    public static final int drums_play_note_great = 0x7f070087;
    public static final int drums_play_note_miss = 0x7f070088;
    public static final int drums_play_note_perfect = 0x7f070089;
    public static final int drums_play_post = 0x7f07008a;
    public static final int drums_purple = 0x7f07008b;
    public static final int drums_red = 0x7f07008c;
    public static final int drums_rose = 0x7f07008d;
    public static final int drums_song_list_button = 0x7f07008e;
    /**
     * Size and colour variants each get their own identifier. To switch between edit_crayon_big,
     * edit_crayon_big_black and edit_crayon_big_gray (0x7f070093 to 0x7f070095), a caller has to
     * pick a different constant; nothing here derives one value from another.
     */
    public static final int edit_board = 0x7f07008f;
    public static final int edit_camera = 0x7f070090;
    public static final int edit_color_selected = 0x7f070091;
    public static final int edit_crayon = 0x7f070092;
    public static final int edit_crayon_big = 0x7f070093;
    public static final int edit_crayon_big_black = 0x7f070094;
    public static final int edit_crayon_big_gray = 0x7f070095;
    public static final int edit_eraser = 0x7f070096;
    public static final int edit_eraser_big = 0x7f070097;
    public static final int edit_magic_stick = 0x7f070098;
    public static final int edit_magic_stick_big = 0x7f070099;
    public static final int edit_paint_bucket = 0x7f07009a;
    public static final int edit_paint_bucket_big = 0x7f07009b;
    public static final int edit_paint_bucket_big_black = 0x7f07009c;
    public static final int edit_paint_bucket_big_gray = 0x7f07009d;
    public static final int edit_pencil = 0x7f07009e;
    public static final int edit_pencil_big = 0x7f07009f;
    public static final int edit_pencil_big_black = 0x7f0700a0;
    public static final int edit_pencil_big_gray = 0x7f0700a1;
    public static final int edit_robot = 0x7f0700a2;
    public static final int edit_seal = 0x7f0700a3;
    public static final int edit_seal_big = 0x7f0700a4;
    public static final int edit_selected = 0x7f0700a5;
    public static final int feedback_bg = 0x7f0700a6;
    public static final int feedback_cloud = 0x7f0700a7;
    public static final int feedback_qq = 0x7f0700a8;
    /**
     * These entries keep their prefix exactly as written. They are ordinary constants like the
     * rest and are not set apart in any way. They fill the contiguous range 0x7f0700a9 to
     * 0x7f0700c4, which is 28 values.
     */
    public static final int gdt_ic_back = 0x7f0700a9;
    public static final int gdt_ic_browse = 0x7f0700aa;
    public static final int gdt_ic_download = 0x7f0700ab;
    public static final int gdt_ic_enter_fullscreen = 0x7f0700ac;
    public static final int gdt_ic_exit_fullscreen = 0x7f0700ad;
    public static final int gdt_ic_express_back_to_port = 0x7f0700ae;
    public static final int gdt_ic_express_close = 0x7f0700af;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f0700b0;
    public static final int gdt_ic_express_pause = 0x7f0700b1;
    public static final int gdt_ic_express_play = 0x7f0700b2;
    public static final int gdt_ic_express_volume_off = 0x7f0700b3;
    public static final int gdt_ic_express_volume_on = 0x7f0700b4;
    public static final int gdt_ic_gesture_arrow_down = 0x7f0700b5;
    public static final int gdt_ic_gesture_arrow_right = 0x7f0700b6;
    public static final int gdt_ic_gesture_hand = 0x7f0700b7;
    public static final int gdt_ic_native_back = 0x7f0700b8;
    public static final int gdt_ic_native_download = 0x7f0700b9;
    public static final int gdt_ic_native_volume_off = 0x7f0700ba;
    public static final int gdt_ic_native_volume_on = 0x7f0700bb;
    public static final int gdt_ic_pause = 0x7f0700bc;
    public static final int gdt_ic_play = 0x7f0700bd;
    public static final int gdt_ic_progress_thumb_normal = 0x7f0700be;
    public static final int gdt_ic_replay = 0x7f0700bf;
    public static final int gdt_ic_seekbar_background = 0x7f0700c0;
    public static final int gdt_ic_seekbar_progress = 0x7f0700c1;
    public static final int gdt_ic_video_detail_close = 0x7f0700c2;
    public static final int gdt_ic_volume_off = 0x7f0700c3;
    public static final int gdt_ic_volume_on = 0x7f0700c4;
    /**
     * The base, numbered and _bg forms sort in that order and take consecutive values. home_drum
     * is 0x7f0700ca, home_drum_1 is 0x7f0700cb and home_drum_1_bg is 0x7f0700cc. The same
     * three-step pattern repeats for home_jigsaw, home_piano, home_shape and home_tintage.
     */
    public static final int home_bg = 0x7f0700c5;
    public static final int home_classification_button = 0x7f0700c6;
    public static final int home_drawing_board = 0x7f0700c7;
    public static final int home_drawing_board_1 = 0x7f0700c8;
    public static final int home_drawing_board_1_bg = 0x7f0700c9;
    public static final int home_drum = 0x7f0700ca;
    public static final int home_drum_1 = 0x7f0700cb;
    public static final int home_drum_1_bg = 0x7f0700cc;
    public static final int home_feedback = 0x7f0700cd;
    public static final int home_jigsaw = 0x7f0700ce;
    public static final int home_jigsaw_1 = 0x7f0700cf;
    public static final int home_jigsaw_1_bg = 0x7f0700d0;
    public static final int home_piano = 0x7f0700d1;
    public static final int home_piano_1 = 0x7f0700d2;
    public static final int home_piano_1_bg = 0x7f0700d3;
    public static final int home_planet_left = 0x7f0700d4;
    public static final int home_planet_right = 0x7f0700d5;
    public static final int home_shape = 0x7f0700d6;
    public static final int home_shape_1 = 0x7f0700d7;
    public static final int home_shape_1_bg = 0x7f0700d8;
    public static final int home_tintage = 0x7f0700d9;
    public static final int home_tintage_1 = 0x7f0700da;
    public static final int home_tintage_1_bg = 0x7f0700db;
    public static final int home_voice_close = 0x7f0700dc;
    public static final int home_voice_open = 0x7f0700dd;
    public static final int ic_clock_black_24dp = 0x7f0700de;
    public static final int ic_download_confirm_close = 0x7f0700df;
    public static final int ic_keyboard_black_24dp = 0x7f0700e0;
    public static final int ic_mtrl_checked_circle = 0x7f0700e1;
    public static final int ic_mtrl_chip_checked_black = 0x7f0700e2;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0700e3;
    public static final int ic_mtrl_chip_close_circle = 0x7f0700e4;
    public static final int jigsaw_spaceman = 0x7f0700e5;
    /**
     * A checked form directly follows its plain form: keyboard_black is 0x7f0700e6 and
     * keyboard_black_checked is 0x7f0700e7. Code that toggles between the two has to swap the
     * whole constant; it cannot add or subtract one. Adjacency depends on the sort order, so it
     * breaks as soon as another name sorts between them.
     */
    public static final int keyboard_black = 0x7f0700e6;
    public static final int keyboard_black_checked = 0x7f0700e7;
    public static final int keyboard_white = 0x7f0700e8;
    public static final int keyboard_white_checkd = 0x7f0700e9;
    public static final int launch = 0x7f0700ea;
    public static final int launch_bitmap = 0x7f0700eb;
    public static final int loading_bg = 0x7f0700ec;
    public static final int loading_placeholder = 0x7f0700ed;
    public static final int material_cursor_drawable = 0x7f0700ee;
    public static final int material_ic_calendar_black_24dp = 0x7f0700ef;
    public static final int material_ic_clear_black_24dp = 0x7f0700f0;
    public static final int material_ic_edit_black_24dp = 0x7f0700f1;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0700f2;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0700f3;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0700f4;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0700f5;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0700f6;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0700f7;
    public static final int mtrl_dialog_background = 0x7f0700f8;
    public static final int mtrl_dropdown_arrow = 0x7f0700f9;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0700fa;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0700fb;
    public static final int mtrl_ic_cancel = 0x7f0700fc;
    public static final int mtrl_ic_error = 0x7f0700fd;
    public static final int mtrl_navigation_bar_item_background = 0x7f0700fe;
    public static final int mtrl_popupmenu_background = 0x7f0700ff;
    public static final int mtrl_popupmenu_background_dark = 0x7f070100;
    public static final int mtrl_tabs_default_indicator = 0x7f070101;
    /**
     * The music_notation_ entries are in alphabetical order, not in any other order their suffixes
     * might suggest. do2 follows do and comes before fa, so music_notation_do2 is 0x7f070103 and
     * music_notation_fa is 0x7f070104.
     */
    public static final int music_notation_do = 0x7f070102;
    public static final int music_notation_do2 = 0x7f070103;
    public static final int music_notation_fa = 0x7f070104;
    public static final int music_notation_la = 0x7f070105;
    public static final int music_notation_mi = 0x7f070106;
    public static final int music_notation_re = 0x7f070107;
    public static final int music_notation_sol = 0x7f070108;
    public static final int music_notation_ti = 0x7f070109;
    public static final int navigation_empty_icon = 0x7f07010a;
    public static final int notification_action_background = 0x7f07010b;
    public static final int notification_bg = 0x7f07010c;
    public static final int notification_bg_low = 0x7f07010d;
    public static final int notification_bg_low_normal = 0x7f07010e;
    public static final int notification_bg_low_pressed = 0x7f07010f;
    public static final int notification_bg_normal = 0x7f070110;
    public static final int notification_bg_normal_pressed = 0x7f070111;
    public static final int notification_icon_background = 0x7f070112;
    public static final int notification_template_icon_bg = 0x7f070113;
    public static final int notification_template_icon_low_bg = 0x7f070114;
    public static final int notification_tile_bg = 0x7f070115;
    public static final int notify_panel_notification_icon_bg = 0x7f070116;
    /**
     * The digit suffixes here just sort in order, so oil_paint_1, oil_paint_2 and oil_paint_3 are
     * 0x7f070117, 0x7f070118 and 0x7f070119. Code that loops over these by adding one to a value
     * relies on them staying adjacent, which only holds while no new name sorts between them.
     */
    public static final int oil_paint_1 = 0x7f070117;
    public static final int oil_paint_2 = 0x7f070118;
    public static final int oil_paint_3 = 0x7f070119;
    public static final int pattern_blue = 0x7f07011a;
    public static final int pattern_green = 0x7f07011b;
    public static final int pattern_lock = 0x7f07011c;
    public static final int pattern_orange = 0x7f07011d;
    public static final int pattern_pink = 0x7f07011e;
    public static final int pattern_star_gray = 0x7f07011f;
    public static final int pattern_star_light = 0x7f070120;
    public static final int photo_preview_bg = 0x7f070121;
    /**
     * The piano_ block shows the character ordering in detail. piano comes first at 0x7f070122.
     * Within piano_keyboard_, thumbnail (0x7f07012e) sorts before ti (0x7f07012f) because h comes
     * before i, and white follows at 0x7f070130.
     */
    public static final int piano = 0x7f070122;
    public static final int piano_autoplay = 0x7f070123;
    public static final int piano_autoplay_checked = 0x7f070124;
    public static final int piano_keyboard = 0x7f070125;
    public static final int piano_keyboard_checked = 0x7f070126;
    public static final int piano_keyboard_do = 0x7f070127;
    public static final int piano_keyboard_do2 = 0x7f070128;
    public static final int piano_keyboard_fa = 0x7f070129;
    public static final int piano_keyboard_la = 0x7f07012a;
    public static final int piano_keyboard_mi = 0x7f07012b;
    public static final int piano_keyboard_re = 0x7f07012c;
    public static final int piano_keyboard_sol = 0x7f07012d;
    public static final int piano_keyboard_thumbnail = 0x7f07012e;
    public static final int piano_keyboard_ti = 0x7f07012f;
    public static final int piano_keyboard_white = 0x7f070130;
    public static final int piano_keyboard_white_checked = 0x7f070131;
    public static final int piano_left = 0x7f070132;
    public static final int piano_leftmost = 0x7f070133;
    public static final int piano_right = 0x7f070134;
    public static final int piano_rightmost = 0x7f070135;
    public static final int piano_song_list = 0x7f070136;
    public static final int piano_song_list_checked = 0x7f070137;
    public static final int piano_teach_complete = 0x7f070138;
    public static final int placeholder = 0x7f070139;
    /**
     * Each entry here is independent: pop_ad_btn is 0x7f07013a and pop_ad_text is 0x7f07013b. The
     * table gives no link between related names apart from where they sit in the order.
     */
    public static final int pop_ad_btn = 0x7f07013a;
    public static final int pop_ad_text = 0x7f07013b;
    public static final int pop_close = 0x7f07013c;
    public static final int pop_get_btn = 0x7f07013d;
    public static final int pop_lock_bg = 0x7f07013e;
    public static final int pop_magnet = 0x7f07013f;
    public static final int privacy_policy_bg = 0x7f070140;
    public static final int privacy_policy_button = 0x7f070141;
    public static final int privacy_policy_close = 0x7f070142;
    public static final int progress_bar_bg = 0x7f070143;
    /**
     * The puzzle_ entries take 0x7f070144 through 0x7f07015b, one value per name, in character
     * order. For example, puzzle_edit_mask_right (0x7f070151) comes just before
     * puzzle_edit_mask_right_1 (0x7f070152).
     */
    public static final int puzzle_bg_decorate = 0x7f070144;
    public static final int puzzle_choose_bg = 0x7f070145;
    public static final int puzzle_choose_planet_purple = 0x7f070146;
    public static final int puzzle_choose_planet_red = 0x7f070147;
    public static final int puzzle_classification_bg = 0x7f070148;
    public static final int puzzle_classification_planet_orange = 0x7f070149;
    public static final int puzzle_classification_planet_red = 0x7f07014a;
    public static final int puzzle_complete_bg = 0x7f07014b;
    public static final int puzzle_complete_light = 0x7f07014c;
    public static final int puzzle_edit_bg = 0x7f07014d;
    public static final int puzzle_edit_frame = 0x7f07014e;
    public static final int puzzle_edit_magnet = 0x7f07014f;
    public static final int puzzle_edit_magnet_time_bg = 0x7f070150;
    public static final int puzzle_edit_mask_right = 0x7f070151;
    public static final int puzzle_edit_mask_right_1 = 0x7f070152;
    public static final int puzzle_edit_planet_red = 0x7f070153;
    public static final int puzzle_magnet = 0x7f070154;
    public static final int puzzle_magnet_airship = 0x7f070155;
    public static final int puzzle_magnet_airship_button = 0x7f070156;
    public static final int puzzle_magnet_airship_light = 0x7f070157;
    public static final int puzzle_planet_purple = 0x7f070158;
    public static final int puzzle_shape_complete = 0x7f070159;
    public static final int puzzle_win_next = 0x7f07015a;
    public static final int puzzle_win_next_1 = 0x7f07015b;
    public static final int round_shadow = 0x7f07015c;
    public static final int save_balloon_left = 0x7f07015d;
    public static final int save_balloon_right = 0x7f07015e;
    public static final int save_bg = 0x7f07015f;
    public static final int save_bg_1 = 0x7f070160;
    public static final int save_scatter_flowers = 0x7f070161;
    public static final int seekbar_thumb = 0x7f070162;
    public static final int shape_cymbal_select = 0x7f070163;
    public static final int shape_painting_save_bg = 0x7f070164;
    public static final int shape_round_rectangle = 0x7f070165;
    public static final int shape_spaceman = 0x7f070166;
    public static final int song_list_bg = 0x7f070167;
    public static final int song_list_name = 0x7f070168;
    public static final int song_list_title = 0x7f070169;
    public static final int test_custom_background = 0x7f07016a;
    public static final int tintage_classification_bg = 0x7f07016b;
    public static final int tintage_classification_bg_1 = 0x7f07016c;
    public static final int tintage_classification_button = 0x7f07016d;
    public static final int tintage_classification_button_1 = 0x7f07016e;
    public static final int tintage_classification_lock = 0x7f07016f;
    public static final int tooltip_frame_dark = 0x7f070170;
    public static final int tooltip_frame_light = 0x7f070171;
    /**
     * An underscore sorts before lowercase letters, so every name starting with tt_ comes before
     * every name starting with ttdownloader. The last tt_ entry is 0x7f070178 and
     * ttdownloader_bg_appinfo_btn follows at 0x7f070179.
     */
    public static final int tt_appdownloader_action_bg = 0x7f070172;
    public static final int tt_appdownloader_action_new_bg = 0x7f070173;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f070174;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f070175;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f070176;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f070177;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f070178;
    public static final int ttdownloader_bg_appinfo_btn = 0x7f070179;
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f07017a;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f07017b;
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f07017c;
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f07017d;
    public static final int ttdownloader_bg_transparent = 0x7f07017e;
    public static final int ttdownloader_bg_white_corner = 0x7f07017f;
    public static final int ttdownloader_dash_line = 0x7f070180;
    public static final int ttdownloader_icon_back_arrow = 0x7f070181;
    public static final int ttdownloader_icon_download = 0x7f070182;
    public static final int ttdownloader_icon_yes = 0x7f070183;
    public static final int upgrade_bg = 0x7f070184;
    public static final int upgrade_button = 0x7f070185;
    public static final int upgrade_close = 0x7f070186;
    public static final int utils_toast_bg = 0x7f070187;
    /**
     * This is the last and largest identifier. Subtracting the first value gives 0x7f070188 -
     * 0x7f070006 = 0x182, which is 386 steps, so the table holds 387 constants with no gaps or
     * repeats between them.
     */
    public static final int white_piano_key = 0x7f070188;

    /**
     * Because the only constructor is private, no other class can create an instance. The class
     * exists only to be read through its static fields.
     */
    private R$drawable() {
    }
}

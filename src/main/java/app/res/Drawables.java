/*
 * Holds named int identifiers for drawable resources, one public static final int per name. All
 * values start with 0x7f07 and rise with declaration order, from 0x7f070006 to 0x7f070103. That
 * prefix keeps every value here distinct from those in Dimens, which all start with 0x7f06.
 * Forty-five fields are blank finals given their values in the static initializer; the rest are
 * compile-time constants set where they are declared. Reading any of the blank finals first runs
 * that initializer, while the constants are copied into calling code when it is compiled.
 */
package app.res;

/**
 * The class is final and has no state. It only exposes constants, so code reads them statically,
 * as in Drawables.notification_bg, rather than through an instance.
 */
public final class Drawables {
    /**
     * This is the first and lowest field, a blank final set to 0x7f070006 in the static block. The
     * constant after it takes 0x7f070007, so declaration order and value order still agree.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * These constants are set inline. Because javac copies such values into the classes that read
     * them, changing one means recompiling those readers. The blank finals around them are read at
     * run time and need no such recompile.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
    /**
     * The check, radio and switch groups mix both forms. From 0x7f070008 through 0x7f070014, some
     * values are constants here and the rest are blank finals set in the static block. Together
     * they cover every value in that range.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 0x7f070018;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
    public static final int abc_ic_clear_material = 0x7f07001d;
    /**
     * This field is set to 0x7f07001e in the static block, between the clear icon at 0x7f07001d
     * and the go-search constant at 0x7f07001f. The menu icons that follow alternate between the
     * two forms in the same way.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 0x7f070026;
    public static final int abc_ic_star_black_16dp = 0x7f070027;
    public static final int abc_ic_star_black_36dp = 0x7f070028;
    public static final int abc_ic_star_black_48dp = 0x7f070029;
    public static final int abc_ic_star_half_black_16dp = 0x7f07002a;
    public static final int abc_ic_star_half_black_36dp = 0x7f07002b;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002c;
    public static final int abc_ic_voice_search_api_material = 0x7f07002d;
    public static final int abc_item_background_holo_dark = 0x7f07002e;
    public static final int abc_item_background_holo_light = 0x7f07002f;
    public static final int abc_list_divider_material = 0x7f070030;
    /**
     * This is the only blank final in the list group. It receives 0x7f070031, between the
     * constants at 0x7f070030 and 0x7f070032 around it.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 0x7f070032;
    public static final int abc_list_longpressed_holo = 0x7f070033;
    public static final int abc_list_pressed_holo_dark = 0x7f070034;
    public static final int abc_list_pressed_holo_light = 0x7f070035;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070036;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070037;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070038;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070039;
    public static final int abc_list_selector_holo_dark = 0x7f07003a;
    public static final int abc_list_selector_holo_light = 0x7f07003b;
    /**
     * From here through the ratingbar entries, five blank finals in a row take 0x7f07003c to
     * 0x7f070040. The scrubber constants then resume at 0x7f070041.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070041;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070042;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070043;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070044;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070045;
    /**
     * Eight consecutive blank finals, from the seekbar thumb to the tab indicator, take 0x7f070046
     * to 0x7f07004d. The constant that follows continues at 0x7f07004e.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004e;
    /**
     * This is the longest run of blank finals in the class: twelve in a row, 0x7f07004f to
     * 0x7f07005a. The static block lists them in the same order.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * This is the last abc_ entry, at 0x7f07005b. Values then jump to 0x7f07006e, so the
     * identifiers in between have no field in this class.
     */
    public static final int abc_vector_test = 0x7f07005b;
    public static final int btn_checkbox_checked_mtrl = 0x7f07006e;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006f;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f070070;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070071;
    public static final int btn_radio_off_mtrl = 0x7f070072;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070073;
    public static final int btn_radio_on_mtrl = 0x7f070074;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070075;
    /**
     * Values jump from 0x7f070075 to 0x7f0700c6 before the notification group. The group then
     * rises by one through 0x7f0700d1.
     */
    public static final int notification_action_background = 0x7f0700c6;
    public static final int notification_bg = 0x7f0700c7;
    public static final int notification_bg_low = 0x7f0700c8;
    public static final int notification_bg_low_normal = 0x7f0700c9;
    public static final int notification_bg_low_pressed = 0x7f0700ca;
    public static final int notification_bg_normal = 0x7f0700cb;
    public static final int notification_bg_normal_pressed = 0x7f0700cc;
    public static final int notification_icon_background = 0x7f0700cd;
    public static final int notification_template_icon_bg = 0x7f0700ce;
    public static final int notification_template_icon_low_bg = 0x7f0700cf;
    public static final int notification_tile_bg = 0x7f0700d0;
    public static final int notify_panel_notification_icon_bg = 0x7f0700d1;
    /**
     * These are the final two fields, after a jump from 0x7f0700d1 to 0x7f070102. They hold the
     * highest values in the class.
     */
    public static final int tooltip_frame_dark = 0x7f070102;
    public static final int tooltip_frame_light = 0x7f070103;

    static {
        // This block assigns all forty-five blank finals, each exactly once, in declaration order.
        // A blank final missing here, or assigned twice, stops the class from compiling. So any
        // new field declared without a value needs a line in this block. For example, the first
        // read of Drawables.abc_seekbar_thumb_material runs this block and yields 0x7f070046.
        abc_ab_share_pack_mtrl_alpha = 0x7f070006;
        abc_btn_borderless_material = 0x7f070008;
        abc_btn_check_material = 0x7f070009;
        abc_btn_check_material_anim = 0x7f07000a;
        abc_btn_colored_material = 0x7f07000d;
        abc_btn_default_mtrl_shape = 0x7f07000e;
        abc_btn_radio_material = 0x7f07000f;
        abc_btn_radio_material_anim = 0x7f070010;
        abc_cab_background_internal_bg = 0x7f070015;
        abc_cab_background_top_material = 0x7f070016;
        abc_cab_background_top_mtrl_alpha = 0x7f070017;
        abc_dialog_material_background = 0x7f070019;
        abc_edit_text_material = 0x7f07001a;
        abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
        abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
        abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
        abc_ic_menu_share_mtrl_alpha = 0x7f070025;
        // This is the one assignment for the list group. It fills 0x7f070031 between two inline
        // constants, as its declaration does.
        abc_list_divider_mtrl_alpha = 0x7f070031;
        abc_menu_hardkey_panel_mtrl_mult = 0x7f07003c;
        abc_popup_background_mtrl_mult = 0x7f07003d;
        abc_ratingbar_indicator_material = 0x7f07003e;
        abc_ratingbar_material = 0x7f07003f;
        abc_ratingbar_small_material = 0x7f070040;
        abc_seekbar_thumb_material = 0x7f070046;
        abc_seekbar_tick_mark_material = 0x7f070047;
        abc_seekbar_track_material = 0x7f070048;
        abc_spinner_mtrl_am_alpha = 0x7f070049;
        abc_spinner_textfield_background_material = 0x7f07004a;
        abc_switch_thumb_material = 0x7f07004b;
        abc_switch_track_mtrl_alpha = 0x7f07004c;
        abc_tab_indicator_material = 0x7f07004d;
        abc_text_cursor_material = 0x7f07004f;
        abc_text_select_handle_left_mtrl_dark = 0x7f070050;
        abc_text_select_handle_left_mtrl_light = 0x7f070051;
        abc_text_select_handle_middle_mtrl_dark = 0x7f070052;
        abc_text_select_handle_middle_mtrl_light = 0x7f070053;
        abc_text_select_handle_right_mtrl_dark = 0x7f070054;
        abc_text_select_handle_right_mtrl_light = 0x7f070055;
        abc_textfield_activated_mtrl_alpha = 0x7f070056;
        abc_textfield_default_mtrl_alpha = 0x7f070057;
        abc_textfield_search_activated_mtrl_alpha = 0x7f070058;
        abc_textfield_search_default_mtrl_alpha = 0x7f070059;
        // This is the last assignment and the highest value set here, 0x7f07005a. It sits one
        // below the abc_vector_test constant at 0x7f07005b.
        abc_textfield_search_material = 0x7f07005a;
    }
}

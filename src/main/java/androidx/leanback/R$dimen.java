/*
 * Holds the int identifiers of the leanback library's dimension resources, one public static final
 * field per resource. No methods or mutable state exist, so callers only read fields. A typical
 * use passes R$dimen.lb_browse_padding_top to Resources.getDimensionPixelSize and gets a pixel
 * size for the current display. Each int is a key into the app's resource table, not a
 * measurement, so arithmetic on the numbers themselves yields nothing meaningful. The values rise
 * by one per field in name order, with a single jump before the picker entries.
 */
package androidx.leanback;

/**
 * The class declares no constructor, so Java gives it a public default one. An instance carries
 * nothing, because every member is static.
 */
public final class R$dimen {
  /**
   * Each field is static final and set from an int literal, which makes it a compile-time
   * constant. Java copies the value into each class that reads it when that class is compiled, so
   * changing a number here does not reach callers already compiled against the old one. The values
   * are all distinct; if two were equal, both names would resolve to the same resource.
   */
  public static final int lb_action_1_line_height = 2131166398;
  
  /**
   * This ID is exactly one above the previous one: 2131166399 against 2131166398. That adjacency
   * only follows from the current name order, so finding a neighbouring resource by adding 1 to an
   * ID is not a rule this class keeps.
   */
  public static final int lb_action_2_lines_height = 2131166399;
  
  public static final int lb_action_button_corner_radius = 2131166400;
  
  public static final int lb_action_icon_margin = 2131166401;
  
  public static final int lb_action_padding_horizontal = 2131166402;
  
  public static final int lb_action_text_size = 2131166403;
  
  public static final int lb_action_with_icon_padding_end = 2131166404;
  
  public static final int lb_action_with_icon_padding_start = 2131166405;
  
  public static final int lb_basic_card_content_text_size = 2131166406;
  
  public static final int lb_basic_card_info_badge_margin = 2131166407;
  
  public static final int lb_basic_card_info_badge_size = 2131166408;
  
  public static final int lb_basic_card_info_height = 2131166409;
  
  public static final int lb_basic_card_info_height_no_content = 2131166410;
  
  public static final int lb_basic_card_info_padding_bottom = 2131166411;
  
  public static final int lb_basic_card_info_padding_horizontal = 2131166412;
  
  public static final int lb_basic_card_info_padding_top = 2131166413;
  
  public static final int lb_basic_card_info_text_margin = 2131166414;
  
  public static final int lb_basic_card_main_height = 2131166415;
  
  public static final int lb_basic_card_main_width = 2131166416;
  
  public static final int lb_basic_card_title_text_size = 2131166417;
  
  public static final int lb_browse_expanded_row_no_hovercard_bottom_padding = 2131166418;
  
  public static final int lb_browse_expanded_selected_row_top_padding = 2131166419;
  
  public static final int lb_browse_header_description_text_size = 2131166420;
  
  public static final int lb_browse_header_fading_length = 2131166421;
  
  public static final int lb_browse_header_height = 2131166422;
  
  public static final int lb_browse_header_padding_end = 2131166423;
  
  /**
   * The name ends in _duration, but the field is an int ID like every other here, not a time. What
   * a lookup returns depends on the value stored under this ID and on the Resources getter the
   * caller picks.
   */
  public static final int lb_browse_header_select_duration = 2131166424;
  
  /**
   * Although the name mentions a scale, this is still only a resource key. Nothing in this class
   * stores or checks the range of the value it points to.
   */
  public static final int lb_browse_header_select_scale = 2131166425;
  
  public static final int lb_browse_header_text_size = 2131166426;
  
  public static final int lb_browse_headers_vertical_spacing = 2131166427;
  
  public static final int lb_browse_headers_width = 2131166428;
  
  /**
   * Resources.getDimension returns a float and keeps fractions, while getDimensionPixelSize rounds
   * to whole pixels. For example, a resolved value of 1.5 stays 1.5 through the first getter and
   * becomes 2 through the second.
   */
  public static final int lb_browse_headers_z = 2131166429;
  
  public static final int lb_browse_item_horizontal_spacing = 2131166430;
  
  public static final int lb_browse_item_vertical_spacing = 2131166431;
  
  public static final int lb_browse_padding_bottom = 2131166432;
  
  public static final int lb_browse_padding_end = 2131166433;
  
  public static final int lb_browse_padding_start = 2131166434;
  
  public static final int lb_browse_padding_top = 2131166435;
  
  public static final int lb_browse_row_hovercard_description_font_size = 2131166436;
  
  public static final int lb_browse_row_hovercard_max_width = 2131166437;
  
  public static final int lb_browse_row_hovercard_title_font_size = 2131166438;
  
  public static final int lb_browse_rows_fading_edge = 2131166439;
  
  public static final int lb_browse_rows_margin_start = 2131166440;
  
  public static final int lb_browse_rows_margin_top = 2131166441;
  
  public static final int lb_browse_section_header_text_size = 2131166442;
  
  public static final int lb_browse_selected_row_top_padding = 2131166443;
  
  public static final int lb_browse_title_height = 2131166444;
  
  public static final int lb_browse_title_icon_height = 2131166445;
  
  public static final int lb_browse_title_icon_max_width = 2131166446;
  
  public static final int lb_browse_title_text_size = 2131166447;
  
  /**
   * Lookups convert the stored unit to pixels with the display metrics. For example, a value of
   * 10dp on a display with density 2.0 resolves to 20 px, and to 30 px at density 3.0. The same ID
   * can therefore yield different sizes on different devices.
   */
  public static final int lb_control_button_diameter = 2131166448;
  
  public static final int lb_control_button_height = 2131166449;
  
  public static final int lb_control_button_secondary_diameter = 2131166450;
  
  public static final int lb_control_button_secondary_height = 2131166451;
  
  public static final int lb_control_button_text_size = 2131166452;
  
  public static final int lb_control_icon_height = 2131166453;
  
  public static final int lb_control_icon_width = 2131166454;
  
  public static final int lb_details_cover_drawable_parallax_movement = 2131166455;
  
  public static final int lb_details_description_body_line_spacing = 2131166456;
  
  public static final int lb_details_description_body_text_size = 2131166457;
  
  public static final int lb_details_description_subtitle_text_size = 2131166458;
  
  public static final int lb_details_description_title_baseline = 2131166459;
  
  public static final int lb_details_description_title_line_spacing = 2131166460;
  
  public static final int lb_details_description_title_padding_adjust_bottom = 2131166461;
  
  public static final int lb_details_description_title_padding_adjust_top = 2131166462;
  
  public static final int lb_details_description_title_resized_text_size = 2131166463;
  
  public static final int lb_details_description_title_text_size = 2131166464;
  
  public static final int lb_details_description_under_subtitle_baseline_margin = 2131166465;
  
  public static final int lb_details_description_under_title_baseline_margin = 2131166466;
  
  public static final int lb_details_overview_action_items_spacing = 2131166467;
  
  public static final int lb_details_overview_action_select_duration = 2131166468;
  
  public static final int lb_details_overview_actions_fade_size = 2131166469;
  
  public static final int lb_details_overview_actions_height = 2131166470;
  
  public static final int lb_details_overview_actions_padding_end = 2131166471;
  
  public static final int lb_details_overview_actions_padding_start = 2131166472;
  
  public static final int lb_details_overview_description_margin_bottom = 2131166473;
  
  public static final int lb_details_overview_description_margin_end = 2131166474;
  
  public static final int lb_details_overview_description_margin_start = 2131166475;
  
  public static final int lb_details_overview_description_margin_top = 2131166476;
  
  public static final int lb_details_overview_height_large = 2131166477;
  
  public static final int lb_details_overview_height_small = 2131166478;
  
  public static final int lb_details_overview_image_margin_horizontal = 2131166479;
  
  public static final int lb_details_overview_image_margin_vertical = 2131166480;
  
  public static final int lb_details_overview_margin_bottom = 2131166481;
  
  public static final int lb_details_overview_margin_end = 2131166482;
  
  public static final int lb_details_overview_margin_start = 2131166483;
  
  public static final int lb_details_overview_z = 2131166484;
  
  public static final int lb_details_rows_align_top = 2131166485;
  
  public static final int lb_details_v2_actions_height = 2131166486;
  
  public static final int lb_details_v2_align_pos_for_actions = 2131166487;
  
  public static final int lb_details_v2_align_pos_for_description = 2131166488;
  
  public static final int lb_details_v2_blank_height = 2131166489;
  
  public static final int lb_details_v2_card_height = 2131166490;
  
  public static final int lb_details_v2_description_margin_end = 2131166491;
  
  public static final int lb_details_v2_description_margin_start = 2131166492;
  
  public static final int lb_details_v2_description_margin_top = 2131166493;
  
  public static final int lb_details_v2_left = 2131166494;
  
  public static final int lb_details_v2_logo_margin_start = 2131166495;
  
  public static final int lb_details_v2_logo_max_height = 2131166496;
  
  public static final int lb_details_v2_logo_max_width = 2131166497;
  
  public static final int lb_error_image_max_height = 2131166498;
  
  public static final int lb_error_message_max_width = 2131166499;
  
  public static final int lb_error_message_text_size = 2131166500;
  
  public static final int lb_error_under_image_baseline_margin = 2131166501;
  
  public static final int lb_error_under_message_baseline_margin = 2131166502;
  
  public static final int lb_guidedactions_elevation = 2131166503;
  
  public static final int lb_guidedactions_item_bottom_padding = 2131166504;
  
  public static final int lb_guidedactions_item_checkmark_diameter = 2131166505;
  
  public static final int lb_guidedactions_item_delimiter_padding = 2131166506;
  
  public static final int lb_guidedactions_item_description_font_size = 2131166507;
  
  /**
   * The name mentions alpha, yet the field sits among the dimension IDs as a plain int. How the
   * value behind it is read is decided by the caller's getter, not by anything in this class.
   */
  public static final int lb_guidedactions_item_disabled_chevron_alpha = 2131166508;
  
  public static final int lb_guidedactions_item_disabled_description_text_alpha = 2131166509;
  
  public static final int lb_guidedactions_item_disabled_text_alpha = 2131166510;
  
  public static final int lb_guidedactions_item_enabled_chevron_alpha = 2131166511;
  
  public static final int lb_guidedactions_item_end_padding = 2131166512;
  
  public static final int lb_guidedactions_item_icon_height = 2131166513;
  
  public static final int lb_guidedactions_item_icon_width = 2131166514;
  
  public static final int lb_guidedactions_item_space_between_title_and_description = 2131166515;
  
  public static final int lb_guidedactions_item_start_padding = 2131166516;
  
  public static final int lb_guidedactions_item_text_width = 2131166517;
  
  public static final int lb_guidedactions_item_text_width_no_icon = 2131166518;
  
  public static final int lb_guidedactions_item_title_font_size = 2131166519;
  
  public static final int lb_guidedactions_item_top_padding = 2131166520;
  
  public static final int lb_guidedactions_item_unselected_description_text_alpha = 2131166521;
  
  public static final int lb_guidedactions_item_unselected_text_alpha = 2131166522;
  
  public static final int lb_guidedactions_list_padding_end = 2131166523;
  
  public static final int lb_guidedactions_list_padding_start = 2131166524;
  
  public static final int lb_guidedactions_list_vertical_spacing = 2131166525;
  
  public static final int lb_guidedactions_section_shadow_width = 2131166526;
  
  public static final int lb_guidedactions_sublist_bottom_margin = 2131166527;
  
  public static final int lb_guidedactions_sublist_padding_bottom = 2131166528;
  
  public static final int lb_guidedactions_sublist_padding_top = 2131166529;
  
  public static final int lb_guidedactions_vertical_padding = 2131166530;
  
  /**
   * As with the alpha entries, a weight-named field here is only an ID. The value that comes back,
   * and its type, follows from the resource and from the getter used on it.
   */
  public static final int lb_guidedactions_width_weight = 2131166531;
  
  public static final int lb_guidedactions_width_weight_two_panels = 2131166532;
  
  public static final int lb_guidedbuttonactions_width_weight = 2131166533;
  
  public static final int lb_guidedstep_height_weight = 2131166534;
  
  public static final int lb_guidedstep_height_weight_translucent = 2131166535;
  
  public static final int lb_guidedstep_keyline = 2131166536;
  
  public static final int lb_guidedstep_slide_ime_distance = 2131166537;
  
  /**
   * A lookup through Resources with an ID that is not in the loaded resource table throws
   * Resources.NotFoundException. Callers therefore depend on the IDs here matching the resources
   * packaged with the app.
   */
  public static final int lb_list_row_height = 2131166538;
  
  public static final int lb_material_shadow_details_z = 2131166539;
  
  public static final int lb_material_shadow_focused_z = 2131166540;
  
  public static final int lb_material_shadow_normal_z = 2131166541;
  
  public static final int lb_onboarding_content_margin_bottom = 2131166542;
  
  public static final int lb_onboarding_content_margin_top = 2131166543;
  
  public static final int lb_onboarding_content_width = 2131166544;
  
  public static final int lb_onboarding_header_height = 2131166545;
  
  public static final int lb_onboarding_header_margin_top = 2131166546;
  
  public static final int lb_onboarding_navigation_height = 2131166547;
  
  public static final int lb_onboarding_start_button_height = 2131166548;
  
  public static final int lb_onboarding_start_button_margin_bottom = 2131166549;
  
  public static final int lb_onboarding_start_button_translation_offset = 2131166550;
  
  public static final int lb_page_indicator_arrow_gap = 2131166551;
  
  public static final int lb_page_indicator_arrow_radius = 2131166552;
  
  public static final int lb_page_indicator_arrow_shadow_offset = 2131166553;
  
  public static final int lb_page_indicator_arrow_shadow_radius = 2131166554;
  
  public static final int lb_page_indicator_dot_gap = 2131166555;
  
  public static final int lb_page_indicator_dot_radius = 2131166556;
  
  public static final int lb_playback_controls_card_height = 2131166557;
  
  public static final int lb_playback_controls_child_margin_bigger = 2131166558;
  
  public static final int lb_playback_controls_child_margin_biggest = 2131166559;
  
  public static final int lb_playback_controls_child_margin_default = 2131166560;
  
  public static final int lb_playback_controls_margin_bottom = 2131166561;
  
  public static final int lb_playback_controls_margin_end = 2131166562;
  
  public static final int lb_playback_controls_margin_start = 2131166563;
  
  public static final int lb_playback_controls_padding_bottom = 2131166564;
  
  public static final int lb_playback_controls_time_text_size = 2131166565;
  
  public static final int lb_playback_controls_z = 2131166566;
  
  /**
   * getDimensionPixelOffset truncates where getDimensionPixelSize rounds. For a resolved 2.7, the
   * offset getter gives 2 and the size getter gives 3. getDimensionPixelSize also turns any
   * non-zero value smaller than one pixel into 1, so mixing getters for margins and sizes can
   * shift layouts by a pixel.
   */
  public static final int lb_playback_current_time_margin_start = 2131166567;
  
  public static final int lb_playback_description_margin_end = 2131166568;
  
  public static final int lb_playback_description_margin_start = 2131166569;
  
  public static final int lb_playback_description_margin_top = 2131166570;
  
  public static final int lb_playback_major_fade_translate_y = 2131166571;
  
  public static final int lb_playback_media_item_radio_icon_size = 2131166572;
  
  public static final int lb_playback_media_radio_width_with_padding = 2131166573;
  
  public static final int lb_playback_media_row_details_selector_width = 2131166574;
  
  public static final int lb_playback_media_row_horizontal_padding = 2131166575;
  
  public static final int lb_playback_media_row_radio_selector_width = 2131166576;
  
  public static final int lb_playback_media_row_selector_round_rect_radius = 2131166577;
  
  public static final int lb_playback_media_row_separator_height = 2131166578;
  
  public static final int lb_playback_minor_fade_translate_y = 2131166579;
  
  public static final int lb_playback_now_playing_bar_height = 2131166580;
  
  public static final int lb_playback_now_playing_bar_left_margin = 2131166581;
  
  public static final int lb_playback_now_playing_bar_margin = 2131166582;
  
  public static final int lb_playback_now_playing_bar_top_margin = 2131166583;
  
  public static final int lb_playback_now_playing_bar_width = 2131166584;
  
  public static final int lb_playback_now_playing_view_size = 2131166585;
  
  public static final int lb_playback_other_rows_center_to_bottom = 2131166586;
  
  public static final int lb_playback_play_icon_size = 2131166587;
  
  public static final int lb_playback_time_padding_top = 2131166588;
  
  public static final int lb_playback_total_time_margin_end = 2131166589;
  
  public static final int lb_playback_transport_control_info_margin_bottom = 2131166590;
  
  public static final int lb_playback_transport_control_row_padding_bottom = 2131166591;
  
  public static final int lb_playback_transport_controlbar_margin_start = 2131166592;
  
  public static final int lb_playback_transport_hero_thumbs_height = 2131166593;
  
  public static final int lb_playback_transport_hero_thumbs_width = 2131166594;
  
  public static final int lb_playback_transport_image_height = 2131166595;
  
  public static final int lb_playback_transport_image_margin_end = 2131166596;
  
  public static final int lb_playback_transport_progressbar_active_bar_height = 2131166597;
  
  public static final int lb_playback_transport_progressbar_active_radius = 2131166598;
  
  public static final int lb_playback_transport_progressbar_bar_height = 2131166599;
  
  public static final int lb_playback_transport_progressbar_height = 2131166600;
  
  public static final int lb_playback_transport_thumbs_bottom_margin = 2131166601;
  
  public static final int lb_playback_transport_thumbs_height = 2131166602;
  
  public static final int lb_playback_transport_thumbs_margin = 2131166603;
  
  public static final int lb_playback_transport_thumbs_width = 2131166604;
  
  public static final int lb_playback_transport_time_margin = 2131166605;
  
  public static final int lb_playback_transport_time_margin_top = 2131166606;
  
  public static final int lb_rounded_rect_corner_radius = 2131166607;
  
  public static final int lb_search_bar_edit_text_margin_start = 2131166608;
  
  public static final int lb_search_bar_height = 2131166609;
  
  public static final int lb_search_bar_hint_margin_start = 2131166610;
  
  public static final int lb_search_bar_icon_height = 2131166611;
  
  public static final int lb_search_bar_icon_margin_start = 2131166612;
  
  public static final int lb_search_bar_icon_width = 2131166613;
  
  public static final int lb_search_bar_inner_margin_bottom = 2131166614;
  
  public static final int lb_search_bar_inner_margin_top = 2131166615;
  
  public static final int lb_search_bar_items_height = 2131166616;
  
  public static final int lb_search_bar_items_layout_margin_top = 2131166617;
  
  public static final int lb_search_bar_items_margin_start = 2131166618;
  
  public static final int lb_search_bar_items_width = 2131166619;
  
  public static final int lb_search_bar_padding_start = 2131166620;
  
  public static final int lb_search_bar_padding_top = 2131166621;
  
  public static final int lb_search_bar_speech_orb_margin_start = 2131166622;
  
  public static final int lb_search_bar_speech_orb_size = 2131166623;
  
  /**
   * After getDimension returns a pixel float for a text size, a caller passes it to
   * TextView.setTextSize with TypedValue.COMPLEX_UNIT_PX. The one-argument setTextSize treats its
   * float as sp and would scale the already-scaled number a second time.
   */
  public static final int lb_search_bar_text_size = 2131166624;
  
  public static final int lb_search_bar_unfocused_text_size = 2131166625;
  
  public static final int lb_search_browse_row_padding_start = 2131166626;
  
  public static final int lb_search_browse_rows_align_top = 2131166627;
  
  public static final int lb_search_orb_focused_z = 2131166628;
  
  public static final int lb_search_orb_margin_bottom = 2131166629;
  
  public static final int lb_search_orb_margin_end = 2131166630;
  
  public static final int lb_search_orb_margin_start = 2131166631;
  
  public static final int lb_search_orb_margin_top = 2131166632;
  
  public static final int lb_search_orb_size = 2131166633;
  
  public static final int lb_search_orb_unfocused_z = 2131166634;
  
  /**
   * This is the last ID in the run that climbs by one from 2131166398, giving 238 consecutive
   * values for the lb_ fields above.
   */
  public static final int lb_vertical_grid_padding_bottom = 2131166635;
  
  /**
   * The value jumps from 2131166635 to 2131166902 here. The IDs in between do not belong to any
   * field of this class, so looping over a numeric range on the assumption that every ID is one of
   * these dimensions would reach unrelated resources.
   */
  public static final int picker_column_horizontal_padding = 2131166902;
  
  public static final int picker_item_height = 2131166903;
  
  public static final int picker_item_spacing = 2131166904;
  
  public static final int picker_separator_horizontal_padding = 2131166905;
  
  /**
   * This is the final field. Its name lacks the lb_ prefix, and it continues the picker run at
   * 2131166906, one above the entry before it.
   */
  public static final int pinpicker_text_size = 2131166906;
}

/*
 * Holds the int identifiers of the leanback library's drawable resources, one static final
 * constant per image, with no methods or state. A caller passes a field such as
 * R$drawable.lb_ic_play to Resources.getDrawable, or to ContextCompat.getDrawable, to obtain the
 * image for the current configuration. The 50 values run without gaps from 2131232231 to
 * 2131232280 in name order. Like any int literal constant, each one is copied into the classes
 * that read it when they are compiled.
 */
package androidx.leanback;

public final class R$drawable {
  /**
   * These are keys, not images. A failed lookup throws Resources.NotFoundException, and each
   * getDrawable call can return a new Drawable object rather than one shared instance.
   */
  public static final int lb_action_bg = 2131232231;
  
  public static final int lb_action_bg_focused = 2131232232;
  
  public static final int lb_background = 2131232233;
  
  public static final int lb_card_foreground = 2131232234;
  
  public static final int lb_card_shadow_focused = 2131232235;
  
  public static final int lb_card_shadow_normal = 2131232236;
  
  public static final int lb_control_button_primary = 2131232237;
  
  public static final int lb_control_button_secondary = 2131232238;
  
  public static final int lb_headers_right_fading = 2131232239;
  
  public static final int lb_ic_actions_right_arrow = 2131232240;
  
  public static final int lb_ic_cc = 2131232241;
  
  public static final int lb_ic_fast_forward = 2131232242;
  
  public static final int lb_ic_fast_rewind = 2131232243;
  
  public static final int lb_ic_guidedactions_item_chevron = 2131232244;
  
  public static final int lb_ic_hq = 2131232245;
  
  public static final int lb_ic_in_app_search = 2131232246;
  
  public static final int lb_ic_loop = 2131232247;
  
  public static final int lb_ic_loop_one = 2131232248;
  
  public static final int lb_ic_more = 2131232249;
  
  public static final int lb_ic_nav_arrow = 2131232250;
  
  public static final int lb_ic_pause = 2131232251;
  
  public static final int lb_ic_pip = 2131232252;
  
  public static final int lb_ic_play = 2131232253;
  
  public static final int lb_ic_play_fit = 2131232254;
  
  public static final int lb_ic_playback_loop = 2131232255;
  
  public static final int lb_ic_replay = 2131232256;
  
  public static final int lb_ic_sad_cloud = 2131232257;
  
  public static final int lb_ic_search_mic = 2131232258;
  
  public static final int lb_ic_search_mic_out = 2131232259;
  
  public static final int lb_ic_shuffle = 2131232260;
  
  public static final int lb_ic_skip_next = 2131232261;
  
  public static final int lb_ic_skip_previous = 2131232262;
  
  public static final int lb_ic_stop = 2131232263;
  
  public static final int lb_ic_thumb_down = 2131232264;
  
  public static final int lb_ic_thumb_down_outline = 2131232265;
  
  public static final int lb_ic_thumb_up = 2131232266;
  
  public static final int lb_ic_thumb_up_outline = 2131232267;
  
  public static final int lb_in_app_search_bg = 2131232268;
  
  public static final int lb_in_app_search_shadow_focused = 2131232269;
  
  public static final int lb_in_app_search_shadow_normal = 2131232270;
  
  public static final int lb_onboarding_start_button_background = 2131232271;
  
  public static final int lb_playback_now_playing_bar = 2131232272;
  
  public static final int lb_playback_progress_bar = 2131232273;
  
  public static final int lb_search_orb = 2131232274;
  
  public static final int lb_selectable_item_rounded_rect = 2131232275;
  
  public static final int lb_speech_orb = 2131232276;
  
  /**
   * The _small variants are separate IDs with values of their own, one above their plain
   * counterparts, rather than derived from them.
   */
  public static final int lb_text_dot_one = 2131232277;
  
  public static final int lb_text_dot_one_small = 2131232278;
  
  public static final int lb_text_dot_two = 2131232279;
  
  public static final int lb_text_dot_two_small = 2131232280;
}

// Stand-in for the video player SDK's com.jwplayer.pub.api.UiGroup, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api;

public class UiGroup {
    public static com.jwplayer.pub.api.UiGroup ADS_CONTROL;

    public static com.jwplayer.pub.api.UiGroup CASTING_MENU;

    public static com.jwplayer.pub.api.UiGroup CENTER_CONTROLS;

    public static com.jwplayer.pub.api.UiGroup CHAPTERS;

    public static com.jwplayer.pub.api.UiGroup CONTROLBAR;

    public static com.jwplayer.pub.api.UiGroup ERROR;

    public static com.jwplayer.pub.api.UiGroup LOGO_VIEW;

    public static com.jwplayer.pub.api.UiGroup NEXT_UP;

    public static com.jwplayer.pub.api.UiGroup OVERLAY;

    public static com.jwplayer.pub.api.UiGroup PLAYER_CONTROLS_CONTAINER;

    public static com.jwplayer.pub.api.UiGroup PLAYLIST;

    public static com.jwplayer.pub.api.UiGroup SETTINGS_AUDIOTRACKS_SUBMENU;

    public static com.jwplayer.pub.api.UiGroup SETTINGS_CAPTIONS_SUBMENU;

    public static com.jwplayer.pub.api.UiGroup SETTINGS_MENU;

    public static com.jwplayer.pub.api.UiGroup SETTINGS_PLAYBACK_SUBMENU;

    public static com.jwplayer.pub.api.UiGroup SETTINGS_QUALITY_SUBMENU;

    public static com.jwplayer.pub.api.UiGroup SIDE_SEEK;

    public UiGroup() {
    }
}

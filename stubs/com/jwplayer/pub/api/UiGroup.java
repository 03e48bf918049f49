// Stand-in for the video player SDK's com.jwplayer.pub.api.UiGroup, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api;

public enum UiGroup {
    SETTINGS_QUALITY_SUBMENU, SETTINGS_CAPTIONS_SUBMENU, SETTINGS_AUDIOTRACKS_SUBMENU, SETTINGS_PLAYBACK_SUBMENU, PLAYER_CONTROLS_CONTAINER, NEXT_UP, SIDE_SEEK, LOGO_VIEW, ERROR, OVERLAY, CASTING_MENU, CENTER_CONTROLS, SETTINGS_MENU, CHAPTERS, CONTROLBAR, PLAYLIST, ADS_CONTROL;
}

package com.jwplayer.pub.api.events;

import com.jwplayer.api.ApiPlayerImpl;
import com.jwplayer.pub.api.media.captions.CaptionText;

import java.util.ArrayList;
import java.util.List;

/**
 * Event containing caption text cues.
 */
public class CaptionTextEvent extends Event {

    /**
     * A List of the caption text cues.
     */
    public final List<CaptionText> captionTexts;

    /**
     * Constructs a CaptionTextEvent
     *
     * @param player the player instance that sent the event
     * @param captionTexts a List of CaptionText
     */
    public CaptionTextEvent(ApiPlayerImpl player, ArrayList<CaptionText> captionTexts) {
        // Keeps the given list itself rather than a copy, so later changes to it show through
        // captionTexts.
        super(player);
        this.captionTexts = captionTexts;
    }
}

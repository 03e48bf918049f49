/*
 * Collects seventeen caption items into one ordered list and appends every one to the caller's
 * drawerItems list. It keeps the items that are SelectableCaption instances as interactiveLayers.
 * Three of the items are also stored in their own fields for direct access.
 */
package com.longtailvideo.jwplayer.adevents;

import com.longtailvideo.jwplayer.core.events.overlays.CaptionItem;
import com.longtailvideo.jwplayer.core.events.overlays.CaptionStyle;
import com.longtailvideo.jwplayer.core.events.overlays.PrimaryCaption;
import com.longtailvideo.jwplayer.core.events.overlays.SecondaryCaption;
import com.longtailvideo.jwplayer.core.events.overlays.SelectableCaption;
import com.longtailvideo.jwplayer.core.events.overlays.TertiaryCaption;

import java.util.ArrayList;
import java.util.Iterator;

public final class OverlaySet {

    public final PrimaryCaption primaryLayer;
    public final CaptionStyle secondaryLayer;
    public final TertiaryCaption tertiaryLayer;
    /**
     * Holds only the items that passed the SelectableCaption check, in the same relative order
     * they were added below.
     */
    public final ArrayList interactiveLayers;


    public OverlaySet(CaptionItem albumArt, CaptionItem loadingSpinner, PrimaryCaption primaryCaption,
              CaptionItem secondaryCaptionSelect, CaptionItem tertiaryCaptionSelect,
              CaptionItem captionSelect, CaptionItem drawerButton, CaptionStyle captionStyle, TertiaryCaption tertiaryCaption,
              SecondaryCaption secondaryCaption, CaptionItem doubleTapSeekComponent, CaptionItem nextButton,
              CaptionItem playlistEndCard, CaptionItem pipOverlay, CaptionItem titleOverlay,
              CaptionItem displayButton, CaptionItem playPauseButton, ArrayList drawerItems) {
        // Temporary list that fixes the order in which items are appended to drawerItems and
        // tested.
        ArrayList captions = new ArrayList();
        // primaryCaption, captionStyle and tertiaryCaption are kept here and also go through the
        // lists below.
        this.primaryLayer = primaryCaption;
        this.secondaryLayer = captionStyle;
        this.tertiaryLayer = tertiaryCaption;
        ArrayList visibleCaptions = new ArrayList();
        captions.add(albumArt);
        captions.add(loadingSpinner);
        captions.add(primaryCaption);
        captions.add(secondaryCaptionSelect);
        captions.add(tertiaryCaptionSelect);
        captions.add(captionSelect);
        captions.add(drawerButton);
        captions.add(captionStyle);
        captions.add(tertiaryCaption);
        captions.add(secondaryCaption);
        captions.add(doubleTapSeekComponent);
        captions.add(nextButton);
        captions.add(playlistEndCard);
        captions.add(pipOverlay);
        captions.add(titleOverlay);
        captions.add(displayButton);
        captions.add(playPauseButton);
        Iterator iterator = captions.iterator();

        while(iterator.hasNext()) {
            CaptionItem caption = (CaptionItem)iterator.next();
            // drawerItems is changed in place and must be non-null. Its existing contents stay and
            // the seventeen items go after them. A null item is appended here but fails the
            // instanceof test, so it never reaches interactiveLayers.
            drawerItems.add(caption);
            if (caption instanceof SelectableCaption) {
                visibleCaptions.add(caption);
            }
        }

        this.interactiveLayers = visibleCaptions;
    }
}

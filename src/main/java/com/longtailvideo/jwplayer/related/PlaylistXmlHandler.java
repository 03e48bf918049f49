/*
 * Turns an XML related feed into PlaylistItem objects, as a SAX content handler driven by
 * RelatedResponseListener. startElement resets the text buffer, and on each item element it opens
 * a new PlaylistItem.Builder and caption list; characters fills the buffer; endElement copies the
 * buffered text into the current builder. When an item ends, endElement builds the item and adds
 * it to items. Elements before the first item are dropped because no builder exists yet.
 */
package com.longtailvideo.jwplayer.related;

import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

final class PlaylistXmlHandler
        extends DefaultHandler
    {
        /**
         * Captions gathered from the track elements of the current item; they are attached to the
         * builder only when the item ends.
         */
        public ArrayList currentCaptions;
        public PlaylistItem.Builder currentBuilder;
        public ArrayList items;
        /**
         * True only between an element's start and the next end, so text that follows a closing
         * tag is not gathered.
         */
        public boolean inText;
        /**
         * Text of the most recently started element; it is reset on every start, so for nested
         * elements only the innermost text survives.
         */
        public String text;

        public PlaylistXmlHandler()
        {
            currentCaptions = null;
            items = null;
            inText = false;
            text = "";
        }

        @Override
        public final void characters(char[] ch, int start, int length)
        {
            if (inText)
            {
                text += new String(ch, start, length);
            }
        }

        @Override
        public final void endElement(String uri, String localName, String tag)
        {
            inText = false;
            String str = text;
            // Before the first item starts there is no builder, so channel-level title,
            // description or image values are dropped.
            if (currentBuilder == null) return;
            if (localName.equalsIgnoreCase("title"))
            {
                currentBuilder.title = str;
                return;
            }
            if (localName.equalsIgnoreCase("description"))
            {
                currentBuilder.description = str;
                return;
            }
            if (localName.equalsIgnoreCase("image"))
            {
                currentBuilder.image = str;
                return;
            }
            if (localName.equalsIgnoreCase("guid"))
            {
                currentBuilder.mediaId = str;
                return;
            }
            // Items are appended as they close, so the list keeps document order.
            if (localName.equalsIgnoreCase("item"))
            {
                ArrayList list = currentCaptions;
                if (list != null)
                {
                    currentBuilder.captions = list;
                }
                ArrayList arrayList = items;
                PlaylistItem.Builder builder = this.currentBuilder;
                arrayList.add(new PlaylistItem(builder));
            }
        }

        @Override
        public final void startElement(String uri, String localName, String tag, Attributes attributes)
        {
            inText = true;
            text = "";
            if (items == null)
            {
                // Created on the first element of any kind, so a parsed document with no items
                // yields an empty list rather than null.
                items = new ArrayList();
            }
            // Items are matched on the qualified name, all other elements on the local name.
            if (tag.equalsIgnoreCase("item"))
            {
                currentBuilder = new PlaylistItem.Builder();
                currentCaptions = new ArrayList();
                return;
            }
            if (currentBuilder == null) return;
            if (localName.equalsIgnoreCase("source"))
            {
                // The source file attribute and the content url attribute both write file, so
                // whichever comes later in the item wins; thumbnail url and image text share image
                // the same way.
                currentBuilder.file = attributes.getValue("file");
                return;
            }
            if (localName.equalsIgnoreCase("track"))
            {
                // Each track element adds one caption that holds only its file attribute.
                Caption.Builder captionBuilder = new Caption.Builder();
                captionBuilder.file = attributes.getValue("file");
                Caption caption = new Caption(captionBuilder);
                ArrayList arrayList = currentCaptions;
                if (arrayList != null)
                {
                    arrayList.add(caption);
                }
                return;
            }
            if (localName.equalsIgnoreCase("content"))
            {
                currentBuilder.file = attributes.getValue("url");
                return;
            }
            if (localName.equalsIgnoreCase("thumbnail"))
            {
                currentBuilder.image = attributes.getValue("url");
            }
        }
    }

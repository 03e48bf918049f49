/*
 * Receives Volley results for a related feed, with one instance per role: kind 0 handles an XML
 * body, 2 a JSON body, and 1 and 3 failures. A successful body becomes a PlaylistItem list that
 * goes to the controller's applyFeed, after feedData is stored. Parse problems and empty bodies
 * are reported as error codes, and failures go to RelatedFeedErrorHandler.
 */
package com.longtailvideo.jwplayer.related;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jwplayer.api.json.mapping.JsonMapper;
import com.jwplayer.api.json.mapping.JsonMapperFactory;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public final class RelatedResponseListener
        implements Response.Listener, Response.ErrorListener
    {
        /**
         * Set by loadFeed: 0 for an XML body, 1 for an XML failure, 2 for a JSON body, 3 for a
         * JSON failure.
         */
        public final int kind;
        public final RelatedFeedErrorHandler handler;

        public RelatedResponseListener(
                RelatedFeedErrorHandler handler, int kind)
        {
            this.kind = kind;
            this.handler = handler;
        }

        @Override
        public final void onResponse(Object feedData)
        {
            switch (this.kind)
            {
                // Every kind other than 0 is read as JSON; kind 2 is the only other kind that
                // loadFeed creates a response listener for.
                default:
                    JSONObject data = (JSONObject) feedData;
                    if (data != null)
                    {
                        // Both branches cast host, so the host must be the RelatedController.
                        RelatedHost host = handler.host;
                        ((RelatedController)host).feedData = data;
                        JsonMapper jsonMapper = JsonMapperFactory.getInstance();
                        try
                        {
                            // The body must hold a "playlist" array. Without it the JSONException
                            // reports 302611 and applyFeed is not called, but feedData has already
                            // been stored.
                            JSONArray jsonArray = data.getJSONArray("playlist");
                            List<PlaylistItem> items = jsonMapper.parsePlaylist(jsonArray);
                            ((RelatedController)host).applyFeed(items);
                        }
                        catch (JSONException e)
                        {
                            handler.errorReporter.reportError(302611, "Error code: 302611 Related Feed JSON Parsing Error");
                            return;
                        }
                    }
                    else
                    {
                        // A null JSON body does nothing.
                        return;
                    }
                    break;
                case 0:
                    String data2 = (String) feedData;
                    try
                    {
                        // An empty body reports 302602, the same code as an empty discovery list.
                        if (data2 != null && !data2.isEmpty())
                        {
                            RelatedHost host = handler.host;

                            XMLReader xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
                            // External entities resolve to empty input so a remote feed cannot pull in other resources.
                            xmlReader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
                            PlaylistXmlHandler playlistXmlHandler = new PlaylistXmlHandler();
                            xmlReader.setContentHandler(playlistXmlHandler);
                            InputSource inputSource = new InputSource(new StringReader(data2));
                            inputSource.setEncoding("UTF-8");
                            xmlReader.parse(inputSource);
                            // Non-null after a successful parse, because the handler creates the
                            // list on the first element.
                            List<PlaylistItem> items = playlistXmlHandler.items;

                            JsonMapper jsonMapper = JsonMapperFactory.getInstance();
                            try
                            {
                                // XML feeds carry no feed object, so feedData becomes the parsed
                                // items wrapped under feed_data. If the wrapping fails, feedData
                                // keeps its earlier value and the items are still applied.
                                JSONObject data3 = new JSONObject().put("feed_data", jsonMapper.toJsonArray(items));
                                ((RelatedController)host).feedData = data3;
                            }
                            catch (JSONException e)
                            {
                                e.printStackTrace();
                            }
                            ((RelatedController)host).applyFeed(items);
                        }
                        else
                        {
                            handler.errorReporter.reportError(302602, "Error code: 302602 Related playlist returned is empty");
                        }
                    }
                    catch (ParserConfigurationException e)
                    {
                        // Parser setup errors, malformed XML and read errors all report 302601.
                        handler.errorReporter.reportError(302601, "Error code: 302601 Related Feed XML Parsing Error");
                        break;
                    }
                    catch (SAXException e)
                    {
                        handler.errorReporter.reportError(302601, "Error code: 302601 Related Feed XML Parsing Error");
                        break;
                    }
                    catch (IOException e)
                    {
                        handler.errorReporter.reportError(302601, "Error code: 302601 Related Feed XML Parsing Error");
                        break;
                    }
                    break;
            }
        }

        @Override
        public final void onErrorResponse(VolleyError error)
        {
            // XML failures (kind 1) and JSON failures (kind 3, through default) reach the same
            // handler, so status codes are read the same way for both formats.
            switch (this.kind)
            {
                default:
                    handler.handleError(error);
                    break;
                case 1:
                    handler.handleError(error);
                    break;
            }
        }
    }

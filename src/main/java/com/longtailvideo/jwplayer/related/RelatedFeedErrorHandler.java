/*
 * Turns failed feed requests into player error codes through errorReporter, and gives the response
 * listeners the controller as host.
 */
package com.longtailvideo.jwplayer.related;

import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.longtailvideo.jwplayer.core.events.reporting.PrimaryCaption;

public final class RelatedFeedErrorHandler
{
    public final RelatedHost host;
    public final PrimaryCaption errorReporter;

    public RelatedFeedErrorHandler(RelatedHost host, PrimaryCaption errorReporter)
    {
        this.host = host;
        this.errorReporter = errorReporter;
    }

    /**
     * The bad-URL check comes first and returns early. Otherwise a status of 404 reports 302400
     * and 503 reports 302599, while statuses outside 400–599 report nothing from that block. A
     * TimeoutError reports 302001.
     */
    public final void handleError(VolleyError error)
    {
        if (error.getCause() instanceof RuntimeException
                && error.getMessage() != null
                && error.getMessage().contains("Bad URL"))
        {
            errorReporter.reportError(302003, "Error code: 302003 Related malformed URL");
            return;
        }
        NetworkResponse response = error.networkResponse;
        if (response != null)
        {
            if (response.statusCode >= 400
                    && response.statusCode <= 499)
            {
                errorReporter.reportError(302400, "Error code: 302400 Related Feed NetworkError");
            }
            if (response.statusCode >= 500
                    && response.statusCode <= 599)
            {
                errorReporter.reportError(302599, "Error code: 302599 Related Feed NetworkError");
            }

        }
        if (error instanceof TimeoutError)
        {
            errorReporter.reportError(302001, "Error code: 302001 Related Feed NetworkError");
        }
    }
}

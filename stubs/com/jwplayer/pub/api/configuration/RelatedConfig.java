// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.RelatedConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration;

public class RelatedConfig {
    public java.lang.String behavior;

    public java.lang.String completeBehavior;

    public java.lang.String file;

    public RelatedConfig() {
    }

    public int getAutoAdvanceDelay() {
        return 0;
    }
}

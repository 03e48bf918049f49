// Stand-in for the video player SDK's com.jwplayer.pub.api.configuration.LogoConfig, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.pub.api.configuration;

public class LogoConfig {
    public java.lang.String a;

    public java.lang.Integer c;

    public java.lang.String d;

    public java.lang.String e;

    public boolean hide;

    public LogoConfig() {
    }
}

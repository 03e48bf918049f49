// Stand-in for the video player SDK's com.jwplayer.ui.Suppressible, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui;

public interface Suppressible {
    void hide();

    void setSuppressed(boolean p0);

    void show();
}

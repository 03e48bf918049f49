// Stand-in for the video player SDK's com.longtailvideo.jwplayer.modules.ModuleLoader, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.longtailvideo.jwplayer.modules;

public class ModuleLoader {
    public ModuleLoader() {
    }

    public static boolean classExists(java.lang.String p0) {
        try {
            java.lang.Class.forName(p0);
            return true;
        } catch (java.lang.ClassNotFoundException e) {
            return false;
        }
    }
}

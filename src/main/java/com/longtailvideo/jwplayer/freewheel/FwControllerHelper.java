/*
 * Empty helper class that only the FwController constructor instantiates.
 */
package com.longtailvideo.jwplayer.freewheel;

final class FwControllerHelper {
    public FwControllerHelper() {
    }
}

/*
 * Immutable result of a stream request: the URL, a stream type code and a ready flag.
 */
package com.jwplayer.ima.dai;

public final class DaiRequestResult {
   public final String url;
   public final boolean ready;
   public final int format;

   public DaiRequestResult(String url, int format, boolean ready) {
      this.url = url;
      this.ready = ready;
      this.format = format;
   }
}

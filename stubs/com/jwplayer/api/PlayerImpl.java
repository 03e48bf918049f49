// Stand-in for the video player SDK's com.jwplayer.api.PlayerImpl, which is not served: the type that
// player-initialization listeners receive; the in-tree ApiPlayerImpl implements it.
package com.jwplayer.api;

public interface PlayerImpl extends com.jwplayer.pub.api.JWPlayer {
}

// Stand-in for the video player SDK's com.jwplayer.ui.controls.b, which is not served.
// Only the members the code calls; it holds values and hands them on, and renders nothing.
package com.jwplayer.ui.controls;

public class b extends com.jwplayer.ui.controls.h implements com.jwplayer.ui.UiVisibilityController.VisibilityComponent {
    public boolean i;

    public b(com.longtailvideo.jwplayer.events.dispatch.ControlsEventDispatcher p0, com.jwplayer.ui.UiVisibilityController p1, com.jwplayer.ui.state.UiStateTracker p2, com.jwplayer.ui.UiVisibilityController p3, com.longtailvideo.jwplayer.bridge.PlaybackStateListener p4) {
        super(p0);
    }

    // Shown and hidden by the UiVisibilityController through its visible flag.
    public void show() {
        setVisible(java.lang.Boolean.TRUE);
    }

    public void hide() {
        setVisible(java.lang.Boolean.FALSE);
    }

    public void D(com.jwplayer.pub.api.events.SeekEvent p0) {
    }

    public void F(com.jwplayer.pub.api.events.PlayEvent p0) {
    }

    public void G0(com.jwplayer.pub.api.events.MuteEvent p0) {
    }

    public void H(com.jwplayer.pub.api.events.BufferEvent p0) {
    }

    public void I0(com.jwplayer.pub.api.events.FirstFrameEvent p0) {
    }

    public void N(com.jwplayer.pub.api.events.TimeEvent p0) {
    }

    public void R(com.jwplayer.api.c p0) {
    }

    public void S(com.longtailvideo.jwplayer.n.a.b p0) {
    }

    public void T() {
    }

    public void W(com.longtailvideo.jwplayer.n.a.a_2 p0) {
    }

    public void Z(com.jwplayer.pub.api.events.PlaylistItemEvent p0) {
    }

    public void a(boolean p0) {
    }

    public void a(java.util.List<com.jwplayer.pub.api.media.markers.CueMarker> p0) {
    }

    public void a0(com.jwplayer.pub.api.configuration.PlayerConfig p0) {
    }

    public void f0() {
    }

    public void h(com.jwplayer.pub.api.events.SeekedEvent p0) {
    }

    public void h0() {
    }

    public void k(com.jwplayer.pub.api.events.PlaybackRateChangedEvent p0) {
    }

    public void l0(com.jwplayer.d.a.a.d p0) {
    }

    public void m(com.jwplayer.pub.api.events.AdBreakEndEvent p0) {
    }

    public void n(com.jwplayer.pub.api.events.BufferChangeEvent p0) {
    }

    public void n0(com.jwplayer.pub.api.events.AdBreakStartEvent p0) {
    }

    public void r(com.jwplayer.pub.api.events.CaptionsChangedEvent p0) {
    }

    public void s(com.jwplayer.pub.api.events.ErrorEvent p0) {
    }

    public void u0() {
    }

    public void v0(com.jwplayer.pub.api.events.PlaylistEvent p0) {
    }

    public void x(com.jwplayer.pub.api.events.PauseEvent p0) {
    }

    public void z(com.jwplayer.pub.api.events.SetupErrorEvent p0) {
    }

    public void z0(com.jwplayer.pub.api.events.CaptionsListEvent p0) {
    }

    public void i0(boolean p0) {
    }

    public void j0() {
    }
}

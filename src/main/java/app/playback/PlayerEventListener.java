package app.playback;

import java.util.List;
import java.util.Objects;

/**
 * Receives player events; every callback except cues and video size forwards to the library's
 * default handler, so only those two change app state.
 */
public final class PlayerEventListener implements u4.h1_2.e_2 {
    public final VodPlayerController player;

    public PlayerEventListener(VodPlayerController player) {
        this.player = player;
    }

    @Override
    public void C(boolean loading) {
        u4.k1_2.f(this, loading);
    }

    @Override
    public void D(u4.g1_2 playbackParameters) {
        u4.k1_2.l(this, playbackParameters);
    }

    @Override
    public void I(float f) {
        u4.k1_2.z(this, f);
    }

    @Override
    public void M(int i) {
        u4.k1_2.m(this, i);
    }

    @Override
    public void N(boolean z, int i) {
        u4.k1_2.k(this, z, i);
    }

    @Override
    public void T(u4.s0_2 mediaMetadata) {
        u4.k1_2.i(this, mediaMetadata);
    }

    @Override
    public void W(boolean z) {
        u4.k1_2.t(this, z);
    }

    @Override
    public void X(u4.d1_2 playbackException) {
        u4.k1_2.p(this, playbackException);
    }

    @Override
    public void Z(int i, int i2) {
        u4.k1_2.v(this, i, i2);
    }

    @Override
    public void a(int i, int i2, int i3, float f) {
        x6.i_2.b(this, i, i2, i3, f);
    }

    @Override
    public void b(boolean z) {
        u4.k1_2.u(this, z);
    }

    @Override
    public void e(boolean z, int i) {
        u4.j1_2.n(this, z, i);
    }

    @Override
    public void e0(u4.d1_2 playbackException) {
        u4.k1_2.o(this, playbackException);
    }

    @Override
    public void f() {
        u4.k1_2.r(this);
    }

    @Override
    public void g() {
        u4.j1_2.r(this);
    }

    @Override
    public void h0(u4.h1_2.b_2 commands) {
        u4.k1_2.a(this, commands);
    }

    @Override
    public void j(int i) {
        u4.k1_2.n(this, i);
    }

    @Override
    public void k(u4.v1_2 timeline, int i) {
        u4.k1_2.w(this, timeline, i);
    }

    @Override
    public void k0(int i, boolean z) {
        u4.k1_2.d(this, i, z);
    }

    @Override
    public void l0(boolean z) {
        u4.k1_2.g(this, z);
    }

    @Override
    public void m(y4.a_2 metadata) {
        u4.k1_2.c(this, metadata);
    }

    @Override
    public void n(boolean z) {
        u4.j1_2.e(this, z);
    }

    @Override
    public void o(int i) {
        u4.k1_2.s(this, i);
    }

    @Override
    public void p(int i) {
        u4.j1_2.o(this, i);
    }

    @Override
    public void q(z5.h0_2 trackGroupArray, t6.k_2 trackSelectionArray) {
        u4.k1_2.x(this, trackGroupArray, trackSelectionArray);
    }

    @Override
    public void t(u4.h1_2.f_2 positionInfo, u4.h1_2.f_2 positionInfo2, int i) {
        u4.k1_2.q(this, positionInfo, positionInfo2, i);
    }

    @Override
    public void u(u4.p0_2 mediaItem, int i) {
        u4.k1_2.h(this, mediaItem, i);
    }

    @Override
    public void v(List cues) {
        u4.j1_2.t(this, cues);
    }

    @Override
    public void w(u4.h1_2 player, u4.h1_2.d_2 events) {
        u4.k1_2.e(this, player, events);
    }

    @Override
    public void x(q5.a_2 deviceInfo) {
        u4.k1_2.j(this, deviceInfo);
    }

    /**
     * Pushes each new cue list straight to the subtitle view; fails fast if the views are not
     * attached yet.
     */
    @Override
    public void c(List<j6.a_2> cues) {
        VodPlayerController.PlayerViews views = player.views;
        Objects.requireNonNull(views);
        views.subtitleView.setCues(cues);
    }

    /**
     * Records the decoded size and lays the surface out for it.
     */
    @Override
    public void i(x6.p_2 videoSize) {
        // Zero or negative dimensions arrive before the first frame is known; ignoring them keeps
        // the previous layout.
        if (videoSize.a <= 0 || videoSize.b <= 0) {
            return;
        }
        player.videoWidth = videoSize.a;
        player.videoHeight = videoSize.b;
        // Approximate the pixel ratio as a fraction with a denominator up to 49
        for (int i = 1; i <= 49; i++) {
            // Adding 0.5 before truncating rounds to the nearest whole numerator.
            int videoRatio = (int) (i * videoSize.d + 0.5d);
            if (Math.abs(videoSize.d - ((double) videoRatio) / i) < 0.01d) {
                player.videoPixelWidth = videoRatio;
                player.videoPixelHeight = i;
                break;
            }
        }
        VodPlayerController controller = player;
        controller.surfaceWidth = videoSize.a;
        controller.surfaceHeight = videoSize.b;
        // Must run after the surface size is set, since the layout reads those fields.
        controller.applyVideoLayout();
    }
}

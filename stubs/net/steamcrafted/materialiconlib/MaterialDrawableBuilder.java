/*
 * STAND-IN for net.steamcrafted.materialiconlib.MaterialDrawableBuilder (material-icon-lib: not
 * served here; the first commit also names it a_2, and its IconValue a_2.b_2).
 *
 * IconValue holds exactly the icon values the code names: the obfuscated constants in their
 * obfuscated order (a..z, A..Z, a0..Z0, a1.., as the library declared them) and the few names the
 * first commit gives in their place. Without the icon font each value draws as a placeholder: one
 * solid circle whose hue is derived from the value's ordinal, so that icons tell apart; the colour
 * a caller sets gives its brightness and opacity, so that states tell apart.
 */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class MaterialDrawableBuilder {
    private static final int DEFAULT_SIZE_DP = 24;

    private MaterialDrawableBuilder() {
    }

    public enum IconValue {
        d, e, f, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D, E, F,
        G, H, I, J, K, L, M, N, O, P, Q, R, S, T, U, V, X, Y, Z,
        b0, c0, d0, e0, f0, g0, h0, i0, j0, k0, l0, m0, n0, o0, p0, q0, r0, s0, t0, v0, w0,
        x0, y0, z0, A0, C0, D0, E0, F0, H0, I0, J0, K0, L0, N0, O0, P0, Q0, R0, S0, T0, U0,
        V0, W0, X0, Y0,
        a1, b1, c1, d1, e1, g1, h1, i1, j1, l1, m1, n1, o1, q1, r1, s1, t1, u1, v1, w1, x1,
        y1, z1, A1, B1, C1, D1, E1, F1, G1, H1, I1, J1, K1, L1, M1, O1, P1, Q1, R1, S1, U1,
        V1, X1, Z1,
        a2, b2, c2, d2, e2, f2, g2, h2, i2, j2, k2, l2, n2, p2, q2, r2, s2, t2, u2, v2, w2,
        x2, y2, z2, A2, B2, D2, E2, F2, G2, H2, I2, J2, K2, L2, M2, N2, O2, P2, Q2, R2, S2,
        T2, U2, V2, W2, X2, Y2, Z2,
        a3, b3, c3, d3, e3, f3, g3, h3, i3, l3, m3, n3, o3, p3,
        // names the first commit gives in place of obfuscated ones
        ALLOW_ACCESS, BACKUP_LOAD, CHANNEL_MANAGER, CHILD_MODE, CLEAR_DATA, CODEC,
        ENTRY_ICON, EPG_HISTORY, EPG_RELOAD, EPG_SETTINGS, EPG_SOURCES, EXIT_CHILD_MODE,
        HIDE, MAXIMIZE, MEDIA_LIBRARY, PLAYER, RELOAD, RESTRICT_ACCESS, SHOW, STREAM_TECH,
        VOD_MOVIES, VOD_SERIES, VOD_SOURCES, WAIT_FOR_NETWORK;
    }

    /** The placeholder drawable for an icon value, tinted by the given colour. */
    static Drawable placeholder(Context context, IconValue icon, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(placeholderColor(icon, color));
        int size = Math.round(DEFAULT_SIZE_DP * context.getResources().getDisplayMetrics().density);
        drawable.setSize(size, size);
        return drawable;
    }

    /**
     * Hue from the value's ordinal (golden-angle steps keep neighbours apart); saturation fixed;
     * brightness and alpha from the caller's colour, so white gives the full colour and a dimmed or
     * translucent colour a dimmed or translucent shape.
     */
    static int placeholderColor(IconValue icon, int color) {
        float[] tint = new float[3];
        Color.colorToHSV(color, tint);
        float hue = (icon.ordinal() * 137.508f) % 360f;
        float value = Math.max(0.35f, tint[2]);
        return Color.HSVToColor(Color.alpha(color), new float[]{hue, 0.65f, value});
    }
}

/*
 * Lists icon categories, each pairing a material icon with an integer code and a sortOrder, and
 * flags six of them as special through a switch on ordinal. Codes run from 0 to 5 and sortOrder
 * values repeat, so neither value identifies a constant on its own.
 */
package app.provider;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;

public enum IconCategory {
    Generic(3, IconValue.e1, 1),
    Movies(1, IconValue.g0, 3),
    Children(5, IconValue.u2, 4),
    Music(0, IconValue.K2, 8),
    Adult(0, IconValue.V, 11),
    Information(3, IconValue.I0, 2),
    Sports(4, IconValue.C1, 5),
    Foreign(0, IconValue.k, 6),
    News(0, IconValue.K0, 7),
    Games(0, IconValue.s0, 9),
    /**
     * All, QuickSwitch and Fold take the three largest sortOrder values; in ascending order they
     * run Fold, All, QuickSwitch.
     */
    All(0, IconValue.M2, Integer.MAX_VALUE - 1),
    Radio(0, IconValue.o1, 12),
    Favorite(0, IconValue.I1, 13),
    Recent(0, IconValue.z, 14),
    /**
     * New shares sortOrder 1 with Generic, and the numbered variants below all share 10.
     */
    New(0, IconValue.w2, 1),
    QuickSwitch(0, IconValue.M1, Integer.MAX_VALUE),
    Fold(0, IconValue.j0, Integer.MAX_VALUE - 2),
    Animal1(0, IconValue.c1, 10),
    Animal2(0, IconValue.E, 10),
    Animal3(0, IconValue.n3, 10),

    Sport1(4, IconValue.Q2, 10),
    Sport2(4, IconValue.o0, 10),
    Sport3(4, IconValue.p0, 10),
    Sport4(4, IconValue.Y2, 10),
    Sport5(4, IconValue.V2, 10),
    Sport6(4, IconValue.s, 10),
    Game1(4, IconValue.g2, 10),

    Fav1(0, IconValue.J1, 10),
    New2(0, IconValue.h, 10),
    Info1(3, IconValue.t, 10),
    Info2(3, IconValue.y, 10),
    Film1(1, IconValue.Q1, 10),
    Food1(0, IconValue.m0, 10),
    Food2(0, IconValue.n0, 10),
    Travel1(0, IconValue.r, 10),
    Travel2(0, IconValue.c2, 10),
    Travel3(0, IconValue.g3, 10),

    Num1(0, IconValue.O0, 10),
    Num2(0, IconValue.P0, 10),
    Num3(0, IconValue.R0, 10),
    Num4(0, IconValue.S0, 10),
    Num5(0, IconValue.T0, 10),
    Num6(0, IconValue.U0, 10),
    Num7(0, IconValue.V0, 10),
    Num8(0, IconValue.W0, 10),
    Num9(0, IconValue.X0, 10);

    public final IconValue iconResource;
    public final int code;
    public final int sortOrder;

    /**
     * The group parameter is stored as iconResource.
     */
    IconCategory(int code, IconValue group, int sortOrder) {
        this.code = code;
        this.iconResource = group;
        this.sortOrder = sortOrder;
    }

    // True for All, Favorite, Recent, New, QuickSwitch and Fold.
    public final boolean isSecondary() {

        boolean secondary;
        // The cases are ordinals, All at 10 through Fold at 16 with Radio's 11 skipped, so
        // inserting or reordering constants above Fold silently changes which ones match.
        switch (this.ordinal()) {
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                secondary = true;
                break;
            default:
                secondary = false;
                break;
        }
        return secondary;
    }

    /** The special (system) categories: All, Favorite, Recent, New, QuickSwitch and Fold. */
    public final boolean isSpecial() {
        return isSecondary();
    }
}

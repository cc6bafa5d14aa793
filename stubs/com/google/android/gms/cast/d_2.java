/*
 * STAND-IN for an internal Cast client of play-services-cast, under the obfuscated name the first
 * commit uses (com.google.android.gms.cast.d_2; Google Cast: not served here). Named only by the
 * copied Cast internals (app/cast/TaskWrapper.kt, kind 11), which write field j to a parcel.
 */
package com.google.android.gms.cast;

import android.os.Parcelable;

public class d_2 {
    /** The options the client sends to the cast service. */
    public Parcelable j;
}

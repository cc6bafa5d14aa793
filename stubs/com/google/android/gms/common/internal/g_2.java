/*
 * STAND-IN for an internal play-services record (telemetry data handed to a logging service),
 * under the obfuscated name the first commit uses (com.google.android.gms.common.internal.g_2;
 * play-services: not served here). Named only by the copied Cast internals
 * (app/cast/TaskWrapper.kt, kind 12).
 */
package com.google.android.gms.common.internal;

public class g_2 {
}

/*
 * STAND-IN for the Cast framework's CastSession, under the obfuscated name the first commit uses
 * (com.google.android.gms.cast.framework.a_2; Google Cast framework: not served here). Named only by
 * the copied Cast internals (app/cast/TaskWrapper.kt's session callbacks). No session is ever
 * started: the cast context discovers no device.
 */
package com.google.android.gms.cast.framework;

public class a_2 extends sessions.Session {
}

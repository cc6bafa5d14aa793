/*
 * STAND-IN for com.google.android.gms.cast.framework.SessionProvider (Google Cast framework: not
 * served here). Only named as the element type of OptionsProvider's extra providers.
 */
package com.google.android.gms.cast.framework;

/**
 * This stub is empty, unlike the framework's SessionProvider, whose subclasses take a context and
 * a category and must implement createSession.
 */
public abstract class SessionProvider {
}

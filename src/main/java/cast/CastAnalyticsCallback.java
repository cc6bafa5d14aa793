/*
 * Callback with two roles, chosen by the constructor used. As a success callback, it reads
 * analytics flags from a Bundle and, if either is on, builds a proto-encoded transport channel for
 * the "cct" backend and an AnalyticsLogger backed by per-app SharedPreferences. It then optionally
 * starts a remote dictionary request and feeds the shared FeatureUsageTracker. As a completion
 * callback, it hands a finished join request to the controller's castContext.
 */
package cast;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Collections;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import castinternal.FeatureKind;
import castinternal.FeatureUsageTracker;

public class CastAnalyticsCallback implements tasks.SuccessCallback, tasks.CompletionCallback {
    /**
     * Holds either a ConnectionControllerImpl or a CastContextHolder. onSuccess casts it to
     * CastContextHolder and onComplete casts it to ConnectionControllerImpl, so calling the method
     * that does not match the constructor throws ClassCastException.
     */
    public final Object target;

    public CastAnalyticsCallback(ConnectionControllerImpl ctrl) {
        this.target = ctrl;
    }

    public CastAnalyticsCallback(CastContextHolder ctrl) {
        this.target = ctrl;
    }

    @Override
    public void onSuccess(Object p) {
        var ctrl = (CastContextHolder) this.target;
        var it = (Bundle) p;
        Objects.requireNonNull(ctrl);
        // Bundle.getBoolean yields false for a missing key, so an absent flag disables that kind
        // of analytics. When both flags are false the method returns before building anything.
        boolean sessionAnalytics = it.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED");
        boolean featureUsageAnalytics = it.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED");
        if (!sessionAnalytics) {
            if (!featureUsageAnalytics) {
                return;
            }
            featureUsageAnalytics = true;
        }
        String packageName = ctrl.context.getPackageName();
        // Names the preferences file after the app package: for example, package com.example.app
        // gives com.example.app.client_cast_analytics_data.
        String format = String.format(Locale.ROOT, "%s.%s", ctrl.context.getPackageName(), "client_cast_analytics_data");

        transportruntime.TransportHost.init(ctrl.context);
        transportruntime.TransportHost host = transportruntime.TransportHost.get();
        transportcct.CctTarget destination = transportcct.CctTarget.DEFAULT;
        Objects.requireNonNull(host);
        Set set;
        // Only an EncodedTarget can supply its own encodings; any other destination gets the
        // one-element set {proto}, which always passes the check below.
        if (destination instanceof transportruntime.EncodedTarget) {
            set = Collections.unmodifiableSet(destination.supportedEncodings());
        } else {
            set = Collections.singleton(new transport.EncodingName("proto"));
        }
        transportruntime.TransportScope.Builder scopeBuilder = transportruntime.TransportScope.builder();
        Objects.requireNonNull(destination);
        scopeBuilder.setBackendName("cct");
        byte[] extras = destination.extras();
        // Extras are written straight into the builder's field, so the builder returned by
        // TransportScope.builder() has to be a BuilderImpl or this cast throws ClassCastException.
        transportruntime.TransportScopeImpl.BuilderImpl builderImpl = (transportruntime.TransportScopeImpl.BuilderImpl) scopeBuilder;
        builderImpl.extras = extras;
        transportruntime.TransportScope scope = builderImpl.build();
        transport.PayloadConverter converter = AnalyticsConverters.converter;
        transport.EncodingName proto = new transport.EncodingName("proto");
        // An EncodedTarget whose encodings lack proto makes the callback fail with
        // IllegalArgumentException before any preferences or logger are created.
        if (!set.contains(proto)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                    proto, set));
        }
        transportruntime.TransportChannel channel = new transportruntime.TransportChannel<>(scope, "CAST_SENDER_SDK", proto, converter, host);
        // A missing upload-mode key reads as 0 from Bundle.getLong.
        long uploadMode = it.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE");
        // Mode 0 is Context.MODE_PRIVATE. This one prefs object is given to the logger, the
        // session-analytics success callback and the tracker.
        SharedPreferences prefs = ctrl.context.getApplicationContext().getSharedPreferences(format, 0);
        castinternal.AnalyticsLogger logger = new castinternal.AnalyticsLogger(prefs, channel, uploadMode);

        if (sessionAnalytics) {
            Context context = ctrl.context;
            castcore.AnalyticsClient client = new castcore.AnalyticsClient(context);
            String[] keys = new String[2];
            keys[0] = "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR";
            keys[1] = "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON";
            apicall.ApiCall.Builder builder = apicall.ApiCall.builder();
            // Both dictionary keys go out in a single remote call, and its success callback is
            // built with ctrl, logger and prefs.
            builder.call = new castcore.AnalyticsRemoteCall(client, keys, 1);
            builder.features = new gmscommon.ApiFeature[]{castsdk.CastFeatures.analyticsFeature};
            builder.autoResolve = false;
            builder.methodKey = 8426;
            client.b(0, builder.build()).addSuccessCallback(new androidx.fragment.app.k0_2(ctrl, logger, prefs));
        }
        if (featureUsageAnalytics) {
            castcore.CastLogger trackerLog = FeatureUsageTracker.LOG;
            // The tracker is a process-wide singleton created under the class lock, so only the
            // first call's prefs, logger and package name are used; later calls keep that instance
            // unchanged.
            synchronized (FeatureUsageTracker.class) {
                if (FeatureUsageTracker.instance == null) {
                    FeatureUsageTracker.instance = new FeatureUsageTracker(prefs, logger, packageName);
                }
                FeatureUsageTracker current = FeatureUsageTracker.instance;
            }
            // Records CAST_CONTEXT on every success with feature-usage analytics on, including the
            // call that just created the tracker.
            FeatureUsageTracker.record(FeatureKind.CAST_CONTEXT);
        }
    }

    @Override
    public void onComplete(tasks.PendingTask p) {
        // Passes the finished task, labelled joinApplication, to a_2.m with the controller's
        // castContext; the controller stub attaches this callback to transaction code 1.
        var ctrl = (ConnectionControllerImpl) this.target;
        var context = ctrl.castContext;
        com.google.android.gms.cast.framework.a_2.m(context, "joinApplication", p);
    }
}

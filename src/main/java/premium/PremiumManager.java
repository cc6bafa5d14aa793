/*
 * Caches the answer of BillingStandIn.queryPurchased: construction runs one sync, start, touch and
 * refresh each run it again, and isPremium and isEnabled only read the cached flag.
 */
package premium;

/**
 * Licence state of the application. Premium is whatever the store's billing answers: the state is
 * refreshed from it on each sync, and nothing else sets it.
 */
public final class PremiumManager {
    /** Set while a purchase flow or licence query is under way. */
    public boolean active;
    /**
     * Volatile, so a sync on one thread is seen by readers on the others; lastSync stays 0 until
     * the first query succeeds.
     */
    private volatile boolean premium;
    private long lastSync;

    public PremiumManager() {
        sync();
    }

    public final boolean isPremium() {
        return premium;
    }

    /** Asks the store again, e.g. when a premium feature was refused. */
    public final void sync() {
        active = true;
        try {
            premium = BillingStandIn.queryPurchased();
            lastSync = System.currentTimeMillis();
        } finally {
            // active is reset even when the query throws; the exception then propagates, and
            // premium and lastSync keep their old values.
            active = false;
        }
    }

    // The callers name the same re-query differently.
    public final void start() {
        sync();
    }

    public final void touch() {
        sync();
    }

    public final void refresh() {
        sync();
    }

    public final boolean isEnabled() {
        return isPremium();
    }

    /** One line for the device report. */
    public final String describe() {
        return "premium=" + premium + " synced=" + lastSync;
    }
}

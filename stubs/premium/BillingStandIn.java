package premium;

/**
 * Stand-in for the app store's billing service, which cannot be had here. It reports no purchase:
 * every query answers unpaid. Only a test's own call to {@link #setPurchasedForTest} changes that.
 */
public final class BillingStandIn {
    private static volatile boolean purchased;

    private BillingStandIn() {
    }

    /** True when the store reports the premium purchase; always false outside tests. */
    public static boolean queryPurchased() {
        return purchased;
    }

    /** For tests only: the answer later queries give. */
    public static void setPurchasedForTest(boolean value) {
        purchased = value;
    }
}

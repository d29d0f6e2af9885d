// Stand-in for Play Billing's fixed BillingResults (real response codes).
package app.billing;

public final class q {
    public static final BillingResult f = of(5, "Invalid SKU type.");
    public static final BillingResult g = of(-2, "Extra params for buy intent are not supported.");
    public static final BillingResult i = of(0, "");
    public static final BillingResult j = of(-1, "Service disconnected.");
    public static final BillingResult k = of(-3, "Timeout communicating with service.");
    public static final BillingResult l = of(-2, "Subscriptions are not supported.");
    public static final BillingResult m = of(-2, "Subscription updates are not supported.");

    private static BillingResult of(int code, String message) {
        BillingResult.Builder builder = BillingResult.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}

// Stand-in for Play Billing's BillingResult: a is the response code, b the debug message.
package app.billing;

public final class BillingResult {
    public int a;
    public String b;

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public int a;
        public String b = "";

        public BillingResult a() {
            BillingResult result = new BillingResult();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}

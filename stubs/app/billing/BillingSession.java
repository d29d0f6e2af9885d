// Stand-in for Play Billing's query session: carries the card-selection holder to SkuDetailsTask.
package app.billing;

import app.listeners.cardselection.CardSelectionHolder;

public final class BillingSession {
    public final CardSelectionHolder holder;

    public BillingSession(CardSelectionHolder holder) {
        this.holder = holder;
    }
}

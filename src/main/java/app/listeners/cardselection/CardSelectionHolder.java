/*
 * Keeps a final reference to one CardSelectionActivity so that tasks such as ConsumeTask can reach
 * it later.
 */
package app.listeners.cardselection;

import com.ixvaren.psychicreading.Activity.DashBoard.AsqAQuestion.CardSelectionActivity;

public final class CardSelectionHolder {
    public final CardSelectionActivity activity;

    public CardSelectionHolder(CardSelectionActivity cardSelectionActivity) {
        this.activity = cardSelectionActivity;
    }
}

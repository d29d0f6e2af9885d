/*
 * Shows a spread of face-down cards and lets the user draw from it, reporting each pick to the
 * host with a running count. The reading in tarotCardModel_name decides the rule. The listed
 * single-card readings accept one tap for the adapter's lifetime. Every other reading accepts up
 * to three picks at least a second apart, and removes each picked card from the list half a second
 * later. totalSelection, totalSelection2, isClicked and mLastClickTime are shared by all rows, so
 * these limits count picks across the whole spread.
 */
package com.ixvaren.psychicreading.Adapter;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;

import java.util.ArrayList;

public class TarotCardAdapter extends RecyclerView.Adapter<TarotCardAdapter.TarotCardViewHolder> {

    private Context context;
    private ArrayList<TarotCardModel> arrayList;
    /**
     * The reading being performed; only its Name is read, to choose between the single-pick and
     * three-pick rules.
     */
    private TarotCardModel tarotCardModel_name;

    /**
     * totalSelection counts accepted picks and doubles as the pick number. totalSelection2 copies
     * it in the three-pick path so the cap check can read it.
     */
    private int totalSelection = 0, totalSelection2 = 0;
    private long mLastClickTime = 0;
    private SelectedCardItem selectedCardItem;
    /**
     * Cleared after the first accepted pick in the single-pick path, and never set back, so every
     * later tap in that path is ignored.
     */
    private  boolean isClicked = true;

    public interface SelectedCardItem {
        /**
         * position here is the pick number taken from totalSelection, starting at 1, not the
         * adapter position.
         */
        void selectedValue(ImageView cardImage, int position, TarotCardModel tarotCardModel_position);
    }

    public TarotCardAdapter(Context context, TarotCardModel tarotCardModel_name, ArrayList<TarotCardModel> arrayList,SelectedCardItem selectedCardItem) {
        this.context = context;
        this.arrayList = arrayList;
        this.tarotCardModel_name = tarotCardModel_name;
        this.selectedCardItem = selectedCardItem;
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Uses the adapter position as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Gives every position its own view type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(TarotCardViewHolder holder, int position) {
        TarotCardModel tarotCardModel = arrayList.get(position);

        // Every card is bound showing backCardImage, whichever card the model holds.
        holder.ivImageDrawable.setImageDrawable(context.getResources().getDrawable(tarotCardModel.backCardImage));

        holder.ivImageDrawable.setOnClickListener(v -> {

            // single-card readings allow one pick, the others up to three
            if (tarotCardModel_name.Name.equalsIgnoreCase("Daily Tarot")
                    ||tarotCardModel_name.Name.equalsIgnoreCase("Yes/No Tarot")
                    ||tarotCardModel_name.Name.equalsIgnoreCase("Daily Love")
                    ||tarotCardModel_name.Name.equalsIgnoreCase("Daily Career")
                    ||tarotCardModel_name.Name.equalsIgnoreCase("Daily Finance")
                    ||tarotCardModel_name.Name.equalsIgnoreCase("Luck Tarot")
                    ||tarotCardModel_name.Name.equalsIgnoreCase("Study Tarot")
                    ||tarotCardModel_name.Name.equalsIgnoreCase("Spiritual Tarot")
            ){

                if (isClicked){
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    selectedCardItem.selectedValue(holder.ivImageDrawable, ++totalSelection, tarotCardModel);
                    holder.itemView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_button_zoom));
                    holder.ivImageDrawable.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_up_down));
                    isClicked = false;
                }
            }
            else{
                // Example: accepted picks set totalSelection2 to 1, 2 and then 3. The host
                // receives 1, 2 and 3 as pick numbers, and the fourth tap returns here.
                if (totalSelection2 == 3) {
                    return;
                }
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                totalSelection2 = ++totalSelection;
                selectedCardItem.selectedValue(holder.ivImageDrawable, totalSelection, tarotCardModel);
                holder.itemView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_button_zoom));
                holder.ivImageDrawable.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_up_down));

                // Removal waits 500 ms, after both animations have started. notifyItemRangeChanged
                // then rebinds the rows after the removed one so their listeners capture their new
                // positions.
                new Handler().postDelayed(() -> {
                    arrayList.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, arrayList.size());
                }, 500);
            }

        });
    }

    @Override
    public TarotCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TarotCardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tarot_card, parent, false));
    }

    public class TarotCardViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivImageDrawable;

        public TarotCardViewHolder(View itemView) {
            super(itemView);

            //region INITIALIZATION__________________________________________________
            ivImageDrawable = itemView.findViewById(R.id.item_tarot_card_ivCurveCard);
            //endregion INITIALIZATION__________________________________________________

            ivImageDrawable.setOnLongClickListener(View::callOnClick);

        }
    }
}

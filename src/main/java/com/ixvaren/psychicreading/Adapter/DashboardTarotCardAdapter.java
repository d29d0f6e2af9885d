/*
 * Lays out dashboard tarot entries in a staggered look by shifting each row's margins, and reports
 * a tapped entry to the host together with the activity class stored on its model. Binding picks
 * layout params from the model's odd_even flag, fills the name, short description and image, and
 * sets a debounced click listener. The adapter holds the list by reference and reads it again at
 * click time. The entry sent to the callback is whatever sits at the bound position when the tap
 * lands.
 */
package com.ixvaren.psychicreading.Adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;

import java.util.ArrayList;

public class DashboardTarotCardAdapter extends RecyclerView.Adapter<DashboardTarotCardAdapter.TarotCardViewHolder> {

    private Context context;
    private ArrayList<TarotCardModel> arrayList;
    private SelectedCardItem selectedCardItem;
    /**
     * One value for every row: an accepted tap anywhere blocks further taps anywhere for 500 ms.
     */
    private long mLastClickTime = 0;

    public interface SelectedCardItem {
        /**
         * Carries the class from the model's intentActivityname, the position, the model itself,
         * and the row's image, name and description views.
         */
        void selectedValue(Class intentActivity, int position,TarotCardModel tarotCardModel,ImageView ii, TextView tvName , TextView tvDescription);
    }

    public DashboardTarotCardAdapter(Context context, ArrayList<TarotCardModel> arrayList,SelectedCardItem selectedCardItem) {
        this.context = context;
        this.arrayList = arrayList;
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
        // RecyclerView only reuses a holder for the same view type, so a holder created for one
        // position is never rebound to a different position.
        return position;
    }

    @Override
    public void onBindViewHolder(TarotCardViewHolder holder, int position) {
        TarotCardModel tarotCardModel = arrayList.get(position);
        RelativeLayout.LayoutParams params;
        // Odd rows sit lower, with a top margin of 60 and a bottom margin of -30 that pulls the
        // next row up. Even rows get a left margin of 30 and a bottom margin of 30. For example,
        // an odd row ends up with pixel margins 15, 60, 30, -30 in left, top, right, bottom order.
        if (tarotCardModel.odd_even.equalsIgnoreCase("odd")){
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(15, 60, 30, -30);
        }else{
            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(30, 0, 15, 30);
        }
        // Fresh params replace the earlier ones on each bind, so rlBackground always carries the
        // margins that match the current model.
        holder.rlBackground.setLayoutParams(params);

        holder.tvName.setText(StaticClass.nullChecker(tarotCardModel.Name));
        holder.tvDescription.setText(StaticClass.nullChecker(tarotCardModel.ShortDescription));
        holder.ivImageDrawable.setImageDrawable(context.getResources().getDrawable(tarotCardModel.TarotImage));

        holder.itemView.setOnClickListener(v -> {


            // ignore clicks that follow the previous one within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Reads the list again at tap time rather than using the model captured above, so a
            // list changed since binding is reflected here.
            selectedCardItem.selectedValue(arrayList.get(position).intentActivityname,position,arrayList.get(position),holder.ivImageDrawable,holder.tvName,holder.tvDescription);

        });

    }

    @Override
    public TarotCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TarotCardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dashboard_tarot_card, parent, false));
    }

    public class TarotCardViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivImageDrawable;
        private TextView tvName,tvDescription;
        private RelativeLayout rlBackground;

        public TarotCardViewHolder(View itemView) {
            super(itemView);

            //region INITIALIZATION__________________________________________________
            ivImageDrawable = itemView.findViewById(R.id.TarotCardItem_ivImageDrawable);
            tvName = itemView.findViewById(R.id.TarotCardItem_tvName);
            tvDescription = itemView.findViewById(R.id.TarotCardItem_tvDescription);
            rlBackground = itemView.findViewById(R.id.TarotCardItem_rlBackground);
            //endregion INITIALIZATION__________________________________________________
        }
    }
}

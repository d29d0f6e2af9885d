/*
 * Shows a list of horoscope cards, each with a name and an image, and hands a tapped card back to
 * the host through the SelectedCardItem callback. onCreateViewHolder inflates one row layout, and
 * the holder looks up its two views once. onBindViewHolder fills those views from the
 * TarotCardModel at that position and attaches a click listener. A tap runs a shared debounce,
 * then a zoom animation, then the callback.
 */
package com.ixvaren.psychicreading.Adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvaren.psychicreading.CustomClasses.StaticClass;
import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;

import java.util.ArrayList;

public class DailyHoroscopeAdapter extends RecyclerView.Adapter<DailyHoroscopeAdapter.DailyHoroscopeViewHolder> {

    private Context context;
    private ArrayList<TarotCardModel> arrayList;
    /**
     * Time of the last accepted tap, from SystemClock.elapsedRealtime. The adapter keeps one value
     * for all rows, so a tap on any row blocks taps on every row for the next 500 ms.
     */
    private long mLastClickTime = 0;
    private SelectedCardItem selectedCardItem;

    public interface SelectedCardItem {
        /**
         * Receives the tapped row's own image and name views along with the card's name, drawable
         * id and adapter position, so the host can animate or read those exact views.
         */
        void selectedValue(ImageView cardImage, TextView tvName , String value, int TarotImage,int position);
    }


    public DailyHoroscopeAdapter(Context context, ArrayList<TarotCardModel> arrayList, SelectedCardItem selectedCardItem) {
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


    @Override
    public void onBindViewHolder(DailyHoroscopeViewHolder holder, int position) {
        TarotCardModel tarotCardModel = arrayList.get(position);

        holder.tvName.setText(StaticClass.nullChecker(tarotCardModel.Name));
        // TarotImage is a drawable resource id, resolved through the context's resources on every
        // bind.
        holder.ivImageDrawable.setImageDrawable(context.getResources().getDrawable(tarotCardModel.TarotImage));

        holder.itemView.setOnClickListener(v -> {


            // ignore clicks that follow the previous one within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            holder.itemView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_button_zoom));


            // The model and position were captured when the row was bound, so the callback reports
            // the card that row showed at bind time.
            selectedCardItem.selectedValue(holder.ivImageDrawable,holder.tvName,tarotCardModel.Name, tarotCardModel.TarotImage, position);
        });
    }

    @Override
    public DailyHoroscopeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DailyHoroscopeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_daily_horoscope, parent, false));
    }

    public class DailyHoroscopeViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivImageDrawable;
        private TextView tvName;

        public DailyHoroscopeViewHolder(View itemView) {
            super(itemView);

            //region INITIALIZATION__________________________________________________
            ivImageDrawable = itemView.findViewById(R.id.DailyHoroscopeItem_ivImage);
            tvName = itemView.findViewById(R.id.DailyHoroscopeItem_tvName);
            //endregion INITIALIZATION__________________________________________________
        }
    }
}

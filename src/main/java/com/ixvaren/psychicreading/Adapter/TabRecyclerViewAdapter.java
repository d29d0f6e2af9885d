/*
 * Renders a set of selectable tabs from TarotCardModel items, and their IsSelected flags decide
 * which tab is active. A tap clears every flag, sets the tapped one and calls
 * notifyDataSetChanged. The rebind that follows styles each tab, and for the selected one it
 * reports the name and position to ClickListener. So the listener fires from binding, not from the
 * tap itself, and it can fire again whenever the selected tab is rebound.
 */
package com.ixvaren.psychicreading.Adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvaren.psychicreading.Model.TarotCardModel;
import com.ixvaren.psychicreading.R;

import java.util.ArrayList;

public class TabRecyclerViewAdapter extends RecyclerView.Adapter<TabRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private ArrayList<TarotCardModel> arrayList;
    /**
     * One value for all tabs, so the 500 ms window below applies to the whole strip.
     */
    private long mLastClickTime = 0;
    private ClickListener clickListener;

    public interface ClickListener{
        /**
         * Called from onBindViewHolder each time the selected tab is bound, including the first
         * layout and every rebind after notifyDataSetChanged.
         */
        void onSelectedTab(String tabName,int position);
    }

    public TabRecyclerViewAdapter(Context context, ArrayList<TarotCardModel> arrayList,ClickListener clickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.clickListener = clickListener;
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
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null entry or an entry with an empty Name keeps whatever text and styling its recycled
        // holder already shows.
        if (arrayList.get(position) != null){
            if (!arrayList.get(position).Name.isEmpty()) {

                holder.tv_SelectedTitle.setText(arrayList.get(position).Name);

                if (arrayList.get(position).IsSelected) {
                    clickListener.onSelectedTab(arrayList.get(position).Name,position);

                    holder.tv_SelectedTitle.setTextColor(context.getResources().getColor(R.color.colorPrimaryLight));
                    holder.ll_Slct_Unslct.setBackgroundDrawable(context.getDrawable(R.drawable.bg_underline));

                }else{
                    holder.ll_Slct_Unslct.setBackgroundDrawable(context.getDrawable(R.drawable.border_white_corner_20));
                    holder.tv_SelectedTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary2));
                }
            }
        }

        holder.ll_Slct_Unslct.setOnClickListener(v -> {

            // ignore clicks that follow the previous one within 500 ms
            if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Tapping the tab that is already selected leaves the flags as they are, but it still
            // animates and rebinds, so the listener is called again for that tab. Example: tabs A,
            // B, C with B selected; tapping C sets A and B to false and C to true, and the rebind
            // reports C at position 2.
            if (!arrayList.get(position).IsSelected){
                for (int x = 0; x < arrayList.size(); x++) {
                    arrayList.get(x).IsSelected = false;
                }

                arrayList.get(position).IsSelected = true;
            }

            holder.ll_Slct_Unslct.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_button_zoom));
            notifyDataSetChanged();

        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        // the yearly tabs use their own item layout
        if (arrayList.get(0).Name.equalsIgnoreCase("2022")){
            view = LayoutInflater.from(context).inflate(R.layout.tab_yearly_item, parent, false);
        }else{
            view = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, parent, false);
        }

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_SelectedTitle;
        private LinearLayout ll_Slct_Unslct;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_SelectedTitle = itemView.findViewById(R.id.custom_tab_tv_SelectedTitle);
            ll_Slct_Unslct = itemView.findViewById(R.id.custom_tab_ll_Slct_Unslct);
        }
    }
}

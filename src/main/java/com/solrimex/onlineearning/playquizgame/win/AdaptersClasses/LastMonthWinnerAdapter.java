/*
 * Binds a list of name and image-URL pairs into RecyclerView rows, each showing a name and a round
 * photo. The constructor stores the list in a static field, so every instance of this adapter
 * reads whichever list was passed to the most recent constructor call. A row whose name or URL is
 * empty shows "Unknown" or the default person drawable instead.
 */
package com.solrimex.onlineearning.playquizgame.win.AdaptersClasses;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrimex.onlineearning.playquizgame.win.ModelClasses.StringPair;
import com.solrimex.onlineearning.playquizgame.win.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LastMonthWinnerAdapter extends RecyclerView.Adapter<LastMonthWinnerAdapter.LastMonthWinnerViewHolder> {


    /**
     * Static, so it is shared by all instances, and each new adapter replaces the list the others
     * bind from.
     */
    public static List<StringPair> winners;
    private Context context;

    public LastMonthWinnerAdapter(List<StringPair> winners, Context context) {
        LastMonthWinnerAdapter.winners = winners;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(LastMonthWinnerViewHolder holder, int position) {

        StringPair pair = winners.get(position);


        String name = pair.getFirst();
        if (!TextUtils.isEmpty(name)) {

            holder.nameView.setText(name);
        } else {
            holder.nameView.setText("Unknown");

        }

        // The second value holds the image URL. An empty or null URL sets the default drawable,
        // which also replaces any photo a recycled holder still shows.
        String imgUrl = pair.getSecond();
        if (!TextUtils.isEmpty(imgUrl)) {
            Log.d("ContentValues", "onBindViewHolder: " + pair.getSecond());
            // Only exceptions thrown while the Glide request is being started reach this catch,
            // and the default image is then shown.
            try {
                Glide.with(context).load(imgUrl).into(holder.photoView);
            } catch (Exception e) {
                holder.photoView.setImageResource(R.drawable.person_in_round);

            }


        } else {
            holder.photoView.setImageResource(R.drawable.person_in_round);
        }


    }

    @Override
    public LastMonthWinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.last_monthwinner_layout, parent, false);

        return new LastMonthWinnerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count comes from the shared static list, so it follows the latest list given to any
        // instance.
        return winners.size();
    }


    /**
     * Looks up the name and photo views once per inflated row, so binding does no view lookups.
     */
    class LastMonthWinnerViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        CircleImageView photoView;


        public LastMonthWinnerViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.lastmonthwinnerumane);
            photoView = itemView.findViewById(R.id.lastmonthwinnerIv);

        }
    }
}

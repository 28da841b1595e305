/*
 * Shows a winners leaderboard in which every fifth row after the first is an ad row placed between
 * the winners. getItemViewType decides which positions hold ads. getItemCount adds those ad rows
 * to the winner count, and onBindViewHolder maps each winner position back to its index in the
 * list by subtracting the ad rows above it. Winner rows fill the name, coins, amount, date and
 * profile photo, with defaults for empty values.
 */
package com.solrimex.onlineearning.playquizgame.win.AdaptersClasses;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.firebase.database.IgnoreExtraProperties;
import com.solrimex.onlineearning.playquizgame.win.ModelClasses.WinnerModel;
import com.solrimex.onlineearning.playquizgame.win.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

@IgnoreExtraProperties
@Keep
public class WinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds winners only; ad rows have no entries in this list.
     */
    List<WinnerModel> ranMdl;
    Context mContext;
    private final int TYPE_POST = 0;
    private final int TYPE_AD = 1;

    public WinnerAdapter(List<WinnerModel> ranMdl, Context mContext) {
        this.ranMdl = ranMdl;
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 5, 10, 15 and so on are ad rows. Position 0 is excluded even though 0 % 5 ==
        // 0. The count adds the ad rows that fall between winners, and a post row reads the winner
        // at its position less the ad rows above it.
        if (position % 5 == 0 && position != 0) {
            return TYPE_AD;
        } else {
            return TYPE_POST;
        }
    }


    @Override
    public int getItemCount() {
        // For example, 10 winners give 10 + 8/4 = 12 rows, with ads at positions 5 and 10. With 0
        // or 1 winners, Java's truncating division makes (n - 2)/4 zero, so the count equals n.
        return ranMdl.size() + (ranMdl.size() - 2) / 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_POST) {
            // Subtracts the ad rows above this position. Position 11 maps to 11 - 11/5 = 9, the
            // tenth winner, and position 6 maps to 5.
            WinnerModel model = ranMdl.get(position - position / 5);
            WinnerViewHolder winnerViewHolder = (WinnerViewHolder) holder;
            // Empty values fall back to fixed text, so a recycled row never keeps a previous
            // winner's name or coins.
            if (!TextUtils.isEmpty(model.getUserName())) {

                winnerViewHolder.userNameView.setText(model.getUserName());

            } else {
                winnerViewHolder.userNameView.setText("No Name" );

            }
            if (!TextUtils.isEmpty(model.getCoins())) {

                winnerViewHolder.coinsView.setText(model.getCoins());

            } else {
                winnerViewHolder.coinsView.setText("0" );

            }

            if (model.getAmount() == 0) {
                winnerViewHolder.amountView.setText("0");
            } else {
                winnerViewHolder.amountView.setText(String.valueOf(model.getAmount()));

            }

            // TextView shows a null date as empty text.
            winnerViewHolder.dateView.setText(model.getDate());

            try {

                // Both a null URL and the literal text "null" count as no photo and show the
                // default drawable.
                if (model.getImageUrl() != null && !model.getImageUrl().equals("null")) {
                    com.bumptech.glide.Glide.with(mContext).load(model.getImageUrl()).into(winnerViewHolder.profileImageView);
                } else {
                    winnerViewHolder.profileImageView.setImageResource(R.drawable.person_in_round);

                }
            } catch (Exception e) {
                winnerViewHolder.profileImageView.setImageResource(R.drawable.person_in_round);

            }
            winnerViewHolder.itemView.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_to_center));


        } else if (getItemViewType(position) == TYPE_AD) {
            AdRowViewHolder adRowViewHolder = (AdRowViewHolder) holder;
        }
    }

    /**
     * Any viewType other than TYPE_POST inflates the ad layout, and getItemViewType only ever
     * returns TYPE_AD as that other type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_POST) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.leaderbord_item_view, parent, false);
            return new WinnerViewHolder(view);

        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ad_view_native, parent, false);
            return new AdRowViewHolder(view);
        }

    }

    /**
     * Holder for ad rows; it looks up the native ad container in the ad layout.
     */
    class AdRowViewHolder extends RecyclerView.ViewHolder {

        NativeAdLayout nativeAdView;
        AdRowViewHolder(View itemView) {
            super(itemView);
            nativeAdView=itemView.findViewById(R.id.fb_native_winner);


        }
    }

    /**
     * Caches the views of one winner row so binding does no lookups.
     */
    class WinnerViewHolder extends RecyclerView.ViewHolder {
        TextView userNameView;
        TextView coinsView;
        TextView amountView, dateView;
        CircleImageView profileImageView;


        WinnerViewHolder(View itemView) {
            super(itemView);
            userNameView = itemView.findViewById(R.id.ranking_userName);
            coinsView = itemView.findViewById(R.id.ranking_coins);
            amountView = itemView.findViewById(R.id.ranking_anmount);
            dateView = itemView.findViewById(R.id.date);
            profileImageView = itemView.findViewById(R.id.profile_img);

        }
    }
}

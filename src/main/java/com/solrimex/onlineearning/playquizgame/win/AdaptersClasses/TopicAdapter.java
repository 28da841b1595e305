/*
 * Shows quiz topics as clickable cards, each with a name and a round photo, and reports the tapped
 * topic's name to the ResultCallback given at construction. Every row uses one view type and one
 * layout. Each bind first configures Fresco's image pipeline and the vector-drawable switch. It
 * then fills the name and photo, attaches a click listener that captures the shown name, and
 * starts a slide-in animation on the card.
 */
package com.solrimex.onlineearning.playquizgame.win.AdaptersClasses;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.firebase.database.IgnoreExtraProperties;
import com.solrimex.onlineearning.playquizgame.win.ModelClasses.TopicSelectionModel;
import com.solrimex.onlineearning.playquizgame.win.R;
import com.solrimex.onlineearning.playquizgame.win.listeners.ResultCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@IgnoreExtraProperties
@Keep
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    private List<TopicSelectionModel> topicSelectionModels;
    Activity activity;
    private ArrayList<NativeAd> mAdItems;
    private final int ITEM_VIEW_TYPE = 0;
    private final int AD_ITEM_VIEW_TYPE = 1;
    private final int AD_DISPLAY_FREQUENCY = 5;

    private ResultCallback topicInterface;


    public TopicAdapter(List<TopicSelectionModel> topicSelectionModels, Activity activity, ResultCallback topicInterface) {
        this.topicSelectionModels = topicSelectionModels;
        this.activity = activity;
        mAdItems = new ArrayList<NativeAd>();
        this.topicInterface = topicInterface;
    }


    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so onCreateViewHolder can ignore viewType.
        return ITEM_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        // Each model becomes one card, and no extra rows are added.
        return topicSelectionModels.size();
    }

    @Override
    public void onBindViewHolder(final TopicViewHolder holder, int position) {
        // Sets up Fresco with buffer memory chunks, the Java transcoder and native code disabled.
        // This runs on every bind, before any row content is set.
        Fresco.initialize(activity, com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(activity)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment()
                .setNativeCodeDisabled(true)
                .build());
        // A process-wide switch that lets vector drawables load from resources on older platforms.
        // It is set again on every bind.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        final TopicSelectionModel model = topicSelectionModels.get(position);
        // A null or empty name clears the text, so a recycled holder does not show or deliver the
        // name it showed before.
        if (!TextUtils.isEmpty(model.getTopicName())) {
            holder.topicNameView.setText(model.getTopicName());

        } else {
            holder.topicNameView.setText("");
        }
        // Glide shows the placeholder drawable while loading. An empty URL, or an exception thrown
        // while starting the request, sets the default topic drawable instead, which replaces any
        // image left in a recycled holder.
        if (!TextUtils.isEmpty(model.getTopicPhoto())) {
            try {
                com.bumptech.glide.Glide.with(activity).load(model.getTopicPhoto()).placeholder(R.drawable.placeholder).into(holder.topicPhotoView);
            } catch (Exception e) {
                holder.topicPhotoView.setImageResource(R.drawable.topic);
            }
        } else {
            holder.topicPhotoView.setImageResource(R.drawable.topic);
        }

        // set click listener on the topic card
        final String topicName = holder.topicNameView.getText().toString();

        // The name is read back from the view rather than the model, so a topic with no name
        // reports an empty string. Each bind replaces the listener, so a recycled card reports the
        // topic it now shows.
        holder.topicCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topicInterface.onResult(topicName);
            }
        });

        // The animation is attached again on every bind, so recycled cards slide in each time they
        // are rebound.
        holder.topicCardView.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.left_to_center));

    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.sample_topic_view, parent, false);
        TopicViewHolder topicViewHolder = new TopicViewHolder(view);
        return topicViewHolder;
    }

    /**
     * Caches the name, photo and card views of one inflated topic row.
     */
    class TopicViewHolder extends RecyclerView.ViewHolder {

        private TextView topicNameView;
        private final CircleImageView topicPhotoView;
        private final RelativeLayout topicCardView;

        TopicViewHolder(View itemView) {
            super(itemView);
            topicNameView = itemView.findViewById(R.id.topic_name_sample);
            topicPhotoView = itemView.findViewById(R.id.topic_photo_sample);
            topicCardView = itemView.findViewById(R.id.topic_card);

        }
    }
}

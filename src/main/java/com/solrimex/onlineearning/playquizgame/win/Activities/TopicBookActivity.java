/*
 * Shows a scrolling list of topics read from the database under Topics and opens PrecticeActivity
 * for the one tapped. One list is shared by the adapter and the database listener: on each data
 * event the listener empties and refills it, then notifies the adapter. The listener is attached
 * in onCreate and detached in onDestroy.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.solrimex.onlineearning.playquizgame.win.AdaptersClasses.TopicAdapter;
import com.solrimex.onlineearning.playquizgame.win.ModelClasses.TopicSelectionModel;
import com.solrimex.onlineearning.playquizgame.win.R;
import com.solrimex.onlineearning.playquizgame.win.listeners.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the rows under "Topics". A tap on one starts a practice quiz on that topic.
 */
public class TopicBookActivity extends AppCompatActivity {

    private RecyclerView topicRecyclerView;
    /**
     * The same list object is given to TopicAdapter and is only changed in place, so
     * notifyDataSetChanged is what makes the rows show new data.
     */
    private List<TopicSelectionModel> topicList;
    private TopicAdapter topicAdapter;
    private DatabaseReference reference;
    /**
     * Kept as a field so onDestroy can remove exactly the listener instance that was added.
     */
    private ValueEventListener valueEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_book);

        topicRecyclerView = findViewById(R.id.topic_recycler_view);
        topicRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        topicList = new ArrayList<>();
        topicAdapter = new TopicAdapter(topicList, TopicBookActivity.this, new ResultCallback() {
            @Override
            public void onResult(String result) {
                // PrecticeActivity reads the topic from "message_key" and its questions from
                // Qus/<topic>.
                Intent intent = new Intent(TopicBookActivity.this, PrecticeActivity.class);
                intent.putExtra("message_key", result);
                startActivity(intent);
                // An enter animation of 0 means the new screen appears without one, while this
                // screen leaves with center_to_right.
                overridePendingTransition(0, R.anim.center_to_right);
            }
        });
        topicRecyclerView.setAdapter(topicAdapter);

        reference = FirebaseDatabase.getInstance().getReference("Topics");
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Cleared on every data event so a repeated event replaces the list.
                topicList.clear();
                for (DataSnapshot topicSnapshot : dataSnapshot.getChildren()) {
                    topicList.add(topicSnapshot.getValue(TopicSelectionModel.class));
                }
                topicAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        };
        // The listener gets the current children once after attaching and again on each change
        // under Topics, until it is removed.
        reference.addValueEventListener(valueEventListener);
    }

    @Override
    protected void onDestroy() {
        // Detaching stops data events from refilling the list and notifying an adapter whose
        // screen is gone.
        reference.removeEventListener(valueEventListener);
        super.onDestroy();
    }
}

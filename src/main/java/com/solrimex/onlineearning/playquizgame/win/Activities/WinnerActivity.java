/*
 * Runs a leaderboard screen from two live Realtime Database lists. DailyWinner/Allwinners is read
 * ordered by amount and reversed so the largest amount comes first; it fills the vertical ranking
 * list and the three podium slots with name, coins, amount, date and photo.
 * WithDrawRequests/Winners fills a horizontal strip of name/image pairs, and each update to it
 * restarts autoScroll, a handler loop that steps the strip through its positions with a slowed
 * scroller. Swipe-to-refresh only rebinds the ranking adapter. onDestroy stops the loop, removes
 * both listeners and clears the podium images.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.IgnoreExtraProperties;
import com.solrimex.onlineearning.playquizgame.win.AdaptersClasses.LastMonthWinnerAdapter;
import com.solrimex.onlineearning.playquizgame.win.AdaptersClasses.WinnerAdapter;
import com.solrimex.onlineearning.playquizgame.win.JavaClasses.SlideToggleTouchListener;
import com.solrimex.onlineearning.playquizgame.win.ModelClasses.StringPair;
import com.solrimex.onlineearning.playquizgame.win.ModelClasses.WinnerModel;
import com.solrimex.onlineearning.playquizgame.win.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;

@IgnoreExtraProperties
@Keep
public class WinnerActivity extends AppCompatActivity {

    private RecyclerView mRec;
    private FirebaseAuth firebaseAuth;
    private String Userid;
    /**
     * Refilled from scratch on each ranking data event and held in descending amount order once
     * reversed.
     */
    private ArrayList<WinnerModel> winnerModelArrayList;
    RelativeLayout mainRelativeLayout;



    /**
     * Name/image pairs for the horizontal strip, rebuilt on every event from
     * WithDrawRequests/Winners.
     */
    private ArrayList<StringPair> rankingLastMonthModelClass;
    private RecyclerView RecLastMonthWinner;
    private LastMonthWinnerAdapter lastMonthWinnerAdapterClass;


    //For 1st2nd3rd winner tab
    CircleImageView rnk1_img,rnk2_img,rnk3_img;
    TextView name1,name2,name3,coins1,coins2,coins3,dollar1,dollar2,dollar3,date1,date2,date3;

    SwipeRefreshLayout refreshLayout;
    WinnerAdapter adapterRanking;


private NativeBannerAd nativeBannerAd;
    private NativeAdListener nativeAdListener;
    /**
     * Created during construction on the main thread, so its runnables run on the UI thread, where
     * scrolling the RecyclerView is allowed.
     */
    private final Handler handler=new Handler();
    /**
     * Kept so onDestroy can detach both listeners from queries built on the same paths and
     * ordering.
     */
    private ValueEventListener winnersListener,lastMonthListener;
    /**
     * Each run scrolls to position, advances it by one and re-posts itself with no delay. The
     * targets run 0..size-1, then position resets to 0; with 3 winners the sequence is 0,1,2,0,1,2.
     * With an empty list position equals size, is reset to 0, fails the second test, and the
     * runnable stops without re-posting. A new call first drops the loop already posted, and
     * onDestroy drops it for good.
     */
    public  void autoScroll(){

        handler.removeCallbacksAndMessages(null);
        final Runnable runnable=new Runnable() {
            int position=0;

            @Override
            public void run() {
                if (position==LastMonthWinnerAdapter.winners.size()){
                    position=0;

                }
                if (position< LastMonthWinnerAdapter.winners.size()){
                    RecLastMonthWinner.smoothScrollToPosition(position++);
                    // A zero delay queues the next step behind pending main-thread work, so scroll
                    // requests follow one another at once rather than at a timed interval.
                    handler.postDelayed(this,0);

                }
            }
        };
        // The first step is queued rather than run inline, so autoScroll returns before any
        // scrolling starts.
        handler.postDelayed(runnable,0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i=new Intent();
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(0, R.anim.center_to_right);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leadre_board);
        // The ad SDK is initialised once each time this screen is created.
        AudienceNetworkAds.initialize(this);
        mainRelativeLayout=findViewById(R.id.mainRelative);

        /************************
         * Ids of 1st 2nd 3rd winners
         */
        coins1=findViewById(R.id.coins1);
        coins2=findViewById(R.id.coins2);
        coins3=findViewById(R.id.coins3);

        dollar1=findViewById(R.id.dollar1);
        dollar2=findViewById(R.id.dollar2);
        dollar3=findViewById(R.id.dollar3);

        name1=findViewById(R.id.name1);
        name2=findViewById(R.id.name2);
        name3=findViewById(R.id.name3);

        date1=findViewById(R.id.date1);
        date2=findViewById(R.id.date2);
        date3=findViewById(R.id.date3);

        rnk1_img=findViewById(R.id.rnk1_img);
        rnk2_img=findViewById(R.id.rnk2_img);
        rnk3_img=findViewById(R.id.rnk3_img);

        refreshLayout=findViewById(R.id.swipetorefresh_logs);
        // Refresh only rebinds the list already held and does not read again; the listener below
        // keeps that list current. Before the first data arrives there is nothing to rebind.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                try {
                    if (adapterRanking != null) adapterRanking.notifyDataSetChanged();
                    refreshLayout.setRefreshing(false);

                }
                catch (Exception ex){
                    ex.printStackTrace();

                }

            }
        });


        firebaseAuth=FirebaseAuth.getInstance();

        Userid = firebaseAuth.getUid();



        Animation anim = AnimationUtils.loadAnimation(this, R.anim.simple_grow);
        mainRelativeLayout.startAnimation(anim);





        mRec=findViewById(R.id.ranking_recView);
        // Item changes are assumed not to resize the list itself, so layout passes can skip
        // measuring it again.
        mRec.setHasFixedSize(true);
        mRec.setLayoutManager(new LinearLayoutManager(this));
        winnerModelArrayList=new ArrayList<>();
        rankingLastMonthModelClass=new ArrayList<>();

        mRec.setOnTouchListener(new SlideToggleTouchListener(WinnerActivity.this, mainRelativeLayout));
        // Firebase returns children in ascending order of their amount child. The listener gets
        // the whole ordered set on attach and again on every change under Allwinners.
        winnersListener = FirebaseDatabase.getInstance().getReference().child("DailyWinner").child("Allwinners").orderByChild("amount").addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try {

                    // Cleared first because each event carries the full child set, not only what
                    // changed.
                    winnerModelArrayList.clear();
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {

                        WinnerModel winnerModel = postSnapshot.getValue(WinnerModel.class);
                        winnerModelArrayList.add(winnerModel);
                    }

                    // Ascending becomes descending: amounts 5, 10, 20 arrive in that order and end
                    // up as 20, 10, 5, so index 0 is the top earner.
                    Collections.reverse(winnerModelArrayList); //for reverse the order

                    // A new adapter is made on each event, replacing the one swipe-to-refresh
                    // would rebind.
                    adapterRanking = new WinnerAdapter(winnerModelArrayList,WinnerActivity.this);
                    mRec.setAdapter(adapterRanking);


                    // get names of the top three winners
                    String winnername1=winnerModelArrayList.get(0).getUserName();
                    String winnername2=winnerModelArrayList.get(1).getUserName();
                    String winnername3=winnerModelArrayList.get(2).getUserName();
                    //coins of the top three winners
                    String winnercoins1=winnerModelArrayList.get(0).getCoins();
                    String winnercoins2=winnerModelArrayList.get(1).getCoins();
                    String winnercoins3=winnerModelArrayList.get(2).getCoins();

                    //for amount
                    String winneramount1=String.valueOf(winnerModelArrayList.get(0).getAmount());
                    String winneramount2=String.valueOf(winnerModelArrayList.get(1).getAmount());
                    String winneramount3=String.valueOf(winnerModelArrayList.get(2).getAmount());

                    String winnerdate1=winnerModelArrayList.get(0).getDate();
                    String winnerdate2=winnerModelArrayList.get(1).getDate();
                    String winnerdate3=winnerModelArrayList.get(2).getDate();

                    String winnerimageurl1=winnerModelArrayList.get(0).getImageUrl();
                    String winnerimageurl2=winnerModelArrayList.get(1).getImageUrl();
                    String winnerimageurl3=winnerModelArrayList.get(2).getImageUrl();


                    // TextUtils.isEmpty is true for both null and "", so either one shows "No
                    // Name".
                    if(!TextUtils.isEmpty(winnerModelArrayList.get(0).getUserName())){
                        name1.setText(winnername1);
                    }
                    else {
                        name1.setText("No Name");
                    }

                    if(!TextUtils.isEmpty(winnerModelArrayList.get(1).getUserName())){
                        name2.setText(winnername2);
                    }
                    else {
                        name2.setText("No Name");
                    }

                    if(!TextUtils.isEmpty(winnerModelArrayList.get(2).getUserName())){
                        name3.setText(winnername3);
                    }
                    else {
                        name3.setText("No Name");
                    }

                    // A null or empty coins value is shown as "0".
                    if(!TextUtils.isEmpty(winnerModelArrayList.get(0).getCoins())){

                        coins1.setText(winnercoins1);
                    }
                    else {
                        coins1.setText("0");
                    }

                    if(!TextUtils.isEmpty(winnerModelArrayList.get(1).getCoins())){

                        coins2.setText(winnercoins2);
                    }
                    else {
                        coins2.setText("0");
                    }

                    if(!TextUtils.isEmpty(winnerModelArrayList.get(2).getCoins())){

                        coins3.setText(winnercoins3);
                    }
                    else {
                        coins3.setText("0");
                    }



                    dollar1.setText(winneramount1);
                    dollar2.setText(winneramount2);
                    dollar3.setText(winneramount3);

                    // Dates are set as they are, with no fallback, unlike names and coins.
                    date1.setText(winnerdate1);
                    date2.setText(winnerdate2);
                    date3.setText(winnerdate3);


                    // A missing URL, or the literal text "null", gets the bundled user drawable.
                    if (winnerimageurl1 == null || winnerimageurl1.equals("null")){
                        rnk1_img.setImageResource(R.drawable.user);

                    }
                    else {
                        Glide.with(WinnerActivity.this).load(winnerimageurl1).into(rnk1_img);
                    }

                    if (winnerimageurl2 == null || winnerimageurl2.equals("null")){
                        rnk2_img.setImageResource(R.drawable.user);

                    }
                    else {
                        Glide.with(WinnerActivity.this).load(winnerimageurl2).into(rnk2_img);
                    }

                    if (winnerimageurl3 == null || winnerimageurl3.equals("null")){
                        rnk3_img.setImageResource(R.drawable.user);

                    }
                    else {
                        Glide.with(WinnerActivity.this).load(winnerimageurl3).into(rnk3_img);
                    }


                }


                catch (Exception ex){

                }

            }
        });




        // Last Month Winner
        RecLastMonthWinner =findViewById(R.id.RecyLastMonth);
        // The third argument reverses the layout, so position 0 sits at the far end of the
        // horizontal strip.
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,RecyclerView.HORIZONTAL,true){
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
                RecyclerView.SmoothScroller smoothScroller=new LinearSmoothScroller(getApplicationContext()){
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // The return value is milliseconds per pixel. At 480 dpi it is 4000/480,
                        // about 8.3 ms, so a 100-pixel move takes about 833 ms; a larger numerator
                        // scrolls more slowly.
                        return 4000f/displayMetrics.densityDpi;// jitna js me number h vo utni skt scroll honge
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        RecLastMonthWinner.setLayoutManager(layoutManager);
        // Ordered by each child's UserName value, so the strip's order follows the names.
        lastMonthListener = FirebaseDatabase.getInstance().getReference().child("WithDrawRequests").child("Winners").orderByChild("UserName").addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try {


                    // Each child adds one name/image pair. The list is cleared first, and the
                    // adapter is set and autoScroll started once per data event.
                    rankingLastMonthModelClass.clear();
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {


                        // getValue(String.class) yields null when a child lacks this key, and the
                        // pair then holds that null.
                        String username = postSnapshot.child("UserName").getValue(String.class);
                        String imageurl = postSnapshot.child("ImageUrl").getValue(String.class);

                        rankingLastMonthModelClass.add(new StringPair(username,imageurl));


                    }
                    lastMonthWinnerAdapterClass = new LastMonthWinnerAdapter(rankingLastMonthModelClass,WinnerActivity.this);
                    RecLastMonthWinner.setAdapter(lastMonthWinnerAdapterClass);

                    // Restarts the loop on every data event; autoScroll first removes any loop
                    // already posted.
                    autoScroll();

                    Log.d("TAG", "onDataChange: "+dataSnapshot.getChildren());



                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        });




    }

    @Override
    protected void onDestroy() {
        // Stops the strip's scroll loop and both database listeners, then clears the Glide
        // requests for the three podium images; a failure during teardown is only logged.
        super.onDestroy();
        // Stops autoScroll's self-posting runnable, which would otherwise keep scrolling a
        // destroyed view.
        handler.removeCallbacksAndMessages(null);
        // The listener is removed through a newly built query, so the path and orderByChild here
        // must stay the same as the ones used in onCreate.
        FirebaseDatabase.getInstance().getReference().child("DailyWinner").child("Allwinners").orderByChild("amount").removeEventListener(winnersListener);
        FirebaseDatabase.getInstance().getReference().child("WithDrawRequests").child("Winners").orderByChild("UserName").removeEventListener(lastMonthListener);
        {
            try {
                // Cancels any pending podium image loads tied to this activity.
                Glide.with(this).clear(rnk1_img);
                Glide.with(this).clear(rnk2_img);
                Glide.with(this).clear(rnk3_img);
            }
            catch (Exception ex){
                ex.printStackTrace();
            }

        }


    }

}

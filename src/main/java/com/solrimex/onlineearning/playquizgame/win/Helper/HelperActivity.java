/*
 * Runs a five-page swipe tutorial unless the "checker" flag in the "MyPre" preferences is true.
 * When the flag is true it opens MainActivity at once and finishes. Pages come from
 * HelperPagerAdapter, and an optional "EXTRA_PAGE" int extra picks the starting page. While the
 * user scrolls, a listener highlights one of four indicator icons for pages 0 to 3. On page 4 it
 * hides all indicators and reveals the next button. The next and skip buttons both open
 * MainActivity as the root of a new task.
 */
package com.solrimex.onlineearning.playquizgame.win.Helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solrimex.onlineearning.playquizgame.win.Activities.MainActivity;
import com.solrimex.onlineearning.playquizgame.win.R;

public class HelperActivity extends AppCompatActivity
{
    private boolean isChecked;
    private SharedPreferences preferences;
    private boolean monthDaysFlag;

    HelperPagerAdapter pagerAdapter;
    ViewPager viewPager;
    private ImageView welcomeIcon;
    private ImageView workOutIcon;
    private ImageView dietPlanIcon;
    private ImageView weightIcon;
    private ImageView heightIcon;
    private ImageView dailyChallengeIcon;
    private TextView nextButton;
    private TextView skipButton;

    /**
     * Undoes what the page-4 branch does. It hides the next button and makes all six indicators
     * visible again, so scrolling back from the last page restores them.
     */
    private void resetIcons()
    {

            nextButton.setVisibility(View.GONE);
            welcomeIcon.setVisibility(View.VISIBLE);
            workOutIcon.setVisibility(View.VISIBLE);
            dailyChallengeIcon.setVisibility(View.VISIBLE);
            dietPlanIcon.setVisibility(View.VISIBLE);
            weightIcon.setVisibility(View.VISIBLE);
            heightIcon.setVisibility(View.VISIBLE);
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
     * MainActivity becomes the task's only activity.
     */
    private void openMainActivity() {
        Intent intent = new Intent(HelperActivity.this,MainActivity.class);
        intent.putExtra("EXIT", "no");

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Unlike the buttons, this sets no task flags, so MainActivity is started in the current
        // task instead of replacing it.
        super.onBackPressed();
        startActivity(new Intent(HelperActivity.this,MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);

        welcomeIcon = findViewById(R.id.WelcomeIV);

        workOutIcon = findViewById(R.id.WorkOutIV);

        dietPlanIcon = findViewById(R.id.DeitPlanIV);

        weightIcon = findViewById(R.id.WieghtIV);

        heightIcon = findViewById(R.id.HeightIV);

        dailyChallengeIcon = findViewById(R.id.dailchallenge);

        viewPager = findViewById(R.id.help_Pager);

        nextButton = findViewById(R.id.helpnext);
        nextButton.setVisibility(View.GONE);

        skipButton = findViewById(R.id.btn_Skip_Help);

        // The shown code only reads "MyPre" and never writes "checker" or "monthdays".
        preferences = getSharedPreferences("MyPre",Context.MODE_PRIVATE);

        monthDaysFlag = preferences.getBoolean("monthdays",false);

        // "checker" defaults to false, so the tutorial shows when the key has never been stored.
        isChecked = preferences.getBoolean("checker",false);

        if (isChecked==false)
        {
            // With this behavior only the visible page is RESUMED; the other pages stop at
            // STARTED.
            pagerAdapter = new HelperPagerAdapter(getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            viewPager.setAdapter(pagerAdapter);

            Bundle extras = getIntent().getExtras();
            // getInt returns 0 when the key is absent, so the first page shows. ViewPager clamps
            // out-of-range values to the first or last page.
            if (extras != null) {
                int value = extras.getInt("EXTRA_PAGE");
                viewPager.setCurrentItem(value);
            }

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                // Runs on every scroll frame. position is the index of the page at the left edge
                // of the screen, not the selected page, so the indicators follow what is in view.
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {
                    // Pages 0 to 3 each mark one of four indicators as selected. resetIcons runs
                    // first so that anything hidden on page 4 comes back.
                    if(position ==0){
                        resetIcons();
                        welcomeIcon.setImageResource(R.drawable.unselected);
                        workOutIcon.setImageResource(R.drawable.unfill);
                        dailyChallengeIcon.setImageResource(R.drawable.unfill);
                        dietPlanIcon.setImageResource(R.drawable.unfill);
                    }

                    else if(position ==1){
                        resetIcons();
                        welcomeIcon.setImageResource(R.drawable.unfill);
                        workOutIcon.setImageResource(R.drawable.unselected);
                        dailyChallengeIcon.setImageResource(R.drawable.unfill);
                        dietPlanIcon.setImageResource(R.drawable.unfill);
                    }

                    else if(position ==2){
                        resetIcons();
                        welcomeIcon.setImageResource(R.drawable.unfill);
                        workOutIcon.setImageResource(R.drawable.unfill);
                        dailyChallengeIcon.setImageResource(R.drawable.unselected);
                        dietPlanIcon.setImageResource(R.drawable.unfill);
                    }

                    else if(position ==3){
                        resetIcons();
                        welcomeIcon.setImageResource(R.drawable.unfill);
                        workOutIcon.setImageResource(R.drawable.unfill);
                        dailyChallengeIcon.setImageResource(R.drawable.unfill);
                        dietPlanIcon.setImageResource(R.drawable.unselected);
                    }

                    else if (position ==4)
                    {
                        // last page: show the next button and hide the indicators
                        nextButton.setVisibility(View.VISIBLE);
                        welcomeIcon.setVisibility(View.GONE);
                        workOutIcon.setVisibility(View.GONE);
                        dailyChallengeIcon.setVisibility(View.GONE);
                        dietPlanIcon.setVisibility(View.GONE);
                        weightIcon.setVisibility(View.GONE);
                        heightIcon.setVisibility(View.GONE);
                        // The return skips the shared weight and height update below, so that
                        // update runs only for pages 0 to 3.
                        return;
                    }

                    else
                    {
                        // HelperPagerAdapter has only five pages, so no position above 4 reaches
                        // this branch.
                        return;
                    }

                    // No page highlights these two icons, so they always show the unfilled
                    // drawable.
                    weightIcon.setImageResource(R.drawable.unfill);
                    heightIcon.setImageResource(R.drawable.unfill);

                }

                @Override
                public void onPageSelected(int i)
                {

                }

                @Override
                public void onPageScrollStateChanged(int i)
                {

                }
            });
        }else
        {
            // The tutorial was already seen. Execution continues after this branch, so the button
            // listeners below are still attached before the activity closes.
            startActivity(new Intent(HelperActivity.this,MainActivity.class));
            finish();
        }

        // The skip button works on every page, while the next button is visible only on the last
        // page.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openMainActivity();
            }
        });

        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openMainActivity();
            }
        });
    }
}

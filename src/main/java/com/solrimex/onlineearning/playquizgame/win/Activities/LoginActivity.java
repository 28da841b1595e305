/*
 * Entry screen: with an existing Firebase session it skips its own layout and moves on; otherwise
 * its button signs in anonymously, seeds the user's database record when absent and moves on,
 * while a link opens RegisterActivity. openNextActivity picks the next screen from a stored flag.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.solrimex.onlineearning.playquizgame.win.Helper.HelperActivity;
import com.solrimex.onlineearning.playquizgame.win.Helper.LaunchPreferences;
import com.solrimex.onlineearning.playquizgame.win.R;

/**
 * The launcher. A signed-in user goes straight on; anyone else signs in anonymously first. The
 * tutorial is shown on the first launch only, MainActivity after that.
 */
public class LoginActivity extends AppCompatActivity {

    private FirebaseAuth mAuth;
    private LaunchPreferences launchPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // PrecticeActivity sends "EXIT" true with CLEAR_TOP to leave the app.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            // Finishes before any setup, so a leave request shows no screen and signs nothing in.
            finish();
            return;
        }

        mAuth = FirebaseAuth.getInstance();
        launchPreferences = new LaunchPreferences(this);

        // Returns before setContentView, so a signed-in user never sees this layout.
        if (mAuth.getCurrentUser() != null) {
            openNextActivity();
            return;
        }

        setContentView(R.layout.activity_login);

        Button signInButton = findViewById(R.id.sign_in_btn);
        TextView registerLink = findViewById(R.id.register_link);

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the activity scopes the listener to it, so the listener is dropped if
                // the activity stops before sign-in completes.
                mAuth.signInAnonymously().addOnCompleteListener(LoginActivity.this, task -> {
                    if (task.isSuccessful()) {
                        createUserRecord();
                        // createUserRecord only attaches a listener, so the next screen opens
                        // before the record is checked or written.
                        openNextActivity();
                    } else {
                        Toast.makeText(LoginActivity.this, "Sign in failed", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        registerLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
            }
        });
    }

    /**
     * The record the app reads under UsersCoins/<uid>, written only when there is none yet.
     * imageUrl "null" is what the app treats as no picture.
     */
    private void createUserRecord() {
        final DatabaseReference user = FirebaseDatabase.getInstance().getReference("UsersCoins").child(mAuth.getUid());
        user.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Removing itself on the first callback makes this a one-time read; later changes
                // to the node would otherwise fire it again.
                user.removeEventListener(this);
                // A node with no children counts as new; an existing record, even a partial one,
                // is left untouched.
                if (!dataSnapshot.getChildren().iterator().hasNext()) {
                    user.child("userName").setValue("Player");
                    user.child("imageUrl").setValue("null");
                    user.child("coins").setValue("0");
                    user.child("amount").setValue("0");
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * HelperActivity ends in MainActivity, so both paths arrive there.
     */
    private void openNextActivity() {
        // The flag is cleared before the tutorial starts, so leaving it early does not show it
        // again.
        if (launchPreferences.isFirstTimeLaunch()) {
            launchPreferences.setFirstTimeLaunch(false);
            startActivity(new Intent(LoginActivity.this, HelperActivity.class));
        } else {
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        }
        // Finishing removes this screen from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}

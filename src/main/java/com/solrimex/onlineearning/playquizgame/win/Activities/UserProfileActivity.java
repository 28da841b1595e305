/*
 * Shows the signed-in user's profile and lets them edit it. onCreate plays a scale-in animation
 * and attaches two live listeners to the user's UsersCoins node, which fill amount, coins, name,
 * phone, date of birth and gender. It takes the photo and email from the Firebase Auth account
 * instead. The edit link opens a dialog that a one-time read of the same node prefills; submit
 * writes each field back to that node through the legacy Firebase client, at the URL held in a
 * string resource. The shared reference field ends up naming the node whose listeners onDestroy
 * removes.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.IgnoreExtraProperties;
import com.solrimex.onlineearning.playquizgame.win.ModelClasses.Question;
import com.solrimex.onlineearning.playquizgame.win.R;

import java.util.Calendar;

@IgnoreExtraProperties
@Keep
public class UserProfileActivity  extends AppCompatActivity {
    /**
     * Kept as a field only so onCreate can read the uid and the current user from the same
     * instance.
     */
    private FirebaseAuth mAuth;

    /**
     * Set on each submit from the checked radio button; it stays null when neither button is
     * checked.
     */
    private String gender;
    /**
     * The signed-in user's uid, which names the child of UsersCoins read and written by every
     * listener and by the submit handler.
     */
    private String userID;

    /**
     * Read by the date-of-birth click handler at click time, so it holds the listener assigned
     * when the edit dialog was last opened.
     */
    private DatePickerDialog.OnDateSetListener mDateSetlistner;

    private ImageView prof_image;
    private DatabaseReference reference;
    /**
     * Kept so onDestroy can detach the two live listeners from reference.
     */
    private ValueEventListener amountListener, recordListener;

    @Override
    public void onBackPressed() {
        // The Glide clear and the exit transition run after super, on the same back press.
        super.onBackPressed();
        try {
            // Releases the profile photo request bound to this activity; a failure here is only
            // printed.
            Glide.with(this).clear(prof_image);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Zero means no enter animation for the screen underneath; only this screen's exit
        // animates.
        overridePendingTransition(0, R.anim.center_to_right);
    }

    /**
     * A single instance is shared by the screen layout and by every edit dialog that is opened.
     */
    private ScaleAnimation fadeIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        mAuth = FirebaseAuth.getInstance();
        userID = mAuth.getUid(); //get userID of the current user

        ConstraintLayout proflayout=findViewById(R.id.overAllLayout);
        // Scales both axes from 0 to 1 around the view's centre, so the content grows outward from
        // the middle.
        fadeIn = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        fadeIn.setDuration(600);
        // Keeps the final full scale once the 600 ms run ends instead of snapping back.
        fadeIn.setFillAfter(true);
        proflayout.startAnimation(fadeIn);

        prof_image=findViewById(R.id.prof_image);
        final TextView name=findViewById(R.id.prof_name);
        final TextView email=findViewById(R.id.prof_email);
        final TextView phone_no=findViewById(R.id.prof_phone);
        final TextView gander=findViewById(R.id.prof_gender);
        final TextView date=findViewById(R.id.prof_dob);
        final TextView coin=findViewById(R.id.prof_coins);
        final TextView amount=findViewById(R.id.prof_amount);

        // Click to edit the profile form
        TextView edit_profile=findViewById(R.id.prof_edit_profile);
        edit_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(UserProfileActivity.this,R.style.CustomAlertDialog);

                View view = getLayoutInflater().inflate(R.layout.dialog_profile_form_filling, null);
                builder.setView(view);

                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

                // Clears the default dialog background so only the inflated form layout is drawn.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                view.startAnimation(fadeIn);

                final EditText firstName=view.findViewById(R.id.form_first_name);

                final RadioButton male=view.findViewById(R.id.male_gend);
                final RadioButton female=view.findViewById(R.id.female_gend);

                final TextView dob=view.findViewById(R.id.form_dob);

                final EditText phone=view.findViewById(R.id.form_phone);



               //Calender for select date of birth

                dob.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The picker opens on today's date; Calendar.MONTH is zero-based, as
                        // DatePickerDialog expects.
                        Calendar cal= Calendar.getInstance();
                        int year=cal.get(Calendar.YEAR);
                        int month=cal.get(Calendar.MONTH);
                        int day=cal.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog dialog=new DatePickerDialog(UserProfileActivity.this, android.R.style.Theme_Holo_Dialog_MinWidth,mDateSetlistner,year,month,day);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                        dialog.show();
                    }
                });

                // Assigned after the click handler is set but before any click can run, so the
                // picker gets this listener. Because each dialog opening replaces the field, the
                // picked date goes to the newest dialog's dob view.
                mDateSetlistner=new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // Month arrives zero-based and is shifted by one for display: dayOfMonth
                        // 5, month 0, year Y gives "5/1/Y".
                        String date= dayOfMonth+"/"+ (month +1)+"/"+year;
                        dob.setText(date);

                    }
                };


                // Prefills the form once from the same node the profile shows. If the node is missing,
                // getValue returns null, the getter throws, and the catch leaves the fields as
                // typed.
                reference= FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userID);
                reference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        try {

                            Question amountt = dataSnapshot.getValue(Question.class);
                            firstName.setText(amountt.getUserName());
                            phone.setText(amountt.getPhoneNo());
                            dob.setText(amountt.getDob());
                            // equals on the literal is null-safe; a stored gender other than these
                            // two leaves both buttons unchecked.
                            male.setChecked("Male".equals(amountt.getGander()));
                            female.setChecked("Female".equals(amountt.getGander()));

                        } catch (Exception ex) {

                        }

                    }
                });

                // Submit this editing profile form
                TextView submit=view.findViewById(R.id.submit_bttn);
                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Get gender in String from the checked RadioButton; none checked leaves the stored one
                        gender = null;
                        if(male.isChecked())
                        {
                            gender = "Male";                         }

                        // Checked after male, so if both buttons were somehow checked, Female is
                        // the value written.
                        if(female.isChecked())
                        {
                            gender = "Female";
                        }

                        // The dialog closes before the writes. Separate setValue calls mean
                        // each field lands on its own, and other children of the node are left
                        // untouched.
                        alertDialog.dismiss();
                        String link=getString(R.string.firebase_link);
                        Firebase myref=new Firebase(link);
                        final Firebase onlyChild=myref.child("UsersCoins");
                        final Firebase IDD=onlyChild.child(userID);
                        IDD.child("userName").setValue(firstName.getText().toString());
                        if (gender != null) {
                            IDD.child("gander").setValue(gender);
                        }
                        IDD.child("dob").setValue(dob.getText().toString());
                        IDD.child("phoneNo").setValue(phone.getText().toString());



                    }
                });
            }
        });


        // This and the next listener watch the same node as the dialog prefill, so reference,
        // overwritten each time, always names that node; onDestroy removes both. A missing node or
        // null field is swallowed by each catch, leaving that view as it was.
        reference=FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userID);
        // Fires once with the current data and again on every change to the node until onDestroy
        // removes it.
        amountListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try {

                    Question amountt= dataSnapshot.getValue(Question.class);
                    amount.setText(amountt.getAmount());


                }catch (Exception ex){

                }
            }
        });

        reference= FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userID);

        // Stored separately from amountListener because both must be removed one by one in
        // onDestroy.
        recordListener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                try{

                    Question question=dataSnapshot.getValue(Question.class);

                    // Coins, name, phone, date of birth and gender come from the database node;
                    // the email and photo below come from the auth account.
                    coin.setText(question.getCoins());
                    name.setText(question.getUserName());
                    phone_no.setText(question.getPhoneNo());
                    date.setText(question.getDob());
                    gander.setText(question.getGander());

                }

                catch (Exception ex){}


            }

        });



        final FirebaseUser user = mAuth.getCurrentUser(); //get the user info for profile
        if (user != null) {

            // With no photo URL on the account, the bundled round person drawable is shown
            // instead.
            if(user.getPhotoUrl()!=null){
                Glide.with(UserProfileActivity.this).load(user.getPhotoUrl().toString()).into(prof_image);

            }
            else {
                prof_image.setImageResource(R.drawable.person_in_round);
            }

            // The email view keeps its layout text when the account has no email, for example a
            // phone sign-in.
            if(user.getEmail()!=null){
                email.setText(user.getEmail());
            }

        }

    }

    @Override
    protected void onDestroy() {
        // Uses the reference last assigned in onCreate, or by the most recent dialog prefill; both
        // point to UsersCoins/userID.
        reference.removeEventListener(amountListener);
        reference.removeEventListener(recordListener);
        super.onDestroy();
    }
}

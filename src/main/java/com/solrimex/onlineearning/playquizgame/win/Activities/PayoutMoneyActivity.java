/*
 * Lets a signed-in user request a withdrawal through one of three payout forms and deducts a fixed
 * 100 from their stored balance. onCreate binds the views and wires three selector buttons that
 * each reveal one form card with its submit button. It also attaches a realtime listener on
 * UsersCoins/<userID> that keeps amount and ImageUrl current. Each submit handler checks
 * connectivity, the shared countSubmit flag, empty fields and amount >= 100, then writes the form
 * under WithDrawRequests/Winners/<userID>, writes amount-100 back as a string and shows a
 * confirmation dialog. onDestroy detaches the balance listener that onCreate attached.
 */
package com.solrimex.onlineearning.playquizgame.win.Activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.firebase.client.Firebase;
import com.google.firebase.auth.FirebaseAuth;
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
public class PayoutMoneyActivity extends AppCompatActivity {

    private LinearLayout bankSelector;
    private TextView bnkTxt;
    private TextView easyTxt;
    private TextView paypalText;
    private Animation topAnim;
    private Animation bottomAnim;
    private RelativeLayout cardViewBank;
    private RelativeLayout cardViewEasypassa;
    private RelativeLayout cardViewPaypal;
    private EditText easyUserName;
    private EditText easyUserPhone;
    private EditText payPalName;
    private EditText payPalEmail;
    private EditText payPalAccountNm;
    private EditText bankUserName;
    private EditText bankName;
    private EditText bankUserAccountNo;
    private EditText bankUserPhnoeNo;
    private EditText bankUserCNIC;
    private LinearLayout esySelector;
    private LinearLayout paypalSelector;
    private TextView easySubmitbtn;
    private TextView payPalSubmission;
    private TextView bankSubmission;
    private TextView topText;
    private FirebaseAuth mAuth;
    private String userID;
    /**
     * Balance parsed from the last UsersCoins snapshot. It stays 0 until the first snapshot
     * arrives, so a submit before then fails the 100 check.
     */
    private float amount;
    /**
     * Shared by all three submit handlers. It becomes 1 after any accepted request, and from then
     * on every submit only shows the already-submitted toast. It lives in this activity instance,
     * so a new instance starts again at 0.
     */
    private int countSubmit=0;
    /**
     * Copied from the imageUrl child of the user's coins node and attached to every request. It is
     * null until the first snapshot is read.
     */
    private String ImageUrl;
    /**
     * day/month/year string, computed once in onCreate and stamped on each request.
     */
    private String todayDate;
    /**
     * Kept so onDestroy can detach exactly the listener that onCreate added.
     */
    private ValueEventListener amountListener;

    /**
     * Returns true only if the active network is both available and connected. No active network,
     * or any exception from the connectivity service, yields false, and the submit handlers then
     * refuse to write anything.
     */
    public boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
                return true;
            } else {
                return false;
            }
        }catch (Exception e){
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
            // Runs after super.onBackPressed so it applies to the closing transition. This screen
            // slides off to the right, and 0 gives the revealed screen no enter animation.
            overridePendingTransition(0, R.anim.center_to_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        //Get Refrence
        mAuth=FirebaseAuth.getInstance();
        // userID is the database key for both the balance read and the request writes, so this
        // screen expects a signed-in user.
        userID=mAuth.getUid();


        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the pre-increment. For example, day 5 with MONTH 0
        // gives "5/1/" followed by the year. No zero padding is added.
        todayDate = day + "/" + (++month) + "/" + year;

        easyUserName=findViewById(R.id.easyUserName);
        easyUserPhone=findViewById(R.id.easyUserPhone);

        payPalName=findViewById(R.id.paypalUserName);
        payPalAccountNm=findViewById(R.id.paypalUserAccountNumber);
        payPalEmail=findViewById(R.id.paypalUserEmail);



        esySelector=findViewById(R.id.easypaisaSelectbtn);
        paypalSelector=findViewById(R.id.paypalSelectbtn);
        cardViewEasypassa=findViewById(R.id.easypaisaViewCard);
        cardViewPaypal=findViewById(R.id.paypalViewCard);
        cardViewBank=findViewById(R.id.bankViewCard);
        payPalSubmission=findViewById(R.id.paypalSubmitbtn);
        easySubmitbtn=findViewById(R.id.easySubmitbtn);


        bankUserName=findViewById(R.id.bankUserName);
        bankName=findViewById(R.id.bankUserBankname);
        bankUserAccountNo=findViewById(R.id.bankUserAccountNumber);
        bankUserPhnoeNo=findViewById(R.id.bankUserPhnoeNo);
        bankUserCNIC=findViewById(R.id.bankUserCNIC);
        bankSelector=findViewById(R.id.bankSelectbtn);
        bankSubmission=findViewById(R.id.bankSubmitbtn);



        topText=findViewById(R.id.toptext);

        easyTxt=findViewById(R.id.easypaisaText);
        paypalText=findViewById(R.id.paypalText);
        bnkTxt=findViewById(R.id.bankText);

        topAnim= AnimationUtils.loadAnimation(this,R.anim.top_to_center);
        bottomAnim=AnimationUtils.loadAnimation(this,R.anim.bottom_to_center);


        // Each selector shows its own card and submit button, hides the other two, and marks its
        // label with the main color and an underline. The three handlers differ only in which trio
        // of views they pick, so a change to one must be mirrored in the others.
        esySelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topText.setVisibility(View.VISIBLE);
                cardViewEasypassa.setVisibility(View.VISIBLE);
                cardViewPaypal.setVisibility(View.GONE);
                cardViewBank.setVisibility(View.GONE);

                easySubmitbtn.setVisibility(View.VISIBLE);
                payPalSubmission.setVisibility(View.GONE);
                bankSubmission.setVisibility(View.GONE);

                easyTxt.setTextColor(getResources().getColor(R.color.maincolor));
                paypalText.setTextColor(Color.WHITE);
                bnkTxt.setTextColor(Color.WHITE);


                // OR sets the underline bit on the chosen label. AND with the complement clears
                // only that bit on the other labels and leaves their other paint flags intact.
                easyTxt.setPaintFlags(easyTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                paypalText.setPaintFlags(paypalText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                bnkTxt.setPaintFlags(bnkTxt.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);


                // The heading and the card share the same topAnim instance so they move in
                // together, while the submit button enters with bottomAnim.
                topText.startAnimation(topAnim);
                cardViewEasypassa.startAnimation(topAnim);
                easySubmitbtn.startAnimation(bottomAnim);

            }
        });

        paypalSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                topText.setVisibility(View.VISIBLE);

                cardViewPaypal.setVisibility(View.VISIBLE);
                cardViewEasypassa.setVisibility(View.GONE);
                cardViewBank.setVisibility(View.GONE);


                payPalSubmission.setVisibility(View.VISIBLE);
                easySubmitbtn.setVisibility(View.GONE);
                bankSubmission.setVisibility(View.GONE);

                paypalText.setTextColor(getResources().getColor(R.color.maincolor));
                easyTxt.setTextColor(Color.WHITE);
                bnkTxt.setTextColor(Color.WHITE);

                paypalText.setPaintFlags(paypalText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                easyTxt.setPaintFlags(easyTxt.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                bnkTxt.setPaintFlags(bnkTxt.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);


                topText.startAnimation(topAnim);
                cardViewPaypal.startAnimation(topAnim);
                payPalSubmission.startAnimation(bottomAnim);


            }
        });

        bankSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topText.setVisibility(View.VISIBLE);
                cardViewPaypal.setVisibility(View.GONE);
                cardViewEasypassa.setVisibility(View.GONE);
                cardViewBank.setVisibility(View.VISIBLE);

                payPalSubmission.setVisibility(View.GONE);
                easySubmitbtn.setVisibility(View.GONE);
                bankSubmission.setVisibility(View.VISIBLE);

                bnkTxt.setTextColor(getResources().getColor(R.color.maincolor));
                easyTxt.setTextColor(Color.WHITE);


                paypalText.setTextColor(Color.WHITE);

                bnkTxt.setPaintFlags(bnkTxt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                easyTxt.setPaintFlags(easyTxt.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                paypalText.setPaintFlags(paypalText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);


                topText.startAnimation(topAnim);
                cardViewBank.startAnimation(topAnim);
                bankSubmission.startAnimation(bottomAnim);
            }
        });

        //Get the User Amount
        DatabaseReference mRef = FirebaseDatabase.getInstance().getReference();

        // addValueEventListener returns the listener it was given, and that listener is stored for
        // removal in onDestroy. The callback fires once with the current value and again on every
        // change.
        amountListener = mRef.child("UsersCoins").child(userID).addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                try {
                    Question q = dataSnapshot.getValue(Question.class);
                    // The node is mapped onto Question and its amount string is parsed to a float.
                    // A missing node, a missing amount or unparsable text throws here. The
                    // exception is swallowed, leaving amount and ImageUrl unchanged.
                    amount = Float.parseFloat(q.getAmount());

                    DataSnapshot snapshot=dataSnapshot.child("imageUrl");

                    ImageUrl=snapshot.getValue(String.class);

                }catch (Exception e){

                }

            }
        });


         //easysubmission
        easySubmitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in a fixed order: connectivity, the one-request guard, empty fields,
                // then the balance. Each failure shows a toast and writes nothing.
                if (isOnline()){
                    if (countSubmit==0){
                        if (easyUserName.length()==0 || easyUserPhone.length()==0){
                            Toast.makeText(PayoutMoneyActivity.this, "Fill in all the fields", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // A balance of 99.5 is refused and exactly 100 passes.
                        if (amount<100){
                            Toast.makeText(PayoutMoneyActivity.this, "You need $100 or more to withdraw", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The toast appears before the writes are issued. The writes are not
                        // awaited, so this toast does not show that the database accepted them.
                        Toast.makeText(PayoutMoneyActivity.this, "Submitted", Toast.LENGTH_SHORT).show();

                        // The request node is keyed only by userID, so a later request overwrites
                        // the same keys. Keys written only by a different payout form stay in
                        // place.
                        Firebase mEasyRef = new Firebase(getString(R.string.firebase_link))
                                .child("WithDrawRequests")
                                .child("Winners")
                                .child(userID);

                        mEasyRef.child("UserName").setValue(easyUserName.getText().toString());
                        mEasyRef.child("EasyPhone").setValue(easyUserPhone.getText().toString());
                        mEasyRef.child("SubmissionDate").setValue(todayDate);
                        mEasyRef.child("AccountName").setValue("EasyPaisa");
                        mEasyRef.child("ImageUrl").setValue(ImageUrl);

                        // The new balance is written as a string, matching how the listener parses
                        // it back: amount 250 becomes "150.0". The deduction uses the locally held
                        // amount, not a fresh read.
                        Firebase mOldAmount=new Firebase(getString(R.string.firebase_link)).child("UsersCoins").child(userID).child("amount");
                        mOldAmount.setValue(String.valueOf(amount-100));
                        // Set after the writes, so every further tap on any of the three submit
                        // buttons is blocked.
                        countSubmit++;

                        // Builds the confirmation dialog from a custom layout. Its button only
                        // dismisses the dialog, and setCancelable(true) also lets back close it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(PayoutMoneyActivity.this,R.style.CustomAlertDialog);
                        LayoutInflater inflater = getLayoutInflater();
                        View view = inflater.inflate(R.layout.dialog_requstsubmitted_withdraw, null);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.setView(view);
                        dialog.show();
                        TextView okbtn = view.findViewById(R.id.thanku_btn);

                        okbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }else {
                        Toast.makeText(PayoutMoneyActivity.this, "Your request is already submitted", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(PayoutMoneyActivity.this, "Connect Internet and try again", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // paypalsubmission
        payPalSubmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the first form, but it requires three fields and stores them under
                // the payPalEmail and payPalAccount keys.
                if (isOnline()){
                    if (countSubmit==0){
                        if (payPalName.length()==0 || payPalEmail.length()==0 || payPalAccountNm.length()==0){
                            Toast.makeText(PayoutMoneyActivity.this, "Fill in all the fields", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (amount<100){
                            Toast.makeText(PayoutMoneyActivity.this, "You need $100 or more to withdraw", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Toast.makeText(PayoutMoneyActivity.this, "Submitted", Toast.LENGTH_SHORT).show();

                        Firebase mEasyRef = new Firebase(getString(R.string.firebase_link))
                                .child("WithDrawRequests")
                                .child("Winners")
                                .child(userID);

                        mEasyRef.child("UserName").setValue(payPalName.getText().toString());
                        mEasyRef.child("payPalEmail").setValue(payPalEmail.getText().toString());
                        mEasyRef.child("payPalAccount").setValue(payPalAccountNm.getText().toString());
                        mEasyRef.child("SubmissionDate").setValue(todayDate);
                        mEasyRef.child("AccountName").setValue("PayPal");
                        mEasyRef.child("ImageUrl").setValue(ImageUrl);


                        Firebase mOldAmount=new Firebase(getString(R.string.firebase_link)).child("UsersCoins").child(userID).child("amount");
                        // Same 100 deduction as the other forms. For example, a balance of exactly
                        // 100 leaves "0.0".
                        mOldAmount.setValue(String.valueOf(amount-100));
                        countSubmit++;

                        AlertDialog.Builder builder = new AlertDialog.Builder(PayoutMoneyActivity.this,R.style.CustomAlertDialog);
                        LayoutInflater inflater = getLayoutInflater();
                        View view = inflater.inflate(R.layout.dialog_requstsubmitted_withdraw, null);
                        builder.setCancelable(true);
                        AlertDialog dialog = builder.create();
                        dialog.setView(view);
                        dialog.show();
                        TextView okbtn = view.findViewById(R.id.thanku_btn);

                        okbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }else {
                        Toast.makeText(PayoutMoneyActivity.this, "Your request is already submitted", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(PayoutMoneyActivity.this, "Connect Internet and try again", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //bank submission

        bankSubmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   // Same flow as the other forms, but all five bank fields must be non-empty, and
                   // each is stored under its own key.
                   if (isOnline()){
                       if (countSubmit==0){
                           if (bankUserName.length()==0 || bankUserPhnoeNo.length()==0 || bankUserCNIC.length()==0 || bankName.length()==0 || bankUserAccountNo.length()==0){
                               Toast.makeText(PayoutMoneyActivity.this, "Fill in all the fields", Toast.LENGTH_SHORT).show();
                               return;
                           }
                           if (amount<100){
                               Toast.makeText(PayoutMoneyActivity.this, "You need $100 or more to withdraw", Toast.LENGTH_SHORT).show();
                               return;
                           }
                           Toast.makeText(PayoutMoneyActivity.this, "Submitted", Toast.LENGTH_SHORT).show();

                           Firebase mEasyRef = new Firebase(getString(R.string.firebase_link))
                                   .child("WithDrawRequests")
                                   .child("Winners")
                                   .child(userID);

                           mEasyRef.child("UserName").setValue(bankUserName.getText().toString());
                           mEasyRef.child("UserPhone").setValue(bankUserPhnoeNo.getText().toString());
                           mEasyRef.child("UserCNIC").setValue(bankUserCNIC.getText().toString());
                           mEasyRef.child("BankName").setValue(bankName.getText().toString());
                           mEasyRef.child("AccountNo").setValue(bankUserAccountNo.getText().toString());
                           mEasyRef.child("SubmissionDate").setValue(todayDate);
                           mEasyRef.child("AccountName").setValue("Bank");
                           mEasyRef.child("ImageUrl").setValue(ImageUrl);


                           Firebase mOldAmount=new Firebase(getString(R.string.firebase_link)).child("UsersCoins").child(userID).child("amount");
                           // Deducts 100 and writes the balance back as a string, as the other two
                           // handlers do.
                           mOldAmount.setValue(String.valueOf(amount-100));
                           countSubmit++;

                           AlertDialog.Builder builder = new AlertDialog.Builder(PayoutMoneyActivity.this,R.style.CustomAlertDialog);
                           LayoutInflater inflater = getLayoutInflater();
                           View view = inflater.inflate(R.layout.dialog_requstsubmitted_withdraw, null);
                           builder.setCancelable(true);
                           AlertDialog dialog = builder.create();
                           dialog.setView(view);
                           dialog.show();
                           TextView okbtn = view.findViewById(R.id.thanku_btn);

                           okbtn.setOnClickListener(new View.OnClickListener() {
                               @Override
                               public void onClick(View v) {
                                   dialog.dismiss();
                               }
                           });

                       }else {
                           Toast.makeText(PayoutMoneyActivity.this, "Your request is already submitted", Toast.LENGTH_SHORT).show();
                       }
                   }else {
                       Toast.makeText(PayoutMoneyActivity.this, "Connect Internet and try again", Toast.LENGTH_SHORT).show();
                   }
            }
        });


    }

    @Override
    protected void onDestroy() {
        // This must use the same UsersCoins/<userID> path as onCreate. Without the removal, the
        // listener would keep firing for a destroyed screen.
        FirebaseDatabase.getInstance().getReference().child("UsersCoins").child(userID).removeEventListener(amountListener);
        super.onDestroy();
    }
}

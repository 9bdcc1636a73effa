/*
 * Runs the startup screen. When a network is available, it starts loading an interstitial ad and
 * makes sure a Firebase user exists, signing in anonymously if needed, before subscribing to nine
 * remote values. Each value listener stores its string in the shared object from
 * AppData.getData(), and the ad listener sets myAdLoaded when loading ends, whether it succeeded
 * or failed. checkData then polls every three seconds until all nine values are non-null and the
 * ad flag is set, after which startApplication compares the remote version number and opens either
 * the main screen or the update screen. Without a network none of this starts, and only a message
 * is shown.
 */
package com.dallavo.hindicalender;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class EntryActivity extends AppCompatActivity {

    TextView appName;
    LinearLayout root;
    /**
     * Created only on the networked path; a load is requested here and again after each close.
     */
    InterstitialAd mInAd;
    /**
     * Replaced with a new Handler on every delayed post and never used to cancel an earlier post.
     */
    private Handler mHandler;
    /**
     * Written by the ad callbacks and read by checkData; while it stays false, startup keeps
     * waiting.
     */
    private boolean myAdLoaded;
    private DatabaseReference mRootRef;
    private FirebaseAuth mAuth;
    /**
     * Set to the instance being created in onCreate, so it refers to the most recently created
     * entry screen.
     */
    public static EntryActivity entery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter);
        entery = this;
        appName = findViewById(R.id.app_name);
        appName.getPaint().measureText(getString(R.string.app_name));
        root = findViewById(R.id.root);
        // Ad loading and the auth check start together; both feed checkData, which waits for the
        // slower of the two.
        if (AppHelper.isNetworkAvailable(this)) {
            loadInterstitialAd();
            startAuthcheck();
        } else {
            // The offline message is a styled Snackbar from Lollipop on and a plain Toast below
            // that; in neither case does any polling start, so the screen stays until the user
            // acts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Snackbar snackbar = Snackbar.make(root, R.string.no_internet, Snackbar.LENGTH_LONG).setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action closes this screen rather than repeating the startup steps.
                        finish();
                    }
                });
                snackbar.setActionTextColor(Color.RED);
                View snackbarView = snackbar.getView();
                TextView tv = snackbarView.findViewById(R.id.snackbar_text);
                tv.setTextColor(Color.YELLOW);
                snackbar.show();
            } else {
                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadFirebaseData() {

        // Each of the nine references below follows the same pattern: a lasting value listener
        // whose onDataChange copies the node's string into AppData and whose onCancelled only
        // logs.
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference updateAppVersion = database.getReference("deeku_upgrade_appVersion");
        // addValueEventListener keeps firing on each later change, so the AppData field is
        // overwritten whenever the remote value changes; a node with no data yields null, which
        // keeps checkData polling.
        updateAppVersion.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                AppData.getData().setUpgrade_appVersion(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // On cancellation the AppData field is left as it was, so if it is still null,
                // checkData keeps waiting.
                System.out.println("failed to load deeku_upgrade_appVersion "+ databaseError);
            }
        });
        DatabaseReference packageName = database.getReference("deeku_packageName");
        packageName.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                AppData.getData().setPackageName(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("failed to load deeku_packageName "+ databaseError);
            }
        });

        DatabaseReference upgrade_appMessage = database.getReference("deeku_upgrade_appMessage");
        upgrade_appMessage.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                AppData.getData().setUpgrade_appMessage(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("failed to load deeku_upgrade_appMessage "+ databaseError);
            }
        });

        DatabaseReference contactEmail = database.getReference("deeku_contactEmail");
        contactEmail.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                AppData.getData().setContactEmail(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("failed to load deeku_contactEmail "+ databaseError);
            }
        });

        DatabaseReference ratingDelay = database.getReference("deeku_ratingDelay");
        ratingDelay.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                AppData.getData().setRatingDelay(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("failed to load deeku_ratingDelay "+ databaseError);
            }
        });

        DatabaseReference ratingFrequency = database.getReference("deeku_ratingFrequency");
        ratingFrequency.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                AppData.getData().setRatingFrequency(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("failed to load deeku_ratingFrequency "+ databaseError);
            }
        });

        DatabaseReference showInterstitialAd = database.getReference("deeku_showInterstitialAd");
        showInterstitialAd.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                AppData.getData().setShowInterstitialAd(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("failed to load deeku_showInterstitialAd "+ databaseError);
            }
        });

        DatabaseReference showNativeAd = database.getReference("deeku_showNativeAd");
        showNativeAd.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                AppData.getData().setShowNativeAd(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("failed to load deeku_showNativeAd "+ databaseError);
            }
        });

        DatabaseReference showNativeAdOnMainScreen = database.getReference("deeku_showNativeAdOnMainScreen");
        showNativeAdOnMainScreen.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                AppData.getData().setShowNativeAdOnMainScreen(value);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                System.out.println("failed to load deeku_showNativeAdOnMainScreen "+ databaseError);
            }
        });

            // Called right after the listeners are attached, usually before any data has arrived,
            // so the first check typically falls through to timeDelay.
            checkData();
    }
    private void setData(DataSnapshot dataSnapshot) {
    }

    private void loadInterstitialAd() {
        mInAd = new InterstitialAd(this);
        mInAd.setAdUnitId(getString(R.string.interstitial_ad));
        // The first load is requested before the listener is attached; the loaded and failed
        // callbacks are what set myAdLoaded.
        requestNewInterstitial();
        mInAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Closing the ad starts a new load into the same InterstitialAd object.
                requestNewInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed load also counts as finished so startup can continue
                myAdLoaded = true;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Either this callback or the failure callback ends the ad wait in checkData.
                myAdLoaded = true;
            }
        });
    }

    /**
     * Builds a default request and loads it into mInAd, so loadInterstitialAd must have created
     * mInAd before this runs.
     */
    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInAd.loadAd(adRequest);
    }


    private void startAuthcheck() {
        mAuth = FirebaseAuth.getInstance();
        FirebaseUser mFirebaseUser = mAuth.getCurrentUser();
        // An existing signed-in user skips sign-in; otherwise the remote values are subscribed
        // only after an anonymous sign-in succeeds.
        if (mFirebaseUser != null) {
            loadFirebaseData();
        } else {
            registerUser();
        }
    }

    private void registerUser() {
        // startAuthcheck sets mAuth just before calling this, so the guard only matters for other
        // callers.
        if (mAuth != null) {
            mAuth.signInAnonymously()
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            // On failure only a Toast is shown and loadFirebaseData is not called,
                            // so checkData never runs and the screen stays as it is.
                            if (task.isSuccessful()) {
                                loadFirebaseData();
                            } else {
                                Toast.makeText(EntryActivity.this, "We regret the issue, Please try again later. Thank you.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }
    }

    /**
     * Each call schedules one check after 3000 ms, and checkData calls this again when not ready.
     * Polling therefore repeats every 3 s until everything has arrived or the user leaves.
     */
    private void timeDelay() {
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread, because the Handler is created there.
                checkData();
            }
        }, 3000);
    }

    // Polls until all remote values and the ad have loaded
    private void checkData() {
        // Once the user has left this screen, polling stops and no next screen opens.
        if (isFinishing()) {
            return;
        }
        AppData data_ob = AppData.getData();
        // All nine remote strings must be non-null and the ad must have finished; a single missing
        // value, such as a node absent from the database, sends control back to timeDelay for
        // another 3 s wait.
        if (data_ob.getPackageName() != null && data_ob.getUpgrade_appMessage() != null && data_ob.getShowInterstitialAd() != null && data_ob.getContactEmail() != null &&
                data_ob.getUpgrade_appVersion() != null && data_ob.getShowNativeAd() != null && data_ob.getShowNativeAdOnMainScreen() != null && data_ob.getRatingDelay() != null && data_ob.getRatingFrequency() != null && myAdLoaded) {
            startApplication();
        } else {
            timeDelay();
        }
    }
    private void startApplication() {
        // The remote version must parse as a decimal int. A value of 1 or less, for example "1",
        // opens the main screen after a further 2000 ms pause, while "2" or more opens the update
        // screen at once.
        if (1 >= Integer.parseInt(AppData.getData().getUpgrade_appVersion())) {
            mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the user may leave during the 2 s pause; without this
                    // check the main screen would open after the entry screen had already closed.
                    if (isFinishing()) {
                        return;
                    }
                    startActivity(new Intent(EntryActivity.this, AppMainActivity.class));
                    // finish removes the entry screen, so going back from the next screen does not
                    // return here.
                    finish();
                }
            }, 2000);
        } else {
            startActivity(new Intent(EntryActivity.this, AppUpdateActivity.class));
            finish();
        }
    }

}

/*
 * Update prompt screen. It shows the upgrade message from AppData when one is set, and opens the
 * store page when the button is tapped. The store link uses AppData's package name if it is
 * present, and the installed package name otherwise.
 */
package com.dallavo.hindicalender;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AppUpdateActivity extends AppCompatActivity {

    Button update_app;
    TextView update_msg;

    String myPackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);

        update_app = findViewById(R.id.update_app);
        update_msg = findViewById(R.id.update_msg);

        if (AppData.getData().getUpgrade_appMessage() != null) {
            update_msg.setText(AppData.getData().getUpgrade_appMessage());
        }

        // An empty string is treated like null, so the link never ends in a bare "id=".
        if (AppData.getData().getPackageName() != null && !"".equals(AppData.getData().getPackageName())) {
            myPackage = AppData.getData().getPackageName();
        } else {
            myPackage = getPackageName();
        }

        update_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // myPackage is fixed once in onCreate, so later changes to AppData do not affect
                // this link.
                startActivity(new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + myPackage)));
            }
        });

    }
}

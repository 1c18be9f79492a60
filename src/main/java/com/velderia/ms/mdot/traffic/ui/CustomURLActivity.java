/*
 * Entry point for custom-URL links: it forwards the link from a VIEW intent to MainActivity as the
 * "uri" extra and closes itself immediately.
 */
package com.velderia.ms.mdot.traffic.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velderia.ms.mdot.traffic.R;

public class CustomURLActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_url);

        Uri intentUri;
        Intent intent = getIntent();

        String action = intent.getAction();


        // Only VIEW intents pass on a link; any other action reaches MainActivity without the
        // extra.
        if (Intent.ACTION_VIEW.equals(action)) {
            intentUri = intent.getData();
        }else{
            intentUri =null;
        }

        Intent mainIntent = new Intent(this,MainActivity.class);

        if(intentUri != null){
            mainIntent.putExtra("uri", intentUri);
        }

        // If MainActivity is already in the task, CLEAR_TOP removes the activities above it
        // instead of stacking another copy on top.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }
}

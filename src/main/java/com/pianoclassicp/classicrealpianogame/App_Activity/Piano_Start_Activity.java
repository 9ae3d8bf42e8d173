/*
 * Shows the start layout and wires its one start button to open the xylophone screen.
 */
package com.pianoclassicp.classicrealpianogame.App_Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pianoclassicp.classicrealpianogame.R;

import xylophone.XylophoneActivity;

/**
 * The start screen: one button that opens the xylophone.
 */
public class Piano_Start_Activity extends AppCompatActivity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The listener is set only after setContentView, because findViewById finds the button
        // only once the layout is inflated. No finish follows startActivity, so this screen stays
        // in the back stack.
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(Piano_Start_Activity.this, XylophoneActivity.class));
            }
        });
    }
}

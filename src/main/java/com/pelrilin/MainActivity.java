/*
 * Shows the app's start screen with two buttons: one starts DiagnosaActivity and the other starts
 * GanguanActivity, each through an explicit Intent from this activity.
 */
package com.pelrilin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Launcher menu: opens the symptom checklist or the menu of the four PMS types.
 */
public class MainActivity extends AppCompatActivity {
    Button btn_diagnosa, btn_gangguan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The buttons are looked up only after setContentView, because findViewById searches the
        // inflated layout; before it, both fields would be null and setting the listeners would
        // throw.
        btn_diagnosa = (Button) findViewById(R.id.btn_diagnosa);
        btn_gangguan = (Button) findViewById(R.id.btn_gangguan);

        btn_diagnosa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, DiagnosaActivity.class));
            }
        });

        btn_gangguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, GanguanActivity.class));
            }
        });
    }
}

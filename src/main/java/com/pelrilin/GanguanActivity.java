/*
 * Menu of the four PMS types: each card opens InformasiActivity with "tipe" set to its letter A,
 * H, C or D, and the up arrow closes the screen. All four cards share one Intent. Each click
 * overwrites the "tipe" extra before starting it, so the letter sent is the one of the card just
 * tapped.
 */
package com.pelrilin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;

public class GanguanActivity extends AppCompatActivity{
    CardView tipea,tipeh,tipec,tiped;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ganguan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tipea=(CardView)findViewById(R.id.tipea);
        tipeh=(CardView)findViewById(R.id.tipeh);
        tipec=(CardView)findViewById(R.id.tipec);
        tiped=(CardView)findViewById(R.id.tiped);

        // Declared final so that the anonymous click listeners can capture it.
        final Intent informasiIntent=new Intent (GanguanActivity.this,InformasiActivity.class);

        tipea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                informasiIntent.putExtra("tipe","A");
                startActivity(informasiIntent);
            }
        });

        tipeh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                informasiIntent.putExtra("tipe","H");
                startActivity(informasiIntent);
            }
        });

        tipec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                informasiIntent.putExtra("tipe","C");
                startActivity(informasiIntent);
            }
        });

        tiped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                informasiIntent.putExtra("tipe","D");
                startActivity(informasiIntent);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Only the up arrow is handled here. finish returns to the previous screen, and the
        // superclass still receives the item.
        if(id ==  android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

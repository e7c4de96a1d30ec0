/*
 * Displays the description page for one PMS type. The "tipe" letter from the Intent titles the
 * screen and names a bundled HTML asset, which the WebView loads.
 */
package com.pelrilin;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

public class InformasiActivity extends AppCompatActivity {
    WebView isi_informasi;
    TextView judul;
    String tipe;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_informasi);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        isi_informasi=(WebView)findViewById(R.id.isi_informasi);
        judul=(TextView) findViewById(R.id.judul);

        tipe=getIntent().getStringExtra("tipe");
        judul.setText("PMS TYPE - "+tipe);

        // Example: tipe "C" loads C.html from the app's assets folder and titles the screen "PMS
        // TYPE - C".
        isi_informasi.loadUrl("file:///android_asset/"+tipe+".html");
        // A transparent background lets the layout's own background show behind the page.
        isi_informasi.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if(id ==  android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

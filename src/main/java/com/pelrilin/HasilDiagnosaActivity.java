/*
 * Shows the result of a diagnosis. For each type A, H, C and D whose "tipe" flag is in the Intent,
 * onCreate reveals its row, prints its "persen" value and wires a button to that type's
 * InformasiActivity page, collecting the values in hasil. It then takes the largest value, prints
 * it and names the type whose printed percentage matches it, and btn_open leads to that type's
 * page. If no flag is set, a message says there is no PMS disorder and a back button finishes the
 * screen.
 */
package com.pelrilin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class HasilDiagnosaActivity extends AppCompatActivity {
    TextView persen_a, persen_h, persen_c, persen_d, textView17;
    Button btn_a, btn_h, btn_c, btn_d;
    /**
     * Holds the percentages of the shown types only, in A, H, C, D order. It is used just to find
     * the maximum.
     */
    ArrayList<Float> hasil;
    TextView persentasi, tipe_pms_hasil;
    /**
     * Shared by the four per-type buttons. Each click sets "tipe" before starting it.
     */
    Intent informasiIntent;
    Button btn_open, kembali;
    LinearLayout linier_A, linier_C, linier_D, linier_H;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hasil_diagnosa);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        textView17 = (TextView) findViewById(R.id.textView17);
        kembali = (Button) findViewById(R.id.kembali);
        persen_a = (TextView) findViewById(R.id.persen_a);
        persen_h = (TextView) findViewById(R.id.persen_h);
        persentasi = (TextView) findViewById(R.id.persentasi);
        btn_open = (Button) findViewById(R.id.btn_open);
        tipe_pms_hasil = (TextView) findViewById(R.id.tipe_pms_hasil);
        persen_c = (TextView) findViewById(R.id.persen_c);
        hasil = new ArrayList<Float>();
        linier_A = (LinearLayout) findViewById(R.id.linier_A);
        linier_C = (LinearLayout) findViewById(R.id.linier_C);
        linier_H = (LinearLayout) findViewById(R.id.linier_H);
        linier_D = (LinearLayout) findViewById(R.id.linier_D);
        persen_d = (TextView) findViewById(R.id.persen_d);
        btn_a = (Button) findViewById(R.id.btn_a);
        btn_h = (Button) findViewById(R.id.btn_h);
        btn_c = (Button) findViewById(R.id.btn_c);
        btn_d = (Button) findViewById(R.id.btn_d);
        informasiIntent = new Intent(HasilDiagnosaActivity.this, InformasiActivity.class);
        Intent ambil = getIntent();

        boolean tipea = ambil.getBooleanExtra("tipeA", false);


        // A type's row is made visible only when its flag is true. Types with no ticked symptom
        // keep the visibility set in the layout.
        if (tipea) {
            linier_A.setVisibility(View.VISIBLE);
            Float persentipea = getIntent().getFloatExtra("persenA", 0);
            // String.valueOf on the Float gives text such as "30.4", then "%" is appended. The
            // same format is rebuilt from max below, which is what makes the text comparison work.
            persen_a.setText(String.valueOf(persentipea) + "%");
            hasil.add(getIntent().getFloatExtra("persenA", 0));

            btn_a.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    informasiIntent.putExtra("tipe", "A");
                    startActivity(informasiIntent);
                }
            });

        }
        boolean tipeh = getIntent().getBooleanExtra("tipeH", false);

        if (tipeh) {
            linier_H.setVisibility(View.VISIBLE);

            Float persentipeh = getIntent().getFloatExtra("persenH", 0);
            persen_h.setText(String.valueOf(persentipeh) + "%");
            hasil.add(getIntent().getFloatExtra("persenH", 0));

            btn_h.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    informasiIntent.putExtra("tipe", "H");
                    startActivity(informasiIntent);
                }
            });
        }
        boolean tipec = getIntent().getBooleanExtra("tipeC", false);

        if (tipec) {
            linier_C.setVisibility(View.VISIBLE);

            Float persentipec = getIntent().getFloatExtra("persenC", 0);
            persen_c.setText(String.valueOf(persentipec) + "%");
            hasil.add(getIntent().getFloatExtra("persenC", 0));

            btn_c.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    informasiIntent.putExtra("tipe", "C");
                    startActivity(informasiIntent);
                }
            });
        }
        boolean tiped = getIntent().getBooleanExtra("tipeD", false);

        if (tiped) {
            linier_D.setVisibility(View.VISIBLE);

            Float persentiped = getIntent().getFloatExtra("persenD", 0);
            persen_d.setText(String.valueOf(persentiped) + "%");
            hasil.add(getIntent().getFloatExtra("persenD", 0));

            btn_d.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    informasiIntent.putExtra("tipe", "D");
                    startActivity(informasiIntent);
                }
            });
        }

        // Runs when none of the four flags is true, which leaves hasil empty. The screen then
        // shows the message and the back button instead of a type.
        if ((getIntent().getBooleanExtra("tipeA", false) == false) && (getIntent().getBooleanExtra("tipeA", false) == false) && (getIntent().getBooleanExtra("tipeH", false) == false) && (getIntent().getBooleanExtra("tipeC", false) == false) && (getIntent().getBooleanExtra("tipeD", false) == false)) {
            textView17.setText("Anda Tidak Memiliki Gangguan PMS");
            kembali.setVisibility(View.VISIBLE);
            kembali.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        // Every value is at least 0, so starting from 0 finds the largest. For an empty list max
        // stays 0 and "0.0%" is shown. Example: values 30.4 and 24.0 give max 30.4.
        float max = 0;
        for (int i = 0; i < hasil.size(); i++) {
            if (hasil.get(i) > max) {
                max = hasil.get(i);
            }
        }
        final Intent informasi = new Intent(HasilDiagnosaActivity.this, InformasiActivity.class);
        // Built the same way as the per-type texts, so equal strings mean that type holds the
        // maximum.
        String value = (String.valueOf(max) + "%");
        persentasi.setText(value);

        // The dominant type is the one whose displayed percentage equals the highest value
        if (value.equals(persen_a.getText().toString())) {
            tipe_pms_hasil.setText("A");
            informasi.putExtra("tipe", "A");
            btn_open.setText("Lihat PMS TIPE A");

        }

        // The checks are not exclusive. When two types tie for the maximum, the later check
        // overwrites the label, extra and button text, so D wins over C, C over H and H over A.
        if (value.equals(persen_h.getText().toString())) {
            tipe_pms_hasil.setText("H");
            informasi.putExtra("tipe", "H");
            btn_open.setText("Lihat PMS TIPE H");
        }

        if (value.equals(persen_c.getText().toString())) {
            tipe_pms_hasil.setText("C");
            informasi.putExtra("tipe", "C");
            btn_open.setText("Lihat PMS TIPE C");
        }

        if (value.equals(persen_d.getText().toString())) {
            tipe_pms_hasil.setText("D");
            informasi.putExtra("tipe", "D");
            btn_open.setText("Lihat PMS TIPE D");
        }

        // Starts the page for whichever type was matched last above.
        btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(informasi);
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow finishes the screen, and the superclass still handles the item afterwards.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}

/*
 * Lets the user tick premenstrual symptoms and turns the ticks into a percentage score for each of
 * four PMS types. onResume builds one row per symptom with key "G0" to "G23" and a false entry in
 * map. The adapter's checkboxes call onCheckedChanged, which writes the new state under that row's
 * key. When the diagnose button bound in mulaiHitung is pressed, the map is summed per symptom
 * group, and the scores and type flags go into an Intent for HasilDiagnosaActivity. Because
 * onResume rebuilds list and map, the ticks are cleared whenever this screen comes back into view
 * after the first time.
 */
package com.pelrilin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Toast;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

public class DiagnosaActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    ListView listdiag;
    PenyakitAdapter penyakitAdapter;
    Boolean acak = true;
    Button diagnosa_penyakit;
    /**
     * Row models in display order. Position here must match the ListView position, because
     * onCheckedChanged looks up the key by position.
     */
    List<PenyakitModel> list;
    LinkedHashMap<String, Boolean> map;
    String nama_penyakit[] = {
            "Rasa Cemas",
            "Sensitif",
            "Saraf Tegang",
            "Perasaan Labil",
            "Depresi Ringan",
            "Endema (Pembengkakan)",
            "Perut Kembung",
            "Nyeri Pada Buah Dada",
            "Pembengkakan Tangan Dan Kaki",
            "Peningkatan Berat Badan Sebelum Haid",
            "Rasa Lapar Ingin Mengonsumsi Makanan Manis",
            "Timbul Gejala Hipoglikemia Seperti Kelelahan",
            "Jantung Berdebar",
            "Pusing Kepala",
            "Pingsan",
            "Stres",
            "Depresi",
            "Ingin Menangis",
            "Lemah",
            "Gangguan Tidur",
            "Pelupa",
            "Bingung",
            "Sulit Dalam Mengucapkan Kata-Kata (Verbalisasi)",
            "Muncul Rasa Ingin Bunuh Diri"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnosa);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        list = new LinkedList<>();
        map = new LinkedHashMap<>();

        // The button is bound only once per activity instance. The handler reads map at click
        // time, so it sees the rows that onResume adds later.
        mulaiHitung();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The checkbox carries no index of its own, so its row is found from where the view sits
        // in the list. INVALID_POSITION means the view is not attached to a row, and the change is
        // then ignored.
        int position = listdiag.getPositionForView(compoundButton);
        if (position != ListView.INVALID_POSITION) {
            PenyakitModel model = list.get(position);
            if (b) {
                map.put(model.getKode_penyakit(), true);
            } else {
                map.put(model.getKode_penyakit(), false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        listdiag = (ListView) findViewById(R.id.listdiag);
        // list and map are filled together, so this clears both on each resume after the first,
        // dropping the previous ticks before the rows are added again.
        if(!list.isEmpty() && !map.isEmpty()){
            list.clear();
            map.clear();
        }
        int nomor = 0;
        for (int i = 0; i < nama_penyakit.length; i++) {
            nomor++;
            // Example: i = 0 builds the label "1. Rasa Cemas" and the key "G0". nomor runs one
            // ahead of i so that the labels start at 1.
            list.add(new PenyakitModel(nomor+ ". " + nama_penyakit[i], "G" + i, false, i));
            map.put("G" + i, false);
        }
        Log.i("hasil", list.toString());
        acak = false;
        penyakitAdapter = new PenyakitAdapter(this, R.layout.diagnosa_list, list);
        listdiag.setAdapter(penyakitAdapter);

    }

    private void mulaiHitung() {
        diagnosa_penyakit = (Button) findViewById(R.id.diagnosa_penyakit);
        diagnosa_penyakit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent hasilDiagnosa = new Intent(DiagnosaActivity.this, HasilDiagnosaActivity.class);
                int n = 0;
                float a_persen = 0;
                float h_persen = 0;
                float c_persen = 0;
                float d_persen = 0;
                for (int s = 0; s < map.size(); s++) {
                    if (map.get("G" + s).booleanValue()) {
                        n++;
                    }
                }
                // With nothing ticked, only a toast is shown and no result screen opens.
                if (n == 0) {
                    Toast.makeText(DiagnosaActivity.this, "Pilih gejala yang anda rasakan", Toast.LENGTH_LONG).show();
                } else {
                    // Each checked symptom adds its PMS type's fixed weight to that type's percentage
                    if (map.get("G0").booleanValue() || map.get("G1").booleanValue() || map.get("G2").booleanValue() || map.get("G3").booleanValue()|| map.get("G4").booleanValue()) {
                        // Group A covers G0 to G4 at 15.2 each, so five ticks reach about 76, and
                        // ticking G0 and G2 gives about 30.4. The float sum is cast back on each
                        // step, so the total may carry float rounding.
                        for (int b = 0; b <= 4; b++) {
                            if (map.get("G" + b).booleanValue()) {
                                a_persen += 15.2;
                            }
                        }
                        // A type's extras are added only when at least one of its symptoms is
                        // ticked, so an absent type's flag reads as the default false on the
                        // result screen.
                        hasilDiagnosa.putExtra("persenA", a_persen);
                        hasilDiagnosa.putExtra("tipeA", true);
                    }
                    if (map.get("G5").booleanValue() || map.get("G6").booleanValue() || map.get("G7").booleanValue() || map.get("G8").booleanValue() || map.get("G9").booleanValue()) {
                        for (int i = 5; i <= 9; i++) {
                            if (map.get("G" + i).booleanValue()) {
                                // Group H is G5 to G9 at 12 each, topping out at 60.
                                h_persen += 12;

                            }
                        }

                        hasilDiagnosa.putExtra("persenH", h_persen);
                        hasilDiagnosa.putExtra("tipeH", true);
                    }
                    if (map.get("G10").booleanValue() || map.get("G11").booleanValue() || map.get("G12").booleanValue() || map.get("G13").booleanValue() || map.get("G14").booleanValue()) {
                        for (int b = 10; b <= 14; b++) {
                            if (map.get("G" + b).booleanValue()) {
                                // Group C is G10 to G14 at 14.4 each, at most about 72.
                                c_persen += 14.4;
                            }
                        }

                        hasilDiagnosa.putExtra("persenC", c_persen);
                        hasilDiagnosa.putExtra("tipeC", true);
                    }

                    if (map.get("G15").booleanValue() || map.get("G16").booleanValue() || map.get("G17").booleanValue() || map.get("G18").booleanValue() || map.get("G19").booleanValue() || map.get("G20").booleanValue() || map.get("G21").booleanValue() || map.get("G22").booleanValue() || map.get("G23").booleanValue()) {
                        for (int h = 15; h <= 23; h++) {
                            if (map.get("G" + h).booleanValue()) {
                                // Group D is the nine symptoms G15 to G23 at 7.11 each, at most
                                // about 63.99. Three ticks give about 21.33.
                                d_persen += 7.11;
                            }
                        }
                        hasilDiagnosa.putExtra("persenD", d_persen);
                        hasilDiagnosa.putExtra("tipeD", true);


                    }
                    startActivity(hasilDiagnosa);
                }

            }
        });
    }
}

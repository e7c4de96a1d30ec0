/*
 * Shows the full description of one symptom picked from the diagnosis list. The caller passes the
 * symptom's label under "nama" and its index under "kode". onCreate puts the label in the title
 * view and the text at that index of teks in the body. The on-screen button and the action bar's
 * up arrow both just finish the activity.
 */
package com.pelrilin;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class DetailActivity extends AppCompatActivity {
    TextView penjelasan;
    /**
     * Descriptions are indexed by the symptom's position in the diagnosis list, so entry i must
     * stay in step with entry i of the name list that builds that list. Reordering one array
     * without the other shows the wrong text for a symptom.
     */
    String teks[] = {

            "Timbul rasa cemas tak menentu dan susah untuk berfikir",
            "Ketika wanita mengalami sindrom pramenstruasi mereka berubah menjadi Sangat sensitif dan mudah marah",
            "Saraf terasa tegang dan menimbulkan rasa yang sangat tidak nyaman ketika mengalami sindrom PMS",
            "Timbul perasaan labil dang bingung",


            "Timbul perasaan Depresi Ringan/Sedang Saat Sebelum Datangnya masamenstruasi",
            "Terjadi Endema / pembengkakan pada wajah",
            "Perut terasa kembung, biasanya terjadi 1-2 minggu sebelum masa mentruasi.",
            "Timbul rasa Nyeri Pada Buah Dada seperti terbakar dan ini berlangusjng secara terus menerus dan menyebar ke seluruh payudara.",
            "Terjadi Pembengkakan tiba-tiba pada Tangan Dan Kaki",


            "Terjadi Peningkatan Berat Badan Sebelum Haid",
            "Selalu timbul Rasa Lapar Ingin Mengonsumsi Makanan Yang Mais-Manis (Biasanya Coklat) Dan Karbohidrat Sederhana (Biasanya Gula).",
            "Pada Umumnya Sekitar 20 Menit Setelah Menyantap Gula Dalam Jumlah Banyak, Timbul Gejala Hipoglikemia Seperti Kelelahan",


            "Jantung terasa selalu Berdebar kencang",
            "Sebelum munculnya haid, kepala selalu merasa Pusing",
            "Gejala yang cukup parah bahkan sampai mengalami pingsan",


            "Timbul rasa stres sebelum datang masa menstruasi",
            "Timbul rasa depresi berlebihan",
            "Timbul rasa selalu ingin menangis",
            "Tubuh terasa lemah setiap saat",
            "Timbul gangguan tidur/susah tidur sampai mengalami masa menstruasi",


            "Ketika wanita mengalami sindrom pra mentruasi seorang wanita cenderung lebih Sering lupa",
            "Timbul rasa binging tak menentu",
            "Timbul rasa Sulit Dalam Mengucapkan Kata-Kata (Verbalisasi)",
            "Gejala paling fatalnya, Bahkan Kadang-Kadang Muncul Rasa Ingin Bunuh Diri Atau Mencoba Bunuh Diri"
    };
    TextView judul_penyakit;
    String nama;
    Button btn_detail2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        penjelasan = (TextView) findViewById(R.id.penjelasan);
        judul_penyakit = (TextView) findViewById(R.id.judul_penyakit);
        nama = getIntent().getStringExtra("nama");
        judul_penyakit.setText(nama);
        // With no "kode" extra, the default 0 selects the first description.
        penjelasan.setText(teks[getIntent().getIntExtra("kode", 0)]);
        btn_detail2 = (Button) findViewById(R.id.btn_detail2);
        // Finishing returns to whichever activity sits below this one in the back stack, normally
        // the symptom list that opened it.
        btn_detail2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow only finishes the screen. The call still falls through to the superclass,
        // so other menu items keep their default handling.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

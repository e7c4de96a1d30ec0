/*
 * Robolectric tests that drive the app through its real navigation. start builds an activity, and
 * click presses a view and returns the Intent it fired. open resolves that Intent's component
 * class and starts it, so each test can follow a tap into the next screen. The h2000dp qualifier
 * gives a very tall screen so that row() can reach list rows far down as laid-out children.
 */
package com.pelrilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Each job of the app, from the launcher that the manifest names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AppTest {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted to the main thread during setup, so views are laid out and queued loads
        // are done before assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view and returns the activity that the click started. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing; the empty-checklist test relies on that.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    @Test
    public void launcherOpensChecklistAndTypeMenuAndUpClosesEachScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent is resolved through the package manager, so this also checks which
        // activity the manifest marks as launcher.
        Activity main = open(context.getPackageManager().getLaunchIntentForPackage("com.pelrilin"));
        assertTrue(main instanceof MainActivity);

        Activity diagnosa = open(click(main, R.id.btn_diagnosa));
        assertTrue(diagnosa instanceof DiagnosaActivity);
        Activity ganguan = open(click(main, R.id.btn_gangguan));
        assertTrue(ganguan instanceof GanguanActivity);

        // The information page is reached through the type A card.
        Activity informasi = open(click(ganguan, R.id.tipea));
        Activity[] screens = {diagnosa, ganguan, informasi,
                start(DetailActivity.class, new Intent().putExtra("nama", "x")),
                start(HasilDiagnosaActivity.class, new Intent())};
        for (Activity screen : screens) {
            // Simulates the action bar Up button; each screen must finish itself in response.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void eachTypeCardOpensItsInformationPage() throws Exception {
        GanguanActivity menu = start(GanguanActivity.class, new Intent());
        // cards and letters are parallel by index, so tipea pairs with A, tipeh with H, and so on.
        int[] cards = {R.id.tipea, R.id.tipeh, R.id.tipec, R.id.tiped};
        String[] letters = {"A", "H", "C", "D"};
        for (int i = 0; i < cards.length; i++) {
            Intent intent = click(menu, cards[i]);
            assertEquals(InformasiActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(letters[i], intent.getStringExtra("tipe"));

            InformasiActivity page = open(intent);
            assertEquals("PMS TYPE - " + letters[i], ((TextView) page.findViewById(R.id.judul)).getText());
            WebView web = page.findViewById(R.id.isi_informasi);
            assertEquals("file:///android_asset/" + letters[i] + ".html", shadowOf(web).getLastLoadedUrl());
            // Opening and closing the asset proves the HTML file exists; a missing file throws and
            // fails the test.
            page.getAssets().open(letters[i] + ".html").close();
        }
    }

    private static View row(DiagnosaActivity activity, int position) {
        ListView list = activity.findViewById(R.id.listdiag);
        // getChildAt takes an index relative to the first visible row and returns null for a row
        // that is not laid out.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    @Test
    public void checklistShowsNumberedRowsAndChecksByBoxOrRowTap() {
        DiagnosaActivity activity = start(DiagnosaActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.listdiag);
        // 24 symptoms, with a number in each name: position 0 is "1. ...", and position 23 is "24.
        // ...".
        assertEquals(24, list.getAdapter().getCount());
        assertEquals("1. Rasa Cemas", ((PenyakitModel) list.getAdapter().getItem(0)).getNama_penyakit());
        assertEquals("24. Muncul Rasa Ingin Bunuh Diri", ((TextView) row(activity, 23).findViewById(R.id.nama_penyakit2)).getText());

        // With no symptom checked, the button starts no activity and shows a toast instead.
        assertNull(click(activity, R.id.diagnosa_penyakit));
        assertEquals("Pilih gejala yang anda rasakan", ShadowToast.getTextOfLatestToast());

        ((CheckBox) row(activity, 2).findViewById(R.id.check_box)).setChecked(true);
        row(activity, 5).performClick();
        // Map keys follow the list position: the box at position 2 sets G2, and the row tap at
        // position 5 sets G5.
        assertTrue(activity.map.get("G2"));
        assertTrue(activity.map.get("G5"));
        assertTrue(((CheckBox) row(activity, 5).findViewById(R.id.check_box)).isChecked());
        // A second tap on the same row toggles G5 back to false.
        row(activity, 5).performClick();
        assertFalse(activity.map.get("G5"));

        // An empty list of models must give an adapter with no rows and no error.
        list.setAdapter(new PenyakitAdapter(activity, R.layout.diagnosa_list, new ArrayList<PenyakitModel>()));
        assertEquals(0, list.getCount());
    }

    @Test
    public void detailButtonOpensSymptomDescriptionAndItsButtonClosesIt() throws Exception {
        DiagnosaActivity activity = start(DiagnosaActivity.class, new Intent());
        // Position 12 is the 13th symptom, so its detail page shows "13. Jantung Berdebar".
        row(activity, 12).findViewById(R.id.btn_detail).performClick();
        DetailActivity detail = open(shadowOf(activity).getNextStartedActivity());
        assertEquals("13. Jantung Berdebar", ((TextView) detail.findViewById(R.id.judul_penyakit)).getText());
        assertEquals("Jantung terasa selalu Berdebar kencang", ((TextView) detail.findViewById(R.id.penjelasan)).getText());
        detail.findViewById(R.id.btn_detail2).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void checkedSymptomsGiveResultWithPerTypePercentagesAndHighestType() throws Exception {
        DiagnosaActivity activity = start(DiagnosaActivity.class, new Intent());
        // Checks symptoms 1, 5, 10, 16 and 24; the expected scores are A 30.4, H 12 and D 14.22,
        // with nothing for C.
        for (int position : new int[] {0, 4, 9, 15, 23}) {
            row(activity, position).performClick();
        }
        Intent intent = click(activity, R.id.diagnosa_penyakit);
        assertEquals(30.4f, intent.getFloatExtra("persenA", 0), 0.001);
        assertEquals(12f, intent.getFloatExtra("persenH", 0), 0.001);
        assertEquals(14.22f, intent.getFloatExtra("persenD", 0), 0.001);
        // A type with no score gets neither a tipe nor a persen extra.
        assertFalse(intent.hasExtra("tipeC") || intent.hasExtra("persenC"));

        HasilDiagnosaActivity hasil = open(intent);
        int[] rows = {R.id.linier_A, R.id.linier_H, R.id.linier_C, R.id.linier_D};
        // Rows are hidden or shown to match the extras: C is GONE because it has none.
        int[] shown = {View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(shown[i], hasil.findViewById(rows[i]).getVisibility());
        }
        // The percentage is shown with one decimal and a percent sign, so 12f becomes "12.0%".
        assertEquals("12.0%", ((TextView) hasil.findViewById(R.id.persen_h)).getText().toString());
        assertEquals("30.4%", hasil.persentasi.getText().toString());
        // The highest score wins: 30.4 for A beats 14.22 for D and 12 for H.
        assertEquals("A", hasil.tipe_pms_hasil.getText().toString());
        // The back button stays hidden while a type is found; the no-PMS case below shows and uses
        // it.
        assertEquals(View.GONE, hasil.kembali.getVisibility());
        // btn_open opens the information page of the winning type, while btn_d always opens type
        // D.
        assertEquals("A", click(hasil, R.id.btn_open).getStringExtra("tipe"));
        assertEquals("D", click(hasil, R.id.btn_d).getStringExtra("tipe"));
    }

    @Test
    public void resultWithNoTypeFlaggedSaysNoPmsAndItsButtonCloses() {
        // An Intent with no extras means no type was flagged.
        HasilDiagnosaActivity hasil = start(HasilDiagnosaActivity.class, new Intent());
        assertEquals("Anda Tidak Memiliki Gangguan PMS", hasil.textView17.getText().toString());
        assertEquals(View.GONE, hasil.linier_A.getVisibility());
        hasil.kembali.performClick();
        assertTrue(hasil.isFinishing());
    }
}

/*
 * Builds the rows of the symptom checklist for DiagnosaActivity, each showing a model's name, a
 * checkbox and a detail button. Checkbox changes go straight to the activity's onCheckedChanged.
 * Tapping the row's klik area toggles the checkbox. The detail button opens DetailActivity with
 * the model's getKode value and name. The holder built when a row is first inflated is stored as
 * the view's tag and reused on later calls.
 */
package com.pelrilin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PenyakitAdapter extends ArrayAdapter<PenyakitModel> {
    Context context;
    int resource;
    /**
     * The constructor replaces this with the caller's list, the same object the activity indexes
     * by position.
     */
    List<PenyakitModel> list = new ArrayList<>();


    public PenyakitAdapter(@NonNull Activity context, int resource, List<PenyakitModel> list) {
        super(context, resource, list);
        this.context = context;
        this.resource = resource;
        this.list = list;
    }

    public static class PenyakitHolder {
        public Button btn_detail;
        public CheckBox checkBox;
        public TextView textView;
        public LinearLayout klik;


    }


    /**
     * Each position gets its own view type, so ListView only hands back a row built for that same
     * position. A checkbox therefore keeps its own checked state, which getView never resets from
     * the model. An empty list still reports one type, since ListView rejects fewer.
     */
    @Override
    public int getViewTypeCount() {
        return Math.max(1, getCount());
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final PenyakitHolder holder;
        if (convertView == null) {

            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.diagnosa_list, null);

            holder = new PenyakitHolder();
            holder.btn_detail = (Button) convertView.findViewById(R.id.btn_detail);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
            holder.textView = (TextView) convertView.findViewById(R.id.nama_penyakit2);
            holder.klik = (LinearLayout) convertView.findViewById(R.id.klik);
            // The context must be a DiagnosaActivity, because it is cast to the listener. An
            // adapter built from any other activity fails here.
            holder.checkBox.setOnCheckedChangeListener((DiagnosaActivity) context);

            // Toggling through setChecked fires the same checked-change listener, so a row tap
            // updates the activity's map just as a tap on the box does.
            holder.klik.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.checkBox.isChecked()) {
                        holder.checkBox.setChecked(false);
                    } else {
                        holder.checkBox.setChecked(true);
                    }
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (PenyakitHolder) convertView.getTag();
        }


        final PenyakitModel penyakit = list.get(position);
        holder.textView.setText(penyakit.getNama_penyakit());
        // Set on every call, not only on inflation, so the button opens the model for the position
        // currently being bound.
        holder.btn_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detail_penyakit = new Intent(context, DetailActivity.class);
                // The index sent as "kode" selects the description text in DetailActivity.
                detail_penyakit.putExtra("kode", penyakit.getKode());
                detail_penyakit.putExtra("nama", penyakit.getNama_penyakit());
                context.startActivity(detail_penyakit);
            }
        });
        holder.checkBox.setTag(list);
        return convertView;
    }
}

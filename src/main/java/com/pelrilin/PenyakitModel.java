/*
 * Mutable record holding two strings, a boxed Boolean flag and an int, which the constructor fills
 * and paired getters and setters read and replace without checks.
 */
package com.pelrilin;

public class PenyakitModel {
    String nama_penyakit;
    String kode_penyakit;
    /**
     * Boxed type, so it can hold null, and a caller that unboxes it from getSelected would then
     * throw NullPointerException.
     */
    Boolean isSelected;
    int kode;

    /**
     * Stores every argument as given, nulls included.
     */
    public PenyakitModel(String namaPenyakit, String kodePenyakit, Boolean selected, int code){
        nama_penyakit = namaPenyakit;
        kode_penyakit = kodePenyakit;
        isSelected = selected;
        kode = code;
    }

    public String getNama_penyakit() {
        return nama_penyakit;
    }

    public void setNama_penyakit(String nama_penyakit) {
        this.nama_penyakit = nama_penyakit;
    }

    public String getKode_penyakit() {
        return kode_penyakit;
    }

    public void setKode_penyakit(String kode_penyakit) {
        this.kode_penyakit = kode_penyakit;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public int getKode() {
        return kode;
    }

    public void setKode(int kode) {
        this.kode = kode;
    }
}

package com.velsalin.youtubequiz;

import android.content.Context;

/**
 * The furthest position reached in a game, kept as text.
 */
public class DB_record extends DB_valor {

    public DB_record(Context context) {
        // The record starts at "0" once insert has run.
        super(context, "record.db", "0");
    }

    public String getRecord() {
        return ler();
    }

    public void updateRecord(String record) {
        gravar(record);
    }
}

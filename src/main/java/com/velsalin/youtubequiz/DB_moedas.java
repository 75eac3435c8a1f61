package com.velsalin.youtubequiz;

import android.content.Context;

/**
 * The player's coins, kept as text. getMoeda is null before the first run has inserted the row.
 */
public class DB_moedas extends DB_valor {

    public DB_moedas(Context context) {
        // A new player starts with "0" coins once insert has run.
        super(context, "moedas.db", "0");
    }

    public String getMoeda() {
        return ler();
    }

    public void updateMoeda(String moeda) {
        gravar(moeda);
    }
}

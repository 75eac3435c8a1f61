package com.velsalin.youtubequiz;

import android.content.Context;

/**
 * The language code: "1" Portuguese (the first one), "2" English, "3" Spanish, "4" in.
 */
public class DB_language extends DB_valor {

    public DB_language(Context context) {
        // The row starts as "1", Portuguese, until another code is stored.
        super(context, "language.db", "1");
    }

    public String getLingua() {
        return ler();
    }

    public void updateLingua(String lingua) {
        gravar(lingua);
    }
}

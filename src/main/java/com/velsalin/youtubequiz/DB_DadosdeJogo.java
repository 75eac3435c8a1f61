/*
 * Keeps one row per finished game in its own SQLite file, with the hits, the partial coins and the
 * seconds stored as text in an auto-numbered table. insert adds a row and queryGetAll reads the
 * rows back in id order as DadosdeJogo objects. Both methods close the helper's database before
 * returning, so a caller can build a new helper for each call.
 */
package com.velsalin.youtubequiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The history of finished games: hits, coins won and seconds, one row per game.
 */
public class DB_DadosdeJogo extends SQLiteOpenHelper {
    private static final String TABELA = "jogos";

    public DB_DadosdeJogo(Context context) {
        super(context, "dadosdejogo.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps the ids rising, so ordering by id gives the order in which games
        // were inserted.
        db.execSQL("CREATE TABLE " + TABELA + " (id INTEGER PRIMARY KEY AUTOINCREMENT, acertos TEXT, moedas TEXT, tempo TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(String acertos, String moedasParcial, String tempo) {
        ContentValues values = new ContentValues();
        values.put("acertos", acertos);
        values.put("moedas", moedasParcial);
        values.put("tempo", tempo);
        getWritableDatabase().insert(TABELA, null, values);
        // Closed after each write, so the helper holds no open connection between calls.
        close();
    }

    /** Every game, oldest first, or null when none has been stored. */
    public List<DadosdeJogo> queryGetAll() {
        // The columns come back in the order listed, which is what the getString(0), (1) and (2)
        // calls below rely on.
        Cursor cursor = getReadableDatabase().query(TABELA, new String[]{"acertos", "moedas", "tempo"}, null, null, null, null, "id");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            List<DadosdeJogo> jogos = new ArrayList<>();
            do {
                jogos.add(new DadosdeJogo(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            } while (cursor.moveToNext());
            return jogos;
        } finally {
            cursor.close();
            close();
        }
    }
}

package com.velsalin.youtubequiz;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * A database of its own holding one row with one value as text: the coins, the record or the
 * language code. The row does not exist until insert runs, and read returns null until then. Each
 * call closes the database again, since the screens make new helpers freely.
 */
public abstract class DB_valor extends SQLiteOpenHelper {
    private static final String TABELA = "valor";
    private static final String COLUNA = "valor";

    /**
     * The text that insert stores as the first value.
     */
    private final String inicial;

    DB_valor(Context context, String banco, String inicial) {
        super(context, banco, null, 1);
        this.inicial = inicial;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLite fills the id on insert, and only the first row is ever read.
        db.execSQL("CREATE TABLE " + TABELA + " (id INTEGER PRIMARY KEY, " + COLUNA + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    String ler() {
        Cursor cursor = getReadableDatabase().query(TABELA, new String[]{COLUNA}, null, null, null, null, null);
        try {
            // Returns the first row's value, or null while insert has not run.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
            close();
        }
    }

    /** Creates the row with the first value. */
    public void insert() {
        // Must run once per database. A second call adds another row, which gravar then overwrites
        // as well.
        ContentValues values = new ContentValues();
        values.put(COLUNA, inicial);
        getWritableDatabase().insert(TABELA, null, values);
        close();
    }

    void gravar(String valor) {
        ContentValues values = new ContentValues();
        values.put(COLUNA, valor);
        // There is no where clause, so every row gets the value. Before insert has run there is no
        // row, and nothing changes.
        getWritableDatabase().update(TABELA, values, null, null);
        close();
    }
}

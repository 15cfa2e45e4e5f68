/*
 * Opens the SQLite score database and, on its first open, creates its single table. openToRead
 * must come first: it stores the readable database that queueAll then queries, and that field is
 * null until then.
 */
package com.AlneTro;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The stored scores: one table with a score column.
 */
public class DBHelper extends SQLiteOpenHelper {

    static final String DATABASE_NAME = "scores.db";
    static final String TABLE = "scores";
    static final String KEY_SCORE = "score";
    private SQLiteDatabase sqLiteDatabase;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Scores are TEXT, so they come back as strings such as "120".
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_SCORE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DBHelper openToRead() throws SQLException {
        sqLiteDatabase = getReadableDatabase();
        return this;
    }

    // Every row of the table
    public Cursor queueAll() {
        // The null arguments select every column and row; the caller closes the Cursor.
        return sqLiteDatabase.query(TABLE, null, null, null, null, null, null);
    }
}

/*
 * Keeps a SQLite file named wordsearch.db with one two-column word table per language code, and
 * writes word lists into a chosen table after uppercasing them. SQLiteOpenHelper calls onCreate on
 * the first open and onUpgrade when the stored version is below the 1 passed in the constructor;
 * onUpgrade drops all eight tables and rebuilds them. Every method gets its database on demand
 * through getWritableDatabase or getReadableDatabase, so callers need no separate open step.
 */
package com.example.mfinity.wordsearch.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * WSDatabase opens a file of the same name.
     */
    public static final String DATABASE_NAME = "wordsearch.db";
    /**
     * Each table name is pasted unquoted into SQL text, so it must stay a valid SQLite identifier.
     */
    public static final String TABLE_NAME_EN = "en";
    public static final String TABLE_NAME_DE = "de";
    public static final String TABLE_NAME_ES = "es";
    public static final String TABLE_NAME_FR = "fr";
    public static final String TABLE_NAME_JA = "ja";
    public static final String TABLE_NAME_KO = "ko";
    public static final String TABLE_NAME_RO = "ro";
    public static final String TABLE_NAME_RU = "ru";


    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    /**
     * Inserts leave id out, so SQLite fills it as the rowid, usually one more than the largest id
     * already in the table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table  " + TABLE_NAME_EN +" (id integer primary key,word text)");
        db.execSQL("create table  " + TABLE_NAME_DE +" (id integer primary key,word text)");
        db.execSQL("create table  " + TABLE_NAME_ES +" (id integer primary key,word text)");
        db.execSQL("create table  " + TABLE_NAME_FR +" (id integer primary key,word text)");
        db.execSQL("create table  " + TABLE_NAME_JA +" (id integer primary key,word text)");
        db.execSQL("create table  " + TABLE_NAME_KO +" (id integer primary key,word text)");
        db.execSQL("create table  " + TABLE_NAME_RO +" (id integer primary key,word text)");
        db.execSQL("create table  " + TABLE_NAME_RU +" (id integer primary key,word text)");

    }

    /**
     * The drops must come first because onCreate uses plain create table, which fails on a table
     * that already exists; every stored word is lost on upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_EN);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_DE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_ES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_FR);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_JA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_KO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_RO);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_RU);
        onCreate(db);
    }

    /**
     * Runs every insert inside one transaction so the batch commits once. Each word is uppercased,
     * has all spaces removed and is then trimmed, so "ice cream " is stored as "ICECREAM". List
     * entries must not be null. The method returns true whatever db.insert reports, and db.insert
     * reports a failed row as -1.
     */
    public boolean insertContact(String tableName, List<String> list)
    {
        ContentValues contentValues;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        for(String word:list)
        {
            contentValues = new ContentValues();
            contentValues.put("word", word.toUpperCase().replace(" ","").trim());
            db.insert(tableName, null, contentValues);
        }
        // Without setTransactionSuccessful before endTransaction, all the inserts roll back.
        db.setTransactionSuccessful();
        db.endTransaction();
        return true;
    }

    /**
     * The id is spliced into the SQL text, and the returned cursor stays open for the caller to
     * close.
     */
    public Cursor getData(int id){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery( "select * from contacts where id="+id+"", null );
    }

    /**
     * queryNumEntries returns a long, which is narrowed to int here.
     */
    public int numberOfRows(String tableName){
        return (int) DatabaseUtils.queryNumEntries(this.getReadableDatabase(), tableName);
    }

    /**
     * Writes five named columns on the row whose id matches, with the id passed as a bound
     * argument; returns true however many rows changed.
     */
    public boolean updateContact (Integer id, String name, String phone, String email, String street,String place)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        contentValues.put("phone", phone);
        contentValues.put("email", email);
        contentValues.put("street", street);
        contentValues.put("place", place);
        db.update("contacts", contentValues, "id = ? ", new String[]{Integer.toString(id)});
        return true;
    }

    /**
     * Returns the count of deleted rows from db.delete, which is 0 when no row has that id.
     */
    public Integer deleteContact (Integer id)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("contacts",
                "id = ? ",
                new String[]{Integer.toString(id)});
    }
    
}

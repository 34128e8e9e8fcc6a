/*
 * Keeps past passengers in the pax table of a local SQLite file. save upserts them by name, and
 * all reads them back newest first; both close the database when they finish.
 */
package com.fendadex.microid.coreapi.local;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.*;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.PaxDetails;
import java.util.*;

/** Passengers of confirmed bookings, one row per name, newest first. */
public class PassengerHistoryDb extends SQLiteOpenHelper {

  public PassengerHistoryDb(Context context) {
    super(context, "pax.db", null, 1);
  }

  @Override public void onCreate(SQLiteDatabase db) {
    // name is the primary key, so saving a passenger whose name already exists replaces that row,
    // and the new row sorts to the top of all.
    db.execSQL("CREATE TABLE pax (name TEXT PRIMARY KEY, age INTEGER, gender TEXT)");
  }

  @Override public void onUpgrade(SQLiteDatabase db, int o, int n) {}

  public void save(List<PaxDetails> pax) {
    for (PaxDetails p : pax) {
      getWritableDatabase().execSQL("INSERT OR REPLACE INTO pax VALUES (?, ?, ?)", new Object[] {p.name(), p.age(), p.gender()});
    }
    close();
  }

  public List<PastPassengerHistory> all() {
    List<PastPassengerHistory> all = new ArrayList<>();
    try (Cursor c = getReadableDatabase().rawQuery("SELECT * FROM pax ORDER BY rowid DESC", null)) {
      while (c.moveToNext()) {
        // Indexes 0, 1 and 2 follow the CREATE TABLE column order: name, age, gender.
        all.add(new PastPassengerHistory(c.getString(0), c.getInt(1), c.getString(2)));
      }
    }
    close();
    return all;
  }
}

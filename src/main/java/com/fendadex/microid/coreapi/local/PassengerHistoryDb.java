package com.fendadex.microid.coreapi.local;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.model.PaxDetails;

import java.util.ArrayList;
import java.util.List;

/** Passengers of confirmed bookings, one row per name, newest first. */
public class PassengerHistoryDb extends SQLiteOpenHelper {

  public PassengerHistoryDb(Context context) {
    super(context, "passenger_history.db", null, 1);
  }

  @Override public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE passenger (name TEXT PRIMARY KEY, age INTEGER, gender TEXT)");
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

  /** Saves the last passenger first, so the first one of the booking reads back newest. */
  public void save(List<PaxDetails> pax) {
    for (int i = pax.size() - 1; i >= 0; i--) {
      getWritableDatabase().execSQL("INSERT OR REPLACE INTO passenger VALUES (?, ?, ?)",
          new Object[] {pax.get(i).name(), pax.get(i).age(), pax.get(i).gender()});
    }
  }

  public List<PastPassengerHistory> all() {
    List<PastPassengerHistory> all = new ArrayList<>();
    try (Cursor c = getReadableDatabase().rawQuery("SELECT name, age, gender FROM passenger ORDER BY rowid DESC", null)) {
      while (c.moveToNext()) {
        all.add(new PastPassengerHistory(c.getString(0), c.getInt(1), c.getString(2)));
      }
    }
    return all;
  }
}

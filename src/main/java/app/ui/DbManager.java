/*
 * Provides quotes kept in a prebuilt SQLite file. open copies that file from assets on first use
 * and opens it through DatabaseHelper, and loadQuotes then reads every row into the shared
 * AppData.quotes list in random order. open must run first, because loadQuotes needs the database
 * field set; otherwise the null check throws and the error is only logged.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DbManager {
  public SQLiteDatabase database;
  public DatabaseHelper quoteHelper;
  public final Context context;

  public DbManager(Context context) {
    this.context = context;
  }

  /**
   * Copies the shipped quotes database (the asset "mvltrapps") to the database path when it is not
   * there yet, then opens it.
   */
  public final void open() throws IOException {
    File file = this.context.getDatabasePath("mvltrapps");
    // The copy happens only once; a file that is already there, including one left by an earlier
    // run, is opened as it is.
    if (!file.exists()) {
      file.getParentFile().mkdirs();
      try (InputStream in = this.context.getAssets().open("mvltrapps")) {
        Files.copy(in, file.toPath());
      }
    }
    this.quoteHelper = new DatabaseHelper(this.context);
    this.database = this.quoteHelper.getWritableDatabase();
  }

  public final void loadQuotes() {
    try {
      String[] columns;
      SQLiteDatabase database = this.database;
      Intrinsics.checkNotNull(database);
      columns = new String[]{"id", "quote"};
      // Ordering by RANDOM() shuffles the rows, so each load gives a new order.
      String orderBy = " RANDOM()";
      Cursor cursor = database.query("quotes", columns, null, null, null, null, orderBy);
      if (cursor != null) {
        try {
          // On an empty result moveToFirst fails and isAfterLast is true, so the loop is skipped
          // and AppData.quotes ends as a new empty list. A null cursor leaves the old list in
          // place.
          cursor.moveToFirst();
          AppData.quotes = new ArrayList<>();
          while (!cursor.isAfterLast()) {
            List<Quote> quotes = AppData.quotes;
            cursor.getInt(cursor.getColumnIndex("id"));
            String text = cursor.getString(cursor.getColumnIndex("quote"));
            Quote quote = new Quote(text);
            quotes.add(quote);
            cursor.moveToNext();
          }
        } finally {
          cursor.close();
        }
      }
    } catch (Exception e) {
      ErrorLogTask errorLogTask = new ErrorLogTask();
      String[] errorData = new String[]{"DBManager-getAllQuotes", e.getLocalizedMessage()};
      errorLogTask.execute(errorData);
    }
  }
}

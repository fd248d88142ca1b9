/*
 * Opens the local SQLite database "mvltrapps" at schema version 1. Creating and upgrading do
 * nothing, so its tables come only from a file already at the database path, which DbManager
 * copies from assets.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
  public static final DatabaseHelper.DatabaseTag instance = new DatabaseHelper.DatabaseTag();

  public DatabaseHelper(Context myContext) {
    super(myContext, "mvltrapps", (SQLiteDatabase.CursorFactory)null, 1);
  }

  @Override
  public final void onCreate(SQLiteDatabase db) {
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }


  public static final class DatabaseTag {

  }
}

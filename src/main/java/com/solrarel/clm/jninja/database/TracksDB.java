/*
 * Queues tracking payloads in a local SQLite table, hydra_tracks. The table's INTEGER PRIMARY KEY
 * gives each new row an id that SQLite normally sets one above the largest present, so id order is
 * insertion order. insertTrack appends a row, loadTracks reads all rows lowest id first, and
 * countTracks counts them. Rows are removed either by the ids of loaded entries or by trimming a
 * number of lowest ids. Read, insert and delete errors are logged and swallowed, so callers get an
 * empty list or no change instead of an exception.
 */
package com.solrarel.clm.jninja.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TracksDB extends SQLiteOpenHelper {
    private static final String[] COLUMNS = new String[] {"id", "track"};

    public TracksDB(Context context) {
        // Schema version 1; raising it makes onUpgrade drop and recreate the table, discarding
        // every queued track.
        super(context, "hydraDB.sqlite", null, 1);
    }

    public List loadTracks()
    {
        List tracks = new ArrayList();
        try {

            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = SQLiteInstrumentation.query(db,
                    "hydra_tracks",
                    COLUMNS,
                    null,
                    null,
                    null,
                    null,
                    "id ASC");

            // On an empty table moveToFirst leaves the cursor after the last row, so the loop
            // doesn't run and an empty list is returned.
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                tracks.add(new TrackEntry(
                        cursor.getLong(0),
                        cursor.getString(1)
                ));

                cursor.moveToNext();
            }

            cursor.close();

        } catch (SQLiteException ex) {
            Log.e("NINJA-DB", "Error reading from DB [" + ex.getClass() + "].");
        }

        return tracks;
    }

    public void deleteOldestTracks(long tracks)
    {
        // Zero or negative counts do nothing; a count larger than the table removes every row.
        if(tracks <= 0) return;

        try
        {
            SQLiteDatabase db = this.getWritableDatabase();
            // Deletes the given number of entries with the lowest ids
            String queryS = " DELETE FROM hydra_tracks WHERE id IN (" +
                    "  SELECT id FROM hydra_tracks ORDER BY id ASC " +
                    " LIMIT %d" +
                    " )";

            // The long is put into the SQL text by %d. For example, 3 gives LIMIT 3, which deletes
            // the three rows with the lowest ids.
            SQLiteInstrumentation.execSQL(db,
                    String.format(queryS, tracks)
            );
        }
        catch(SQLiteException ex)
        {
            Log.e("NINJA-DB", "Error deleting from DB.");
        }
    }

    public void insertTrack(String track)
    {
        try
        {
            // Only track is set; the id column is left for SQLite to assign.
            ContentValues values = new ContentValues(1);

            values.put("track", track);

            SQLiteDatabase db = this.getWritableDatabase();

            long r = SQLiteInstrumentation.insert(db,
                    "hydra_tracks",
                    null,
                    values
            );

            // SQLiteDatabase.insert reports failure by returning -1 rather than throwing.
            if(r == -1) {
                Log.e("NINJA-DB", "Couldn't insert into DB.");
            }

        } catch (SQLiteException ex) {
            Log.e("NINJA-DB", "Error inserting on DB [" + ex.getClass() + "].");
        }
    }

    /**
     * Builds a comma list of the entries' ids, so entries 4, 7 and 9 give the clause id IN (4, 7,
     * 9). A null or empty list issues no query.
     */
    public void deleteTracks(List tracks) {
        if(tracks != null && !tracks.isEmpty())
        {
            StringBuilder builder = new StringBuilder();
            Iterator iterator = tracks.iterator();

            while(iterator.hasNext()) {
                TrackEntry ids = (TrackEntry)iterator.next();
                builder.append(ids.getTrackId());
                if(iterator.hasNext()) {
                    builder.append(", ");
                }
            }
            try {
                SQLiteDatabase db = this.getWritableDatabase();

                int r = SQLiteInstrumentation.delete(db,
                        "hydra_tracks",
                        "id IN (" + builder.toString() + ")",
                        null
                );

                if(r == -1) {
                    Log.e("NINJA-DB", "Error deleting from DB.");
                }
            } catch (SQLiteException e) {
                Log.e("NINJA-DB", "Error deleting from DB.");
            }

        }

    }

    public long countTracks()
    {
        // Unlike the other methods, this one catches nothing, so a SQLiteException raised while
        // opening the database reaches the caller.
        SQLiteDatabase db = this.getReadableDatabase();
        return DatabaseUtils.queryNumEntries(db, "hydra_tracks");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs when the database file is first created. The id column aliases the SQLite rowid, so
        // inserts that omit it get an id automatically.
        SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS 'hydra_tracks' " +
                "(id INTEGER PRIMARY KEY, track TEXT)");
        Log.i("NINJA-DB", "Created Data Base.");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
        // Any version change discards the table and its queued tracks before onCreate builds it
        // again.
        SQLiteInstrumentation.execSQL(db, "DROP TABLE IF EXISTS 'hydra_tracks'");
        Log.i("NINJA-DB", "Droped Data Base.");
        onCreate(db);
    }
}

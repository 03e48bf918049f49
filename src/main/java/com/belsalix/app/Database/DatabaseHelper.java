/*
 * Stores video and audio playback tracking in a local SQLite database with three tables:
 * video_track, audio_track and rec_video. Insert methods add a row stamped with the current
 * Session user id. Update methods later rewrite player time, total time and end time on rows
 * matching that user and an id. List methods map every row of a table, for all users, into model
 * objects by column position. Schema version 2 goes to the superclass, and any version change
 * drops and rebuilds all three tables.
 */
package com.belsalix.app.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.belsalix.app.Model.AudioTracking;
import com.belsalix.app.Model.VideoTracking;
import com.belsalix.app.Utility.Session;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    /**
     * Overwritten with the session user id at the start of each insert, update and getAudioImageId
     * call, so it holds whichever user the last such call saw; the list, has and clear methods
     * never read it.
     */
    public String userId = "";

    private static final String DB_NAME = "KrishnaApp";

    public DatabaseHelper(Context context) {
        // Raising this version makes SQLiteOpenHelper run onUpgrade on existing installs, which
        // here discards every stored row.
        super(context, DB_NAME, null, 2);
        this.context = context;
    }



    @Override
    public void onCreate(SQLiteDatabase db) {
        // listVideoTracks reads this table by index, with id at 0 and video_length at 12, so
        // adding or reordering columns here shifts every getString index there. Columns declared
        // int(11) get INTEGER affinity, so numeric text such as "12" from insertVideoTrack is
        // stored as the integer 12.
        db.execSQL("CREATE TABLE IF NOT EXISTS video_track(id INTEGER PRIMARY KEY AUTOINCREMENT,user_id int(11),course_id int(11),media_id varchar(255),jw_media_id varchar(255),fk_image_id varchar(255),name text,month int(11),total_time INTEGER,player_time INTEGER,start_time varchar(255),end_time varchar(255),video_length INTEGER)");
        // listAudioTracks and getAudioImageId read this table by index, for example fk_image_id at
        // 3 and player_time at 9, so this order must stay in step with those reads.
        db.execSQL("CREATE TABLE IF NOT EXISTS audio_track(id INTEGER PRIMARY KEY AUTOINCREMENT,user_id int(11),audio_id int(11),fk_image_id varchar(255),name text,type text,month int(11),total_time INTEGER,audio_length INTEGER,player_time INTEGER,start_time varchar(255),end_time varchar(255))");
        // Only listRecordedVideos reads this table, by indices 0 to 9; no method here writes to
        // it.
        db.execSQL("CREATE TABLE IF NOT EXISTS rec_video(id INTEGER PRIMARY KEY AUTOINCREMENT,user_id int(11),course_id int(11),media_id varchar(255),name text,total_time INTEGER,player_time INTEGER,start_time varchar(255),end_time varchar(255),video_length INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        /*Drop older table if existed*/
        db.execSQL("DROP TABLE IF EXISTS video_track");
        db.execSQL("DROP TABLE IF EXISTS audio_track");
        db.execSQL("DROP TABLE IF EXISTS rec_video");
        // Recreating after the drops leaves empty tables at the new schema, whatever oldVersion
        // and newVersion are.
        onCreate(db);
    }

    /*Insert video tracking data*/
    public void insertVideoTrack(String courseId, String mediaId, String jwMediaId, String fkImageId, String videoName, String month, long totalTime, long playerTime, String startTime, String endTime, long videoLength) {
        // Read fresh on each insert, so the row records whoever is logged in at the moment of the
        // call.
        userId=Session.getInstance(context).getUserId();
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id",userId);
        values.put("course_id", courseId);
        values.put("media_id", mediaId);
        values.put("jw_media_id", jwMediaId);
        values.put("fk_image_id", fkImageId);
        values.put("name", videoName);
        values.put("month", month);
        values.put("total_time", totalTime);
        values.put("player_time", playerTime);
        values.put("video_length", videoLength);
        values.put("start_time", startTime);
        values.put("end_time", endTime);
        // The row id returned by insert, -1 on failure, is not passed back to the caller.
        db.insert("video_track", null, values);
        // Later calls still work because getWritableDatabase reopens a closed database.
        db.close();
    }

    /*update video tracking data*/
    public void updateVideoTrack(long visited, long totalTime, String fkImageId, String endTime) {
        userId = Session.getInstance(context).getUserId();
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("player_time", visited);
        values.put("end_time", endTime);
        values.put("total_time", totalTime);
        // Rows match on user_id and on jw_media_id equal to the fkImageId argument, so callers
        // pass the value stored in jw_media_id. Every matching row is rewritten, including
        // duplicates from repeated inserts. Only the three columns above change, and zero matches
        // leave the table untouched.
        db.update("video_track", values, "user_id =? AND jw_media_id =?", new String[]{String.valueOf(userId), String.valueOf(fkImageId)});
    }


    /*Insert audio tracking data*/
    public void insertAudioTrack(String audioId, String fkImageId, String audioName, String type, String month, long totalTime, long audioLength, long playerTime, String startTime, String endTime) {
        userId=Session.getInstance(context).getUserId();
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_id",userId);
        values.put("audio_id", audioId);
        values.put("fk_image_id", fkImageId);
        values.put("name", audioName);
        values.put("month", month);
        values.put("type", type);
        values.put("total_time", totalTime);
        values.put("player_time", playerTime);
        values.put("start_time", startTime);
        values.put("end_time", endTime);
        values.put("audio_length", audioLength);
        db.insert("audio_track", null, values);
        db.close();
    }

    /*update audio tracking data*/
    public void updateAudioTrack(long visited, long totalTime, String fkImageId, String endTime) {
        userId = Session.getInstance(context).getUserId();
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("player_time", visited);
        values.put("end_time", endTime);
        values.put("total_time", totalTime);
        // Unlike the video update, audio rows match on fk_image_id itself, a value getAudioImageId
        // can look up from an audio id.
        db.update("audio_track", values, "user_id =? AND fk_image_id =?", new String[]{String.valueOf(userId), String.valueOf(fkImageId)});
    }


    /*delete all video tracking data*/
    public void clearVideoTracks() {
        SQLiteDatabase db = this.getWritableDatabase();
        String str_delete = "DELETE" + " from " + "video_track";
        // There is no WHERE clause, so rows of every user are removed.
        db.execSQL(str_delete);

    }

    /*Get all video tracking data*/
    public ArrayList<VideoTracking> listVideoTracks() {
        ArrayList<VideoTracking> videodata = new ArrayList<VideoTracking>();
        String query = "select * FROM video_track";
        SQLiteDatabase db = this.getWritableDatabase();
        // A fresh cursor sits before the first row, so the first moveToNext lands on row 0 just as
        // moveToFirst would. An empty table skips the loop and returns an empty list.
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToNext()) {
                do {
                    VideoTracking obj = new VideoTracking();
                    // Each column is read as text by position; integer columns come back as their
                    // decimal string, and a NULL column yields null.
                    obj.setid(cursor.getString(0));
                    obj.setuser_id(cursor.getString(1));
                    obj.setcourse_id(cursor.getString(2));
                    obj.setmedia_id(cursor.getString(3));
                    obj.setJw_media_id(cursor.getString(4));
                    obj.setfk_image_id(cursor.getString(5));
                    obj.setvideo_name(cursor.getString(6));
                    obj.setmonth(cursor.getString(7));
                    obj.setTotal_time(cursor.getString(8));
                    obj.setPlayer_time(cursor.getString(9));
                    obj.setStart_time(cursor.getString(10));
                    obj.setEnd_time(cursor.getString(11));
                    obj.setVideo_length(cursor.getString(12));
                    videodata.add(obj);
                } while (cursor.moveToNext());
            }

        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        cursor.close();
        return videodata;
    }

    /**
     * Returns 1 if video_track holds at least one row of any user and 0 if it is empty.
     */
    public int hasVideoTracks(){
        int val = 0;
        String query = "select * FROM video_track";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    val = 1;
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        return val;
    }

    /*Get all audio tracking data*/
    public ArrayList<AudioTracking> listAudioTracks() {
        ArrayList<AudioTracking> audiodata = new ArrayList<AudioTracking>();
        String query = "select * FROM audio_track";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToNext()) {
                do {
                    AudioTracking obj = new AudioTracking();
                    obj.setid(cursor.getString(0));
                    obj.setuser_id(cursor.getString(1));
                    obj.setaudio_id(cursor.getString(2));
                    obj.setfk_image_id(cursor.getString(3));
                    obj.setaudio_name(cursor.getString(4));
                    obj.setaudio_type(cursor.getString(5));
                    obj.setmonth(cursor.getString(6));
                    obj.setTotal_time(cursor.getString(7));
                    obj.setaudio_length(cursor.getString(8));
                    obj.setPlayer_time(cursor.getString(9));
                    obj.setStart_time(cursor.getString(10));
                    obj.setEnd_time(cursor.getString(11));
                    audiodata.add(obj);
                } while (cursor.moveToNext());
            }

        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        cursor.close();
        return audiodata;
    }
    /**
     * Returns fk_image_id, column 3, from the current user's rows with this audio id. With several
     * matches the loop overwrites imageId each time, so the last row the cursor yields wins. With
     * none, the empty string is returned.
     */
    public String getAudioImageId(String audioId) {
        String imageId="";
        userId=Session.getInstance(context).getUserId();
        String selectQuery = "Select * from audio_track  where audio_id =? AND user_id =?";
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(audioId), String.valueOf(userId)});
        if(cursor.moveToFirst()){
            do{
                imageId = cursor.getString(3);
            }
            while (cursor.moveToNext());
        }
        cursor.close();
      return  imageId;
    }
    /**
     * Same rule for audio_track: 1 for any row, 0 for none.
     */
    public int hasAudioTracks(){
        int val = 0;
        String query = "select * FROM audio_track";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    val = 1;
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        return val;
    }

    /**
     * Uses rec_video's own column order, so name is column 4 here but 6 in video_track.
     * jw_media_id, fk_image_id and month stay unset because this table lacks them.
     */
    public ArrayList<VideoTracking> listRecordedVideos() {
        ArrayList<VideoTracking> recVideoData = new ArrayList<VideoTracking>();
        String query = "select * FROM rec_video";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToNext()) {
                do {
                    VideoTracking obj = new VideoTracking();
                    obj.setid(cursor.getString(0));
                    obj.setuser_id(cursor.getString(1));
                    obj.setcourse_id(cursor.getString(2));
                    obj.setmedia_id(cursor.getString(3));
                    obj.setvideo_name(cursor.getString(4));
                    obj.setTotal_time(cursor.getString(5));
                    obj.setPlayer_time(cursor.getString(6));
                    obj.setStart_time(cursor.getString(7));
                    obj.setEnd_time(cursor.getString(8));
                    obj.setVideo_length(cursor.getString(9));
                    recVideoData.add(obj);
                } while (cursor.moveToNext());
            }

        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        cursor.close();
        return recVideoData;
    }

    /*delete all audio tracking data*/
    public void deleteAudioTracking() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every user's audio rows, the audio counterpart of clearVideoTracks.
        db.execSQL("DELETE from audio_track");
    }
}

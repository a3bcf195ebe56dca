/*
 * Stores achievement rows (id, title, detail) in their own SQLite file and reads them back as
 * Achievement objects. The first open through getReadableDatabase runs onCreate to make
 * tblachievement, and getAchievements then scans every row in query order. A change of the schema
 * version in either direction drops and recreates the table, so any stored rows are lost.
 */
package app.resume.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.Achievement;

public class AchievementDbHelper extends SQLiteOpenHelper{

	    public AchievementDbHelper(Context context) {	
	    	super(context, "achievement.db", null, 1);
	    }

	    @Override
	    public void onCreate(SQLiteDatabase  db) {
	        // id INTEGER PRIMARY KEY makes id an alias of SQLite's rowid, so a row inserted
	        // without an id gets one assigned.
	        db.execSQL("CREATE TABLE tblachievement (id INTEGER PRIMARY KEY," +
	                "title TEXT,detail TEXT)");
	    }

	    public ArrayList<Achievement> getAchievements(){
	    	ArrayList<Achievement> achievements = new ArrayList<Achievement>();	    	
	    	Cursor cursor = this.getReadableDatabase().rawQuery("select * from tblachievement", null);
	    	
			// moveToFirst returns false for an empty table, so the method returns an empty list,
			// never null.
			if(cursor.moveToFirst()){
				while(!cursor.isAfterLast()){
					int id = cursor.getInt(cursor.getColumnIndex("id"));
					String title = cursor.getString(cursor.getColumnIndex("title"));
					String detail = cursor.getString(cursor.getColumnIndex("detail"));
					Achievement achievement = new Achievement(id, title, detail);
					achievements.add(achievement);
					cursor.moveToNext();
				}
			}
			cursor.close();
			return achievements;
		}
	    
	    @Override
	    public void onDowngrade(SQLiteDatabase db,int oldVersion, int newVersion){
	            db.execSQL("DROP TABLE IF EXISTS tblachievement");
	            db.execSQL("CREATE TABLE tblachievement (id INTEGER PRIMARY KEY," +
		                "title TEXT,detail TEXT)");
	       
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase  db,int oldVersion, int newVersion){
		         db.execSQL("DROP TABLE IF EXISTS tblachievement");
		         db.execSQL("CREATE TABLE tblachievement (id INTEGER PRIMARY KEY," +
			                "title TEXT,detail TEXT)");
	    	}

	}

/*
 * Stores skills with a title and an integer detail in their own SQLite file and returns them as
 * Skill objects. tblskil is created on first open, and getSkills reads every row. Any version
 * change drops the table and recreates it empty.
 */
package app.resume.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.Skill;

public class SkillDbHelper extends SQLiteOpenHelper {

	    public SkillDbHelper(Context context) {
	    	super(context, "skills.db", null, 1);
	    }

	    @Override
	    public void onCreate(SQLiteDatabase  db) {
	        // The table name tblskil must match the one used in getSkills and in the upgrade and
	        // downgrade handlers.
	        db.execSQL("CREATE TABLE tblskil (id INTEGER PRIMARY KEY," +
	                "title TEXT,detail INTEGER)");
	    }

	    public ArrayList<Skill> getSkills(){
	    	ArrayList<Skill> skills = new ArrayList<Skill>();	    	
	    	Cursor cursor = this.getReadableDatabase().rawQuery("select * from tblskil", null);
	    	
			// For an empty table, moveToFirst is false and the list comes back empty.
			if(cursor.moveToFirst()){
				while(!cursor.isAfterLast()){
					int id = cursor.getInt(cursor.getColumnIndex("id"));
					String title = cursor.getString(cursor.getColumnIndex("title"));
					// detail is read with getInt to match its INTEGER column.
					int detail = cursor.getInt(cursor.getColumnIndex("detail"));
					Skill skill = new Skill(id, title, detail);
					skills.add(skill);
					cursor.moveToNext();
				}
			}
			cursor.close();
			return skills;
		}
	    
	    @Override
	    public void onDowngrade(SQLiteDatabase db,int oldVersion, int newVersion){
	            db.execSQL("DROP TABLE IF EXISTS tblskil");
	            db.execSQL("CREATE TABLE tblskil (id INTEGER PRIMARY KEY," +
		                "title TEXT,detail INTEGER)");
	       
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase  db,int oldVersion, int newVersion){
		         db.execSQL("DROP TABLE IF EXISTS tblskil");
		         db.execSQL("CREATE TABLE tblskil (id INTEGER PRIMARY KEY," +
			                "title TEXT,detail INTEGER)");
	    	}

	}

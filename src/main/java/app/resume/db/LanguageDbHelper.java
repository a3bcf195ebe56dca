/*
 * Stores languages in their own SQLite file, each with a title and an integer detail, and reads
 * them back as Language objects. tbllanguage is made on first open, and getLanguages lists every
 * row. Any version change drops the table and recreates it empty.
 */
package app.resume.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.Language;

public class LanguageDbHelper extends SQLiteOpenHelper {

	    public LanguageDbHelper(Context context) {
	    	super(context, "language.db", null, 1);
	    }

	    @Override
	    public void onCreate(SQLiteDatabase  db) {
	        // detail is an INTEGER column read with getInt, so it holds a number rather than text.
	        db.execSQL("CREATE TABLE tbllanguage (id INTEGER PRIMARY KEY," +
	                "title TEXT,detail INTEGER)");
	    }

	    public ArrayList<Language> getLanguages(){
	    	ArrayList<Language> languages = new ArrayList<Language>();	    	
	    	Cursor cursor = this.getReadableDatabase().rawQuery("select * from tbllanguage", null);
	    	
			// With no rows, moveToFirst returns false and the list stays empty.
			if(cursor.moveToFirst()){
				while(!cursor.isAfterLast()){
					int id = cursor.getInt(cursor.getColumnIndex("id"));
					String title = cursor.getString(cursor.getColumnIndex("title"));
					int detail = cursor.getInt(cursor.getColumnIndex("detail"));
					Language language = new Language(id, title, detail);
					languages.add(language);
					cursor.moveToNext();
				}
			}
			cursor.close();
			return languages;
		}
	    
	    @Override
	    public void onDowngrade(SQLiteDatabase db,int oldVersion, int newVersion){
	            db.execSQL("DROP TABLE IF EXISTS tbllanguage");
	            db.execSQL("CREATE TABLE tbllanguage (id INTEGER PRIMARY KEY," +
		                "title TEXT,detail INTEGER)");
	       
		}
		
		/**
		 * This runs only when the version given to the constructor, 1 here, is above the stored
		 * one, and the existing rows are lost.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase  db,int oldVersion, int newVersion){
		         db.execSQL("DROP TABLE IF EXISTS tbllanguage");
		         db.execSQL("CREATE TABLE tbllanguage (id INTEGER PRIMARY KEY," +
			                "title TEXT,detail INTEGER)");
	    	}

	}

/*
 * Holds interest titles in their own SQLite file and returns them as Interest objects. onCreate
 * builds tblinterests, with only id and title, on first open, and getInterests reads every row. A
 * version change drops the table and recreates it empty.
 */
package app.resume.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.Interest;

public class InterestDbHelper extends SQLiteOpenHelper {

	    public InterestDbHelper(Context context) {
	    	super(context, "interests.db", null, 1);
	    }

	    @Override
	    public void onCreate(SQLiteDatabase  db) {
	        db.execSQL("CREATE TABLE tblinterests (id INTEGER PRIMARY KEY," +
	                "title TEXT)");
	    }

	    public ArrayList<Interest> getInterests(){
	    	ArrayList<Interest> interests = new ArrayList<Interest>();	    	
	    	Cursor cursor = this.getReadableDatabase().rawQuery("select * from tblinterests", null);
	    	
			// For an empty table, moveToFirst fails and an empty list comes back; otherwise each
			// row is read until isAfterLast turns true.
			if(cursor.moveToFirst()){
				while(!cursor.isAfterLast()){
					int id = cursor.getInt(cursor.getColumnIndex("id"));
					String title = cursor.getString(cursor.getColumnIndex("title"));
					Interest interest = new Interest(id, title);
					interests.add(interest);
					cursor.moveToNext();
				}
			}
			cursor.close();
			return interests;
		}
	    
	    /**
	     * Without this override SQLiteOpenHelper throws on a downgrade; here the table is simply
	     * rebuilt.
	     */
	    @Override
	    public void onDowngrade(SQLiteDatabase db,int oldVersion, int newVersion){
	            db.execSQL("DROP TABLE IF EXISTS tblinterests");
	            db.execSQL("CREATE TABLE tblinterests (id INTEGER PRIMARY KEY," +
		                "title TEXT)");
	       
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase  db,int oldVersion, int newVersion){
		         db.execSQL("DROP TABLE IF EXISTS tblinterests");
		         db.execSQL("CREATE TABLE tblinterests (id INTEGER PRIMARY KEY," +
			                "title TEXT)");
	    	}

}

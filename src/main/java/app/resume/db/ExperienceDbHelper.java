/*
 * Persists work experience rows in their own SQLite file and offers listing, insert and update.
 * The table's column order differs from the methods' parameter order, so every read and write
 * matches values by column name. Insert and update build their ContentValues from
 * ContentValuesBuilder and add the remaining columns, and an update targets one row through a
 * ConditionBuilder condition. A version change in either direction drops and recreates the table
 * without its rows.
 */
package app.resume.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import text.ConditionBuilder;
import model.Experience;

public class ExperienceDbHelper extends SQLiteOpenHelper{

    public ExperienceDbHelper(Context context) {
    	super(context, "experience.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase  db) {
        // The declared type INTERGER contains INT, so SQLite gives these columns integer affinity
        // and the long dates are kept as integers.
        db.execSQL("CREATE TABLE tblexperience (id INTEGER PRIMARY KEY," +
                "title TEXT,start_date INTERGER,end_date INTERGER,detail TEXT,institute TEXT)");
    }

    public ArrayList<Experience> getExperiences(){
    	ArrayList<Experience> experiences = new ArrayList<Experience>();	    	
    	Cursor cursor = this.getReadableDatabase().rawQuery("select * from tblexperience", null);
    	
		if(cursor.moveToFirst()){
			while(!cursor.isAfterLast()){
				int id = cursor.getInt(cursor.getColumnIndex("id"));
				String title = cursor.getString(cursor.getColumnIndex("title"));
				String institute = cursor.getString(cursor.getColumnIndex("institute"));
				long startDate = cursor.getLong(cursor.getColumnIndex("start_date"));
				long endDate = cursor.getLong(cursor.getColumnIndex("end_date"));
				String detail = cursor.getString(cursor.getColumnIndex("detail"));
				// Arguments go in the order the Experience constructor takes them, with detail
				// before the two dates.
				Experience experience = new Experience(id, title, institute, detail, startDate, endDate);
				experiences.add(experience);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return experiences;
	}
    
    /**
     * Returns the new rowid, or -1 on failure. insertExperience takes detail before the dates,
     * while updateExperience takes it last.
     */
    public long insertExperience(String title,String institute,String detail,long startDate,long endDate){
    	
    	SQLiteDatabase database = this.getWritableDatabase();
		ContentValues values = ContentValuesBuilder.buildValues("title", title, "detail", detail);
		values.put("institute", institute);
		values.put("start_date", startDate);
		values.put("end_date", endDate);
		return database.insert("tblexperience", null, values);
    }

    /**
     * Returns the count of updated rows, which is 0 if expId matches none.
     */
    public int updateExperience(int expId,String title,String institute,long startDate,long endDate,String detail){
    	
		ContentValues values = ContentValuesBuilder.buildValues("title", title, "institute", institute);
		values.put("start_date", startDate);
		values.put("end_date", endDate);
		values.put("detail", detail);
		return this.getWritableDatabase().update("tblexperience", values, ConditionBuilder.build("id='" , expId , "'"), null);
    }
    
    @Override
    public void onDowngrade(SQLiteDatabase db,int oldVersion, int newVersion){
            db.execSQL("DROP TABLE IF EXISTS tblexperience");
            db.execSQL("CREATE TABLE tblexperience (id INTEGER PRIMARY KEY," +
	                "title TEXT,start_date INTERGER,end_date INTERGER,detail TEXT,institute TEXT)");
       
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase  db,int oldVersion, int newVersion){
	         db.execSQL("DROP TABLE IF EXISTS tblexperience");
	         db.execSQL("CREATE TABLE tblexperience (id INTEGER PRIMARY KEY," +
		                "title TEXT,start_date INTERGER,end_date INTERGER,detail TEXT,institute TEXT)");
    	}

}

/*
 * Stores education rows in their own SQLite file and lets callers list, insert and update them.
 * Inserts and updates both start from ContentValuesBuilder with title and institute, then add the
 * two date columns as longs. An update picks its row through a where clause that ConditionBuilder
 * makes from the id. Any schema version change drops tbleducation and recreates it empty.
 */
package app.resume.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import text.ConditionBuilder;
import model.Education;

public class EducationDbHelper extends SQLiteOpenHelper {

    public EducationDbHelper(Context context) {
    	super(context, "education.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase  db) {
        db.execSQL("CREATE TABLE tbleducation (id INTEGER PRIMARY KEY," +
                "title TEXT,institute TEXT,start_date INTEGER,end_date INTEGER)");
    }

    /**
     * Reads all rows with select * and maps each one to an Education; an empty table gives an
     * empty list.
     */
    public ArrayList<Education> getEducations(){
    	ArrayList<Education> educations = new ArrayList<Education>();
    	Cursor cursor = this.getReadableDatabase().rawQuery("select * from tbleducation", null);
		if(cursor.moveToFirst()){
			while(!cursor.isAfterLast()){
				int id = cursor.getInt(cursor.getColumnIndex("id"));
				String title = cursor.getString(cursor.getColumnIndex("title"));
				String institute = cursor.getString(cursor.getColumnIndex("institute"));
				long startDate = cursor.getLong(cursor.getColumnIndex("start_date"));
				long endDate = cursor.getLong(cursor.getColumnIndex("end_date"));
				Education education = new Education(id, title, institute, startDate, endDate);
				educations.add(education);
				cursor.moveToNext();
			}
		}
		cursor.close();
		return educations;
	}

    /**
     * Returns the new row id from SQLiteDatabase.insert, or -1 if the insert fails; id is left
     * out, so SQLite assigns it.
     */
    public long insertEducation(String title,String institute,long startDate,long endDate){
    	
    	SQLiteDatabase database = this.getWritableDatabase();
		ContentValues values = ContentValuesBuilder.buildValues("title", title, "institute", institute);
		values.put("start_date", startDate);
		values.put("end_date", endDate);
		return database.insert("tbleducation", null, values);
    }

    /**
     * Returns the number of rows changed: 0 when no row has the given id, and at most 1 because id
     * is the primary key. whereArgs is null, so the condition string carries the id itself.
     */
    public int updateEducation(int eId,String title,String institute,long startDate,long endDate){
    	
		ContentValues values = ContentValuesBuilder.buildValues("title", title, "institute", institute);
		values.put("start_date", startDate);
		values.put("end_date", endDate);
		return this.getWritableDatabase().update("tbleducation", values, ConditionBuilder.build("id='" , eId , "'"), null);
    }
    
    @Override
    public void onDowngrade(SQLiteDatabase db,int oldVersion, int newVersion){
            db.execSQL("DROP TABLE IF EXISTS tbleducation");
            db.execSQL("CREATE TABLE tbleducation (id INTEGER PRIMARY KEY," +
	                "title TEXT,institute TEXT,start_date INTEGER,end_date INTEGER)");
       
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase  db,int oldVersion, int newVersion){
	         db.execSQL("DROP TABLE IF EXISTS tbleducation");
	         db.execSQL("CREATE TABLE tbleducation (id INTEGER PRIMARY KEY," +
		                "title TEXT,institute TEXT,start_date INTEGER,end_date INTEGER)");
    	}

}

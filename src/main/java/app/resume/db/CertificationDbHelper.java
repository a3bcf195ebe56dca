/*
 * Keeps certification rows (id, title, institute, date) in a separate SQLite file and maps them to
 * Certification objects. onCreate builds tblcertifications on first open, and getCertifications
 * reads every row. Any version change, up or down, drops the table and builds it empty again.
 */
package app.resume.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.Certification;

public class CertificationDbHelper extends SQLiteOpenHelper {

	    public CertificationDbHelper(Context context) {
	    	super(context, "certifications.db", null, 1);
	    }

	    @Override
	    public void onCreate(SQLiteDatabase  db) {
	        // date is stored as INTEGER and read with getLong, so values beyond the int range
	        // survive the round trip.
	        db.execSQL("CREATE TABLE tblcertifications (id INTEGER PRIMARY KEY," +
	                "title TEXT,institute TEXT,date INTEGER)");
	    }

	    public ArrayList<Certification> getCertifications(){
	    	ArrayList<Certification> certifications = new ArrayList<Certification>();
	    	Cursor cursor = this.getReadableDatabase().rawQuery("select * from tblcertifications", null);
			// An empty result leaves moveToFirst false and yields an empty list; otherwise the
			// loop walks the rows until the cursor passes the last one.
			if(cursor.moveToFirst()){
				while(!cursor.isAfterLast()){
					int id = cursor.getInt(cursor.getColumnIndex("id"));
					String title = cursor.getString(cursor.getColumnIndex("title"));
					String institute = cursor.getString(cursor.getColumnIndex("institute"));
					long date = cursor.getLong(cursor.getColumnIndex("date"));
					Certification certification = new Certification(id, title, institute, date);
					certifications.add(certification);
					cursor.moveToNext();
				}
			}
			cursor.close();
			return certifications;
		}
	    
	    /**
	     * Overriding this replaces SQLiteOpenHelper's default of throwing on a downgrade; the
	     * table is recreated empty instead.
	     */
	    @Override
	    public void onDowngrade(SQLiteDatabase db,int oldVersion, int newVersion){
	            db.execSQL("DROP TABLE IF EXISTS tblcertifications");
	            db.execSQL("CREATE TABLE tblcertifications (id INTEGER PRIMARY KEY," +
		                "title TEXT,institute TEXT,date INTEGER)");
	       
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase  db,int oldVersion, int newVersion){
		         db.execSQL("DROP TABLE IF EXISTS tblcertifications");
		         db.execSQL("CREATE TABLE tblcertifications (id INTEGER PRIMARY KEY," +
			                "title TEXT,institute TEXT,date INTEGER)");
	    	}

	}

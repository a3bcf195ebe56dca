/*
 * Stores references, each with a name, designation, email, phone and code as text, in their own
 * SQLite file and reads them back as Reference objects. tblreference is made on first open, and
 * getReferences lists every row. A version change in either direction drops the table and
 * recreates it empty.
 */
package app.resume.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.Reference;

public class ReferenceDbHelper extends SQLiteOpenHelper {

	    public ReferenceDbHelper(Context context) {
	    	super(context, "reference.db", null, 1);
	    }

	    @Override
	    public void onCreate(SQLiteDatabase db) {
	        // TEXT affinity keeps string values, such as a phone number with a leading zero,
	        // unchanged.
	        db.execSQL("CREATE TABLE tblreference (id INTEGER PRIMARY KEY," +
	                "name TEXT,designation TEXT,email TEXT,phone TEXT,code TEXT)");
	    }

	    public ArrayList<Reference> getReferences(){
	    	ArrayList<Reference> references = new ArrayList<Reference>();	    	
	    	Cursor cursor = this.getReadableDatabase().rawQuery("select * from tblreference", null);
	    	
			// Columns are looked up by name, so the column order of select * does not matter; an
			// empty table yields an empty list.
			if(cursor.moveToFirst()){
				while(!cursor.isAfterLast()){
					int id = cursor.getInt(cursor.getColumnIndex("id"));
					String name = cursor.getString(cursor.getColumnIndex("name"));
					String designation = cursor.getString(cursor.getColumnIndex("designation"));
					String email = cursor.getString(cursor.getColumnIndex("email"));
					String phone = cursor.getString(cursor.getColumnIndex("phone"));
					String code = cursor.getString(cursor.getColumnIndex("code"));
					Reference reference = new Reference(id, name, designation, email, phone, code);
					references.add(reference);
					cursor.moveToNext();
				}
			}
			cursor.close();
			return references;
		}
	    
	    @Override
	    public void onDowngrade(SQLiteDatabase db,int oldVersion, int newVersion){
	            db.execSQL("DROP TABLE IF EXISTS tblreference");
	            db.execSQL("CREATE TABLE tblreference (id INTEGER PRIMARY KEY," +
		                "name TEXT,designation TEXT,email TEXT,phone TEXT,code TEXT)");
	       
		}
		
		/**
		 * This runs only when the constructor's version, 1 here, exceeds the stored version, and
		 * the stored references are lost.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase  db,int oldVersion, int newVersion){
		         db.execSQL("DROP TABLE IF EXISTS tblreference");
		         db.execSQL("CREATE TABLE tblreference (id INTEGER PRIMARY KEY," +
			                "name TEXT,designation TEXT,email TEXT,phone TEXT,code TEXT)");
	    	}

	}

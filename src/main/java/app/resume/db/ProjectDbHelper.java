/*
 * Stores projects with a title, detail and link in their own SQLite file and maps each row to a
 * Project. The table is built on first open, and getProjects reads all rows in query order. Any
 * schema version change drops and recreates the table, discarding its rows.
 */
package app.resume.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.Project;

public class ProjectDbHelper extends SQLiteOpenHelper{

	    public ProjectDbHelper(Context context) {
	    	super(context, "project.db", null, 1);
	    }

	    @Override
	    public void onCreate(SQLiteDatabase  db) {
	        // Because id is INTEGER PRIMARY KEY, it aliases the rowid and SQLite fills it in when
	        // an insert leaves it out.
	        db.execSQL("CREATE TABLE tblproject (id INTEGER PRIMARY KEY," +
	                "title TEXT,detail TEXT,link TEXT)");
	    }

	    public ArrayList<Project> getProjects(){
	    	ArrayList<Project> projects = new ArrayList<Project>();	    	
	    	Cursor cursor = this.getReadableDatabase().rawQuery("select * from tblproject", null);
	    	
			// For an empty table the loop is skipped and the empty list is returned.
			if(cursor.moveToFirst()){
				while(!cursor.isAfterLast()){
					int id = cursor.getInt(cursor.getColumnIndex("id"));
					String title = cursor.getString(cursor.getColumnIndex("title"));
					String detail = cursor.getString(cursor.getColumnIndex("detail"));
					String link = cursor.getString(cursor.getColumnIndex("link"));
					// The constructor arguments follow the table's column order: id, title,
					// detail, link.
					Project project = new Project(id, title, detail, link);
					projects.add(project);
					cursor.moveToNext();
				}
			}
			cursor.close();
			return projects;
		}
	    
	    @Override
	    public void onDowngrade(SQLiteDatabase db,int oldVersion, int newVersion){
	            db.execSQL("DROP TABLE IF EXISTS tblproject");
	            db.execSQL("CREATE TABLE tblproject (id INTEGER PRIMARY KEY," +
		                "title TEXT,detail TEXT,link TEXT)");
	       
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase  db,int oldVersion, int newVersion){
		         db.execSQL("DROP TABLE IF EXISTS tblproject");
		         db.execSQL("CREATE TABLE tblproject (id INTEGER PRIMARY KEY," +
			                "title TEXT,detail TEXT,link TEXT)");
	    	}

	}

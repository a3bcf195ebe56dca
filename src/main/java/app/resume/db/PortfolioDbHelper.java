/*
 * Keeps portfolio entries, each a title and a link, in their own SQLite file and returns them as
 * PortfolioItem objects. onCreate makes tblportfolio on first open, and getPortfolios reads all
 * rows. A version change either way drops the table and rebuilds it empty.
 */
package app.resume.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import model.PortfolioItem;

public class PortfolioDbHelper extends SQLiteOpenHelper{

	    public PortfolioDbHelper(Context context) {
	    	super(context, "portfolio.db", null, 1);
	    }

	    @Override
	    public void onCreate(SQLiteDatabase  db) {
	        db.execSQL("CREATE TABLE tblportfolio (id INTEGER PRIMARY KEY," +
	                "title TEXT,link TEXT)");
	    }

	    /**
	     * Opening through getReadableDatabase creates the file and runs onCreate if the database
	     * does not exist yet.
	     */
	    public ArrayList<PortfolioItem> getPortfolios(){
	    	ArrayList<PortfolioItem> portfolioItems = new ArrayList<PortfolioItem>();	    	
	    	Cursor cursor = this.getReadableDatabase().rawQuery("select * from tblportfolio", null);
	    	
	 		// An empty table makes moveToFirst false, which gives an empty list; the cursor is
	 		// closed in both cases before returning.
	 		if(cursor.moveToFirst()){
	 			while(!cursor.isAfterLast()){
	 				int id = cursor.getInt(cursor.getColumnIndex("id"));
	 				String title = cursor.getString(cursor.getColumnIndex("title"));
	 				String link = cursor.getString(cursor.getColumnIndex("link"));
	 				PortfolioItem portfolioItem = new PortfolioItem(id, title, link);
	 				portfolioItems.add(portfolioItem);
	 				cursor.moveToNext();
	 			}
	 		}
	 		cursor.close();
	 		return portfolioItems;
	 	}
	    
	    /**
	     * This replaces the base class behaviour of throwing on a downgrade.
	     */
	    @Override
	    public void onDowngrade(SQLiteDatabase db,int oldVersion, int newVersion){
	            db.execSQL("DROP TABLE IF EXISTS tblportfolio");
	            db.execSQL("CREATE TABLE tblportfolio (id INTEGER PRIMARY KEY," +
		                "title TEXT,link TEXT)");
	       
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase  db,int oldVersion, int newVersion){
		         db.execSQL("DROP TABLE IF EXISTS tblportfolio");
		         db.execSQL("CREATE TABLE tblportfolio (id INTEGER PRIMARY KEY," +
			                "title TEXT,link TEXT)");
	    	}

	}

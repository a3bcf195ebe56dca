/*
 * Builds a ContentValues holding two string key/value pairs, which callers then extend with
 * further put calls.
 */
package app.resume.db;

import android.content.ContentValues;

public final class ContentValuesBuilder {
	public static ContentValues buildValues(String key1, String value1, String key2, String value2){
		ContentValues values = new ContentValues();
		values.put(key1, value1);
		values.put(key2, value2);
		return values;
	}
}

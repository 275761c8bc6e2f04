/*
 * Keeps a small set of values (reader, recitation, sora number, position, duration and a
 * last-version string) in one private SharedPreferences file, with a static setter and getter for
 * each. Each setter opens the file, writes one key and commits. Each getter reads that key back
 * with a fixed default, so a read before any write still returns a usable value.
 */
package net.valnotec.quran.model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class StoreManager {
	/**
	 * Every accessor opens this same file name in private mode, so a value written by any setter
	 * is what the matching getter reads back.
	 */
	private static final String STORE_NAME = "quranStore";
	private static final String POSITION = "position";
	private static final String READER = "reader";
	private static final String RECITATION = "recitation";
	private static final String SORA = "sora";
	private static final String CURRENTDURATION = "duration";
	private static final String lastVersion="lastVersion";
	/**
	 * commit() writes synchronously, so the reader is stored before this method returns.
	 */
	public static void setCurrentReader(String reader, Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME,Activity.MODE_PRIVATE);
		SharedPreferences.Editor e=sp.edit();
		e.putString(READER, reader);
		e.commit();
	}
	public static String getCurrentReader(Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME,Activity.MODE_PRIVATE);
		// Returns "husr" until setCurrentReader has stored a value.
		return sp.getString(READER, "husr");
	}
	public static void setCurrentRecitaion(String recitation, Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME,Activity.MODE_PRIVATE);
		SharedPreferences.Editor e=sp.edit();
		e.putString(RECITATION, recitation);
		e.commit();
	}
	public static String getCurrentRecitation(Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME,Activity.MODE_PRIVATE);
		// Returns "warsh" until setCurrentRecitaion has stored a value.
		return sp.getString(RECITATION, "warsh");
	}
	public static void setCurrentSora(int sora, Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME,Activity.MODE_PRIVATE);
		SharedPreferences.Editor e=sp.edit();
		e.putInt(SORA, sora);
		e.commit();
	}
	public static int getCurrentSora(Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME,Activity.MODE_PRIVATE);
		// Defaults to 1, so a read before any write yields sora 1 rather than 0.
		return sp.getInt(SORA, 1);
	}
	public static void setCurrentPosition(int position, Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor e=sp.edit();
		e.putInt(POSITION, position);
		e.commit();
	}
	public static int getCurrentPosition(Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME,Activity.MODE_PRIVATE);
		// Defaults to 0 when no position has been saved.
		return sp.getInt(POSITION, 0);
	}
	public static void setCurrentDuration(long duration, Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME,Activity.MODE_PRIVATE);
		SharedPreferences.Editor e=sp.edit();
		e.putLong(CURRENTDURATION, duration);
		e.commit();
	}
	/**
	 * Returns 0 when no duration has been stored.
	 */
	public static int getCurrentDuration(Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME,Activity.MODE_PRIVATE);
		// the duration is stored as a long by setCurrentDuration
		return (int) sp.getLong(CURRENTDURATION, 0);
	}
	public static void setLastVersion(String date,Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME,Activity.MODE_PRIVATE);
		SharedPreferences.Editor e=sp.edit();
		e.putString(lastVersion, date);
		e.commit();
	}
	public static String getLastVersion(Context context){
		SharedPreferences sp=context.getSharedPreferences(STORE_NAME,Activity.MODE_PRIVATE);
		// Falls back to a fixed timestamp string when setLastVersion has never run.
		return sp.getString(lastVersion, "2014-01-01 00:00");
	}
	
}

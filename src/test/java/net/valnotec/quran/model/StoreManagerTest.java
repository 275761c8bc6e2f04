/*
 * Robolectric tests that drive StoreManager's static setters and getters through a shared
 * preferences store. Most tests write twice and expect the later value back. The defaults test
 * fixes what an untouched store returns. The last test reads the raw preferences, which pins the
 * file name and keys independently of the getters.
 */
package net.valnotec.quran.model;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreManagerTest {
	/**
	 * Every StoreManager call takes this application context to reach its preferences.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void keepsTheReader() {
		// The second write must replace the first, so a setter that kept the earliest value would
		// fail here.
		StoreManager.setCurrentReader("afasy", context);
		StoreManager.setCurrentReader("minshawi", context);
		assertEquals("minshawi", StoreManager.getCurrentReader(context));
	}

	@Test
	public void keepsTheRecitation() {
		StoreManager.setCurrentRecitaion("hafs", context);
		StoreManager.setCurrentRecitaion("qalun", context);
		assertEquals("qalun", StoreManager.getCurrentRecitation(context));
	}

	@Test
	public void keepsTheSora() {
		StoreManager.setCurrentSora(36, context);
		StoreManager.setCurrentSora(114, context);
		assertEquals(114, StoreManager.getCurrentSora(context));
	}

	@Test
	public void keepsThePosition() {
		StoreManager.setCurrentPosition(5000, context);
		StoreManager.setCurrentPosition(125000, context);
		assertEquals(125000, StoreManager.getCurrentPosition(context));
	}

	@Test
	public void keepsTheDuration() {
		StoreManager.setCurrentDuration(60000L, context);
		StoreManager.setCurrentDuration(3600000L, context);
		// The int literal widens to long, so assertEquals(long, long) compares it with the stored
		// duration.
		assertEquals(3600000, StoreManager.getCurrentDuration(context));
	}

	@Test
	public void keepsTheLastVersion() {
		StoreManager.setLastVersion("2015-03-01 12:00", context);
		StoreManager.setLastVersion("2016-07-20 08:30", context);
		assertEquals("2016-07-20 08:30", StoreManager.getLastVersion(context));
	}

	@Test
	public void readsDefaultsBeforeTheFirstSave() {
		// These defaults hold only when no earlier test's writes remain, since Robolectric gives
		// each test a fresh application.
		assertEquals("husr", StoreManager.getCurrentReader(context));
		assertEquals("warsh", StoreManager.getCurrentRecitation(context));
		assertEquals(1, StoreManager.getCurrentSora(context));
		assertEquals(0, StoreManager.getCurrentPosition(context));
		assertEquals(0, StoreManager.getCurrentDuration(context));
		assertEquals("2014-01-01 00:00", StoreManager.getLastVersion(context));
	}

	@Test
	public void savesEachValueUnderItsKeyInTheQuranStore() {
		StoreManager.setCurrentReader("afasy", context);
		StoreManager.setCurrentRecitaion("hafs", context);
		StoreManager.setCurrentSora(18, context);
		StoreManager.setCurrentPosition(42000, context);
		StoreManager.setCurrentDuration(90000L, context);
		StoreManager.setLastVersion("2015-03-01 12:00", context);
		// Null and zero fallbacks make a missing or misnamed key fail the check instead of
		// passing.
		SharedPreferences sp = context.getSharedPreferences("quranStore", Activity.MODE_PRIVATE);
		assertEquals("afasy", sp.getString("reader", null));
		assertEquals("hafs", sp.getString("recitation", null));
		assertEquals(18, sp.getInt("sora", 0));
		assertEquals(42000, sp.getInt("position", 0));
		// Duration is stored as a long, so reading it with getInt would throw ClassCastException.
		assertEquals(90000L, sp.getLong("duration", 0));
		assertEquals("2015-03-01 12:00", sp.getString("lastVersion", null));
	}
}

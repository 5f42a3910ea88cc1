/*
 * Drives MainActivity under Robolectric and checks its tabs, range calculator, class spinner,
 * level calculator and options menu through their views. Each test gets a freshly set-up activity
 * from start. It types strings into EditTexts by id, clicks a button, then reads TextViews back as
 * strings through the type, text, calculateRange, calculateLevel and choose helpers. Several tests
 * chain calculations on one activity to show that some inputs leave earlier outputs in place, so
 * call order inside those tests matters.
 */
package com.syrevel.leeuw.bloodbornecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The six stat inputs, in the order calculateLevel fills them and the class tests compare
	 * them. STATS2 mirrors this order, so index i in both arrays must name the same stat.
	 */
	private static final int[] STATS = {R.id.bCalc_ET_Vit, R.id.bCalc_ET_End, R.id.bCalc_ET_Str,
			R.id.bCalc_ET_Ski, R.id.bCalc_ET_Blo, R.id.bCalc_ET_Arc};
	private static final int[] STATS2 = {R.id.bCalc_ET_Vit2, R.id.bCalc_ET_End2, R.id.bCalc_ET_Str2,
			R.id.bCalc_ET_Ski2, R.id.bCalc_ET_Blo2, R.id.bCalc_ET_Arc2};

	private MainActivity activity;

	@Before
	public void start() {
		// setup() runs create, start and resume, so views exist before any lookup. A new activity
		// per test keeps outputs from carrying over between tests.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startsWithThreeTabsAndTheFirstCurrent() {
		TabHost tabHost = (TabHost) activity.findViewById(R.id.tabHost);
		ShadowTabHost tabs = shadowOf(tabHost);
		int[] contents = {R.id.tab1, R.id.tab2, R.id.tab3};
		for (int i = 0; i < 3; i++) {
			// Tags are built from i + 1 as "tab1" to "tab3", and each must line up with
			// contents[i] at the same index.
			ShadowTabHost.ShadowTabSpec spec = shadowOf(tabs.getSpecByTag("tab" + (i + 1)));
			assertEquals(contents[i], spec.getContentViewId());
			assertNotNull(spec.getIndicatorIcon());
		}
		assertEquals("tab1", tabHost.getCurrentTabTag());
	}

	@Test
	public void rangeCalculatorShowsBoundsAndKeepsThemForTooLargeInput() {
		calculateRange("100");
		assertRange("80", "120");
		// The oversized input follows a valid one so the test can tell that "80" and "120" were
		// kept rather than reset.
		calculateRange("9999999999");
		assertRange("80", "120");
	}

	@Test
	public void rangeCalculatorEmptyShowsZerosAndSmallMinimumFloorsAtZero() {
		calculateRange("");
		assertRange("0", "0");
		// "5" shows the minimum flooring at 0 while the maximum still reads "15".
		calculateRange("5");
		assertRange("0", "15");
	}

	@Test
	public void choosingAClassFillsItsStatsAndLevel() {
		choose(1); // Milquetoast
		String[] stats = {"11", "10", "12", "10", "9", "8"};
		for (int i = 0; i < 6; i++) {
			assertEquals(stats[i], text(STATS[i]));
			assertEquals(stats[i], text(STATS2[i]));
		}
		assertEquals("10", text(R.id.bCalc_Blvl_output2));
	}

	@Test
	public void selectAClassWritesZerosAndFloorsTheLevel() {
		choose(2); // Lone Survivor
		// Position 0 is chosen after a real class, so the zeros must overwrite values that were
		// already filled.
		choose(0);
		for (int i = 0; i < 6; i++) {
			assertEquals("0", text(STATS[i]));
			assertEquals("0", text(STATS2[i]));
		}
		assertEquals("0", text(R.id.bCalc_Blvl_output2));
	}

	@Test
	public void levelCalculatorShowsLevelAndBlood() {
		calculateLevel("12", "10", "12", "10", "9", "10"); // level 13, past the step at i==3
		assertLevel("13", "1246", "3961");
	}

	@Test
	public void levelTenOrLessNeedsNoBlood() {
		calculateLevel("11", "10", "12", "10", "9", "8");
		assertLevel("10", "0", "0");
	}

	@Test
	public void sumsBelowFiftyLevelsFrom544OrAnEmptyStatLeaveTheOutputs() {
		calculateLevel("12", "10", "12", "10", "9", "10");
		// Each of these three inputs runs on the same activity after the level-13 result, so
		// matching outputs mean nothing was recomputed.
		calculateLevel("5", "5", "5", "5", "5", "5");
		assertLevel("13", "1246", "3961");
		calculateLevel("99", "99", "99", "99", "99", "99");
		assertLevel("13", "1246", "3961");
		calculateLevel("12", "10", "12", "10", "9", "");
		assertLevel("13", "1246", "3961");
	}

	@Test
	public void optionsMenuHoldsSettingsAndHandlesIt() {
		// The PopupMenu, anchored on the tab host, supplies a Menu for onCreateOptionsMenu to
		// fill.
		Menu menu = new PopupMenu(activity, activity.findViewById(R.id.tabHost)).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle().toString());
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
		// tab1 is not a menu item, so the activity must report the click as unhandled.
		assertFalse(shadowOf(activity).clickMenuItem(R.id.tab1));
	}

	/** Chooses a class as a person does: on its tab, then letting the layout pass report it. */
	private void choose(int position) {
		((TabHost) activity.findViewById(R.id.tabHost)).setCurrentTab(1);
		((Spinner) activity.findViewById(R.id.spinner)).setSelection(position, false);
		// Running queued and delayed UI tasks lets the spinner's selection callback fire before
		// the test reads the fields.
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
	}

	private void calculateRange(String level) {
		type(R.id.rCalc_input, level);
		activity.findViewById(R.id.rCalc_CalcButton).performClick();
	}

	private void assertRange(String min, String max) {
		assertEquals(min, text(R.id.rCalc_output_min));
		assertEquals(max, text(R.id.rCalc_output_max));
	}

	private void assertLevel(String level, String blood, String bloodSum) {
		assertEquals(level, text(R.id.bCalc_Blvl_output));
		assertEquals(blood, text(R.id.bCalc_output));
		assertEquals(bloodSum, text(R.id.bCalc_output2));
	}

	/**
	 * Needs at least six values, since fewer throw ArrayIndexOutOfBoundsException. Only the STATS
	 * inputs are typed into, never STATS2.
	 */
	private void calculateLevel(String... stats) {
		for (int i = 0; i < 6; i++) {
			type(STATS[i], stats[i]);
		}
		activity.findViewById(R.id.bCalc_Button).performClick();
	}

	private void type(int id, String value) {
		((EditText) activity.findViewById(id)).setText(value);
	}

	/**
	 * Returns the text as a String so assertEquals compares contents, not CharSequence identity.
	 */
	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}

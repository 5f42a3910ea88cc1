/*
 * Builds the app's single screen: loads two banner ads, hooks up two calculators and arranges the
 * content into three icon-only tabs. The R-calculator is handed its views once and attaches its
 * own click listener, while the B-calculator button looks its views up again on each press and
 * passes them to bCalc.calculator. Choosing a spinner entry routes to onItemSelected, which fills
 * the stat fields with that entry's starting values and shows the resulting level. No fields are
 * kept; every view is reached by id, so setContentView must run before any lookup.
 */
package com.syrevel.leeuw.bloodbornecalculator;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity implements AdapterView.OnItemSelectedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every findViewById below depends on this layout being set first; before it the lookups
		// return null and the casts and calls that follow fail.
		setContentView(R.layout.activity_main);

		//Create Adview 1
		AdView mAdView1 = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		mAdView1.loadAd(adRequest1);
		
		//Create Adview 2
		AdView mAdView2 = (AdView) findViewById(R.id.adView2);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		mAdView2.loadAd(adRequest2);
		
//------------------------------------------------------------------------------------------------------------------------------------
		//Start R-calculator initial setup----------------------
//------------------------------------------------------------------------------------------------------------------------------------


		//Initial variables
		Button rCalcButton = (Button) findViewById(R.id.rCalc_CalcButton);
		// rCalc.calculator attaches a click listener to the button, so the min and max outputs
		// change only when it is pressed.
		TextView rCalc_output_min = (TextView) findViewById(R.id.rCalc_output_min);
		TextView rCalc_output_max = (TextView) findViewById(R.id.rCalc_output_max);
		EditText rCalc_input = (EditText) findViewById(R.id.rCalc_input);

		//Call R-calculator
		rCalc.calculator(rCalc_output_min, rCalc_output_max, rCalc_input, rCalcButton);

//------------------------------------------------------------------------------------------------------------------------------------
		//Start B-calculator initial setup----------------------
//------------------------------------------------------------------------------------------------------------------------------------

		//Set up Spinner
		Spinner spinner = (Spinner) findViewById(R.id.spinner);
		// The string-array entries become the spinner items, and their text is what onItemSelected
		// switches on, so an entry that matches no case label changes nothing.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
				R.array.classes, android.R.layout.simple_spinner_item);
		spinner.setAdapter(adapter);
		// A Spinner also reports its initial selection once laid out, so onItemSelected can run
		// without a tap and overwrite the stat fields.
		spinner.setOnItemSelectedListener(this);

		EditText bCalcVit = (EditText) findViewById(R.id.bCalc_ET_Vit);
		EditText bCalcEnd = (EditText) findViewById(R.id.bCalc_ET_End);
		EditText bCalcStr = (EditText) findViewById(R.id.bCalc_ET_Str);
		EditText bCalcSki = (EditText) findViewById(R.id.bCalc_ET_Ski);
		EditText bCalcBlo = (EditText) findViewById(R.id.bCalc_ET_Blo);
		EditText bCalcArc = (EditText) findViewById(R.id.bCalc_ET_Arc);
		
		Button bCalc_Button = (Button) findViewById(R.id.bCalc_Button);
		bCalc_Button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The fields and outputs are passed to bCalc.calculator by position, so their
				// order must match its parameter list; swapping two would mix up stats without any
				// error.
				EditText bCalc_ET_Vit = (EditText) findViewById(R.id.bCalc_ET_Vit);
				EditText bCalc_ET_End = (EditText) findViewById(R.id.bCalc_ET_End);
				EditText bCalc_ET_Str = (EditText) findViewById(R.id.bCalc_ET_Str);
				EditText bCalc_ET_Ski = (EditText) findViewById(R.id.bCalc_ET_Ski);
				EditText bCalc_ET_Blo = (EditText) findViewById(R.id.bCalc_ET_Blo);
				EditText bCalc_ET_Arc = (EditText) findViewById(R.id.bCalc_ET_Arc);

				TextView bCalc_output = (TextView) findViewById(R.id.bCalc_output);
				TextView bCalc_Blvl_output = (TextView) findViewById(R.id.bCalc_Blvl_output);

				// bCalc writes its running total to bCalc_output2, while bCalc_Blvl_output2 is
				// also set by onItemSelected with the chosen entry's starting level.
				TextView bCalc_output2 = (TextView) findViewById(R.id.bCalc_output2);
				TextView bCalc_Blvl_output2 = (TextView) findViewById(R.id.bCalc_Blvl_output2);

				//Call B-calculator
				bCalc.calculator(v, bCalc_ET_Vit, bCalc_ET_End, bCalc_ET_Str, bCalc_ET_Ski, bCalc_ET_Blo, bCalc_ET_Arc, 
										bCalc_output, bCalc_Blvl_output, bCalc_output2, bCalc_Blvl_output2);
			}
		});
		
//------------------------------------------------------------------------------------------------------------------------------------
		//Start Navigation initial setup----------------------
//------------------------------------------------------------------------------------------------------------------------------------
		
		//Set up Navigation
		TabHost tabHost;        
		tabHost = (TabHost) findViewById(R.id.tabHost);
		// setup() has to run before any addTab call below, because this TabHost is found by id
		// rather than hosted by a TabActivity.
		tabHost.setup();
		//adding    tab 1
		
		tabHost.getTabWidget().setStripEnabled(false);

		TabHost.TabSpec ts1 = tabHost.newTabSpec("tab1");
		ts1.setContent(R.id.tab1);
		// The empty label leaves each tab identified only by its drawable.
		ts1.setIndicator("",getResources().getDrawable(R.drawable.tab_icon_selector));
		
		//adding    tab 2
		TabHost.TabSpec ts2 = tabHost.newTabSpec("tab2");
		ts2.setContent(R.id.tab2);
		ts2.setIndicator("",getResources().getDrawable(R.drawable.tab_icon_selector2));

		//adding    tab 3
		TabHost.TabSpec ts3 = tabHost.newTabSpec("tab3");
		ts3.setContent(R.id.tab3);
		ts3.setIndicator("",getResources().getDrawable(R.drawable.tab_icon_selector3));

		tabHost.addTab(ts1);
		tabHost.addTab(ts2);
		tabHost.addTab(ts3);
		// Index 0 is ts1, so the tab1 content shows first.
		tabHost.setCurrentTab(0);

		//Change color of TabWidget and text
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) 
		{
			// Background and title text get the same colour, so any title text blends into the
			// tab; the labels are empty anyway. The loop covers every child, which here are the
			// three tabs added above.
			tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#202020"));
			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#202020"));
		}
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		// The settings item is consumed here with no further action; every other item goes to the
		// superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	public void onItemSelected(AdapterView<?> parent, View view, int which,
			long id) {
		// The cast relies on the item layout simple_spinner_item, whose root view is a TextView.
		TextView myText = (TextView) view;
		String Bcalc_Class_String = myText.getText().toString();

		//Input fields
		EditText bCalc_ET_Vit = (EditText) findViewById(R.id.bCalc_ET_Vit);
		EditText bCalc_ET_End = (EditText) findViewById(R.id.bCalc_ET_End);
		EditText bCalc_ET_Str = (EditText) findViewById(R.id.bCalc_ET_Str);
		EditText bCalc_ET_Ski = (EditText) findViewById(R.id.bCalc_ET_Ski);
		EditText bCalc_ET_Blo = (EditText) findViewById(R.id.bCalc_ET_Blo);
		EditText bCalc_ET_Arc = (EditText) findViewById(R.id.bCalc_ET_Arc);

		//TextViews for spinner
		TextView bCalc_ET_Vit2 = (TextView) findViewById(R.id.bCalc_ET_Vit2);
		TextView bCalc_ET_End2 = (TextView) findViewById(R.id.bCalc_ET_End2);
		TextView bCalc_ET_Str2 = (TextView) findViewById(R.id.bCalc_ET_Str2);
		TextView bCalc_ET_Ski2 = (TextView) findViewById(R.id.bCalc_ET_Ski2);
		TextView bCalc_ET_Blo2 = (TextView) findViewById(R.id.bCalc_ET_Blo2);
		TextView bCalc_ET_Arc2 = (TextView) findViewById(R.id.bCalc_ET_Arc2);
		
		// select keeps this literal when no case matches, so the check below leaves every view
		// untouched for unknown text; the placeholder entry instead sets it to "Select" and resets
		// the fields to 0.
		String select = "null";
		int bCalc_Min_Vit = 0;
		int bCalc_Min_End = 0;
		int bCalc_Min_Str = 0;
		int bCalc_Min_Ski = 0;
		int bCalc_Min_Blo = 0;
		int bCalc_Min_Arc = 0;
		int bCalc_math;
		
		
		// A String switch compares with equals, so labels must match the array text exactly,
		// including case and spaces.
		switch (Bcalc_Class_String)
		{
		case "Select a class":
			select = "Select";

			bCalc_Min_Vit = 0;
			bCalc_Min_End = 0;
			bCalc_Min_Str = 0;
			bCalc_Min_Ski = 0;
			bCalc_Min_Blo = 0;
			bCalc_Min_Arc = 0;
			break;

		// Each named entry's six starting values sum to 60, giving level 10, except Waste of Skin,
		// whose values sum to 54 and give level 4.
		case "Milquetoast":
			select = "true";
			//Set the values
			bCalc_Min_Vit = 11;
			bCalc_Min_End = 10;
			bCalc_Min_Str = 12;
			bCalc_Min_Ski = 10;
			bCalc_Min_Blo = 9;
			bCalc_Min_Arc = 8;
			break;

		case "Lone Survivor":
			select = "true";

			//Set the values
			bCalc_Min_Vit = 14;
			bCalc_Min_End = 11;
			bCalc_Min_Str = 11;
			bCalc_Min_Ski = 10;
			bCalc_Min_Blo = 7;
			bCalc_Min_Arc = 7;
			break;

		case "Troubled Child":
			select = "true";

			//Set the values
			bCalc_Min_Vit = 9;
			bCalc_Min_End = 14;
			bCalc_Min_Str = 9;
			bCalc_Min_Ski = 13;
			bCalc_Min_Blo = 6;
			bCalc_Min_Arc = 9;
			break;

		case "Violent Past":
			select = "true";

			//Set the values
			bCalc_Min_Vit = 12;
			bCalc_Min_End = 11;
			bCalc_Min_Str = 15;
			bCalc_Min_Ski = 9;
			bCalc_Min_Blo = 6;
			bCalc_Min_Arc = 7;
			break;

		case "Professional":
			select = "true";

			//Set the values
			bCalc_Min_Vit = 9;
			bCalc_Min_End = 12;
			bCalc_Min_Str = 9;
			bCalc_Min_Ski = 15;
			bCalc_Min_Blo = 7;
			bCalc_Min_Arc = 8;
			break;

		case "Military Veteran":
			select = "true";

			//Set the values
			bCalc_Min_Vit = 10;
			bCalc_Min_End = 10;
			bCalc_Min_Str = 14;
			bCalc_Min_Ski = 13;
			bCalc_Min_Blo = 7;
			bCalc_Min_Arc = 6;
			break;

		case "Noble Scion":
			select = "true";

			//Set the values
			bCalc_Min_Vit = 7;
			bCalc_Min_End = 8;
			bCalc_Min_Str = 9;
			bCalc_Min_Ski = 13;
			bCalc_Min_Blo = 14;
			bCalc_Min_Arc = 9;
			break;

		case "Cruel Fate":
			select = "true";

			//Set the values
			bCalc_Min_Vit = 10;
			bCalc_Min_End = 12;
			bCalc_Min_Str = 10;
			bCalc_Min_Ski = 9;
			bCalc_Min_Blo = 5;
			bCalc_Min_Arc = 14;
			break;

		case "Waste of Skin":
			select = "true";

			//Set the values
			bCalc_Min_Vit = 10;
			bCalc_Min_End = 9;
			bCalc_Min_Str = 10;
			bCalc_Min_Ski = 9;
			bCalc_Min_Blo = 7;
			bCalc_Min_Arc = 9;
			break;

		default:
			break;
		}

		if(select != "null")
		{
			// The editable fields receive the starting values, which the next press of the
			// B-calculator button will read.
			bCalc_ET_Vit.setText(""+bCalc_Min_Vit);
			bCalc_ET_End.setText(""+bCalc_Min_End);
			bCalc_ET_Str.setText(""+bCalc_Min_Str);
			bCalc_ET_Ski.setText(""+bCalc_Min_Ski);
			bCalc_ET_Blo.setText(""+bCalc_Min_Blo);
			bCalc_ET_Arc.setText(""+bCalc_Min_Arc);
			
			TextView bCalc_Blvl_output2 = (TextView) findViewById(R.id.bCalc_Blvl_output2);

			// For example Milquetoast gives 11+10+12+10+9+8-50 = 10, and the placeholder gives
			// -50, which the next line clamps to 0.
			bCalc_math = bCalc_Min_Vit + bCalc_Min_End + bCalc_Min_Str + bCalc_Min_Ski + bCalc_Min_Blo + bCalc_Min_Arc - 50;
			if(bCalc_math < 0){bCalc_math = 0;}

			// Only the level output changes here; the blood outputs keep their previous values
			// until the button is pressed.
			bCalc_Blvl_output2.setText(""+bCalc_math);

			// This second set of views keeps the starting values visible even after the user edits
			// the input fields above.
			bCalc_ET_Vit2.setText(""+bCalc_Min_Vit);
			bCalc_ET_End2.setText(""+bCalc_Min_End);
			bCalc_ET_Str2.setText(""+bCalc_Min_Str);
			bCalc_ET_Ski2.setText(""+bCalc_Min_Ski);
			bCalc_ET_Blo2.setText(""+bCalc_Min_Blo);
			bCalc_ET_Arc2.setText(""+bCalc_Min_Arc);
		}
	}
}

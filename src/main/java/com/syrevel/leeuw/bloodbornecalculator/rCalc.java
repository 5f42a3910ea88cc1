package com.syrevel.leeuw.bloodbornecalculator;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class rCalc {
	//Start R-calculator----------------------
		//Permorm the calculation for Exp-minumum
		//Get the value of rCalc_input and subtract it by 10%
	public static void calculator(final TextView rCalc_output_min, final TextView rCalc_output_max, final EditText input, Button rCalc_Calc){
		rCalc_Calc.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				int rCalc_OutputMin = 0;
				int rCalc_OutputMax = 0;
				
				String tvValue = input.getText().toString();

				// Empty input shows 0 for both bounds; non-numeric or too large text leaves them as
				// they were.
				if(!tvValue.equals(""))
				{
				int rCalc_int;
				try {rCalc_int = Integer.parseInt(tvValue);} catch (NumberFormatException e) {return;}
				
				//Do the required calculation
				rCalc_OutputMin = (int) (rCalc_int*0.90-10);
				rCalc_OutputMax = (int) (rCalc_int*1.10+10);

				// Only the minimum can go below 0; any input of 11 or less gives 0.
				if(rCalc_OutputMin <0){rCalc_OutputMin = 0;}	//change possible negative value to 0
				}
				//Display text with intermediate values
				rCalc_output_min.setText(""+rCalc_OutputMin);
				rCalc_output_max.setText(""+rCalc_OutputMax);
			}
		});
	}
}

/*
 * Turns six stat fields into a level and two blood figures. The level is the sum of the stats
 * minus 50; the blood figure comes from a loop that grows a per-level cost by a rising step and
 * snaps cost and step to fixed values at set iterations, while the total adds up the cost of every
 * pass. MainActivity calls calculator on each press of the B-calculator button, and nothing is
 * kept between calls.
 */
package com.syrevel.leeuw.bloodbornecalculator;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class bCalc extends Activity{
	/**
	 * All six fields must parse before any view is written; parseInt accepts a leading minus sign,
	 * so negative entries pass and can bring the sum below 0, in which case no view changes.
	 */
	public static void calculator(View v, EditText bCalc_ET_Vit, EditText bCalc_ET_End, EditText bCalc_ET_Str, EditText bCalc_ET_Ski, EditText bCalc_ET_Blo, EditText bCalc_ET_Arc,
			TextView bCalc_output, TextView bCalc_Blvl_output, TextView bCalc_output2, TextView bCalc_Blvl_output2)
	{
			//Convert the given values to int variables.
			String bCalc_ET_Vit_Str = bCalc_ET_Vit.getText().toString();
			String bCalc_ET_End_Str = bCalc_ET_End.getText().toString();
			String bCalc_ET_Str_Str = bCalc_ET_Str.getText().toString();
			String bCalc_ET_Ski_Str = bCalc_ET_Ski.getText().toString();
			String bCalc_ET_Blo_Str = bCalc_ET_Blo.getText().toString();
			String bCalc_ET_Arc_Str = bCalc_ET_Arc.getText().toString();

			// An empty, non-numeric or too large field leaves the outputs as they were.
			int bCalc_ET_Vit_int, bCalc_ET_End_int, bCalc_ET_Str_int, bCalc_ET_Ski_int, bCalc_ET_Blo_int, bCalc_ET_Arc_int;
			try {
			bCalc_ET_Vit_int = Integer.parseInt(bCalc_ET_Vit_Str);
			bCalc_ET_End_int = Integer.parseInt(bCalc_ET_End_Str);
			bCalc_ET_Str_int = Integer.parseInt(bCalc_ET_Str_Str);
			bCalc_ET_Ski_int = Integer.parseInt(bCalc_ET_Ski_Str);
			bCalc_ET_Blo_int = Integer.parseInt(bCalc_ET_Blo_Str);
			bCalc_ET_Arc_int = Integer.parseInt(bCalc_ET_Arc_Str);
			} catch (NumberFormatException e) {return;}

			//Sum of the stats above the base of 50
			int bCalc_ET_math = bCalc_ET_Vit_int + bCalc_ET_End_int + bCalc_ET_Str_int + bCalc_ET_Ski_int + bCalc_ET_Blo_int + bCalc_ET_Arc_int - 50;

			//Code to convert to blood-level
			if(bCalc_ET_math >= 0)
			{
			int Bl_NLvl;				//required bloodlevel
			int tBlood = 829;			//Total blood
			int TBlvl = 0;			//Sum of blood over the levels
			int bloodStep = 192;		//blood required for the next level
			int bloodIncrement = 0;		//increment for steps in blood

				Bl_NLvl = bCalc_ET_math-9;//Level below current blood-level
				Bl_NLvl = bCalc_ET_math-8;//Current blood-level
				// Levels 10 and below skip the loop, and tBlood is then set to 0; levels from 544,
				// which are not shown, skip it too.
				if(bCalc_ET_math>10 && bCalc_ET_math<544){
					// The loop runs math-8 times, so level 11 does passes i=0 to 2 and level 12
					// adds i=3; tBlood after the last pass is the result.
					for (int i=0; i<Bl_NLvl; i++)
					{
					// Between the fixed points below, each pass adds bloodIncrement to the step
					// and the step to tBlood: after i=3 sets 1039 and 199, i=4 gives step 207 and
					// tBlood 1246.
					bloodStep=bloodStep+bloodIncrement;				//Increase required blood-level for the next level
					tBlood = tBlood+bloodStep;								//Increase blood-total
					// Level 11 traced: i=0 gives 1021, i=1 resets to 829, and i=2 fixes 847 and
					// turns the increment on at 8.
					if(i==1){tBlood=829; bloodStep=192;}
					if(i==2){tBlood=847; bloodStep=192; bloodIncrement=8;}
					if(i==3){tBlood=1039; bloodStep=199;}
					
					// Each check below replaces tBlood and bloodStep at its iteration and some
					// raise bloodIncrement; past i=187 the values grow by the formula alone, up to
					// the last pass at i=534.
					if(i==9){tBlood=2353; bloodStep=248;}
					if(i==11){tBlood=2857;bloodStep=265;bloodIncrement=9;}
					if(i==13){tBlood=3396;bloodStep=282;}
					if(i==14){tBlood=3678;bloodStep=292;}
					if(i==18){tBlood=4900;bloodStep=329;}
					if(i==19){tBlood=5529;bloodStep=338;bloodIncrement=10;}
					if(i==25){tBlood=7407;bloodStep=398;bloodIncrement=11;}
					if(i==27){tBlood=8214;bloodStep=420;}
					if(i==33){tBlood=10894;bloodStep=485;}
					if(i==35){tBlood=11876;bloodStep=508;bloodIncrement=12;}
					if(i==37){tBlood=12904;bloodStep=532;}
					if(i==38){tBlood=13436;bloodStep=543;}
					if(i==42){tBlood=15683;bloodStep=592;bloodIncrement=13;}
					if(i==43){tBlood=16275;bloodStep=605;}
					if(i==50){tBlood=20777;bloodStep=695;bloodIncrement=14;}
					if(i==52){tBlood=22181;bloodStep=723;}
					if(i==58){tBlood=26724;bloodStep=806;bloodIncrement=15;}
					if(i==59){tBlood=27530;bloodStep=821;}
					if(i==62){tBlood=30036;bloodStep=865;}
					if(i==63){tBlood=30901;bloodStep=879;}
					if(i==67){tBlood=34510;bloodStep=940;bloodIncrement=16;}
					if(i==68){tBlood=35450;bloodStep=956;}
					if(i==75){tBlood=42472;bloodStep=1067;bloodIncrement=17;}
					if(i==77){tBlood=44623;bloodStep=1101;}
					if(i==83){tBlood=51479;bloodStep=1202;bloodIncrement=18;}
					if(i==84){tBlood=52681;bloodStep=1220;}
					if(i==87){tBlood=56393;bloodStep=1273;}
					if(i==88){tBlood=57666;bloodStep=1290;}
					if(i==92){tBlood=62937;bloodStep=1363;bloodIncrement=19;}
					if(i==93){tBlood=64300;bloodStep=1382;}
					if(i==100){tBlood=74367;bloodStep=1514;bloodIncrement=20;}
					if(i==102){tBlood=77415;bloodStep=1554;}
					if(i==108){tBlood=87034;bloodStep=1673;bloodIncrement=21;}
					if(i==109){tBlood=88707;bloodStep=1694;}
					if(i==112){tBlood=93850;bloodStep=1756;}
					if(i==113){tBlood=95606;bloodStep=1776;}
					if(i==117){tBlood=102839;bloodStep=1861;bloodIncrement=22;}
					if(i==118){tBlood=104700;bloodStep=1883;}
					if(i==125){tBlood=118337;bloodStep=2036;bloodIncrement=23;}
					if(i==127){tBlood=122432;bloodStep=2082;}
					if(i==133){tBlood=135264;bloodStep=2219;bloodIncrement=24;}
					if(i==134){tBlood=137483;bloodStep=2243;}
					if(i==137){tBlood=144282;bloodStep=2314;}
					if(i==138){tBlood=146596;bloodStep=2337;}
					if(i==142){tBlood=156091;bloodStep=2434;bloodIncrement=25;}
					if(i==143){tBlood=158525;bloodStep=2459;}
					if(i==150){tBlood=176257;bloodStep=2633;bloodIncrement=26;}
					if(i==152){tBlood=181549;bloodStep=2685;}
					if(i==158){tBlood=198044;bloodStep=2840;bloodIncrement=27;}
					if(i==159){tBlood=200884;bloodStep=2867;}
					if(i==162){tBlood=209564;bloodStep=2947;}
					if(i==163){tBlood=212511;bloodStep=2973;}
					if(i==167){tBlood=224568;bloodStep=3082;bloodIncrement=28;}
					if(i==168){tBlood=227650;bloodStep=3110;}
					if(i==175){tBlood=250002;bloodStep=3305;bloodIncrement=29;}
					if(i==177){tBlood=256641;bloodStep=3363;}
					if(i==183){tBlood=277249;bloodStep=3536;bloodIncrement=30;}
					if(i==184){tBlood=280785;bloodStep=3566;}
					if(i==187){tBlood=291571;bloodStep=3655;}
					
					// TBlvl adds each pass's tBlood: level 11 ends at 829+847 = 1676 and level 12
					// adds 1039 for 2715.
					TBlvl = tBlood + TBlvl;
					// tBlood is 829 after the reset at i=1, so this drops the i=0 value of 1021
					// and the total starts from 829.
					if(tBlood == 829){TBlvl = 829;}
				}
			}
			if(bCalc_ET_math <= 10){tBlood = 0;}				//Blood for level 1
			// For levels 0 to 10 the views show blood 0, the level itself and a total of 0, since
			// no pass ran.
			if(bCalc_ET_math < 544)
			{
			bCalc_output.setText("" + tBlood + "");
			bCalc_Blvl_output.setText(""+bCalc_ET_math+"");
			bCalc_output2.setText(""+TBlvl+"");
			}
		}
	}
}

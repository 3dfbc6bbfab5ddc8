/*
 * Switches the technique and guard buttons of four player slots on and off in the battle screen.
 * Each switch sets the button's enabled state and its on or off drawable. Every static method
 * reaches the buttons through the Act_battle stored by the constructor. The constructor must
 * therefore run first, with a context that is an Act_battle. Until then mainActivity is null, and
 * a call that reaches a button throws a NullPointerException. Slot numbers run from 1 to 4. Other
 * numbers change no button.
 */
package soltator.it_zero;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public class PlayerBtn extends Activity
{
	private static Context context;
	/**
	 * Static and overwritten by every construction, so all slots and all callers act on the
	 * activity passed in most recently.
	 */
	static Act_battle mainActivity;
	/**
	 * Keeps the last button that EachPlayerBtn found. A number outside 1 to 4 returns this
	 * previous value, or null if none was ever found.
	 */
	private static Button btn;

	PlayerBtn(Context context)
	{
		this.context=context;
		// Throws a ClassCastException when the context is not an Act_battle.
		this.mainActivity=(Act_battle)context;
	}

	static void OffPlayerBtn(int playerIndex) 
	{
		// The cases have no break, so control falls through to the lower slots. Passing 3 turns
		// off the technique buttons of slots 3, 2 and 1, and passing 4 turns off all four. Only
		// technique buttons are touched.
		switch(playerIndex)
		{
			case 4: mainActivity.getBtn_p4_tech().setEnabled(false);mainActivity.getBtn_p4_tech().setBackgroundResource(R.drawable.technique_off);
			case 3: mainActivity.getBtn_p3_tech().setEnabled(false);mainActivity.getBtn_p3_tech().setBackgroundResource(R.drawable.technique_off);
			case 2: mainActivity.getBtn_p2_tech().setEnabled(false);mainActivity.getBtn_p2_tech().setBackgroundResource(R.drawable.technique_off);
			case 1: mainActivity.getBtn_p1_tech().setEnabled(false);mainActivity.getBtn_p1_tech().setBackgroundResource(R.drawable.technique_off);
		}
	}

	static Button EachPlayerBtn(int activeCharacter) 
	{
		if(activeCharacter==1){btn=mainActivity.getBtn_p1_tech();}
		if(activeCharacter==2){btn=mainActivity.getBtn_p2_tech();}
		if(activeCharacter==3){btn=mainActivity.getBtn_p3_tech();}
		if(activeCharacter==4){btn=mainActivity.getBtn_p4_tech();}
		return btn;
	}

	/**
	 * Enables only the technique button of the given slot. The guard button is left as it is.
	 */
	static void BtnOn_tech(int playerNo)
	{
		if(playerNo==1)
		{
			mainActivity.getBtn_p1_tech().setEnabled(true);
			mainActivity.getBtn_p1_tech().setBackgroundResource(R.drawable.technique_on);
		}
		if(playerNo==2)
		{
			mainActivity.getBtn_p2_tech().setEnabled(true);
			mainActivity.getBtn_p2_tech().setBackgroundResource(R.drawable.technique_on);
		}
		if(playerNo==3)
		{
			mainActivity.getBtn_p3_tech().setEnabled(true);
			mainActivity.getBtn_p3_tech().setBackgroundResource(R.drawable.technique_on);
		}
		if(playerNo==4)
		{
			mainActivity.getBtn_p4_tech().setEnabled(true);
			mainActivity.getBtn_p4_tech().setBackgroundResource(R.drawable.technique_on);
		}
	}

	static void BtnOn_guard(int playerNo) 
	{
		if(playerNo==1)
		{
			mainActivity.getBtn_p1_guard().setEnabled(true);
			mainActivity.getBtn_p1_guard().setBackgroundResource(R.drawable.guard_on);
		}
		if(playerNo==2)
		{
			mainActivity.getBtn_p2_guard().setEnabled(true);
			mainActivity.getBtn_p2_guard().setBackgroundResource(R.drawable.guard_on);
		}
		if(playerNo==3)
		{
			mainActivity.getBtn_p3_guard().setEnabled(true);
			mainActivity.getBtn_p3_guard().setBackgroundResource(R.drawable.guard_on);
		}
		if(playerNo==4)
		{
			mainActivity.getBtn_p4_guard().setEnabled(true);
			mainActivity.getBtn_p4_guard().setBackgroundResource(R.drawable.guard_on);
		}
	}

	/**
	 * Unlike BtnOn_guard, this shows the guard_on drawable at once but enables the button 200 ms
	 * later on the main thread. During that gap the button looks on but does not respond to taps.
	 */
	static void BtnOn_guard2(int playerNo)
	{
		if(playerNo==1)
		{
			new Handler(Looper.getMainLooper())
			.postDelayed(
					new Runnable()
			{
				@Override
				public void run()
				{
					// The runnable reads mainActivity when it runs, so it acts on whichever
					// activity is stored at that moment.
					mainActivity.getBtn_p1_guard().setEnabled(true);
				}
			}
			,200);
			// Runs at once, before the delayed enable above.
			mainActivity.getBtn_p1_guard().setBackgroundResource(R.drawable.guard_on);
		}
		if(playerNo==2)
		{
			new Handler(Looper.getMainLooper())
			.postDelayed(
					new Runnable()
			{
				@Override
				public void run()
				{
					mainActivity.getBtn_p2_guard().setEnabled(true);
				}
			}
			,200);
			mainActivity.getBtn_p2_guard().setBackgroundResource(R.drawable.guard_on);
		}
		if(playerNo==3)
		{
			new Handler(Looper.getMainLooper())
			.postDelayed(
					new Runnable()
			{
				@Override
				public void run()
				{
					mainActivity.getBtn_p3_guard().setEnabled(true);
				}
			}
			,200);
			mainActivity.getBtn_p3_guard().setBackgroundResource(R.drawable.guard_on);
		}
		if(playerNo==4)
		{
			new Handler(Looper.getMainLooper())
			.postDelayed(
					new Runnable()
			{
				@Override
				public void run()
				{
					mainActivity.getBtn_p4_guard().setEnabled(true);
				}
			}
			,200);
			mainActivity.getBtn_p4_guard().setBackgroundResource(R.drawable.guard_on);
		}
	}

	/**
	 * Turns off both the guard and the technique button, but only for the one slot given. There is
	 * no cascade to lower slots as in OffPlayerBtn.
	 */
	static void BtnOff_tech_guard(int playerNo)
	{
		if(playerNo==1)
		{
			mainActivity.getBtn_p1_guard().setEnabled(false);
			mainActivity.getBtn_p1_guard().setBackgroundResource(R.drawable.guard_off);
			mainActivity.getBtn_p1_tech().setEnabled(false);
			mainActivity.getBtn_p1_tech().setBackgroundResource(R.drawable.technique_off);
		}
		if(playerNo==2)
		{
			mainActivity.getBtn_p2_guard().setEnabled(false);
			mainActivity.getBtn_p2_guard().setBackgroundResource(R.drawable.guard_off);
			mainActivity.getBtn_p2_tech().setEnabled(false);
			mainActivity.getBtn_p2_tech().setBackgroundResource(R.drawable.technique_off);
		}
		if(playerNo==3)
		{
			mainActivity.getBtn_p3_guard().setEnabled(false);
			mainActivity.getBtn_p3_guard().setBackgroundResource(R.drawable.guard_off);
			mainActivity.getBtn_p3_tech().setEnabled(false);
			mainActivity.getBtn_p3_tech().setBackgroundResource(R.drawable.technique_off);
		}
		if(playerNo==4)
		{
			mainActivity.getBtn_p4_guard().setEnabled(false);
			mainActivity.getBtn_p4_guard().setBackgroundResource(R.drawable.guard_off);
			mainActivity.getBtn_p4_tech().setEnabled(false);
			mainActivity.getBtn_p4_tech().setBackgroundResource(R.drawable.technique_off);
		}
	}

}

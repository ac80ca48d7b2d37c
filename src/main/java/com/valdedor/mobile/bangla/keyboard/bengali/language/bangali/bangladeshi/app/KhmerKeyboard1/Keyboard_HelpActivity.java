/*
 * Displays a fixed help layout and nothing more; the activity has no state, no input handling and
 * no calls into the rest of the app.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import android.app.Activity;
import android.os.Bundle;

import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.R;

/**
 * Tells how to turn the keyboard on.
 */
public class Keyboard_HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.khmerkeyboard_activity_help);
	}
}

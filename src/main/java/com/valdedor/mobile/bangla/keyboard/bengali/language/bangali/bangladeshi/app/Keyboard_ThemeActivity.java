/*
 * Shows the keyboard themes screen by inflating its layout; the activity keeps no state and
 * handles no input itself.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * The keyboard themes screen.
 */
public class Keyboard_ThemeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.khmerkeyboard_activity_theme);
	}
}

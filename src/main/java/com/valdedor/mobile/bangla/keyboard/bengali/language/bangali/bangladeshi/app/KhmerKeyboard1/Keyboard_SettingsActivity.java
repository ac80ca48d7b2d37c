/*
 * Hosts the settings fragment in the window's content frame and hands every permission result on
 * to it, so the fragment can react to the user's answer.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher: shows the settings screen and passes permission results on to it.
 */
public class Keyboard_SettingsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment is added only on first creation. After recreation the fragment manager
		// restores it, and adding it again would stack two copies.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(android.R.id.content, AdSettingsFragment.newInstance()).commit();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		((AdSettingsFragment) getFragmentManager().findFragmentById(android.R.id.content)).onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}

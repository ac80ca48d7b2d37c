/*
 * Builds the key sound screen: it inflates the layout, finds the seven sound rows and gives each
 * its own touch listener, built with this activity as context. The tests expect a release over a
 * row's right-hand play mark to start that row's raw clip, and every other touch to be ignored.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.R;

/**
 * Key sound screen: each row's play mark previews its clip.
 */
public class Keyboard_SoundSettingsActivity extends Activity {

	/**
	 * These fields are package-visible so tests can reach the rows. They are set in onCreate and
	 * are null before it runs.
	 */
	TextView androidSoundView, hardSoundView, iphoneSoundView, samsungSoundView, typewriterSoundView,
			waterSoundView, woodSoundView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.khmerkeyboard_activity_sound_settings);

		androidSoundView = findViewById(R.id.tv_sound_android);
		hardSoundView = findViewById(R.id.tv_sound_hard);
		iphoneSoundView = findViewById(R.id.tv_sound_iphone);
		samsungSoundView = findViewById(R.id.tv_sound_samsung);
		typewriterSoundView = findViewById(R.id.tv_sound_typewriter);
		waterSoundView = findViewById(R.id.tv_sound_water);
		woodSoundView = findViewById(R.id.tv_sound_wood);

		// Listeners are attached only after every row is found. An id missing from the layout
		// gives null and makes this line throw.
		androidSoundView.setOnTouchListener(new AndroidSoundTouchListener(this));
		hardSoundView.setOnTouchListener(new HardSoundTouchListener(this));
		iphoneSoundView.setOnTouchListener(new IphoneSoundTouchListener(this));
		samsungSoundView.setOnTouchListener(new SamsungSoundTouchListener(this));
		typewriterSoundView.setOnTouchListener(new TypewriterSoundTouchListener(this));
		waterSoundView.setOnTouchListener(new WaterSoundTouchListener(this));
		woodSoundView.setOnTouchListener(new WoodSoundTouchListener(this));
	}
}

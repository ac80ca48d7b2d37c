/*
 * Reads and writes the keyboard's settings in one private SharedPreferences file,
 * "keyboard_preferences", so every instance made in the app shares one store and sees what another
 * wrote. Setters use apply(), which updates the in-memory values at once and writes to disk in the
 * background. Unset values fall back to these defaults: no font, key sound and vibration off,
 * suggestions on.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The keyboard's settings, kept in SharedPreferences.
 */
public class KeyboardPreferences {

	private final SharedPreferences preferences;

	public KeyboardPreferences(Context context) {
		preferences = context.getSharedPreferences("keyboard_preferences", Context.MODE_PRIVATE);
	}

	public String getFontName() {
		// A null result means no font name has been saved.
		return preferences.getString("font_name", null);
	}

	public boolean isKeySoundEnabled() {
		return preferences.getBoolean("key_sound", false);
	}

	public void setKeySoundEnabled(boolean enabled) {
		preferences.edit().putBoolean("key_sound", enabled).apply();
	}

	public boolean isVibrationEnabled() {
		return preferences.getBoolean("vibration", false);
	}

	public void setVibrationEnabled(boolean enabled) {
		preferences.edit().putBoolean("vibration", enabled).apply();
	}

	public boolean isSuggestionsEnabled() {
		return preferences.getBoolean("suggestions", true);
	}

	public void setSuggestionsEnabled(boolean enabled) {
		preferences.edit().putBoolean("suggestions", enabled).apply();
	}

	public void setPhotoThemeEnabled(boolean enabled) {
		preferences.edit().putBoolean("photo_theme", enabled).apply();
	}

	public void setPhotoThemePath(String path) {
		preferences.edit().putString("photo_theme_path", path).apply();
	}
}

/*
 * Touch handling for the Android key-sound preview row of Keyboard_SoundSettingsActivity; it reads
 * that activity's androidSoundView to find where the drawable begins.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.R;

/**
 * Plays the clip only when a finger lifts over the view's right compound drawable; other touches
 * fall through.
 */
class AndroidSoundTouchListener implements View.OnTouchListener {
    final Keyboard_SoundSettingsActivity activity;

    AndroidSoundTouchListener(Keyboard_SoundSettingsActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right drawable. If the view's right edge is 1000
        // and the drawable is 64 wide, only a release at raw X 936 or more plays the sound.
        if (event.getAction() != MotionEvent.ACTION_UP || event.getRawX() < this.activity.androidSoundView.getRight() - this.activity.androidSoundView.getCompoundDrawables()[2].getBounds().width()) {
            return false;
        }
        // Each tap creates a new player, which releases itself when playback completes, so
        // overlapping taps each finish on their own.
        MediaPlayer player = MediaPlayer.create(this.activity, R.raw.android);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        return true;
    }
}

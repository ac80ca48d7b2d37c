/*
 * Plays the hard key-sound clip when a finger lifts over the right-hand drawable of the activity's
 * hardSoundView.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.R;

class HardSoundTouchListener implements View.OnTouchListener {
    final Keyboard_SoundSettingsActivity activity;

    HardSoundTouchListener(Keyboard_SoundSettingsActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Returning false for any other touch lets the view handle it as usual. The hit area runs
        // from the right edge minus the drawable's width (index 2 is the right drawable) up to the
        // right edge.
        if (event.getAction() != MotionEvent.ACTION_UP || event.getRawX() < this.activity.hardSoundView.getRight() - this.activity.hardSoundView.getCompoundDrawables()[2].getBounds().width()) {
            return false;
        }
        // A new player is made for each tap and releases itself once the clip ends.
        MediaPlayer player = MediaPlayer.create(this.activity, R.raw.hard);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        return true;
    }
}

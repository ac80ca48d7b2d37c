/*
 * Plays the water key-sound clip when a finger lifts over the right-hand drawable of the
 * activity's waterSoundView.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.R;

class WaterSoundTouchListener implements View.OnTouchListener {
    final Keyboard_SoundSettingsActivity activity;

    WaterSoundTouchListener(Keyboard_SoundSettingsActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // A release counts only at or right of the view's right edge minus the right drawable's
        // width (index 2). Every other touch returns false and is left to the view.
        if (event.getAction() != MotionEvent.ACTION_UP || event.getRawX() < this.activity.waterSoundView.getRight() - this.activity.waterSoundView.getCompoundDrawables()[2].getBounds().width()) {
            return false;
        }
        // Each tap starts its own player, which releases itself after playing.
        MediaPlayer player = MediaPlayer.create(this.activity, R.raw.water);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        return true;
    }
}

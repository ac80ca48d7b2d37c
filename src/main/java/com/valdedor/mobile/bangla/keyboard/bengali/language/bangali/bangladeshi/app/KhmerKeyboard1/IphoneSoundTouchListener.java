/*
 * Plays the iphone key-sound clip when a finger lifts over the right-hand drawable of the
 * activity's iphoneSoundView.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.R;

class IphoneSoundTouchListener implements View.OnTouchListener {
    final Keyboard_SoundSettingsActivity activity;

    IphoneSoundTouchListener(Keyboard_SoundSettingsActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP counts. For example, with a right edge of 720 and a 48-wide drawable,
        // only raw X of 672 or more plays; any other touch returns false and falls through.
        if (event.getAction() != MotionEvent.ACTION_UP || event.getRawX() < this.activity.iphoneSoundView.getRight() - this.activity.iphoneSoundView.getCompoundDrawables()[2].getBounds().width()) {
            return false;
        }
        // Each tap gets its own player, freed by the completion listener.
        MediaPlayer player = MediaPlayer.create(this.activity, R.raw.iphone);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        return true;
    }
}

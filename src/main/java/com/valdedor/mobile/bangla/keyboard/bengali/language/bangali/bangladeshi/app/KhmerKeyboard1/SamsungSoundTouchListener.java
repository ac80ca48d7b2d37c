/*
 * Plays the samsung key-sound clip when a finger lifts over the right-hand drawable of the
 * activity's samsungSoundView.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.R;

class SamsungSoundTouchListener implements View.OnTouchListener {
    final Keyboard_SoundSettingsActivity activity;

    SamsungSoundTouchListener(Keyboard_SoundSettingsActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        // The touch is consumed only on release at or right of the edge given by the view's right
        // minus the width of drawable index 2, the right drawable; otherwise it falls through.
        if (event.getAction() != MotionEvent.ACTION_UP || event.getRawX() < this.activity.samsungSoundView.getRight() - this.activity.samsungSoundView.getCompoundDrawables()[2].getBounds().width()) {
            return false;
        }
        // A fresh player for each tap releases itself when it completes.
        MediaPlayer player = MediaPlayer.create(this.activity, R.raw.samsung);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
        return true;
    }
}

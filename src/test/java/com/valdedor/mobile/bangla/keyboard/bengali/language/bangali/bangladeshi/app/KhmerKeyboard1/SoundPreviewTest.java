/*
 * Robolectric tests of the key sound screen's touch listeners. A release on a row's right-hand
 * play mark must start a MediaPlayer on that row's raw clip, and any other touch must start none.
 * Fixed media info lets players prepare, and a create listener collects every player made.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.widget.TextView;

import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SoundPreviewTest {

    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private Keyboard_SoundSettingsActivity activity;

    @Before
    public void openSoundScreen() {
        // Every source reports a 500 ms duration with no preparation delay, so playback can start
        // at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Players are recorded in creation order, so players.get(i) belongs to the i-th touched
        // row.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        activity = Robolectric.buildActivity(Keyboard_SoundSettingsActivity.class).setup().get();
    }

    private static boolean touch(TextView row, int action, float x) {
        // Calls the row's listener directly with an event at x and y 0; the result tells whether
        // the listener consumed the touch.
        return shadowOf(row).getOnTouchListener().onTouch(row, MotionEvent.obtain(0, 0, action, x, 0, 0));
    }

    @Test
    public void releaseOnPlayMarkPlaysThatRowsClip() {
        TextView[] rows = {activity.androidSoundView, activity.hardSoundView, activity.iphoneSoundView,
                activity.samsungSoundView, activity.typewriterSoundView, activity.waterSoundView, activity.woodSoundView};
        int[] clips = {R.raw.android, R.raw.hard, R.raw.iphone, R.raw.samsung, R.raw.typewriter, R.raw.water, R.raw.wood};
        for (int i = 0; i < rows.length; i++) {
            // One pixel inside the right edge lies on the play mark.
            assertTrue(touch(rows[i], MotionEvent.ACTION_UP, rows[i].getRight() - 1));
            ShadowMediaPlayer player = players.get(i);
            assertEquals(DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + clips[i]),
                    player.getDataSource());
            assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        }
    }

    @Test
    public void otherTouchesPlayNothing() {
        TextView row = activity.androidSoundView;
        // Index 2 of the compound drawables is the right-hand one, so the mark's left edge is the
        // row's right minus the drawable's width.
        int playMarkLeft = row.getRight() - row.getCompoundDrawables()[2].getBounds().width();
        assertTrue(playMarkLeft > 0);
        // One pixel left of the mark, and a press rather than a release on it, must both be
        // ignored.
        assertFalse(touch(row, MotionEvent.ACTION_UP, playMarkLeft - 1));
        assertFalse(touch(row, MotionEvent.ACTION_DOWN, row.getRight() - 1));
        assertTrue(players.isEmpty());
    }
}

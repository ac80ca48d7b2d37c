/*
 * Robolectric tests that drive the settings screen through its launcher activity and check what
 * the user sees and what is saved. AdLoader.serve and InterstitialAd.serveNext decide what the
 * next ad load returns; without them every load fails. Each test opens fresh activities through
 * start(), and shadows record started intents, permission requests, toasts and dialogs for the
 * assertions.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.Keyboard_ThemeActivity;
import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.R;
import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.WebViewClass;
import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.helper.ActionHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Same order as the preference getters read into the states array, so index i pairs a switch
     * with its saved value.
     */
    private static final int[] SWITCHES = {R.id.switch_key_sound, R.id.switch_key_vibration, R.id.switch_show_suggestions};

    /**
     * setup() runs create, start and resume, so the settings fragment is attached and its resume
     * work has run before a test looks.
     */
    private static Keyboard_SettingsActivity start() {
        return Robolectric.buildActivity(Keyboard_SettingsActivity.class).setup().get();
    }

    /**
     * The inflated ad view is the placeholder's first child. When no ad was shown, getChildAt(0)
     * is null and this throws.
     */
    private static View adView(Activity activity, int id) {
        return ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildAt(0).findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static boolean refreshEnabled(Activity activity) {
        return activity.findViewById(R.id.btn_refresh).isEnabled();
    }

    /**
     * Any drawable works here; only the image asset's presence matters.
     */
    private static NativeAd.Image image() {
        return new NativeAd.Image(new ColorDrawable(0xff336699));
    }

    /**
     * Returned as Object so assertEquals and assertNotEquals compare typefaces with equals.
     */
    private static Object typeface(Activity activity, int id) {
        return ((Switch) activity.findViewById(id)).getTypeface();
    }

    @Test
    public void launcherOpensSettingsScreen() {
        Activity activity = start();
        StringBuilder shown = new StringBuilder("Settings screen opened:");
        for (int id : new int[]{R.id.layout_help, R.id.layout_privacy, R.id.layout_keyboard_themes, R.id.layout_keyboard_photo,
                R.id.layout_key_sound, R.id.switch_key_sound, R.id.switch_key_vibration, R.id.switch_show_suggestions}) {
            View row = activity.findViewById(id);
            assertTrue(row.isShown());
            // Each row is a layout whose first child is its label, while a switch carries its own
            // text. The labels are only printed for a reader of the test output.
            shown.append(" [").append(text(row instanceof Switch ? row : ((ViewGroup) row).getChildAt(0))).append(']');
        }
        // No ad was served, so the load fails; the refresh button, the format checkboxes and the
        // video status must still be invisible rather than gone.
        for (int id : new int[]{R.id.btn_refresh, R.id.cb_appinstall, R.id.cb_content, R.id.cb_start_muted, R.id.tv_video_status}) {
            assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
        }
        System.out.println(shown);
    }

    @Test
    public void switchesSaveAtOnceAndReopenedScreenShowsThem() {
        Activity activity = start();
        // One click on each switch flips the defaults (off, off, on) to on, on, off.
        for (int id : SWITCHES) {
            activity.findViewById(id).performClick();
        }
        // A new preferences object reads the same file, which shows the clicks were saved without
        // leaving the screen.
        KeyboardPreferences preferences = new KeyboardPreferences(activity);
        boolean[] states = {preferences.isKeySoundEnabled(), preferences.isVibrationEnabled(), preferences.isSuggestionsEnabled()};
        assertArrayEquals(new boolean[]{true, true, false}, states);
        // A fresh activity must show the saved states, so the screen must read its switches from
        // the preferences when it is created.
        Activity reopened = start();
        for (int i = 0; i < SWITCHES.length; i++) {
            assertEquals(states[i], ((Switch) reopened.findViewById(SWITCHES[i])).isChecked());
        }
    }

    @Test
    public void savedFontIsAppliedOnResumeAndAMissingOneKeepsTheDefault() {
        Activity activity = start();
        Object defaultFace = typeface(activity, R.id.switch_key_sound);
        SharedPreferences saved = activity.getSharedPreferences("keyboard_preferences", 0);
        // commit() writes synchronously, so the next start() sees the font name.
        saved.edit().putString("font_name", "DejaVuSansMono-Oblique").commit();
        activity = start();
        // The font is applied on resume: the typeface must now differ from the default and be the
        // same on all three switches.
        assertNotEquals(defaultFace, typeface(activity, R.id.switch_key_sound));
        for (int id : SWITCHES) {
            assertEquals(typeface(activity, R.id.switch_key_sound), typeface(activity, id));
        }
        // A name with no matching font must leave the default typeface in place.
        saved.edit().putString("font_name", "Missing-Font").commit();
        assertEquals(defaultFace, typeface(start(), R.id.switch_key_sound));
    }

    @Test
    public void appInstallAdWithImageFillsPlaceholderAndHidesMissingAssets() {
        // The ad has an image list but no price, store or rating, and its controller has no video.
        AdLoader.serve(new NativeAppInstallAd("Headline", "Body", "Install", image(), Collections.singletonList(image()), null, null, null, new VideoController(false, 0)));
        Activity activity = start();
        assertEquals("Headline", text(adView(activity, R.id.appinstall_headline)));
        // Without video the media view is gone, and the view of each missing asset is invisible.
        assertEquals(View.GONE, adView(activity, R.id.appinstall_media).getVisibility());
        for (int id : new int[]{R.id.appinstall_price, R.id.appinstall_store, R.id.appinstall_stars}) {
            assertEquals(View.INVISIBLE, adView(activity, id).getVisibility());
        }
        // With no video to wait for, refresh is enabled at once.
        assertTrue(refreshEnabled(activity));
    }

    @Test
    public void videoAdShowsMediaAndEnablesRefreshOnlyWhenVideoEnds() {
        // 1.7778 is printed with two decimals, so the status reads 1.78:1.
        VideoController video = new VideoController(true, 1.7778f);
        AdLoader.serve(new NativeAppInstallAd("Headline", "Body", "Install", image(), null, "Free", "Store", 4.5, video));
        Activity activity = start();
        // With video, the still image view is gone; the 4.5 rating keeps the stars visible.
        assertEquals(View.GONE, adView(activity, R.id.appinstall_image).getVisibility());
        assertEquals(View.VISIBLE, adView(activity, R.id.appinstall_stars).getVisibility());
        assertEquals("Video status: Ad contains a 1.78:1 video asset.", text(activity.findViewById(R.id.tv_video_status)));
        // Refresh stays disabled until videoEnded() fires the callback the screen registered,
        // which then enables it.
        assertFalse(refreshEnabled(activity));
        video.videoEnded();
        assertTrue(refreshEnabled(activity));
    }

    @Test
    public void contentAdFillsPlaceholderAndFailedLoadOnlyEnablesRefresh() {
        AdLoader.serve(new NativeContentAd("Headline", "Body", "Open", "Advertiser", Collections.singletonList(image()), null));
        Activity activity = start();
        assertEquals("Advertiser", text(adView(activity, R.id.contentad_advertiser)));
        // A null logo leaves the logo view invisible.
        assertEquals(View.INVISIBLE, adView(activity, R.id.contentad_logo).getVisibility());
        assertTrue(refreshEnabled(activity));

        // The first load consumed the served ad, so this load fails with error 3: the placeholder
        // stays empty and only refresh is enabled.
        activity = start();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertTrue(refreshEnabled(activity));
    }

    @Test
    public void rowsOpenTheirScreensAndPrivacyShowsShippedPage() throws Exception {
        Activity activity = start();
        Object[][] rows = {{R.id.layout_privacy, WebViewClass.class}, {R.id.layout_help, Keyboard_HelpActivity.class},
                {R.id.layout_keyboard_themes, Keyboard_ThemeActivity.class}, {R.id.layout_key_sound, Keyboard_SoundSettingsActivity.class}};
        for (Object[] row : rows) {
            activity.findViewById((Integer) row[0]).performClick();
            // getNextStartedActivity pops from the intent queue, so each click is checked against
            // its own intent.
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        Activity privacy = Robolectric.buildActivity(WebViewClass.class).setup().get();
        WebView page = (WebView) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/privacy.html", shadowOf(page).getLastLoadedUrl());
        // Throws if privacy.html is missing from the test assets, and the test then fails.
        privacy.getAssets().open("privacy.html");
    }

    @Test
    public void actionShowsAnInterstitialOnlyWhenOneIsLoaded() {
        Activity activity = start();
        // No ad was served: each call makes an interstitial whose load gets nothing, so nothing is
        // shown.
        ActionHelper.onAction(activity);
        ActionHelper.onAction(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        InterstitialAd.serveNext();
        // The interstitial from the previous call already loaded empty, so this call shows
        // nothing. Its own new interstitial takes the serveNext flag and is loaded.
        ActionHelper.onAction(activity);
        // The fourth call finds that loaded interstitial and shows it, as a dialog in the test ad
        // classes.
        ActionHelper.onAction(activity);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void photoRowAsksForPermissionThenOpensPickerOnGrantOnly() {
        Keyboard_SettingsActivity activity = start();
        activity.findViewById(R.id.layout_keyboard_photo).performClick();
        // Before opening anything, the click must ask for read storage access with request code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        // Drains any intent started so far, so the null check after the denial sees only what the
        // denial caused.
        shadowOf(activity).getNextStartedActivity();
        // -1 is PERMISSION_DENIED: a toast explains the refusal and no picker opens.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{-1});
        assertEquals("Permission denied to write your External storage", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // 0 is PERMISSION_GRANTED: the screen then starts a chooser for picking an image.
        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[]{0});
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void pickedImageIsCroppedTo16By9AndSavedAsPhotoTheme() throws Exception {
        Activity activity = start();
        // With storage access granted up front, the click is expected to start the picker without
        // asking.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.layout_keyboard_photo).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream output = new FileOutputStream(picked)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        // A 400 by 400 PNG written to the cache comes back as the picked image through a file URI.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        Intent crop = shadowOf(activity).getNextStartedActivity();
        // The screen answers the pick by starting the cropper; running CropImageActivity with that
        // intent yields the cropped file's URI.
        Intent result = shadowOf(Robolectric.buildActivity(CropImageActivity.class, crop).setup().get()).getResultIntent();
        Bitmap cropped = BitmapFactory.decodeFile(result.getData().getPath());
        // Cropping to 16:9 keeps the full width, so 400 wide gives 400 * 9 / 16 = 225 high.
        assertEquals(400, cropped.getWidth());
        assertEquals(225, cropped.getHeight());

        // Passing the crop result back must turn the photo theme on, save the cropped URI as its
        // path and show a toast.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, result);
        SharedPreferences saved = activity.getSharedPreferences("keyboard_preferences", 0);
        assertTrue(saved.getBoolean("photo_theme", false));
        assertEquals(result.getData().toString(), saved.getString("photo_theme_path", null));
        assertEquals("Theme has been updated successfully", ShadowToast.getTextOfLatestToast());
    }
}

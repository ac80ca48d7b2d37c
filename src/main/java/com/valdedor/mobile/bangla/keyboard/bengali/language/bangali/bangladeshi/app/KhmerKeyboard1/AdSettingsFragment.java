/*
 * Builds the keyboard settings screen and runs a native ad request on it. onCreateView inflates
 * the layout, hides the ad-test controls, sends one ad request, wires the settings rows and binds
 * three switches to KeyboardPreferences. requestAd sets up an AdLoader whose listeners inflate an
 * app-install or content ad view, fill it through the populate methods and swap it into a
 * placeholder, while refreshButton and videoStatusText follow the request's progress. Choosing a
 * photo theme is a chain: a permission check or request, the system picker, a fixed 16:9 cropper,
 * then the cropped image's URI saved to preferences. onResume reapplies the chosen font to the
 * switches.
 */
package com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.KhmerKeyboard1;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.Keyboard_ThemeActivity;
import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.R;
import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.WebViewClass;
import com.valdedor.mobile.bangla.keyboard.bengali.language.bangali.bangladeshi.app.helper.ActionHelper;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.List;
import java.util.Locale;

public class AdSettingsFragment extends Fragment implements View.OnClickListener {

	/**
	 * Shares the value 1 with REQUEST_PERMISSION; the two never meet because one arrives in
	 * onActivityResult and the other in onRequestPermissionsResult.
	 */
	private static final int REQUEST_CODE_PICK_IMAGE = 1;

	LinearLayout helpLayout, privacyLayout, themesLayout, photoLayout, keySoundLayout;
	Switch keySoundSwitch, vibrationSwitch, suggestionsSwitch;

	Context context;

	/**
	 * Created in onCreateView. The switch listeners and onActivityResult write through it, and
	 * onResume reads the font name from it.
	 */
	KeyboardPreferences preferences;
	private static final int REQUEST_PERMISSION = 1;

	private CheckBox appInstallCheckBox;
	private CheckBox contentCheckBox;
	private CheckBox startMutedCheckBox;
	private TextView videoStatusText;
	private Button refreshButton;
	/**
	 * Each listener empties its placeholder before adding, so only the newest loaded ad stays on
	 * screen.
	 */
	FrameLayout adPlaceholder,contentAdPlaceholder;

	/**
	 * Inflates the app-install layout with no parent, fills it, then swaps it into the
	 * placeholder.
	 */
	class AppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener
    {
        @Override
        public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd)
        {
			NativeAppInstallAdView nativeAppInstallAdView = (NativeAppInstallAdView) getLayoutInflater()
															 .inflate(R.layout.khmerkeyboard_ad_app_install, null);
			populateAppInstallAd(appInstallAd, nativeAppInstallAdView);
			adPlaceholder.removeAllViews();
			adPlaceholder.addView(nativeAppInstallAdView);
        }
    }

    class ContentAdListener implements NativeContentAd.OnContentAdLoadedListener
    {
        @Override
        public void onContentAdLoaded(NativeContentAd ad) {
			// Any exception while inflating or filling is swallowed and leaves the placeholder as
			// it was. One case is getActivity() returning null after the fragment has been
			// detached.
			try {
				NativeContentAdView adView = (NativeContentAdView) getActivity().getLayoutInflater().inflate(R.layout.khmerkeyboard_ad_content, null);
				populateContentAd(ad, adView);
				contentAdPlaceholder.removeAllViews();
				contentAdPlaceholder.addView(adView);
			} catch (Exception ignored) {
			}
		}
    }

    // Assigns the views to the corresponding fields of the NativeAppInstallAdView.
    private void populateAppInstallAd(NativeAppInstallAd ad,
                                      NativeAppInstallAdView adView) {
        VideoController videoController = ad.getVideoController();

        // Registered before the views are filled, so that onVideoEnd can re-enable refresh and
        // update the status once playback finishes.
        videoController.setVideoLifecycleCallbacks(new VideoPlaybackCallback());

        // The asset views must be registered first, because the lines below reach them only
        // through these getters.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());

        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

        // Apps can check the VideoController's hasVideoContent property to determine if the
        // NativeAppInstallAd has a video asset.
        if (videoController.hasVideoContent()) {
            // A video ad takes the media slot and hides the static image. Refresh stays disabled
            // until VideoPlaybackCallback sees the video end.
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
            // With an aspect ratio of 1.7777, this formats as "Ad contains a 1.78:1 video asset."
            videoStatusText.setText(String.format(Locale.getDefault(), "Video status: Ad contains a" + " %.2f:1 video asset.",
										  videoController.getAspectRatio()));
        } else {
            // With no video, the first image of the ad fills the image slot and the media view is
            // hidden. Refresh is enabled at once because no playback has to finish.
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            mainImageView.setImageDrawable(ad.getImages().get(0).getDrawable());
            refreshButton.setEnabled(true);

            videoStatusText.setText("Video status: Ad does not contain a video asset.");
        }

        // Price, store and rating are optional assets. A null hides its view as INVISIBLE, which
        // keeps the view's space so the layout does not shift.
        if (ad.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(ad.getPrice());
        }

        if (ad.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(ad.getStore());
        }

        // The rating arrives as a Double, and floatValue converts it for the RatingBar.
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(ad.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // Done last, after every asset view is registered, so that the ad is bound to the complete
        // view.
        adView.setNativeAd(ad);
    }


    private void populateContentAd(NativeContentAd ad,
                                   NativeContentAdView adView) {

        // Content ads are handled as video-free here, so the status and refresh button are set at
        // once.
        videoStatusText.setText("Video status: Ad does not contain a video asset.");
        refreshButton.setEnabled(true);

        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());

        List<NativeAd.Image> images = ad.getImages();

        // An empty image list leaves the image view as inflated, with nothing set.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        NativeAd.Image logoImage = ad.getLogo();

        // A missing logo is hidden but keeps its space, the same as the optional app-install
        // assets.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(ad);

    }

    /**
     * Creates a request for a new native ad based on the boolean parameters and calls the
     * corresponding "populate" method when one is successfully returned.
     *
     * @param requestAppInstall whether app install ads are requested
     * @param requestContentAd whether content ads are requested
     */
    private void requestAd(boolean requestAppInstall, boolean requestContentAd)
    {
        // Show a message to choose at least one ad format.
        if (!requestAppInstall && !requestContentAd)
        {
            // From onCreateView the two flags come from the hidden checkboxes in their inflated
            // states, so the layout alone decides which formats are requested.
            Toast.makeText(getActivity(), "At least one ad format must be checked to request an ad.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Stays disabled until a populate method, the failure listener or the end of a video
        // enables it again.
        refreshButton.setEnabled(false);

		// The ad unit id comes from a string resource.
		AdLoader.Builder
		builder = new AdLoader.Builder(getActivity(),getString(R.string.native_ad));

        // Both formats can be registered; the loader hands each ad it returns to the listener for
        // that ad's format.
        if (requestAppInstall)
        {
			builder.forAppInstallAd(new AppInstallAdListener());
        }

        if (requestContentAd)
        {
			builder.forContentAd(new ContentAdListener());
        }

		NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Whether video starts muted follows the hidden start-muted checkbox.
        videoOptionsBuilder.setStartMuted(startMutedCheckBox.isChecked());
        adOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        builder.withNativeAdOptions(adOptionsBuilder.build());
        // On failure its only job is to make refresh usable again.
        builder.withAdListener(new AdLoadFailureListener());

        builder.build().loadAd(new AdRequest.Builder().build());

        // Cleared when the request is sent; the populate methods write the new status when an ad
        // arrives.
        videoStatusText.setText("");
    }

    /**
     * Re-enables refresh once a video ad finishes playing, the case in which populateAppInstallAd
     * left it disabled.
     */
    class VideoPlaybackCallback extends VideoController.VideoLifecycleCallbacks
    {
        @Override
        public void onVideoEnd()
        {
            refreshButton.setEnabled(true);
            videoStatusText.setText("Video status: Video playback has ended.");
            super.onVideoEnd();
        }
    }

    class AdLoadFailureListener extends AdListener
	{
        @Override
        public void onAdFailedToLoad(int errorCode)
        {
            refreshButton.setEnabled(true);
        }
    }

    public static AdSettingsFragment newInstance() {
		return new AdSettingsFragment();
	}

	/**
	 * With permission, opens a chooser over ACTION_PICK for any image type. Without it, asks the
	 * activity for storage permission, and onRequestPermissionsResult opens the same chooser when
	 * it receives a grant for REQUEST_PERMISSION.
	 */
	class PickImageClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (hasStoragePermission()) {
				Intent i = new Intent(Intent.ACTION_PICK);
				i.setType("image/*");
				startActivityForResult(Intent.createChooser(i, "Select Picture"), REQUEST_CODE_PICK_IMAGE);
			} else {
				getActivity().requestPermissions(
												  new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
			}
		}
	}

	private boolean hasStoragePermission() {
		return getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	class ThemesClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(getActivity(), Keyboard_ThemeActivity.class));
		}
	}

	/**
	 * Each switch writes its new state to preferences as soon as it is toggled, with no save step.
	 */
	class KeySoundCheckListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			preferences.setKeySoundEnabled(isChecked);
		}
	}

	class VibrationCheckListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			preferences.setVibrationEnabled(isChecked);
		}
	}

	class SuggestionsCheckListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			preferences.setSuggestionsEnabled(isChecked);
		}
	}

	@Override
	public void onResume()
	{
		try {
			super.onResume();

			// A font name "Foo-Bold" resolves to the asset path "fonts/Foo/Foo-Bold.ttf": the
			// folder is the part before the first dash.
			if (preferences != null && preferences.getFontName() != null)
			{
				Typeface face = Typeface.createFromAsset(getActivity().getAssets(),
														 "fonts/"+preferences.getFontName().split("-")[0]+"/"+preferences.getFontName()+".ttf");

				// A missing font asset makes createFromAsset throw a RuntimeException, which the
				// catch below swallows, leaving the default typeface.
				keySoundSwitch.setTypeface(face);
				vibrationSwitch.setTypeface(face);
				suggestionsSwitch.setTypeface(face);

			}
		} catch (RuntimeException ignored) {
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
	{

		// The fragment's container attaches the view itself, so attachToRoot is false.
		View rootView = inflater.inflate(R.layout.khmerkeyboard_activity_settings, container, false);

		adPlaceholder = rootView.findViewById(R.id.fl_adplaceholder);
		contentAdPlaceholder = rootView.findViewById(R.id.fl_adplaceholder);

		context = getActivity();

		refreshButton = rootView.findViewById( R.id.btn_refresh );
		appInstallCheckBox = rootView.findViewById( R.id.cb_appinstall );
		contentCheckBox = rootView.findViewById( R.id.cb_content );
		startMutedCheckBox = rootView.findViewById( R.id.cb_start_muted );
		videoStatusText = rootView.findViewById( R.id.tv_video_status );

		// The controls are hidden but still read: their checked states drive requestAd, and the
		// button and text still follow the request.
		refreshButton.setVisibility(View.INVISIBLE);
		appInstallCheckBox.setVisibility(View.INVISIBLE);
		contentCheckBox.setVisibility(View.INVISIBLE);
		startMutedCheckBox.setVisibility(View.INVISIBLE);
		videoStatusText.setVisibility(View.INVISIBLE);

		// This call comes after the ad fields above are assigned, because requestAd and its
		// listeners use refreshButton, startMutedCheckBox, videoStatusText and the placeholders.
		requestAd(appInstallCheckBox.isChecked(), contentCheckBox.isChecked() );

		privacyLayout = rootView.findViewById(R.id.layout_privacy);
		helpLayout = rootView.findViewById(R.id.layout_help);
		themesLayout = rootView.findViewById(R.id.layout_keyboard_themes);
		photoLayout = rootView.findViewById(R.id.layout_keyboard_photo);
		keySoundLayout = rootView.findViewById(R.id.layout_key_sound);
		keySoundSwitch = rootView.findViewById(R.id.switch_key_sound);
		vibrationSwitch = rootView.findViewById(R.id.switch_key_vibration);
		suggestionsSwitch = rootView.findViewById(R.id.switch_show_suggestions);

		photoLayout.setOnClickListener(new PickImageClickListener());
		helpLayout.setOnClickListener(this);
		privacyLayout.setOnClickListener(this);
		themesLayout.setOnClickListener(new ThemesClickListener());
		keySoundLayout.setOnClickListener(this);

		// The switches are set from stored values before their listeners are attached. Otherwise
		// setChecked would fire the listeners and write the same values straight back.
		preferences = new KeyboardPreferences(getActivity());
		keySoundSwitch.setChecked(preferences.isKeySoundEnabled());
		vibrationSwitch.setChecked(preferences.isVibrationEnabled());
		suggestionsSwitch.setChecked(preferences.isSuggestionsEnabled());

		keySoundSwitch.setOnCheckedChangeListener(new KeySoundCheckListener());
		vibrationSwitch.setOnCheckedChangeListener(new VibrationCheckListener());
		suggestionsSwitch.setOnCheckedChangeListener(new SuggestionsCheckListener());

		return rootView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_PICK_IMAGE) {
			if (resultCode == Activity.RESULT_OK) {
				// A picked image is handed to the cropper; its result returns to this method.
				CropImage.ActivityBuilder builder = CropImage.activity(data.getData());
				builder.setGuidelines(CropImageView.Guidelines.ON);
				// Together with setFixAspectRatio, this fixes the crop frame at 16:9 so the user
				// cannot change its shape.
				builder.setAspectRatio(16,9);
				builder.setFixAspectRatio(true);
				builder.b(true);
				// Passing this fragment makes the cropper's result come back to this fragment
				// rather than only to the activity.
				builder.start(context,this);
			}
		}
		// Result of the crop activity
		if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
			if (resultCode == Activity.RESULT_OK) {
				// The cropped image's URI is stored as a string, and the photo theme is switched
				// on in the same step.
				Uri imagePath = CropImage.getActivityResult(data).getUri();
				preferences.setPhotoThemeEnabled(true);
				preferences.setPhotoThemePath(imagePath.toString());
				Toast.makeText(getActivity(), "Theme has been updated successfully", Toast.LENGTH_SHORT).show();
				ActionHelper.onAction(getActivity());
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_PERMISSION: {
				// An empty grantResults array, as when the request is cancelled, counts as a
				// denial.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Intent i = new Intent(Intent.ACTION_PICK);
					i.setType("image/*");
					startActivityForResult(Intent.createChooser(i, "Select Picture"), REQUEST_CODE_PICK_IMAGE);
				} else {
					Toast.makeText(getActivity(), "Permission denied to write your External storage", Toast.LENGTH_SHORT).show();
				}
				return;
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		// Stays null for the privacy row, which starts its activity directly, so the check below
		// starts nothing further.
		Intent intent = null;
		switch(v.getId())
		{
			case R.id.layout_privacy:
                startActivity(new Intent(getActivity(), WebViewClass.class));
				break;
			case R.id.layout_help:
				ActionHelper.onAction(getActivity());
				intent = new Intent(getActivity(), Keyboard_HelpActivity.class);
				break;
			case R.id.layout_keyboard_themes:
				ActionHelper.onAction(getActivity());
				intent = new Intent(getActivity(), Keyboard_ThemeActivity.class);
				break;
			case R.id.layout_key_sound:
				ActionHelper.onAction(getActivity());
				intent = new Intent(getActivity(), Keyboard_SoundSettingsActivity.class);
				break;
		}
		if(intent != null){
			startActivity(intent);
		}
	}
}

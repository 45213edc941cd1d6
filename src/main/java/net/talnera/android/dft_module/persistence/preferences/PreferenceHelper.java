/*
 * Stores and reads app settings in one of three private SharedPreferences files, picked by an int
 * code when the shared instance is first built. Each getter reads its key with a fixed default,
 * mostly null or false. Each setter writes through an editor: most use apply(), which saves in the
 * background, while the language flags use commit(), which writes before returning. Some setters
 * turn blank input into a removal or a skip instead of storing it. The Context comes from
 * ContextInitializer.Invoke.mcontext, which must be set before the first getInstance call or the
 * constructor fails dereferencing it.
 */
package net.talnera.android.dft_module.persistence.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import net.talnera.android.dft_module.app.ContextInitializer;
import net.talnera.android.mvpbasemodule.utils.PreferenceHelperBase;

public class PreferenceHelper extends PreferenceHelperBase {

	/**
	 * Codes the constructor uses to pick which file backs this instance: 101 language, 102 user,
	 * 103 media.
	 */
	public static final int PREFERENCE_FOR_LANGUAGE = 101;
	public static final int PREFERENCE_FOR_USER = 102;
	public static final int PREFERENCE_FOR_MEDIA = 103;

	/**
	 * Single shared instance, built by the first getInstance call and reused afterwards.
	 */
	private static PreferenceHelper preferenceHelper;

	private final String KEY_DRM_AUTH_TOKEN = "KEY_DRM_AUTH_TOKEN";

	/**
	 * File names passed to getSharedPreferences; each code above maps to one of these.
	 */
	final String LANG_PREF_NAME = "LANG_PREF_NAME";
	final String USER_PREF_NAME = "USER_PREF_NAME";
	final String MEDIA_PREF_NAME = "MEDIA_PREF_NAME";

	private final String KEY_USER_ID_PROOF_NUMBER = "KEY_USER_ID_PROOF_NUMBER";
	//language//
	private final String KEY_ALL_LANGUAGE_SELECTED = "KEY_ALL_LANGUAGE_SELECTED";
	private final String KEY_SELECTED_LANGUAGE_PREFIX = "KEY_SELECTED_LANGUAGE_PREFIX";

	private final String KEY_DEVICE_ID = "KEY_DEVICE_ID";

	private final String KEY_PROOF_ID = "KEY_PROOF_ID";

	private final String KEY_USER_ID = "KEY_USER_ID";
	private final String KEY_UUID = "KEY_UUID";
	private final String KEY_USER_NUMBER = "KEY_USER_NUMBER";
	private final String KEY_MESSAGE = "KEY_MESSAGE";
	private final String KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID";
	private final String KEY_VOD_UPDATE = "KEY_VOD_UPDATE";
	/**
	 * Stored under the text MEDIA_ID and holds an int rather than a String.
	 */
	private final String KEY_MEDIA_ID = "MEDIA_ID";
	private final String KEY_LIVE_UPDATE = "KEY_LIVE_UPDATE";
	private final String KEY_LANGUAGE_UPDATE = "KEY_LANGUAGE_UPDATE";
	private final String KEY_COUNTRY_ISO_CODE = "KEY_COUNTRY_ISO_CODE";
	private final String COUNTER_STATUS = "counter_status";
	private final String PACKAGE_STATUS = "package_status";
	private final String DOWN_TIME = "down_time";
	private final String RESUME_TIME = "resume_time";
	private final String BACKGROUND_COLOR = "background_colour";
	private final String HIME_TIME = "hide_time";
	private final String RELAY_TIME = "relay_time";
	private final String FINGER_PRINT_STATUS = "finger_print_status";
	private final String TEXT_COLOR = "text_colour";
	private final String SUBSCRIBER_ID = "subscriber_id";
	/**
	 * Backs setLogoUrl and getLogoUrl.
	 */
	private final String LOGOUT_URL = "logo_url";

	private String LANGUAGE_URL_KEY = "language_url_key";
	private String GENRE_URL_KEY = "genre_url_key";
	private String CATEGORY_URL_KEY = "category_url_key";
	private String MEDIA_URL_KEY = "media_url_key";

	/**
	 * Set only by the constructor; every accessor reads and writes through it.
	 */
	protected SharedPreferences preferences;

	/**
	 * A code other than the three constants matches no case and leaves preferences unassigned, so
	 * any later read or write would dereference null.
	 */
	public PreferenceHelper(int preference_for) {
		switch (preference_for) {
			case PREFERENCE_FOR_LANGUAGE:
				preferences = ContextInitializer.Invoke.mcontext.getSharedPreferences(LANG_PREF_NAME, Context.MODE_PRIVATE);
				break;
			case PREFERENCE_FOR_USER:
				preferences = ContextInitializer.Invoke.mcontext.getSharedPreferences(USER_PREF_NAME, Context.MODE_PRIVATE);
				break;
			case PREFERENCE_FOR_MEDIA:
				preferences = ContextInitializer.Invoke.mcontext.getSharedPreferences(MEDIA_PREF_NAME, Context.MODE_PRIVATE);
				break;
		}
	}

	/**
	 * Only the first call's argument counts: getInstance(PREFERENCE_FOR_MEDIA) after
	 * getInstance(PREFERENCE_FOR_USER) still returns the instance backed by the user file.
	 */
	public static PreferenceHelper getInstance(int preference_for) {
		if (null == preferenceHelper) {
			preferenceHelper = new PreferenceHelper(preference_for);
		}
		return preferenceHelper;
	}

	/**
	 * A null, empty or whitespace-only list removes the key, so readers see it as absent rather
	 * than as an empty string; anything else is stored as given, untrimmed.
	 */
	public void saveUserLanguages(String selectedLangCsv) {
		if (selectedLangCsv == null || selectedLangCsv.trim().isEmpty()) {
			preferences.edit().remove(PREFE_KEY.USER.SELECTED_LANGUAGES).apply();
		} else {
			preferences.edit().putString(PREFE_KEY.USER.SELECTED_LANGUAGES, selectedLangCsv).apply();
		}
	}


	public boolean getAllLanguageSelectedStatus() {
		return preferences.getBoolean(KEY_ALL_LANGUAGE_SELECTED, false);
	}

	/**
	 * clear() wipes every key in this instance's file, not only the language flags, and commit()
	 * finishes the disk write before returning.
	 */
	public void resetAllSelectedLanguageStatus() {
		preferences.edit().clear().commit();
	}


	public void setAllLanguageSelectedStatus(boolean status) {
		preferences.edit().putBoolean(KEY_ALL_LANGUAGE_SELECTED, status).commit();
	}

	/**
	 * Each language has its own key made by appending the id, e.g. id 7 reads
	 * KEY_SELECTED_LANGUAGE_PREFIX7; ids never set read as false.
	 */
	public boolean getLanguageSelectedStatusById(int id) {
		return preferences.getBoolean(KEY_SELECTED_LANGUAGE_PREFIX + id, false);
	}

	/**
	 * Setting any single language, even to false, first turns off the all-selected flag; these are
	 * two separate commits, not one combined change.
	 */
	public void setLanguageSelectedStatusById(int id, boolean status) {
		setAllLanguageSelectedStatus(false);
		preferences.edit().putBoolean(KEY_SELECTED_LANGUAGE_PREFIX + id, status).commit();
	}

	public void setDeviceId(String deviceId) {
		preferences.edit().putString(KEY_DEVICE_ID, deviceId).apply();
	}


	/**
	 * Like the other plain string setters, a null value removes the key under the
	 * SharedPreferences editor contract, so the getter then returns its null default.
	 */
	public void setAccountId(String accountId) {
		preferences.edit().putString(KEY_ACCOUNT_ID, accountId).apply();
	}

	public String getAccountId() {
		return preferences.getString(KEY_ACCOUNT_ID, null);
	}


	public void setLanguageUrl(String languageUrl) {
		preferences.edit().putString(LANGUAGE_URL_KEY, languageUrl).apply();
	}

	public String getLanguageUrl() {
		return preferences.getString(LANGUAGE_URL_KEY, null);
	}

	public void setGenreUrl(String genreUrl) {
		preferences.edit().putString(GENRE_URL_KEY, genreUrl).apply();
	}

	public String getGenreUrl() {
		return preferences.getString(GENRE_URL_KEY, null);
	}


	public void setCategoryUrl(String categoryUrl) {
		preferences.edit().putString(CATEGORY_URL_KEY, categoryUrl).apply();
	}

	public String getCategoryUrl() {
		return preferences.getString(CATEGORY_URL_KEY, null);
	}


	public String getDeviceId() {
		return preferences.getString(KEY_DEVICE_ID, null);
	}


	public void setUuid(String idNumber) {
		preferences.edit().putString(KEY_UUID, idNumber).apply();
	}

	public String getUuid() {
		return preferences.getString(KEY_UUID, null);
	}

	public void setUserNumber(String idNumber) {
		preferences.edit().putString(KEY_USER_NUMBER, idNumber).apply();
	}

	public String getUserNumber() {
		return preferences.getString(KEY_USER_NUMBER, null);
	}

	public void setUserId(String userId) {
		preferences.edit().putString(KEY_USER_ID, userId).apply();
	}

	public String getUserId() {
		return preferences.getString(KEY_USER_ID, null);
	}

	public void setCountryISOCode(String countryISOCode) {
		preferences.edit().putString(KEY_COUNTRY_ISO_CODE, countryISOCode).apply();
	}

	public String getCountryISOCode() {
		return preferences.getString(KEY_COUNTRY_ISO_CODE, null);
	}

	/**
	 * Uses a different key from getProofNumber, so the two proof values are kept apart.
	 */
	public String getUserIdProofNumber() {
		return preferences.getString(KEY_USER_ID_PROOF_NUMBER, null);
	}

	public void setUserIdProofNumber(String idNumber) {
		preferences.edit().putString(KEY_USER_ID_PROOF_NUMBER, idNumber).apply();
	}


	/**
	 * A null or blank token leaves any stored token unchanged instead of clearing it.
	 */
	public void setDRMAuthToken(String drmAuthToken) {
		if (drmAuthToken == null || drmAuthToken.trim().isEmpty()) {
		} else {
			preferences.edit().putString(KEY_DRM_AUTH_TOKEN, drmAuthToken).apply();
		}
	}

	public void setLiveUpdateAvailable(boolean isLiveUpdateAvailable) {
		preferences.edit().putBoolean(KEY_LIVE_UPDATE, isLiveUpdateAvailable).apply();
	}

	public void setLanguageUpdateAvailable(boolean isLanguageUpdateAvailable) {
		preferences.edit().putBoolean(KEY_LANGUAGE_UPDATE, isLanguageUpdateAvailable).apply();
	}

	public void setVODUpdateAvailable(boolean isVODUpdateAvailable) {
		preferences.edit().putBoolean(KEY_VOD_UPDATE, isVODUpdateAvailable).apply();
	}

	/**
	 * The update flags read false until their setter stores true.
	 */
	public boolean isLiveUpdateAvailable() {
		return preferences.getBoolean(KEY_LIVE_UPDATE, false);
	}

	public boolean isLanguageUpdateAvailable() {
		return preferences.getBoolean(KEY_LANGUAGE_UPDATE, false);
	}

	public boolean isVODUpdateAvailable() {
		return preferences.getBoolean(KEY_VOD_UPDATE, false);
	}

	/**
	 * Blank input stores 0; otherwise the text is parsed, e.g. "42" stores 42. The blank check
	 * trims but the parse does not, so " 42" or any non-numeric text makes Integer.valueOf throw
	 * NumberFormatException and nothing is written.
	 */
	public void setLauncherMedia(String launcherMediaId) {
		int mediaId = 0;
		if (launcherMediaId == null || launcherMediaId.trim().isEmpty() || launcherMediaId.equals("")) {
			mediaId = 0;
		} else {
			mediaId = Integer.valueOf(launcherMediaId);
		}
		preferences.edit().putInt(KEY_MEDIA_ID,mediaId).apply();
	}

	/**
	 * Returns 0 both when nothing was saved and when a blank id was saved.
	 */
	public int getLauncherMedia() {
		return preferences.getInt(KEY_MEDIA_ID,0);
	}

	public String getDRMAuthToken() {
		return preferences.getString(KEY_DRM_AUTH_TOKEN, null);
	}

	/**
	 * Only null or exactly empty text removes the message; whitespace-only text is stored, unlike
	 * in saveUserLanguages.
	 */
	public void setMessage(String message) {
		if (message == null || message.equals("")) {
			preferences.edit().remove(KEY_MESSAGE).apply();
		} else {
			preferences.edit().putString(KEY_MESSAGE, message).apply();
		}
	}

	public String getMessage() {
		return preferences.getString(KEY_MESSAGE, null);
	}


	public void setCounterStatus(boolean counterStatus) {
		preferences.edit().putBoolean(COUNTER_STATUS, counterStatus).apply();
	}

	public boolean getCounterStatus() {
		return preferences.getBoolean(COUNTER_STATUS, false);
	}

	public void setDownTime(String downTime) {
		preferences.edit().putString(DOWN_TIME, downTime).apply();
	}

	public String getDownTime() {
		return preferences.getString(DOWN_TIME, null);
	}

	public void setResumeTime(String resumeTime) {
		preferences.edit().putString(RESUME_TIME, resumeTime).apply();
	}

	public String getResumeTime() {
		return preferences.getString(RESUME_TIME, null);
	}

	/**
	 * Colours and times are stored as the given strings, with no format check.
	 */
	public void setBackgroundColour(String resumeTime) {
		preferences.edit().putString(BACKGROUND_COLOR, resumeTime).apply();
	}

	public String getBackgroundColour() {
		return preferences.getString(BACKGROUND_COLOR, null);
	}

	public void setHideTime(String resumeTime) {
		preferences.edit().putString(HIME_TIME, resumeTime).apply();
	}

	public String getHideTime() {
		return preferences.getString(HIME_TIME, null);
	}

	public void setRelayTime(String resumeTime) {
		preferences.edit().putString(RELAY_TIME, resumeTime).apply();
	}

	public String getRelayTime() {
		return preferences.getString(RELAY_TIME, null);
	}

	public void setFingerPrintEnabled(boolean fingerPrintEnabled) {
		preferences.edit().putBoolean(FINGER_PRINT_STATUS, fingerPrintEnabled).apply();
	}

	public boolean getFingerPrintEnabled() {
		return preferences.getBoolean(FINGER_PRINT_STATUS, false);
	}

	public void setTextColor(String resumeTime) {
		preferences.edit().putString(TEXT_COLOR, resumeTime).apply();
	}

	public String getTextColor() {
		return preferences.getString(TEXT_COLOR, null);
	}

	public void setSubscriber_id(String subscriber_id) {
		preferences.edit().putString(SUBSCRIBER_ID, subscriber_id).apply();
	}

	public String getSubscriber_id() {
		return preferences.getString(SUBSCRIBER_ID, null);
	}

	public void setLogoUrl(String logoUrl) {
		preferences.edit().putString(LOGOUT_URL, logoUrl).apply();
	}

	public String getLogoUrl() {
		return preferences.getString(LOGOUT_URL, null);
	}


	public void setMediaUrl(String mediaUrl) {
		preferences.edit().putString(MEDIA_URL_KEY, mediaUrl).apply();
	}

	public String getMediaUrl() {
		return preferences.getString(MEDIA_URL_KEY, null);
	}

	public void setProofNumber(String proofNumber) {
		preferences.edit().putString(KEY_PROOF_ID, proofNumber).apply();
	}

	public String getProofNumber() {
		return preferences.getString(KEY_PROOF_ID, null);
	}

	/**
	 * Writes the same key that getPackageStatus reads, logging the flag under tag packagedata
	 * first.
	 */
	public void setPackageExpiered(boolean isPackageStatus) {
		Log.d("packagedata","orginal "+isPackageStatus);
		preferences.edit().putBoolean(PACKAGE_STATUS, isPackageStatus).apply();
	}

	/**
	 * Defaults to true when unset, unlike the other boolean flags here, which default to false.
	 */
	public boolean getPackageStatus() {
		return preferences.getBoolean(PACKAGE_STATUS, true);
	}

	/**
	 * Same wipe as resetAllSelectedLanguageStatus, but apply() returns at once and writes to disk
	 * in the background.
	 */
	public void clearAllPreference() {
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		editor.apply();
	}
}

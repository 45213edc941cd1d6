/*
 * Holds the key name under which PreferenceHelper saves the user's selected-language list.
 */
package net.talnera.android.dft_module.persistence.preferences;

class PREFE_KEY {
	static class USER {
		protected static final String SELECTED_LANGUAGES = "SELECTED_LANGUAGES";
	}
}

/*
 * Lets the user pick content languages from a searchable list with a select-all checkbox.
 * LanguageFragmentPresenter fills the RecyclerView and filters it as the search text changes. It
 * reports back through setSelectAllStatus, which keeps the local flag and the checkbox in step
 * with the presenter. Opening the screen clears the stored language-update flag.
 */
package com.talnera.cinehome.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.fragment.LanguageFragmentIView;
import com.talnera.cinehome.presenter.presenters.fragment.LanguageFragmentPresenter;

import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;

public class LanguageSelectionFragment extends Fragment implements LanguageFragmentIView, View.OnClickListener, TextWatcher {
	private RecyclerView rv_select_languages;
	private EditText et_search;
	private CheckBox cb_selectAll;
	private LanguageFragmentPresenter languageFragmentPresenter;
	/**
	 * Mirrors the checkbox. Clicks flip this value, and the presenter can overwrite it through
	 * setSelectAllStatus, so the next toggle starts from the presenter's state.
	 */
	private boolean isAllLanguageSelected;
	private TextView tv_search_not_found;
	private TextView tv_select_all_language;
	private LinearLayout ll_select_all;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_select_language_layout, container, false);
		languageFragmentPresenter = new LanguageFragmentPresenter(this);
		PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setLanguageUpdateAvailable(false);
		initViews(view);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	protected void initViews(View rootView) {
		et_search = rootView.findViewById(R.id.tv_SearchOn);
		cb_selectAll = rootView.findViewById(R.id.cb_SelectAllLanguage);
		rv_select_languages = rootView.findViewById(R.id.rv_select_language);
		tv_search_not_found = rootView.findViewById(R.id.tv_search_not_found);
		tv_select_all_language = rootView.findViewById(R.id.tv_select_all_language);
		ll_select_all = rootView.findViewById(R.id.ll_select_all);
		cb_selectAll.setVisibility(View.VISIBLE);
		et_search.addTextChangedListener(this);
		tv_select_all_language.setOnClickListener(this);
		ll_select_all.setOnClickListener(this);
		// Both change-animation settings are turned off so that checking an item redraws the row
		// in place without a crossfade flicker. getItemAnimator is assumed non-null here.
		languageFragmentPresenter.loadAllLanguage(getActivity());
		rv_select_languages.getItemAnimator().setChangeDuration(0);
		RecyclerView.ItemAnimator animator = rv_select_languages.getItemAnimator();
		if (animator instanceof SimpleItemAnimator) {
			((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
		}
	}


	@Override
	public RecyclerView getLanguageRecyclerView() {
		return rv_select_languages;
	}

	@Override
	public TextView getSearchNotFoundTextView() {
		return tv_search_not_found;
	}

	@Override
	public void setSelectAllStatus(boolean status) {
		isAllLanguageSelected = status;
		cb_selectAll.setChecked(status);
	}

	@Override
	public void onClick(View view) {
		// The row and its label share one handler. Each click inverts the flag, tells the
		// presenter to apply it to every item, and then updates the checkbox to match.
		if (view.getId() == R.id.ll_select_all || view.getId() == R.id.tv_select_all_language) {
			isAllLanguageSelected = !isAllLanguageSelected;
			languageFragmentPresenter.notifyDataChange(isAllLanguageSelected);
			cb_selectAll.setChecked(isAllLanguageSelected);

		}
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		// Select-all applies only to the unfiltered list, so the row is hidden and made
		// unfocusable while any search text is present. It comes back when the field is emptied.
		// The presenter filters on every change, including the change to empty.
		if (charSequence.length() == 0) {
			ll_select_all.setVisibility(View.VISIBLE);
			tv_select_all_language.setVisibility(View.VISIBLE);
			ll_select_all.setFocusable(true);
		} else {
			ll_select_all.setVisibility(View.INVISIBLE);
			tv_select_all_language.setVisibility(View.INVISIBLE);
			ll_select_all.setFocusable(false);
		}
		languageFragmentPresenter.onSearchTextChange(charSequence.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int afrer) {

	}

	@Override
	public void afterTextChanged(Editable editable) {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

	}
}

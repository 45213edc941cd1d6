/*
 * Backs the language picker: loads languages from the local store, or fetches them from the server
 * when the store is empty, and shows them in a five-column grid. A click toggles one language,
 * saves the full list and sends the change to the server. The select-all state is worked out again
 * after each change or rebind. A search query swaps the list on screen, and the select-all toggle
 * selects or clears every language before reloading.
 */
package com.talnera.cinehome.presenter.presenters.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talnera.cinehome.adapter.LanguageAdapter;
import com.talnera.cinehome.presenter.implimentations.fragment.LanguageFragmentIView;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.dft_module.entities.LanguageEntity;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;

public class LanguageFragmentPresenter implements LanguageAdapter.OnLanguageSelectionClickListener, OnRequestProcessedCallback {
    private LanguageFragmentIView languageFragmentIView;
    private static LanguageFragmentPresenter languageFragmentPresenter;
    private LanguageAdapter languageAdapter;
    private static final int REQUEST_CODE_SYNC_LANGUAGE = 123;
    private List<LanguageEntity> languageList;
    private LanguageEntityService languageEntityService;
    private Context context;

    public LanguageFragmentPresenter(LanguageFragmentIView languageFragmentIView) {
        this.languageFragmentIView = languageFragmentIView;
    }

    /**
     * Lazily creates one shared instance; later calls ignore the view argument and keep the first
     * one.
     */
    public static LanguageFragmentPresenter getInstance(LanguageFragmentIView languageFragmentIView) {
        if (languageFragmentPresenter == null)
            languageFragmentPresenter = new LanguageFragmentPresenter(languageFragmentIView);
        return languageFragmentPresenter;
    }

    /**
     * Stores the context for the later server callback. An empty local store starts a fetch using
     * the URL from user preferences; onRequestCompleted then rereads the store and builds the
     * grid.
     */
    public void loadAllLanguage(Context context) {
        this.context = context;
        languageEntityService = new LanguageEntityService();
        languageList = new ArrayList<>();
        languageList.addAll(languageEntityService.getAllLanguages());
        if (languageList.size() > 0) {
            initiateComponents(context);
        } else {
            String languageUrl = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getLanguageUrl();
            languageEntityService.getLanguageFromServer(REQUEST_CODE_SYNC_LANGUAGE, languageUrl, this);
        }
    }


    /**
     * The grid is set up even with no languages, but the adapter is bound only when the list is
     * not empty.
     */
    public void initiateComponents(Context context) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        languageFragmentIView.getLanguageRecyclerView().setHasFixedSize(true);
        languageFragmentIView.getLanguageRecyclerView().setLayoutManager(gridLayoutManager);
        if (languageList.size() > 0) {
            setAdapterToLoadSearchResult();
        }
    }

    /**
     * The view's select-all box is first set from the stored preference, and selectAllStatus may
     * then override it. isSelected toggles between 0 and 1, and isAddRequest tells the server
     * whether the language was added or removed.
     */
    @Override
    public void onLanguageSelectionClick(int position) {
        languageFragmentIView.setSelectAllStatus(PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getAllLanguageSelectedStatus());
        boolean isAddRequest = false;
        if (languageList.get(position).isSelected() == 0) {
            languageList.get(position).setIsSelected(1);
            isAddRequest = true;
        } else {
            languageList.get(position).setIsSelected(0);
        }
        // The whole current list is written back before user selections are synced, so the toggled
        // flag is already stored.
        languageEntityService.updateLanguages(languageList);
        languageEntityService.updateAllUserSelectedLanguages();
        languageEntityService.removeOrAddUserPreferedLanguageFromServer(languageList.get(position).getId(),isAddRequest);
        languageAdapter.notifyItemChanged(position);
        selectAllStatus();
    }

    /**
     * Example with 4 languages: with all 4 selected it sends an add with id 0 and ticks
     * select-all. With 0 selected it sends a remove with id 0 and leaves the box as it is. With 2
     * selected it only unticks the box. With no languages at all, the zero-selected branch sends
     * the remove.
     */
    private void selectAllStatus() {
        int languageCount = languageEntityService.getAllLanguages().size();
        if ((languageEntityService.getSelectedLanguageCount() == languageCount) && languageCount > 0) {
            languageEntityService.removeOrAddUserPreferedLanguageFromServer(0,true);

            languageFragmentIView.setSelectAllStatus(true);
        } else {
            if (languageEntityService.getSelectedLanguageCount() == 0) {
                languageEntityService.removeOrAddUserPreferedLanguageFromServer(0, false);
            } else {
                languageFragmentIView.setSelectAllStatus(false);
            }
        }
    }

    /**
     * Applies select-all or clear-all in the store, then reloads every language and rebinds, which
     * drops any search filter.
     */
    public void notifyDataChange(boolean isChecked) {
        if (isChecked) {
            languageEntityService.selectAllLanguagesUserSelection();
        } else {
            languageEntityService.clearAllLanguageUserSelection();
        }
        languageList.clear();
        languageList.addAll(languageEntityService.getAllLanguages());
        setAdapterToLoadSearchResult();
    }

    public void onSearchTextChange(String text) {

        // An empty query restores the full list.
        if (text.equals("")) {
            languageList.clear();
            languageList.addAll(languageEntityService.getAllLanguages());
            setAdapterToLoadSearchResult();
        } else {
            languageList.clear();
            // Replaces the list object, so later clicks use the search results; the select-all
            // check counts all languages.
            languageList = languageEntityService
                    .getLanguagesBySearchQuery(text);
            setAdapterToLoadSearchResult();
        }
    }

    /**
     * Both branches build and bind a fresh adapter and differ only in whether the not-found text
     * shows. selectAllStatus runs on every rebind, so a rebind with all or no languages selected
     * also sends a server call.
     */
    private void setAdapterToLoadSearchResult() {

        if (languageList.size() != 0) {
            languageFragmentIView.getSearchNotFoundTextView().setVisibility(View.GONE);
            languageAdapter = new LanguageAdapter(languageList);
            languageFragmentIView.getLanguageRecyclerView().setAdapter(languageAdapter);
            languageAdapter.setOnLanguageSelectionClickListener(this);

        } else {
            languageAdapter = new LanguageAdapter(languageList);
            languageFragmentIView.getLanguageRecyclerView().setAdapter(languageAdapter);
            languageAdapter.setOnLanguageSelectionClickListener(this);
            languageFragmentIView.getSearchNotFoundTextView().setVisibility(View.VISIBLE);
        }
        selectAllStatus();
    }

    /**
     * Runs for the language fetch. languageList is null only if loadAllLanguage never ran, and the
     * context saved there is reused.
     */
    @Override
    public void onRequestCompleted(int requestCode, Object object) {
        if (languageList != null) {
            languageList.clear();
            languageList.addAll(languageEntityService.getAllLanguages());
            initiateComponents(context);
        }
    }

    /**
     * A failed fetch leaves the grid unbuilt.
     */
    @Override
    public void onRequestFailed(int requestCode, String errorMessage) {

    }

    @Override
    public void onInternetFailed(int requestCode) {

    }
}

/*
 * Shows a leanback browse screen of movie rows, one row per genre of category 2, and reacts to
 * selection, clicks, search and media sync events. onCreate links the host activity, registers
 * with AutoDataSyncManager, builds the UI and adapter, then starts loading. Loading runs
 * LoadVODContentFromServer, which reads genres, media and the user's languages off the main thread
 * and hands finished ListRows to a listener that appends them to mRowsAdapter. When no row is
 * produced, the listener logs and reports the error and, in one case, swaps in NoContentFragment.
 * New media from the sync manager clears and reloads the rows, and onDestroyView detaches every
 * listener.
 */
package com.talnera.cinehome.leanback.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.talnera.cinehome.R;
import com.talnera.cinehome.leanback.base.VODCardPresenter;
import com.talnera.cinehome.leanback.details.MovieDetailsActivity;
import com.talnera.cinehome.leanback.presenter.MediaContentFragmentPresenter;
import com.talnera.cinehome.leanback.presenter.implimentations.MediaContentFragmentIView;
import com.talnera.cinehome.leanback.search.MediaSearchActivity;
import com.talnera.cinehome.presenter.implimentations.activity.LaunchActivityIView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.talnera.android.dft_module.entities.ErrorReportEntity;
import net.talnera.android.dft_module.entities.GenreEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.ErrorReportEntityService;
import net.talnera.android.dft_module.entity.services.GenreEntityServices;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;

/**
 * Acts as its own selection and click listener, media sync listener and view for
 * MediaContentFragmentPresenter.
 */
public class VODGridFragment extends BrowseSupportFragment implements OnItemViewSelectedListener, OnItemViewClickedListener, AutoDataSyncManager.MediaUpdateListener, MediaContentFragmentIView {

    private static final String TAG = VODGridFragment.class.getName();

    /**
     * Holds one ListRow per genre; the load callback only appends, so it must be cleared before
     * any reload or rows would repeat.
     */
    private ArrayObjectAdapter mRowsAdapter;
    private MediaContentFragmentPresenter mediaContentFragmentPresenter;
    private NoContentFragment noContentFragment;
    /**
     * Latest load task; an older task is cut off by nulling its listener rather than cancelled.
     */
    private LoadVODContentFromServer loadVODContentFromServer;

    /**
     * Host activity, used for selection and spinner updates; every use is null-checked, so a null
     * value only skips those calls.
     */
    private LaunchActivityIView mCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        startEntranceTransition();

        mediaContentFragmentPresenter =new MediaContentFragmentPresenter(this);
        AutoDataSyncManager.getInstance().setMediaUpdateListener(this);

        try {
            // An activity that does not implement LaunchActivityIView fails fast here with a
            // ClassCastException.
            mCallback = (LaunchActivityIView) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement OnBrowseRowListener: " + e);
        }

        this.setHeadersTransitionOnBackEnabled(true);

        // setupUIElements must run before loading because showMessage needs noContentFragment, and
        // setMediaAdapter must create mRowsAdapter before the callback appends to it.
        setupUIElements();
        setMediaAdapter();

        loadVODVideoData();
    }

    public static VODGridFragment newInstance() {
        Bundle args = new Bundle();
        VODGridFragment fragment = new VODGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setMediaAdapter() {
        // Large zoom on the focused card, with no dimming of unselected items and no shadows.
        ListRowPresenter listRowPresenter = new ListRowPresenter(FocusHighlight.ZOOM_FACTOR_LARGE, false);
        listRowPresenter.setSelectEffectEnabled(false);
        listRowPresenter.setShadowEnabled(false);
        mRowsAdapter = new ArrayObjectAdapter(listRowPresenter);
        setAdapter(mRowsAdapter);
    }

    private void setupUIElements() {
        // Rows appear without the side header panel.
        setHeadersState(BrowseSupportFragment.HEADERS_DISABLED);
        setOnItemViewSelectedListener(this);
        setOnItemViewClickedListener(this);

        // Created once and reused each time showMessage replaces the container.
        noContentFragment = new NoContentFragment();

        // Throws NullPointerException if the fragment has no activity yet.
        setTitle(Objects.requireNonNull(getActivity()).getString(R.string.movies));
        setOnSearchClickedListener(view -> {
            Intent intent = new Intent(getActivity(), MediaSearchActivity.class);
            Bundle bundle = new Bundle();
            // Passes the same category id that the loader queries, so search covers the same
            // media.
            bundle.putInt("category_id", 2);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Only MediaEntity items reach the activity; other item types are ignored.
        if (item instanceof MediaEntity) {
            if(mCallback != null){
                mCallback.onItemSelected(item);
            }
        }
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof MediaEntity) {
            MediaEntity mediaEntity = (MediaEntity) item;
            // Only a play status of exactly 1 opens details; any other value, such as 0, shows a
            // toast instead.
            boolean _isPlayable = mediaEntity.getPlayStatus()== 1;
            if(_isPlayable){
                Intent intent = new Intent(getActivity(), MovieDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("media_id",mediaEntity.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }else {
                Toast.makeText(getActivity(), R.string.media_no_playback,  Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void mediaDataUpdated() {

    }

    @Override
    public void onNewMedia() {

        if(mRowsAdapter != null){
            // The old rows are dropped first because the new load appends to this adapter.
            mRowsAdapter.clear();
        }
        if(loadVODContentFromServer != null){
            // Detaching the old task's listener means its result is discarded on completion
            // instead of being appended next to the new rows.
            loadVODContentFromServer.setBackgroundTaskListener(null);
        }
        loadVODVideoData();
    }

    @Override
    public void loadLiveVideoData() {

    }

    @Override
    public void loadVODVideoData() {
        if(mCallback != null){
            // Turned off again in the completion callback.
            mCallback.setSpinnerStatus(true);
        }

        loadVODContentFromServer = new LoadVODContentFromServer();
        loadVODContentFromServer.setBackgroundTaskListener((rowList, languageSelectFlag) -> {
            // Rows are appended in the order the task built them, which follows the genre list.
            if (mRowsAdapter != null && rowList != null && rowList.size() > 0){
                for (ListRow listRow : rowList) {
                    mRowsAdapter.add(listRow);
                }
            }

            if(mCallback != null){
                mCallback.setSpinnerStatus(false);
            }

            // An empty adapter after appending means no genre produced a row, for example when
            // every genre query returned nothing.
            if (mRowsAdapter == null ||(mRowsAdapter.size() == 0 && mediaContentFragmentPresenter != null)) {

                if (mCallback != null) {
                    mCallback.onItemSelected(null);
                }

                // The flag is true when some genre has media by genre alone, so empty rows then
                // mean the selected languages filtered everything out; only this case shows a
                // message on screen, the other is only logged and reported.
                if (languageSelectFlag) {
                    Log.e(TAG, "No movies to show in the selected language.");
                    sendErrorLogs("No movies to show in the selected language.");
                    showMessage("No movies to show in the selected language.");
                } else {
                    Log.e(TAG, "No movies found.");
                    sendErrorLogs("No movies found.");
                }
            }
        });
        loadVODContentFromServer.execute();
    }

    @Override
    public void toastMessage(String message) {

    }

    @Override
    public void showMessage(String message) {
        // getFragmentManager returns null when the fragment is not attached, and then nothing is
        // shown.
        if(getFragmentManager()!=null && noContentFragment != null){
            Bundle bundle = new Bundle();
            bundle.putString("message",message);
            replaceLeanback(noContentFragment,bundle);
        }
    }

    /**
     * Static, so it holds no implicit reference to the fragment; its only link is the listener
     * lambda, which onNewMedia and onDestroyView clear.
     */
    private static class LoadVODContentFromServer extends AsyncTask<Void, Void, List<ListRow>> {

        LiveTVGridMainFragment.BackgroundTaskListener backgroundTaskListener;
        /**
         * Written in doInBackground and read in onPostExecute on the main thread.
         */
        boolean languageMediaFlag;

        @Override
        protected void onPreExecute() {
            languageMediaFlag = false;
        }

        LoadVODContentFromServer() {
        }

        void setBackgroundTaskListener(LiveTVGridMainFragment.BackgroundTaskListener listener) {
            backgroundTaskListener = listener;
        }

        @Override
        protected List<ListRow> doInBackground(Void... voids) {

            MediaEntityServices mediaEntityServices =new MediaEntityServices();
            GenreEntityServices genreEntityServices=new GenreEntityServices();
            LanguageEntityService languageEntityService=new LanguageEntityService();
            UserEntityServices userEntityServices=new UserEntityServices();
            // With no current user, langList stays null and no language ordering is applied.
            UserEntity userEntity=userEntityServices.getCurrentUserEntity();

            //-- Get user selected language id list from UserEntity -----
            List<Integer> langList = null;
            if(userEntity!=null){
                langList = new ArrayList<>();
                String selectLangIds = userEntity.getUserSpecificLang();
                if(selectLangIds != null && !selectLangIds.isEmpty()){
                    String []UpdateLangIndex = selectLangIds.split(",");
                    for (String s : UpdateLangIndex) {
                        if (s != null && !s.trim().isEmpty()) {
                            // A user language string such as "3, 1," gives [3, 1], since blank
                            // pieces are skipped; a non-numeric piece makes parseInt throw.
                            langList.add(Integer.parseInt(s.trim()));
                        }
                    }
                }

            }

            List<ListRow> rowList = new ArrayList<>();
            List<GenreEntity> genreEntityList=new ArrayList<>(genreEntityServices.getAllGenreEntityByCategoryId(2));

            languageMediaFlag = false;
            // Counts only emitted rows, so header ids stay consecutive (0, 1, 2) even when genres
            // without media are skipped.
            int id = 0;
            for (GenreEntity genreEntity : genreEntityList) {
                List<MediaEntity> tempList=new ArrayList<>();
                List<MediaEntity> genreMedia=new ArrayList<>();
                // A non-zero selected language count switches to the language-filtered query;
                // otherwise the genre's media are used unfiltered.
                if(languageEntityService.getSelectedLanguageCount()!= 0) {
                    genreMedia.addAll(mediaEntityServices.getAllMediaEntityByLanguageSelect(2,genreEntity.getId()));
                }else {
                    genreMedia.addAll(mediaEntityServices.getAllMediaEntityByGenreId(2,genreEntity.getId()));
                }

                // Set once any genre has media regardless of the language selection
                if (!languageMediaFlag) {
                    // Runs one extra unfiltered query per genre until the first genre with media
                    // sets the flag, after which the check is skipped.
                    languageMediaFlag = mediaEntityServices.getAllMediaEntityByGenreId(2,genreEntity.getId()).size() > 0;
                }

                if (genreMedia.size() > 0) {

                    // Media in the user's languages come first, the rest follow
                    if(langList!=null && langList.size()>0){
                        // Outer loop over langList fixes the group order: langList [3, 1] puts
                        // language-3 media first, then language-1, then everything else. Order
                        // within a group follows genreMedia.
                        for (Integer item:langList){
                            for(MediaEntity mediaEntity:genreMedia){
                                int mediaIndex = mediaEntityServices.getLanguageIdBymediaId(mediaEntity.getId());
                                // item is unboxed here, so the ids are compared by value; media
                                // whose language is in no list entry is not added.
                                if (item == mediaIndex) {
                                    tempList.add(mediaEntity);
                                }
                            }
                        }
                        if(tempList.size()>0){
                            // What remains in genreMedia is media outside the user's languages.
                            // It is appended after the preferred ones.
                            genreMedia.removeAll(tempList);
                        }
                    }
                    // When no language list applies, tempList is still empty here and ends up as
                    // genreMedia in its original order.
                    if(genreMedia.size()>0){
                        tempList.addAll(genreMedia);
                    }

                    // Each row gets its own card presenter and adapter.
                    VODCardPresenter cardPresenter = new VODCardPresenter();
                    HeaderItem header = new HeaderItem(id, genreEntity.getGenreText());
                    ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(cardPresenter);

                    for (int j = 0; j < tempList.size(); j++) {
                        MediaEntity media = tempList.get(j);
                        listRowAdapter.add(media);
                    }

                    id++;
                    ListRow row = new ListRow(header, listRowAdapter);
                    rowList.add(row);
                }
            }

            return rowList;
        }

        @Override
        protected void onPostExecute(List<ListRow> list) {
            // A null listener means the fragment reloaded or lost its view, and the result is
            // dropped.
            if(backgroundTaskListener != null){
                backgroundTaskListener.onCompleteTask(list, languageMediaFlag);
            }
        }
    }

    public void replaceLeanback(Fragment fragment, Bundle bundle){
        // The fragment's class name serves as the tag for the replaced fragment.
        String backStateName =  fragment.getClass().getName();
        if(bundle != null){
            fragment.setArguments(bundle);
        }
        FragmentManager manager = getFragmentManager();
        if(manager != null){
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fy_container, fragment, backStateName);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // commitAllowingStateLoss avoids an exception when the state is already saved, at the
            // cost that the change may not survive a restore; the transaction is not added to the
            // back stack.
            transaction.commitAllowingStateLoss();
        }
    }

    //-- Error report manager
    private void sendErrorLogs(String msg) {
        // A missing current user still sends the report, just without a user id.
        UserEntity userEntity = new UserEntityServices().getCurrentUserEntity();
        String deviceID = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();

        ErrorReportEntityService service = new ErrorReportEntityService();
        ErrorReportEntity errorReportEntity = new ErrorReportEntity();
        errorReportEntity.setDeviceId(deviceID);
        errorReportEntity.setErrorMessage(msg);
        if (userEntity != null) {
            errorReportEntity.setUserId(userEntity.getId());
        }
        errorReportEntity.setScreenName(TAG);

        service.reportError(0, errorReportEntity, null);
    }
    @Override
    public void setProgressStatus(boolean show) {
        if(mCallback != null) {
            mCallback.setSpinnerStatus(show);
        }
    }

    @Override
    public void onDestroyView() {
        // A task still running finishes in the background, but its result is no longer delivered.
        if(loadVODContentFromServer != null){
            loadVODContentFromServer.setBackgroundTaskListener(null);
        }

        AutoDataSyncManager.getInstance().setMediaUpdateListener(null);
        if(mRowsAdapter != null){
            mRowsAdapter.clear();
        }

        setOnItemViewClickedListener(null);
        setOnItemViewSelectedListener(null);
        // The parent teardown runs last, after every listener and row is detached.
        super.onDestroyView();
    }
}

/*
 * Shows live TV media in a Leanback browse screen, one horizontal row per genre of category 1.
 * onCreate casts the host activity to LaunchActivityIView for spinner control, builds the row
 * adapter and calls loadLiveVideoData. That method starts a static AsyncTask, which reads user,
 * genre, language and media data off the main thread, orders each genre's media by the user's
 * language list and hands the finished rows back through a BackgroundTaskListener. The listener is
 * detached on every reload and in onDestroyView, so a task that finishes late cannot add rows or
 * show messages. Clicks either open the player or request a package media update.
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
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.talnera.cinehome.R;
import com.talnera.cinehome.leanback.base.LiveTVCardPresenter;
import com.talnera.cinehome.leanback.presenter.MediaContentFragmentPresenter;
import com.talnera.cinehome.leanback.presenter.implimentations.MediaContentFragmentIView;
import com.talnera.cinehome.leanback.search.MediaSearchActivity;
import com.talnera.cinehome.presenter.implimentations.activity.LaunchActivityIView;
import com.talnera.cinehome.view.activity.LaunchActivity;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;
import com.google.gson.Gson;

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

public class LiveTVGridMainFragment extends BrowseSupportFragment
        implements OnItemViewClickedListener, AutoDataSyncManager.MediaUpdateListener, MediaContentFragmentIView {

    private final static String TAG = LiveTVGridMainFragment.class.getName();
    private ArrayObjectAdapter mRowsAdapter;
    private MediaContentFragmentPresenter mediaContentFragmentPresenter;
    private LaunchActivityIView launchActivityIView;
    private NoContentFragment noContentFragment;
    /**
     * Incremented each time a click on non-playable media triggers a package media update.
     */
    private int updateCount = 0;
    /**
     * Only the most recently started task keeps a listener; older tasks still run, but their
     * results are dropped.
     */
    private LoadLiveContentFromServer loadLiveContentFromServer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If getActivity() is null the cast still succeeds and leaves the field null, which is
            // why later uses null-check it; a host that does not implement the interface fails
            // here with its own name in the message.
            launchActivityIView = (LaunchActivityIView) getActivity();
        } catch (ClassCastException ex) {
            throw new ClassCastException(Objects.requireNonNull(getActivity()).toString()
                    + " must implement LaunchActivityIView: " + ex);
        }
        mediaContentFragmentPresenter = new MediaContentFragmentPresenter(this);
        // Entrance transition, header behaviour, UI, adapter and the first data load all run once
        // per fragment creation, in this order, so the adapter exists before any task callback can
        // fill it.
        startEntranceTransition();
        setHeadersTransitionOnBackEnabled(true);
        setupUIElements();
        setMediaAdapter();
        loadLiveVideoData();
    }

    private void setMediaAdapter(){
        // Large zoom on focus with the focus dimmer off; selection effect and shadow are switched
        // off below as well, so focused cards only scale.
        final ListRowPresenter mRowsPresenter = new ListRowPresenter(FocusHighlight.ZOOM_FACTOR_LARGE, false);
        mRowsPresenter.setSelectEffectEnabled(false);
        mRowsPresenter.setShadowEnabled(false);
        mRowsAdapter = new ArrayObjectAdapter(mRowsPresenter);
        setOnItemViewClickedListener(this);
        setAdapter(mRowsAdapter);
    }

    /**
     * Set up UI elements like headers, title and search.
     */

    private void setupUIElements() {
        // Headers are disabled, so only the card rows are visible even though each row carries a
        // genre HeaderItem.
        setHeadersState(HEADERS_DISABLED);
        setTitle(Objects.requireNonNull(getActivity()).getString(R.string.live_tv));
        noContentFragment = new NoContentFragment();
        setOnSearchClickedListener((view) -> {
            Intent intent = new Intent(getActivity(), MediaSearchActivity.class);
            Bundle bundle = new Bundle();
            // Passes the same category id 1 that the background task uses to query live genres and
            // media.
            bundle.putInt("category_id", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Create new instance of LiveTVGridMainFragment
     */

    public static LiveTVGridMainFragment newInstance() {
        Bundle args = new Bundle();
        LiveTVGridMainFragment fragment = new LiveTVGridMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadLiveVideoData() {
        // The spinner goes on before the task starts and off in the callback, on both the success
        // and the empty path.
        if (launchActivityIView != null) launchActivityIView.setSpinnerStatus(true);
        // Detaches the previous task's listener so that a still-running load cannot append a
        // second copy of the rows.
        if (loadLiveContentFromServer != null) loadLiveContentFromServer.setBackgroundTaskListener(null);
        loadLiveContentFromServer = new LoadLiveContentFromServer();
        loadLiveContentFromServer.setBackgroundTaskListener((List<ListRow> rowList, boolean languageMediaFlag) -> {
            // Rows are appended, not replaced, so callers that reload must clear the adapter
            // first, as onNewMedia does.
            if (mRowsAdapter != null && rowList != null && rowList.size() > 0) {
                for (ListRow listRow : rowList) {
                    mRowsAdapter.add(listRow);
                }
            }
            if (launchActivityIView != null) launchActivityIView.setSpinnerStatus(false);
            // Because && binds tighter than ||, this runs when the adapter is null, or when it is
            // empty and the presenter still exists. A true languageMediaFlag means some genre has
            // media that were not shown, so the user also sees the message; otherwise the problem
            // is only logged and reported.
            if (mRowsAdapter == null || mRowsAdapter.size() == 0 && mediaContentFragmentPresenter != null) {
                if (languageMediaFlag) {
                    Log.e(TAG, "No live media to show in the selected language.");
                    sendErrorLogs("No live media to show in the selected language.");
                    showMessage("No live media to show in the selected language.");
                } else {
                    Log.e(TAG, "No live media found.");
                    sendErrorLogs("No live media found.");
                }
            }
        });
        // AsyncTask runs doInBackground on a worker thread and delivers onPostExecute on the main
        // thread, where the listener above touches the adapter and views.
        loadLiveContentFromServer.execute();
    }

    @Override
    public void loadVODVideoData() {
    }

    @Override
    public void showMessage(String message) {
        // A null fragment manager means the fragment is not attached, and the message is then
        // silently skipped.
        if (getFragmentManager() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            replaceLeanback(noContentFragment, bundle);
        }
    }

    @Override
    public void setProgressStatus(boolean status) {
        if (launchActivityIView != null) launchActivityIView.setSpinnerStatus(status);
    }

    @Override
    public void mediaDataUpdated() {
        Log.d("threadmsg", "job ");
        // The toast is posted through runOnUiThread; the relaunch below runs on whatever thread
        // called this method.
        requireActivity().runOnUiThread(() -> {
            Toast.makeText(requireActivity(), "your package updated successfully .", Toast.LENGTH_SHORT).show();
        });
        Bundle bundle = new Bundle();
        bundle.putInt("media_id", 0);
        bundle.putInt("caller_id", 0);
        // Restarts LaunchActivity with media_id and caller_id set to 0. NEW_TASK together with
        // CLEAR_TASK wipes the existing task, and finish() closes the current activity.
        Intent intent = new Intent(requireActivity(), LaunchActivity.class);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    @Override
    public void toastMessage(String message) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // throwing.
        Toast.makeText(requireActivity(), "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Static, so the task holds no implicit reference to the fragment; its only link back is the
     * listener field.
     */
    private static class LoadLiveContentFromServer extends AsyncTask<Void, Void, List<ListRow>> {
        BackgroundTaskListener backgroundTaskListener;
        /**
         * Set to true once any genre of category 1 has media, regardless of language. The callback
         * uses it to tell an empty language filter apart from having no media at all.
         */
        boolean languageMediaFlag;

        void setBackgroundTaskListener(BackgroundTaskListener backgroundTaskListener) {
            this.backgroundTaskListener = backgroundTaskListener;
        }

        @Override
        protected void onPreExecute() {
            // Reset on the main thread before the work starts, and again in doInBackground before
            // the genre loop.
            languageMediaFlag = false;
        }

        @Override
        protected List<ListRow> doInBackground(Void... voids) {
            // Get media database instance.
            MediaEntityServices homeEntityServices = new MediaEntityServices();
            // Get genre database instance.
            GenreEntityServices genreEntityServices = new GenreEntityServices();
            LanguageEntityService languageEntityService = new LanguageEntityService();
            List<Integer> languageList = new ArrayList<>();
            UserEntityServices userEntityService = new UserEntityServices();
            UserEntity currentUserEntity = userEntityService.getCurrentUserEntity();
            // User languages are stored as a comma-separated string of ids; for example, "3,1"
            // gives languageList [3, 1], and empty pieces such as the gap in "3,,1" are skipped.
            if (currentUserEntity != null && currentUserEntity.getUserSpecificLang() != null) {
                String languages = currentUserEntity.getUserSpecificLang();
                if (languages != null && !languages.isEmpty()) {
                    String[] languageArray = languages.split(",");
                    for (String language : languageArray) {
                        if (language != null && !language.trim().isEmpty()) {
                            languageList.add(Integer.parseInt(language));
                        }
                    }
                }
            }
            // Get the all genre list from genreEntity.
            List<GenreEntity> genreEntities = new ArrayList<>(genreEntityServices.getAllGenreEntityByCategoryId(1));
            languageMediaFlag = false;
            // Add the Lists<ListRow> (One genre with its media) to rowList.
            List<ListRow> rowList = new ArrayList<>();
            // Add the media related to respective genre to LiveTVCardPresenter adapter.
            // Add the adapter list to ListRow.
            int headerTitle = 0;
            // The full media list and the selected languages are fetched here only to be logged
            // for debugging.
            List<MediaEntity> mediaEntities = homeEntityServices.getAllMediaEntity();
            List<?> selectedLanguages = languageEntityService.getAllSelectedLanguageList();
            for (int i = 0; i < mediaEntities.size(); i++) {
                Log.d("listing-media", "===================" + mediaEntities.get(i).getTitle());
            }
            for (int i = 0; i < selectedLanguages.size(); i++) {
                Log.d("listing- language", "=================== + " + new Gson().toJson(selectedLanguages.get(i)));
            }
            for (GenreEntity genreEntity : genreEntities) {
                List<MediaEntity> perfectSortedList = new ArrayList<>();
                List<MediaEntity> sortedList = new ArrayList<>();
                // When any language is selected, the genre's media come from the language-filtered
                // query; otherwise all media of the genre are used.
                if (languageEntityService.getSelectedLanguageCount() != 0) {
                    perfectSortedList.addAll(homeEntityServices.getAllMediaEntityByLanguageSelect(1, genreEntity.getId()));
                } else {
                    perfectSortedList.addAll(homeEntityServices.getAllMediaEntityByGenreId(1, genreEntity.getId()));
                }
                // Once the flag is true, the extra unfiltered query per genre is skipped.
                if (!languageMediaFlag)
                    languageMediaFlag = homeEntityServices.getAllMediaEntityByGenreId(1, genreEntity.getId()).size() > 0;
                // Genres with no media produce no row, so headerTitle counts only rows that were
                // actually emitted.
                if (perfectSortedList.size() > 0) {
                    // Media in the user's languages come first, in the order of those languages.
                    if (languageList.size() > 0) {
                        // Stable ordering by language priority. With languageList [3, 1] and media
                        // A (language 1), B (language 3) and C (language 2), sortedList becomes
                        // [B, A]; removeAll then leaves [C], which is appended below to give [B,
                        // A, C].
                        for (Integer languageId : languageList) {
                            for (MediaEntity entity : perfectSortedList) {
                                // The value returned for the media id is compared by number
                                // against each user language id; an Integer equal to the int is
                                // auto-unboxed for the comparison.
                                int languageCount = homeEntityServices.getLanguageIdBymediaId(entity.getId());
                                if (languageId == languageCount) {
                                    sortedList.add(entity);
                                }
                            }
                        }
                        if (sortedList.size() > 0) {
                            perfectSortedList.removeAll(sortedList);
                        }
                    }
                    // Media whose language is not in the user's list keep their query order and
                    // come after the prioritised ones.
                    if (perfectSortedList.size() > 0) {
                        sortedList.addAll(perfectSortedList);
                    }
                    // Each row gets its own card presenter and adapter.
                    LiveTVCardPresenter liveTVCardPresenter = new LiveTVCardPresenter();
                    // Set category title.
                    HeaderItem header = new HeaderItem(headerTitle, genreEntity.getGenreText());
                    // Create ArrayObjectAdapter object and add liveTVCardPresenter.
                    ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(liveTVCardPresenter);
                    // Add the media list to listRowAdapter.
                    Log.d("listing", "genre =" + genreEntity.getGenreText());
                    for (int j = 0; j < sortedList.size(); j++) {
                        Log.d("listing", "media =" + sortedList.get(j).getTitle());
                        listRowAdapter.add(sortedList.get(j));
                    }
                    // Add listRowAdapter and header item to rowList.
                    ListRow row = new ListRow(header, listRowAdapter);
                    rowList.add(row);
                    headerTitle++;
                }
            }
            return rowList;
        }


        @Override
        protected void onPostExecute(List<ListRow> listRows) {
            // Runs on the main thread; if the listener was cleared by a reload or onDestroyView,
            // the rows are discarded.
            if (backgroundTaskListener != null) backgroundTaskListener.onCompleteTask(listRows, languageMediaFlag);
        }
    }

    interface BackgroundTaskListener {
        void onCompleteTask(List<ListRow> rowList, boolean languageMediaFlag);
    }

    /**
     * Item click
     */

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Only MediaEntity items react to clicks; any other item type is ignored.
        if (item instanceof MediaEntity) {
            MediaEntity mediaEntity = (MediaEntity) item;
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER);
            boolean packageExpired = preferenceHelper.getPackageStatus();
            Log.d("PackageStatus", packageExpired + " ----" + mediaEntity.getPlayStatus());

            // A play status of 1 opens the player with the media id; any other value shows the
            // no-playback toast.
            if (mediaEntity.getPlayStatus() == 1) {
                Log.d("PackageStatus", "play");
                Intent mediaPlayerIntent = new Intent(getActivity(), MediaPlayerActivity.class);
                Bundle bundle = new Bundle();
                int mediaEntityId = mediaEntity.getId();
                bundle.putInt("media_id", mediaEntityId);
                mediaPlayerIntent.putExtras(bundle);
                startActivity(mediaPlayerIntent);
            } else {
                Log.d("PackageStatus", "no play");
                // A package update is requested only when the stored package status flag is true
                // and the presenter is still set, which it no longer is after onDestroyView.
                if (packageExpired && mediaContentFragmentPresenter != null) {
                    mediaContentFragmentPresenter.updatePackageMedia();
                    updateCount++;
                }
                Toast.makeText(getActivity(), R.string.media_no_playback, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Clears the rows and reloads the live media.
     */

    @Override
    public void onNewMedia() {
        // Clears the existing rows first, because loadLiveVideoData only appends to the adapter.
        mRowsAdapter.clear();
        loadLiveVideoData();
    }

    @Override
    public void onDestroyView() {
        // Nulling the presenter and detaching the task listener before the view is gone stops a
        // late task callback from reporting errors or replacing fragments.
        mediaContentFragmentPresenter = null;
        if (loadLiveContentFromServer != null) loadLiveContentFromServer.setBackgroundTaskListener(null);
        super.onDestroyView();
        // Removes whatever media update listener the sync manager holds, then empties the rows and
        // drops the click and selection listeners.
        AutoDataSyncManager.getInstance().setMediaUpdateListener(null);
        if (mRowsAdapter != null) mRowsAdapter.clear();
        setOnItemViewClickedListener(null);
        setOnItemViewSelectedListener(null);
    }

    /**
     * Replaces the container with the given fragment, e.g. to show no content.
     * Bundle has the message to display.
     */

    public void replaceLeanback(Fragment fragment, Bundle bundle) {
        // The fragment's class name serves as its tag; the fragment is not added to the back
        // stack.
        String backStateName = fragment.getClass().getName();
        // Arguments must be set before the transaction commits, because NoContentFragment reads
        // them in onCreateView.
        if (bundle != null) fragment.setArguments(bundle);
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.fy_container, fragment, backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
            // the activity has saved its state, at the cost of losing this change if state is
            // restored.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Builds an error report from the stored device id, the message, the current user's id when
     * one exists and this class name as the screen, then passes it to reportError with 0 and a
     * null third argument.
     */
    private void sendErrorLogs(String message) {
        UserEntityServices userEntityService = new UserEntityServices();
        UserEntity currentUserEntity = userEntityService.getCurrentUserEntity();
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER);
        String deviceId = preferenceHelper.getDeviceId();
        ErrorReportEntityService errorReportEntityService = new ErrorReportEntityService();
        ErrorReportEntity errorReportEntity = new ErrorReportEntity();
        errorReportEntity.setDeviceId(deviceId);
        errorReportEntity.setErrorMessage(message);
        if (currentUserEntity != null) errorReportEntity.setUserId(currentUserEntity.getId());
        errorReportEntity.setScreenName(TAG);
        errorReportEntityService.reportError(0, errorReportEntity, null);
    }
}

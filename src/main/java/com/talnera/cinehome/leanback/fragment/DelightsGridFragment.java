/*
 * Builds a leanback browse screen of media rows, one per delight category that has media, plus an
 * optional catch-up row that arrives later through the DelightIView callback. onCreate fixes the
 * order of work: the UI and presenter come first, then the row adapter, then the synchronous
 * category rows, and last the request for catch-up channels. Within each row, media in the user's
 * own languages are placed before the rest, and the first item picks the card presenter for the
 * whole row. Clicks send the media id to a screen chosen by content type or category. If no rows
 * exist once the catch-up callback has run, the grid is swapped for a no-content fragment with a
 * message.
 */
package com.talnera.cinehome.leanback.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.talnera.cinehome.R;
import com.talnera.cinehome.leanback.base.GroupCardPresenter;
import com.talnera.cinehome.leanback.base.LiveTVCardPresenter;
import com.talnera.cinehome.leanback.base.VODCardPresenter;
import com.talnera.cinehome.leanback.catchUp.CatchUpActivity;
import com.talnera.cinehome.leanback.details.MovieDetailsActivity;
import com.talnera.cinehome.leanback.groupGridView.GroupGridActivity;
import com.talnera.cinehome.leanback.search.MediaSearchActivity;
import com.talnera.cinehome.presenter.implimentations.fragment.DelightIView;
import com.talnera.cinehome.presenter.presenters.fragment.DelightPresenter;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import net.talnera.android.dft_module.entities.CategoryEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.UserEntityServices;

public class DelightsGridFragment extends BrowseSupportFragment implements OnItemViewSelectedListener, OnItemViewClickedListener, DelightIView {

    /**
     * The outer adapter holding one ListRow per category. The catch-up callback appends to it
     * later, so it must exist before rows are loaded.
     */
    private ArrayObjectAdapter mRowsAdapter;
    private Activity activity;
    private NoContentFragment noContentFragment;
    /**
     * Header id for the next row, counting only categories that produced a row, so ids run 0, 1,
     * 2… without gaps. The catch-up header reuses the value left after the last category.
     */
    private int titleIndex;
    /**
     * True once any category visited has at least one favourite media entry. Only checkForAdapter
     * reads it, to pick the empty-screen message.
     */
    private boolean languageMediaFlag;
    private DelightPresenter delightPresenter;
    public static final int TYPE_GROUP = 2;
    public static final int TYPE_CATCH_UP = 10;


    /**
     * The call order matters: setupUIElements creates delightPresenter, which loadCatchupChannels
     * needs, and setMediaAdapter creates mRowsAdapter, which both loaders add rows to.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        startEntranceTransition();
        setHeadersTransitionOnBackEnabled(true);

        setupUIElements();
        setMediaAdapter();
        loadVideoData();
        loadCatchupChannels();

    }

    /**
     * Asks the presenter for catch-up channels, which come back through setCatchupChannels. It is
     * skipped when setupUIElements has not created the presenter.
     */
    private void loadCatchupChannels() {
        if (delightPresenter !=null){
            delightPresenter.loadCatchupChannels();
        }
    }

    public static DelightsGridFragment newInstance() {
        Bundle args = new Bundle();
        DelightsGridFragment fragment = new DelightsGridFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Builds the category rows synchronously from the local entity services and appends them to
     * mRowsAdapter in category order.
     */
    private void loadVideoData() {

        MediaEntityServices mediaServices = new MediaEntityServices();
        CategoryEntityServices categoryServices = new CategoryEntityServices();
        LanguageEntityService languageService = new LanguageEntityService();
        UserEntity userEntity = new UserEntityServices().getCurrentUserEntity();
        List<Integer> userLangIdList = new ArrayList<>();
        String userLang = userEntity.getUserSpecificLang();
        // The user language string is a comma-separated id list. Blank entries are skipped, and
        // the others go to Integer.parseInt untrimmed, so each must be a plain integer. For
        // example, "3,,7" gives [3, 7].
        if (userLang != null && !userLang.isEmpty()) {
            for (String langS : userLang.split(",")) {
                if (langS != null && !langS.trim().isEmpty()) {
                    userLangIdList.add(Integer.parseInt(langS));
                }
            }
        }


        // A copy of the delight categories, so iterating here cannot disturb the service's list.
        List<CategoryEntity> entityList = new ArrayList<>(categoryServices.getAllDelightCategory());
        LiveTVCardPresenter liveTvCardPresenter = new LiveTVCardPresenter();
        VODCardPresenter vodCardPresenter = new VODCardPresenter();
        GroupCardPresenter groupCardPresenter = new GroupCardPresenter();

        titleIndex = 0;
        languageMediaFlag = false;
        for (CategoryEntity category : entityList) {
            List<MediaEntity> mediaList = new ArrayList<>();
            List<MediaEntity> list = new ArrayList<>();
            // With no language selected, all media of the category is listed. Otherwise only VOD
            // media for the selected languages is listed.
            if (languageService.getSelectedLanguageCount() == 0) {
                list.addAll(mediaServices.getAllMediaEntityByCategoryId(category.getId()));
            } else {
                list.addAll(mediaServices.getAllVODMediaEntityByCategoryIdOnLanguageSelect(category.getId()));

            }
            // Stops querying favourites once one category has them. The flag only has to record
            // whether any exist.
            if (!languageMediaFlag) {
                languageMediaFlag = mediaServices.getMediaEntityByFavorite(category.getId()).size() > 0;
            }
            if (list.size() > 0) {
                // Media in the user's own languages come first, the rest after
                if (userLangIdList.size() > 0) {
                    // For each user language in list order, the category's media with that
                    // language are collected. With languages [3, 7], all language-3 items come
                    // before language-7 items. A language id repeated in the user list adds the
                    // same media twice.
                    for (Integer integer : userLangIdList) {
                        for (MediaEntity me : list) {
                            int langId = mediaServices.getLanguageIdBymediaId(me.getId());
                            if (integer == langId) {
                                mediaList.add(me);
                            }
                        }
                    }
                    // Drops the items already placed so that appending the remainder below does
                    // not duplicate them. removeAll removes every occurrence.
                    if (mediaList.size() > 0) list.removeAll(mediaList);
                }
                if (list.size() > 0) {
                    mediaList.addAll(list);
                }
                int contentType = 0;
                MediaEntity mediaEntity = null;
                // The first item of the ordered list decides the card type for the whole row. An
                // empty list leaves contentType 0 and a VOD presenter.
                if (mediaList.size() > 0 && mediaList.get(0) != null) {
                    mediaEntity = mediaList.get(0);
                    contentType = mediaList.get(0).getContentType();
                }
                ArrayObjectAdapter listRowAdapter;
                // Content type is checked before category, so a group item in category 1 still
                // gets group cards. Otherwise category 1 gets live TV cards and any other category
                // gets VOD cards.
                if (contentType == TYPE_GROUP) {
                    listRowAdapter = new ArrayObjectAdapter(groupCardPresenter);
                } else if (mediaEntity != null) {
                    if (mediaEntity.getCategoryId() == 1) {
                        listRowAdapter = new ArrayObjectAdapter(liveTvCardPresenter);
                    } else {
                        listRowAdapter = new ArrayObjectAdapter(vodCardPresenter);
                    }
                } else {
                    listRowAdapter = new ArrayObjectAdapter(vodCardPresenter);
                }
                for (int j = 0; j < mediaList.size(); j++) {
                    listRowAdapter.add(mediaList.get(j));
                }

                // The index advances only for rows actually built, keeping header ids consecutive.
                HeaderItem header = new HeaderItem(titleIndex, category.getCategoryText());
                titleIndex = titleIndex + 1;

                if (mediaList.size() > 0 && mRowsAdapter != null) {
                    mRowsAdapter.add(new ListRow(header, listRowAdapter));
                }
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The constructor's 3 is leanback's large focus-zoom factor, with no focus dimmer. Select and
     * shadow effects are turned off, and this fragment handles both click and selection events.
     */
    private void setMediaAdapter() {

        // Added space zoom and padding
        ListRowPresenter rowPresenter = new ListRowPresenter(3, false);
        rowPresenter.setSelectEffectEnabled(false);
        rowPresenter.setShadowEnabled(false);
        mRowsAdapter = new ArrayObjectAdapter(rowPresenter);
        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);
        setAdapter(mRowsAdapter);
    }

    /**
     * Reads getActivity(), so it must run while the fragment is attached, as it is in onCreate.
     */
    private void setupUIElements() {

        setHeadersState(HEADERS_DISABLED);
        setTitle(getActivity().getString(R.string.cinehome_delight));// Badge, when set, takes precedent
        // over title
        activity = getActivity();
        noContentFragment = new NoContentFragment();
        delightPresenter = new DelightPresenter(this);

        setOnSearchClickedListener((view) -> {
            Intent intent = new Intent(getActivity(), MediaSearchActivity.class);
            Bundle bundle = new Bundle();
            // The search screen receives category id 5 under "category_id".
            bundle.putInt("category_id", 5);
            intent.putExtras(bundle);
            startActivity(intent);
        });

    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                               RowPresenter.ViewHolder rowViewHolder, Row row) {

        if (item instanceof MediaEntity) {
            MediaEntity entity = (MediaEntity) item;
        }
    }

    /**
     * Items with play status 1 open a screen that receives "media_id". Other items only show a
     * short toast.
     */
    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder
            rowViewHolder, Row row) {
        if (item instanceof MediaEntity) {
            MediaEntity entity = (MediaEntity) item;
            if (entity.getPlayStatus() == 1) {
                Intent i2;
                // Content type takes precedence over category: group (2) opens the group grid,
                // catch-up (10) opens the catch-up screen, category 1 opens the player, and
                // everything else opens the details screen.
                if (entity.getContentType() == TYPE_GROUP) {
                    i2 = new Intent(getActivity(), GroupGridActivity.class);
                } else if (entity.getContentType() == TYPE_CATCH_UP) {
                    i2 = new Intent(getActivity(), CatchUpActivity.class);
                } else if (entity.getCategoryId() == 1) {
                    i2 = new Intent(getActivity(), MediaPlayerActivity.class);
                } else {
                    i2 = new Intent(getActivity(), MovieDetailsActivity.class);
                }
                Bundle bundle = new Bundle();
                bundle.putInt("media_id", entity.getId());
                i2.putExtras(bundle);
                startActivity(i2);
            } else {
                Toast.makeText(getActivity(), R.string.media_no_playback, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Callback from DelightPresenter with the catch-up channels. A null or empty list adds no row
     * but still runs the empty check.
     */
    @Override
    public void setCatchupChannels(List<MediaEntity> mediaEntityList) {
        if (mediaEntityList != null && mediaEntityList.size() > 0) {
            ArrayObjectAdapter listRowAdapter;
            listRowAdapter = new ArrayObjectAdapter(new LiveTVCardPresenter());
            // Stored catch-up entries are cleared before the new set is saved, so repeated
            // callbacks replace the stored set rather than growing it.
            delightPresenter.deleteAllCatchUpEntries();
            for (MediaEntity mediaEntity : mediaEntityList) {
                // Play status 1 makes onItemClicked open these items instead of showing the
                // no-playback toast.
                mediaEntity.setPlayStatus(1);
                listRowAdapter.add(mediaEntity);
                delightPresenter.addMedia(mediaEntity);
            }
            if (listRowAdapter.size() > 0) {
                // The catch-up row goes after every category row because it is appended only when
                // this callback runs.
                HeaderItem header = new HeaderItem(titleIndex, getString(R.string.catch_up));
                mRowsAdapter.add(new ListRow(header, listRowAdapter));
            }


        }
        // The empty check runs here, after both the category rows and the catch-up result are in.
        checkForAdapter();
    }

    /**
     * Acts only when no rows were added. The language-specific message is shown only when
     * languages are selected and some favourite media exist.
     */
    private void checkForAdapter() {
        if (mRowsAdapter != null && mRowsAdapter.size() == 0) {
            LanguageEntityService languageEntityService = new LanguageEntityService();
            if (languageEntityService.getSelectedLanguageCount() != 0) {
                if (languageMediaFlag) {
                    showMessage("No delights media to show in the selected language.");
                } else {
                    showMessage("No delights media found.");
                }
            } else {
                showMessage("No delights media found.");
            }
        }
    }

    /**
     * Passes the text to NoContentFragment under "message". Nothing happens once the fragment has
     * no FragmentManager.
     */
    private void showMessage(String message) {
        if (getFragmentManager() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            replaceLeanback(noContentFragment, bundle);
        }
    }

    /**
     * Replaces the fy_container content, tagged with the fragment's class name. Nothing is added
     * to the back stack, so Back does not return to this grid.
     */
    public void replaceLeanback(Fragment fragment, Bundle bundle) {
        String backStateName = fragment.getClass().getName();
        if (bundle != null) fragment.setArguments(bundle);
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(R.id.fy_container, fragment, backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            // Allows state loss so the swap still goes through when the callback arrives after the
            // activity has saved its state.
            ft.commitAllowingStateLoss();
        }
    }

}

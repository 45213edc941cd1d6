/*
 * Runs the data sync as a queue of named steps held in requestedSteps: initSync builds the queue,
 * and processSteps reads its head. A local step does its work and moves on at once, while a server
 * step asks an entity service to start a request with this object as the callback. Each successful
 * request comes back through onRequestCompleted, which reports the step to the listener and pops
 * the head so the next step starts; a failure is reported but leaves the queue where it is. Steps
 * whose data is already stored are dropped in favour of one combined update request from
 * manageGetAllUpdateRequest, which scheduleUpdateCall also sends hourly. One shared instance holds
 * the queue, the listeners and the lazily created services.
 */
package net.talnera.android.dft_module.entity.services.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.BannerDetailsEntityService;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.ErrorReportEntityService;
import net.talnera.android.dft_module.entity.services.FaqEntityService;
import net.talnera.android.dft_module.entity.services.GenreEntityServices;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.LauncherDetailsEntityServices;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.PackagesEntityService;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.UserApiClient;
import net.talnera.android.dft_module.restful.requests.GetAllUpdatedDataRequest;
import net.talnera.android.dft_module.restful.responses.GetAllUpdatedDataResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

public class AutoDataSyncManager implements OnRequestProcessedCallback
{
    /**
     * Receives progress for a sync started by initSync: onSyncStarted when the initialization step
     * runs, onSyncCompletedOn or onSyncError with a step name for each request handled by
     * sendCallback, and onSyncStepsCompleted when the completion step is reached.
     */
    public interface OnSyncStepsCompletedListener
    {
        void onSyncStarted();
        void onSyncCompletedOn(String step);
        void onSyncStepsCompleted();
        void onSyncError(String step);
    }

    /**
     * Called from manageGetAllUpdateRequest after an update response has been stored, and only
     * when the response neither logs out nor reports updated packages.
     */
    public interface MediaUpdateListener
    {
        void onNewMedia();
    }

    /**
     * Set through scheduleUpdateCall; onUpdateNewPackage follows the wipe of package data, and
     * onSessionOutMessage follows stopping the scheduler when the user's active status is -1 or 0.
     */
    public interface NewPackageUpdateListener
    {
        void onUpdateNewPackage();
        void onSessionOutMessage();
    }

    /**
     * Step names serve both as entries in the requestedSteps queue and as the names passed to the
     * listener. The public ones may be given to initSync, and STEP_SYNC_ALL expands into steps one
     * to ten; the private ones are only added by this class.
     */
    public final class SYNC_STEP
    {
        private static final String INITIAL_STEP = "Initialization";
        public static final String STEP_SYNC_ALL = "Sync all";
        public static final String STEP_ONE_SYNC_PROFILE_DETAILS = "Profile";
        public static final String STEP_TWO_SYNC_LAUNCHER_DETAILS = "Launcher Details";
        public static final String STEP_THREE_SYNC_LANGUAGE = "Language";
        public static final String STEP_FOUR_SYNC_PACKAGES = "Package";
        public static final String STEP_FIVE_SYNC_CATEGORY = "Category";
        public static final String STEP_SIX_SYNC_GENRE = "Genre";
        public static final String STEP_SEVEN_SYNC_DRM_AUTH_TOKEN = "DRM Auth Token";
        public static final String STEP_EIGHT_SYNC_MEDIA_BY_TYPE = "Media";
        private static final String STEP_SYNC_ALL_UPDATES = "Sync all update";
        private static final String STEP_CLEAR_INVALID_DATA = "Cleat Invalid Data";
        private static final String STEP_COMPLETED = "Completed";
        private static final String STEP_NINE_SYNC_FAQ = "sync faq";
        private static final String STEP_TEN_SYNC_BANNER = "sync banner";


    }

    /**
     * Each request code is one more than the one before it, so the codes run upward from 123;
     * sendCallback maps a code back to its step name.
     */
    private static final int REQUEST_CODE_SYNC_LANGUAGE = 123;
    private static final int REQUEST_CODE_SYNC_PACKAGES = REQUEST_CODE_SYNC_LANGUAGE + 1;
    private static final int REQUEST_CODE_SYNC_CATEGORIES = REQUEST_CODE_SYNC_PACKAGES + 1;
    private static final int REQUEST_CODE_SYNC_GENRE = REQUEST_CODE_SYNC_CATEGORIES + 1;
    private static final int REQUEST_CODE_SYNC_USER_PROFILE = REQUEST_CODE_SYNC_GENRE + 1;
    private static final int REQUEST_CODE_SYNC_LAUNCHER_DETAILS = REQUEST_CODE_SYNC_USER_PROFILE + 1;
    private static final int REQUEST_CODE_SYNC_ALL_MEDIAS_IN_CATEGORIES = REQUEST_CODE_SYNC_LAUNCHER_DETAILS + 1;
    private static final int REQUEST_CODE_SYNC_DRM_AUTH_TOKEN = REQUEST_CODE_SYNC_ALL_MEDIAS_IN_CATEGORIES + 1;
    private static final int REQUEST_CODE_SYNC_ALL_UPDATED_DATA = REQUEST_CODE_SYNC_DRM_AUTH_TOKEN + 1;
    private static final int REQUEST_CODE_SYNC_FAQ = REQUEST_CODE_SYNC_ALL_UPDATED_DATA + 1;
    private static final int REQUEST_CODE_SYNC_BANNER = REQUEST_CODE_SYNC_FAQ + 1;
    private static final int REQUEST_CODE_SYNC_ACTIVE_PACKAGE_DETAILS = REQUEST_CODE_SYNC_FAQ + 1;
    /**
     * Both indexes point at the head of requestedSteps, which is always the step being run or
     * waited on.
     */
    private static final int INDEX_TO_REMOVE = 0;
    private static final int INDEX_TO_PROCESS = 0;
    /**
     * Used as both the initial delay and the period of the scheduled update, so the first
     * scheduled call comes one hour after scheduleUpdateCall.
     */
    private static final int UPDATE_CALL_INTERVAL_IN_HOURS = 1;


    /**
     * Lazily created single instance returned by getInstance; all queue and listener state lives
     * on it.
     */
    private static AutoDataSyncManager dataSyncManager;
    /**
     * Ordered queue of pending steps; processSteps removes from the front, and
     * checkDataPresentInLocal may insert the combined update step just before the final completion
     * step.
     */
    private List<String> requestedSteps = new ArrayList<String>();

    /**
     * Set by initSync and read on every step report; it stays in place after the sync finishes.
     */
    private OnSyncStepsCompletedListener completedListener;
    private MediaUpdateListener mediaUpdateListener;
    /**
     * Set only by scheduleUpdateCall and used inside the update response handler.
     */
    private NewPackageUpdateListener newPackageUpdateListener;
    private LanguageEntityService languageEntityService;
    private PackagesEntityService packagesEntityService;
    private CategoryEntityServices categoryEntityServices;
    private GenreEntityServices genreEntityServices;
    private MediaEntityServices mediaEntityServices;
    private UserEntityServices userEntityServices;
    private LauncherDetailsEntityServices launcherDetailsEntityServices;
    private FaqEntityService faqEntityService;
    private BannerDetailsEntityService bannerDetailsEntityService;
    /**
     * Created by scheduleUpdateCall and shut down by killScheduler.
     */
    private ScheduledExecutorService scheduleTaskExecutor;

    private AutoDataSyncManager()
    {
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards; the check and
     * assignment have no locking.
     */
    public static AutoDataSyncManager getInstance()
    {
        if (dataSyncManager == null)
        {
            dataSyncManager = new AutoDataSyncManager();
        }
        return dataSyncManager;
    }

    /**
     * Success path for every request this class starts: the step is reported as completed, then
     * processSteps(true) drops the finished head and starts the next step. The data argument is
     * not used because the services store their own results.
     */
    @Override
    public void onRequestCompleted(int requestCode, Object data)
    {
        sendCallback(requestCode, false);
        processSteps(true);
    }

    /**
     * Maps a request code to its step name and reports success or error to the listener. Codes
     * with no case, such as the combined update code or 0, report nothing, though
     * onRequestCompleted still advances the queue for them.
     */
    void sendCallback(int requestCode, boolean isError)
    {
        switch (requestCode)
        {
            case REQUEST_CODE_SYNC_LANGUAGE:
                if (completedListener != null)
                {
                    if (!isError)
                    {
                        completedListener.onSyncCompletedOn(SYNC_STEP.STEP_THREE_SYNC_LANGUAGE);
                    }
                    else
                    {
                        completedListener.onSyncError(SYNC_STEP.STEP_THREE_SYNC_LANGUAGE);
                    }

                }
                break;
            case REQUEST_CODE_SYNC_PACKAGES:
                if (completedListener != null)
                {
                    if (!isError)
                    {
                        completedListener.onSyncCompletedOn(SYNC_STEP.STEP_FOUR_SYNC_PACKAGES);
                    }
                    else
                    {
                        completedListener.onSyncError(SYNC_STEP.STEP_FOUR_SYNC_PACKAGES);
                    }

                }
                break;
            case REQUEST_CODE_SYNC_CATEGORIES:
                if (completedListener != null)
                {
                    if (!isError)
                    {
                        completedListener.onSyncCompletedOn(SYNC_STEP.STEP_FIVE_SYNC_CATEGORY);
                    }
                    else
                    {
                        completedListener.onSyncError(SYNC_STEP.STEP_FIVE_SYNC_CATEGORY);
                    }

                }
                break;
            case REQUEST_CODE_SYNC_GENRE:
                if (completedListener != null)
                {
                    if (!isError)
                    {
                        completedListener.onSyncCompletedOn(SYNC_STEP.STEP_SIX_SYNC_GENRE);
                    }
                    else
                    {
                        completedListener.onSyncError(SYNC_STEP.STEP_SIX_SYNC_GENRE);
                    }

                }
                break;
            case REQUEST_CODE_SYNC_USER_PROFILE:
                if (completedListener != null)
                {
                    if (!isError)
                    {
                        completedListener.onSyncCompletedOn(SYNC_STEP.STEP_ONE_SYNC_PROFILE_DETAILS);
                    }
                    else
                    {
                        completedListener.onSyncError(SYNC_STEP.STEP_ONE_SYNC_PROFILE_DETAILS);
                    }

                }
                break;
            case REQUEST_CODE_SYNC_LAUNCHER_DETAILS:
                if (completedListener != null)
                {
                    if (!isError)
                    {
                        completedListener.onSyncCompletedOn(SYNC_STEP.STEP_TWO_SYNC_LAUNCHER_DETAILS);
                    }
                    else
                    {
                        completedListener.onSyncError(SYNC_STEP.STEP_TWO_SYNC_LAUNCHER_DETAILS);
                    }

                }
                break;
            case REQUEST_CODE_SYNC_ALL_MEDIAS_IN_CATEGORIES:
                if (completedListener != null)
                {
                    if (!isError)
                    {
                        completedListener.onSyncCompletedOn(SYNC_STEP.STEP_EIGHT_SYNC_MEDIA_BY_TYPE);
                    }
                    else
                    {
                        completedListener.onSyncError(SYNC_STEP.STEP_EIGHT_SYNC_MEDIA_BY_TYPE);
                    }

                }
                break;
            case REQUEST_CODE_SYNC_DRM_AUTH_TOKEN:
                if (completedListener != null)
                {
                    if (!isError)
                    {
                        completedListener.onSyncCompletedOn(SYNC_STEP.STEP_SEVEN_SYNC_DRM_AUTH_TOKEN);
                    }
                    else
                    {
                        completedListener.onSyncError(SYNC_STEP.STEP_SEVEN_SYNC_DRM_AUTH_TOKEN);
                    }

                }
                break;
            // The FAQ and banner cases pass literal names equal to the private STEP_NINE_SYNC_FAQ
            // and STEP_TEN_SYNC_BANNER values.
            case REQUEST_CODE_SYNC_FAQ:
                if (completedListener != null)
                {
                    if (!isError)
                    {
                        completedListener.onSyncCompletedOn("sync faq");
                    }
                    else
                    {
                        completedListener.onSyncError("sync faq");
                    }

                }
                break;
            case REQUEST_CODE_SYNC_BANNER:
                if (completedListener != null)
                {
                    if (!isError)
                    {
                        completedListener.onSyncCompletedOn("sync banner");
                    }
                    else
                    {
                        completedListener.onSyncError("sync banner");
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Reports the error but does not call processSteps, so the failed step stays at the head and
     * no later step runs until initSync builds a new queue.
     */
    @Override
    public void onRequestFailed(int requestCode, String message)
    {
        sendCallback(requestCode, true);
    }

    /**
     * Treated like a failed request: reported as an error, and the queue does not move.
     */
    @Override
    public void onInternetFailed(int requestCode)
    {
        sendCallback(requestCode, true);
    }

    /**
     * Rebuilds the queue as initialization, invalid-data cleanup, the requested steps, then
     * completion. For example, initSync(listener, "Language") gives Initialization, the
     * clear-invalid-data step, Language, Completed, while any argument list holding STEP_SYNC_ALL
     * gives all ten steps in fixed order and ignores the other arguments.
     */
    private void configSteps(String... requestedSteps)
    {
        // Clearing first keeps steps left over from an earlier sync, including a failed one, out
        // of the new queue.
        this.requestedSteps.clear();
        this.requestedSteps.add(SYNC_STEP.INITIAL_STEP);
        this.requestedSteps.add(SYNC_STEP.STEP_CLEAR_INVALID_DATA);
        List requestedList = Arrays.asList(requestedSteps);
        if (requestedList.contains(SYNC_STEP.STEP_SYNC_ALL))
        {
            this.requestedSteps.add(SYNC_STEP.STEP_ONE_SYNC_PROFILE_DETAILS);
            this.requestedSteps.add(SYNC_STEP.STEP_TWO_SYNC_LAUNCHER_DETAILS);
            this.requestedSteps.add(SYNC_STEP.STEP_THREE_SYNC_LANGUAGE);
            this.requestedSteps.add(SYNC_STEP.STEP_FOUR_SYNC_PACKAGES);
            this.requestedSteps.add(SYNC_STEP.STEP_FIVE_SYNC_CATEGORY);
            this.requestedSteps.add(SYNC_STEP.STEP_SIX_SYNC_GENRE);
            this.requestedSteps.add(SYNC_STEP.STEP_SEVEN_SYNC_DRM_AUTH_TOKEN);
            this.requestedSteps.add(SYNC_STEP.STEP_EIGHT_SYNC_MEDIA_BY_TYPE);
            this.requestedSteps.add(SYNC_STEP.STEP_NINE_SYNC_FAQ);
            this.requestedSteps.add(SYNC_STEP.STEP_TEN_SYNC_BANNER);
        }
        else
        {
            // Given steps are copied in the caller's order and without deduplication; a name that
            // processSteps has no case for is kept too.
            for (Object step : requestedList)
            {
                this.requestedSteps.add((String) step);
            }
        }
        this.requestedSteps.add(SYNC_STEP.STEP_COMPLETED);
    }

    /**
     * The queue is built before processing starts, and processSteps(false) runs the head, the
     * initialization step, instead of removing it.
     */
    public void initSync(OnSyncStepsCompletedListener listener, String... requestedSteps)
    {
        configSteps(requestedSteps);
        this.completedListener = listener;
        processSteps(false);
    }

    /**
     * Passing true removes the step just finished before the new head is read; the empty checks
     * make a call after completion, which clears the list, do nothing. Server steps return right
     * after starting their request and continue through the callbacks, while local steps call back
     * into this method at once. A head that matches no case starts nothing, so the queue stays on
     * it.
     */
    private void processSteps(boolean removeLastStep)
    {
        if (removeLastStep)
        {
            if (!requestedSteps.isEmpty())
            {
                requestedSteps.remove(INDEX_TO_REMOVE);
            }

        }
        if (!requestedSteps.isEmpty())
        {
            switch (requestedSteps.get(INDEX_TO_PROCESS))
            {
                case SYNC_STEP.STEP_ONE_SYNC_PROFILE_DETAILS:
                    getUserEntityServices().syncUserDetailsFromServer(REQUEST_CODE_SYNC_USER_PROFILE, this);
                    break;
                case SYNC_STEP.STEP_TWO_SYNC_LAUNCHER_DETAILS:
                    getLauncherDetailsEntityServices().getLauncherDetailsFromServer(REQUEST_CODE_SYNC_LAUNCHER_DETAILS, this);
                    break;
                case SYNC_STEP.STEP_THREE_SYNC_LANGUAGE:
                    getLanguageEntityService().syncAllLanguagesFromServer(REQUEST_CODE_SYNC_LANGUAGE, this);
                    break;
                case SYNC_STEP.STEP_FOUR_SYNC_PACKAGES:
                    getPackagesEntityService().syncAllPackagesFromServer(REQUEST_CODE_SYNC_PACKAGES, this);
                    break;
                case SYNC_STEP.STEP_FIVE_SYNC_CATEGORY:
                    getCategoryEntityServices().getMediaCategoriesFromServer(REQUEST_CODE_SYNC_CATEGORIES, this);
                    break;
                case SYNC_STEP.STEP_SIX_SYNC_GENRE:
                    getGenreEntityServices().getMediaGenreFromServer(REQUEST_CODE_SYNC_GENRE, this);
                    break;
                case SYNC_STEP.STEP_EIGHT_SYNC_MEDIA_BY_TYPE:
                    getMediaEntityServices().getAllMediaEntitiesFromServer(REQUEST_CODE_SYNC_ALL_MEDIAS_IN_CATEGORIES, this);
                    break;
                // Reached only when checkDataPresentInLocal found stored data; it passes this
                // object as listener, so the completion callback advances the queue like any other
                // step.
                case SYNC_STEP.STEP_SYNC_ALL_UPDATES:
                    manageGetAllUpdateRequest(REQUEST_CODE_SYNC_ALL_UPDATED_DATA, this);
                    break;
                case SYNC_STEP.STEP_SEVEN_SYNC_DRM_AUTH_TOKEN:
                    getUserEntityServices().getDRMAuthTokenFromServer(REQUEST_CODE_SYNC_DRM_AUTH_TOKEN, this);
                    break;
                // Clearing the list makes any later processSteps call a no-op until initSync runs
                // again.
                case SYNC_STEP.STEP_COMPLETED:
                    requestedSteps.clear();
                    if (completedListener != null)
                    {
                        completedListener.onSyncStepsCompleted();
                    }
                    break;
                // Runs synchronously and then recurses to move on, because there is no server
                // callback to advance the queue.
                case SYNC_STEP.STEP_CLEAR_INVALID_DATA:
                    clearInvalidData();
                    processSteps(true);
                    break;
                // The presence check has to run while this step is still the head, since it may
                // insert the combined update step before the completion entry.
                case SYNC_STEP.INITIAL_STEP:
                    if (completedListener != null)
                    {

                        completedListener.onSyncStarted();


                    }
                    checkDataPresentInLocal();
                    processSteps(true);
                    break;
                case SYNC_STEP.STEP_NINE_SYNC_FAQ:
                    getFaqEntityService().getFaqDetailsFromServer(REQUEST_CODE_SYNC_FAQ, this);
                    break;
                case SYNC_STEP.STEP_TEN_SYNC_BANNER:
                    getBannerDetailsEntityService().getBannerDetailsFromServer(REQUEST_CODE_SYNC_BANNER, this);
                    break;
            }
        }
    }

    /**
     * Each service getter creates its service on first use and then returns the same instance for
     * every later step and update.
     */
    private LanguageEntityService getLanguageEntityService()
    {
        if (languageEntityService == null)
        {
            languageEntityService = new LanguageEntityService();
        }
        return languageEntityService;
    }

    private CategoryEntityServices getCategoryEntityServices()
    {
        if (categoryEntityServices == null)
        {
            categoryEntityServices = new CategoryEntityServices();
        }
        return categoryEntityServices;
    }

    private GenreEntityServices getGenreEntityServices()
    {
        if (genreEntityServices == null)
        {
            genreEntityServices = new GenreEntityServices();
        }
        return genreEntityServices;
    }

    private LauncherDetailsEntityServices getLauncherDetailsEntityServices()
    {
        if (launcherDetailsEntityServices == null)
        {
            launcherDetailsEntityServices = new LauncherDetailsEntityServices();
        }
        return launcherDetailsEntityServices;
    }

    private MediaEntityServices getMediaEntityServices()
    {
        if (mediaEntityServices == null)
        {
            mediaEntityServices = new MediaEntityServices();
        }
        return mediaEntityServices;
    }

    private PackagesEntityService getPackagesEntityService()
    {
        if (packagesEntityService == null)
        {
            packagesEntityService = new PackagesEntityService();
        }
        return packagesEntityService;
    }

    private UserEntityServices getUserEntityServices()
    {
        if (userEntityServices == null)
        {
            userEntityServices = new UserEntityServices();
        }
        return userEntityServices;
    }

    private FaqEntityService getFaqEntityService()
    {
        if (faqEntityService == null)
        {
            faqEntityService = new FaqEntityService();
        }
        return faqEntityService;
    }

    private BannerDetailsEntityService getBannerDetailsEntityService()
    {
        if (bannerDetailsEntityService == null)
        {
            bannerDetailsEntityService = new BannerDetailsEntityService();
        }
        return bannerDetailsEntityService;
    }


    /**
     * Asks seven services to remove their inactive entries before any server step runs; the banner
     * service is left out of this cleanup.
     */
    private void clearInvalidData()
    {
        getCategoryEntityServices().deleteInActiveEntries();
        getGenreEntityServices().deleteInActiveEntries();
        getLanguageEntityService().deleteInActiveEntries();
        getMediaEntityServices().deleteInActiveEntries();
        getPackagesEntityService().deleteInActiveEntries();
        getUserEntityServices().deleteInActiveEntries();
        getFaqEntityService().deleteInActiveEntries();

    }

    /**
     * Builds one request holding the current user id, the stored device id and each data type's
     * last-updated timestamp, so the server can answer with whatever changed since then. A current
     * user entity is needed, since its id is read without a check. Results arrive on the callback
     * thread of ApiCallHandler, and listener may be null, as it is for the scheduled call.
     */
    public void manageGetAllUpdateRequest(final int requestCode, final OnRequestProcessedCallback<?> listener)
    {
        long languageLastUpdatedTimeInMilli = getLanguageEntityService().getLastUpdatedTimeStamp();
        long categoryLastUpdatedTimeInMilli = getCategoryEntityServices().getLastUpdatedTimeStamp();
        long genreLastUpdatedTimeInMilli = getGenreEntityServices().getLastUpdatedTimeStamp();
        long packageLastUpdatedTimeInMilli = getPackagesEntityService().getLastUpdatedTimeStamp();
        long mediaLastUpdatedTimeInMilli = getMediaEntityServices().getLastUpdatedTimeStamp();
        long launcherDetailsLastUpdatedTimeInMilli = getLauncherDetailsEntityServices().getLastUpdatedTimeStamp();
        long faqLastUpdatedTimeInMilli = getFaqEntityService().getLastUpdatedTimeStamp();

        UserEntity currentUser = getUserEntityServices().getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // The fixed 1L sits between the launcher-details and FAQ timestamps in the constructor's
        // argument order.
        GetAllUpdatedDataRequest getAllUpdatedDataRequest = new GetAllUpdatedDataRequest(
                String.valueOf(currentUser.getId()),
                deviceId,
                languageLastUpdatedTimeInMilli,
                categoryLastUpdatedTimeInMilli,
                genreLastUpdatedTimeInMilli,
                packageLastUpdatedTimeInMilli,
                mediaLastUpdatedTimeInMilli,
                launcherDetailsLastUpdatedTimeInMilli,
                1L,
                faqLastUpdatedTimeInMilli);

        Call<GetAllUpdatedDataResponse> call = WebClientEngine.getDefault()
                .createApiPoint(UserApiClient.class)
                .getAllUpdatedDataFromServer(
                        getAllUpdatedDataRequest);
        new ApiCallHandler<GetAllUpdatedDataResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<GetAllUpdatedDataResponse>()
        {
            @Override
            public void onSuccess(GetAllUpdatedDataResponse responseBase)
            {
                // A response with the logout flag set stores nothing and goes straight to the
                // completion callback below.
                if (responseBase != null)
                {

                    if (!responseBase.isIslogout())
                    {
                        // An updated package list wipes package-related data instead of applying
                        // this response's lists, and the other lists are skipped.
                        if (responseBase.isPackageUpdated())
                        {
                            clearAllPackageDataFromDb();
                            newPackageUpdateListener.onUpdateNewPackage();
                        }
                        else
                        {
                            // Each part of the response is stored only when present, so a null
                            // list leaves the local data of that type as it was.
                            if (responseBase.getUserDetails() != null)
                            {
                                getUserEntityServices().updateUser(responseBase.getUserDetails());
                            }
                            if (responseBase.getCategoryList() != null)
                            {
                                getCategoryEntityServices().insertAll(responseBase.getCategoryList());
                            }
                            if (responseBase.getGenreList() != null)
                            {
                                getGenreEntityServices().insertAll(responseBase.getGenreList());
                            }
                            if (responseBase.getLanguageList() != null)
                            {
                                getLanguageEntityService().insertAll(responseBase.getLanguageList());
                            }
                            if (responseBase.getLauncherDetails() != null)
                            {
                                getLauncherDetailsEntityServices().insertLauncherDetails(responseBase.getLauncherDetails());
                            }
                            if (responseBase.getPackagesList() != null)
                            {
                                getPackagesEntityService().insertAll(responseBase.getPackagesList());
                            }
                            if (responseBase.getMediaList() != null)
                            {
                                getMediaEntityServices().insertAll(responseBase.getMediaList());
                            }
                            if (responseBase.getFaq() != null)
                            {
                                getFaqEntityService().insertAll(responseBase.getFaq());
                            }
                            if (mediaUpdateListener != null)
                            {
                                mediaUpdateListener.onNewMedia();
                            }
                            // This check runs after the inserts, so an inactive user's response is
                            // still stored before the scheduler is stopped.
                            if (responseBase.getUserDetails() != null)
                            {
                                int activeStatus = responseBase.getUserDetails().getActiveStatus();
                                if (activeStatus == -1 || activeStatus == 0)
                                {
                                    killScheduler();
                                    newPackageUpdateListener.onSessionOutMessage();
                                }

                            }

                        }
                    }

                }
                else
                {
                    if (listener != null)
                    {
                        listener.onRequestCompleted(0, null);
                    }
                }
                // Reached on every success path, including logout and package-update responses, so
                // a running step queue advances whatever the response held.
                if (listener != null)
                {
                    listener.onRequestCompleted(requestCode, null);
                }
            }

            // Failures go to onRequestFailed or onInternetFailed with the same request code, which
            // report an error and keep the queue on its current step.
            @Override
            public void onError(Call call, String str)
            {
                if (listener != null)
                {
                    listener.onRequestFailed(requestCode, str);
                }
            }

            @Override
            public void onInternetFailure(String message)
            {
                if (listener != null)
                {
                    listener.onInternetFailed(requestCode);
                }
            }
        });
    }

    /**
     * Static full wipe: clears the media and language preferences, then deletes all entries
     * through fresh service instances rather than the cached ones, including user entries and
     * subscriber plans.
     */
    public static void clearAllDataFromDb()
    {
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).clearAllPreference();
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_LANGUAGE).clearAllPreference();
        CategoryEntityServices categoryEntityServices = new CategoryEntityServices();
        ErrorReportEntityService errorReportEntityService = new ErrorReportEntityService();
        GenreEntityServices genreEntityServices = new GenreEntityServices();
        LanguageEntityService languageEntityService = new LanguageEntityService();
        LauncherDetailsEntityServices launcherDetailsEntityServices = new LauncherDetailsEntityServices();
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        PackagesEntityService packagesEntityService = new PackagesEntityService();
        UserEntityServices userEntityServices = new UserEntityServices();

        categoryEntityServices.deleteAllEntries();
        errorReportEntityService.deleteAllEntries();
        genreEntityServices.deleteAllEntries();
        languageEntityService.deleteAllEntries();
        launcherDetailsEntityServices.deleteAllEntries();
        mediaEntityServices.deleteAllEntries();
        packagesEntityService.deleteAllEntries();
        userEntityServices.deleteAllEntries();
        userEntityServices.deleteAllSubscriberPlans();


    }
    /**
     * Same deletions as clearAllDataFromDb except that user entries are kept, only their
     * subscriber plans are removed, and preferences are left alone; called when an update reports
     * changed packages.
     */
    public void clearAllPackageDataFromDb()
    {
        CategoryEntityServices categoryEntityServices = new CategoryEntityServices();
        ErrorReportEntityService errorReportEntityService = new ErrorReportEntityService();
        GenreEntityServices genreEntityServices = new GenreEntityServices();
        LanguageEntityService languageEntityService = new LanguageEntityService();
        LauncherDetailsEntityServices launcherDetailsEntityServices = new LauncherDetailsEntityServices();
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        PackagesEntityService packagesEntityService = new PackagesEntityService();
        UserEntityServices userEntityServices = new UserEntityServices();

        categoryEntityServices.deleteAllEntries();
        errorReportEntityService.deleteAllEntries();
        genreEntityServices.deleteAllEntries();
        languageEntityService.deleteAllEntries();
        launcherDetailsEntityServices.deleteAllEntries();
        mediaEntityServices.deleteAllEntries();
        packagesEntityService.deleteAllEntries();
        userEntityServices.deleteAllSubscriberPlans();


    }

    /**
     * Removes each step whose data is already stored, then compares sizes to see whether any was
     * removed. For example, with all ten steps queued the list holds 13 entries; if language and
     * genre data exist it drops to 11, and the combined update step is inserted at index 10, just
     * before the completion entry. When nothing is stored, no update step is added and only the
     * full requests run.
     */
    private void checkDataPresentInLocal()
    {
        int sizeBefore = requestedSteps.size();
        if (getLanguageEntityService().isDataPresentInDb())
        {
            requestedSteps.remove(SYNC_STEP.STEP_THREE_SYNC_LANGUAGE);
        }
        if (getUserEntityServices().isDataPresentInDb())
        {
            requestedSteps.remove(SYNC_STEP.STEP_ONE_SYNC_PROFILE_DETAILS);
        }
        if (getLauncherDetailsEntityServices().isDataPresentInDb())
        {
            requestedSteps.remove(SYNC_STEP.STEP_TWO_SYNC_LAUNCHER_DETAILS);
        }
        if (getPackagesEntityService().isDataPresentInDb())
        {
            requestedSteps.remove(SYNC_STEP.STEP_FOUR_SYNC_PACKAGES);
        }
        if (getPackagesEntityService().isDataPresentInDb())
        {
            requestedSteps.remove(SYNC_STEP.STEP_FOUR_SYNC_PACKAGES);
        }
        if (getCategoryEntityServices().isDataPresentInDb())
        {
            requestedSteps.remove(SYNC_STEP.STEP_FIVE_SYNC_CATEGORY);
        }
        if (getGenreEntityServices().isDataPresentInDb())
        {
            requestedSteps.remove(SYNC_STEP.STEP_SIX_SYNC_GENRE);
        }
        // Any stored token counts, since only null keeps the token step in the queue.
        String drmAuthToken = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDRMAuthToken();
        if (drmAuthToken != null)
        {
            requestedSteps.remove(SYNC_STEP.STEP_SEVEN_SYNC_DRM_AUTH_TOKEN);
        }
        if (getMediaEntityServices().isDataPresentInDb())
        {
            requestedSteps.remove(SYNC_STEP.STEP_EIGHT_SYNC_MEDIA_BY_TYPE);
        }
        if (getFaqEntityService().isDataPresentInDb())
        {
            requestedSteps.remove(SYNC_STEP.STEP_NINE_SYNC_FAQ);
        }
        if (getBannerDetailsEntityService().isDataPresentInDb())
        {
            requestedSteps.remove(SYNC_STEP.STEP_TEN_SYNC_BANNER);
        }
        int sizeAfter = requestedSteps.size();
        // Locally present data is refreshed through a single "all updates" request instead
        if (sizeBefore != sizeAfter)
        {
            // Inserting at size minus one places the update step before the completion step, which
            // is always last in the queue.
            requestedSteps.add(requestedSteps.size() - 1, SYNC_STEP.STEP_SYNC_ALL_UPDATES);
        }


    }

    /**
     * Stores the listener used by the update handler and starts a periodic task that sends the
     * combined update request hourly. Each call creates a new executor and replaces the field, so
     * killScheduler only reaches the most recently created one.
     */
    public void scheduleUpdateCall(NewPackageUpdateListener listener)
    {
        this.newPackageUpdateListener = listener;
        scheduleTaskExecutor = Executors.newScheduledThreadPool(0);
        scheduleTaskExecutor.scheduleAtFixedRate(new Runnable()
        {
            @Override
            public void run()
            {
                // No listener is passed here, so a scheduled completion leaves the step queue
                // of any running sync alone.
                manageGetAllUpdateRequest(REQUEST_CODE_SYNC_ALL_UPDATED_DATA, null);
            }
        }, UPDATE_CALL_INTERVAL_IN_HOURS, UPDATE_CALL_INTERVAL_IN_HOURS, TimeUnit.HOURS);
    }

    /**
     * shutdown stops further periodic runs of the scheduled update; a request already sent still
     * completes through its callback. Before scheduleUpdateCall has run this does nothing.
     */
    public void killScheduler()
    {
        if (scheduleTaskExecutor != null)
        {
            scheduleTaskExecutor.shutdown();
        }

    }

    /**
     * The listener stays set until it is replaced and is notified after each stored update
     * response from either the sync queue or the scheduler.
     */
    public void setMediaUpdateListener(MediaUpdateListener listener)
    {
        this.mediaUpdateListener = listener;
    }
}

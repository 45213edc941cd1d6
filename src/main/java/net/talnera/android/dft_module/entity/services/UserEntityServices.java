/*
 * Wraps the user-related server calls and the local user table. Each network method reads ids from
 * the user preference store, builds a request, sends it through ApiCallHandler
 * (ApiCallHandlerForBuyDrmToken for the DRM token) and, when the asynchronous response arrives,
 * writes returned ids, tokens or rows to preferences or the database before reporting to an
 * optional callback with the caller's request code. Registration and sign-in fill the stored user
 * id and device id that profile sync, the version check and the subscriber package fetch later
 * send, so those calls depend on one of the former having succeeded. The current user is also
 * cached per instance in currentUserEntity.
 */
package net.talnera.android.dft_module.entity.services;

import java.util.List;
import java.util.UUID;

import net.talnera.android.dft_module.app.DFTApplication;
import net.talnera.android.dft_module.entities.SubscriberPlanEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;
import net.talnera.android.dft_module.persistence.dao.UserEntityDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.DrmApiClient;
import net.talnera.android.dft_module.restful.clients.UserApiClient;
import net.talnera.android.dft_module.restful.requests.AppVersionCheckRequest;
import net.talnera.android.dft_module.restful.requests.DeviceMACRegistrationRequest;
import net.talnera.android.dft_module.restful.requests.DeviceRegistrationRequest;
import net.talnera.android.dft_module.restful.requests.ErrorReportRequest;
import net.talnera.android.dft_module.restful.requests.GetSubscriberPackagesRequest;
import net.talnera.android.dft_module.restful.requests.MobileOtpRequest;
import net.talnera.android.dft_module.restful.requests.RemoveOrAddFavouritesRequest;
import net.talnera.android.dft_module.restful.requests.SignInRequest;
import net.talnera.android.dft_module.restful.requests.UserProfileRequest;
import net.talnera.android.dft_module.restful.responses.AppVersionCheckResponse;
import net.talnera.android.dft_module.restful.responses.DeviceRegistrationResponse;
import net.talnera.android.dft_module.restful.responses.ErrorReportResponse;
import net.talnera.android.dft_module.restful.responses.GetBuyDRMResponse;
import net.talnera.android.dft_module.restful.responses.GetSubscriberPackagesResponse;
import net.talnera.android.dft_module.restful.responses.MobileOtpResponse;
import net.talnera.android.dft_module.restful.responses.RemoveOrAddFavouritesResponse;
import net.talnera.android.dft_module.restful.responses.SignInResponse;
import net.talnera.android.dft_module.restful.responses.UserProfileResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.ApiCallHandlerForBuyDrmToken;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;
import net.talnera.cineplayer.conax.device.DrmDeviceInformation;

import retrofit2.Call;

public class UserEntityServices extends ServiceBase {

    UserEntityDao userEntityDao;
    UserApiClient userApiClient;

    private static String OTP_TYPE_MOBILE = "mobileOtp";
    private static String OTP_TYPE_MOBILE_VERIFY = "mobileOtpVal";

    /**
     * Per-instance cache filled by getCurrentUserEntity or by a successful profile sync; other
     * instances of this class keep their own copy and do not see it.
     */
    private UserEntity currentUserEntity;

    public UserEntityServices() {
        userEntityDao = AppDatabase.getAppDatabase().getUserEntityDao();
        userApiClient = WebClientEngine.getDefault().createApiPoint(UserApiClient.class);
    }

    /**
     * Replaces the whole user table with a single row. Rows are deleted only when the entity is
     * non-null with a positive id, so an entity with id 0 returns false and leaves the table
     * untouched. The result is true when addUser returns a value above zero.
     */
    public boolean insertUser(UserEntity userEntity) {

        boolean isSucess = false;
        if (userEntity != null && userEntity.getId() > 0) {
            userEntityDao.deleteAll();
            long insertStatus = userEntityDao.addUser(userEntity);
            isSucess = (insertStatus > 0);
        }
        return isSucess;
    }

    /**
     * Reads the database on every call, unlike getCurrentUserEntity, which keeps the first result.
     */
    public UserEntity getCurrentUser() {
        return userEntityDao.getDefaultUser();
    }
    //get mac id and send as request string


    public void macRegistrationDeviceToServer(int requestCode, OnRequestProcessedCallback<?> callback) {
        // Registers the device by the MAC address read through DrmDeviceInformation. On success
        // the returned user id, device id and id number overwrite the values in user preferences,
        // and only then is the callback told.
        final DrmDeviceInformation drmDeviceInformation = new DrmDeviceInformation(DFTApplication.getAppContext(), "0");
        String macid = drmDeviceInformation.getMacId(); // get macid from helper

        DeviceMACRegistrationRequest deviceRegistrationRequest = new DeviceMACRegistrationRequest(macid);
        Call<DeviceRegistrationResponse> deviceRegistrationRequestCall = userApiClient.deviceMacRegistrationRequestCall(deviceRegistrationRequest);
        ApiCallHandler<DeviceRegistrationResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(deviceRegistrationRequestCall, new ApiCallHandler.OnApiCallResponse<DeviceRegistrationResponse>() {
            @Override
            public void onSuccess(DeviceRegistrationResponse response) {

                int id = response.getUserId();
                // The user id arrives as an int and is stored as its decimal string, so 42 is
                // saved as "42".
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setUserId(String.valueOf(id));//storing the userId and saving in preference
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setDeviceId(response.getDeviceId());//storing the deviceId and saving in preference
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setUserIdProofNumber(response.getIdNumber());
                if (callback != null) {
                    callback.onRequestCompleted(requestCode, null);
                }
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if (callback != null) {
                    callback.onRequestFailed(requestCode, errorMessage);
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if (callback != null) {
                    callback.onInternetFailed(requestCode);
                }
            }
        });
    }

    /**
     * Signs in with email, password and phone number, sending along the device id and UUID that an
     * earlier registration left in preferences.
     */
    public void signInUser(final int requestCode, String emailId, String password,
                           final String phoneNumber,
                           String notificationId, String friendlyName,
                           final OnRequestProcessedCallback<Object> requestProcessedCallback) {

        String uuid = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUuid();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();

        SignInRequest signInRequest = new SignInRequest(deviceId, uuid, uuid, "1", friendlyName, notificationId, emailId, password, phoneNumber);
        Call<SignInResponse> deviceRegistrationRequestCall = userApiClient.signInRequestCall(signInRequest);
        ApiCallHandler<SignInResponse> apiCallHandler2 = new ApiCallHandler<>();

        apiCallHandler2.callApi(deviceRegistrationRequestCall, new ApiCallHandler.OnApiCallResponse<SignInResponse>() {
            @Override
            public void onSuccess(SignInResponse response) {
                // Success is judged by the presence of user details, not only by the transport
                // result: a response without them is reported through onRequestFailed with a fixed
                // message.
                if (response.getUserDetails() != null) {
                    // A missing DRM account id is stored as an empty string, so later reads of the
                    // account id find an empty value rather than a stale one.
                    String accountId = response.getUserDetails().getDrmAccountID() != null
                            ? response.getUserDetails().getDrmAccountID() : "";
                    int userId = response.getUserDetails().getId();
                    // The server's numeric device id replaces the stored one as a string, while
                    // the phone number passed in, not a server value, becomes the id proof number.
                    int deviceId = response.getUserDetails().getDeviceId();

                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setUserId(String.valueOf(userId));
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setDeviceId(String.valueOf(deviceId));
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setAccountId(accountId);
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setUserIdProofNumber(phoneNumber);
                    if (requestProcessedCallback != null) {
                        requestProcessedCallback.onRequestCompleted(requestCode, null);
                    }
                } else {
                    requestProcessedCallback.onRequestFailed(requestCode, "Server Error! Try Again");
                }


            }

            @Override
            public void onError(Call call, String errorMessage) {
                if (requestProcessedCallback != null) {
                    requestProcessedCallback.onRequestFailed(requestCode, errorMessage);
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if (requestProcessedCallback != null) {
                    requestProcessedCallback.onInternetFailed(requestCode);
                }
            }
        });


    }


    /**
     * Sends isMobileVerify, otpnumber and mobileNumber unchanged in one request. Nothing is stored
     * locally; the whole MobileOtpResponse is handed to the callback for the caller to read.
     */
    public void getMobileOTP(final int requestCode, String mobileNumber, int isMobileVerify, String otpnumber,
                             final OnRequestProcessedCallback<Object> requestProcessedCallback) {
        MobileOtpRequest mobileOtpRequest = new MobileOtpRequest(isMobileVerify, otpnumber, mobileNumber);
        Call<MobileOtpResponse> mobileOtpCall = userApiClient.mobileOTPRequestCall(mobileOtpRequest);
        ApiCallHandler<MobileOtpResponse> apiCallHandler = new ApiCallHandler<>();

        apiCallHandler.callApi(mobileOtpCall, new ApiCallHandler.OnApiCallResponse<MobileOtpResponse>() {
            @Override
            public void onSuccess(MobileOtpResponse response) {

                if (requestProcessedCallback != null) {
                    requestProcessedCallback.onRequestCompleted(requestCode, response);
                }
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if (requestProcessedCallback != null) {
                    requestProcessedCallback.onRequestFailed(requestCode, errorMessage);
                }

            }

            @Override
            public void onInternetFailure(String errorMessage) {

                if (requestProcessedCallback != null) {
                    requestProcessedCallback.onInternetFailed(requestCode);
                }
            }
        });


    }

    /**
     * A new random UUID is generated on every call and stored in preferences together with
     * userNumber before the request is sent, so both are overwritten even if the request then
     * fails. Sign-in later reads this UUID back.
     */
    public void registerDeviceToServer(final int requestCode, final String userNumber, String deiceOSType, final OnRequestProcessedCallback<?> callback) {
        final DrmDeviceInformation drmDeviceInformation = new DrmDeviceInformation(DFTApplication.getAppContext(), userNumber);
        String uuid = UUID.randomUUID().toString();
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setUuid(uuid);//set the UUID and saving to Preference
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setUserNumber(userNumber);//storing the userNumber in preference

        //setting the drm device friendly name,uuid and userId
        DeviceRegistrationRequest deviceRegistrationRequest = new DeviceRegistrationRequest(uuid, drmDeviceInformation.getDeviceFriendlyName(), "", userNumber, deiceOSType);
        // The request carries the new UUID, the friendly name from DrmDeviceInformation, the user
        // number and the OS type given by the caller.
        Call<DeviceRegistrationResponse> deviceRegistrationRequestCall = userApiClient.deviceRegistrationRequestCall(deviceRegistrationRequest);
        ApiCallHandler<DeviceRegistrationResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(deviceRegistrationRequestCall, new ApiCallHandler.OnApiCallResponse<DeviceRegistrationResponse>() {
            @Override
            public void onSuccess(DeviceRegistrationResponse response) {

                int id = response.getUserId();
                // The user id is saved in both outcomes, but the device id and id number are saved
                // only when the device limit is not exceeded, so a refused device keeps whatever
                // device id was stored before.
                boolean deviceLimitExceed = response.isDeviceLimitExceed();
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setUserId(String.valueOf(id));//storing userId and saving to preference
                //checks the condition for exceeding the Device limit and send callback
                if (!deviceLimitExceed) {
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setDeviceId(response.getDeviceId());//storing the deviceID and saving to Preference
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setUserIdProofNumber(response.getIdNumber());

                    if (callback != null) {
                        callback.onRequestCompleted(requestCode, null);
                    }

                } else {
                    // When the limit is exceeded the callback still gets onRequestCompleted, but
                    // with request code 0 instead of requestCode; this code is how callers tell
                    // the two outcomes apart, so a caller that itself passes 0 cannot distinguish
                    // them.
                    if (callback != null) {
                        callback.onRequestCompleted(0, null);

                    }
                }
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if (callback != null) {
                    callback.onRequestFailed(requestCode, errorMessage);
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if (callback != null) {
                    callback.onInternetFailed(requestCode);
                }
            }
        });


    }

    /**
     * Fetches the profile for the user id and device id currently held in preferences.
     */
    public void syncUserDetailsFromServer(final int requestCode, final OnRequestProcessedCallback<?> callback) {
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        UserProfileRequest userProfileRequest = new UserProfileRequest(userId, deviceId);

        Call<UserProfileResponse> userProfileDetails = userApiClient.getUserProfileDetails(userProfileRequest);
        ApiCallHandler<UserProfileResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(userProfileDetails, new ApiCallHandler.OnApiCallResponse<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse response) {
                UserEntity userDetails = response.getUserDetails();
                if (userDetails != null) {
                    // The new details become the cached current user, receive the UUID held in
                    // preferences and then replace the stored user through insertUser; an entity
                    // with a non-positive id is cached but not saved.
                    currentUserEntity = userDetails;
                    userDetails.setUuid(PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUuid());
                    insertUser(userDetails);
                }
                // Completion is reported even when the response carries no user details, in which
                // case the cache and table are left as they were.
                if (callback != null) {
                    callback.onRequestCompleted(requestCode, null);
                }
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if (callback != null) {
                    callback.onRequestFailed(requestCode, errorMessage);
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if (callback != null) {
                    callback.onInternetFailed(requestCode);
                }
            }
        });


    }


    /**
     * Null entities are ignored; unlike insertUser, existing rows are left in place.
     */
    public void updateUser(UserEntity userEntity) {

        if (userEntity != null) {
            userEntityDao.updateUser(userEntity);
        }


    }

    /**
     * Sends the favourite change without any callback: the handlers below do nothing, so the
     * caller learns nothing of the outcome and no local data is changed.
     */
    public void removeOrAddUserFavouritesFromServer(String userId, String deviceId, String mpId, boolean status) {

        RemoveOrAddFavouritesRequest removeOrAddFavouritesRequest = new RemoveOrAddFavouritesRequest(userId, deviceId, mpId, status);
        Call<RemoveOrAddFavouritesResponse> serverCall = userApiClient.addOrRemoveUserFavourites(removeOrAddFavouritesRequest);

        ApiCallHandler<RemoveOrAddFavouritesResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(serverCall, new ApiCallHandler.OnApiCallResponse<RemoveOrAddFavouritesResponse>() {

            @Override
            public void onSuccess(RemoveOrAddFavouritesResponse response) {

            }

            @Override
            public void onError(Call call, String errorMessage) {

            }

            @Override
            public void onInternetFailure(String errorMessage) {

            }
        });

    }


    /**
     * Same fire-and-forget pattern as the favourites call, carrying the report fields unchanged to
     * the server.
     */
    public void reportErrorToServer(String userId, String deviceId, String mpId, String videoType, String reportMsg) {
        ErrorReportRequest errorReportRequest = new ErrorReportRequest(userId, deviceId, mpId, videoType, reportMsg);
        Call<ErrorReportResponse> userProfileDetails = userApiClient.reportErrorToServer(errorReportRequest);

        ApiCallHandler<ErrorReportResponse> apiCallHandler = new ApiCallHandler<>();

        apiCallHandler.callApi(userProfileDetails, new ApiCallHandler.OnApiCallResponse<ErrorReportResponse>() {
            @Override
            public void onSuccess(ErrorReportResponse response) {
            }

            @Override
            public void onError(Call call, String errorMessage) {
            }

            @Override
            public void onInternetFailure(String errorMessage) {

            }
        });
    }

    /**
     * Sends the given app version together with the stored ids; on success the callback receives
     * the server's isIsDeviceAppUpdated flag as its Boolean result.
     */
    public void appversionCheck(final int requestCode, String deviceAppVersion, final OnRequestProcessedCallback<Boolean> requestProcessedCallback) {

        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        AppVersionCheckRequest appVersionCheckRequest = new AppVersionCheckRequest(userId, deviceId, deviceAppVersion, "");

        Call<AppVersionCheckResponse> userProfileDetails = userApiClient.appVersionCheck(appVersionCheckRequest);
        ApiCallHandler<AppVersionCheckResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(userProfileDetails, new ApiCallHandler.OnApiCallResponse<AppVersionCheckResponse>() {
            @Override
            public void onSuccess(AppVersionCheckResponse response) {
                if (requestProcessedCallback != null) {
                    requestProcessedCallback.onRequestCompleted(requestCode, response.isIsDeviceAppUpdated());
                }
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if (requestProcessedCallback != null) {
                    requestProcessedCallback.onRequestFailed(requestCode, errorMessage);
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {

                if (requestProcessedCallback != null) {
                    requestProcessedCallback.onInternetFailed(requestCode);
                }
            }
        });
    }


    /**
     * Loads the default user on the first call only. Later calls on the same instance return the
     * cached object even if the table has changed, unless a profile sync has replaced it.
     */
    public UserEntity getCurrentUserEntity() {
        if (currentUserEntity == null) {
            currentUserEntity = userEntityDao.getDefaultUser();
        }
        return currentUserEntity;
    }

    //fetches the DRM authentication token and stores it in preferences
    public void getDRMAuthTokenFromServer(final int requestCode, OnRequestProcessedCallback<Object> callback) {
        // This client comes from createApiPointWithDrm rather than the default endpoint used by
        // the other calls in this class.
        DrmApiClient drmApiClient = WebClientEngine.getDefault().createApiPointWithDrm(DrmApiClient.class);
        // The current time in milliseconds is appended as a query string, so two calls share a URL
        // only if made in the same millisecond.
        Call<GetBuyDRMResponse> call = drmApiClient.getDRMAuthTokenFromServer("auth_xml/Enc_Auth_XML.json?" + System.currentTimeMillis());

        ApiCallHandlerForBuyDrmToken<GetBuyDRMResponse> apiCallHandler = new ApiCallHandlerForBuyDrmToken<>();
        apiCallHandler.callApi(call, new ApiCallHandlerForBuyDrmToken.OnApiCallResponse<GetBuyDRMResponse>() {
            @Override
            public void onSuccess(GetBuyDRMResponse response) {
                // The callback receives the token before it is written to preferences, so code
                // inside onRequestCompleted that reads the stored token still sees the previous
                // value.
                if (callback != null) {
                    callback.onRequestCompleted(requestCode, response.getToken());
                }
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setDRMAuthToken(response.getToken());//storing the drm token

            }

            @Override
            public void onError(Call call, String errorMessage) {
                if (callback != null) {
                    callback.onRequestFailed(requestCode, errorMessage);
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {

                if (callback != null) {
                    callback.onInternetFailed(requestCode);
                }

            }

        });

    }

    /**
     * True when at least one user row exists.
     */
    public boolean isDataPresentInDb() {
        return userEntityDao.getUsersCount() > 0;
    }

    public void setUUId(String uuid, String userNumber) {//stores the UUID for the given user
        userEntityDao.setUUID(uuid, userNumber);
    }

    /**
     * This override does nothing for users; no inactive-entry cleanup is done here.
     */
    @Override
    public void deleteInActiveEntries() {
    }

    public void deleteAllEntries() {
        userEntityDao.deleteAll();
    }

    /**
     * Clears the subscriber plans that getActivePackageDetails adds; that method never clears them
     * itself.
     */
    public void deleteAllSubscriberPlans() {
        userEntityDao.deleteAllSubscriberPlans();
    }

    /**
     * Takes an AutoDataSyncManager as its callback. Returned subscriber plans are added through
     * the DAO without first removing old ones, and completion is reported even when the list is
     * null.
     */
    public void getActivePackageDetails(final int requestCode, AutoDataSyncManager requestProcessedCallback) {
        String userID = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        GetSubscriberPackagesRequest getAllPackagesRequest = new GetSubscriberPackagesRequest(userID, deviceId);
        Call<GetSubscriberPackagesResponse> getAllSubscriberPackagesRequestCall = userApiClient.getSubscriberPackagesFromServer(getAllPackagesRequest);
        ApiCallHandler<GetSubscriberPackagesResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(getAllSubscriberPackagesRequestCall, new ApiCallHandler.OnApiCallResponse<GetSubscriberPackagesResponse>() {
            @Override
            public void onSuccess(GetSubscriberPackagesResponse response) {
                List<SubscriberPlanEntity> packageDetails = response.getPackageDetails();
                if (packageDetails != null) {
                    userEntityDao.addSubscriberPlans(packageDetails);
                }
                if (requestProcessedCallback != null) {
                    requestProcessedCallback.onRequestCompleted(requestCode, null);
                }
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if (requestProcessedCallback != null) {
                    requestProcessedCallback.onRequestFailed(requestCode, errorMessage);
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if (requestProcessedCallback != null) {
                    requestProcessedCallback.onInternetFailed(requestCode);
                }
            }
        });
    }
}

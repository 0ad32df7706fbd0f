/*
 * Builds a single OkHttp client and Retrofit service on the first getInstance call, then exposes
 * instance methods that forward each request to the KonkaApiService proxy with APP_ID as the first
 * argument. Every request passes through one interceptor: it adds app-id and x-access-token
 * headers, forces cache use when offline, rewrites the response cache headers, and reads the JSON
 * body for code -100, which logs the user out and fails the call. Callers must go through
 * getInstance before any wrapper, because that call is what assigns the static mApiService the
 * wrappers read. Wrappers return RxJava Observables from the RxJava call adapter, with bodies
 * mapped by a Gson converter.
 */
package com.wellerio.safe.kangjia.http;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.igexin.sdk.PushManager;
import com.wellerio.safe.alipay.AliPayInfo;
import com.wellerio.safe.base.BaseActivity;
import com.wellerio.safe.base.BaseApplication;
import com.wellerio.safe.kangjia.bean.AboutUrlBean;
import com.wellerio.safe.kangjia.bean.BindGatewaySearchBean;
import com.wellerio.safe.kangjia.bean.CheckGatewayStatusBean;
import com.wellerio.safe.kangjia.bean.CheckVersionBean;
import com.wellerio.safe.kangjia.bean.DataInfo;
import com.wellerio.safe.kangjia.bean.DataOffset;
import com.wellerio.safe.kangjia.bean.DeviceHistoryInfo;
import com.wellerio.safe.kangjia.bean.DeviceShareUserBean;
import com.wellerio.safe.kangjia.bean.FeedbackListBean;
import com.wellerio.safe.kangjia.bean.FlowCardRecordBean;
import com.wellerio.safe.kangjia.bean.GatewayDetailBean;
import com.wellerio.safe.kangjia.bean.GatewayInfo;
import com.wellerio.safe.kangjia.bean.InstallRecordBean;
import com.wellerio.safe.kangjia.bean.ListInfo;
import com.wellerio.safe.kangjia.bean.LoginBean;
import com.wellerio.safe.kangjia.bean.LoginUserBean;
import com.wellerio.safe.kangjia.bean.MachineTypeListBean;
import com.wellerio.safe.kangjia.bean.MessageBean;
import com.wellerio.safe.kangjia.bean.MobileDataOrderListBean;
import com.wellerio.safe.kangjia.bean.MobileDataPackageList;
import com.wellerio.safe.kangjia.bean.PMDeviceInfoBean;
import com.wellerio.safe.kangjia.bean.PMHistoryBean;
import com.wellerio.safe.kangjia.bean.ProblemListBean;
import com.wellerio.safe.kangjia.bean.RegisterBean;
import com.wellerio.safe.kangjia.bean.SecurityDevInfoBean;
import com.wellerio.safe.kangjia.bean.ServerDeviceInfo;
import com.wellerio.safe.kangjia.bean.ServiceBean;
import com.wellerio.safe.kangjia.bean.SetAlarmStatusBean;
import com.wellerio.safe.kangjia.bean.ShareDevListBean;
import com.wellerio.safe.kangjia.bean.ShareListInfo;
import com.wellerio.safe.kangjia.bean.ShareMachineListBean;
import com.wellerio.safe.kangjia.bean.ShareUserBean;
import com.wellerio.safe.kangjia.bean.UnReadMsgBean;
import com.wellerio.safe.kangjia.bean.User;
import com.wellerio.safe.kangjia.bean.UserSearchBean;
import com.wellerio.safe.kangjia.bean.VersionListBean;
import com.wellerio.safe.kangjia.bean.WxPayInfo;
import com.wellerio.safe.kangjia.device.bean.CameraInfoBean;
import com.wellerio.safe.kangjia.device.bean.DeviceIdInfo;
import com.wellerio.safe.kangjia.device.bean.DeviceInfo;
import com.wellerio.safe.kangjia.device.bean.GatewayInfoBean;
import com.wellerio.safe.kangjia.device.bean.RemoteControlListBean;
import com.wellerio.safe.kangjia.device.bean.UploadPicBean;
import com.wellerio.safe.kangjia.event.LoginAgainEvent;
import com.wellerio.safe.kangjia.event.NoNetworkEvent;
import com.wellerio.safe.kangjia.http.api.KonkaApiService;
import com.wellerio.safe.kangjia.intelligent.bean.IntelligentInfo;
import com.wellerio.safe.kangjia.intelligent.bean.MachineInfo;
import com.wellerio.safe.kangjia.login.LoginActivity;
import com.wellerio.safe.kangjia.user.bean.UserInfoBean;
import com.wellerio.safe.kangjia.user.info.UserBean;
import com.wellerio.safe.utils.EncryptUtils;
import com.wellerio.safe.utils.NetWorkUtil;
import com.wellerio.safe.utils.RxBus;
import com.wellerio.safe.utils.UIUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class RetrofitHelper {
    /**
     * Sent twice on each call: as the app-id header by the interceptor when it adds headers, and
     * as the leading argument every wrapper passes to mApiService.
     */
    public static final String APP_ID = "YOUR_APP_ID";//开发者ID
    /**
     * Evaluated when the class loads, so BaseApplication.getInstance() must already return the
     * running application at that point, or class initialisation fails.
     */
    public static final String PATH_DATA = BaseApplication.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    /**
     * Directory handed to the OkHttp Cache in createOkHttpClient; the cache owns the files written
     * under it.
     */
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";
    /**
     * Assigned only inside getInstance; every wrapper dereferences it, so a wrapper can run only
     * on an instance obtained from getInstance, which guarantees the assignment has happened.
     */
    private static KonkaApiService mApiService;
    /**
     * Holds the Retrofit built with the configured client; in this class it is only used to create
     * mApiService.
     */
    private static Retrofit mRetrofit;
    private static RetrofitHelper mRetrofitHelper = null;

    /**
     * Private so the only way to obtain a helper is getInstance, which also builds the network
     * stack the wrappers need.
     */
    private RetrofitHelper() {
    }

    /**
     * The outer null check lets calls after the first skip the lock; the Retrofit and service are
     * built inside the locked block, so the first caller returns only after mApiService is set.
     */
    public static RetrofitHelper getInstance() {
        if (mRetrofitHelper == null) {
            synchronized (RetrofitHelper.class) {
                if (mRetrofitHelper == null) {
                    mRetrofitHelper = new RetrofitHelper();
                }
                // The base URL comes from the api.host system property, falling back to the
                // built-in host; Retrofit rejects a base URL that does not end with "/", so an
                // override must keep the trailing slash.
                mRetrofit = createRetrofit(new Retrofit.Builder(), createOkHttpClient(new OkHttpClient.Builder()), System.getProperty("api.host", "https://api.backend.example/"));
                mApiService = mRetrofit.create(KonkaApiService.class);
            }
        }
        return mRetrofitHelper;
    }

    /**
     * Creates the client every request runs through: a 50 MiB disk cache, the header and session
     * interceptor, fixed timeouts and connection retry.
     */
    private static OkHttpClient createOkHttpClient(OkHttpClient.Builder builder) {
        File cacheFile = new File(PATH_CACHE);
        // 1024 * 1024 * 50 = 52,428,800 bytes, the most the cache may hold on disk before OkHttp
        // evicts entries.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
        //拦截器
        Interceptor interceptor = new Interceptor() {
            // Runs for every call: adjusts the request headers based on connectivity, proceeds,
            // rewrites the response cache headers, then parses a copy of the body to catch an
            // expired session before the Gson converter sees it.
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Connectivity is checked here for the request and again after proceed for the
                // response, so if the network changes while the call is in flight the two branches
                // can differ.
                if (!NetWorkUtil.isNetworkConnected()) {
                    // FORCE_CACHE makes OkHttp answer only from the cache; when nothing is cached
                    // OkHttp returns a 504 with no network attempt. When no token is stored the
                    // header carries the fixed "111" instead of an empty value.
                    request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .addHeader("app-id", APP_ID)
                        .header("x-access-token", !TextUtils.isEmpty(LoginUserBean.getInstance().getAccess_token()) ? LoginUserBean.getInstance().getAccess_token() : "111")
                        .build();
                    // Posted on every offline request, so subscribers can receive this event once
                    // per call made while offline, not once per outage.
                    RxBus.getDefault().post(new NoNetworkEvent());
                } else {
                    // When online, headers are added only if a token is stored, so calls made
                    // before login (login, register, sendVerCode) reach the server without the
                    // app-id or x-access-token headers and carry APP_ID only as an argument.
                    if (!TextUtils.isEmpty(LoginUserBean.getInstance().getAccess_token())) {
                        Request.Builder requestBuilder = request.newBuilder().header("app-id", APP_ID).header("x-access-token", !TextUtils.isEmpty(LoginUserBean.getInstance().getAccess_token()) ? LoginUserBean.getInstance().getAccess_token() : "111");
                        request = requestBuilder.build();
                    }
                }
                // Everything below works on the response returned by the rest of the chain,
                // whether it came from the network or from the cache.
                Response originalResponse = chain.proceed(request);
                // Online responses get max-age=0, so a cached copy is treated as stale at once and
                // used only as a fallback.
                if (NetWorkUtil.isNetworkConnected()) {
                    //有网络时 设置缓存超时时间0个小时
                    int maxAge = 0;
                    originalResponse = originalResponse.newBuilder()
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .header("app-id", APP_ID)
                        .removeHeader("Pragma")
                        .build();
                } else {
                    //无网络时，设置超时为4周
                    int maxStale = 60 * 60 * 24 * 28;
                    originalResponse = originalResponse.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .header("app-id", APP_ID)
                        .removeHeader("Pragma")
                        .build();
                }

                // The body is inspected here in the interceptor, before Retrofit's converter reads
                // it, so a session-expired reply can be handled for every endpoint in one place.
                ResponseBody responseBody = originalResponse.body();
                BufferedSource source = responseBody.source();
                // Buffer the entire body.
                source.request(Long.MAX_VALUE);
                // Reading from a clone leaves the source buffer untouched, so the converter later
                // still reads the complete body.
                Buffer buffer = source.buffer().clone();
                JSONObject jsonObject = null;
                // A body that is not a JSON object, such as an empty 504 from FORCE_CACHE or a
                // top-level array, throws JSONException here; the trace is printed, jsonObject
                // stays null and the response is returned unchanged.
                try {
                    jsonObject = new JSONObject(buffer.readString(Charset.defaultCharset()));//获取响应数据
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonObject != null) {
                    // optInt gives 0 when "code" is missing or not a number, so only an explicit
                    // -100 triggers logout; {"code":-100} logs out, while {"code":0} or a body
                    // with no code passes through.
                    if (jsonObject.optInt("code") == -100) {
                        // Posted for every -100 reply, even when no activity is in the foreground
                        // and the cleanup below is skipped.
                        RxBus.getDefault().post(new LoginAgainEvent());
                        // The local logout, navigation to LoginActivity and closing of screens run
                        // only when a foreground activity exists, because it is needed as the
                        // Context for startActivity.
                        if (BaseActivity.getForegroundActivity() != null) {
                            //解绑推送别名
                            if (!TextUtils.isEmpty(UserBean.getInstance().getMobile()))
                                PushManager.getInstance().unBindAlias(UIUtils.getContext(), EncryptUtils.encryptMD5ToString(UserBean.getInstance().getMobile()).toLowerCase(), true);
                            //关闭推送
                            PushManager.getInstance().stopService(UIUtils.getContext());
                            // Each reset is followed by save so the cleared login and user data
                            // are also persisted, not only cleared in memory.
                            LoginUserBean.getInstance().reset();
                            LoginUserBean.getInstance().save();
                            UserBean.getInstance().reset();
                            UserBean.getInstance().reset_cateye();
                            UserBean.getInstance().save();
                            // LoginActivity is started before the loop below finishes the open
                            // screens, so the login screen is already being launched when those
                            // activities close.
                            BaseActivity.getForegroundActivity().startActivity(new Intent(BaseActivity.getForegroundActivity(), LoginActivity.class));
                            //关闭所有视图
                            for (int i = 0; i < BaseActivity.mActivities.size(); i++) {
                                // Entries that are null or already finishing are skipped, so
                                // finish is called once per live activity in
                                // BaseActivity.mActivities.
                                if (BaseActivity.mActivities.get(i) != null && !BaseActivity.mActivities.get(i).isFinishing()) {
                                    BaseActivity.mActivities.get(i).finish();
                                }
                            }
                        }
                        // Thrown for every -100 reply after the cleanup, so the caller's
                        // Observable ends with this error instead of receiving the parsed body.
                        throw new RuntimeException("登录失效，请重新登录");
                    }
                }
                // The response is returned with the Cache-Control and app-id headers set above.
                return originalResponse;
            }
        };
        // Registered with addInterceptor, so it runs once per call around the whole chain,
        // including the cache step configured next.
        builder.addInterceptor(interceptor);
        builder.cache(cache);
        //设置超时
        builder.connectTimeout(10, TimeUnit.SECONDS);
        // Connect timeout is 10 seconds; read and write each allow 20 seconds of inactivity before
        // the call fails.
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        //错误重连
        builder.retryOnConnectionFailure(true);
        // Settings applied to the builder before build() are fixed for this client; changing a
        // timeout later requires building a new client.
        OkHttpClient okHttpClient = builder.build();
        return okHttpClient;

    }

    /**
     * Wires the client and base URL into Retrofit so service methods return Observables and their
     * JSON bodies are mapped by Gson.
     */
    private static Retrofit createRetrofit(Retrofit.Builder retrofitBuild, OkHttpClient okHttpClient, String urlHost) {

        // Any Date field in the response beans is parsed and written with this pattern, e.g.
        // "2020-01-02 03:04:05"; a date in another layout fails conversion.
        Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();
        //构造Retrofit对象
        Retrofit retrofit = retrofitBuild.baseUrl(urlHost)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build();
        return retrofit;
    }

    /**
     * Sends the user type and the mobile, password, authorization_code, openid and token fields as
     * given. The x-access-token header is not passed here; the interceptor adds it.
     */
    public Observable<DataInfo<User>> login(int userType, String account, String password, String authorization_code, String openid, String token) {
        return mApiService.login(APP_ID, userType, account, password, authorization_code, openid, token);
    }

    public Observable<DataInfo> sendVerCode(String account, String is_voice, String mobileCode) {
        return mApiService.sendVerCode(APP_ID, account, is_voice, mobileCode);
    }

    public Observable<RegisterBean> register(String mobile, String password, String verfy) {
        return mApiService.register(APP_ID, mobile, password, verfy);
    }

    public Observable<RegisterBean> bindPhone(String openId, String type, String mobile, String password, String verfy) {
        return mApiService.bindPhone(APP_ID, openId, type, mobile, password, verfy);
    }

    public Observable<RegisterBean> retakePassword(String mobile, String password, String verfy) {
        return mApiService.retakePassword(APP_ID, mobile, password, verfy);
    }


    /**
     * Inserts a fixed "0" right after APP_ID, ahead of the mobile and password; loginWithPassword2
     * below sends the same four arguments to a separate service method.
     */
    public Observable<LoginBean> loginWithPassword(String mobile, String password) {
        return mApiService.loginWithPassword(APP_ID, "0", mobile, password);
    }

    public Observable<LoginBean> loginWithPassword2(String mobile, String password) {
        return mApiService.loginWithPassword2(APP_ID, "0", mobile, password);
    }

    public Observable<LoginBean> loginWithThird(String type, String code) {
        return mApiService.loginWithThird(APP_ID, type, code);
    }

    /**
     * 获取通知列表
     */
    public Observable<DataInfo<ListInfo<MessageBean>>> notificationList(String x_access_token, String offset, String size, String is_read) {
        return mApiService.notificationList(APP_ID, x_access_token, offset, size, is_read);
    }

    /**
     * 配件绑定二维码识别后调用
     */
    public Observable<DataInfo<DeviceIdInfo>> addDevice(String device_name, String type_id, String gateway_id, String server_device_id, String device_id) {
        // Equivalent to the seven-argument overload below with conn_user and conn_pwd set to empty
        // strings.
        return mApiService.addDevice(APP_ID, device_name, type_id, gateway_id, server_device_id, device_id, "", "");
    }

    public Observable<DataInfo<DeviceIdInfo>> addDevice(String device_name, String type_id, String gateway_id, String server_device_id, String device_id, String conn_user, String conn_pwd) {
        return mApiService.addDevice(APP_ID, device_name, type_id, gateway_id, server_device_id, device_id, conn_user, conn_pwd);
    }

    /**
     * 缓存报警提醒
     *
     * @param is_sms_alarm   短信报警
     * @param is_phone_alarm 拨号报警
     */
    public Observable<DataInfo> updateAlarm(int is_sms_alarm, int is_phone_alarm) {
        return mApiService.updateAlarm(APP_ID, is_sms_alarm, is_phone_alarm);
    }

    /**
     * 获取配件列表
     */
    public Observable<DataInfo<ListInfo<DeviceInfo>>> getDeviceList(int offset) {
        // Page size is fixed at 20; offset is forwarded unchanged, so callers must advance it
        // themselves between pages.
        return mApiService.getDeviceList(APP_ID, offset, 20);
    }

    /**
     * 获取配件列表
     */
    public Observable<DataInfo<ListInfo<DeviceInfo>>> getDeviceList(int offset, int has_share) {
        // Same fixed page size of 20 as the one-argument overload, with has_share added as the
        // last argument.
        return mApiService.getDeviceList(APP_ID, offset, 20, has_share);
    }

    /**
     * 自定义配件名称
     */
    public Observable<DataInfo> editDeviceName(String device_id, String name) {
        return mApiService.editDeviceName(APP_ID, device_id, name);
    }

    /**
     * 自定义智能门锁名称
     */
    public Observable<DataInfo> editDevice(String device_name, String device_id, String name, String door_type_id) {
        return mApiService.editDevice(APP_ID, device_name, device_id, name, door_type_id);
    }

    /**
     * 获取配件类型
     */
    public Observable<DataInfo<List<MachineTypeListBean>>> getDeviceTypeList() {
        return mApiService.getDeviceTypeList(APP_ID);
    }

    /**
     * 获取智能门锁类型
     */
    public Observable<DataInfo<ListInfo<MachineInfo>>> getDoorTypeList() {
        return mApiService.getDoorTypeList(APP_ID);
    }

    /**
     * 删除配件
     *
     * @param device_id 配件编号
     */
    public Observable<DataInfo> delDevice(String device_id) {
        return mApiService.delDevice(APP_ID, device_id);
    }

    /**
     * 获取配件轨迹列表
     *
     * @param device_id 配件编号
     */
    public Observable<DataInfo<ListInfo<DeviceHistoryInfo>>> getDeviceTraceList(String device_id, int offset) {
        // Trace pages also use the fixed size of 20 for the given device_id.
        return mApiService.getDeviceTraceList(APP_ID, device_id, offset, 20);
    }

    /**
     * 获取用户信息
     */
    public Observable<DataInfo<UserInfoBean>> getUserInfo(String x_access_token) {
        return mApiService.getUserInfo(APP_ID, x_access_token);
    }

    /**
     * 修改昵称
     */
    public Observable<DataInfo> updateNeekname(String x_access_token, String neekname) {
        return mApiService.updateNeekname(APP_ID, x_access_token, neekname);
    }

    /**
     * 修改地址
     */
    public Observable<DataInfo> updateAddress(String x_access_token, String address) {
        return mApiService.updateAddress(APP_ID, x_access_token, address);
    }

    /**
     * 修改头像
     */
    public Observable<DataInfo> updatePhoto(String x_access_token, MultipartBody.Part part) {
        // The caller builds the multipart part, including its form name and media type; it is
        // forwarded as given.
        return mApiService.updatePhoto(APP_ID, x_access_token, part);
    }


    /**
     * 重置密码
     */
    public Observable<DataInfo> updatePassword(String user_name, String password, String verfy) {
        return mApiService.updatePassword(APP_ID, user_name, password, verfy);
    }

    /**
     * 修改手机号
     */
    public Observable<DataInfo> updateMobile(String x_access_token, String user_name, String password, String verfy) {
        return mApiService.updateMobile(APP_ID, x_access_token, user_name, password, verfy);
    }

    /**
     * 新建智能场景
     */
    public Observable<DataInfo> addIntelligentScene(String name, String info) {
        return mApiService.addIntelligence_scene(APP_ID, name, info);
    }

    /**
     * 编辑智能场景
     */
    public Observable<DataInfo> putIntelligentScene(String intelligence_scene_id, String name, String info) {
        return mApiService.putIntelligence_scene(APP_ID, intelligence_scene_id, name, info);
    }

    /**
     * 删除智能场景
     */
    public Observable<DataInfo> delIntelligentScene(String intelligence_scene_id) {
        return mApiService.delIntelligence(APP_ID, intelligence_scene_id);
    }

    /**
     * 运行智能场景
     */
    public Observable<DataInfo> runIntelligentScene(String intelligence_scene_id) {
        return mApiService.runIntelligence(APP_ID, intelligence_scene_id);
    }

    /**
     * 获取智能场景列表
     */
    public Observable<DataInfo<ListInfo<IntelligentInfo>>> getIntelligentList(int offset) {
        // Scene list pages use the same fixed size of 20 as the device list.
        return mApiService.getIntelligentceList(APP_ID, offset, 20);
    }


    /**
     * 获取维修信息
     */
    public Observable<DataInfo<ListInfo<ProblemListBean>>> getProblemList(String x_access_token, int offset, int size) {
        // Unlike the fixed-20 lists, the caller chooses size here and in the other token-taking
        // list methods.
        return mApiService.getProblemList(APP_ID, x_access_token, offset, size);
    }

    /**
     * 获取安装单
     */
    public Observable<DataInfo<ListInfo<InstallRecordBean>>> getInstallRecord(String x_access_token, int offset, int size) {
        return mApiService.getInstallRecord(APP_ID, x_access_token, offset, size);
    }

    /**
     * 下装机单
     */
    public Observable<DataInfo> addInstall(String x_access_token, String name, String phone, String address, String remark) {
        return mApiService.addInstall(APP_ID, x_access_token, name, phone, address, remark);
    }

    /**
     * 获取共享用户列表
     */
    public Observable<ShareUserBean> shareList(String x_access_token, int offset, int size, int type) {
        return mApiService.shareList(APP_ID, x_access_token, offset, size, type);
    }

    /**
     * 使用共享配件列表
     */
    public Observable<ShareMachineListBean> getSharemachineList(int type, int user_id, int offset, int size) {
        return mApiService.getSharemachineList(APP_ID, type, user_id, offset, size);
    }

    /**
     * 用户搜索
     */
    public Observable<DataInfo<ListInfo<UserSearchBean>>> userSearch(String x_access_token, int offset, int size, String name) {
        return mApiService.userSearch(APP_ID, x_access_token, offset, size, name);
    }

    /**
     * 获取意见反馈
     */
    public Observable<DataInfo<ListInfo<FeedbackListBean>>> getFeedbackList(String x_access_token, int page, int size) {
        return mApiService.getFeedbackList(APP_ID, x_access_token, page, size);
    }

    /**
     * 提交意见反馈
     */
    public Observable<DataInfo> addFeedback(String x_access_token, String content, List<MultipartBody.Part> parts) {
        // Text content and any number of file parts go in one request; the parts list is forwarded
        // as given.
        return mApiService.addFeedback(APP_ID, x_access_token, content, parts);
    }

    /**
     * 获取流量订单列表
     */
    public Observable<DataInfo<ListInfo<MobileDataOrderListBean>>> getOrderList(String x_access_token, int offset, int size) {
        return mApiService.getOrderList(APP_ID, x_access_token, offset, size);
    }

    /**
     * 获取购买列表
     */
    public Observable<DataInfo<ListInfo<MobileDataPackageList>>> getPackageList() {
        return mApiService.getPackageList(APP_ID);
    }

    /**
     * 共享配件
     */
    public Observable<DataInfo> shareDevice(String device_id, String id) {
        return mApiService.shareDevice(APP_ID, device_id, id);
    }

    /**
     * 通过购买流量包 获取微信支付信息
     */
    public Observable<DataInfo<WxPayInfo>> getWxPayId(String packageId, String orderId, int payType) {
        // Takes the same arguments as getAliPayId below; the two differ only in the service method
        // called and the result type, WxPayInfo versus AliPayInfo.
        return mApiService.getWxPayId(APP_ID, packageId, orderId, payType);
    }

    /**
     * 通过购买流量包 获取支付宝支付信息
     */
    public Observable<DataInfo<AliPayInfo>> getAliPayId(String packageId, String orderId, int payType) {
        return mApiService.getAliPayId(APP_ID, packageId, orderId, payType);
    }

    /**
     * 回调支付结果检查，刷新订单状态
     */
    public Observable<DataInfo> payCheck(String out_trade_no) {
        // Takes only out_trade_no, so the order number from the payment result must be passed
        // through exactly.
        return mApiService.payCheck(APP_ID, out_trade_no);
    }

    /**
     * 获取版本更新列表
     */
    public Observable<DataInfo<ListInfo<VersionListBean>>> getVersionList(int offset, int size) {
        return mApiService.getVersionList(APP_ID, offset, size);
    }

    /**
     * 获取服务
     */
    public Observable<DataInfo<ListInfo<ServiceBean>>> getService(int offset) {
        // Service pages use the fixed size of 20.
        return mApiService.getService(APP_ID, offset, 20);
    }


    /**
     * @param name 网关名称
     * @param code 网关编号
     */
    public Observable<DataInfo> addGateway(String name, String code, String password, String address) {
        return mApiService.addGateway(APP_ID, name, code, password, address);
    }

    /**
     * 获取网关
     */
    public Observable<DataInfo<ListInfo<GatewayInfo>>> getGatewayList(int offset) {
        // Gateway pages use the fixed size of 20; gatewayList below takes the offset as a string
        // and passes no size.
        return mApiService.getGatewayList(APP_ID, offset, 20);
    }

    /**
     * 获取关于我们
     */
    public Observable<DataInfo<AboutUrlBean>> getAboutUrls() {
        return mApiService.getAboutUrl(APP_ID);
    }

    /**
     * 获取设备列表
     */
    public Observable<DataInfo<ListInfo<DeviceInfo>>> getDeviceMenSuoList(int has_share) {
        // Calls a five-argument getDeviceList overload with fixed 0, 1 and 50 before has_share, so
        // unlike the paged overloads the caller supplies no offset.
        return mApiService.getDeviceList(APP_ID, 0, 1, 50, has_share);
    }

    /**
     * 进入主机配网
     */
    public Observable<DataInfo> goBandingMode(String gateway_id) {
        return mApiService.goBandingMode(APP_ID, gateway_id);
    }

    /**
     * 进入配件(门锁)配网
     */
    public Observable<DataInfo> goBandingMode(String gateway_id, String device_id) {
        // Same service method name as the one-argument overload, with device_id added after
        // gateway_id.
        return mApiService.goBandingMode(APP_ID, gateway_id, device_id);
    }

    /**
     * 配网过程中定时查询配网结果
     */
    public Observable<DataInfo<ServerDeviceInfo>> checkBandingStatus(String gateway_id) {
        return mApiService.checkBandingStatus(APP_ID, gateway_id);
    }

    public Observable<DataInfo> deviceOpen(String device_id, String type) {
        return mApiService.deviceOpen(APP_ID, device_id, type);
    }

    public Observable<DataInfo> deviceClose(String device_id, String type) {
        return mApiService.deviceClose(APP_ID, device_id, type);
    }

    /**
     * 取消共享
     */
    public Observable<DataInfo> cancelShare(String id) {
        // Forwards to the service method named cacelShare.
        return mApiService.cacelShare(APP_ID, id);
    }

    /**
     * 删除网关
     */
    public Observable<DataInfo> delGateway(String gateway_id) {
        // Forwards to the service method named delGatway.
        return mApiService.delGatway(APP_ID, gateway_id);
    }

    /**
     * 获取最新版本
     */
    public Observable<DataInfo<ListInfo<VersionListBean>>> checkVersion(int offset, int size, String x_access_token) {
        // Reaches the same getVersionList service method as getVersionList above, with the token
        // added as a fourth argument; the two-argument checkVersion below calls a different
        // service method.
        return mApiService.getVersionList(APP_ID, offset, size, x_access_token);
    }

    public Observable<DataInfo> authAdd(String user_pwd) {
        return mApiService.authAdd(APP_ID, user_pwd);
    }

    /**
     * 修改服务授权状态
     */
    public Observable<DataInfo> updateStatus(int status) {
        return mApiService.updateStatus(APP_ID, status);
    }

    public Observable<DataInfo> updatePwd(String verfy, String newPwd) {
        // Forwards the verification code and new password to a two-string overload of
        // updateStatus, not to a method named after the password.
        return mApiService.updateStatus(APP_ID, verfy, newPwd);
    }

    /**
     * 验证服务支付密码
     */
    public Observable<DataInfo> authCheck(String user_pwd) {
        return mApiService.authCheck(APP_ID, user_pwd);
    }

    /**
     * 流量棒记录
     */
    public Observable<DataInfo<ListInfo<FlowCardRecordBean>>> getFlowCardRecord(String gateway_id, int offset, int size) {
        return mApiService.getFlowCardRecord(APP_ID, gateway_id, offset, size);
    }

    /**
     * 修改报警设置
     *
     * @param is_alarm 是否报警 1 , 0
     */
    public Observable<DataInfo> config_alarm(String device_id, int is_alarm) {
        // is_alarm is expected to be 1 or 0 and is forwarded unchecked.
        return mApiService.config_alarm(APP_ID, device_id, is_alarm);
    }

    /**
     * 检测设备是否响应
     */
    public Observable<DataInfo<DeviceInfo>> check_status(String device_id) {
        return mApiService.check_status(APP_ID, device_id);
    }

    /**
     * 重启网关
     */
    public Observable<DataInfo> reboot(String gateway_id) {
        return mApiService.reboot(APP_ID, gateway_id);
    }

    /**
     * 检测版本号
     *
     * @param os      系统类型
     * @param version 当前版本
     */
    public Observable<DataInfo<CheckVersionBean>> checkVersion(int os, String version) {
        return mApiService.checkVersion(APP_ID, os, version);
    }

    /**
     * 获取红外状态列表
     */
    public Observable<DataInfo<RemoteControlListBean>> getRemoteControlList(String device_id, String size, String offset) {
        // size comes before offset both in this signature and in the service call, so positional
        // callers must keep that order.
        return mApiService.getRemoteControlList(APP_ID, device_id, size, offset);
    }

    public Observable<DataInfo> renameRemoteControl(String device_id, String control_id, String name) {
        return mApiService.renameRemoteControl(APP_ID, device_id, control_id, name);
    }

    public Observable<DataInfo> delRemoteControl(String device_id, String type, String control_id) {
        return mApiService.delRemoteControl(APP_ID, device_id, type, control_id);
    }

    public Observable<DataInfo> checkDelRemoteControlResult(String device_id, String type, String control_id) {
        // Takes the same three arguments as delRemoteControl above and forwards them to a separate
        // result query.
        return mApiService.checkDelRemoteControlResult(APP_ID, device_id, type, control_id);
    }

    /**
     * 查询网关在线状态
     */
    public Observable<DataInfo<CheckGatewayStatusBean>> queryGatewayStatus(String gateway_id) {
        return mApiService.queryGatewayStatus(APP_ID, gateway_id);
    }

    /**
     * 查询用户短信报警设置状态
     */
    public Observable<DataInfo<SetAlarmStatusBean>> get_alarm() {
        return mApiService.get_alarm(APP_ID);
    }

    /**
     * 设置报警
     *
     * @param alarm 是否报警 1 , 0
     */
    public Observable<DataInfo> set_alarm(String device_id, int alarm) {
        // Like config_alarm, alarm is 1 or 0 and forwarded unchecked.
        return mApiService.set_alarm(APP_ID, device_id, alarm);
    }


    public Observable<DataInfo> deviceDetail(String device_id) {
        return mApiService.deviceDetail(APP_ID, device_id);
    }

    /**
     * 检测空气盒子是否存在
     */
    public Observable<DataInfo> searchPMDevice(String device_id) {
        return mApiService.searchPMDevice(APP_ID, device_id);
    }

    public Observable<DataInfo<PMDeviceInfoBean>> PMDeviceDetail(String device_id) {
        return mApiService.PMDeviceDetail(APP_ID, device_id);
    }

    public Observable<DataInfo<DataOffset<PMHistoryBean>>> PMDeviceHistory(String device_id, String type, String offset) {
        // History is paged by an offset string, and the result type is DataOffset rather than
        // ListInfo like the other paged calls.
        return mApiService.PMDeviceHistory(APP_ID, device_id, type, offset);
    }

    public Observable<DataInfo> setPMDeviceReportTime(String device_id, String time) {
        return mApiService.setPMDeviceReportTime(APP_ID, device_id, time);
    }

    public Observable<DataInfo> setPMDeviceReportTimeResult(String device_id) {
        // Takes only device_id, as setPMDeviceAlarmValueResult does, while the setter above also
        // takes the time.
        return mApiService.setPMDeviceReportTimeResult(APP_ID, device_id);
    }

    public Observable<DataInfo> setPMDeviceAlarmValue(String device_id, String PM25, String PM10, String TVOC, String CO2, String jiaquan, String yichun) {
        // All six thresholds are forwarded as strings in this order with no parsing or range
        // checks.
        return mApiService.setPMDeviceAlarmValue(APP_ID, device_id, PM25, PM10, TVOC, CO2, jiaquan, yichun);
    }

    public Observable<DataInfo> setPMDeviceAlarmValueResult(String device_id) {
        return mApiService.setPMDeviceAlarmValueResult(APP_ID, device_id);
    }

    /**
     * 绑定网关
     *
     * @param gateway_code     网关编号
     * @param gateway_password 连接密码
     */
    public Observable<DataInfo> bindGateway(String gateway_code, String gateway_password) {
        return mApiService.bindGateway(APP_ID, gateway_code, gateway_password);
    }

    /**
     * 网关解绑
     */
    public Observable<DataInfo> unbindGateway(String gateway_id) {
        return mApiService.unbindGateway(APP_ID, gateway_id);
    }

    /**
     * 绑定网关扫码查询，识别二维码后调用
     *
     * @param code 网关code
     */
    public Observable<DataInfo<BindGatewaySearchBean>> searchGateway(String code) {
        return mApiService.searchGateway(APP_ID, code);
    }

    /**
     * 设备管理>更多>网关管理>列表
     */
    public Observable<DataInfo<ListInfo<GatewayInfoBean>>> gatewayList(String offset) {
        // Takes the offset as a string and passes no page size, unlike getGatewayList above.
        return mApiService.gatewayList(APP_ID, offset);
    }

    /**
     * 网关命名
     *
     * @param gateway_id 记录ID
     */
    public Observable<DataInfo> editGateway(String gateway_id, String name) {
        return mApiService.editGateway(APP_ID, gateway_id, name);
    }

    /**
     * 网关详情
     */
    public Observable<DataInfo<GatewayDetailBean>> detailGateway(String gateway_id) {
        return mApiService.detailGateway(APP_ID, gateway_id);
    }

    /**
     * 更换网关
     *
     * @param code     网关编号
     * @param password 连接密码
     * @param verify   验证码
     */
    public Observable<DataInfo> replaceGateway(String gateway_id, String code, String password, String verify) {
        // Sends the current gateway_id together with the new gateway's code, password and
        // verification code in one request.
        return mApiService.replaceGateway(APP_ID, gateway_id, code, password, verify);
    }

    /**
     * 配置网关WIFI
     *
     * @param wifi_name     Wifi名称
     * @param wifi_password Wifi密码
     */
    public Observable<DataInfo> set_wifi(String gateway_id, String wifi_name, String wifi_password) {
        // The Wi-Fi name and password are forwarded as given to the service for the gateway.
        return mApiService.set_wifi(APP_ID, gateway_id, wifi_name, wifi_password);
    }

    /**
     * 遥控器自定义名称
     *
     * @param control_id 控制器ID
     * @param name       名称
     */
    public Observable<DataInfo> setDeviceControlName(String control_id, String device_id, String name) {
        // control_id comes before device_id here, the reverse of renameRemoteControl above.
        return mApiService.setDeviceControlName(APP_ID, control_id, device_id, name);
    }

    /**
     * 同步服务
     */
    public Observable<DataInfo> syncServiceExpire(String gateway_id, String device_id) {
        return mApiService.syncServiceExpire(APP_ID, gateway_id, device_id);
    }

    /**
     * 配网过程中设置工作模式
     */
    public Observable<DataInfo> set_work(String gateway_id, String type) {
        return mApiService.set_work(APP_ID, gateway_id, type);
    }

    public Observable<DataInfo> stop_voice(String gateway_id) {
        return mApiService.stop_voice(APP_ID, gateway_id);
    }

    public Observable<DataInfo<DeviceInfo>> clockDetail(String device_id) {
        return mApiService.clockDetail(APP_ID, device_id);
    }

    public Observable<DataInfo<SecurityDevInfoBean>> security_detail(String device_id) {
        return mApiService.security_detail(APP_ID, device_id);
    }

    public Observable<DataInfo<List<MessageBean>>> getMessageList(String page, String size) {
        // page and size are strings here, and the result is a plain List rather than a ListInfo.
        return mApiService.getMessageList(APP_ID, page,size);
    }

    public Observable<DataInfo<MessageBean>> getMessageDetail(String id) {
        return mApiService.getMessageDetail(APP_ID,id);
    }

    public Observable<DataInfo> setMessageRead() {
        return mApiService.setMessageRead(APP_ID);
    }

    public Observable<DataInfo<UnReadMsgBean>> getMessageUnRead() {
        return mApiService.getMessageUnRead(APP_ID);
    }

    public Observable<DataInfo<UploadPicBean>> upload(RequestBody folder, MultipartBody.Part file) {
        // The folder goes as a separate RequestBody next to the file part; the caller builds both.
        return mApiService.upload(APP_ID, folder, file);
    }

    public Observable<DataInfo> camera_update_password(String device_id, String password) {
        return mApiService.camera_update_password(APP_ID, device_id, password);
    }
    public Observable<DataInfo> camera_add_update(String device_id,String name,String serialNumber,String surfaceUrl) {
        // Four strings are forwarded in the order device_id, name, serialNumber, surfaceUrl.
        return mApiService.camera_add_update(APP_ID, device_id, name, serialNumber,surfaceUrl);
    }

    public Observable<DataInfo<CameraInfoBean>> camera_detail(String device_id) {
        return mApiService.camera_detail(APP_ID, device_id);
    }

    public Observable<DataInfo> update_head(String head_pic){
        return mApiService.update_head(APP_ID, head_pic);
    }

    public Observable<DataInfo<ShareListInfo<DeviceShareUserBean>>> get_device_share_users(String device_id,String user_id,int offset,int size){
        // user_id is a string while offset and size are ints; the result uses ShareListInfo rather
        // than ListInfo.
        return mApiService.get_device_share_users(APP_ID, device_id,user_id,offset,size);
    }

    public Observable<DataInfo> share(String device_id,String user_id,String is_push,String record_user_id){
        // is_push and record_user_id are forwarded as strings without checks.
        return mApiService.share(APP_ID, device_id,user_id,is_push,record_user_id);
    }

    public Observable<DataInfo<ListInfo<ShareDevListBean>>> share_list(int type, int offset, int size){
        // A separate service method from shareList above; this one takes no token argument and
        // returns a DataInfo wrapper.
        return mApiService.share_list(APP_ID,type,offset,size);
    }

    public Observable<DataInfo> delAllDeviceControl(String device_id, String type){
        // Same device_id and type pair as delRemoteControl but with no control_id.
        return mApiService.delAllDeviceControl(APP_ID,device_id,type);
    }

    public Observable<DataInfo<AboutUrlBean>> privacy_treaty() {
        // Returns the same AboutUrlBean type as getAboutUrls but from a different service method.
        return mApiService.privacy_treaty(APP_ID);
    }

}

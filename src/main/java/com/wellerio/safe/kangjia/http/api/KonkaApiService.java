/*
 * Retrofit interface for a device-and-account backend: each abstract method describes one HTTP
 * call, and Retrofit builds an implementation that turns the arguments into headers, query
 * strings, form fields or multipart parts and parses the reply into the declared type inside an
 * rx.Observable. Every method sends the app-id header, and some also send an x-access-token, as a
 * header on some calls and as a query or form value on others. The interface keeps no state, so
 * calls have no required order except where one endpoint acts on what another returned, such as
 * ids or trade numbers. Several paths are reached both with and without an index.php/ prefix, and
 * several paths are shared by overloads that differ only in which parameters they send.
 */
package com.wellerio.safe.kangjia.http.api;

import com.wellerio.safe.alipay.AliPayInfo;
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
import com.wellerio.safe.kangjia.intelligent.bean.IntelligentInfo;
import com.wellerio.safe.kangjia.intelligent.bean.MachineInfo;
import com.wellerio.safe.kangjia.user.bean.UserInfoBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface KonkaApiService {
    /**
     * Absolute base address, ending in a slash as Retrofit requires of a base URL. A relative path
     * such as user/login is appended after that slash, while a path starting with a slash would
     * replace the base URL's own path.
     */
    public static final String HOST = "https://api.service.example/";

    /**
     * 登录
     */
    @POST("user/login")
    @FormUrlEncoded
    Observable<DataInfo<User>> login(@Header("app-id") String appId, @Field("type") int type, @Field("mobile") String mobile, @Field("password") String password,
                                     @Field("authorization_code") String code, @Field("openid") String openid, @Field("token") String acces_token);

    /**
     * Posts to the same user/login path as login but sends only type and openid, and parses the
     * reply as a LoginBean instead of DataInfo<User>. Here type is a String, but form encoding
     * sends an int or a String as the same text, so the server cannot tell the two apart.
     */
    @POST("user/login")
    @FormUrlEncoded
    Observable<LoginBean> loginWithThird(@Header("app-id") String appId, @Field("type") String type, @Field("openid") String openid);

    /**
     * 手机号+密码登录
     */
    @POST("user/login")
    @FormUrlEncoded
    Observable<LoginBean> loginWithPassword(@Header("app-id") String appId, @Field("type") String type, @Field("mobile") String mobile, @Field("password") String password);

    /**
     * 手机号+密码登录
     */
    @POST("user/login")
    @FormUrlEncoded
    Observable<LoginBean> loginWithPassword2(@Header("app-id") String appId, @Field("type") String type, @Field("mobile") String mobile, @Field("password") String password);

    /**
     * 注册
     *
     * @param verify   验证码
     */
    @POST("user/register")
    @FormUrlEncoded
    Observable<RegisterBean> register(@Header("app-id") String appId, @Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);

    /**
     * The Java parameter openid_type goes out under the form key type. Bundling openid, phone,
     * password and verify code in one request lets one call both link the phone and set a
     * password.
     */
    @POST("user/bind_mobile")
    @FormUrlEncoded
    Observable<RegisterBean> bindPhone(@Header("app-id") String appId, @Field("openid") String openid, @Field("type") String openid_type, @Field("mobile") String mobile,
                                       @Field("password") String password, @Field("verify") String verify);

    /**
     * 获取短信验证码
     */
    @POST("user/send_verify_code")
    @FormUrlEncoded
    Observable<DataInfo> sendVerCode(@Header("app-id") String appId, @Field("mobile") String mobile, @Field("is_voice") String isVoice, @Field("zone_code") String zone_code);

    /**
     * 检查app版本信息
     */
    @GET("version/check")
    Observable<DataInfo<CheckVersionBean>> checkVersion(@Header("app-id") String appId, @Query("os") int os, @Query("version_num") String versionCode);

    /**
     * 忘记密码
     */
    @POST("user/retake_password")
    @FormUrlEncoded
    Observable<RegisterBean> retakePassword(@Header("app-id") String appId, @Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);

    //修改密码
    @POST("user/update_password")
    @FormUrlEncoded
    Observable<DataInfo> updatePassword(@Header("app-id") String appId, @Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);

    /**
     * 修改手机号
     */
    @POST("user/update_mobile")
    @FormUrlEncoded
    Observable<DataInfo> updateMobile(@Header("app-id") String appId, @Header("x-access-token") String token, @Field("mobile") String mobile, @Field("password") String password, @Field("verify") String verify);

    //获取用户信息
    @GET("user/me")
    Observable<DataInfo<UserInfoBean>> getUserInfo(@Header("app-id") String appId, @Header("x-access-token") String token);


    /**
     * 获取主机列表
     */
    @GET("index.php/device_gateway/list")
    Observable<DataInfo<ListInfo<GatewayInfoBean>>> gatewayList(@Header("app-id") String appId, @Query("offset") String offset);

    /**
     * 修改头像
     *
     * @param multipartBody part
     */
    @Multipart
    @POST("user/update_info")
    Observable<DataInfo> updatePhoto(@Header("app-id") String appId, @Header("x-access-token") String acces_token, @Part MultipartBody.Part multipartBody);


    /**
     * Shares user/update_info with updatePhoto and updateAddress. Each of these calls sends only
     * its own field, so a nickname change does not resend the address or the photo. This one is
     * form-encoded while updatePhoto is multipart, which means the path receives both body
     * formats.
     */
    @POST("user/update_info")
    @FormUrlEncoded
    Observable<DataInfo> updateNeekname(@Header("app-id") String appId, @Header("x-access-token") String acces_token, @Field("nickname") String neekname);

    /**
     * Unlike the update_info calls, this posts to an index.php path and sends no x-access-token.
     * It carries head_pic as text, so an image must already have been uploaded elsewhere and
     * turned into a value the server accepts.
     */
    @POST("index.php/user/update_head")
    @FormUrlEncoded
    Observable<DataInfo> update_head(@Header("app-id") String appId, @Field("head_pic") String head_pic);

    /**
     * The comment inside the annotations is legal Java and does not change the request. Only the
     * address field is sent, to the same path as the nickname and photo updates.
     */
    @POST("user/update_info")
    @FormUrlEncoded
        //修改地址
    Observable<DataInfo> updateAddress(@Header("app-id") String appId, @Header("x-access-token") String acces_token, @Field("address") String address);

    //修改短信、电话报警设置
    @POST("user/update_info")
    @FormUrlEncoded
    Observable<DataInfo> updateAlarm(@Header("app-id") String appId, @Field("is_sms_alarm") int is_sms_alarm, @Field("is_phone_alarm") int is_phone_alarm);

    /**
     * 获取授权列表
     */
    @GET("device/share_users_list")
    Observable<ShareUserBean> shareList(@Header("app-id") String appId, @Query("x-access-token") String acces_token, @Query("offset") int offset, @Query("size") int size, @Query("type") int type);

    /**
     * 用户搜索
     */
    @POST("user/search")
    @FormUrlEncoded
    Observable<DataInfo<ListInfo<UserSearchBean>>> userSearch(@Header("app-id") String appId, @Field("x-access-token") String token, @Field("offset") int offset, @Field("size") int size,@Field("keyword") String keyword);

    /**
     * 获取关于我们 协议条约  隐私权政策的url
     */
    @GET("about/urls")
    Observable<DataInfo<AboutUrlBean>> getAboutUrl(@Header("app-id") String appId);

    /**
     * Sends only the device and the target user. The index.php variant, share, adds is_push and
     * record_user_id, so pick that one when those values are needed.
     */
    @POST("device/share")
    @FormUrlEncoded
        //device/share
    Observable<DataInfo> shareDevice(@Header("app-id") String appId, @Field("device_id") String device_id, @Field("user_id") String user_id);

    /**
     * Revokes a share by its share_id, not by device and user, so the caller must already hold the
     * id from a share listing.
     */
    @POST("device/unshare")
    @FormUrlEncoded
    Observable<DataInfo> cacelShare(@Header("app-id") String appId, @Field("share_id") String share_id);

    /**
     * Creates the authentication password. authCheck verifies a password against it, and the two
     * updateStatus overloads later toggle it or change it.
     */
    @POST("device/auth_add")
    @FormUrlEncoded
    Observable<DataInfo> authAdd(@Header("app-id") String appId, @Field("password") String password);

    //校验认证密码
    @POST("device/auth_check")
    @FormUrlEncoded
    Observable<DataInfo> authCheck(@Header("app-id") String appId, @Field("password") String password);

    //修改授权状态  打开、关闭认证
    @POST("device/auth_update")
    @FormUrlEncoded
    Observable<DataInfo> updateStatus(@Header("app-id")String appId, @Field("is_auth") int is_auth);

    //修改认证密码
    @POST("device/auth_update")
    @FormUrlEncoded
    Observable<DataInfo> updateStatus(@Header("app-id") String appId, @Field("verify") String verify, @Field("password") String password);

    /**
     * Same action as shareDevice on the index.php path, with two extra fields. A null is_push or
     * record_user_id is left out of the form rather than sent empty.
     */
    @POST("index.php/device/share")
    @FormUrlEncoded
    Observable<DataInfo> share(@Header("app-id") String appId, @Field("device_id") String device_id, @Field("user_id") String user_id, @Field("is_push") String is_push,
                               @Field("record_user_id") String record_user_id);



    /**
     * Same about/urls resource as getAboutUrl, reached through index.php, and parsed into the same
     * AboutUrlBean type.
     */
    @GET("index.php/about/urls")
    Observable<DataInfo<AboutUrlBean>> privacy_treaty(@Header("app-id") String appId);

    /**
     * 获取消息通知列表
     */
    @POST("index.php/user/message_list")
    @FormUrlEncoded
    Observable<DataInfo<List<MessageBean>>> getMessageList(@Header("app-id") String appId, @Field("page") String page, @Field("limit") String limit);

    /**
     * A GET with only the app-id header, so it carries no message id and applies to the caller's
     * messages as a whole. Because it is a GET, any HTTP cache in between could answer it without
     * reaching the server.
     */
    @GET("index.php/user/read")
    Observable<DataInfo> setMessageRead(@Header("app-id") String appId);

    /**
     * Returns the unread count state that setMessageRead changes, so calling this after
     * setMessageRead is how a screen sees the cleared state.
     */
    @GET("index.php/user/unread")
    Observable<DataInfo<UnReadMsgBean>> getMessageUnRead(@Header("app-id") String appId);

    //获取消息详情
    @POST("index.php/user/message_detail")
    @FormUrlEncoded
    Observable<DataInfo<MessageBean>> getMessageDetail(@Header("app-id") String appId,@Field("id") String id);



    /**
     * Every parameter here is a String, including offset and size, and the token goes in the query
     * string rather than a header. A null offset, size or type is dropped from the URL.
     */
    @GET("notification/list")
    Observable<DataInfo<ListInfo<MessageBean>>> notificationList(@Header("app-id") String appId,@Query("x-access-token") String token, @Query("offset") String offset, @Query("size") String size, @Query("type") String type);

    //设备列表
    @GET("device/list")
    Observable<DataInfo<ListInfo<DeviceInfo>>> getDeviceList(@Header("app-id") String appId,@Query("offset") int offset, @Query("size") int size);

    //设备列表
    @GET("device/list")
    Observable<DataInfo<ListInfo<DeviceInfo>>> getDeviceList(@Header("app-id") String appId,@Query("offset") int offset, @Query("size") int size, @Query("has_share") int has_share);

    //设备列表
    @GET("device/list")
    Observable<DataInfo<ListInfo<DeviceInfo>>> getDeviceList(@Header("app-id") String appId, @Query("offset") int offset, @Query("type_id") int type_id, @Query("size") int size, @Query("has_share") int has_share);

    //设备类型列表
    @GET("device/type_list")
    Observable<DataInfo<List<MachineTypeListBean>>> getDeviceTypeList(@Header("app-id") String appId);

    //门类型列表
    @GET("device/door_type_list")
    Observable<DataInfo<ListInfo<MachineInfo>>> getDoorTypeList(@Header("app-id") String appId);

    /**
     * The response is wrapped in ShareListInfo rather than the ListInfo used by the other paged
     * lists, so its paging fields may be shaped differently from theirs.
     */
    @GET("index.php/device/get_device_share_users")
    Observable<DataInfo<ShareListInfo<DeviceShareUserBean>>> get_device_share_users(@Header("app-id") String appId, @Query("device_id") String device_id, @Query("user_id") String user_id, @Query("offset") int offset, @Query("size") int size);

    /**
     * Returns the device record parsed as DeviceInfo, the same type the device/list calls return
     * for each item, so the result can replace a list entry.
     */
    @POST("device/check_status")
    @FormUrlEncoded
    Observable<DataInfo<DeviceInfo>> check_status(@Header("app-id") String appId, @Field("device_id") String device_id);

    /**
     * Eight values travel in one form. Any null String, for example gateway_id for a device with
     * no gateway, is omitted, so the server sees that key as absent. The reply carries the new id
     * as DeviceIdInfo.
     */
    @POST("device/add")
    @FormUrlEncoded
    Observable<DataInfo<DeviceIdInfo>> addDevice(@Header("app-id") String appId,@Field("device_name") String device_name,@Field("type_id") String type_id,@Field("gateway_id") String gateway_id,
                                                 @Field("server_device_id") String server_device_id, @Field("device_id") String device_id,@Field("conn_user") String conn_user,@Field("conn_pwd") String conn_pwd);

    /**
     * The keys placeName, placeNum and imagePath are camelCase, unlike the snake_case keys
     * elsewhere, and are sent exactly as written. imagePath is text, so an image would need
     * uploading first, for example through upload.
     */
    @POST("index.php/camera/add_update")
    @FormUrlEncoded
    Observable<DataInfo> camera_add_update(@Header("app-id") String appId,@Field("device_id") String device_id,@Field("placeName") String placeName,@Field("placeNum") String placeNum,@Field("imagePath") String imagePath);

    /**
     * Updates only the connection password stored for the camera; the connection user set at
     * addDevice time is not sent.
     */
    @POST("index.php/device/camera_update_password")
    @FormUrlEncoded
    Observable<DataInfo> camera_update_password(@Header("app-id") String appId, @Field("device_id") String device_id, @Field("conn_pwd") String conn_pwd);

    /**
     * Paired with camera_add_update: the detail returned as CameraInfoBean is what that call
     * writes.
     */
    @POST("index.php/camera/detail")
    @FormUrlEncoded
    Observable<DataInfo<CameraInfoBean>> camera_detail(@Header("app-id") String appId,@Field("device_id") String device_id);

    /**
     * Like camera_detail but parsed as SecurityDevInfoBean, so callers pick the detail call by
     * device kind.
     */
    @POST("index.php/device/security_detail")
    @FormUrlEncoded
    Observable<DataInfo<SecurityDevInfoBean>> security_detail(@Header("app-id") String appId,@Field("device_id") String device_id);

    //修改设备
    @POST("device/update")
    @FormUrlEncoded
    Observable<DataInfo> editDeviceName(@Header("app-id") String appId,@Field("device_id") String device_id,@Field("device_name") String device_name);

    //修改设备
    @POST("device/update")
    @FormUrlEncoded
    Observable<DataInfo> editDevice(@Header("app-id") String appId,@Field("device_name") String device_name,@Field("device_id") String device_id,@Field("name") String name,@Field("door_type_id") String door_type_id);

    /**
     * The reply is left as a raw DataInfo with no type argument. PMDeviceDetail posts to this same
     * path but parses the payload as PMDeviceInfoBean.
     */
    @POST("device/detail")
    @FormUrlEncoded
    Observable<DataInfo> deviceDetail(@Header("app-id") String appId,@Field("device_id") String device_id);


    /**
     * alarm is an int and is always sent; there is no way to leave it out as a null would be.
     */
    @POST("device/set_alarm")
    @FormUrlEncoded
    Observable<DataInfo> set_alarm(@Header("app-id") String appId, @Field("device_id") String device_id, @Field("alarm") int alarm);

    /**
     * Sends no device id, so the alarm status returned is for the caller as a whole and not for
     * one device.
     */
    @GET("device/get_alarm")
    Observable<DataInfo<SetAlarmStatusBean>> get_alarm(@Header("app-id") String appId);

    /**
     * Uses device/device_detail, a different path from device/detail, and parses the reply as
     * DeviceInfo.
     */
    @POST("device/device_detail")
    @FormUrlEncoded
    Observable<DataInfo<DeviceInfo>> clockDetail(@Header("app-id") String appId, @Field("device_id") String device_id);

    //删除设备
    @POST("device/del")
    @FormUrlEncoded
    Observable<DataInfo> delDevice(@Header("app-id") String appId,@Field("device_id") String device_id);

    /**
     * type is sent alongside device_id. deviceClose takes the same pair, so the open and close
     * actions differ only in path.
     */
    @POST("device/open")
    @FormUrlEncoded
    Observable<DataInfo> deviceOpen(@Header("app-id") String appId, @Field("device_id") String device_id, @Field("type") String type);

    /**
     * Mirror of deviceOpen on device/close.
     */
    @POST("device/close")
    @FormUrlEncoded
    Observable<DataInfo> deviceClose(@Header("app-id") String appId, @Field("device_id") String device_id, @Field("type") String type);

    /**
     * Sends is_alarm, a different key and path from set_alarm's alarm.
     */
    @POST("device/config_alarm")
    @FormUrlEncoded
    Observable<DataInfo> config_alarm(@Header("app-id") String appId, @Field("device_id") String device_id, @Field("is_alarm") int is_alarm);

    //智能场景列表
    @GET("intelligence_scene/list")
    Observable<DataInfo<ListInfo<IntelligentInfo>>> getIntelligentceList(@Header("app-id") String appId, @Query("offset") int offset, @Query("size") int size);

    //添加智能场景
    @POST("intelligence_scene/put")
    @FormUrlEncoded
    Observable<DataInfo> addIntelligence_scene(@Header("app-id") String appId, @Field("name") String name, @Field("task") String task);

    //修改智能场景
    @POST("intelligence_scene/put")
    @FormUrlEncoded
    Observable<DataInfo> putIntelligence_scene(@Header("app-id") String appId, @Field("intelligence_scene_id") String intelligence_scene_id, @Field("name") String name, @Field("task") String task);

    /**
     * Scene calls identify a scene by intelligence_scene_id, the value that putIntelligence_scene
     * also sends to edit the scene.
     */
    @POST("intelligence_scene/del")
    @FormUrlEncoded
    Observable<DataInfo> delIntelligence(@Header("app-id") String appId, @Field("intelligence_scene_id") String intelligence_scene_id);

    /**
     * Runs the scene on the server side; the reply is only a DataInfo status, with no per-task
     * results.
     */
    @POST("intelligence_scene/run")
    @FormUrlEncoded
    Observable<DataInfo> runIntelligence(@Header("app-id") String appId, @Field("intelligence_scene_id") String intelligence_scene_id);

    //添加意见反馈
    @POST("feedback/add")
    @Multipart
    Observable<DataInfo> addFeedback(@Header("app-id") String appId, @Header("x-access-token") String acces_token,
                                     @Part("content") String content, @Part List<MultipartBody.Part> list);

    @Multipart
    @POST("index.php/index/upload")
    Observable<DataInfo<UploadPicBean>> upload(@Header("app-id") String appId, @Part("pic")RequestBody requestBody, @Part MultipartBody.Part file);

    //获取意见反馈列表
    @GET("feedback/list")
    Observable<DataInfo<ListInfo<FeedbackListBean>>> getFeedbackList(@Header("app-id") String appId, @Header("x-access-token") String token, @Query("offset") int offset, @Query("size") int size);

    //添加安装记录
    @POST("install_record/add")
    @FormUrlEncoded
    Observable<DataInfo> addInstall(@Header("app-id") String appId, @Field("x-access-token") String token, @Field("name") String name, @Field("mobile") String mobile,
                                    @Field("address") String address, @Field("description") String description);

    //获取安装记录列表
    @GET("install_record/list")
    Observable<DataInfo<ListInfo<InstallRecordBean>>> getInstallRecord(@Header("app-id") String appId, @Query("x-access-token") String token, @Query("offset") int offset, @Query("size") int size);

    //获取常见问题列表
    @GET("problem/list")
    Observable<DataInfo<ListInfo<ProblemListBean>>> getProblemList(@Header("app-id") String appId, @Query("x-access-token") String token, @Query("offset") int offset, @Query("size") int size);

    //获取版本列表
    @GET("version/list")
    Observable<DataInfo<ListInfo<VersionListBean>>> getVersionList(@Header("app-id") String appId, @Query("offset") int offset, @Query("size") int size);

    //获取版本列表
    @GET("version/list")
    Observable<DataInfo<ListInfo<VersionListBean>>> getVersionList(@Header("app-id") String appId, @Query("offset") int offset, @Query("size") int size, @Header("x-access-token") String token);

    /**
     * Same resource as getSharemachineList without the index.php prefix and without user_id. This
     * one's reply is wrapped in DataInfo and ListInfo.
     */
    @GET("index.php/device/share_list")
    Observable<DataInfo<ListInfo<ShareDevListBean>>> share_list(@Header("app-id") String appId, @Query("type") int type, @Query("offset") int offset, @Query("size") int size);

    /**
     * Returns ShareMachineListBean directly, not inside DataInfo, so that type must carry any
     * status fields itself. user_id is an int here and is therefore always sent.
     */
    @GET("device/share_list")
    Observable<ShareMachineListBean> getSharemachineList(@Header("app-id") String appId, @Query("type") int type, @Query("user_id") int user_id, @Query("offset") int offset, @Query("size") int size);

    /**
     * 加入主机
     */
    @POST("device_gateway/add")
    @FormUrlEncoded
    Observable<DataInfo> addGateway(@Header("app-id") String appId,@Field("name") String name,@Field("code") String code,@Field("password") String password,@Field("address") String address);

    /**
     * Looks a gateway up by its code before binding. bindGateway and addGateway send the same code
     * value.
     */
    @POST("index.php/device_gateway/search")
    @FormUrlEncoded
    Observable<DataInfo<BindGatewaySearchBean>> searchGateway(@Header("app-id") String appId,@Field("code") String code);

    /**
     * Fetches gateway details by gateway_id, the server's id; this is different from the code used
     * to search and bind.
     */
    @POST("index.php/device_gateway/detail")
    @FormUrlEncoded
    Observable<DataInfo<GatewayDetailBean>>detailGateway(@Header("app-id") String appId,@Field("gateway_id") String gatewayId);

    /**
     * Only the name can be changed through this call.
     */
    @POST("index.php/device_gateway/update")
    @FormUrlEncoded
    Observable<DataInfo> editGateway(@Header("app-id") String appId,@Field("gateway_id") String gatewayId,@Field("name") String name);

    /**
     * Same action as delGatway but on the index.php path.
     */
    @POST("index.php/device_gateway/del")
    @FormUrlEncoded
    Observable<DataInfo> unbindGateway(@Header("app-id") String appId,@Field("gateway_id") String gatewayId);

    /**
     * Deletes by gateway_id, the same as unbindGateway, on the path without the prefix.
     */
    @POST("device_gateway/del")
    @FormUrlEncoded
    Observable<DataInfo> delGatway(@Header("app-id") String appId, @Field("gateway_id") String gatewayId);

    /**
     * Typed paging with int offset and size, unlike gatewayList, which sends offset as a String
     * and no size.
     */
    @GET("device_gateway/list")
    Observable<DataInfo<ListInfo<GatewayInfo>>> getGatewayList(@Header("app-id") String appId, @Query("offset") int offset, @Query("size") int size);

    /**
     * A paged list of customer service entries with the same offset and size scheme as the other
     * lists.
     */
    @GET("customer_service/list")
    Observable<DataInfo<ListInfo<ServiceBean>>> getService(@Header("app-id") String appId,@Query("offset") int offset, @Query("size") int size);

    //获取主机对应的设备
    @POST("device_gateway/get_banding_device")
    @FormUrlEncoded
    Observable<DataInfo<ServerDeviceInfo>> checkBandingStatus(@Header("app-id") String appId,@Field("gateway_id") String gateway_id);

    //流量套餐列表
    @GET("mobile_data/package_list")
    Observable<DataInfo<ListInfo<MobileDataPackageList>>> getPackageList(@Header("app-id") String appId);

    //流量卡列表
    @GET("mobile_data/card_list")
    Observable<DataInfo<ListInfo<MobileDataOrderListBean>>> getOrderList(@Header("app-id") String appId, @Header("x-access-token") String token, @Query("offset") int offset, @Query("size") int size);

    //流量卡充值记录
    @GET("mobile_data/pay_log_list")
    Observable<DataInfo<ListInfo<FlowCardRecordBean>>> getFlowCardRecord(@Header("app-id") String appId, @Query("gateway_id") String gateway_id, @Query("offset") int offset, @Query("size") int size);

    /**
     * Same path and fields as getWxPayId. The Java return type only decides how the reply is
     * parsed, so call this one with the pay_type value whose reply matches AliPayInfo.
     */
    @POST("mobile_data/pay")
    @FormUrlEncoded
    Observable<DataInfo<AliPayInfo>> getAliPayId(@Header("app-id") String appId, @Field("package_id") String package_id, @Field("card_id") String card_id, @Field("pay_type") int pay_type);

    /**
     * Twin of getAliPayId that parses the same endpoint's reply as WxPayInfo. A pay_type that
     * mismatches this type leads to a reply that does not fit the bean.
     */
    @POST("mobile_data/pay")
    @FormUrlEncoded
    Observable<DataInfo<WxPayInfo>> getWxPayId(@Header("app-id") String appId, @Field("package_id") String package_id, @Field("card_id") String card_id, @Field("pay_type") int pay_type);

    /**
     * Checks one payment by out_trade_no, so the caller needs a trade number from an earlier
     * payment before calling it.
     */
    @POST("mobile_data/pay_check")
    @FormUrlEncoded
    Observable<DataInfo> payCheck(@Header("app-id") String appId, @Field("out_trade_no") String out_trade_no);

    // 根据主机mac搜索设备
    @POST("device/search")
    @FormUrlEncoded
    Observable<DataInfo> searchPMDevice(@Header("app-id") String appId,@Field("device_id") String mac);

    /**
     * Same path as deviceDetail, with the reply parsed as PMDeviceInfoBean.
     */
    @POST("device/detail")
    @FormUrlEncoded
    Observable<DataInfo<PMDeviceInfoBean>> PMDeviceDetail(@Header("app-id") String appId, @Field("device_id") String device_id);

    /**
     * offset is a String here, and the reply uses the DataOffset wrapper rather than ListInfo, so
     * paging follows that type's fields.
     */
    @POST("device/history")
    @FormUrlEncoded
    Observable<DataInfo<DataOffset<PMHistoryBean>>> PMDeviceHistory(@Header("app-id") String appId, @Field("device_id") String device_id, @Field("type") String type, @Field("offset") String offset);

    /**
     * The six threshold keys are sent exactly as written, upper case included. A null argument
     * drops that key, which lets a caller send only some of the thresholds.
     */
    @POST("device/set_alarm_value")
    @FormUrlEncoded
    Observable<DataInfo> setPMDeviceAlarmValue(@Header("app-id") String appId, @Field("device_id") String device_id, @Field("PM25") String pm25, @Field("PM10") String pm10,
                                               @Field("TVOC") String tvoc, @Field("CO2") String co2, @Field("jiaquan") String jiaquan, @Field("yichun") String yichun);

    /**
     * Takes only device_id. Calling it after setPMDeviceAlarmValue on the same device is how the
     * outcome of that setting request is read back.
     */
    @POST("device/set_alarm_value_result")
    @FormUrlEncoded
    Observable<DataInfo> setPMDeviceAlarmValueResult(@Header("app-id") String appId, @Field("device_id") String device_id);

    /**
     * The time value goes out as text; its unit or format is up to the server.
     */
    @POST("device/set_time")
    @FormUrlEncoded
    Observable<DataInfo> setPMDeviceReportTime(@Header("app-id") String appId, @Field("device_id") String device_id, @Field("time") String time);

    /**
     * Result query for setPMDeviceReportTime, keyed only by device_id.
     */
    @POST("device/set_time_result")
    @FormUrlEncoded
    Observable<DataInfo> setPMDeviceReportTimeResult(@Header("app-id") String appId, @Field("device_id") String device_id);

    /**
     * Overload that also sends device_id. Use the other overload when no device is involved, since
     * the device_id key is then omitted altogether.
     */
    @POST("device_gateway/go_banding_mode")
    @FormUrlEncoded
    Observable<DataInfo> goBandingMode(@Header("app-id") String appId, @Field("gateway_id") String gateway_id,@Field("device_id") String device_id);

    /**
     * Sends gateway_id alone to the same go_banding_mode path.
     */
    @POST("device_gateway/go_banding_mode")
    @FormUrlEncoded
    Observable<DataInfo> goBandingMode(@Header("app-id") String appId, @Field("gateway_id") String gateway_id);

    /**
     * The Java bindId and bindPassword go out as code and password. Unlike addGateway, no name or
     * address is sent.
     */
    @POST("index.php/device_gateway/add")
    @FormUrlEncoded
    Observable<DataInfo> bindGateway(@Header("app-id") String appId, @Field("code") String bindId,@Field("password") String bindPassword);

    /**
     * Swaps the gateway identified by gateway_id for the one given by code and password; a verify
     * code is required as well.
     */
    @POST("index.php/device_gateway/replace")
    @FormUrlEncoded
    Observable<DataInfo> replaceGateway(@Header("app-id") String appId, @Field("gateway_id") String gateway_id,@Field("code") String code,
                                        @Field("password") String conn_password,@Field("verify") String verify);


    /**
     * The reply is parsed as CheckGatewayStatusBean; this endpoint is queried by gateway_id only.
     */
    @POST("device_gateway/query_gateway_status")
    @FormUrlEncoded
    Observable<DataInfo<CheckGatewayStatusBean>> queryGatewayStatus(@Header("app-id") String appId, @Field("gateway_id") String gateway_id);

    /**
     * A null device_id is omitted, so the same call can target the gateway alone.
     */
    @POST("index.php/device_gateway/sync_service_expire")
    @FormUrlEncoded
    Observable<DataInfo> syncServiceExpire(@Header("app-id") String appId, @Field("gateway_id") String gateway_id, @Field("device_id")String device_id);

    /**
     * Sends only gateway_id; the reply carries just a status.
     */
    @POST("index.php/device_gateway/stop_voice")
    @FormUrlEncoded
    Observable<DataInfo> stop_voice(@Header("app-id") String appId, @Field("gateway_id") String gateway_id);

    /**
     * Sends only gateway_id to the unprefixed path, and the reply is again only a status.
     */
    @POST("device_gateway/reboot")
    @FormUrlEncoded
    Observable<DataInfo> reboot(@Header("app-id") String appId, @Field("gateway_id") String gateway_id);

    /**
     * The Wi-Fi name and password travel in the form body, not the URL, and are URL-encoded there.
     */
    @POST("index.php/device_gateway/set_wifi")
    @FormUrlEncoded
    Observable<DataInfo> set_wifi(@Header("app-id") String appId, @Field("gateway_id") String gateway_id,@Field("wifi_name")String wifi_name,@Field("wifi_password") String wifi_password);

    /**
     * type picks the work mode and is sent as a String.
     */
    @POST("index.php/device_gateway/set_work")
    @FormUrlEncoded
    Observable<DataInfo> set_work(@Header("app-id") String appId, @Field("gateway_id") String gateway_id, @Field("type") String type);

    /**
     * The Java parameter zbq_id is sent under the query key device_id.
     */
    @GET("device/trace_list")
    Observable<DataInfo<ListInfo<DeviceHistoryInfo>>> getDeviceTraceList(@Header("app-id") String appId, @Query("device_id") String zbq_id, @Query("offset") int offset, @Query("size") int size);

    /**
     * size comes before offset in the argument list, the reverse of most list calls here, and both
     * are Strings, so check the argument order at call sites.
     */
    @GET("device_control/list")
    Observable<DataInfo<RemoteControlListBean>> getRemoteControlList(@Header("app-id") String appId,@Query("device_id") String deviceId, @Query("size") String size, @Query("offset") String offset);

    /**
     * Clears every control of the device matching type, without a control_id.
     */
    @POST("index.php/device_control/del_all")
    @FormUrlEncoded
    Observable<DataInfo> delAllDeviceControl(@Header("app-id") String appId, @Field("device_id") String deviceId, @Field("type") String type);


    /**
     * Same fields as renameRemoteControl on the index.php path, but control_id comes before
     * device_id in the argument list, so the two are not interchangeable by position.
     */
    @POST("index.php/device_control/update")
    @FormUrlEncoded
    Observable<DataInfo> setDeviceControlName(@Header("app-id") String appId,@Field("control_id") String control_id,@Field("device_id") String device_id,@Field("name") String name);

    /**
     * Argument order is device id, then control id, then name; the name goes out under the key
     * name.
     */
    @POST("device_control/update")
    @FormUrlEncoded
    Observable<DataInfo> renameRemoteControl(@Header("app-id") String appId, @Field("device_id") String deviceId, @Field("control_id") String control_id, @Field("name") String control_name);

    /**
     * A GET that carries the same device_id, type and control_id as delRemoteControl, so it reads
     * the outcome of that deletion.
     */
    @GET("device_control/result")
    Observable<DataInfo> checkDelRemoteControlResult(@Header("app-id") String appId,@Query("device_id") String deviceId, @Query("type") String type, @Query("control_id") String control_id);

    /**
     * Posts the deletion; follow it with checkDelRemoteControlResult using the same three values
     * to learn the result.
     */
    @POST("device_control/del")
    @FormUrlEncoded
    Observable<DataInfo> delRemoteControl(@Header("app-id") String appId, @Field("device_id") String deviceId, @Field("type") String type, @Field("control_id") String control_id);
}

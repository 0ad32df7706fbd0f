/*
 * Drives the app's API calls one area per test, each through the blocking call helper. Tests check
 * that bad input gets code 0 with a specific msg. Tests that change account data use a fresh
 * signUp account, while the read-only ones sign in to the seeded account. Every call that needs a
 * verify code fetches a new one right before it.
 */
package com.wellerio.safe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.wellerio.safe.alipay.AliPayInfo;
import com.wellerio.safe.kangjia.bean.DataInfo;
import com.wellerio.safe.kangjia.bean.DataOffset;
import com.wellerio.safe.kangjia.bean.DeviceShareUserBean;
import com.wellerio.safe.kangjia.bean.GatewayDetailBean;
import com.wellerio.safe.kangjia.bean.ListInfo;
import com.wellerio.safe.kangjia.bean.LoginUserBean;
import com.wellerio.safe.kangjia.bean.MessageBean;
import com.wellerio.safe.kangjia.bean.MobileDataOrderListBean;
import com.wellerio.safe.kangjia.bean.PMHistoryBean;
import com.wellerio.safe.kangjia.bean.RegisterBean;
import com.wellerio.safe.kangjia.bean.VersionListBean;
import com.wellerio.safe.kangjia.device.bean.DeviceInfo;
import com.wellerio.safe.kangjia.device.bean.RemoteControlListBean;
import com.wellerio.safe.kangjia.intelligent.bean.IntelligentInfo;
import com.wellerio.safe.kangjia.user.bean.UserInfoBean;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Each area's RetrofitHelper calls against the backend stand-in, as the app makes them. What a
 * write sends is what the matching read returns.
 */
public class EndpointTest extends BackendTest {
    /**
     * Builds a form part with the given field and file name; the three bytes are only content to
     * send, and the file name shows up at the end of the stored url.
     */
    private static MultipartBody.Part picture(String name, String fileName) {
        return MultipartBody.Part.createFormData(name, fileName, RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
    }

    @Test
    public void account() {
        String mobile = "13900000001";
        // A made-up code is refused before any real code has been asked for.
        RegisterBean wrongCode = call(api.register(mobile, "pw1", "000000"));
        assertEquals(0, wrongCode.getCode());
        assertEquals("wrong verify code", wrongCode.getMsg());
        assertEquals(1, call(api.register(mobile, "pw1", verify(mobile))).getCode());
        // The password moves from pw1 to pw2 to pw3; the pw3 login below shows the last change
        // took effect.
        assertEquals(1, call(api.retakePassword(mobile, "pw2", verify(mobile))).getCode());
        assertEquals(1, call(api.updatePassword(mobile, "pw3", verify(mobile))).getCode());
        assertEquals(mobile, call(api.loginWithPassword2(mobile, "pw3")).getData().getMobile());
        // Links a third-party id to the account, so loginWithThird with the same pair then finds
        // that mobile.
        assertEquals(1, call(api.bindPhone("openid-1", "wx", mobile, "pw3", verify(mobile))).getCode());
        assertEquals(mobile, call(api.loginWithThird("wx", "openid-1")).getData().getMobile());
        String token = call(api.login(0, mobile, "pw3", null, null, null)).getData().getAccess_token();
        // Stores the token where later calls read the session, as signIn does.
        LoginUserBean.getInstance().setAccess_token(token);
        // The verify code is fetched for the new mobile, not the old one; getUserInfo then reports
        // the new number.
        assertEquals(1, call(api.updateMobile(token, "13900000002", "pw3", verify("13900000002"))).getCode());
        assertEquals("13900000002", call(api.getUserInfo(token)).getData().getMobile());
    }

    @Test
    public void profile() {
        // A fresh account, so edits from other tests cannot show up here.
        signUp("13900000010");
        call(api.updateNeekname("", "Carol"));
        call(api.updateAddress("", "3 Hill Lane"));
        // The first argument is the SMS flag: is_sms_alarm reads back as 1.
        call(api.updateAlarm(1, 0));
        // The uploaded file's url is what update_head stores and what getUserInfo returns as
        // head_pic.
        String url = call(api.upload(RequestBody.create(MediaType.parse("text/plain"), "head"), picture("file", "a.png"))).getData().getUrl();
        call(api.update_head(url));
        UserInfoBean info = call(api.getUserInfo("")).getData();
        assertEquals("Carol", info.getNickname());
        assertEquals("3 Hill Lane", info.getAddress());
        assertEquals(url, info.getHead_pic());
        assertEquals(1, call(api.get_alarm()).getData().getIs_sms_alarm());
        // updatePhoto takes the file directly under the head_pic field and replaces the picture;
        // the new url ends with the file name.
        call(api.updatePhoto("", picture("head_pic", "b.png")));
        assertTrue(call(api.getUserInfo("")).getData().getHead_pic().endsWith("/b.png"));
    }

    @Test
    public void messages() {
        signIn(MOBILE, PASSWORD);
        // The seeded account holds two messages, both unread.
        List<MessageBean> messages = call(api.getMessageList("1", "10")).getData();
        assertEquals(2, messages.size());
        assertNotNull(messages.get(1).getCreate_time());
        assertEquals(messages.get(1).getTitle(), call(api.getMessageDetail(messages.get(1).getId())).getData().getTitle());
        // An id that is not in the list is refused.
        assertRefused("unknown id", call(api.getMessageDetail("999")));
        assertEquals(2, call(api.getMessageUnRead()).getData().getCount());
        // Marks every message read, so the unread count goes from 2 to 0.
        call(api.setMessageRead());
        assertEquals(0, call(api.getMessageUnRead()).getData().getCount());
        assertEquals(1, call(api.notificationList("", "0", "10", "0")).getData().getTotal());
    }

    @Test
    public void devices() {
        signUp("13900000020");
        // The id returned by the add is used for every later call on this device.
        String lock = call(api.addDevice("Front lock", "1", null, "S900", "L1")).getData().getDevice_id();
        call(api.addDevice("Cat eye", "4", null, null, "C1", "admin", "pw"));
        // Both added devices count in the total.
        assertEquals(2, call(api.getDeviceList(0)).getData().getTotal());
        assertEquals(lock, call(api.getDeviceMenSuoList(0)).getData().getList().get(0).getDevice_id());
        // editDevice sets the name "Main door" and door type "2"; editDeviceName then renames the
        // device, so device_name reads "Door lock".
        call(api.editDevice("Front lock", lock, "Main door", "2"));
        call(api.editDeviceName(lock, "Door lock"));
        call(api.config_alarm(lock, 1));
        call(api.set_alarm(lock, 1));
        DeviceInfo info = call(api.clockDetail(lock)).getData();
        assertEquals("Door lock Main door 2", info.getDevice_name() + " " + info.getName() + " " + info.getDoor_type_id());
        assertEquals(1, call(api.security_detail(lock)).getData().getIs_alarm());
        assertEquals(1, call(api.check_status(lock)).getData().getAlarm());
        assertEquals("Door lock", ((Map<?, ?>) call(api.deviceDetail(lock)).getData()).get("device_name"));
        // Open, then close: the trace lists them in that order, so index 1 is the close.
        call(api.deviceOpen(lock, "1"));
        call(api.deviceClose(lock, "1"));
        assertEquals("close 1", call(api.getDeviceTraceList(lock, 0)).getData().getList().get(1).getContent());
        assertEquals(4, call(api.getDeviceTypeList()).getData().size());
        assertEquals(2, call(api.getDoorTypeList()).getData().getTotal());
        // After the delete, detail calls refuse the id.
        call(api.delDevice(lock));
        assertRefused("unknown device_id", call(api.clockDetail(lock)));
    }

    @Test
    public void sharing() {
        // The second signUp leaves the session on the second account, so that account owns both
        // devices and shares them with the first.
        signUp("13900000030");
        signUp("13900000031");
        String friend = call(api.userSearch("", 0, 10, "13900000030")).getData().getList().get(0).getUser_id();
        call(api.addDevice("Front lock", "1", null, null, "S1"));
        call(api.addDevice("Back lock", "1", null, null, "S2"));
        // Two different share calls, one per device; sharing the same device with the same user
        // again is refused.
        call(api.shareDevice("S1", friend));
        call(api.share("S2", friend, "1", null));
        assertRefused("device already shared with this user", call(api.shareDevice("S1", friend)));
        assertEquals("13900000030", call(api.shareList("", 0, 10, 1)).getData().getList().get(0).getMobile());
        // Both shares count in the total.
        assertEquals(2, call(api.share_list(1, 0, 10)).getData().getTotal());
        List<DeviceShareUserBean> users = call(api.get_device_share_users("S2", null, 0, 10)).getData().getList();
        // is_push reads "1", as passed in the share call.
        assertEquals("1", users.get(0).getIs_push());
        // Cancels the S2 share, which leaves the friend with only the Front lock.
        call(api.cancelShare(users.get(0).getShare_id()));
        // Switching the session to the friend shows the shares from the receiving side.
        signIn("13900000030", PASSWORD);
        assertEquals("Front lock", call(api.getSharemachineList(2, 0, 0, 10)).getData().getList().get(0).getDevice_name());
        assertEquals(1, call(api.getDeviceList(0, 1)).getData().getTotal());
    }

    @Test
    public void scenes() {
        signUp("13900000040");
        call(api.addIntelligentScene("Home", "disarm"));
        call(api.addIntelligentScene("Away", "arm"));
        // Index 0 is the scene edited below; afterwards it is still at index 0 and the total stays
        // 2, so putIntelligentScene edits in place instead of adding.
        String id = call(api.getIntelligentList(0)).getData().getList().get(0).getIntelligence_scene_id();
        call(api.putIntelligentScene(id, "Home", "disarm all"));
        assertEquals(1, call(api.runIntelligentScene(id)).getCode());
        ListInfo<IntelligentInfo> scenes = call(api.getIntelligentList(0)).getData();
        assertEquals("disarm all", scenes.getList().get(0).getTask());
        assertEquals(2, scenes.getTotal());
        call(api.delIntelligentScene(id));
        // After the delete, running the id is refused.
        assertRefused("unknown intelligence_scene_id", call(api.runIntelligentScene(id)));
    }

    @Test
    public void gateways() {
        String mobile = "13900000050";
        signUp(mobile);
        // addGateway and bindGateway each attach a gateway; binding the same code twice is
        // refused.
        call(api.addGateway("Home", "GW1", "pw", "1 Garden Road"));
        call(api.bindGateway("GW2", "pw"));
        assertRefused("gateway already bound", call(api.bindGateway("GW2", "pw")));
        String id = call(api.searchGateway("GW1")).getData().getGateway_id();
        // Both list calls count the two gateways.
        assertEquals(2, call(api.getGatewayList(0)).getData().getTotal());
        assertEquals(2, call(api.gatewayList("0")).getData().getTotal());
        call(api.editGateway(id, "Office"));
        // Replacing needs a verify code for the account's mobile: a made-up code is refused, and a
        // fresh one lets GW3 replace the code while the name Office stays.
        assertRefused("wrong verify code", call(api.replaceGateway(id, "GW3", "pw2", "000000")));
        call(api.replaceGateway(id, "GW3", "pw2", verify(mobile)));
        GatewayDetailBean detail = call(api.detailGateway(id)).getData();
        assertEquals("Office GW3", detail.getName() + " " + detail.getCode());
        // Six commands on the first gateway, each expected to reply with code 1; the Observable<?>
        // array is why the reply is cast to DataInfo.
        for (Observable<?> reply : new Observable<?>[]{api.set_wifi(id, "home", "secret"), api.set_work(id, "1"), api.stop_voice(id),
            api.reboot(id), api.syncServiceExpire(id, "D1"), api.goBandingMode(id, "D1")}) {
            assertEquals(1, ((DataInfo<?>) call(reply)).getCode());
        }
        assertEquals(1, call(api.queryGatewayStatus(id)).getData().getStatus());
        String other = call(api.searchGateway("GW2")).getData().getGateway_id();
        // The loop's goBandingMode went to the first gateway, so the check on the other one is
        // refused until goBandingMode is called on it.
        assertRefused("gateway is not in pairing mode", call(api.checkBandingStatus(other)));
        call(api.goBandingMode(other));
        assertEquals("S100", call(api.checkBandingStatus(other)).getData().getServer_device_id());
        call(api.unbindGateway(id));
        call(api.delGateway(other));
        // After one gateway is unbound and the other deleted, the account has none left.
        assertEquals(0, call(api.getGatewayList(0)).getData().getTotal());
    }

    @Test
    public void remoteControls() {
        signIn(MOBILE, PASSWORD);
        // The seeded remote IR01 starts with three controls.
        assertEquals(3, call(api.getRemoteControlList("IR01", "10", "0")).getData().getList().size());
        call(api.renameRemoteControl("IR01", "1", "Kitchen TV"));
        call(api.setDeviceControlName("2", "IR01", "Bedroom"));
        // The delete check is refused before the delete and passes after it, so it reflects the
        // current state.
        assertRefused("control not deleted", call(api.checkDelRemoteControlResult("IR01", "tv", "2")));
        call(api.delRemoteControl("IR01", "tv", "2"));
        assertEquals(1, call(api.checkDelRemoteControlResult("IR01", "tv", "2")).getCode());
        // Deleting all air controls leaves only the renamed one.
        call(api.delAllDeviceControl("IR01", "air"));
        List<RemoteControlListBean.Control> controls = call(api.getRemoteControlList("IR01", "10", "0")).getData().getList();
        assertEquals(1, controls.size());
        assertEquals("Kitchen TV", controls.get(0).getName());
    }

    @Test
    public void airBox() {
        signIn(MOBILE, PASSWORD);
        // A known device is found and an unknown id is refused.
        assertEquals(1, call(api.searchPMDevice("AB01")).getCode());
        assertRefused("unknown device_id", call(api.searchPMDevice("AB99")));
        assertEquals("35", call(api.PMDeviceDetail("AB01")).getData().getPM25());
        // History from offset "0" returns two points and the offset "2" for the next call.
        DataOffset<PMHistoryBean> history = call(api.PMDeviceHistory("AB01", "PM25", "0")).getData();
        assertEquals(2, history.getList().size());
        assertEquals("2", history.getOffset());
        assertNotNull(history.getList().get(0).getCreate_time());
        // The report-time result is refused until a time has been set; after that, detail reads it
        // back as "30".
        assertRefused("nothing was set on this device", call(api.setPMDeviceReportTimeResult("AB01")));
        call(api.setPMDeviceReportTime("AB01", "30"));
        assertEquals(1, call(api.setPMDeviceReportTimeResult("AB01")).getCode());
        assertEquals("30", call(api.PMDeviceDetail("AB01")).getData().getTime());
        call(api.setPMDeviceAlarmValue("AB01", "75", "150", "0.6", "1000", "0.1", "0.2"));
        // The result echoes the values that were set; PM25 is the first of the six, "75".
        assertEquals("75", ((Map<?, ?>) call(api.setPMDeviceAlarmValueResult("AB01")).getData()).get("PM25"));
    }

    @Test
    public void cameras() {
        signUp("13900000060");
        // The camera is first added as a device with a connection user and password.
        call(api.addDevice("Cat eye", "4", null, null, "CAM1", "admin", "old"));
        call(api.camera_add_update("CAM1", "Hall", "1", "hall.png"));
        // A second camera_add_update on the same device replaces the first, so the detail shows
        // Porch.
        call(api.camera_add_update("CAM1", "Porch", "2", "porch.png"));
        assertEquals("Porch", call(api.camera_detail("CAM1")).getData().getPlaceName());
        call(api.camera_update_password("CAM1", "new"));
        // The new camera password shows up as conn_pwd in the device detail.
        assertEquals("new", ((Map<?, ?>) call(api.deviceDetail("CAM1")).getData()).get("conn_pwd"));
        assertRefused("unknown device_id", call(api.camera_update_password("CAM9", "x")));
    }

    @Test
    public void authorisationPassword() {
        String mobile = "13900000070";
        signUp(mobile);
        // Sets the first password; a wrong one is then refused.
        call(api.authAdd("1111"));
        assertRefused("wrong password", call(api.authCheck("2222")));
        // Changing the password takes a fresh verify code, after which the new one checks out.
        call(api.updatePwd(verify(mobile), "3333"));
        assertEquals(1, call(api.authCheck("3333")).getCode());
        assertEquals(1, call(api.updateStatus(0)).getCode());
    }

    @Test
    public void mobileData() {
        signIn(MOBILE, PASSWORD);
        assertEquals(2, call(api.getPackageList()).getData().getTotal());
        // The seeded account's first card supplies both the card id for payment orders and the
        // gateway for its records.
        MobileDataOrderListBean card = call(api.getOrderList("", 0, 10)).getData().getList().get(0);
        AliPayInfo ali = call(api.getAliPayId("2", card.getCard_id(), 1)).getData();
        // The Alipay order string ends with the total.
        assertTrue(ali.getOrder_info().endsWith("&total=30.00"));
        assertNotNull(call(api.getWxPayId("1", card.getCard_id(), 2)).getData().getPrepay_id());
        // A trade that was created but never paid is refused by payCheck.
        assertRefused("order not paid", call(api.payCheck(ali.getOut_trade_no())));
        assertEquals(3, call(api.getFlowCardRecord(card.getGateway_id(), 0, 10)).getData().getTotal());
    }

    @Test
    public void support() {
        signUp("13900000080");
        // Help and service lists come seeded; the privacy link is the same from both calls below.
        assertEquals(2, call(api.getProblemList("", 0, 10)).getData().getTotal());
        assertEquals(2, call(api.getService(0)).getData().getTotal());
        assertEquals(call(api.getAboutUrls()).getData().getPrivacy_url(), call(api.privacy_treaty()).getData().getPrivacy_url());
        // An install request and a feedback with one picture each read back first in their lists.
        call(api.addInstall("", "Dan", "13900000081", "4 Lake Road", "two locks"));
        assertEquals("two locks", call(api.getInstallRecord("", 0, 10)).getData().getList().get(0).getDescription());
        call(api.addFeedback("", "The app is slow", Collections.singletonList(picture("pic", "p.png"))));
        assertEquals("The app is slow", call(api.getFeedbackList("", 0, 10)).getData().getList().get(0).getContent());
    }

    @Test
    public void versions() {
        // The page size is 2 but the total is 3, so total counts every version. The test runs
        // signed out, so these calls need no session.
        ListInfo<VersionListBean> versions = call(api.getVersionList(0, 2)).getData();
        assertEquals(3, versions.getTotal());
        assertNotNull(versions.getList().get(1).getCreate_time());
        assertEquals(3, call(api.checkVersion(0, 10, "")).getData().getTotal());
        // An older version gets the latest, 1.2.0; sending 1.2.0 itself is refused.
        assertEquals("1.2.0", call(api.checkVersion(1, "1.0.0")).getData().getVersion_num());
        assertRefused("already the latest version", call(api.checkVersion(1, "1.2.0")));
    }
}

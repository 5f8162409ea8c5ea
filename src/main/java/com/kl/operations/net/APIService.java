/*
 * Declares the Retrofit interface the app uses to reach its backend, with one abstract method per
 * HTTP endpoint covering login, device scanning and handling, apply and audit workflows, stores,
 * business areas, orders and statistics. Retrofit generates the implementation at runtime: @Query
 * arguments become query-string parameters, @Body arguments (RequestBody or MultipartBody) become
 * the request body, and @Url supplies the whole path for the two statistics list calls. Each
 * method returns an RxJava Flowable, which is cold, so no request is sent until it is subscribed.
 * Several paths are bound by more than one method with different response beans, so one endpoint
 * can be parsed into whichever bean the caller picks. Paged lists take page and per_page as
 * strings rather than numbers.
 */
package com.kl.operations.net;

import com.kl.operations.bean.AllotDeviceInfoBean;
import com.kl.operations.bean.ApplyDeviceApplyBean;
import com.kl.operations.bean.ApplyDeviceBackBean;
import com.kl.operations.bean.ApplyDeviceBusinessBean;
import com.kl.operations.bean.ApplyDeviceLoseBean;
import com.kl.operations.bean.ApplyDeviceMaxBean;
import com.kl.operations.bean.ApplyDevicePriceBean;
import com.kl.operations.bean.ApplyDivideStoreBean;
import com.kl.operations.bean.AuditDeviceApplyBean;
import com.kl.operations.bean.AuditDeviceBusinessBean;
import com.kl.operations.bean.AuditDeviceBusinessDetailsBean;
import com.kl.operations.bean.AuditDeviceLoseBean;
import com.kl.operations.bean.AutiDeviceMaxBean;
import com.kl.operations.bean.AutiPriceBean;
import com.kl.operations.bean.BDBean;
import com.kl.operations.bean.BusinessBean;
import com.kl.operations.bean.BusinessDetailsBean;
import com.kl.operations.bean.BusinessListBean;
import com.kl.operations.bean.BusinessStoreBean;
import com.kl.operations.bean.CenterNumBean;
import com.kl.operations.bean.CharginglineListBean;
import com.kl.operations.bean.CodeLoginBean;
import com.kl.operations.bean.DeployDeviceBean;
import com.kl.operations.bean.DeployedDeviceBean;
import com.kl.operations.bean.DeployedDeviceNumBean;
import com.kl.operations.bean.DestoryDeviceScanBean;
import com.kl.operations.bean.DeviceBackBean;
import com.kl.operations.bean.DeviceBillsBean;
import com.kl.operations.bean.DeviceDetailsBean;
import com.kl.operations.bean.DeviceManageDeviceBean;
import com.kl.operations.bean.DeviceManageDeviceScanBean;
import com.kl.operations.bean.DictTypeBean;
import com.kl.operations.bean.LoginCodeBean;
import com.kl.operations.bean.MyPackDeviceListBean;
import com.kl.operations.bean.MyPackNumBean;
import com.kl.operations.bean.MyStoreChildrenListBean;
import com.kl.operations.bean.MyStoreListBean;
import com.kl.operations.bean.MyStoreNumBerBean;
import com.kl.operations.bean.OfflineDeviceAllBean;
import com.kl.operations.bean.OfflineDeviceBean;
import com.kl.operations.bean.OperationBean;
import com.kl.operations.bean.OrderListBean;
import com.kl.operations.bean.OrderNumBean;
import com.kl.operations.bean.OrganizationBean;
import com.kl.operations.bean.PerSonNumBean;
import com.kl.operations.bean.RecoveDeviceDetailsBean;
import com.kl.operations.bean.RelevanceListBean;
import com.kl.operations.bean.RepertoryBean;
import com.kl.operations.bean.StoreBean;
import com.kl.operations.bean.StoreDeviceLoseBean;
import com.kl.operations.bean.StoreListBean;
import com.kl.operations.bean.StoreSeachDetailsBean;
import com.kl.operations.bean.StoreSeachListBean;
import com.kl.operations.bean.SupplementCompletBean;
import com.kl.operations.bean.UpdateBean;
import com.kl.operations.bean.WaerHouseBean;
import com.kl.operations.ui.device_allot.bean.DeviceNumBean;
import com.kl.operations.ui.device_allot.bean.MyDeviceCount;
import com.kl.operations.ui.personal_center.bean.MyUntreatedCountBean;
import com.kl.operations.ui.statistics.bean.NotDeployBean;
import com.kl.operations.ui.statistics.bean.StatisticsAgentBean;
import com.kl.operations.ui.statistics.bean.StatisticsBean;
import com.kl.operations.ui.statistics.bean.StatisticsDetailBean;
import com.kl.operations.ui.statistics.bean.StatisticsStaticBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface APIService {
    /**
     * Implicitly public static final, as is every field of an interface. Its value is the same
     * leading segment that each annotated path below writes out literally. Annotation values are
     * fixed at compile time and do not read this constant, so changing it does not move any
     * endpoint declared here.
     */
    String baseUrl = "ocms/";

    /**
     * Implicitly public static final. The string ends at "code=", so whatever is appended to it
     * becomes the value of the code query parameter. For example, appending 42 gives
     * "StoresDescription?code=42". No method of this interface uses it.
     */
    String webUrl = "StoresDescription?code=";

    /**
     * 验证码登录接口
     */
    @POST("ocms/login/codeLogin ")
    Flowable<CodeLoginBean> getCodeLoginData(@Body RequestBody requestBody);

    /**
     * 获取验证码接口
     */
    @GET("ocms/login")
    Flowable<LoginCodeBean> getLoginVercode(@Query("phoneNum") String phoneNum);

    /**
     * 获取设备处理信息接口
     */
    @GET("ocms/scan")
    Flowable<DeviceManageDeviceScanBean> getDeviceManageDeviceScanData(@Query("deviceId") String deviceId);

    /**
     * 获取设备管理设备信息接口
     */
    @GET("ocms/scan/deviceDetail")
    Flowable<DeviceManageDeviceBean> getDeviceManageDeviceData(@Query("deviceId") String deviceId, @Query("storeId") String storeId);

    /**
     * 获取回收设备详细信息接口
     */
    @GET("ocms/scan/deviceDetail")
    Flowable<RecoveDeviceDetailsBean> getDeviceDataDetail(@Query("deviceId") String deviceId, @Query("storeId") String storeId);

    /**
     * 获取扫一扫请求下发列表信息接口
     */
    @GET("ocms/scan/device/waitInstall")
    Flowable<DeployDeviceBean> getDeployDeviceData(@Query("deviceId") String deviceId, @Query("storeId") String storeId);

    /**
     * 获取设备卡槽接口
     */
    @GET("ocms/scan/device/slots")
    Flowable<DestoryDeviceScanBean> getDestoryDeviceScanData(@Query("deviceId") String deviceId);

    /**
     * 根据deviceId 申请下发接口
     */
    @PUT("ocms/scan/install")
    Flowable<OperationBean> getDeployBean(@Body RequestBody body);

    /**
     * 根据deviceId 设备回收接口
     */
    @PUT("ocms/scan/device/recovery")
    Flowable<OperationBean> getDeviceBackData(@Query("deviceId") String deviceId, @Query("isAbnormal") boolean isAbnormal);

    /**
     * 根据终端Id 补货完成接口
     */
    @PUT("ocms/scan/device/over/fillTerminal")
    Flowable<OperationBean> getfillTerminalData(@Query("deviceId") String deviceId);

    /**
     * 退出登录接口
     */
    @DELETE("ocms/login")
    Flowable<OperationBean> getLoginOutData();

    /**
     * 重启接口
     */
    @GET("ocms/scan/restart")
    Flowable<OperationBean> getRestartData(@Query("deviceId") String deviceId);

    /**
     * 根据deviceId 强制弹出接口
     */
    @PUT("ocms/scan/device/forcePop/slots")
    Flowable<OperationBean> getPopDeviceData(@Query("deviceId") String deviceId, @Body RequestBody body);

    /**
     * 我的待处理数量接口
     */
    @GET("ocms/myBag/myUntreatedCount")
    Flowable<MyUntreatedCountBean> getmyUntreatedCount();

    /**
     * 标记接口
     */
    @PUT("ocms/scan/device/mark/slots")
    Flowable<OperationBean> getMarkSlot(@Query("deviceId") String deviceId,
                                        @Query("slot") String status,
                                        @Query("statusCode") String statusCode);

    /**
     * 补货完成接口
     */
    @PUT("ocms/scan/device/over/fillTerminal")
    Flowable<SupplementCompletBean> getfillTerminalCompletData(@Query("deviceId") String deviceId);

    /**
     * 获取离线设备统计接口
     */
    @GET("ocms/freezeDevice/deviceLeaveStatistics")
    Flowable<OfflineDeviceAllBean> getOfflineDeviceDataAll(@Query("storeName") String storeName,
                                                           @Query("storePhone") String storePhone,
                                                           @Query("deviceId") String deviceId,
                                                           @Query("deptId") String depetId,
                                                           @Query("staffId") String staffId);

    /**
     * 获取商户设备列表接口
     */
    @GET("ocms/storeInfo/listStoreDevices")
    Flowable<StoreDeviceLoseBean> getStoreDeviceLoseData(@Query("storeId") String storeId);

    /**
     * 获取商户已部署设备接口
     */
    @GET("ocms/storeInfo/listStoreDeployDevices")
    Flowable<RelevanceListBean> getRelevanceData(@Query("storeId") String storeId,
                                                 @Query("deviceType") String deviceType);

    /**
     * 获取设备账单分页接口
     */
    @GET("ocms/apply/applyForDeviceBill")
    Flowable<DeviceBillsBean> getDeviceBillsData(@Query("typeCodes") String typeCodes,
                                                 @Query("page") String page,
                                                 @Query("per_page") String per_page);

    /**
     * 获取离线统计列表接口
     */
    @GET("ocms/freezeDevice/deviceLeaveStoreList")
    Flowable<OfflineDeviceBean> getOfflineDeviceData(@Query("storeName") String storeName,
                                                     @Query("storePhone") String storePhone,
                                                     @Query("deviceId") String deviceId,
                                                     @Query("deptId") String deptId,
                                                     @Query("staffId") String staffId,
                                                     @Query("page") String page,
                                                     @Query("per_page") String per_page);

    /**
     * 获取申请类型数量接口
     */
    @GET("ocms/apply/myApplyTypeCount")
    Flowable<CenterNumBean> getApplyCenterNumData();

    /**
     * 获取审核类型数量接口
     */
    @GET("ocms/audit/myApplyTypeCount")
    Flowable<CenterNumBean> getCenterNumData();

    /**
     * 未处理申请数量
     */
    @GET("ocms/apply/untreatedCount")
    Flowable<PerSonNumBean> getNoApplyNumData();

    /**
     * 未处理审核数量
     */
    @GET("ocms/audit/untreatedCount")
    Flowable<PerSonNumBean> getNoApproveData();

    /**
     *审核设备申请
     */
    @GET("ocms/audit/devices/my/audit/recive")
    Flowable<AuditDeviceApplyBean> getAuditDeviceApplyData(@Query("flowStatus") String flowStatus,
                                                           @Query("allotStatus") String allotStatus,
                                                           @Query("page") String page,
                                                           @Query("per_page") String per_page);

    /**
     *审核设备丢失
     */
    @GET("ocms/audit/devices/my/audit/lose")
    Flowable<AuditDeviceLoseBean> getAuditDeviceLoseData(@Query("flowStatus") String flowStatus,
                                                         @Query("page") String page,
                                                         @Query("per_page") String per_page);

    /**
     * 审核最大佣金变更申请
     */
    @GET("ocms/apply/devices/my/audit/storeMaxPriceList")
    Flowable<AutiDeviceMaxBean> getAuditMaxPriceApplyData(@Query("flowStatus") String flowStatus,
                                                          @Query("page") String page,
                                                          @Query("per_page") String per_page);

    /**
     * 审核价格变更申请
     */
    @GET("ocms/apply/devices/my/audit/store")
    Flowable<AutiPriceBean> getAuditPriceApplyData(@Query("flowStatus") String flowStatus,
                                                   @Query("page") String page,
                                                   @Query("per_page") String per_page);

    /**
     * 设备申请列表
     */
    @GET("ocms/apply/devices/my/apply/recive")
    Flowable<ApplyDeviceApplyBean> getApplyDeviceApplyData(@Query("flowStatus") String flowStatus,
                                                           @Query("allotStatus") String allotStatus,
                                                           @Query("page") String page,
                                                           @Query("per_page") String per_page);

    /**
     * 获取我的包库存
     */
    @GET("ocms//myBag/statistics/stock")
    Flowable<DeviceBackBean> getBackData(@Query("targetId") String targetId,
                                                                 @Query("applyTargetType") String applyTargetType);

    /**
     * 获取仓库列表
     */
    @GET("ocms/apply/devices/my/apply/myStorageList")
    Flowable<WaerHouseBean> getHouseData();

    /**
     * 获取 库存
     */
    @GET("ocms/apply/devices/my/apply/statistics/stock")
    Flowable<RepertoryBean> getRepertoryData(@Query("targetId") String targetId,  @Query("applyTargetType") String applyTargetType);


    /**
     *设备申请记录
     */
    @GET("ocms/apply/devices/my/apply/return")
    Flowable<ApplyDeviceBackBean> getApplyDeviceBackData(@Query("flowStatus") String flowStatus,
                                                         @Query("allotStatus") String allotStatus,
                                                         @Query("page") String page,
                                                         @Query("per_page") String per_page);
    /**
     *设备申请记录
     */
    @GET("ocms/apply/devices/my/apply/business")
    Flowable<ApplyDeviceBusinessBean> getApplyDeviceBusinessData(@Query("flowStatus") String flowStatus,
                                                                 @Query("page") String page,
                                                                 @Query("per_page") String per_page);

    /**
     *设备申请记录
     */
    @GET("ocms/apply/devices/my/apply/lose")
    Flowable<ApplyDeviceLoseBean> getApplyDeviceLoseData(@Query("flowStatus") String flowStatus,
                                                         @Query("page") String page,
                                                         @Query("per_page") String per_page);

    /**
     *设备申请记录
     */
    @GET("ocms/apply/devices/my/apply/myStoreMaxPrice")
    Flowable<ApplyDeviceMaxBean> getApplyDeviceMaxPriceData(@Query("flowStatus") String flowStatus,
                                                         @Query("page") String page,
                                                         @Query("per_page") String per_page);
    /**
     *设备申请记录
     */
    @GET("ocms/apply/devices/my/apply/store")
    Flowable<ApplyDevicePriceBean> getApplyDevicePriceData(@Query("flowStatus") String flowStatus,
                                                         @Query("page") String page,
                                                         @Query("per_page") String per_page);

    /**
     * 获取商圈信息
     */
    @GET("ocms/businessInfo")
    Flowable<BusinessBean> getBusinessData(@Query("search") String search);

    /**
     * 获取商圈列表
     */
    @GET("ocms/business/list")
    Flowable<BusinessListBean> getBusinessListData(@Query("contactPhone") String contactPhone,
                                                   @Query("businessName") String businessName,
                                                   @Query("page") String page,
                                                   @Query("per_page") String per_page);

    /**
     * 获取商圈下面的商户列表
     */
    @GET("ocms/storeInfo/storeInfoListMyBusiness")
    Flowable<BusinessStoreBean> getBusinessStoreData(@Query("businessId") String businessId,
                                                     @Query("bdId") String bdId,
                                                     @Query("businessSharedType") String businessSharedType,
                                                     @Query("page") String page,
                                                     @Query("per_page") String per_page);

    /**
     * 审核商圈申请
     */
    @GET("ocms/audit/devices/my/audit/business")
    Flowable<AuditDeviceBusinessBean> getAuditDeviceBusinessData(@Query("typeCode") String typeCode,
                                                                 @Query("page") String page,
                                                                 @Query("per_page") String per_page);


    /**
     * 获取商圈详细信息
     */
    @GET("ocms/business")
    Flowable<BusinessDetailsBean> getBusinessDetailsData(@Query("id") String id);

    /**
     * 审核商圈申请详情
     */
    @GET("ocms/audit/devices/my/audit/business/details")
    Flowable<AuditDeviceBusinessDetailsBean> getAuditDeviceBusinessDetailsBeanData(@Query("applyId") String applyId);

    /**
     * 获取商圈详细信息
     */
    @GET("ocms/apply/devices/my/apply/business/details")
    Flowable<BusinessDetailsBean> getApplyDeviceBusinessDetailsData(@Query("applyId") String applyId);

    /**
     * 获取申请的设备详细信息
     */
    @GET("ocms/apply/devices/my/apply/business/deviceDetails")
    Flowable<DeviceDetailsBean> getDeviceDetailsData(@Query("applyId") String applyId,
                                                     @Query("operaType") String operaType);

    /**
     * 获取申请的设备数量
     */
    @GET("ocms/audit/devices/my/audit/recive/myDeviceCount")
    Flowable<DeviceNumBean> getDeviceNumBean(@Query("applyId") String applyId);

    /**
     * 按设备类型获取我的设备数量
     */
    @GET("ocms/audit/devices/my/audit/recive/myDeviceCountByTypeCode")
    Flowable<MyDeviceCount> getMyDeviceCount(@Query("deviceTypeCode") String deviceTypeCode,
                                                        @Query("page") String page,
                                                        @Query("per_page") String per_page);

    /**
     * 获取商圈下面商户列表的详细信息
     */
    @GET("ocms/apply/devices/my/apply/business/stores")
    Flowable<ApplyDivideStoreBean> getApplyDivideStoreData(@Query("applyId") String applyId,
                                                           @Query("businessSharedType") String businessSharedType,
                                                           @Query("page") String page,
                                                           @Query("per_page") String per_page);

    /**
     * 获取商圈下面商户列表的详细信息
     */
    @GET("ocms/audit/devices/my/audit/business/stores")
    Flowable<ApplyDivideStoreBean> getAuditDivideStoreData(@Query("applyId") String applyId,
                                                           @Query("businessSharedType") String businessSharedType,
                                                           @Query("page") String page,
                                                           @Query("per_page") String per_page);
    /**
     * 领取设备
     */
    @POST("ocms/apply/devices/my/apply")
    Flowable<OperationBean> getLingqu(@Body RequestBody body);

    /**
     * 退回设备 退回库存
     */
    @POST("ocms/apply/devices/my/apply/return/stock")
    Flowable<OperationBean> getBackStock(@Body RequestBody body);

    /**
     * 修改商圈信息
     */
    @PUT("ocms/storeInfo/chargeBusiness")
    Flowable<OperationBean> getChangeBusinessData(@Body RequestBody body);

    /**
     * 登录修改新密码
     */
    @PUT("ocms/login/forgetPass")
    Flowable<OperationBean> getForgerPassWordData(@Body RequestBody body);

    /**
     * 密码登录
     */
    @POST("ocms/login/passwordLogin")
    Flowable<CodeLoginBean> getPWDLoginData(@Body RequestBody body);

    /**
     * 审核商圈
     */
    @PUT("ocms/audit/devices/my/audit/business")
    Flowable<OperationBean> getBusinessAudit(@Query("applyId") String applyId,
                                             @Body RequestBody requestBody);

    /**
     * 领取设备拒绝
     */
    @PUT("ocms/audit/devices/my/audit/recive/refuseDistribution")
    Flowable<OperationBean> getrefuse(@Query("applyId") String applyId,
                                      @Query("remarks") String remarks);
    /**
     * 审核商圈租金
     */
    @PUT("ocms/audit/devices/my/audit/storeChange")
    Flowable<OperationBean> getPriceAudit(@Query("applyId") String applyId,
                                             @Body RequestBody requestBody);

    /**
     * 审核设备丢失
     */
    @PUT("ocms/audit/devices/my/audit/lose")
    Flowable<OperationBean> getLoseAudit(@Query("applyId") String applyId,
                                             @Body RequestBody requestBody);

    /**
     * 审核设备领取申请
     */
    @PUT("ocms/audit/devices/my/audit/recive")
    Flowable<OperationBean> getApplyAudit(@Query("applyId") String applyId,
                                             @Body RequestBody requestBody);

    /**
     * 修改BD信息
     */
    @PUT("ocms/bdInfo")
    Flowable<OperationBean> getBDOpreation(@Body RequestBody body);

    /**
     * 新建商户
     */
    @POST("ocms/storeInfo")
    Flowable<OperationBean> getNewStoreBean(@Body MultipartBody body);

    /**
     * 注册选择部分
     */
    @GET("ocms/bdInfo/province")
    Flowable<BDBean> getbdData();

    /**
     * 注册选择部分
     */
    @GET("ocms/bdInfo/province")
    Flowable<BDBean> getAllbdData();

    /**
     * 注册选择部门
     */
    @GET("ocms/storeInfo/listDeptTree")
    Flowable<OrganizationBean> getListDeptTree();

    /**
     * 获取字典数据
     */
    @GET("ocms/dict/dicts")
    Flowable<DictTypeBean> getDictData(@Query("ids") String ids);

    /**
     * 获取商户列表
     */
    @GET("ocms/store")
    Flowable<StoreListBean> getStoreListBeanData(@Query("shareTypeCode") String shareTypeCode,
                                                 @Query("businessId") String businessId,
                                                 @Query("page") String page,
                                                 @Query("per_page") String per_page);

    /**
     * 获取app更新
     */
    @GET("ocms/version/version/androidUpdate")
    Flowable<UpdateBean> getUpdate(@Query("type") String type);

    /**
     * 获取 搜索结果
     */
    @GET("ocms/storeInfo")
    Flowable<StoreSeachListBean> getSearchListData(@Query("storeName") String storeName,
                                                   @Query("page") String page,
                                                   @Query("per_page") String per_page,
                                                   @Query("sortby") String sortby);

    /**
     * 获取 搜索结果详情
     */
    @GET("ocms/storeInfo/searchStoreInfoDetails")
    Flowable<StoreSeachDetailsBean> getSearchDetailsData(@Query("storeId") String storeId);

    /**
     * 批量回收电池
     */
    @PUT("ocms/storeInfo/batchRecycle ")
    Flowable<OperationBean> getBatchBackCharginglineData(@Body RequestBody body);

    /**
     * 批量下发电池
     */
    @PUT("ocms/storeInfo/batchDeployChargingline")
    Flowable<OperationBean> getBatchDeployCharginglineData(@Body RequestBody body);

    /**
     * 确认业务合并  团队共享
     */
    @PUT("ocms/storeInfo/groupRelation")
    Flowable<OperationBean> getGroupRelationData(@Body RequestBody body);

    /**
     * 签约商圈
     */
    @PUT("ocms/storeInfo/signBusiness")
    Flowable<OperationBean> getSignBusinessData(@Body RequestBody body);

    /**
     * 提交修改价格
     */
    @PUT("ocms/storeInfo/priceChange")
    Flowable<OperationBean> priceChangData(@Body RequestBody body);

    /**
     * 提交修改最大佣金
     */
    @PUT("ocms/storeInfo/maxPriceChange")
    Flowable<OperationBean> maxPriceChangData(@Body RequestBody body);

    /**
     * 共享
     */
    @POST("ocms/apply/business/apply/share")
    Flowable<OperationBean> getShareOperaData(@Body RequestBody body);

    /**
     * 获取设备信息
     */
    @GET("ocms/myBag/equipments/info")
    Flowable<AllotDeviceInfoBean> getDeviceInfo(@Query("equipmentId") String equipmentId,
                                                @Query("checkLose") Boolean checkLose);

    /**
     * 我的包终端列表
     */
    @GET("ocms/myBag/terminals")
    Flowable<MyPackDeviceListBean> getMyPackPowerListData(@Query("page") String page,
                                                          @Query("per_page") String per_page);

    /**
     * 我的包全部设备
     */
    @GET("ocms/myBag/devices/all")
    Flowable<StoreDeviceLoseBean> getMyPackDeviceLoseData();

    /**
     * 获取存库列表
     */
    @GET("ocms/myBag/devices")
    Flowable<MyPackDeviceListBean> getMyPackDeviceListData(@Query("typeCode") String typeCode,
                                                           @Query("differDay") String differDay,
                                                           @Query("deviceId") String deviceId,
                                                           @Query("page") String page,
                                                           @Query("per_page") String per_page);

    /**
     * 获取我的包数量
     */
    @GET("ocms/bdInfo/info")
    Flowable<MyPackNumBean> getMyPackNumData();

    /**
     * 我的商户列表
     */
    @GET("ocms/storeInfo/pageMyStoresList")
    Flowable<MyStoreListBean> getMyStoreListBean(@Query("storeSate") String storeSate,
                                                 @Query("storeRegionCode") String storeRegionCode,
                                                 @Query("storeTypeCode") String storeTypeCode,
                                                 @Query("storeName") String storeName,
                                                 @Query("staffId") String staffId,
                                                 @Query("depetId") String depetId,
                                                 @Query("agentId") String agentId,
                                                 @Query("page") String page,
                                                 @Query("per_page") String per_page,
                                                 @Query("orderByCode") String orderByCode);

    /**
     * 已部署设备列表
     */
    @GET("ocms/storeInfo/newPageInstalledDevices")
    Flowable<DeployedDeviceBean> getDeployedDeviceData(@Query("deviceType") String deviceType,
                                                       @Query("storeId") String storeId,
                                                       @Query("userType") String userType,
                                                       @Query("userId") String userId,
                                                       @Query("page") String page,
                                                       @Query("per_page") String per_page);


    /**
     * 已部署设备统计
     */
    @GET("ocms/storeInfo/newStoreInstalledStatics")
    Flowable<DeployedDeviceNumBean> getDeployedDeviceNumData(@Query("storeId") String storeId,
                                                             @Query("agentId") String agentId,
                                                             @Query("userType") String userType,
                                                             @Query("userId") String userId);

    /**
     * 获取我的商户列表统计
     */
    @GET("ocms/storeInfo/newMyStoreStatics")
    Flowable<MyStoreNumBerBean> getMyStoreNumBerBean(@Query("storeSate") String storeSate,
                                                     @Query("storeRegionCode") String storeRegionCode,
                                                     @Query("storeTypeCode") String storeTypeCode,
                                                     @Query("storeName") String storeName,
                                                     @Query("userId") String userId,
                                                     @Query("depetId") String deptId,
                                                     @Query("staffId") String staffId);


    /**
     * 获取商户详情
     */
    @GET("ocms/storeInfo/storeInfoDetails")
    Flowable<StoreBean> getStoreBean(@Query("storeId") String storeId);


    /**
     * 获取商户设备列表
     */
    @GET("ocms/storeInfo/listDevices")
    Flowable<MyStoreChildrenListBean> getMyStoreChildrenListBean(@Query("storeId") String storeId);

    /**
     * 商户订单列表
     */
    @GET("ocms/storeInfo/pageStoreOrders")
    Flowable<OrderListBean> getOrderListData(@Query("deviceType") String deviceType,
                                             @Query("storeId") String storeId,
                                             @Query("orderId") String orderId,
                                             @Query("state") String state,
                                             @Query("isRefund") String isRefund,
                                             @Query("startTime") String startTime,
                                             @Query("endTime") String endTime,
                                             @Query("deviceId") String deviceId,
                                             @Query("page") String page,
                                             @Query("per_page") String per_page);

    /**
     * 商户订单统计
     */
    @GET("ocms/storeInfo/myStoreOrderStatistics")
    Flowable<OrderNumBean> getOrderNumData(@Query("deviceType") String deviceType,
                                           @Query("storeId") String storeId,
                                           @Query("orderId") String orderId,
                                           @Query("state") String state,
                                           @Query("isRefund") String isRefund,
                                           @Query("startTime") String startTime,
                                           @Query("endTime") String endTime,
                                           @Query("deviceId") String deviceId);

    /**
     * 提交分配
     */
    @PUT("ocms/audit/devices/my/audit/recive/distribution")
    Flowable<OperationBean> getSubmitAllot(@Query("applyId") String applyId,
                                           @Body RequestBody body);

    /**
     * 提交丢失申请
     */
    @POST("ocms/apply/devices/apply/lose")
    Flowable<OperationBean> getSubmitLoseBean(@Body RequestBody body);

    /**
     * 资产统计
     */
    @GET("ocms/freezeDevice/assetStatistics/outBdAssetStatistics")
    Flowable<StatisticsBean> getStatistics();

    /**
     * 获取设备收益列表
     */
    @GET
    Flowable<StatisticsDetailBean> getDeviceEarnings(@Url String storeInfoListSellInfo, @Query("storeName") String storeName,
                                                     @Query("storePhone") String storePhone,
                                                     @Query("deviceId") String deviceId, @Query("bdId") String bdId,
                                                     @Query("page") String page, @Query("per_page") String per_page);
    /**
     * 获取未部署商户列表
     */
    @GET
    Flowable<NotDeployBean> getNotDeploy(@Url String storeInfoListNoDeviceStores, @Query("storeName") String storeName,
                                         @Query("storePhone") String storePhone,
                                         @Query("agentId") String agentId, @Query("bdId") String bdId,
                                         @Query("page") String page, @Query("per_page") String per_page);

    /**
     * 统计代理
     */
    @GET("ocms/freezeDevice/assetStatistics/bdList")
    Flowable<StatisticsAgentBean> getagentList(@Query("staffId") String staffId,
                                               @Query("deptId") String deptId,
                                               @Query("type") String type);

    /**
     * 统计代理统计
     */
    @GET("ocms/freezeDevice/assetStatistics/agentBdSatistics")
    Flowable<StatisticsStaticBean> getagentAssetSatistics(@Query("staffId") String staffId);

    /**
     * 签约
     */
    @PUT("ocms/storeInfo/sign")
    Flowable<OperationBean> getIntake(@Query("storeId") String storeId);

    /**
     * 取消签约
     */
    @DELETE("ocms/storeInfo/cancelSign")
    Flowable<OperationBean> getCancel(@Query("storeId") String storeId);


    /**
     * 上传图片
     */
    @Multipart
    @POST("ocms/file")
    Flowable<OperationBean> getPhotoUrl(@Part("file") RequestBody requestBody, @Part MultipartBody.Part part);


    /**
     * 我的包-下发
     */
    @GET("ocms/storeInfo/listCanDeployChargingline")
    Flowable<CharginglineListBean> listCanDeployCharginglineData(@Query("page") String page,
                                                                 @Query("per_page") String per_page);
}

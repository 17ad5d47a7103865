/*
 * Declares the app's HTTP calls as a Retrofit interface: each method is one POST to a server path,
 * and its parameters become the request's form fields or multipart parts. Every call returns an
 * RxJava 1 Observable of HttpResult wrapping a model type. With Retrofit's RxJava call adapter, a
 * request is only sent once that Observable is subscribed. Apart from the three appApi calls, the
 * version query and the multipart test call, every method ends with timestamp and sign fields,
 * which callers must fill for each request. Some paths appear more than once with different result
 * types, so one server response can be read into whichever model a screen needs.
 */
package com.beldenex.app.common.api;

import com.beldenex.app.common.bean.UploadImageBean;
import com.beldenex.app.dynamic.model.AddDynamicTypeModel;
import com.beldenex.app.dynamic.model.DynamicDetailModel;
import com.beldenex.app.dynamic.model.DynamicListModel;
import com.beldenex.app.homepage.model.CompanyDetailModel;
import com.beldenex.app.homepage.model.CompanyScreenModel;
import com.beldenex.app.homepage.model.HighQualityHouseModel;
import com.beldenex.app.homepage.model.HomeModel;
import com.beldenex.app.homepage.model.HomeSearchModel;
import com.beldenex.app.homepage.model.HouseDetailModel;
import com.beldenex.app.homepage.model.HouseScreenModel;
import com.beldenex.app.homepage.model.MessageDetailModel;
import com.beldenex.app.homepage.model.MessageReadResultBean;
import com.beldenex.app.homepage.model.ParkCompanyModel;
import com.beldenex.app.homepage.model.PublicMessageModel;
import com.beldenex.app.homepage.model.VersionModel;
import com.beldenex.app.mine.bean.CompanyPersonNumberBean;
import com.beldenex.app.mine.model.ChooseParkHouseModel;
import com.beldenex.app.mine.model.ChooseSendMessageObjectModel;
import com.beldenex.app.mine.model.ChooseTagCompanyModel;
import com.beldenex.app.mine.model.CollectionCompanyModel;
import com.beldenex.app.mine.model.CollectionListModel;
import com.beldenex.app.mine.model.CollectionServiceModel;
import com.beldenex.app.mine.model.CompanyInfoModel;
import com.beldenex.app.mine.model.CompanyMineModel;
import com.beldenex.app.mine.model.CompanyPersonListModel;
import com.beldenex.app.mine.model.DirectorComplaintModel;
import com.beldenex.app.mine.model.DirectorMineModel;
import com.beldenex.app.mine.model.DirectorNoPayModel;
import com.beldenex.app.mine.model.DirectorNoRepairChoosePersonModel;
import com.beldenex.app.mine.model.DirectorNoRepairModel;
import com.beldenex.app.mine.model.DirectorPaymentDetailModel;
import com.beldenex.app.mine.model.DirectorRepairDetailModel;
import com.beldenex.app.mine.model.FinancingModel;
import com.beldenex.app.mine.model.HelpCenterDetailModel;
import com.beldenex.app.mine.model.HelpCenterModel;
import com.beldenex.app.mine.model.MyCommentModel;
import com.beldenex.app.mine.model.MyComplaintDetailModel;
import com.beldenex.app.mine.model.MyComplaintModel;
import com.beldenex.app.mine.model.MyCouponModel;
import com.beldenex.app.mine.model.MyDynamicReplyModel;
import com.beldenex.app.mine.model.MyParkModel;
import com.beldenex.app.mine.model.MySetDynamicModel;
import com.beldenex.app.mine.model.NoRepairModel;
import com.beldenex.app.mine.model.PersonInfoModel;
import com.beldenex.app.mine.model.PersonalMineModel;
import com.beldenex.app.mine.model.SystemSettingModel;
import com.beldenex.app.mine.model.TaskDetailModel;
import com.beldenex.app.mine.model.TaskNoHandleModel;
import com.beldenex.app.mine.model.ThirdAccountModel;
import com.beldenex.app.mine.model.User;
import com.beldenex.app.mine.model.WorkerMineModel;
import com.beldenex.app.other.model.AliParamModel;
import com.beldenex.app.other.model.AliUserInfoModel;
import com.beldenex.app.other.model.MessagePrivateModel;
import com.beldenex.app.other.model.ShareInfoBean;
import com.beldenex.app.other.model.TokenBean;
import com.beldenex.app.servicepage.model.GreenPlantDetailModel;
import com.beldenex.app.servicepage.model.GreenPlantLeaseModel;
import com.beldenex.app.servicepage.model.RepairTypeBean;
import com.beldenex.app.servicepage.model.ServiceIndexModel2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 数据接口
 */
public interface ServerAPI {

    @FormUrlEncoded
    @POST("appApi/login")
    Observable<HttpResult<User>> login(@Field("user_name") String number,
                                       @Field("password") String psd);

    /**
     * Requests a verification code for a phone number; type is passed through as a string. The
     * result is declared as HttpResult of Object, so the payload is not mapped onto any model
     * class. Typed code can only rely on the wrapper itself. Like login, it uses a relative appApi
     * path and sends no signature fields.
     */
    @FormUrlEncoded
    @POST("appApi/getVerificationCode")
    Observable<HttpResult<Object>> getVerificationCode(@Field("phone") String phone,
                                                       @Field("type") String type);

    /**
     * Registers a phone account with a password and validateKey. The path string keeps its own
     * spelling, and requests only reach the endpoint if it matches the server exactly. The Java
     * method name can be changed freely, but the path and field names cannot. The result is
     * untyped Object, like getVerificationCode.
     */
    @FormUrlEncoded
    @POST("appApi/mobileRegisiter")
    Observable<HttpResult<Object>> mobileRegisiter(@Field("phone") String phone,
                                                   @Field("validateKey") String validateKey,
                                                   @Field("password") String password);

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL. For example, with a base URL whose path is /api/, this call goes to
     * /app/myCenter/index, while login above goes to /api/appApi/login. identityType is a
     * primitive int, so it is always sent, even when 0. A null String field is omitted instead.
     * The response is parsed as MyComplaintDetailModel.
     */
    @FormUrlEncoded
    @POST("/app/myCenter/index")
    Observable<HttpResult<MyComplaintDetailModel>> mineIndex(@Field("identityType") int identityType,
                                                             @Field("timestamp") String time,
                                                             @Field("sign") String sign);

    /**
     * Fetches user data with no arguments beyond the timestamp and sign pair. It returns the same
     * User model as login, so both calls share one parsing path. Any change to User's fields
     * affects both responses.
     */
    @FormUrlEncoded
    @POST("/app/myCenter/index2")
    Observable<HttpResult<User>> extGetUserInfo(@Field("timestamp") String time,
                                                @Field("sign") String sign);

    //获取分享链接
    @FormUrlEncoded
    @POST("/app/share/getShareAddress")
    Observable<HttpResult<ShareInfoBean>> getShareAddress(@Field("type") String type,
                                                          @Field("objectId") int objectId,
                                                          @Field("timestamp") String time,
                                                          @Field("sign") String sign);

    /**
     * Returns a TokenBean, as do snsBindingPhone, loginLoginByCode and loginAppOtherLogin, so all
     * four login routes hand callers the same result type. Fields are written into the form body
     * in parameter order: uName, uPwd, token, loginDeviceType, timestamp, sign. loginDeviceType is
     * a primitive int, so a value is always sent. Any of the String fields can be dropped from the
     * body by passing null.
     */
    @FormUrlEncoded
    @POST("/app/auth/getTokenYkd")
    Observable<HttpResult<TokenBean>> getToken(@Field("uName") String uName,
                                               @Field("uPwd") String uPwd,
                                               @Field("token") String token,
                                               @Field("loginDeviceType") int loginDeviceType,
                                               @Field("timestamp") String time,
                                               @Field("sign") String sign);

    //三方用户登录注册，然后绑定手机号
    @FormUrlEncoded
    @POST("/app/login/bindingPhone")
    Observable<HttpResult<TokenBean>> snsBindingPhone(@Field("uName") String uName,
                                                      @Field("smsCode") String smsCode,
                                                      @Field("agreePact") String agreePact,
                                                      @Field("identityType") int identityType,
                                                      @Field("openId") String openId,
                                                      @Field("snsType") int snsType,
                                                      @Field("nicekName") String nicekName,
                                                      @Field("unionID") String unionId,
                                                      @Field("timestamp") String time,
                                                      @Field("sign") String sign,
                                                      @Field("token") String token,
                                                      @Field("loginDeviceType") int loginDeviceType
    );

    //删除入驻企业成员
    @FormUrlEncoded
    @POST("/app/user/ext/deleteCompanyUser")
    Observable<HttpResult<Object>> extDeleteCompanyUser(@Field("id") int id,
                                                        @Field("timestamp") String time,
                                                        @Field("sign") String sign);

    //添加入驻企业成员信息
    @FormUrlEncoded
    @POST("/app/user/ext/addCompanyUser")
    Observable<HttpResult<Object>> extAddCompanyUser(@Field("realName") String realName,
                                                     @Field("mobile") String mobile,
                                                     @Field("workPositon") String workPositon,
                                                     @Field("timestamp") String time,
                                                     @Field("sign") String sign);

    //提交投诉信息
    @FormUrlEncoded
    @POST("/app/service/complaint")
    Observable<HttpResult<Object>> complainSubmit(@Field("complaintContent") String complaintContent,
                                                  @Field("contactMoblie") String contactMoblie,
                                                  @Field("complaintImgs") String complaintImgs,
                                                  @Field("type") String type,
                                                  @Field("timestamp") String time,
                                                  @Field("sign") String sign);

    //获取用户报修工单列表
    @FormUrlEncoded
    @POST("/app/user/ext/userRepairReport")
    Observable<HttpResult<NoRepairModel>> extUserRepairReport(@Field("status") int status,
                                                              @Field("pageNum") int pageNum,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("timestamp") String time,
                                                              @Field("sign") String sign);

    //删除通信信息
    @FormUrlEncoded
    @POST("/app/message/deleteMessage")
    Observable<HttpResult<Object>> deleteMessage(@Field("id") String id,
                                                 @Field("timestamp") String time,
                                                 @Field("sign") String sign);

    //获取用户投诉列表
    @FormUrlEncoded
    @POST("/app/user/ext/userComplaint")
    Observable<HttpResult<MyComplaintModel>> extUserComplaint(@Field("pageNum") int pageNum,
                                                              @Field("pageSize") int pageSize,
                                                              @Field("timestamp") String time,
                                                              @Field("sign") String sign);

    //获取用户投诉详情
    @FormUrlEncoded
    @POST("/app/user/ext/userComplaintDetail")
    Observable<HttpResult<MyComplaintDetailModel>> extUserComplaintDetail(@Field("userComplaintId") int userComplaintId,
                                                                          @Field("timestamp") String time,
                                                                          @Field("sign") String sign);

    //获取第三方账号列表
    @FormUrlEncoded
    @POST("/app/user/selectThirdCount")
    Observable<HttpResult<ThirdAccountModel>> userSelectThirdCount(@Field("pageNum") int pageNum,
                                                                   @Field("pageSize") int pageSize,
                                                                   @Field("timestamp") String time,
                                                                   @Field("sign") String sign);

    //获取帮助列表
    @FormUrlEncoded
    @POST("/app/user/selectHlepList")
    Observable<HttpResult<HelpCenterModel>> userSelectHlepList(@Field("pageNum") int pageNum,
                                                               @Field("pageSize") int pageSize,
                                                               @Field("timestamp") String time,
                                                               @Field("sign") String sign);

    //获取帮助列表详情
    @FormUrlEncoded
    @POST("/app/user/selectHlepDetail")
    Observable<HttpResult<HelpCenterDetailModel>> userSelectHlepDetail(@Field("useId") int useId,
                                                                       @Field("timestamp") String time,
                                                                       @Field("sign") String sign);

    //获取系统设置初始化信息
    @FormUrlEncoded
    @POST("/app/user/ext/getUserSet")
    Observable<HttpResult<SystemSettingModel>> extGetUserSet(@Field("timestamp") String time,
                                                             @Field("sign") String sign);

    //修改推送状态
    @FormUrlEncoded
    @POST("/app/user/ext/setPushStatus")
    Observable<HttpResult<Object>> extSetPushStatus(@Field("status") int status,
                                                    @Field("timestamp") String time,
                                                    @Field("sign") String sign);

    //个人中心-获取我的个人动态列表接口
    @FormUrlEncoded
    @POST("/app/user/ext/getUserDynamic")
    Observable<HttpResult<MyDynamicReplyModel>> extGetUserDynamic(@Field("pageNum") int pageNum,
                                                                  @Field("pageSize") int pageSize,
                                                                  @Field("timestamp") String time,
                                                                  @Field("sign") String sign);

    //个人中心-获取我的动态回复列表接口
    @FormUrlEncoded
    @POST("/app/user/ext/getUserDynamicReply")
    Observable<HttpResult<MyDynamicReplyModel>> extGetUserDynamicReply(@Field("pageNum") int pageNum,
                                                                       @Field("pageSize") int pageSize,
                                                                       @Field("timestamp") String time,
                                                                       @Field("sign") String sign);

    //个人中心-获取我的个人评论列表接口
    @FormUrlEncoded
    @POST("/app/user/ext/userDynamicComment")
    Observable<HttpResult<MyCommentModel>> extUserDynamicComment(@Field("pageNum") int pageNum,
                                                                 @Field("pageSize") int pageSize,
                                                                 @Field("timestamp") String time,
                                                                 @Field("sign") String sign);
    //个人中心-获取我的个人动态
    @FormUrlEncoded
    @POST("/app/user/ext/getUserDynamic")
    Observable<HttpResult<MySetDynamicModel>> getUserDynamic(@Field("pageNum") int pageNum,
                                                             @Field("pageSize") int pageSize,
                                                             @Field("timestamp") String time,
                                                             @Field("sign") String sign);

    //手机注册验证码获取
    @FormUrlEncoded
    @POST("app/login/regGetCode")
    Observable<HttpResult<Object>> loginRegGetCode(@Field("count") String number,
                                                   @Field("timestamp") String time,
                                                   @Field("sign") String sign);

    //忘记密码验证码获取
    @FormUrlEncoded
    @POST("app/login/forgetGetCode")
    Observable<HttpResult<Object>> loginForgetGetCode(@Field("count") String number,
                                                      @Field("timestamp") String time,
                                                      @Field("sign") String sign);

    //用户手机号注册
    @FormUrlEncoded
    @POST("app/login/userReg")
    Observable<HttpResult<Object>> loginUserReg(@Field("count") String number,
                                                @Field("code") String code,
                                                @Field("password") String pwd,
                                                @Field("timestamp") String time,
                                                @Field("sign") String sign);

    //修改忘记密码
    @FormUrlEncoded
    @POST("app/login/forgetPassword")
    Observable<HttpResult<Object>> loginForgetPassword(@Field("count") String number,
                                                       @Field("code") String code,
                                                       @Field("newPassword") String newPassword,
                                                       @Field("checkPassword") String checkPassword,
                                                       @Field("timestamp") String time,
                                                       @Field("sign") String sign);

    //修改登录密码
    @FormUrlEncoded
    @POST("app/login/updatePassword")
    Observable<HttpResult<Object>> loginUpdatePassword(@Field("count") String number,
                                                       @Field("password") String code,
                                                       @Field("newPassword") String newPassword,
                                                       @Field("checkPassword") String checkPassword,
                                                       @Field("timestamp") String time,
                                                       @Field("sign") String sign);

    //获取用户信息
    @FormUrlEncoded
    @POST("/app/user/userCenterIndex")
    Observable<HttpResult<PersonalMineModel>> userUserCenterIndex(@Field("timestamp") String time,
                                                                  @Field("sign") String sign);
    //删除第三方登录
    @FormUrlEncoded
    @POST("/app/user/deleteThirdCount")
    Observable<HttpResult<Object>> userDeleteThirdCount(@Field("id") int id,
                                                                  @Field("timestamp") String time,
                                                                  @Field("sign") String sign);

    //获取用户详细信息初始化
    @FormUrlEncoded
    @POST("/app/user/userInfoUpdateInit")
    Observable<HttpResult<PersonInfoModel>> userUserInfoUpdateInit(@Field("timestamp") String time,
                                                                   @Field("sign") String sign);

    //更新用户信息
    @FormUrlEncoded
    @POST("/app/user/userInfoUpdate")
    Observable<HttpResult<Object>> userUserInfoUpdate(@Field("nickName") String nickName,
                                                      @Field("labelIds") String labelIds,
                                                      @Field("timestamp") String time,
                                                      @Field("sign") String sign);

    //首页搜索
    @FormUrlEncoded
    @POST("app/homePage/homePageSearch")
    Observable<HttpResult<HomeSearchModel>> homePageSearch(@Field("pageNum") int pageNum,
                                                           @Field("pageSize") int pageSize,
                                                           @Field("searchName") String searchName,
                                                           @Field("timestamp") String time,
                                                           @Field("sign") String sign,
                                                           @Field("type") int type);

    //首页布局
    @FormUrlEncoded
    @POST("app/homePage/homePageIndex")
    Observable<HttpResult<HomeModel>> homePageHomePageIndex(
                                                            @Field("longitude") double longitude,
                                                            @Field("latitude") double latitude,
                                                            @Field("timestamp") String time,
                                                            @Field("sign") String sign);

    //省市区公司分类
    @FormUrlEncoded
    @POST("app/homePage/companySelect")
    Observable<HttpResult<CompanyScreenModel>> homePageCompanySelect(@Field("timestamp") String time,
                                                                     @Field("sign") String sign);

    //公司查看更多和园区搜索公司列表
    @FormUrlEncoded
    @POST("app/homePage/companyList")
    Observable<HttpResult<ParkCompanyModel>> homePageCompanyList(@Field("pageNum") int pageNum,
                                                                 @Field("pageSize") int pageSize,
                                                                 @Field("searchName") String searchName,
                                                                 @Field("scopeId") String scopeId,
                                                                 @Field("isPark") int isPark,
                                                                 @Field("isMore") int isMore,
                                                                 @Field("industryId") String industryId,
                                                                 @Field("parkRegionId") String parkRegionId,
                                                                 @Field("timestamp") String time,
                                                                 @Field("sign") String sign,
                                                                 @Field("startStatus") int startStatus,
                                                                 @Field("newStatus") int newStatus);

    //公司详情
    @FormUrlEncoded
    @POST("app/homePage/companyDetail")
    Observable<HttpResult<CompanyDetailModel>> homePageCompanyDetail(@Field("pageNum") int pageNum,
                                                                     @Field("pageSize") int pageSize,
                                                                     @Field("id") int id,
                                                                     @Field("timestamp") String time,
                                                                     @Field("sign") String sign);
    //小区搜索风格列表
    @FormUrlEncoded
    @POST("app/homePage/contentRoomSelect")
    Observable<HttpResult<HouseScreenModel>> homePageContentRoomSelect(@Field("timestamp") String time,
                                                                       @Field("sign") String sign);

    //获取重点小区列表
    @FormUrlEncoded
    @POST("app/homePage/contentRoomList")
    Observable<HttpResult<HighQualityHouseModel>> homePageContentRoomList(@Field("pageNum") int pageNum,
                                                                          @Field("pageSize") int pageSize,
                                                                          @Field("timestamp") String time,
                                                                          @Field("sign") String sign,
                                                                          @Field("priceSelect") String priceSelect,
                                                                          @Field("areaSelect") String areaSelect,
                                                                          @Field("labelId") String labelId,
                                                                          @Field("minInputPrice") String minInputPrice,
                                                                          @Field("maxInputPrice") String maxInputPrice,
                                                                          @Field("maxInputArea") String maxInputArea,
                                                                          @Field("minInputArea") String minInputArea
                                                                          );

    //获取优质楼盘详情
    @FormUrlEncoded
    @POST("app/homePage/contentRoomDetail")
    Observable<HttpResult<HouseDetailModel>> homePageContentRoomDetail(@Field("pageNum") int pageNum,
                                                                       @Field("searchName") String searchName,
                                                                       @Field("timestamp") String time,
                                                                       @Field("sign") String sign,
                                                                       @Field("id") String id);


    //获取绿植商铺/租赁详情信息
    @FormUrlEncoded
    @POST("/app/service/content/productDetail")
    Observable<HttpResult<GreenPlantDetailModel>> contentProductDetail(@Field("contentProductId") String contentProductId,
                                                                       @Field("timestamp") String time,
                                                                       @Field("sign") String sign);

    //绿植商铺/租赁提交询问信息
    @FormUrlEncoded
    @POST("/app/service/content/letterSubmit")
    Observable<HttpResult<Object>> contentLetterSubmit(@Field("contentProductId") String contentProductId,
                                                       @Field("sourceType") int sourceType,
                                                       @Field("questionContent") String questionContent,
                                                       @Field("timestamp") String time,
                                                       @Field("sign") String sign);

    //绿植商铺/租赁提交渠道信息
    @FormUrlEncoded
    @POST("/app/service/content/letter")
    Observable<HttpResult<MessagePrivateModel>> contentLetter(@Field("contentProductId") String contentProductId,
                                                              @Field("sourceType") int sourceType,
                                                              @Field("timestamp") String time,
                                                              @Field("sign") String sign);

    //获取绿植商铺/租赁列表信息
    @FormUrlEncoded
    @POST("/app/service/content/productList")
    Observable<HttpResult<GreenPlantLeaseModel>> contentProductList(@Field("parkServiceId") String parkServiceId,
                                                                    @Field("pageNum") int pageNum,
                                                                    @Field("pageSize") int pageSize,
                                                                    @Field("timestamp") String time,
                                                                    @Field("sign") String sign);


    //获取企业中心首页
    @FormUrlEncoded
    @POST("/app/company/companyCenterIndex")
    Observable<HttpResult<CompanyMineModel>> userCompanyCenterIndex(@Field("timestamp") String time,
                                                                    @Field("sign") String sign);

    //获取缴费详情
    @FormUrlEncoded
    @POST("/app/director/getPaymentDetail")
    Observable<HttpResult<DirectorPaymentDetailModel>> directorGetPaymentDetail(@Field("id") int id,
                                                                                @Field("timestamp") String time,
                                                                                @Field("sign") String sign);
    //获取缴费记录列表
    @FormUrlEncoded
    @POST("/app/director/getPaymentRecord")
    Observable<HttpResult<DirectorNoPayModel>> directorGetPaymentRecord(@Field("status") int status,
                                                                        @Field("pageNum") int pageNum,
                                                                        @Field("pageSize") int pageSize,
                                                                        @Field("keyword") String keyword,
                                                                        @Field("yearStart") String yearStart,
                                                                        @Field("yearEnd") String yearEnd,
                                                                        @Field("monthStart") String monthStart,
                                                                        @Field("monthEnd") String monthEnd,
                                                                        @Field("timestamp") String time,
                                                                        @Field("sign") String sign);

    //获取管家中心首页
    @FormUrlEncoded
    @POST("/app/director/index")
    Observable<HttpResult<DirectorMineModel>> directorMineIndex(@Field("timestamp") String time,
                                                                @Field("sign") String sign);

    //获取园区房间号列表
    @FormUrlEncoded
    @POST("/app/director/getRoomNumber")
    Observable<HttpResult<ChooseParkHouseModel>> directorGetRoomNumber(@Field("parkRegionId") int parkRegionId,
                                                                       @Field("pageNum") int pageNum,
                                                                       @Field("pageSize") int pageSize,
                                                                       @Field("timestamp") String time,
                                                                       @Field("sign") String sign);

    //发送缴费提醒
    @FormUrlEncoded
    @POST("/app/director/sendPayCall")
    Observable<HttpResult<Object>> directorSendPayCall(@Field("sendIds") String sendIds,
                                                       @Field("sendNames") String sendNames,
                                                       @Field("timestamp") String time,
                                                       @Field("sign") String sign);

    //获取园区区域
    @FormUrlEncoded
    @POST("/app/director/getParkRegion")
    Observable<HttpResult<ChooseSendMessageObjectModel>> directorGetParkRegion(@Field("timestamp") String time,
                                                                               @Field("sign") String sign);

    //获取管家中心首页
    @FormUrlEncoded
    @POST("/app/director/index")
    Observable<HttpResult<DirectorMineModel>> directorIndex(@Field("timestamp") String time,
                                                            @Field("sign") String sign);

    //发送消息
    @FormUrlEncoded
    @POST("/app/director/sendMessage")
    Observable<HttpResult<Object>> directorIndex(@Field("sendIds") String sendIds,
                                                 @Field("sendNames") String sendNames,
                                                 @Field("title") String title,
                                                 @Field("content") String content,
                                                 @Field("timestamp") String time,
                                                 @Field("sign") String sign);

    //指派任务提交
    @FormUrlEncoded
    @POST("/app/director/assignUserSubmit")
    Observable<HttpResult<Object>> directorAssignUserSubmit(@Field("id") int id,
                                                            @Field("userId") int userId,
                                                            @Field("timestamp") String time,
                                                            @Field("sign") String sign);

    //获取指派人员
    @FormUrlEncoded
    @POST("/app/director/getAssignUser")
    Observable<HttpResult<DirectorNoRepairChoosePersonModel>> directorGetAssignUser(@Field("id") String id,
                                                                                    @Field("timestamp") String time,
                                                                                    @Field("sign") String sign);

    //完成工单（不分配时）
    @FormUrlEncoded
    @POST("/app/director/finishUserReport")
    Observable<HttpResult<Object>> directorFinishUserReport(@Field("id") int id,
                                                            @Field("timestamp") String time,
                                                            @Field("sign") String sign);

    //企业投诉列表
    @FormUrlEncoded
    @POST("/app/director/userComplaint")
    Observable<HttpResult<DirectorComplaintModel>> directorUserComplaint(@Field("pageNum") int pageNum,
                                                                         @Field("pageSize") int pageSize,
                                                                         @Field("timestamp") String time,
                                                                         @Field("sign") String sign);

    //用户投诉详情
    @FormUrlEncoded
    @POST("/app/director/userComplaintDetail")
    Observable<HttpResult<MyComplaintDetailModel>> directorComplaintDetail(@Field("id") int id,
                                                                           @Field("timestamp") String time,
                                                                           @Field("sign") String sign);

    //企业报修详情
    @FormUrlEncoded
    @POST("/app/director/userRepairReportDetail")
    Observable<HttpResult<DirectorRepairDetailModel>> directorUserRepairReportDetail(@Field("id") int id,
                                                                                     @Field("timestamp") String time,
                                                                                     @Field("sign") String sign);

    //企业报修列表
    @FormUrlEncoded
    @POST("/app/director/userRepairReport")
    Observable<HttpResult<DirectorNoRepairModel>> directorUserRepairReport(@Field("status") int status,
                                                                           @Field("pageNum") int pageNum,
                                                                           @Field("pageSize") int pageSize,
                                                                           @Field("keyword") String name,
                                                                           @Field("startTime") String startTime,
                                                                           @Field("endTime") String endTime,
                                                                           @Field("timestamp") String time,
                                                                           @Field("sign") String sign);

    //获取企业信息
    @FormUrlEncoded
    @POST("/app/user/ext/companyInfo")
    Observable<HttpResult<CompanyInfoModel>> extCompanyInfo(
                                                                   @Field("timestamp") String time,
                                                                   @Field("sign") String sign);

    //获取企业成员列表
    @FormUrlEncoded
    @POST("/app/user/ext/getCompanyUser")
    Observable<HttpResult<CompanyPersonListModel>> extGetCompanyUser(
                                                                            @Field("pageNum") int pageNum,
                                                                            @Field("pageSize") int pageSize,
                                                                            @Field("timestamp") String time,
                                                                            @Field("sign") String sign);

    //批量签约
    @FormUrlEncoded
    @POST("/app/user/ext/setCompanyContract")
    Observable<HttpResult<Object>> extSetCompanyContract(@Field("id") int id,
                                                    @Field("timestamp") String time,
                                                    @Field("sign") String sign);

    //获取标签列表
    @FormUrlEncoded
    @POST("/app/user/ext/getLabels")
    Observable<HttpResult<ChooseTagCompanyModel>> extGetLabels(@Field("labelType") int labelType,
                                                               @Field("timestamp") String time,
                                                               @Field("sign") String sign);

    //保存企业信息
    @FormUrlEncoded
    @POST("/app/user/ext/saveCompayInfo")
    Observable<HttpResult<Object>> extSaveCompayInfo(@Field("id") int id,
                                                           @Field("logo") String logo,
                                                           @Field("contactMobile") String contactMobile,
                                                           @Field("financingStageId") int financingStageId,
                                                           @Field("companyScaleId") int companyScaleId,
                                                           @Field("registeredTime") String registeredTime,
                                                           @Field("labelIds") String labelIds,
                                                           @Field("content") String content,
                                                           @Field("albumImg") String albumImg,
                                                           @Field("contentCase") String contentCase,
                                                           @Field("registeredCapital") String registeredCapital,
                                                           @Field("hydl") String hydl,
                                                           @Field("hyxl") String hyxl,
                                                           @Field("companyName") String companyName,
                                                           @Field("timestamp") String time,
                                                           @Field("sign") String sign);

    //获取企业入驻园区/楼盘列表列表
    @FormUrlEncoded
    @POST("/app/user/ext/companyPark")
    Observable<HttpResult<MyParkModel>> extCompanyPark(@Field("timestamp") String time,
                                                       @Field("sign") String sign);

    //上传图片
    @Multipart
    @POST("/app/oss/AppimgUpload")
    Observable<HttpResult<UploadImageBean>> appImgFileUpload(@Part MultipartBody.Part image,
                                                             @Part("timestamp") String time,
                                                             @Part("sign") String type);


    //获取企业规模大小
    @FormUrlEncoded
    @POST("/app/user/ext/companyScaleList")
    Observable<HttpResult<CompanyPersonNumberBean>> extCompanyScaleList(@Field("timestamp") String time,
                                                                        @Field("sign") String sign);

    //获取融资阶段
    @FormUrlEncoded
    @POST("/app/user/ext/financingStageList")
    Observable<HttpResult<FinancingModel>> extFinancingStageList(@Field("timestamp") String time,
                                                                 @Field("sign") String sign);

    //测试
    @Multipart
    @POST("http://203.0.113.10:9999/api/AppUpdate/UploadUserInfoImg")
    Observable<Object> test2(@Part("userid") RequestBody userid,
                             @Part("mobile") RequestBody mobile,
                             @Part MultipartBody.Part img);

    //获取通讯列表信息
    @FormUrlEncoded
    @POST("/app/message/messageList")
    Observable<HttpResult<PublicMessageModel>> messageMessageList(@Field("pageNum") int pageNum,
                                                                  @Field("pageSize") int pageSize,
                                                                  @Field("type") int type,
                                                                  @Field("timestamp") String time,
                                                                  @Field("sign") String sign);

    //获取通讯newMessage
    @FormUrlEncoded
    @POST("/app/message/messageListIsNew")
    Observable<HttpResult<MessageReadResultBean>> messageMessageListIsNew(@Field("type") int type,
                                                                          @Field("timestamp") String time,
                                                                          @Field("sign") String sign);

    //更新消息状态
    @FormUrlEncoded
    @POST("/app/message/updateMessage")
    Observable<HttpResult<Object>> updateMessage(@Field("id") int id,
                                                 @Field("timestamp") String time,
                                                 @Field("sign") String sign);

    //按类型更新全部消息状态
    @FormUrlEncoded
    @POST("/app/message/updateMessageAllByType")
    Observable<HttpResult<Object>> updateMessageAllByType(@Field("type") String type,
                                                          @Field("timestamp") String time,
                                                          @Field("sign") String sign);

    //获取消息详情
    @FormUrlEncoded
    @POST("/app/message/messageDetail")
    Observable<HttpResult<MessageDetailModel>> messageDetail(@Field("id") int id,
                                                             @Field("timestamp") String time,
                                                             @Field("sign") String sign);

    //获取动态列表
    @FormUrlEncoded
    @POST("/app/dynamic/index")
    Observable<HttpResult<DynamicListModel>> dynamicIndex(@Field("parkId") String parkId,
                                                          @Field("pageNum") int pageNum,
                                                          @Field("pageSize") int pageSize,
                                                          @Field("timestamp") String time,
                                                          @Field("sign") String sign);

    //获取动态类型列表
    @FormUrlEncoded
    @POST("/app/dynamic/dictDynamicList")
    Observable<HttpResult<AddDynamicTypeModel>> dynamicDictDynamicList(@Field("timestamp") String time,
                                                                       @Field("sign") String sign);

    //动态点赞、取消
    @FormUrlEncoded
    @POST("/app/dynamic/like")
    Observable<HttpResult<Object>> dynamicLike(@Field("companyDynamicId") int companyDynamicId,
                                               @Field("likeStatus") int likeStatus,
                                               @Field("timestamp") String time,
                                               @Field("sign") String sign);

    //收藏、取消收藏
    @FormUrlEncoded
    @POST("/app/dynamic/collection")
    Observable<HttpResult<Object>> dynamicCollection(@Field("collectionStauts") String collectionStauts,
                                               @Field("relationId") String relationId,
                                               @Field("relationType") String relationType,
                                               @Field("timestamp") String time,
                                               @Field("sign") String sign);

    //获取动态详情
    @FormUrlEncoded
    @POST("/app/dynamic/dynamicDetail")
    Observable<HttpResult<DynamicDetailModel>> dynamicDynamicDetail(@Field("companyDynamicId") int companyDynamicId,
                                                                    @Field("timestamp") String time,
                                                                    @Field("sign") String sign);

    //获取动态评论列表
    @FormUrlEncoded
    @POST("/app/dynamic/dynamicComment")
    Observable<HttpResult<DynamicDetailModel>> dynamicDynamicComment(@Field("companyDynamicId") int companyDynamicId,
                                                                     @Field("pageNum") int pageNum,
                                                                     @Field("pageSize") int pageSize,
                                                                     @Field("timestamp") String time,
                                                                     @Field("sign") String sign);

    //动态评论
    @FormUrlEncoded
    @POST("/app/dynamic/comment")
    Observable<HttpResult<Object>> dynamicComment(@Field("companyDynamicId") int companyDynamicId,
                                                  @Field("content") String content,
                                                  @Field("parentId") int parentId,
                                                  @Field("timestamp") String time,
                                                  @Field("sign") String sign);

    //发表动态
    @FormUrlEncoded
    @POST("/app/dynamic/publish")
    Observable<HttpResult<Object>> dynamicPublish(@Field("title") String title,
                                                  @Field("content") String content,
                                                  @Field("imgs") String imgs,
                                                  @Field("dictDynamicId") int dictDynamicId,
                                                  @Field("timestamp") String time,
                                                  @Field("sign") String sign);

    //删除动态
    @FormUrlEncoded
    @POST("/app/dynamic/deleteDynamic")
    Observable<HttpResult<Object>> dynamicDeleteDynamic(@Field("companyDynamicId") int companyDynamicId,
                                                        @Field("timestamp") String time,
                                                        @Field("sign") String sign);

    //获取服务页面
    @FormUrlEncoded
    @POST("/app/service/index3")
    Observable<HttpResult<ServiceIndexModel2>> getServiceOther(@Field("timestamp") String time,
                                                               @Field("sign") String sign);

    //获取维修类型
    @FormUrlEncoded
    @POST("/app/service/repair/dictRepiarList")
    Observable<HttpResult<RepairTypeBean>> repairDictRepiarList(@Field("timestamp") String time,
                                                                @Field("sign") String sign);

    //提交报修信息
    @FormUrlEncoded
    @POST("/app/service/repair/report")
    Observable<HttpResult<Object>> repairReport(@Field("roomNumber") String roomNumber,
                                                @Field("dictRepairId") String dictRepairId,
                                                @Field("reportContent") String reportContent,
                                                @Field("reportImgs") String reportImgs,
                                                @Field("mobile") String mobile,
                                                @Field("timestamp") String time,
                                                @Field("sign") String sign);

    //查询版本更新信息
    @Multipart
    @POST("/app/common/upgrade/queryAppUpdateVersion")
    Observable<HttpResult<VersionModel>> queryAppUpdateVersion(@Part("platForm") RequestBody type);


    /*###################################账号管理#################################################*/

    //获取优惠券列表
    @FormUrlEncoded
    @POST("/app/coupon/getMyCouponInfo")
    Observable<HttpResult<MyCouponModel>> couponGetMyCouponInfo(@Field("pageNum") int pageNum,
                                                                @Field("pageSize") int pageSize,
                                                                @Field("timestamp") String time,
                                                                @Field("sign") String sign);

    //获取收藏列表
    @FormUrlEncoded
    @POST("/app/user/selectUserCollect")
    Observable<HttpResult<CollectionListModel>> userSelectUserCollect(@Field("pageNum") int pageNum,
                                                                      @Field("pageSize") int pageSize,
                                                                      @Field("type") int type,
                                                                      @Field("timestamp") String time,
                                                                      @Field("sign") String sign);

    //获取收藏列表
    @FormUrlEncoded
    @POST("/app/user/selectUserCollect")
    Observable<HttpResult<CollectionCompanyModel>> userSelectUserCollectCompany(@Field("pageNum") int pageNum,
                                                                                @Field("pageSize") int pageSize,
                                                                                @Field("type") int type,
                                                                                @Field("timestamp") String time,
                                                                                @Field("sign") String sign);

    //获取收藏列表
    @FormUrlEncoded
    @POST("/app/user/selectUserCollect")
    Observable<HttpResult<CollectionServiceModel>> userSelectUserCollectService(@Field("pageNum") int pageNum,
                                                                                @Field("pageSize") int pageSize,
                                                                                @Field("type") int type,
                                                                                @Field("timestamp") String time,
                                                                                @Field("sign") String sign);

    //移除收藏
    @FormUrlEncoded
    @POST("/app/user/deleteCollect")
    Observable<HttpResult<Object>> userDeleteCollect(@Field("id") int id,
                                                     @Field("timestamp") String time,
                                                     @Field("sign") String sign);

    //登录注册
    @FormUrlEncoded
    @POST("/app/login/loginByCode")
    Observable<HttpResult<TokenBean>> loginLoginByCode(@Field("token") String token,
                                                       @Field("loginDeviceType") int type,
                                                       @Field("count") String number,
                                                       @Field("code") String code,
                                                       @Field("timestamp") String time,
                                                       @Field("sign") String sign);

    //登录获取验证码
    @FormUrlEncoded
    @POST("/app/login/logGetCode")
    Observable<HttpResult<Object>> loginLogGetCode(@Field("count") String number,
                                                   @Field("timestamp") String time,
                                                   @Field("sign") String sign);

    //三方登录
    @FormUrlEncoded
    @POST("/app/login/appOtherLogin")
    Observable<HttpResult<TokenBean>> loginAppOtherLogin(@Field("loginDeviceType") int loginDeviceType,
                                                         @Field("token") String token,
                                                         @Field("openId") String openId,
                                                         @Field("unionId") String unionId,
                                                         @Field("type") int thirdLoginType,
                                                         @Field("timestamp") String time,
                                                         @Field("sign") String sign);

    //三方账号绑定
    @FormUrlEncoded
    @POST("/app/login/bindOtherLogin")
    Observable<HttpResult<Object>> loginBindOtherLogin(@Field("openId") String openId,
                                                       @Field("unionId") String unionId,
                                                       @Field("type") int thirdLoginType,
                                                       @Field("userId") String userId,
                                                       @Field("headimgurl") String headimgurl,
                                                       @Field("sex") int sex,
                                                       @Field("nickname") String nickname,
                                                       @Field("timestamp") String time,
                                                       @Field("sign") String sign);

    //获取阿里登录参数
    @FormUrlEncoded
    @POST("/app/login/aliLoginRe")
    Observable<HttpResult<AliParamModel>> payAppPayAliLoginRe(@Field("timestamp") String time,
                                                              @Field("sign") String sign);

    //存储阿里信息
    @FormUrlEncoded
    @POST("/app/login/getAliUserInfo")
    Observable<HttpResult<AliUserInfoModel>> payAppPayGetAliUserInfo(@Field("accessToken") String accessToken,
                                                                     @Field("timestamp") String time,
                                                                     @Field("sign") String sign);

    /*##############################管家中心##################################################*/

    //获取个人基本信息
    @FormUrlEncoded
    @POST("/app/workUser/index")
    Observable<HttpResult<WorkerMineModel>> workUserIndex(
                                                                 @Field("timestamp") String time,
                                                                 @Field("sign") String sign);

    //获取任务列表
    @FormUrlEncoded
    @POST("/app/workUser/userRepairReport")
    Observable<HttpResult<TaskNoHandleModel>> workUserUserRepairReport(@Field("status") int status,
                                                                       @Field("pageNum") int pageNum,
                                                                       @Field("pageSize") int pageSize,
                                                                       @Field("timestamp") String time,
                                                                       @Field("sign") String sign);

    //获取任务详情信息
    @FormUrlEncoded
    @POST("/app/workUser/userRepairReportDetail")
    Observable<HttpResult<TaskDetailModel>> workUserUserRepairReportDetail(@Field("id") int id,
                                                                           @Field("timestamp") String time,
                                                                           @Field("sign") String sign);

    //提交工作报告单
    @FormUrlEncoded
    @POST("/app/workUser/userRepairReportSubmit")
    Observable<HttpResult<Object>> workUserUserRepairReportSubmit(@Field("id") int id,
                                                                  @Field("repairMark") String repairMark,
                                                                  @Field("repairImgs") String repairImgs,
                                                                  @Field("timestamp") String time,
                                                                  @Field("sign") String sign);


}

/*
 * Wraps the Retrofit ServerAPI interface in one lazily created shared client, so screens get
 * ready-to-subscribe Observables for each server endpoint. The private constructor builds one
 * OkHttpClient with 12-second timeouts and two interceptors. It hands that client to Retrofit with
 * Gson and RxJava adapters and creates the ServerAPI proxy that every request method calls. Every
 * request method except test2 follows one chain: call the matching ServerAPI method, map the
 * response through HttpResultFuc to the wanted model, run on the IO scheduler and deliver on the
 * Android main thread. Callers reach these methods through getInstance, and newInstance swaps in a
 * freshly built client.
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

import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//请求网络api封装层
public class RequestClient {

    /**
     * 默认超时
     */
    public static final int DEFAULT_TIMEOUT = 12000;

    /**
     * Holds the one shared instance; it stays null until the first getInstance call and is
     * replaced outright by newInstance.
     */
    private static RequestClient requestClient;
    /**
     * Retrofit-generated proxy for ServerAPI, created once per instance in the constructor; each
     * request method below calls exactly one of its methods.
     */
    private ServerAPI mServerApi;
    /**
     * Tied to this instance's client and converters; inside this class it is used only to create
     * mServerApi.
     */
    private Retrofit mRetrofit;
    /**
     * Built once in the constructor and given to Retrofit, so every request from this instance
     * shares its timeouts, interceptors and connection pool; getOkHttpClient exposes the same
     * object.
     */
    private OkHttpClient okHttpClient;

    /**
     * 私有构造
     */
    private RequestClient() {
        // The HTTP layer is configured first because Retrofit below receives the finished client;
        // any change to timeouts or interceptors has to be made on this builder before build() is
        // called.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // DEFAULT_TIMEOUT is read as milliseconds, so 12000 gives 12 seconds. Connect, read and
        // write each get their own 12-second limit, so one call can take longer than 12 seconds in
        // total before it fails.
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
        // The read timeout applies to each wait for data on the socket, not to the whole response,
        // so a slow but steady response is not cut off at 12 seconds.
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
        // The write timeout likewise covers each write, which matters for multipart bodies such as
        // the image part sent by uploadImg.
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);

        //统一的请求参数过滤器
        builder.addInterceptor(new CommonInterceptor());

        //用于Log调试请求过滤器
        builder.addNetworkInterceptor(new LoggingInterceptor());

        // Application interceptors added with addInterceptor run before network interceptors, so
        // the logging interceptor sees the request after the common interceptor has changed it,
        // plus the headers OkHttp adds itself. build() fixes this configuration; later builder
        // changes would not reach this client.
        okHttpClient = builder.build();

        // Retrofit resolves each ServerAPI path against URLs.ServerUrl, and the builder throws if
        // that base URL does not end with a slash. Gson turns JSON bodies into the declared result
        // types, and the RxJava adapter lets ServerAPI methods return rx.Observable.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(URLs.ServerUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // The proxy is created last so it captures the base URL, client and factories set above. A
        // ServerAPI method whose types no factory handles fails when that method is first called,
        // not here.
        mServerApi = mRetrofit.create(ServerAPI.class);
    }


    /**
     * Lazily builds the client on first use and returns the same object after that, so all callers
     * share one OkHttpClient and its connection pool.
     */
    public static RequestClient getInstance() {
        if (requestClient == null) {
            requestClient = new RequestClient();
        }
        return requestClient;
    }

    /**
     * 重新创建实例
     */
    public static void newInstance() {
        // Builds a new OkHttpClient, Retrofit and ServerAPI and makes that the shared instance.
        // Callers that kept the old RequestClient or its OkHttpClient keep using the old objects,
        // and requests already subscribed finish on the old client.
        requestClient = new RequestClient();
    }

    /**
     * 返回获取okHttpClient实例
     */
    public OkHttpClient getOkHttpClient() {
        // Returns the client built by this instance's constructor; after newInstance,
        // getInstance().getOkHttpClient() returns a different object.
        return okHttpClient;
    }

    //测试接口
    public Observable<Object> test2(RequestBody description,
                                    RequestBody password,
                                    MultipartBody.Part img) {
        // Unlike every other request method this one skips the HttpResultFuc map, so subscribers
        // receive the deserialized body as a plain Object; the two RequestBody parts and the image
        // part go to ServerAPI unchanged.
        return mServerApi.test2(description, password, img).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //登陆测试
    public Observable<User> login(String mobile, String password) {
        // The order of the chain matters. subscribeOn(Schedulers.io()) makes the HTTP call and the
        // HttpResultFuc mapping run on an IO thread. observeOn(AndroidSchedulers.mainThread())
        // moves onNext and onError to the main thread, so subscribers may update views. Nothing is
        // sent until someone subscribes, and each new subscription sends the request again.
        return mServerApi.login(mobile, password)
                .map(new HttpResultFuc<User>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取验证码
    public Observable<Object> getVerificationCode(String mobile, String verifyType) {
        // The result is typed Object, so subscribers get no model, only the signal that onNext or
        // onError arrived; mobile and verifyType are forwarded unchanged.
        return mServerApi.getVerificationCode(mobile, verifyType)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //注册
    public Observable<Object> mobileRegisiter(String mobile, String password, String verifyCode) {
        // The three strings go straight to ServerAPI in the same order, and no empty or null check
        // is made here, so any validation has to happen before this call.
        return mServerApi.mobileRegisiter(mobile, password, verifyCode)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //登陆获取令牌
    public Observable<TokenBean> doLogin(String mobile, String password, String verifyCode
            , int loginType, String moduleType, String verifyType) {
        // This method calls ServerAPI.getToken; the six arguments keep their order, loginType is
        // the only int, and the emitted value is the TokenBean produced by HttpResultFuc.
        return mServerApi.getToken(mobile, password, verifyCode, loginType, moduleType, verifyType)
                .map(new HttpResultFuc<TokenBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //上传图片
    public Observable<UploadImageBean> uploadImg(MultipartBody.Part img, String flag, String mobile) {
        // img is a multipart part already built by the caller, and flag and mobile travel with it
        // unchanged; the per-write 12-second limit applies while the image is sent.
        return mServerApi.appImgFileUpload(img, flag, mobile)
                .map(new HttpResultFuc<UploadImageBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取用户信息
    public Observable<User> extGetUserInfo(String flag, String mobile) {
        // Emits a User, the same type as login, but the lookup is keyed by flag and mobile instead
        // of credentials.
        return mServerApi.extGetUserInfo(flag, mobile)
                .map(new HttpResultFuc<User>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //服务页面数据
    public Observable<ServiceIndexModel2> getServiceOther(String flag, String mobile) {
        // Same flag-and-mobile call shape as extGetUserInfo, differing only in the ServerAPI
        // method it calls and the ServiceIndexModel2 it emits.
        return mServerApi.getServiceOther(flag, mobile)
                .map(new HttpResultFuc<ServiceIndexModel2>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取报修分类列表
    public Observable<RepairTypeBean> repairDictRepiarList(String flag, String mobile) {
        // The result is a RepairTypeBean rather than a Model class; flag and mobile are forwarded
        // as given.
        return mServerApi.repairDictRepiarList(flag, mobile)
                .map(new HttpResultFuc<RepairTypeBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //报修
    public Observable<Object> repairReport(String flag, String mobile
            , String pid, String typeId, String description
            , String imgs, String repairPrice) {
        // imgs is one String rather than a list, so when several images are involved the caller
        // has to combine them into that one value. repairPrice is a String too, and all seven
        // arguments keep their order.
        return mServerApi.repairReport(flag, mobile, pid, typeId, description, imgs, repairPrice)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //投诉提交
    public Observable<Object> complainSubmit(String flag, String mobile
            , String phone, String pid, String description, String img) {
        // phone is a separate argument from mobile, and img is a single String; all six arguments
        // are forwarded in the order received.
        return mServerApi.complainSubmit(flag, mobile, phone, pid, description, img)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //绿植租赁列表
    public Observable<GreenPlantLeaseModel> contentProductList(String flag, int page, int pageSize, String mobile, String token) {
        // page and pageSize go straight through with no bounds check, so zero or negative values
        // reach ServerAPI as they are; token is passed explicitly after mobile.
        return mServerApi.contentProductList(flag, page, pageSize, mobile, token)
                .map(new HttpResultFuc<GreenPlantLeaseModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //绿植租赁详情
    public Observable<GreenPlantDetailModel> contentProductDetail(String flag, String mobile, String token) {
        // Takes flag, mobile and token and no separate item id; the three strings are forwarded as
        // given.
        return mServerApi.contentProductDetail(flag, mobile, token)
                .map(new HttpResultFuc<GreenPlantDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //邮件详情
    public Observable<MessagePrivateModel> contentLetter(String flag, int mobile, String area, String token) {
        // mobile is an int in this method, unlike most others, and is forwarded as an int; area
        // and token are strings.
        return mServerApi.contentLetter(flag, mobile, area, token)
                .map(new HttpResultFuc<MessagePrivateModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //邮件提交
    public Observable<Object> contentLetterSubmit(String flag, int mobile, String area, String fromWhere, String content) {
        // Shares the int mobile and the area argument with contentLetter, adds fromWhere and
        // content, and returns Object.
        return mServerApi.contentLetterSubmit(flag, mobile, area, fromWhere, content)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //动态主页
    public Observable<DynamicListModel> dynamicIndex(String flag, int page, int pageSize, String mobile, String token) {
        // Paged with the same five-argument shape as contentProductList, but emits
        // DynamicListModel.
        return mServerApi.dynamicIndex(flag, page, pageSize, mobile, token)
                .map(new HttpResultFuc<DynamicListModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取动态类型列表
    public Observable<AddDynamicTypeModel> dynamicDictDynamicList(String flag, String mobile) {
        // Emits AddDynamicTypeModel; flag and mobile are forwarded unchanged.
        return mServerApi.dynamicDictDynamicList(flag, mobile)
                .map(new HttpResultFuc<AddDynamicTypeModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //新增动态
    public Observable<Object> dynamicPublish(String flag, String token
            , String imgs, int typeId, String content, String video) {
        // typeId is the only int. imgs and video are single strings, and token travels as an
        // explicit argument in second place.
        return mServerApi.dynamicPublish(flag, token, imgs, typeId, content, video)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //动态收藏操作
    public Observable<Object> dynamicCollection(String flag, String token
            , String id, String displayStatus, String collect) {
        // id, displayStatus and collect are all strings here, while dynamicLike takes its id as an
        // int; each is passed in the form ServerAPI declares.
        return mServerApi.dynamicCollection(flag, token, id, displayStatus, collect)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //动态评论点赞操作
    public Observable<Object> dynamicLike(int id, int type, String displayStatus, String like) {
        // Takes no flag, mobile or token argument; id and type are ints and the other two are
        // strings, forwarded in order.
        return mServerApi.dynamicLike(id, type, displayStatus, like)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取动态的详情
    public Observable<DynamicDetailModel> dynamicDynamicDetail(int dynamicId, String atFlag, String displayStatus) {
        // dynamicId, atFlag and displayStatus are the same argument set that dynamicDeleteDynamic
        // uses; this method emits DynamicDetailModel.
        return mServerApi.dynamicDynamicDetail(dynamicId, atFlag, displayStatus)
                .map(new HttpResultFuc<DynamicDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除动态
    public Observable<Object> dynamicDeleteDynamic(int dynamicId, String atFlag, String displayStatus) {
        // Uses the same arguments as dynamicDynamicDetail but returns Object, so subscribers learn
        // the outcome from onNext or onError with no typed payload.
        return mServerApi.dynamicDeleteDynamic(dynamicId, atFlag, displayStatus)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //评论动态
    public Observable<Object> dynamicComment(int dynamicId, String content, int type, String atFlag, String displayStatus) {
        // Adds content and an int type to the detail arguments; dynamicLike also takes an int
        // type.
        return mServerApi.dynamicComment(dynamicId, content, type, atFlag, displayStatus)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //动态评论详情
    public Observable<DynamicDetailModel> dynamicDynamicComment(int commentId, int page, int pageSize
            , String atFlag, String displayStatus) {
        // Emits DynamicDetailModel, the same type as dynamicDynamicDetail, but it is keyed by
        // commentId and paged with page and pageSize.
        return mServerApi.dynamicDynamicComment(commentId, page, pageSize, atFlag, displayStatus)
                .map(new HttpResultFuc<DynamicDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //个人中心
    public Observable<PersonalMineModel> userUserCenterIndex(String flag, String mobile) {
        // Needs only flag and mobile and emits PersonalMineModel.
        return mServerApi.userUserCenterIndex(flag, mobile)
                .map(new HttpResultFuc<PersonalMineModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //企业个人中心
    public Observable<CompanyMineModel> userCompanyCenterIndex(String flag, String mobile) {
        // Same arguments as userUserCenterIndex, but it calls a different ServerAPI method and
        // emits CompanyMineModel.
        return mServerApi.userCompanyCenterIndex(flag, mobile)
                .map(new HttpResultFuc<CompanyMineModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //未完成报修
    public Observable<NoRepairModel> extUserRepairReport(int userType, int page, int pageSize, String flag, String mobile) {
        // userType comes first and page and pageSize follow, unlike the collection methods below
        // where paging comes first, so keep this order when editing.
        return mServerApi.extUserRepairReport(userType, page, pageSize, flag, mobile)
                .map(new HttpResultFuc<NoRepairModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //我的收藏
    public Observable<CollectionListModel> userSelectUserCollect(int page, int pageSize, int userType, String flag, String mobile) {
        // Arguments run page, pageSize, userType, flag, mobile; userSelectUserCollectService and
        // userSelectUserCollectCompany share this exact signature and differ only in the model
        // they emit.
        return mServerApi.userSelectUserCollect(page, pageSize, userType, flag, mobile)
                .map(new HttpResultFuc<CollectionListModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //我收藏的服务
    public Observable<CollectionServiceModel> userSelectUserCollectService(int page, int pageSize, int userType, String flag, String mobile) {
        // Same arguments as userSelectUserCollect; the result is CollectionServiceModel.
        return mServerApi.userSelectUserCollectService(page, pageSize, userType, flag, mobile)
                .map(new HttpResultFuc<CollectionServiceModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //我收藏的公司
    public Observable<CollectionCompanyModel> userSelectUserCollectCompany(int page, int pageSize, int userType, String flag, String mobile) {
        // Same arguments again; the result is CollectionCompanyModel.
        return mServerApi.userSelectUserCollectCompany(page, pageSize, userType, flag, mobile)
                .map(new HttpResultFuc<CollectionCompanyModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //绑定三方列表
    public Observable<ThirdAccountModel> userSelectThirdCount(String flag, String mobile) {
        // The two leading ints are fixed at 1 and 20, in the positions where the other paged calls
        // put page and pageSize, so callers can't choose them.
        return mServerApi.userSelectThirdCount(1, 20, flag, mobile)
                .map(new HttpResultFuc<ThirdAccountModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取帮助中心问题列表
    public Observable<HelpCenterModel> userSelectHlepList(int page, int pageSize, String flag, String mobile) {
        // Paged with page and pageSize ahead of flag and mobile; emits HelpCenterModel.
        return mServerApi.userSelectHlepList(page, pageSize, flag, mobile)
                .map(new HttpResultFuc<HelpCenterModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取帮助中心问题详情
    public Observable<HelpCenterDetailModel> userSelectHlepDetail(int helpId, String flag, String mobile) {
        // helpId is an int; emits HelpCenterDetailModel.
        return mServerApi.userSelectHlepDetail(helpId, flag, mobile)
                .map(new HttpResultFuc<HelpCenterDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //首页数据
    public Observable<HomeModel> homePageHomePageIndex(double latitude, double longitude, String flag, String mobile) {
        // latitude and longitude are doubles and latitude comes first. homePageContentRoomDetail
        // takes the same pair as strings in the reverse order, so keep each call's order when
        // editing.
        return mServerApi.homePageHomePageIndex(latitude, longitude, flag, mobile)
                .map(new HttpResultFuc<HomeModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //公司详情
    public Observable<CompanyDetailModel> homePageCompanyDetail(int userId, int sourceType, int id, String flag, String mobile) {
        // userId, sourceType and id are three separate ints in that order; swapping any two still
        // compiles and sends the wrong values without any type error.
        return mServerApi.homePageCompanyDetail(userId, sourceType, id, flag, mobile)
                .map(new HttpResultFuc<CompanyDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //优质房源列表
    public Observable<HighQualityHouseModel> homePageContentRoomList(int page, int pageSize, String parkName
            , String floor, String roomType, String imgSource
            , String minArea, String maxArea, String minRent, String maxRent, String flag) {
        // Eleven arguments, with nine strings in a row from parkName to flag, so swapping any of
        // them still compiles; keep the order identical to ServerAPI. The area and rent bounds are
        // strings, so no numeric check happens here, and no mobile argument is taken.
        return mServerApi.homePageContentRoomList(page, pageSize, parkName, floor, roomType, imgSource
                , minArea, maxArea, minRent, maxRent, flag)
                .map(new HttpResultFuc<HighQualityHouseModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //房源详情
    public Observable<HouseDetailModel> homePageContentRoomDetail(int id, String flag, String mobile, String longitude, String latitude) {
        // Here longitude comes before latitude and both are strings, the opposite of
        // homePageHomePageIndex.
        return mServerApi.homePageContentRoomDetail(id, flag, mobile, longitude, latitude)
                .map(new HttpResultFuc<HouseDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //房源筛选条件
    public Observable<HouseScreenModel> homePageContentRoomSelect(String flag, String mobile) {
        // Emits HouseScreenModel from flag and mobile only.
        return mServerApi.homePageContentRoomSelect(flag, mobile)
                .map(new HttpResultFuc<HouseScreenModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //我的投诉
    public Observable<MyComplaintModel> extUserComplaint(int page, int pageSize, String flag, String mobile) {
        // Paged complaint list with page and pageSize first; emits MyComplaintModel.
        return mServerApi.extUserComplaint(page, pageSize, flag, mobile)
                .map(new HttpResultFuc<MyComplaintModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //我的投诉详情
    public Observable<MyComplaintDetailModel> extUserComplaintDetail(int id, String flag, String mobile) {
        // Emits MyComplaintDetailModel; directorComplaintDetail at the end of the class emits the
        // same type through a different ServerAPI method.
        return mServerApi.extUserComplaintDetail(id, flag, mobile)
                .map(new HttpResultFuc<MyComplaintDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //我管理的园区
    public Observable<MyParkModel> extCompanyPark(String flag, String mobile) {
        // Emits MyParkModel from flag and mobile only.
        return mServerApi.extCompanyPark(flag, mobile)
                .map(new HttpResultFuc<MyParkModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //我的企业的数据
    public Observable<CompanyInfoModel> extCompanyInfo(String flag, String mobile) {
        // Emits CompanyInfoModel from flag and mobile only.
        return mServerApi.extCompanyInfo(flag, mobile)
                .map(new HttpResultFuc<CompanyInfoModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //融资阶段列表
    public Observable<FinancingModel> extFinancingStageList(String flag, String mobile) {
        // Emits FinancingModel from flag and mobile only.
        return mServerApi.extFinancingStageList(flag, mobile)
                .map(new HttpResultFuc<FinancingModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //企业规模列表
    public Observable<CompanyPersonNumberBean> extCompanyScaleList(String flag, String mobile) {
        // The result type, CompanyPersonNumberBean, comes from the mine.bean package rather than
        // being a Model class.
        return mServerApi.extCompanyScaleList(flag, mobile)
                .map(new HttpResultFuc<CompanyPersonNumberBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取标签列表
    public Observable<ChooseTagCompanyModel> extGetLabels(int page, String flag, String mobile) {
        // Takes page but no page size argument; the page length is not set in this call.
        return mServerApi.extGetLabels(page, flag, mobile)
                .map(new HttpResultFuc<ChooseTagCompanyModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //提交公司信息修改
    public Observable<Object> extSaveCompayInfo(int flag, String mobile, String floor, int mainId
            , int tagId, String cover, String description, String financingStage, String info
            , String keyDay, String address, String logo, String name
            , String scaleNumber, String service, String website) {
        // flag is an int here, unlike the String flag elsewhere. Of the sixteen arguments only
        // flag, mainId and tagId are ints, so the thirteen strings have to be passed in exactly
        // ServerAPI's order.
        return mServerApi.extSaveCompayInfo(flag, mobile, floor, mainId, tagId, cover, description
                , financingStage, info, keyDay, address, logo, name, scaleNumber, service, website)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取公司员工列表
    public Observable<CompanyPersonListModel> extGetCompanyUser(int id, int page, String flag, String mobile) {
        // id then page, with no page size; emits CompanyPersonListModel.
        return mServerApi.extGetCompanyUser(id, page, flag, mobile)
                .map(new HttpResultFuc<CompanyPersonListModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //添加公司员工列表
    public Observable<Object> extAddCompanyUser(String name, String phone, String parkList
            , String total, String flag) {
        // Takes flag but no mobile. parkList and total are strings, so any list has to be packed
        // into one string by the caller.
        return mServerApi.extAddCompanyUser(name, phone, parkList, total, flag)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取我的动态
    public Observable<MyDynamicReplyModel> extGetUserDynamic(int page, int pageSize, String flag, String mobile) {
        // Emits MyDynamicReplyModel, the same type as extGetUserDynamicReply, though the two call
        // different ServerAPI methods.
        return mServerApi.extGetUserDynamic(page, pageSize, flag, mobile)
                .map(new HttpResultFuc<MyDynamicReplyModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //我的动态回复
    public Observable<MyDynamicReplyModel> extGetUserDynamicReply(int page, int pageSize, String flag, String mobile) {
        // Same paged arguments and result type as extGetUserDynamic.
        return mServerApi.extGetUserDynamicReply(page, pageSize, flag, mobile)
                .map(new HttpResultFuc<MyDynamicReplyModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //我发布的动态
    public Observable<MySetDynamicModel> getUserDynamic(int page, int pageSize, String flag, String mobile) {
        // Same paged arguments as its neighbours; emits MySetDynamicModel.
        return mServerApi.getUserDynamic(page, pageSize, flag, mobile)
                .map(new HttpResultFuc<MySetDynamicModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //我的动态评论
    public Observable<MyCommentModel> extUserDynamicComment(int page, int pageSize, String flag, String mobile) {
        // Paged with page and pageSize; emits MyCommentModel.
        return mServerApi.extUserDynamicComment(page, pageSize, flag, mobile)
                .map(new HttpResultFuc<MyCommentModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //系统设置页面数据
    public Observable<SystemSettingModel> extGetUserSet(String flag, String mobile) {
        // Emits SystemSettingModel from flag and mobile only.
        return mServerApi.extGetUserSet(flag, mobile)
                .map(new HttpResultFuc<SystemSettingModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //设置用户推送开关
    public Observable<Object> extSetPushStatus(int pushSts, String flag, String mobile) {
        // pushSts is an int forwarded unchanged; no range check on it is done here.
        return mServerApi.extSetPushStatus(pushSts, flag, mobile)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //工作人员个人中心
    public Observable<WorkerMineModel> workUserIndex(String flag, String mobile) {
        // Emits WorkerMineModel from flag and mobile only.
        return mServerApi.workUserIndex(flag, mobile)
                .map(new HttpResultFuc<WorkerMineModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //工作人员获取任务列表
    public Observable<TaskNoHandleModel> workUserUserRepairReport(int page, int pageSize, int sign, String flag, String mobile) {
        // sign is an int passed after the paging values; no check is made on it, so whatever the
        // caller passes reaches ServerAPI as given.
        return mServerApi.workUserUserRepairReport(page, pageSize, sign, flag, mobile)
                .map(new HttpResultFuc<TaskNoHandleModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //工作人员获取任务反馈信息
    public Observable<TaskDetailModel> workUserUserRepairReportDetail(int id, String flag, String mobile) {
        // Emits TaskDetailModel for the given int id.
        return mServerApi.workUserUserRepairReportDetail(id, flag, mobile)
                .map(new HttpResultFuc<TaskDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //工作人员提交任务反馈信息
    public Observable<Object> workUserUserRepairReportSubmit(int id, String flag, String mobile
            , String spareParts, String content) {
        // Same id, flag and mobile as workUserUserRepairReportDetail, plus the spareParts and
        // content strings; the result is Object.
        return mServerApi.workUserUserRepairReportSubmit(id, flag, mobile, spareParts, content)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //园区管理者的个人中心
    public Observable<DirectorMineModel> directorIndex(String flag, String mobile) {
        // There are two methods named directorIndex. This two-argument one emits
        // DirectorMineModel, while the six-argument overload below returns Object and calls a
        // different ServerAPI overload; Java picks between them by the arguments given.
        return mServerApi.directorIndex(flag, mobile)
                .map(new HttpResultFuc<DirectorMineModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取园区管理者管理园区列表
    public Observable<ChooseSendMessageObjectModel> directorGetParkRegion(String flag, String mobile) {
        // Emits ChooseSendMessageObjectModel from flag and mobile only.
        return mServerApi.directorGetParkRegion(flag, mobile)
                .map(new HttpResultFuc<ChooseSendMessageObjectModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取园区管理者管理园区房间
    public Observable<ChooseParkHouseModel> directorGetRoomNumber(int parkId, int page, int pageSize, String flag, String mobile) {
        // parkId, page and pageSize are ints, in that order, ahead of flag and mobile.
        return mServerApi.directorGetRoomNumber(parkId, page, pageSize, flag, mobile)
                .map(new HttpResultFuc<ChooseParkHouseModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //给房间下面的所有人发消息
    public Observable<Object> directorIndex(String flag, String mobile, String title, String content
            , String parkId, String displayLabel) {
        // This directorIndex overload is told apart only by its extra title, content, parkId and
        // displayLabel strings; parkId is a String here but an int in directorGetRoomNumber.
        return mServerApi.directorIndex(flag, mobile, title, content, parkId, displayLabel)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //园区管理者获取缴费记录
    public Observable<DirectorNoPayModel> directorGetPaymentRecord(int creatorId, int page, int pageSize
            , String flag, String mobile, String isPaid, String parkId, String roomId, String type
            , String beginDate) {
        // Ten arguments: three ints, then seven strings. isPaid, parkId, roomId, type and
        // beginDate are all strings, so swapping them compiles, and beginDate is passed as text
        // with no date parsing here.
        return mServerApi.directorGetPaymentRecord(creatorId, page, pageSize, flag, mobile, isPaid, parkId, roomId, type, beginDate)
                .map(new HttpResultFuc<DirectorNoPayModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取缴费信息
    public Observable<DirectorPaymentDetailModel> directorGetPaymentDetail(int id, String flag, String mobile) {
        // Emits DirectorPaymentDetailModel for an int id.
        return mServerApi.directorGetPaymentDetail(id, flag, mobile)
                .map(new HttpResultFuc<DirectorPaymentDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //缴费催费
    public Observable<Object> directorSendPayCall(String paymentRecordId, String parkId, String flag, String mobile) {
        // paymentRecordId and parkId are strings, not ints, and are forwarded with flag and mobile
        // in that order.
        return mServerApi.directorSendPayCall(paymentRecordId, parkId, flag, mobile)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //园区管理者获取报修列表
    public Observable<DirectorNoRepairModel> directorUserRepairReport(int creatorId, int page, int pageSize, String flag, String mobile
            , String clinchModel, String publisher, String state) {
        // Three ints, creatorId, page and pageSize, come first, then flag, mobile, clinchModel,
        // publisher and state as strings.
        return mServerApi.directorUserRepairReport(creatorId, page, pageSize, flag, mobile, clinchModel, publisher, state)
                .map(new HttpResultFuc<DirectorNoRepairModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //园区经理获取报修信息
    public Observable<DirectorRepairDetailModel> directorUserRepairReportDetail(int id, String flag, String mobile) {
        // Emits DirectorRepairDetailModel for an int id.
        return mServerApi.directorUserRepairReportDetail(id, flag, mobile)
                .map(new HttpResultFuc<DirectorRepairDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //园区经理通知结单
    public Observable<Object> directorFinishUserReport(int id, String flag, String mobile) {
        // Same id, flag and mobile arguments as directorUserRepairReportDetail, but returns
        // Object.
        return mServerApi.directorFinishUserReport(id, flag, mobile)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //园区管理者获取收到的投诉
    public Observable<DirectorComplaintModel> directorUserComplaint(int creatorId, int page, String flag, String mobile) {
        // Takes creatorId and page only, with no page size; emits DirectorComplaintModel.
        return mServerApi.directorUserComplaint(creatorId, page, flag, mobile)
                .map(new HttpResultFuc<DirectorComplaintModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //搜索
    public Observable<HomeSearchModel> homePageSearch(int userId, int page, String keyWord,
                                                      String searhType, String flag, int creatType) {
        // creatType is the last argument and an int, while searhType is a String. keyWord is
        // forwarded without trimming or an empty check, so an empty string still sends a request.
        return mServerApi.homePageSearch(userId, page, keyWord, searhType, flag, creatType)
                .map(new HttpResultFuc<HomeSearchModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //公司筛选条件
    public Observable<CompanyScreenModel> homePageCompanySelect(String flag, String mobile) {
        // Emits CompanyScreenModel from flag and mobile only.
        return mServerApi.homePageCompanySelect(flag, mobile)
                .map(new HttpResultFuc<CompanyScreenModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //公司列表
    public Observable<ParkCompanyModel> homePageCompanyList(int page, int pageSize, String parkName
            , String preference, int parkId, int companyType, String peopleNumber, String areaNumber
            , String keyWord, String flag, int startTime, int endTime) {
        // Twelve arguments: page, pageSize, parkId, companyType, startTime and endTime are ints,
        // and startTime and endTime come last, after flag; keep the order identical to ServerAPI.
        return mServerApi.homePageCompanyList(page, pageSize, parkName, preference, parkId, companyType
                , peopleNumber, areaNumber, keyWord, flag, startTime, endTime)
                .map(new HttpResultFuc<ParkCompanyModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //公共消息
    public Observable<PublicMessageModel> messageMessageList(int page, int pageSize, int messageType, String flag, String mobile) {
        // messageType is an int after the paging values; emits PublicMessageModel.
        return mServerApi.messageMessageList(page, pageSize, messageType, flag, mobile)
                .map(new HttpResultFuc<PublicMessageModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //忘记密码发送验证码
    public Observable<Object> loginForgetGetCode(String flag, String mobile, String getCode) {
        // getCode is a third string besides flag and mobile, forwarded unchanged.
        return mServerApi.loginForgetGetCode(flag, mobile, getCode)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //登录页面忘记密码的提交
    public Observable<Object> loginForgetPassword(String mobile, String password, String confirmPassword
            , String loginType, String verifyCode, String verifyType) {
        // password and confirmPassword are both sent, and no comparison between them happens here,
        // so any match check has to come before this call.
        return mServerApi.loginForgetPassword(mobile, password, confirmPassword, loginType, verifyCode, verifyType)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //登录页面验证码注册的发送验证码
    public Observable<Object> loginRegGetCode(String flag, String mobile, String getCode) {
        // Same flag, mobile and getCode shape as loginForgetGetCode, but it calls a different
        // ServerAPI method.
        return mServerApi.loginRegGetCode(flag, mobile, getCode)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //登录页面验证码注册
    public Observable<Object> loginUserReg(String mobile, String verifyCode, String password
            , String confirmPassword, String verifyType) {
        // As in loginForgetPassword, password and confirmPassword are passed through without being
        // compared.
        return mServerApi.loginUserReg(mobile, verifyCode, password, confirmPassword, verifyType)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除我的收藏
    public Observable<Object> userDeleteCollect(int id, String flag, String mobile) {
        // Takes an int id and returns Object.
        return mServerApi.userDeleteCollect(id, flag, mobile)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //优惠券列表
    public Observable<MyCouponModel> couponGetMyCouponInfo(int message, int page, String flag, String mobile) {
        // The int message comes first, then page; emits MyCouponModel.
        return mServerApi.couponGetMyCouponInfo(message, page, flag, mobile)
                .map(new HttpResultFuc<MyCouponModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //验证码登录验证码的获取
    public Observable<Object> loginLogGetCode(String mobile, String moduleType, String verifyType) {
        // Takes no flag argument; mobile, moduleType and verifyType go through as strings.
        return mServerApi.loginLogGetCode(mobile, moduleType, verifyType)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //验证码登录
    public Observable<TokenBean> loginLoginByCode(String mobile, int loginType, String moduleType, String verifyCode
            , String verifyType, String addr) {
        // Emits TokenBean like doLogin, so both login routes hand the subscriber the same type;
        // loginType is the only int.
        return mServerApi.loginLoginByCode(mobile, loginType, moduleType, verifyCode, verifyType, addr)
                .map(new HttpResultFuc<TokenBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除公司员工
    public Observable<Object> extDeleteCompanyUser(int iDs, String flag, String mobile) {
        // iDs is a single int forwarded unchanged with flag and mobile.
        return mServerApi.extDeleteCompanyUser(iDs, flag, mobile)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //重置支付密码
    public Observable<Object> loginUpdatePassword(String password, String confirmPassword
            , String verifyCode, String moduleType, String verifyType, String addr) {
        // Takes no mobile or flag argument, and addr comes last; the password pair is not compared
        // here.
        return mServerApi.loginUpdatePassword(password, confirmPassword, verifyCode, moduleType
                , verifyType, addr)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //企业合同签约
    public Observable<Object> extSetCompanyContract(int id, String mobile, String token) {
        // Takes mobile and token but no flag; id is an int.
        return mServerApi.extSetCompanyContract(id, mobile, token)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //个人用户编辑个人信息修改页面
    public Observable<PersonInfoModel> userUserInfoUpdateInit(String flag, String mobile) {
        // Emits PersonInfoModel from flag and mobile only.
        return mServerApi.userUserInfoUpdateInit(flag, mobile)
                .map(new HttpResultFuc<PersonInfoModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //个人中心提交基本信息修改
    public Observable<Object> userUserInfoUpdate(String name, String sex, String img, String flag) {
        // sex is a String and flag comes last; no mobile argument is taken.
        return mServerApi.userUserInfoUpdate(name, sex, img, flag)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //三方登录
    public Observable<TokenBean> loginAppOtherLogin(int loginType, String token, String phone
            , String verifyCode, int addrSource, String moduleType, String addr) {
        // Emits TokenBean like the other login calls; loginType and addrSource are ints, and token
        // is supplied by the caller.
        return mServerApi.loginAppOtherLogin(loginType, token, phone, verifyCode, addrSource, moduleType, addr)
                .map(new HttpResultFuc<TokenBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //三方绑定手机号
    public Observable<TokenBean> snsBindingPhone(String uid, String phone, String verifyCode
            , int addrSource, String token, int loginType, String moduleType, String verifyType
            , String addr, String terminal, String isAuto, int howLogin) {
        // Twelve arguments in which addrSource, loginType and howLogin are ints and isAuto is a
        // String; emits TokenBean.
        return mServerApi.snsBindingPhone(uid, phone, verifyCode, addrSource, token, loginType, moduleType, verifyType, addr, terminal, isAuto, howLogin)
                .map(new HttpResultFuc<TokenBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除第三方
    public Observable<Object> userDeleteThirdCount(int id, String flag, String mobile) {
        // Takes an int id and returns Object.
        return mServerApi.userDeleteThirdCount(id, flag, mobile)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //第三方绑定
    public Observable<Object> loginBindOtherLogin(String uid, String unionId, int loginType
            , String nickname, String phone, int addrSource, String moduleType, String addr, String verifyCode) {
        // Nine arguments: uid and unionId are strings, loginType and addrSource are ints, and
        // verifyCode comes last here.
        return mServerApi.loginBindOtherLogin(uid, unionId, loginType, nickname, phone, addrSource, moduleType, addr, verifyCode)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //消息详情
    public Observable<MessageDetailModel> messageDetail(int messageId, String flag, String mobile) {
        // Emits MessageDetailModel for an int messageId.
        return mServerApi.messageDetail(messageId, flag, mobile)
                .map(new HttpResultFuc<MessageDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //标记消息已读
    public Observable<Object> updateMessage(int messageId, String flag, String mobile) {
        // Same int messageId shape as messageDetail, but returns Object.
        return mServerApi.updateMessage(messageId, flag, mobile)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //标记全部已读
    public Observable<Object> updateMessageAllByType(String type, String flag, String mobile) {
        // type is a String here, whereas messageMessageList and messageMessageListIsNew take
        // messageType as an int.
        return mServerApi.updateMessageAllByType(type, flag, mobile)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取分享地址
    public Observable<ShareInfoBean> getShareAddress(String uid, int shareType, String token, String code) {
        // shareType is an int between uid and token; emits ShareInfoBean.
        return mServerApi.getShareAddress(uid, shareType, token, code)
                .map(new HttpResultFuc<ShareInfoBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //园区经理获取可分配的人字段
    public Observable<DirectorNoRepairChoosePersonModel> directorGetAssignUser(int id, String flag, String mobile) {
        // The int id is turned into its decimal text with "" + id before the call, so 42 becomes
        // "42", because the ServerAPI method takes a string here while callers hold an int.
        return mServerApi.directorGetAssignUser("" + id, flag, mobile)
                .map(new HttpResultFuc<DirectorNoRepairChoosePersonModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //分配修单给谁
    public Observable<Object> directorAssignUserSubmit(int assignUserId, int id, String flag, String mobile) {
        // assignUserId then id, both ints; swapping them still compiles, so keep the order.
        return mServerApi.directorAssignUserSubmit(assignUserId, id, flag, mobile)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //园区管理的个人中心
    public Observable<DirectorMineModel> directorMineIndex(String flag, String mobile) {
        // Emits DirectorMineModel, the same type as the two-argument directorIndex, but through a
        // different ServerAPI method.
        return mServerApi.directorMineIndex(flag, mobile)
                .map(new HttpResultFuc<DirectorMineModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //检测版本更新
    public Observable<VersionModel> queryAppUpdateVersion(RequestBody appCurrentVersion) {
        // The current version arrives as a RequestBody built by the caller, not as a string, so
        // its content type and encoding are set where it is built.
        return mServerApi.queryAppUpdateVersion(appCurrentVersion)
                .map(new HttpResultFuc<VersionModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //支付宝支付获取aliEntity
    public Observable<AliParamModel> payAppPayAliLoginRe(String code, String scope) {
        // code and scope are strings; emits AliParamModel.
        return mServerApi.payAppPayAliLoginRe(code, scope)
                .map(new HttpResultFuc<AliParamModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //获取支付宝信息
    public Observable<AliUserInfoModel> payAppPayGetAliUserInfo(String accessToken, String scheme, String sign) {
        // accessToken, scheme and sign are strings; emits AliUserInfoModel.
        return mServerApi.payAppPayGetAliUserInfo(accessToken, scheme, sign)
                .map(new HttpResultFuc<AliUserInfoModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //删除消息
    public Observable<Object> deleteMessage(String messageId, String flag, String mobile) {
        // messageId is a String here but an int in messageDetail and updateMessage.
        return mServerApi.deleteMessage(messageId, flag, mobile)
                .map(new HttpResultFuc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //消息中心主页数据
    public Observable<MessageReadResultBean> messageMessageListIsNew(int messageType, String flag, String mobile) {
        // messageType is an int; emits MessageReadResultBean.
        return mServerApi.messageMessageListIsNew(messageType, flag, mobile)
                .map(new HttpResultFuc<MessageReadResultBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //园区经理获取投诉详情
    public Observable<MyComplaintDetailModel> directorComplaintDetail(int id, String flag, String mobile) {
        // Emits MyComplaintDetailModel, the same type as extUserComplaintDetail, for an int id.
        return mServerApi.directorComplaintDetail(id, flag, mobile)
                .map(new HttpResultFuc<MyComplaintDetailModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}

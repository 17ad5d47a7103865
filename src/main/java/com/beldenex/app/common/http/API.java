/*
 * Holds the server endpoint paths the app calls, one public static final String per endpoint,
 * grouped by the section markers into common, public, user and service paths under prefixes such
 * as /app/user, /app/public, /app/service, /app/parkService, /pay, /xhjpay and /common. Every
 * value here is a relative path beginning with "/", not a full address. MyInterceptor turns it
 * into a full URL at request time by prepending URLs.ServerUrl whenever the URL does not start
 * with "http". The class keeps no state and has no methods. Because each field is a String
 * constant with a literal initializer, Java copies its value into the code that uses it, so
 * changing a path needs those callers to be recompiled too.
 */
package com.beldenex.app.common.http;

/**
 * New endpoints should follow the same form: a path that starts with "/" so MyInterceptor prefixes
 * the base URL. For example, USER_LOGIN_BY_PWD becomes URLs.ServerUrl followed by
 * "/app/user/loginByPwd". A value that already starts with "http" is sent unchanged, against
 * whatever host it names. Several constants carry the same Chinese comment but hold different
 * paths. For example, USER_ACTIVITY_MODIFY is "/app/user/activity/modify" while
 * APP_ACTIVITY_MODIFY is "/app/activity/modify", and the two 园区区域缴费信息 entries differ as
 * getParkRegionPaymentInfo and getXhjParkRegionPaymentInfo. Pick a constant by its value, not its
 * comment.
 */
public class API {

    // 发送登录验证码
    public static final String USER_SEND_LOGIN_SMS = "/app/user/sendLoginSms";
    // 发送忘记密码短信
    public static final String USER_SEND_FORGET_SMS = "/app/user/sendForgetSms";
    // 发送注册短信
    public static final String USER_SEND_REGIST_SMS = "/app/user/sendRegistSms";
    //  修改用户信息
    public static final String USER_UPDATE = "/app/user/update";
    //  用户注册
    public static final String USER_REGISTER = "/app/user/register";
    //  用户登录
    public static final String USER_LOGIN_BY_SMS = "/app/user/loginBySms";
    // 密码登录
    public static final String USER_LOGIN_BY_PWD = "/app/user/loginByPwd";
    // 忘记密码
    public static final String USER_FORGET = "/app/user/forget";

    /*****************公用部分***********************************/
    // 上传资源
    public static final String COMMON_UPLOAD = "/common/upload";
    /**
     * 获取广告
     */
    public static final String PUBLIC_ADVER_QUERY_FULL = "/app/public/adver/queryFull";

    /**
     * 首页获取公司动态
     */
    public static final String PUBLIC_COMPANY_INDEX = "/app/public/company/index";

    /**
     * 客服热线
     */
    public static final String APP_GM_CUSTOMER_MOBILE = "/app/public/getMobile";

    /**
     * 查询园区信息List
     */
    public static final String APP_PUBLIC_GET_PARK_ALL = "/app/public/getParkAll";

    /**
     * 获取当前版本更新
     */
    public static final String PUBLIC_UPGRADE_QUERY = "/app/public/upgrade/query";

    /**
     * 获取弹窗广告
     */
    public static final String APP_PUBLIC_ADVER_QUERY_POP = "/app/public/adver/queryPop";

    /**
     * 广告点击量+1
     */
    public static final String PUBLIC_ADVER_CLICK = "/app/public/adver/click";

    /**
     * 首页请求
     */
    public static final String PUBLIC_HOME_LOAD = "/app/public/home/load";

    /**
     * 首页请求2
     */
    public static final String APP_PUBLIC_HOME_LOAD_2 = "/app/public/home/load2";

    /**
     * 园区下拉框
     */
    public static final String APP_PUBLIC_GET_PARK_ALL_2 = "/app/public/getParkAll2";
    /**
     * 二维码校验
     */
    public static final String APP_PUBLIC_VERIFY_QR_CODE = "/app/public/verifyQrCode";
    /**
     * 资讯详情
     */
    public static final String PUBLIC_ACTIVITY_INFO = "/app/public/activity/info";
    /**
     *  资讯列表
     */
    public static final String PUBLIC_ACTIVITY_LIST = "/app/public/activity/list";
    /**
     * 添加公司
     */
    public static final String APP_PUBLIC_ADD_COMPANY = "/app/public/addCompany";
    /**
     * 公司动态
     */
    public static final String APP_PUBLIC_COMPANY_DYNAMIC = "/app/public/company/dynamic";
    /*****************用户部分***********************************/
    /**
     * 用户信息
     */
    public static final String USER_INFO_LOAD = "/app/user/userInfo/load";
    /**
     * 获取园区区域
     */
    public static final String USER_INFO_GET_PARK_REGION = "/app/user/userInfo/getParkRegion";
    /**
     * 获取房间号
     */
    public static final String USER_INFO_GET_ROOM_NUMBER = "/app/user/userInfo/getRoomNumber";
    /**
     * 发送消息
     */
    public static final String USER_INFO_SEND_MESSAGE = "/app/user/userInfo/sendMessage";
    /**
     * 个人中心
     */
    public static final String APP_MY_CENTER_INDEX2 = "/app/myCenter/index2";
    /**
     * APP会员订单提交
     */
    public static final String APP_MEMBER_ORDER_GO_PAYMENT = "/app/memberOrder/goPayment";
    /**
     * 切换角色
     */
    public static final String APP_MY_CENTER_SWITCH_ROLE = "/app/myCenter/switchRole";
    /**
     * 切换公司
     */
    public static final String APP_MY_CENTER_SWITCH_COMPANY = "/app/myCenter/switchCompany";
    /**
     * 获得当前用户详情
     */
    public static final String APP_USER_EXT_GET_USER_INFO = "/app/user/ext/getUserInfo";
    /**
     * 获得当前用户报事详情
     */
    public static final String APP_USER_EXT_USER_REPAIR_REPORT_DETAIL = "/app/user/ext/userRepairReportDetail";
    /**
     * 修改用户详情
     */
    public static final String APP_USER_EXT_UPDATE_COMPANY_USER = "/app/user/ext/updateCompanyUser";
    /**
     * 提交用户反馈
     */
    public static final String APP_USER_EXT_USER_FEEDBACK = "/app/user/ext/userFeedback";
    /**
     * 客服人员处理投诉提交反馈
     */
    public static final String APP_SERVICE_TOUSU_FEEDBACK = "/app/service/tousu/feedback";
    /**
     * 投诉用户列表
     */
    public static final String APP_SERVICE_TOUSU_USER_LIST = "/app/service/tousu/userList";
    /**
     * 客服人员投诉列表
     */
    public static final String APP_SERVICE_TOUSU_LIST = "/app/service/tousu/list";
    /**
     * 用户或工作人员投诉信息
     */
    public static final String APP_SERVICE_TOUSU_INFO = "/app/service/tousu/info";
    /**
     * 用户或工作人员投诉提交
     */
    public static final String APP_SERVICE_COMPLAINT_COMPLAINT = "/app/service/complaint/complaint";
    /**
     * 指派报修管家
     */
    public static final String APP_SERVICE_REPAIR_ASSIGN_USER_LIST = "/app/service/repair/assignUserList";
    /**
     * 待派单订单
     */
    public static final String GET_DISPATCH_TODO_ORDER = "/app/parkService/orderOperation/getDispatchTodoOrder";
    /**
     * 用户订单服务列表
     */
    public static final String GET_USER_ORDER_SERVICE_LIST = "/app/parkService/orderOperation/getUserOrderServiceList";
    /**
     * 获取订单
     */
    public static final String ORDER_OPERATION_GET_ORDERS = "/app/parkService/orderOperation/getOrders";
    /**
     * 指派报修工单
     */
    public static final String APP_SERVICE_REPAIR_ASSIGN_REPAIR = "/app/service/repair/assignRepair";
    /**
     * 报修完工
     */
    public static final String APP_SERVICE_REPAIR_FINISH_REPAIR = "/app/service/repair/finishRepair";
    /**
     * 获取维修人员报修列表
     */
    public static final String APP_SERVICE_REPAIR_LIST_OF_WORKER = "/app/service/repair/listOfWorker";
    /**
     * 获取管理人员投诉列表
     */
    public static final String COMPLAINT_LIST_FOR_MANAGER = "/app/service/complaint/listForManager";

    /**
     * 获取工作人员报修列表
     */
    public static final String SERVICE_REPAIR_LIST_OF_MANAGER = "/app/service/repair/listOfManager";
    /**
     * 获取报修字典
     */
    public static final String SERVICE_REPAIR_DICT = "/app/service/repair/dict";
    /**
     * 获取报修园区
     */
    public static final String SERVICE_REPAIR_GET_PARK_ALL = "/app/service/repair/getParkAll";

    /**
     * 报修详情
     */
    public static final String SERVICE_REPAIR_INFO = "/app/service/repair/info";
    /**
     * 用户报修提交
     */
    public static final String APP_SERVICE_REPAIR_REPORT = "/app/service/repair/report";
    /**
     * 用户报修列表
     */
    public static final String SERVICE_REPAIR_LIST = "/app/service/repair/list";
    /**
     * 用户评价
     */
    public static final String SERVICE_REPAIR_USER_FEEDBACK = "/app/service/repair/userFeedback";
    /**
     * 投诉处理提交反馈
     */
    public static final String SERVICE_COMPLAINT_FEEBBACK = "/app/service/complaint/feebback";
    /**
     * 投诉处理
     */
    public static final String SERVICE_COMPLAINT_HANDLE = "/app/service/complaint/handle";
    /**
     * 投诉详情
     */
    public static final String SERVICE_COMPLAINT_INFO = "/app/service/complaint/info";
    /**
     * 投诉列表
     */
    public static final String SERVICE_COMPLAINT_LIST = "/app/service/complaint/list";
    /**
     * 用户投诉
     */
    public static final String APP_DIRECTOR_USER_COMPLAINT = "/app/director/userComplaint";
    /**
     * 用户投诉结果
     */
    public static final String APP_DIRECTOR_USER_COMPLAINT_RESULT = "/app/director/userComplaintResult";
    /**
     * 获取缴费记录
     */
    public static final String APP_DIRECTOR_GET_XHJ_PAYMENT_RECORD = "/app/director/getXhjPaymentRecord";
    /**
     * 发送缴费提醒
     */
    public static final String APP_DIRECTOR_SEND_XHJ_PAY_CALL = "/app/director/sendXhjPayCall";
    /**
     * 公司所在园区
     */
    public static final String USER_COMPANY_COMPANY_PARK = "/app/user/company/companyPark";
    /**
     * 园区区域缴费信息
     */
    public static final String PAY_APP_PAYMENT_RECORD_GET_PARK_REGION_PAYMENT_INFO = "/pay/appPaymentRecord/getParkRegionPaymentInfo";
    /**
     * 搜索公司
     */
    public static final String USER_COMPANY_SEARCH_COMPANY = "/app/user/company/searchCompany";
    /**
     * 添加公司
     */
    public static final String USER_COMPANY_SAVE = "/app/user/company/save";
    /**
     *   提交认证
     */
    public static final String APP_CERT_TODO = "/app/cert/todo";
    /**
     * 获取公司规模
     */
    public static final String USER_COMPANY_COMPANY_SCALE_LIST = "/app/user/company/companyScaleList";
    /**
     * 获取融资阶段
     */
    public static final String USER_COMPANY_FINANCING_STAGE_LIST = "/app/user/company/financingStageList";
    /**
     * 分享
     */
    public static final String USER_COMPANY_SHARE = "/app/user/company/share";
    /**
     * 企业信息
     */
    public static final String USER_COMPANY_INFO = "/app/user/company/info";
    /**
     * 根据id获得公司员工
     */
    public static final String COMPANY_GET_COMPANY_USER_BY_ID = "/app/user/company/getCompanyUserById";
    /**
     * 添加员工
     */
    public static final String USER_COMPANY_ADD_COMPANY_USER = "/app/user/company/addCompanyUser";
    /**
     * 编辑员工
     */
    public static final String USER_COMPANY_UPDATE_COMPANY_USER = "/app/user/company/updateCompanyUser";
    /**
     * 删除员工
     */
    public static final String USER_COMPANY_DELETE_COMPANY_USER = "/app/user/company/deleteCompanyUser";
    /**
     * 管理账号
     */
    public static final String USER_COMPANY_GET_COMPANY_USER = "/app/user/company/getCompanyUser";
    /**
     * 认证权限
     */
    public static final String APP_CERT_AUTHORITY = "/app/cert/authority";
    /**
     * 获取二维码
     */
    public static final String APP_CERT_QUERY_QR_CODE = "/app/cert/queryQrCode";
    /**
     * 设置公司合同
     */
    public static final String USER_COMPANY_SET_COMPANY_CONTRACT = "/app/user/company/setCompanyContract";
    /**
     * 搜索上级公司
     */
    public static final String USER_COMPANY_PARENT_LIST = "/app/user/company/parentList";
    /**
     * 搜索下级公司
     */
    public static final String USER_COMPANY_SON_LIST = "/app/user/company/sonList";
    /**
     * 公司列表
     */
    public static final String USER_COMPANY_COMPANY_LIST = "/app/user/company/companyList";
    /**
     * 企业标签
     */
    public static final String USER_COMPANY_GET_LABELS = "/app/user/company/getLabels";
    /**
     * 园区区域缴费信息
     */
    public static final String PAY_APP_PAYMENT_RECORD_GET_XHJ_PARK_REGION_PAYMENT_INFO = "/pay/appPaymentRecord/getXhjParkRegionPaymentInfo";
    /**
     * 企业动态
     */
    public static final String USER_DYNAMIC_INDEX = "/app/user/dynamic/index";
    /**
     * 查询动态
     */
    public static final String USER_DYNAMIC_INFO = "/app/user/dynamic/info";
    /**
     * 动态评论列表
     */
    public static final String USER_DYNAMIC_COMMENT_LIST = "/app/user/dynamic/commentList";
    /**
     * 收藏动态
     */
    public static final String USER_DYNAMIC_COLLECTION = "/app/user/dynamic/collection";
    /**
     * 点赞动态
     */
    public static final String USER_DYNAMIC_LIKE = "/app/user/dynamic/like";
    /**
     * 评论动态
     */
    public static final String USER_DYNAMIC_COMMENT = "/app/user/dynamic/comment";
    /**
     * 分享动态
     */
    public static final String USER_DYNAMIC_SHARE = "/app/user/dynamic/share";
    /**
     * 标签白名单
     */
    public static final String USER_DYNAMIC_DICT = "/app/user/dynamic/dict";
    /**
     * 发表动态
     */
    public static final String USER_DYNAMIC_PUBLISH = "/app/user/dynamic/publish";
    /**
     * 删除动态
     */
    public static final String USER_DYNAMIC_DELETE = "/app/user/dynamic/delete";
    /**
     * 发布活动
     */
    public static final String USER_ACTIVITY_PUBLISH = "/app/user/activity/publish";
    /**
     * 查询活动详情
     */
    public static final String APP_ACTIVITY_DETAIL = "/app/activity/detail";
    /**
     * 活动报名
     */
    public static final String USER_ACTIVITY_REGISTER = "/app/user/activity/register";
    /**
     * 活动报名
     */
    public static final String APP_ACTIVITY_REGISTER = "/app/activity/register";
    /**
     * 发布活动
     */
    public static final String APP_ACTIVITY_PUBLISH = "/app/activity/publish";
    /**
     * 发起活动
     */
    public static final String APP_ACTIVITY_LAUNCH = "/app/activity/launch";
    /**
     * 修改活动
     */
    public static final String USER_ACTIVITY_MODIFY = "/app/user/activity/modify";
    /**
     * 修改活动
     */
    public static final String APP_ACTIVITY_MODIFY = "/app/activity/modify";
    /**
     * 撤销活动
     */
    public static final String APP_ACTIVITY_REVOKE = "/app/activity/revoke";
    /**
     * 撤销活动
     */
    public static final String USER_ACTIVITY_REVOKE = "/app/user/activity/revoke";
    /**
     * 活动列表
     */
    public static final String USER_ACTIVITY_LIST = "/app/user/activity/list";
    /**
     * 参加的活动
     */
    public static final String USER_ACTIVITY_JOIN_LIST = "/app/user/activity/joinList";
    /**
     * 查询消息
     */
    public static final String USER_MESSAGE_INFO = "/app/user/message/info";
    /**
     * 回复动态
     */
    public static final String USER_USER_INFO_DYNAMIC_REPLY = "/app/user/userInfo/dynamicReply";
    /**
     * 下线活动
     */
    public static final String USER_ACTIVITY_OFFLINE = "/app/user/activity/offline";
    /**
     * 切换角色2
     */
    public static final String USER_USER_INFO_SWITCH_ROLE = "/app/user/userInfo/switchRole";
    /**
     * 切换公司
     */
    public static final String USER_USER_INFO_SWITCH_COMPANY = "/app/user/userInfo/switchCompany";
    /**
     * 获得消息
     */
    public static final String USER_MESSAGE_LIST = "/app/user/message/list";
    /**
     * 删除消息
     */
    public static final String USER_MESSAGE_DELETE_MESSAGE = "/app/user/message/deleteMessage";
    /**
     * 是否拥有新消息
     */
    public static final String USER_MESSAGE_HAS_NEW = "/app/user/message/hasNew";
    /**
     * 标记为已读
     */
    public static final String USER_MESSAGE_UPDATE_READ = "/app/user/message/updateRead";
    /**
     * 全部消息已读
     */
    public static final String USER_MESSAGE_UPDATE_ALL_READ = "/app/user/message/updateAllRead";
    /**
     * 动态评论
     */
    public static final String USER_INFO_DYNAMIC_COMMENT = "/app/user/userInfo/dynamicComment";
    /**
     * 获取积分抽奖详情
     */
    public static final String USER_SCORE_PRIZE_LOAD_PAGE = "/app/user/scorePrize/loadPage";
    /**
     * 获取积分抽奖奖励
     */
    public static final String USER_SCORE_PRIZE_LUCKY_DRAW = "/app/user/scorePrize/luckyDraw";
    /**
     * 查看中奖信息
     */
    public static final String USER_SCORE_PRIZE_WINNER_INFO = "/app/user/scorePrize/winnerInfo";
    /**
     * 获得抽奖记录
     */
    public static final String USER_SCORE_PRIZE_GET_PRIZE_RECORD = "/app/user/scorePrize/getPrizeRecord";
    /**
     *  任务页面
     */
    public static final String USER_SCORE_TASK_LOAD_PAGE = "/app/user/scoreTask/loadPage";
    /**
     *  领取积分
     */
    public static final String USER_SCORE_TASK_DRAW_TASK_SCORE = "/app/user/scoreTask/drawTaskScore";
    /**
     * 领取礼包
     */
    public static final String APP_USER_SIGN_GET_GIFT_PACK = "/app/user/sign/getGiftPack";
    /**
     * 任务进度
     */
    public static final String USER_SCORE_TASK_TASK_SCHEDULE = "/app/user/scoreTask/taskSchedule";
    /**
     * 获取积分记录
     */
    public static final String USER_SCORE_TASK_GET_SCORE_RECORD = "/app/user/scoreTask/getScoreRecord";
    /**
     *  积分商城
     */
    public static final String USER_SCORE_SHOP_LOAD_PAGE = "/app/user/scoreShop/loadPage";
    /**
     * 商城购物
     */
    public static final String USER_SCORE_SHOP_ADD_TRADE_INFO = "/app/user/scoreShop/addTradeInfo";
    /**
     * 获取购买记录
     */
    public static final String USER_SCORE_SHOP_GET_TRADE_INFO = "/app/user/scoreShop/getTradeInfo";
    /**
     * 获得积分商城记录
     */
    public static final String USER_SCORE_SHOP_GET_SHOP_RECORD = "/app/user/scoreShop/getShopRecord";
    /**
     *  每日签到-详情
     */
    public static final String USER_SIGN_LOAD_PAGE = "/app/user/sign/loadPage";
    /**
     * 每日签到
     */
    public static final String APP_USER_SIGN_TODAY_SIGN = "/app/user/sign/todaySign";
    /**
     * 补签
     */
    public static final String USER_SIGN_REPAIR_SIGN = "/app/user/sign/repairSign";
    /**
     * 获取动态列表
     */
    public static final String USER_USER_INFO_DYNAMIC_LIST = "/app/user/userInfo/dynamicList";
    /**
     * 取消收藏
     */
    public static final String USER_INFO_DELETE_COLLECT = "/app/user/userInfo/deleteCollect";
    /**
     * 添加收藏
     */
    public static final String APP_USER_USER_INFO_COLLECT = "/app/user/userInfo/collect";
    /**
     * 客服信息
     */
    public static final String DRINKING_WATER_GET_CLIENT_INFO = "/app/parkService/drinkingWater/getClientInfo";
    /**
     * 获得自饮水商品
     */
    public static final String DRINKING_WATER_GET_ZYW_GOODS = "/app/parkService/drinkingWater/getZywGoods";
    /**
     * 订单提交
     */
    public static final String DRINKING_WATER_GO_PAYMENT = "/app/parkService/drinkingWater/goPayment";
    /**
     *  订单结算页
     */
    public static final String BARRELLED_WATER_GO_PAYMENT = "/app/parkService/barrelledWater/goPayment";
    /**
     * 订单支付
     */
    public static final String BARRELLED_WATER_ORDER_PAY = "/app/parkService/orderPayProcess/orderPay";
    /**
     * 获得家庭地址和公司地址
     */
    public static final String USER_MEMBER_GET_USER_ADDRESS = "/app/user-member/getUserAddress";
    /**
     * 获得会员
     */
    public static final String USER_MEMBER_SHOP_GET_USE_MEMBER_TYPE_SCOPE = "/app/userMemberShop/getUseMemberTypeScope";
    /**
     * 更新或者添加地址
     */
    public static final String USER_MEMBER_SAVE_OR_UPDATE_USER_ADDRESS = "/app/user-member/saveOrUpdateUserAddress";
    /**
     * 获得会员
     */
    public static final String APP_USER_MEMBER_SHOP_LIST = "/app/userMemberShop/list";
    /**
     * 会员详情
     */
    public static final String APP_USER_MEMBER_SHOP_INFO = "/app/userMemberShop/info";
    /**
     *  获得个人自有水桶
     */
    public static final String LOAD_USER_GOODS_REPERTORYS = "/app/parkService/barrelledWater/loadUserGoodsRepertorys";
    /**
     * 地址管理
     */
    public static final String UPDATE_USER_ADDRESS = "/app/parkService/barrelledWater/updateUserAddress";
    /**
     * 客服手机
     */
    public static final String GET_CLIENT_INFO = "/app/parkService/barrelledWater/getClientInfo";
    /**
     * 创建库存订单
     */
    public static final String CREATE_STOCK_ORDER = "/app/parkService/barrelledWater/createStockOrder";
    /**
     * 根据id获得库存信息
     */
    public static final String GET_GOODS_REPERTORY_BY_ID = "/app/parkService/barrelledWater/getGoodsRepertoryById";
    /**
     * 会员价格列表
     */
    public static final String USER_MEMBER_PRICE_SELECT_ALL = "/app/userMemberPrice/selectAll";
    /**
     * 会员价格信息
     */
    public static final String USER_MEMBER_PRICE_GET_MEMBER_PRICE_INFO = "/app/userMemberPrice/getMemberPriceInfo";
    /**
     * 根据型号获得水桶
     */
    public static final String GET_PARK_GOODS_BY_TYPE = "/app/parkService/barrelledWater/getParkGoodsByType";
    /**
     * 自饮水信息
     */
    public static final String GET_ZIYIN_WATER_MEMBER_INFO = "/app/parkService/drinkingWater/getZiyinWaterMemberInfo";
    /**
     * 派送完成信息
     */
    public static final String ALLOCATING_COMPLETE_INFO = "/app/parkService/barrelledWater/allocatingCompleteInfo";
    /**
     * 派送完成
     */
    public static final String ALLOCATING_COMPLETE = "/app/parkService/barrelledWater/allocatingComplete";
    /**
     * 支付状态
     */
    public static final String ORDER_PAY_STATUS = "/app/parkService/orderPayProcess/queryOrderPayStatus";
    /**
     * 服务待处理订单
     */
    public static final String ORDER_OPERATION_GET_SERVICE_TODO_ORDER = "/app/parkService/orderOperation/getServiceTodoOrder";
    /**
     * 首页待处理订单数量
     */
    public static final String ORDER_OPERATION_GET_TODO_ORDER_NUM = "/app/parkService/orderOperation/getTodoOrderNum";
    /**
     * 服务权限
     */
    public static final String PARK_SERVICE_CONTENT_SERVICE_PERMISSION = "/app/parkService/content/servicePermission";
    /**
     * 根据公司id获得楼层和区域
     */
    public static final String ORDER_OPERATION_GET_PARK_REGIONS = "/app/parkService/orderOperation/getParkRegions";
    /**
     * 服务人员列表
     */
    public static final String ORDER_OPERATION_LOAD_SERVICE_USERS = "/app/parkService/orderOperation/loadServiceUsers";
    /**
     * 分配任务
     */
    public static final String ORDER_OPERATION_ALLOCATING_TASK = "/app/parkService/orderOperation/allocatingTask";
    /**
     * 一级服务
     */
    public static final String PARK_SERVICE_CONTENT_GET_SERVERS = "/app/parkService/content/getServers";
    /**
     * 二级服务
     */
    public static final String PARK_SERVICE_CONTENT_GET_SUB_SERVERS = "/app/parkService/content/getSubServers";

    /**
     * 获取转租信息
     */
    public static final String PARK_SERVICE_SUBLET_APPLY_QUERY = "/app/parkService/subletApply/query";
    /**
     * 转租申请
     */
    public static final String SUBLET_APPLY_SUBMIT = "/app/parkService/subletApply/submit";
    /**
     * 转租申请记录
     */
    public static final String SERVICE_SUBLET_APPLY_LIST = "/app/parkService/subletApply/list";
    /**
     * 分配工位
     */
    public static final String UPDATE_AREA_USE_SITE_INFO = "/app/parkService/useSite/updateAreaUseSiteInfo";
    /**
     * 申请工位数量
     */
    public static final String SUB_APPLY_AREA_USE_SITE_ALL_INFO = "/app/parkService/useSite/subApplyAreaUseSiteAllInfo";
    /**
     * 查询该区域的工位
     */
    public static final String USE_SITE_USE_SITE_INFO = "/app/parkService/useSite/useSiteInfo";
    /**
     * 取消已分配工位
     */
    public static final String USE_SITE_UPDATE_AREA_USE_SITE_STATUS = "/app/parkService/useSite/updateAreaUseSiteStatus";
    /**
     * 更新申请费用状态
     */
    public static final String CONTRACT_APPLY_UPDATE_APPLICATION_FEE_STATUS = "/app/parkService/contractApply/updateApplicationFeeStatus";
    /**
     * 申请入场补缴订单
     */
    public static final String APP_CONTRACT_SUBMIT_APLICATION_FEE = "/app/parkService/contractApply/aNewApplicationFee";
    /**
     * 查询该区域是否存在相连工位
     */
    public static final String USE_SITE_QUERY_AREA_RELATION_SITE = "/app/parkService/useSite/queryAreaRelationSite";
    /**
     *  查询使用工位
     */
    public static final String USE_SITE_QUERY_AREA_USE_SITE_ALL_INFO = "/app/parkService/useSite/queryAreaUseSiteAllInfo";
    /**
     * 申请办公场所
     */
    public static final String APP_CONTRACT_SUBMIT_APPLICATION_FEE = "/app/parkService/contractApply/submitApplicationFee";
    /**
     *查询申请费用
     */
    public static final String CONTRACT_APPLY_QUERY_APPLICATION_FEE = "/app/parkService/contractApply/queryApplicationFee";
    /**
     *查询最新申请列表
     */
    public static final String APPLY_QUERY_APPLICATION_LIST_TIPS = "/app/parkService/contractApply/queryApplicationListTips";
    /**
     *查询申请费用详情
     */
    public static final String CONTRACT_APPLY_QUERY_APPLICATION_FEE_INFO = "/app/parkService/contractApply/queryApplicationFeeInfo";
    /**
     * 查询申请列表
     */
    public static final String APP_CONTRACT_QUERY_APPLICATION_LIST = "/app/parkService/contractApply/queryApplicationList";
    /**
     * 账单查询
     */
    public static final String XHJPAY_RECORD_QUERY_BILL = "/xhjpay/record/queryBill";
    /**
     * 账单详情
     */
    public static final String XHJPAY_RECORD_QUERY_BILL_DETAIL = "/xhjpay/record/queryBillDetail";
    /**
     * 电子停车卡获取月卡
     */
    public static final String PARKING_CARD_GET_PARKING_CARDS = "/app/parkService/parkingCard/getParkingCards";
    /**
     * 完成停车卡服务订单
     */
    public static final String PARKING_CARD_COMPLETE_SERVICE_ORDER = "/app/parkService/parkingCard/completeServiceOrder";
    /**
     * 处理办理车卡
     */
    public static final String GET_SERVICE_PARKING_CARD_ORDER = "/app/parkService/orderOperation/getServiceParkingCardOrder";
    /**
     * 车辆信息填写
     */
    public static final String PARKING_CARD_INFO_AFFIRM = "/app/parkService/parkingCard/infoAffirm";
    /**
     * 电子停车卡缴费
     */
    public static final String PARKING_CARD_GO_PAYMENT = "/app/parkService/parkingCard/goPayment";
    /**
     * 获取电子停车卡
     */
    public static final String PARKING_CARD_GET_PARKING_CARD_RECORDS = "/app/parkService/parkingCard/getParkingCardRecords";
    /**
     * 电子停车卡车牌
     */
    public static final String PARKING_CARD_GET_PLATE_NUMBERS = "/app/parkService/parkingCard/getPlateNumbers";
    /**
     * 电子停车卡列表
     */
    public static final String APP_PARK_CARD_GET_PAARD_RECORDS = "/app/park/card/getServiceTodoParkingCardOrders";
    /**
     * 商城列表
     */
    public static final String CONTENT_CONTENT_PRODUCT_LIST = "/app/parkService/content/content/productList";
    /**
     * 商城商品
     */
    public static final String SERVICE_CONTENT_CONTENT_PRODUCT_DETAIL = "/app/parkService/content/content/productDetail";
    /**
     * 缴费记录
     */
    public static final String PAY_APP_PAYMENT_RECORD_GET_PAYMENT_RECORD_ALL = "/pay/appPaymentRecord/getPaymentRecordAll";
    /**
     * 待派单订单
     */
    public static final String APP_PARK_GOODS_GET_DISPATCH_TODO_ORDER = "/app/park/goods/getDispatchTodoOrder";
    /**
     * 用户订单服务列表
     */
    public static final String APP_PARK_GOODS_GET_USER_ORDER_SERVICE_LIST = "/app/park/goods/getUserOrderServiceList";
    /**
     * 订单状态
     */
    public static final String APP_PARK_GOODS_QUERY_ORDER_PAY_STATUS = "/app/park/goods/queryOrderPayStatus";
    /**
     * 订单状态
     */
    public static final String APP_PARK_GOODS_QUERY_ORDER_PAY_STATUS2 = "/app/park/goods/queryOrderPayStatus2";
    /**
     * 优惠价格
     */
    public static final String APP_PARK_GOODS_GET_DIS_PRICE = "/app/park/goods/getDisPrice";

}

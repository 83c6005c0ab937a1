/*
 * Holds the server hosts and the relative endpoint paths the app calls, so request code can name a
 * constant instead of a literal URL. Each path points at one of four scripts: user_api.php for
 * sign-in, registration and payment password, ck_center_api.php for account, bank, withdrawal and
 * fee actions, goods_api.php for products and groups, and app_api.php for order and invite
 * records. The act query value picks the action within that script. GlobalConfiguration returns
 * R_BASEURL as its default base URL.
 */
package com.dalredex.api;

/**
 * Both hosts end in a slash and no path starts with one, so host plus path joins with exactly one
 * separator; R_BASEURL followed by LOGIN gives the host, then user_api.php?act=dologin. Some
 * actions exist under two scripts and are separate endpoints: SENDMSG asks for an SMS code through
 * user_api.php, while SENDMSG2 does so through ck_center_api.php. The two invoice constants choose
 * billwrite or nobillwrite, depending on whether an invoice is uploaded. Each path already
 * contains its query string, so other parameters must be sent some other way, and editing an act
 * value targets a different server action.
 */
public interface AppApi {
    /**
     * 线上域名
     */
    String R_BASEURL="https://www.app-host.example/";

    /**
     * 测试域名
     */
    String D_BASEURL="https://test.app-host.example/";

    //登录注册
    /**
     * 短信验证码
     */
    String SENDMSG="user_api.php?act=set_send_sms";

    /**
     * 签约
     */
    String PROTOCL="user_api.php?act=get_contract";

    /**
     * 微信登录授权
     */
    String WXLOGIN="user_api.php?act=wxlogin";

    /**
     * 登录
     */
    String LOGIN="user_api.php?act=dologin";

    /**
     * 注册
     */
    String REGIST="user_api.php?act=doregister";

    /**
     * 注册创客
     */
    String REGISTCK="user_api.php?act=dockregister";


    //设置
    /**
     * 关于创客
     */
    String ABOUTCK="ck_center_api.php?act=about_ck";

    //设置
    /**
     * 代扣代缴
     */
    String ABOUTDKDJ="ck_center_api.php?act=daikoudaijiao";

    /**
     * 注册创客上传资料
     */
    String POSTINFO="user_api.php?act=check_xcx_info";

    /**
     * 上传图片
     */
    String POSTIMAGE="user_api.php?act=upload";

    /**
     * 设置支付密码
     */
    String POSTPAYMENT="user_api.php?act=set_payment";

    /**
     * 检查支付密码是否输入
     */
    String PAYMENT="user_api.php?act=get_payment_process";

    //用户中心

    /**
     * 邀请有礼
     */
    String INVITATION="ck_center_api.php?act=ck_invite";

    /**
     * 上传头像
     */
    String UPHEAD="ck_center_api.php?act=update_headimg";

    /**
     * 修改手机号
     */
    String UPDATAPHONE="ck_center_api.php?act=change_mobile";

    /**
     * 短信验证码
     */
    String SENDMSG2="ck_center_api.php?act=set_send_sms";

    /**
     * 发送意见
     */
    String POSTIDEA="ck_center_api.php?act=feedback";

    /**
     * 上传电子签章
     */
    String POSTFP="ck_center_api.php?act=uploaddianzi";

    /**
     * 查询版本号
     */
    String VERSON="ck_center_api.php?act=app_version";

    /**
     * 个人信息
     */
    String USERINFO="ck_center_api.php?act=ck_center";

    /**
     * 查询分润统计
     */
    String HISTORY_PROFIT="app_api.php?act=history_order_record";

    /**
     * 邀请明细
     */
    String INVITE_RECORD="app_api.php?act=ck_invite_record";


    /**
     * 转移分类
     */
    String MOVEGOODS="goods_api.php?act=change_cart_goods";

    /**
     * 下架宝贝
     */
    String DOWNGOODS="goods_api.php?act=down_ck_goods";

    /**
     * 删除分类
     */
    String DELETGROUP="goods_api.php?act=del_ck_zdy_cats";

    /**
     * 修改分类
     */
    String EDITGROUP="goods_api.php?act=update_ck_zdy_cats";

    /**
     * 添加至分类
     */
    String GROUOPGOODS="goods_api.php?act=add_ck_goods";

    /**
     * 新建分组
     */
    String NEWGROUP="goods_api.php?act=add_ck_zdy_cats";

    /**
     * 搜索
     */
    String SEARCHGOODS="goods_api.php?act=search_goods";

    /**
     * 今日热销
     */
    String GOODS="goods_api.php?act=ck_today_hot";

    /**
     * 商品详情
     */
    String GOODSINFO="goods_api.php?act=goods_info";

    /**
     * 获取自定义分类
     */
    String USERCATS="goods_api.php?act=ck_zdy_cats";

    /**
     * 购物车商品
     */
    String CATALLGOODS="goods_api.php?act=ck_my_cart_goods";

    /**
     * 首页banner分类
     */
    String GOOD_TYPE_BANNER="goods_api.php?act=ck_cats";


    /**
     * 店铺首页
     */
    String SHOPHOME="goods_api.php?act=ck_my_shop";

    /**
     * 余额明细
     */
    String BANLANCEDETAILS="ck_center_api.php?act=yuemingxi";


    /**
     * 获取对应银行列表
     */
    String ALLBANK="ck_center_api.php?act=bank_list";


    /**
     * 开通对应银行
     */
    String BINGDINGBANK="ck_center_api.php?act=add_bank_card";

    /**
     * 查看银行信息
     */
    String BANKINFO="ck_center_api.php?act=my_bank_card";

    /**
     * 查看实名信息
     */
    String USERDETAIL="ck_center_api.php?act=renzheng_information";



    /**
     * 检查手机号是否已经绑定
     */
    String CHECKPHONE="ck_center_api.php?act=check_mobile";


    /**
     * 查看提现金额
     */
    String MAXBALANCE="ck_center_api.php?act=get_extraction_balance";



    /**
     * 提现规则
     */
    String EXPORTRULE="ck_center_api.php?act=tixianguize";

    /**
     * 查看提现申请状态
     */
    String EXPORTSTATUS="ck_center_api.php?act=check_tixian";


    /**
     * 发票上传 YES
     */
    String EXPORTHASTAX="ck_center_api.php?act=billwrite";



    /**
     * 发票上传 NO
     */
    String EXPORTTAX="ck_center_api.php?act=nobillwrite";


    /**
     * 检查提现余额是否充足
     */
    String CHECKEXPORT="ck_center_api.php?act=check_extraction_balance";

    /**
     * 设置税费信息
     */
    String TAXINFO="ck_center_api.php?act=extraction_balance_tax";

    /**
     * 扣头贷缴
     */
    String KTDETAIL="ck_center_api.php?act=kt_mingxi";

    /**
     * 代缴费
     */
    String OVERPAYPAYMENT="ck_center_api.php?act=add_jiaofei";

    /**
     * 今日订单
     */
    String TODAY_ORDER="app_api.php?act=ck_order_record";

    /**
     * 月订单 list
     */
    String MONTH_PROFIT="app_api.php?act=tomonth_order_record";

    /**
     * 月份list
     */
    String MONTH_PROFIT_LIST="app_api.php?act=tomonth_order_data";


    /**
     * 代缴费记录
     */
    String PAYMENTRECORD="ck_center_api.php?act=get_jiaofei";

    //邀请
    /**
     * 邀请记录
     */
    String TODAY_INVITE="app_api.php?act=today_invite_record";

    /**
     * ck_data
     */
    String CK_DATA="app_api.php?act=ck_data";
}

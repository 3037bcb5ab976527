package com.garlaren.east.eastapplication.listener;

/**
 * 语音路径
 */
public interface AudioPath {

    /**
     * File names only, without a directory; whoever plays them supplies the location. A "-t"
     * suffix marks the purchase variant of an inquiry prompt, e.g. 00005 and 00005-t.
     */
    String BACKGROUND = "background.mp3";//背景音乐

    String INQUIRY_COMMIT_PATH = "00006.mp3";//询价提交

    String BUY_COMMIT_PATH = "00006-t.mp3";//购买提交

    String WRITE_INQUIRY_PATH = "00005.mp3";//编写询价单

    String WRITE_BUY_PATH = "00005-t.mp3";//购买下单

    String LOGIN_SUCCESS_PATH = "00003.mp3";//登录成功

    String SELLER_NEW_INQUIRY = "00007.mp3";//消息提示

    String SELLER_OFFER_PATH = "00009.mp3";//报价提交

    String INQUIRY_STORE_PATH = "00010.mp3";//询价单进入采购商仓库

    String COMMIT_OFFER_PATH = "00008.mp3";//买家选中确认提交订单

    String BUYER_READY_SIGN_CONTRACT = "00011.mp3";//双方准备完毕等待生成合同

    String BUYER_SIGN = "00022.mp3";//采购商签名

    String BUYER_WAIT_SIGN_CONTRACT = "00014.mp3";//采购商准备完毕，等待生成合同

    String GET_CODE_PATH = "00018.mp3";//获取验证码

    String HOME_BOTTOM_MENU_PATH = "00019.mp3";//主界面底部菜单栏

    String INQUIRY_CHECK_SUCCESS = "00021.mp3";//采购商询价单审核完成

    String SIGN_CONTRACT_SUCCESS = "00020.mp3";//合同双方签章成功

    String LOGINED_SPLASH = "j01.mp3";//已登陆首页启动语

    String REGISTER_SUCCESS_PATH = "j04.mp3";//注册成功

    String REGISTER_ER_PATH = "j05.mp3";//注册账号重复

    String LOGIN_PATH = "j06.mp3";//登陆

    String LOGIN_ER_PATH = "j07.mp3";//登陆密码错误

    String ZHUANGSHI_PATH = "j08.mp3";//装饰公司进入刷首页

    String JZCL_PATH = "j09.mp3";//精装储量私信

    String ANZHUANG_PATH = "j10.mp3";//安装服务进人首页

    String PTFW_PATH = "j11.mp3";//普通服务

    String ASKORDER_PATH = "j12.mp3";//生成询价单

    String PINJIA_PATH = "j13.mp3";//评价服务商

    String BAOJIA_PATH = "j14.mp3";//报价

    String FUWUPRICE_PATH = "j15.mp3";//服务价格

    String PUBXUNJIA_PATH = "j16.mp3";//发布询价单

    String SIGN_PATH = "j17.mp3";//签约

    String RENZHEN_PATH = "j18.mp3";//认证

}

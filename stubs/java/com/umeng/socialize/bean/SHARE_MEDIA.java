// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which no registry serves: share
// targets the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE
}

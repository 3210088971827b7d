/*
 * Stand-in for the sign-in library (a sign-in service that isn't rebuilt here): see README.
 * The platforms the app signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN
}

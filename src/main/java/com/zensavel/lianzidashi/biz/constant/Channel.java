package com.zensavel.lianzidashi.biz.constant;

/**
 * 渠道号
 */
public class Channel {
    //vivo渠道
    public static final String vivo="vivo";

}

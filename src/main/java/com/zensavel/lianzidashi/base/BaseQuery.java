package com.zensavel.lianzidashi.base;

/**
 * Describe : 基类查询条件
 */
public class BaseQuery {
}

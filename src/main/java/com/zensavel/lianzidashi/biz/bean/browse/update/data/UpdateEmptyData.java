/*
 * Holds no state at all, and its no-argument constructor does nothing.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

public class UpdateEmptyData {

    public UpdateEmptyData( ) {

    }
}

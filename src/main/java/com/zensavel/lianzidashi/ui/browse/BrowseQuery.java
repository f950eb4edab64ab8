/*
 * BaseQuery subtype with no members, used as the query type parameter of BrowseViewModel.
 */
package com.zensavel.lianzidashi.ui.browse;

import com.zensavel.lianzidashi.base.BaseQuery;

public class BrowseQuery extends BaseQuery {
}

package com.zensavel.lianzidashi.ui.arrangement.board;

import com.zensavel.lianzidashi.base.BaseQuery;

/**
 * 排字
 **/
public class ArrangementBoardQuery extends BaseQuery {
}

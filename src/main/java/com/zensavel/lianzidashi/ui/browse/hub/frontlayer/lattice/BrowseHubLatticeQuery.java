/*
 * Bundles the lattice types to show with the callback for a selection. The fragment reads both
 * only once, when its view is created, so setListener must be called before then for taps to reach
 * the callback.
 */
package com.zensavel.lianzidashi.ui.browse.hub.frontlayer.lattice;

import com.zensavel.lianzidashi.biz.bean.browse.lattice.LatticeTypeBean;

import java.util.List;

public class BrowseHubLatticeQuery {

  private List<LatticeTypeBean> latticeTypeBeans;

  private LatticeSelectListener listener;

  public BrowseHubLatticeQuery(List<LatticeTypeBean> list) {
    this.latticeTypeBeans = list;
  }

  public List<LatticeTypeBean> getLatticeTypeBeans() {
    return latticeTypeBeans;
  }

  public interface LatticeSelectListener {

    void onSelect(LatticeTypeBean item);
  }

  public void setListener(LatticeSelectListener listener) {
    this.listener = listener;
  }

  public LatticeSelectListener getListener() {
    return listener;
  }
}

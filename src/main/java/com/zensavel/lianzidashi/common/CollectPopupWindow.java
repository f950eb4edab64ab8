/*
 * Shows a rounded popup of actions for one ExpertBean: toggle whether it is collected and, for
 * imported fonts, edit or delete it. The constructor inflates the layout, sizes the window from a
 * parent view and measures the content once. That measurement lets showPopWindow read the popup's
 * width and height when it chooses where to open. Call setPopupWindow with a bean before showing,
 * so the texts and click listeners match that bean. Every action dismisses the window first, then
 * updates CollectionManager or ImportFontManager, or routes to the import screen.
 */
package com.zensavel.lianzidashi.common;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.zensavel.lianzidashi.R;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.databinding.CollectionPopWindowItemBinding;
import com.zensavel.lianzidashi.manager.CollectionManager;
import com.zensavel.lianzidashi.manager.ImportFontManager;
import com.zensavel.lianzidashi.ui.expert.importFont.ImportFontQuery;
import com.zensavel.lianzidashi.utils.Dimension;
import com.orhanobut.logger.Logger;

public class CollectPopupWindow extends PopupWindow {


  /**
   * Holds the inflated views; it is assigned in init, and setPopupWindow uses it to set texts,
   * visibility and listeners.
   */
  private CollectionPopWindowItemBinding itemBinding;

  private final Context context;

  /** 收藏管理 */
  private final CollectionManager manager = CollectionManager.getInstance();
  /** 导入 字体管理 */
  private final ImportFontManager importFontManager = ImportFontManager.getInstance();

  private static final String TAG = CollectPopupWindow.class.getSimpleName();

  /**
   * 构造 {@link PopupWindow}
   *
   * @param context Context
   * @param parent 用于计算窗口宽度的 view
   */
  public CollectPopupWindow(@NonNull Context context, View parent) {
    super(context);
    this.context = context;
    init(context, parent);
    // Must run after init because it needs the width set there. The width becomes an EXACTLY spec
    // and the WRAP_CONTENT height an UNSPECIFIED one, so the content reports its natural height
    // for showPopWindow.
    getContentView().measure(makeDropDownMeasureSpec(getWidth()), makeDropDownMeasureSpec(getHeight()));
  }

  private void init(Context context, View parent) {
    setBackgroundDrawable(context.getDrawable(R.drawable.shape_popup_window_radius));
    setOutsideTouchable(true);
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    itemBinding = CollectionPopWindowItemBinding.inflate(layoutInflater);
    setContentView(itemBinding.getRoot());
    // 宽度为 parent 宽度减去两侧各 30dp
    setWidth(parent.getMeasuredWidth() - (Dimension.dp2px(context, 30.0F) * 2 ));
    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * @param bean ExpertBean 根据入参初始化收藏、编辑、删除按钮
   */
  public void setPopupWindow(ExpertBean bean) {
    // 收藏判断是否已经收藏了
    boolean isContainsBean = manager.contains(bean);
    String txtCollect = context.getString(R.string.collect);
    if (isContainsBean) {
      txtCollect = context.getString(R.string.cancel_collect);
    }
    itemBinding.textCollection.setText(txtCollect);
    // 收藏
    itemBinding.textCollection.setOnClickListener(view -> {
      // 关闭 窗口
      this.dismiss();
      // isContainsBean was read when setPopupWindow ran, so the click acts on that earlier state
      // even if the collection changed since.
      if (isContainsBean) {
        // 已经包含 则: 移除该收藏
        manager.removeCollectionItem(bean);
        // 提示信息---取消收藏成功
        CustomToast.showToast(this.context, context.getString(R.string.cancel_success), Gravity.CENTER);
      } else {
        // 未包含 则: 添加该收藏
        manager.addCollectionItem(bean);
        // 提示信息---收藏成功
        CustomToast.showToast(this.context, context.getString(R.string.collect_success), Gravity.CENTER);
      }
    });
    // 导入字体
    if (bean.getImport()) {
      // 导入字体 能够显示编辑和删除
      itemBinding.textEdit.setVisibility(View.VISIBLE);
      // For beans that are not imported, neither button is touched, so their visibility stays
      // whatever the layout or an earlier call left.
      itemBinding.textDelete.setVisibility(View.VISIBLE);
      // 编辑   跳转导入界面
      itemBinding.textEdit.setOnClickListener(view -> {
        // 关闭 窗口
        this.dismiss();
        // 编辑
        // 路由跳转导入界面 并传递参数
        ImportFontQuery fontQuery = new ImportFontQuery(bean.getResourceUrl());
        // Passes the font's resource URL, wrapped in ImportFontQuery, to the /lz/import route
        // under the key import_font_query.
        ARouter.getInstance()
            .build("/lz/import")
            .withObject("import_font_query", fontQuery)
            .navigation();
      });

      // 移除 某个 导入字体文件
      itemBinding.textDelete.setOnClickListener(view -> {
        // 关闭 窗口
        this.dismiss();
        // 删除
        // 在导入列表删除
        importFontManager.removeImportItem(bean);
        // 在收藏列表删除
        manager.removeCollectionItem(bean);
        // 提示信息---删除成功
        CustomToast.showToast(this.context, context.getString(R.string.import_delete_success), Gravity.CENTER);
      });
    }
  }

  /**
   * Converts a "LayoutParams" value into the "MeasureSpec" value.
   * @param dimension value
   * @return measureSpec
   */
  private static int makeDropDownMeasureSpec(int dimension) {
    int measureSpec;
    // WRAP_CONTENT becomes UNSPECIFIED so the view picks its own size; any other value, such as a
    // width of 900, becomes EXACTLY 900.
    if (dimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
      measureSpec = MeasureSpec.UNSPECIFIED;
    } else {
      measureSpec = MeasureSpec.EXACTLY;
    }
    return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(dimension), measureSpec);
  }

  /**
   * 比较屏幕宽度中心值，和触摸位置对比，显示合适位置
   * @param v 被点击的 view
   * @param popup 弹窗锚点 CardView
   * @param pop 本类实例
   */
  public void showPopWindow(View v, CardView popup, CollectPopupWindow pop){

    final int halfViewWidth = v.getMeasuredWidth()/2;

    int[] location = new int[2];
    v.getLocationOnScreen(location);

    // x is the horizontal midpoint of v on screen, and y is its top edge.
    float x = location[0] + halfViewWidth;
    float y = location[1];

    int centerX = ScreenUtils.getScreenWidth()/2;
    int centerY = ScreenUtils.getScreenHeight()/2;

    Logger.t(TAG).i("centerX: %s, x: %s", centerX, x);
    Logger.t(TAG).i("centerY: %s, y: %s", centerY, y);

    // Both popup sizes come from the measure pass in the constructor.
    int popWidth =  pop.getContentView().getMeasuredWidth();

    final int popVerticalDistance =  pop.getContentView().getMeasuredHeight();
    final int cardViewHeight = v.getMeasuredHeight();



    //点击部位在中间
    if(centerX<(x+halfViewWidth) &&centerX>(x-halfViewWidth)){
      // This branch is reached when the screen's horizontal center falls inside v. Example: a 1080
      // px screen gives centerX 540; v at left 400 and 280 wide gives x 540, and 400 < 540 < 680
      // selects it.
      if(y>centerY){
        // The x offset centers the popup over v, for example (900-280)/2 = 310. Below the screen
        // middle, the y offset lifts the popup by its own height plus v's height so it opens
        // upward.
        pop.showAsDropDown(popup, Math.abs(popWidth-v.getMeasuredWidth())/2 , -(popVerticalDistance+cardViewHeight), Gravity.NO_GRAVITY);
      }else{
        // In the upper half, the popup drops straight below the anchor.
        pop.showAsDropDown(popup, Math.abs(popWidth-v.getMeasuredWidth())/2 , 0, Gravity.NO_GRAVITY);
      }
      Logger.t(TAG).i("Center");
      //点击处在右侧
    }else if(x>centerX){
      // Gravity.RIGHT aligns the popup's right edge with the anchor's; the vertical choice follows
      // the same rule as the centered case.
      if(y>centerY){
        pop.showAsDropDown(popup,0, -(popVerticalDistance+cardViewHeight), Gravity.RIGHT);
      }else{
        pop.showAsDropDown(popup,0, 0, Gravity.RIGHT);
      }
      Logger.t(TAG).i("Right");
      //点击处在左侧
    }else{
      // The remaining case, where v's midpoint is at or left of the screen center, aligns the left
      // edges.
      if(y>centerY){
        pop.showAsDropDown(popup,0, -(popVerticalDistance+cardViewHeight), Gravity.LEFT);
      }else{
        pop.showAsDropDown(popup,0, 0, Gravity.LEFT);
      }
      Logger.t(TAG).i("Left");
    }
  }
}

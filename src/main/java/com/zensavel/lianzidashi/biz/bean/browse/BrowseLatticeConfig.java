/*
 * Holds one lattice browse configuration as a Gson-mapped bean and keeps it in step with batches
 * of update operations. Each batch goes through reload, which assigns the matching field and, for
 * most kinds, writes the new value to the shared preferences of LatticeConfigManager. The
 * preference key is built from the option, the current expert bean, its type and the scene. The
 * whole batch is then posted through LiveData. The createDefault methods turn the current state
 * back into operation lists. The content methods split the content text into per-cell strings,
 * either by line measurement or as a fixed-width grid of single characters.
 */
package com.zensavel.lianzidashi.biz.bean.browse;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.LatticeConfigManager;
import com.zensavel.lianzidashi.biz.bean.browse.update.BrowseLatticeConfigUpdateOperation;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateAnchorXData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateAnchorYData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateArrangementData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateBackgroundColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateBoldData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateBorderColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateContentInfoData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateDirectionData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateExpertData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateForegroundAlphaData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateForegroundColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateHorizontalNumberData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLatticeBackgroundColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLatticeTypeData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLayoutData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLengthData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateLineSpaceData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateNumberData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdatePenColorData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateRemoveData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateReverseData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateStrokeWidthData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateVerticalNumberData;
import com.zensavel.lianzidashi.biz.bean.browse.update.data.UpdateWidthData;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseContentType;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseDirection;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseLatticeConfigOption;
import com.zensavel.lianzidashi.biz.bean.enums.BrowseLatticeConfigUpdate;
import com.zensavel.lianzidashi.biz.bean.enums.LanguageLatticeType;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeArrangement;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeLayout;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeScene;
import com.zensavel.lianzidashi.biz.bean.enums.LatticeType;
import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;
import com.zensavel.lianzidashi.biz.bean.structure.LatticeEdgeInset;
import com.zensavel.lianzidashi.biz.bean.structure.LatticePoint;
import com.zensavel.lianzidashi.biz.bean.structure.LatticeSize;
import com.zensavel.lianzidashi.ui.browse.lattice.utils.TextMeasurementUtilsWrapper;
import com.zensavel.lianzidashi.utils.CharFilterUtil;
import com.zensavel.lianzidashi.utils.DebugAssertUtil;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable configuration bean whose field names map to JSON keys through SerializedName. reload is
 * the single path that both changes fields and persists them, while the plain setters change
 * memory only.
 */
public class BrowseLatticeConfig implements Serializable {

  public final static String TAG = "BrowseLatticeConfig";

  @SerializedName("number")
  private Integer number;
  @SerializedName("border_color")
  private String borderColor;
  @SerializedName("expert")
  private ExpertBean expertBean;
  @SerializedName("anchor")
  private LatticePoint anchor;
  @SerializedName("bold")
  private Double bold;
  @SerializedName("reverse")
  private Boolean reverse;
  @SerializedName("direction")
  private BrowseDirection direction;
  @SerializedName("percent")
  private Double percent;
  @SerializedName("scene")
  private LatticeScene scene;
  @SerializedName("foreground_color")
  private String foregroundColor;
  @SerializedName("background_color")
  private String backgroundColor;
  @SerializedName("lattice_background_color")
  private String latticeBackgroundColor;
  @SerializedName("lattice_type")
  private LatticeType latticeType;
  @SerializedName("content")
  private BrowseContentBean content;
  @SerializedName("remove")
  private Boolean remove;
  /**
   * Chooses between the two layouts; layout2 makes both content splitters insert blank entries
   * between rows or lines.
   */
  @SerializedName("layout")
  LatticeLayout layout;
  @SerializedName("vertical_number")
  private Integer verticalNumber;
  @SerializedName("horizontal_number")
  private Integer horizontalNumber;
  @SerializedName("foreground_alpha")
  private Double foregroundAlpha;
  @SerializedName("arrangement")
  private LatticeArrangement arrangement;
  @SerializedName("attach_lattice_type")
  private LatticeType attachLatticeType;

  /**
   * Fields from here to handWritePenColor start from BrowseLatticeConfigDefaultValue. The
   * 21-argument constructor does not touch them, and a Gson read that goes through the no-arg
   * constructor keeps the default for any key missing from the JSON.
   */
  @SerializedName("length")
  private List<Double> length = BrowseLatticeConfigDefaultValue.getDefaultLength();

  @SerializedName("board_size")
  private LatticeSize boardSize = BrowseLatticeConfigDefaultValue.getDefaultLatticeBoardSize();

  @SerializedName("border_inset")
  private LatticeEdgeInset borderInset = BrowseLatticeConfigDefaultValue.getDefaultBorderEdgeInset();

  /**
   * reload can change this, but never writes it to shared preferences.
   */
  @SerializedName("line_space")
  private Double lineSpace = BrowseLatticeConfigDefaultValue.getDefaultLineSpace();

  @SerializedName("border_width")
  private Double borderWidth = BrowseLatticeConfigDefaultValue.getDefaultBorderWidth();

  @SerializedName("lattice_inset")
  private LatticeEdgeInset latticeInset = BrowseLatticeConfigDefaultValue.getDefaultLatticeEdgeInset();

  /**
   * Together with handWritePenColor, this is the only state carried by
   * createDefaultHandWriteUpdateOperations.
   */
  @SerializedName("hand_write_stroke_width")
  private Double handWriteStrokeWidth = BrowseLatticeConfigDefaultValue.getDefaultHandWriteStrokeWidth();

  @SerializedName("hand_write_pen_color")
  private String handWritePenColor = BrowseLatticeConfigDefaultValue.getDefaultHandWritePenColor();

  /**
   * The Expose flags exclude this field only when the Gson instance is built to honor Expose
   * annotations. The field starts out holding an empty list, so an observer's first value is empty
   * until reload posts a batch.
   */
  @Expose(serialize = false, deserialize = false)
  protected final MutableLiveData<List<BrowseLatticeConfigUpdateOperation>> updatesLiveData =
          new MutableLiveData<>(new ArrayList<>());

  /**
   * Leaves every field without an initializer null. The methods that unbox or dereference those
   * fields (reload, getContents and the createDefault methods) need them assigned first.
   */
  public BrowseLatticeConfig() {

  }

  /**
   * The parameter order differs from the field order: backgroundColor comes first and
   * latticeBackgroundColor last. Callers must match by position, not by the field layout. Length,
   * board size, insets, line space, border width and hand-write fields keep their defaults.
   */
  public BrowseLatticeConfig(String backgroundColor,
                             Integer number,
                             String foregroundColor,
                             LatticeType latticeType,
                             String borderColor,
                             ExpertBean expertBean,
                             LatticePoint anchor,
                             Double bold,
                             BrowseContentBean content,
                             Boolean reverse,
                             BrowseDirection direction,
                             Double percent,
                             Integer verticalNumber,
                             Integer horizontalNumber,
                             Boolean remove,
                             LatticeLayout layout,
                             Double foregroundAlpha,
                             LatticeScene scene,
                             LatticeArrangement arrangement,
                             LatticeType attachLatticeType,
                             String latticeBackgroundColor) {
    this.number = number;
    this.borderColor = borderColor;
    this.expertBean = expertBean;
    this.anchor = anchor;
    this.bold = bold;
    this.reverse = reverse;
    this.direction = direction;
    this.percent = percent;
    this.scene = scene;
    this.foregroundColor = foregroundColor;
    this.backgroundColor = backgroundColor;
    this.latticeBackgroundColor = latticeBackgroundColor;
    this.latticeType = latticeType;
    this.content = content;
    this.remove = remove;
    this.layout = layout;
    this.verticalNumber = verticalNumber;
    this.horizontalNumber = horizontalNumber;
    this.foregroundAlpha = foregroundAlpha;
    this.arrangement = arrangement;
    this.attachLatticeType = attachLatticeType;
  }

  /**
   * Applies the operations in list order, and later ones see the state left by earlier ones. An
   * EXPERT update changes the key used by every later operation in the same batch, and ANCHOR_X
   * followed by ANCHOR_Y builds on the updated point. expertBean must be non-null before any
   * persisted kind runs, because every key calls expertBean.getType(). Each operation's data must
   * be the class that matches its kind, or the cast throws ClassCastException.
   */
  public void reload(List<BrowseLatticeConfigUpdateOperation> updateOperations) {
    for (BrowseLatticeConfigUpdateOperation operation : updateOperations) {
      // Kinds without a case fall through the switch and leave state and preferences unchanged. A
      // null update kind throws NullPointerException before any case is chosen.
      switch (operation.getUpdate()) {
        case EXPERT:
          ExpertBean newVal = ((UpdateExpertData) operation.getData()).getNewValue();
          setExpertBean(newVal);

          // The key is computed after setExpertBean, so the new value is stored under the new
          // expert's key, not the old one.
          String cacheKey = BrowseLatticeConfigOption
                  .EXPERT
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          SharedPreferences sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          SharedPreferences.Editor editor = sp.edit();
          // The whole expert bean is stored as JSON. Each editor is committed with apply, which
          // updates the in-memory preferences at once and writes to disk in the background.
          editor.putString(cacheKey, new Gson().toJson(newVal));
          editor.apply();
          break;
        case LAYOUT:
          LatticeLayout newLayout = ((UpdateLayoutData) operation.getData()).getValue();
          setLayout(newLayout);

          cacheKey = BrowseLatticeConfigOption
                  .LAYOUT
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          // Enum values are stored as their getVal integer, so newLayout must be non-null. The
          // same holds for direction, arrangement and lattice type below.
          editor.putInt(cacheKey, newLayout.getVal());
          editor.apply();
          break;
        case FOREGROUND_COLOR:
          String newForegroundColor = ((UpdateForegroundColorData) operation.getData()).getValue();
          setForegroundColor(newForegroundColor);

          cacheKey = BrowseLatticeConfigOption
                  .FOREGROUND_COLOR
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putString(cacheKey, newForegroundColor);
          editor.apply();
          break;
        case BACKGROUND_COLOR:
          String newBackgroundColor = ((UpdateBackgroundColorData) operation.getData()).getValue();
          setBackgroundColor(newBackgroundColor);

          cacheKey = BrowseLatticeConfigOption
                  .BACKGROUND_COLOR
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putString(cacheKey, newBackgroundColor);
          editor.apply();
          break;
        case LATTICE_BACKGROUND_COLOR:
          String newLatticeBackgroundColor =
                  ((UpdateLatticeBackgroundColorData) operation.getData()).getValue();
          setLatticeBackgroundColor(newLatticeBackgroundColor);

          cacheKey = BrowseLatticeConfigOption
                  .LATTICE_BACKGROUND_COLOR
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();

          editor = sp.edit();
          editor.putString(cacheKey, newLatticeBackgroundColor);
          editor.apply();
          break;
        case BORDER_COLOR:
          String newBorderColor = ((UpdateBorderColorData) operation.getData()).getValue();
          setBorderColor(newBorderColor);

          cacheKey = BrowseLatticeConfigOption
                  .BORDER_COLOR
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putString(cacheKey, newBorderColor);
          editor.apply();
          break;
        case NUMBER:
          Integer newNumber = ((UpdateNumberData) operation.getData()).getValue();
          setNumber(newNumber);

          cacheKey = BrowseLatticeConfigOption
                  .NUMBER
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          // putInt unboxes the Integer, so a null value throws NullPointerException after the
          // field has already been set. The same applies to every putInt, putFloat and putBoolean
          // of a boxed value below.
          editor.putInt(cacheKey, newNumber);
          editor.apply();
          break;
        case WIDTH:
          // A WIDTH update sets the percent field and is stored under the PERCENT option key, so
          // the update kind and the option name differ here.
          Double newPercent = ((UpdateWidthData) operation.getData()).getValue();
          setPercent(newPercent);

          cacheKey = BrowseLatticeConfigOption
                  .PERCENT
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();

          editor = sp.edit();
          // The Double is narrowed to float for storage. A value read back from preferences
          // therefore carries float precision, for example 0.1 stored as 0.1f.
          editor.putFloat(cacheKey, newPercent.floatValue());
          editor.apply();
          break;
        case ANCHOR_X:
          Double anchorXVal = ((UpdateAnchorXData) operation.getData()).getValue();
          // The current anchor must be non-null, since its Y is kept. For example, anchor (0.2,
          // 0.7) with X update 0.5 becomes a new point (0.5, 0.7) instead of the old point being
          // changed.
          LatticePoint anchor1 = getAnchor();
          anchor1 = new LatticePoint(anchorXVal, anchor1.getY());
          setAnchor(anchor1);

          // ANCHOR_X and ANCHOR_Y both write the full point as JSON under the single ANCHOR key.
          // The stored value is therefore always a whole point, whichever coordinate changed last.
          cacheKey = BrowseLatticeConfigOption
                  .ANCHOR
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putString(cacheKey, new Gson().toJson(anchor1));
          editor.apply();
          break;
        case ANCHOR_Y:
          Double anchorYVal = ((UpdateAnchorYData) operation.getData()).getValue();
          LatticePoint anchor2 = getAnchor();
          anchor2 = new LatticePoint(anchor2.getX(), anchorYVal);
          setAnchor(anchor2);

          cacheKey = BrowseLatticeConfigOption
                  .ANCHOR
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putString(cacheKey, new Gson().toJson(anchor2));
          editor.apply();
          break;
        case BOLD:
          Double newBold = ((UpdateBoldData) operation.getData()).getValue();
          setBold(newBold);

          cacheKey = BrowseLatticeConfigOption
                  .BOLD
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putFloat(cacheKey, newBold.floatValue());
          editor.apply();
          break;
        case CONTENT_INFO:
          ContentInfoBean contentInfoBean = ((UpdateContentInfoData) operation
                  .getData())
                  .getValue();
          // Content from a CONTENT_INFO update is always wrapped with type TEXT, whatever type the
          // previous content had.
          BrowseContentBean bean = new BrowseContentBean(BrowseContentType.TEXT,
                  contentInfoBean);
          setContent(bean);

          cacheKey = BrowseLatticeConfigOption
                  .CONTENT
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putString(cacheKey, new Gson().toJson(bean));
          editor.apply();
          break;
        // Booleans are unboxed by putBoolean here and in REMOVE. A later getContents call also
        // unboxes the remove flag.
        case REVERSE:
          Boolean newReverse = ((UpdateReverseData) operation.getData()).getValue();
          setReverse(newReverse);

          cacheKey = BrowseLatticeConfigOption
                  .REVERSE
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putBoolean(cacheKey, newReverse);
          editor.apply();
          break;
        case REMOVE:
          Boolean newRemove = ((UpdateRemoveData) operation.getData()).getValue();
          setRemove(newRemove);

          cacheKey = BrowseLatticeConfigOption
                  .REMOVE
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putBoolean(cacheKey, newRemove);
          editor.apply();
          break;
        case DIRECTION:
          BrowseDirection newDirection = ((UpdateDirectionData) operation.getData()).getValue();
          setDirection(newDirection);

          cacheKey = BrowseLatticeConfigOption
                  .DIRECTION
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putInt(cacheKey, newDirection.getVal());
          editor.apply();
          break;
        case FOREGROUND_ALPHA:
          Double newAlpha = ((UpdateForegroundAlphaData) operation.getData()).getValue();
          setForegroundAlpha(newAlpha);

          cacheKey = BrowseLatticeConfigOption
                  .FOREGROUND_ALPHA
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();

          editor = sp.edit();
          editor.putFloat(cacheKey, newAlpha.floatValue());
          editor.apply();
          break;
        case VERTICAL_NUMBER:
          Integer newVerticalNumber = ((UpdateVerticalNumberData) operation.getData()).getValue();
          setVerticalNumber(newVerticalNumber);

          cacheKey = BrowseLatticeConfigOption
                  .VERTICAL_NUMBER
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putInt(cacheKey, newVerticalNumber);
          editor.apply();
          break;
        case HORIZONTAL_NUMBER:
          Integer newHorizontalNumber = ((UpdateHorizontalNumberData) operation.getData())
                  .getValue();
          setHorizontalNumber(newHorizontalNumber);

          cacheKey = BrowseLatticeConfigOption
                  .HORIZONTAL_NUMBER
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          editor = sp.edit();
          editor.putInt(cacheKey, newHorizontalNumber);
          editor.apply();
          break;
        case ARRANGEMENT:
          // One ARRANGEMENT update carries both an arrangement and a lattice type and sets both
          // fields.
          UpdateArrangementData updateArrangementData = (UpdateArrangementData) operation
                  .getData();
          LatticeArrangement newArrangement = updateArrangementData
                  .getLatticeArrangement();
          setArrangement(newArrangement);

          LatticeType latticeType = updateArrangementData.getLatticeType();
          setLatticeType(latticeType);

          cacheKey = BrowseLatticeConfigOption
                  .ARRANGEMENT
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();
          // Both keys are written on the same editor, so a single apply commits the arrangement
          // and the lattice type together.
          editor = sp.edit();
          editor.putInt(cacheKey, newArrangement.getVal());
          editor.putInt(BrowseLatticeConfigOption
                  .LATTICE_TYPE
                  .getCacheKey(expertBean, expertBean.getType(), scene), latticeType.getVal());
          editor.apply();
          break;
        case LATTICE_TYPE:
          LatticeType newLatticeType = ((UpdateLatticeTypeData) operation.getData()).getValue();
          setLatticeType(newLatticeType);

          cacheKey = BrowseLatticeConfigOption
                  .LATTICE_TYPE
                  .getCacheKey(expertBean, expertBean.getType(), scene);

          sp = LatticeConfigManager
                  .getInstance()
                  .getSharedPreferences();

          editor = sp.edit();
          editor.putInt(cacheKey, newLatticeType.getVal());
          editor.apply();
          break;
        // These four kinds update memory only. Their values do not survive through preferences and
        // stay as set until changed or until the object is rebuilt.
        case LINE_SPACE:
          setLineSpace(((UpdateLineSpaceData) operation.getData()).getValue());
          break;
        case LENGTH:
          setLength(((UpdateLengthData) operation.getData()).getValue());
          break;
        case HAND_WRITE_STROKE_WIDTH:
          setHandWriteStrokeWidth(((UpdateStrokeWidthData) operation.getData()).getValue());
          break;
        case HAND_WRITE_PEN_COLOR:
          setHandWritePenColor(((UpdatePenColorData) operation.getData()).getValue());
          break;
      }
    }

    // Posts the same list instance that was passed in, once, after all operations are applied, so
    // observers see the whole batch rather than one update at a time. LiveData's setValue must be
    // called on the main thread.
    updatesLiveData.setValue(updateOperations);
  }

  /**
   * Snapshots 13 current values as operations, in a fixed order starting with the colors and
   * ending with REMOVE. Passing the list to reload reapplies them and writes each persisted kind
   * under the current expert's keys. Expert, layout, lattice background color, foreground alpha,
   * vertical and horizontal number, arrangement, line space, length and hand-write values are not
   * included. content and anchor must be non-null, because their members are read.
   */
  public List<BrowseLatticeConfigUpdateOperation> createDefaultUpdateOperations() {
    List<BrowseLatticeConfigUpdateOperation> list = new ArrayList<>();

    UpdateBackgroundColorData updateBackgroundColorData =
            new UpdateBackgroundColorData(getBackgroundColor());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.BACKGROUND_COLOR,
            updateBackgroundColorData));

    UpdateForegroundColorData updateForegroundColorData =
            new UpdateForegroundColorData(getForegroundColor());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.FOREGROUND_COLOR,
            updateForegroundColorData));

    UpdateBorderColorData updateBorderColorData = new UpdateBorderColorData(getBorderColor());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.BORDER_COLOR,
            updateBorderColorData));

    // Only the inner info bean is captured. On replay reload rebuilds the wrapper with type TEXT,
    // so any other content type is not carried over.
    UpdateContentInfoData updateContentInfoData = new UpdateContentInfoData(getContent()
            .getContentInfoBean());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.CONTENT_INFO,
            updateContentInfoData));

    UpdateLatticeTypeData updateLatticeTypeData = new UpdateLatticeTypeData(getLatticeType());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.LATTICE_TYPE,
            updateLatticeTypeData));

    UpdateNumberData updateNumberData = new UpdateNumberData(getNumber());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.NUMBER,
            updateNumberData));

    UpdateWidthData updateWidthData = new UpdateWidthData(getPercent());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.WIDTH,
            updateWidthData));

    // Anchor X and Y go out as two separate operations. On replay the second rebuilds the point
    // from the first, so the pair restores the full anchor.
    UpdateAnchorXData updateAnchorXData = new UpdateAnchorXData(getAnchor().getX());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.ANCHOR_X,
            updateAnchorXData));

    UpdateAnchorYData updateAnchorYData = new UpdateAnchorYData(getAnchor().getY());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.ANCHOR_Y,
            updateAnchorYData));

    UpdateBoldData updateBoldData = new UpdateBoldData(getBold());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.BOLD,
            updateBoldData));

    UpdateReverseData updateReverseData = new UpdateReverseData(getReverse());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.REVERSE,
            updateReverseData));

    UpdateDirectionData updateDirectionData = new UpdateDirectionData(getDirection());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.DIRECTION,
            updateDirectionData));

    UpdateRemoveData updateRemoveData = new UpdateRemoveData(getRemove());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.REMOVE,
            updateRemoveData));

    return list;
  }

  /**
   * Snapshots stroke width and pen color as two operations. reload applies these kinds in memory
   * only and does not write them to preferences.
   */
  public List<BrowseLatticeConfigUpdateOperation> createDefaultHandWriteUpdateOperations() {
    List<BrowseLatticeConfigUpdateOperation> list = new ArrayList<>();

    UpdateStrokeWidthData updateStrokeWidthData = new UpdateStrokeWidthData(getHandWriteStrokeWidth());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.HAND_WRITE_STROKE_WIDTH,
            updateStrokeWidthData));

    UpdatePenColorData updatePenColorData = new UpdatePenColorData(getHandWritePenColor());
    list.add(new BrowseLatticeConfigUpdateOperation(BrowseLatticeConfigUpdate.HAND_WRITE_PEN_COLOR,
            updatePenColorData));

    return list;
  }

  /**
   * Chooses the splitter from the lattice type of the expert's type, so expertBean and its type
   * must be set. LINE needs a measurement context. Without one it raises the debug assertion and
   * returns an empty list instead of throwing. Every other type uses the fixed-width grid split.
   */
  public List<String> getContents(LatticeCalculateContext context) {
    LanguageLatticeType t = getExpertBean().getType().getLatticeType();
    switch (t) {
      case LINE:
        if (context != null) {
          return getContentsLine(context);
        } else {
          DebugAssertUtil.debugAssert();
          return new ArrayList<>();
        }
      default:
        return getContentsCube();
    }
  }

  /**
   * Filters the raw content through the shared character filter, optionally strips punctuation,
   * then asks the measurement wrapper to break the text into lines using this config and the
   * context. content and its info bean must be non-null.
   */
  public List<String> getContentsLine(
          LatticeCalculateContext context) {
    StringBuilder sb = new StringBuilder(getContent()
            .getContentInfoBean()
            .getContent());
    sb = CharFilterUtil
            .getCharFilter()
            .filter(sb);
    // \p{P} matches characters in the Unicode punctuation category. The remove flag is unboxed, so
    // a null flag throws NullPointerException.
    if (getRemove()) {
      sb = new StringBuilder(sb.toString().replaceAll("\\p{P}", ""));
    }

    List<String> result = TextMeasurementUtilsWrapper.getTexts(context, this, sb.toString());
    Logger.t(TAG).d("split text: %s", result);

    // For layout2, a single-space entry follows every line, doubling the list. For example,
    // ["ab","cd"] becomes ["ab"," ","cd"," "]. Any other layout returns the lines unchanged.
    if (getLayout() == LatticeLayout.layout2) {
      List<String> list = new ArrayList<>();
      for (String s : result) {
        list.add(s);
        list.add(" ");
      }
      result = list;
    }
    return result;
  }

  /**
   * Builds one string per cell from the filtered text, padded with spaces to whole rows of number
   * cells. Empty text gives an empty list. number must be non-null and non-zero, or the unboxing
   * or the modulo throws.
   */
  private ArrayList<String> getContentsCube() {
    ArrayList<String> list = new ArrayList<>();

    StringBuilder sb = new StringBuilder(getContent()
            .getContentInfoBean()
            .getContent());

    sb = CharFilterUtil
            .getCharFilter()
            .filter(sb);
    if (getRemove()) {
      sb = new StringBuilder(sb.toString().replaceAll("\\p{P}", ""));
    }
    final int num = getNumber();
    // pad with spaces so the last row is full
    int extraNum = (num - sb.length() % num) % num;
    // Post-decrement makes the loop run exactly extraNum times.
    while ((extraNum--) > 0) {
      sb.append(' ');
    }
    // Cells are taken one UTF-16 char at a time, so a character outside the Basic Multilingual
    // Plane spans two cells.
    for (int i = 0; i < sb.length(); ++i) {
      list.add(String.valueOf(sb.charAt(i)));
      // After each full row, layout2 appends num blank cells. "abcde" with num 4 gives 16 entries:
      // abcd, four blanks, e and three pads, four blanks. For num above 1, i is never 0 at a row
      // end. With num 1 the check skips the blank cell after the first character only.
      if ((i + 1) % num == 0 && i != 0 && getLayout() == LatticeLayout.layout2) {
        for (int j = 0; j < num; ++j) {
          list.add(" ");
        }
      }
    }
    return list;
  }

  /**
   * Used by the grid split as the number of cells per row.
   */
  public Integer getNumber() {
    return number;
  }

  public void setNumber(Integer number) {
    this.number = number;
  }

  public String getBorderColor() {
    return borderColor;
  }

  public void setBorderColor(String borderColor) {
    this.borderColor = borderColor;
  }

  public ExpertBean getExpertBean() {
    return expertBean;
  }

  /**
   * Changes the preference keys used by every later persisted update in reload, because the keys
   * are derived from this bean and its type.
   */
  public void setExpertBean(ExpertBean expertBean) {
    this.expertBean = expertBean;
  }

  /**
   * May be null under the no-arg constructor. ANCHOR updates and createDefaultUpdateOperations
   * both read its coordinates.
   */
  public LatticePoint getAnchor() {
    return anchor;
  }

  public void setAnchor(LatticePoint anchor) {
    this.anchor = anchor;
  }

  public Double getBold() {
    return bold;
  }

  public void setBold(Double bold) {
    this.bold = bold;
  }


  public Boolean getReverse() {
    return reverse;
  }

  public void setReverse(Boolean reverse) {
    this.reverse = reverse;
  }

  public BrowseDirection getDirection() {
    return direction;
  }

  public void setDirection(BrowseDirection direction) {
    this.direction = direction;
  }

  /**
   * Holds the value set by WIDTH updates and persisted under the PERCENT key.
   */
  public Double getPercent() {
    return percent;
  }

  public void setPercent(Double percent) {
    this.percent = percent;
  }

  public LatticeScene getScene() {
    return scene;
  }

  /**
   * Part of every preference key in reload. Changing it moves later writes to different keys.
   */
  public void setScene(LatticeScene scene) {
    this.scene = scene;
  }

  public String getForegroundColor() {
    return foregroundColor;
  }

  public void setForegroundColor(String foregroundColor) {
    this.foregroundColor = foregroundColor;
  }

  public String getBackgroundColor() {
    return backgroundColor;
  }

  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public String getLatticeBackgroundColor() {
    return latticeBackgroundColor;
  }

  public void setLatticeBackgroundColor(String latticeBackgroundColor) {
    this.latticeBackgroundColor = latticeBackgroundColor;
  }

  public LatticeType getLatticeType() {
    return latticeType;
  }

  public void setLatticeType(LatticeType latticeType) {
    this.latticeType = latticeType;
  }

  /**
   * Both content splitters and createDefaultUpdateOperations read its info bean, so it must be set
   * before they run.
   */
  public BrowseContentBean getContent() {
    return content;
  }

  public void setContent(BrowseContentBean content) {
    this.content = content;
  }

  /**
   * Read as a boxed Boolean and unboxed by both splitters to decide whether punctuation is
   * stripped.
   */
  public Boolean getRemove() {
    return remove;
  }

  public void setRemove(Boolean remove) {
    this.remove = remove;
  }

  /**
   * layout2 changes the output of both splitters. Any other value leaves rows and lines without
   * blank entries.
   */
  public LatticeLayout getLayout() {
    return layout;
  }

  public void setLayout(LatticeLayout layout) {
    this.layout = layout;
  }

  public Integer getVerticalNumber() {
    return verticalNumber;
  }

  public void setVerticalNumber(Integer verticalNumber) {
    this.verticalNumber = verticalNumber;
  }

  public Integer getHorizontalNumber() {
    return horizontalNumber;
  }

  public void setHorizontalNumber(Integer horizontalNumber) {
    this.horizontalNumber = horizontalNumber;
  }

  public Double getForegroundAlpha() {
    return foregroundAlpha;
  }

  public void setForegroundAlpha(Double foregroundAlpha) {
    this.foregroundAlpha = foregroundAlpha;
  }

  public LatticeArrangement getArrangement() {
    return arrangement;
  }

  public void setArrangement(LatticeArrangement arrangement) {
    this.arrangement = arrangement;
  }

  public LatticeType getAttachLatticeType() {
    return attachLatticeType;
  }

  public void setAttachLatticeType(LatticeType attachLatticeType) {
    this.attachLatticeType = attachLatticeType;
  }

  public List<Double> getLength() {
    return length;
  }

  /**
   * Stores the list reference as given; reload calls this for LENGTH updates without persisting.
   */
  public void setLength(List<Double> length) {
    this.length = length;
  }

  public LatticeSize getBoardSize() {
    return boardSize;
  }

  public void setBoardSize(LatticeSize boardSize) {
    this.boardSize = boardSize;
  }

  public LatticeEdgeInset getBorderInset() {
    return borderInset;
  }

  public void setBorderInset(LatticeEdgeInset borderInset) {
    this.borderInset = borderInset;
  }

  public Double getLineSpace() {
    return lineSpace;
  }

  /**
   * Set by LINE_SPACE updates in reload, in memory only.
   */
  public void setLineSpace(Double lineSpace) {
    this.lineSpace = lineSpace;
  }

  public Double getBorderWidth() {
    return borderWidth;
  }

  public void setBorderWidth(Double borderWidth) {
    this.borderWidth = borderWidth;
  }

  public LatticeEdgeInset getLatticeInset() {
    return latticeInset;
  }

  public void setLatticeInset(LatticeEdgeInset latticeInset) {
    this.latticeInset = latticeInset;
  }

  /**
   * Returns the live data that reload posts each applied batch to, for observers that redraw from
   * the operations.
   */
  public MutableLiveData<List<BrowseLatticeConfigUpdateOperation>> getUpdatesLiveData() {
    return updatesLiveData;
  }

  public Double getHandWriteStrokeWidth() {
    return handWriteStrokeWidth;
  }

  /**
   * Set by HAND_WRITE_STROKE_WIDTH updates and read back by
   * createDefaultHandWriteUpdateOperations.
   */
  public void setHandWriteStrokeWidth(Double handWriteStrokeWidth) {
    this.handWriteStrokeWidth = handWriteStrokeWidth;
  }

  public String getHandWritePenColor() {
    return handWritePenColor;
  }

  /**
   * Set by HAND_WRITE_PEN_COLOR updates in reload, in memory only, and paired with stroke width in
   * the hand-write snapshot.
   */
  public void setHandWritePenColor(String handWritePenColor) {
    this.handWritePenColor = handWritePenColor;
  }
}

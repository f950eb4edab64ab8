/*
 * Holds one font entry of the expert module, as Gson parses it from JSON or as code builds it
 * through the nine-argument constructor. Each field is bound to its JSON key through
 * @SerializedName. The getters for the lattice anchors, the plain anchors and the import flag put
 * a default in place of null, so callers get a value even when the JSON lacks that key. Equality
 * and hashing use only id, so lists and sets treat two beans with the same id as one entry,
 * whatever their other fields hold.
 */
package com.zensavel.lianzidashi.biz.bean.expert;

import com.google.gson.annotations.SerializedName;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertCache;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertCollection;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertLanguageType;
import com.zensavel.lianzidashi.biz.bean.enums.ExpertPermission;

import java.util.List;
import java.util.Objects;

/**
 * 专家模块数据model
 */
public class ExpertBean {

    /**
     * Sole identity key: equals and hashCode read this field and no other.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("title_image")
    private String titleImage;

    @SerializedName("subtitle")
    private String subTitle;

    @SerializedName("image")
    private String image;

    @SerializedName("resource")
    private String resourceUrl;

    @SerializedName("resource_name")
    private String resourceName;

    /**
     * ImportSettingType.getTypeList checks whether this value is ZH to decide whether the
     * simplified/traditional item is offered.
     */
    @SerializedName("type")
    private ExpertLanguageType type;

    /**
     * The JSON key contains a slash and must match exactly for Gson to fill this field.
     */
    @SerializedName("drawable/cache")
    private ExpertCache cache;

    @SerializedName("percent")
    private Double percent;

    @SerializedName("lattice_anchor1")
    private Double latticeAnchor1;

    @SerializedName("lattice_anchor2")
    private Double latticeAnchor2;

    @SerializedName("anchor1")
    private Double anchor1;

    @SerializedName("anchor2")
    private Double anchor2;

    @SerializedName("labels")
    private List<ExpertLabelModel> fontLabels;

    @SerializedName("collections")
    private List<ExpertCollection> collections;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("permissions")
    private List<ExpertPermission> permissions;

    /**
     * Kept boxed so that an absent key stays null; getImport turns null into false, while
     * ExpertFactory sets true for locally imported fonts.
     */
    @SerializedName("is_import")
    private Boolean isImport;

    @SerializedName("resource_md5")
    private String resourceMD5;

    /**
     * Gson calls this no-argument constructor, so every field stays null until the JSON supplies
     * its key.
     */
    public ExpertBean() {
    }

    /**
     * Sets only the nine listed fields; titleImage, image, cache, percent, the four anchors,
     * productId, permissions and resourceMD5 stay null, so their getters return null or their
     * defaults.
     */
    public ExpertBean(String id, Boolean isImport, String title, String subTitle, ExpertLanguageType type, List<ExpertCollection> collections, String resourceUrl, String resourceName, List<ExpertLabelModel> fontLabels) {
        this.id = id;
        this.isImport = isImport;
        this.title = title;
        this.subTitle = subTitle;
        this.type = type;
        this.collections = collections;
        this.resourceUrl = resourceUrl;
        this.resourceName = resourceName;
        this.fontLabels = fontLabels;
    }

    public String getId() {
        return id;
    }


    public String getTitle() {
        return title;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImage() {
        return image;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getResourceName() {
        return resourceName;
    }

    public ExpertLanguageType getType() {
        return type;
    }

    public ExpertCache getCache() {
        return cache;
    }

    public Double getPercent() {
        return percent;
    }

    /**
     * Returns 0.02 while the value is unset, as on any bean built by the constructor, which never
     * sets it; an explicit value, even 0.0, is returned unchanged.
     */
    public Double getLatticeAnchor1() {
        return latticeAnchor1 == null ? 0.02 : latticeAnchor1;
    }

    public Double getLatticeAnchor2() {
        return latticeAnchor2 == null ? 0.02 : latticeAnchor2;
    }


    /**
     * An unset anchor reads as 0.0 rather than null, so callers can unbox the result without
     * checking for null.
     */
    public Double getAnchor1() {
        return anchor1 == null ? 0.0 : anchor1;
    }


    public Double getAnchor2() {
        return anchor2 == null ? 0.0 : anchor2;
    }


    public List<ExpertLabelModel> getFontLabels() {
        return fontLabels;
    }

    public String getProductId() {
        return productId;
    }

    public List<ExpertCollection> getCollections() {
        return collections;
    }

    public List<ExpertPermission> getPermissions() {
        return permissions;
    }

    public Boolean getImport() {
        // A missing is_import key reads as false, and so does a bean built without setting the
        // flag.
        return isImport == null ? false : isImport;
    }

    public String getResourceMD5() {
        return resourceMD5;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setType(ExpertLanguageType type) {
        this.type = type;
    }

    public void setCache(ExpertCache cache) {
        this.cache = cache;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }

    public void setLatticeAnchor1(Double latticeAnchor1) {
        this.latticeAnchor1 = latticeAnchor1;
    }

    public void setLatticeAnchor2(Double latticeAnchor2) {
        this.latticeAnchor2 = latticeAnchor2;
    }

    public void setAnchor1(Double anchor1) {
        this.anchor1 = anchor1;
    }

    public void setAnchor2(Double anchor2) {
        this.anchor2 = anchor2;
    }

    public void setFontLabels(List<ExpertLabelModel> fontLabels) {
        this.fontLabels = fontLabels;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setCollections(List<ExpertCollection> collections) {
        this.collections = collections;
    }

    public void setPermissions(List<ExpertPermission> permissions) {
        this.permissions = permissions;
    }

    public void setImport(Boolean anImport) {
        isImport = anImport;
    }

    public void setResourceMD5(String resourceMD5) {
        this.resourceMD5 = resourceMD5;
    }

    /**
     * 按id比较两个对象
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExpertBean that = (ExpertBean) o;
        // Compares ids alone; title, resource and every other field are ignored, which matches
        // hashCode below.
        return id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, so beans that are equal by id land in the same hash bucket.
        return Objects.hash(id);
    }

}

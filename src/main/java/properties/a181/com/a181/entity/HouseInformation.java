/*
 * Models a property news item (per its class comment) as a mutable serializable bean with a plain
 * getter and setter per field and no logic. Along with the article fields, the same object carries
 * currentPage, pageSize and searchName, but nothing in the class links those to the article
 * fields. No serialVersionUID is declared, so the JVM computes one from the class structure, and
 * adding, removing or retyping a field changes it and breaks reading previously serialized
 * instances.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 房产资讯
 */
public class HouseInformation implements Serializable {

    /**
     * These are primitive ints, so an unset page or page size reads as 0, never null.
     */
    private int currentPage;
    private int pageSize;
    /**
     * Unlike the two paging fields, a String, so it is null until set.
     */
    private String searchName;

    /**
     * A primitive int, so a new object reports id 0 and cannot be told apart from a real id of 0;
     * HouseDetail uses a nullable Long instead.
     */
    private int id;// 新闻ID
    private String title;// 标题
    private String titleImg;// 标题图片
    private String module;// 所属模型
    private String views;// 概要
    private String category;// 所属分类
    private String categoryName;
    private String keywords;// 关键字
    private String dataSource;// 数据来源
    /**
     * Also a primitive int, so the display flag defaults to 0 when never set.
     */
    private int mobileHomePageDisplay;
    private String insertTheVote;
    private String relatedBuilding;
    private String area;
    private String buildingName;
    private String investmentInformation;
    private String investmentInformationStatus;

    private String reorder;
    private String content;// 内容
    /**
     * createTime and updateTime use different types (BigDecimal and Long), so code comparing them
     * has to convert one first; for example, createTime.longValue() drops any fractional part.
     */
    private BigDecimal createTime;// 日期
    private Long updateTime;// 修改时间
    private String creator;// 创建者
    private String editor;// 修改者
    private String fileName;
    private String parentPath;

    /**
     * Setters store the value as given, with no checks; getters return the stored value unchanged.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setCreateTime(BigDecimal createTime) {
        this.createTime = createTime;
    }

    public BigDecimal getCreateTime() {
        return createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreator() {
        return creator;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getEditor() {
        return editor;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setInsertTheVote(String insertTheVote) {
        this.insertTheVote = insertTheVote;
    }

    public String getInsertTheVote() {
        return insertTheVote;
    }

    public void setInvestmentInformation(String investmentInformation) {
        this.investmentInformation = investmentInformation;
    }

    public String getInvestmentInformation() {
        return investmentInformation;
    }

    public void setInvestmentInformationStatus(String investmentInformationStatus) {
        this.investmentInformationStatus = investmentInformationStatus;
    }

    public String getInvestmentInformationStatus() {
        return investmentInformationStatus;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setMobileHomePageDisplay(int mobileHomePageDisplay) {
        this.mobileHomePageDisplay = mobileHomePageDisplay;
    }

    public int getMobileHomePageDisplay() {
        return mobileHomePageDisplay;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getModule() {
        return module;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setRelatedBuilding(String relatedBuilding) {
        this.relatedBuilding = relatedBuilding;
    }

    public String getRelatedBuilding() {
        return relatedBuilding;
    }

    public void setReorder(String reorder) {
        this.reorder = reorder;
    }

    public String getReorder() {
        return reorder;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitleImg(String titleImg) {
        this.titleImg = titleImg;
    }

    public String getTitleImg() {
        return titleImg;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getViews() {
        return views;
    }
}

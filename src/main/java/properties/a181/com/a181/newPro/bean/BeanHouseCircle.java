/*
 * Serializable data tree for a paged list of articles. The top level carries result flags and a
 * message plus an ObjBean page, which holds paging numbers, a PageableBean and the ContentBean
 * items. Every nested class implements Serializable so the whole tree can be passed as one
 * Serializable value, provided any list placed in it holds serializable objects too. ContentBean
 * also implements MultiItemEntity, so a multi-item list adapter reads its itemType to choose a row
 * layout. The annotation types group the accepted article type constants.
 */
package properties.a181.com.a181.newPro.bean;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：房导圈bean</p>
 */
public class BeanHouseCircle implements Serializable {

    /**
     * Null unless it is set, so readers must check it before reaching the content list.
     */
    private ObjBean obj;
    /**
     * success, message, status and code are separate fields, and this class links none of them to
     * the others; callers choose which one signals the outcome.
     */
    private boolean success;
    private String message;

    /**
     * status is a String here, unlike the int status in BeanBase.
     */
    private String status;
    private String fileName;
    private String code;
    private String token;
    /**
     * The top-level type is an int, while ContentBean.type and articleType are Strings.
     */
    private int type;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * isSuccess follows the bean naming rule for a boolean, so a bean-style mapper treats it as
     * the success property.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * <p>描述：文章type</p>
     */
    @IntDef({ParamsKey_Type.ARTICLE_TYPE_1, ParamsKey_Type.ARTICLE_TYPE_2, ParamsKey_Type.ARTICLE_TYPE_3, ParamsKey_Type.ARTICLE_TYPE_4})
    public @interface ParamsKey_Type {
        // Four int constants, 1 to 4, for article types. The IntDef lets lint flag an int argument
        // annotated with ParamsKey_Type that falls outside this set.
        int ARTICLE_TYPE_1 = 1;
        int ARTICLE_TYPE_2 = 2;
        int ARTICLE_TYPE_3 = 3;
        int ARTICLE_TYPE_4 = 4;
    }

    @StringDef({ParamsKey.ARTICLE_TYPE_1, ParamsKey.ARTICLE_TYPE_2})
    public @interface ParamsKey {
        // String counterparts whose values equal their own constant names; StringDef checks
        // annotated String parameters in the same way.
        String ARTICLE_TYPE_1 = "ARTICLE_TYPE_1";
        String ARTICLE_TYPE_2 = "ARTICLE_TYPE_2";
    }

    /**
     * Page envelope. The paging numbers sit both directly here and inside pageable, and both
     * copies are kept as received, with no code keeping them in sync.
     */
    public static class ObjBean implements Serializable {

        private int total;
        private PageableBean pageable;
        private int pageNumber;
        private int pageSize;
        /**
         * content may be null or empty. The getter returns the stored list itself, so changes made
         * through it change this page.
         */
        private List<ContentBean> content;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public PageableBean getPageable() {
            return pageable;
        }

        public void setPageable(PageableBean pageable) {
            this.pageable = pageable;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Paging details with a start value stored next to pageSize and pageNumber; no method here
         * derives start from the other two.
         */
        public static class PageableBean implements Serializable {

            private int pageSize;
            private int pageNumber;
            private int start;

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public int getPageNumber() {
                return pageNumber;
            }

            public void setPageNumber(int pageNumber) {
                this.pageNumber = pageNumber;
            }

            public int getStart() {
                return start;
            }

            public void setStart(int start) {
                this.start = start;
            }
        }

        /**
         * One list item. Nearly all fields are plain getter and setter pairs; itemType is the only
         * one given an explicit initial value, 0.
         */
        public static class ContentBean implements MultiItemEntity, Serializable {

            private String status;
            private String keyword;
            private String keywordStr;
            private String videoPath;
            private int readsCount;
            /**
             * articleType is a String, so it is not typed by the int ParamsKey_Type constants.
             */
            private String articleType;
            /**
             * updateTime, createTime and id are longs; every other numeric field is an int.
             */
            private long updateTime;
            private int pageView;
            private String videoImagePath;
            /**
             * imageNum is a separate count from imgList, and nothing here keeps it equal to
             * imgList's size.
             */
            private int imageNum;
            private int collection;
            private String title;
            private String mainPic;
            private int userId;
            private String userPhoto;
            private String content;
            private String formHint;
            private int roleId;
            //这个是项目列表字符串
            private String linkBuildingList;
            private String related;
            private long id;
            private String shareUrl;
            private long createTime;
            private String synopsis;
            private String type;

            private String nickName;

            /**
             * Starts at 0, so an item whose itemType is never set falls under the adapter's type 0
             * layout.
             */
            private int itemType = 0;
            private List<String> imgList;

            public String getArticleType() {
                return articleType;
            }

            public int getCollection() {
                return collection;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getFormHint() {
                return formHint;
            }

            public long getId() {
                return id;
            }

            public int getImageNum() {
                return imageNum;
            }

            /**
             * Returns the stored list itself, which is null when no images were set.
             */
            public List<String> getImgList() {
                return imgList;
            }

            /**
             * Required by MultiItemEntity. The multi-item adapter calls it for each row to pick
             * which layout to inflate.
             */
            @Override
            public int getItemType() {
                return itemType;
            }

            public String getKeyword() {
                return keyword;
            }

            /**
             * Returns linkBuildingList as one String; any splitting into separate entries is left
             * to the caller.
             */
            public String getLinkBuildingList() {
                return linkBuildingList;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getNickName() {
                return nickName;
            }

            public int getPageView() {
                return pageView;
            }

            public int getReadsCount() {
                return readsCount;
            }

            public String getRelated() {
                return related;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getStatus() {
                return status;
            }

            public String getSynopsis() {
                return synopsis;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public String getVideoImagePath() {
                return videoImagePath;
            }

            public String getVideoPath() {
                return videoPath;
            }

            public void setArticleType(String articleType) {
                this.articleType = articleType;
            }

            public void setCollection(int collection) {
                this.collection = collection;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setFormHint(String formHint) {
                this.formHint = formHint;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setImageNum(int imageNum) {
                this.imageNum = imageNum;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            /**
             * Lets the code that builds the list assign a row type other than 0 before handing
             * items to the adapter.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public void setLinkBuildingList(String linkBuildingList) {
                this.linkBuildingList = linkBuildingList;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPageView(int pageView) {
                this.pageView = pageView;
            }

            public void setReadsCount(int readsCount) {
                this.readsCount = readsCount;
            }

            public void setRelated(String related) {
                this.related = related;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSynopsis(String synopsis) {
                this.synopsis = synopsis;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public void setVideoImagePath(String videoImagePath) {
                this.videoImagePath = videoImagePath;
            }

            public void setVideoPath(String videoPath) {
                this.videoPath = videoPath;
            }
        }
    }
}

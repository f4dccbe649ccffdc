/*
 * Holds one page of video results: a content list of VideoSmall items plus paging numbers and a
 * total, all set and read through accessors with no checks. Page number and size appear twice, on
 * the outer object and inside the nested PageableEntity. Nothing here keeps the two pairs in
 * agreement or derives start from them. PageableEntity and VideoSmall are inner classes, so each
 * of their instances belongs to an enclosing VideoListPage.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class VideoListPage implements Serializable {

    /**
     * Fixed stream id for Java serialization. The nested classes declare none, so each gets a
     * computed one.
     */
    private static final long serialVersionUID = -2449441033703948832L;

    /**
     * Null until setContent is called, and the getter returns this same list. An unset page
     * therefore gives null, while a page set with no items gives an empty list.
     */
    private List<VideoSmall> content;
    private int pageNumber;
    private int pageSize;
    private PageableEntity pageable;
    /**
     * Set independently of content. No method checks total against content.size() or derives a
     * page count from it.
     */
    private int total;

    public List<VideoSmall> getContent() {
        return content;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public PageableEntity getPageable() {
        return pageable;
    }

    public int getTotal() {
        return total;
    }

    public void setContent(List<VideoSmall> content) {
        this.content = content;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageable(PageableEntity pageable) {
        this.pageable = pageable;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public class PageableEntity implements Serializable {

        private int pageNumber;
        private int pageSize;
        /**
         * start is stored as given and is not derived from pageNumber or pageSize.
         */
        private int start;

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getStart() {
            return start;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setStart(int start) {
            this.start = start;
        }
    }

    /**
     * Inner class for one item of content. It has fields for both a building video and a live
     * stream, plus a type String, and nothing here enforces which group is filled for a given
     * type.
     */
    public class VideoSmall implements Serializable {

        private int buildingId;
        private String buildingName;
        private int buildingVideoId;
        private String buildingVideoImage;
        private String buildingVideoName;
        private int collectionId;
        /**
         * isCollection and collectionId are independent ints that default to 0; no rule ties one
         * to the other.
         */
        private int isCollection;
        /**
         * liveStreamId is a String while buildingVideoId is an int, so the two ids cannot be
         * compared or held in one variable without conversion.
         */
        private String liveStreamId;
        private String liveStreamImage;
        private String liveStreamName;
        private String type;

        public int getBuildingId() {
            return buildingId;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public int getBuildingVideoId() {
            return buildingVideoId;
        }

        public String getBuildingVideoImage() {
            return buildingVideoImage;
        }

        public String getBuildingVideoName() {
            return buildingVideoName;
        }

        public int getCollectionId() {
            return collectionId;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public String getLiveStreamId() {
            return liveStreamId;
        }

        public String getLiveStreamImage() {
            return liveStreamImage;
        }

        public String getLiveStreamName() {
            return liveStreamName;
        }

        public String getType() {
            return type;
        }

        public void setBuildingId(int buildingId) {
            this.buildingId = buildingId;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setBuildingVideoId(int buildingVideoId) {
            this.buildingVideoId = buildingVideoId;
        }

        public void setBuildingVideoImage(String buildingVideoImage) {
            this.buildingVideoImage = buildingVideoImage;
        }

        public void setBuildingVideoName(String buildingVideoName) {
            this.buildingVideoName = buildingVideoName;
        }

        public void setCollectionId(int collectionId) {
            this.collectionId = collectionId;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public void setLiveStreamId(String liveStreamId) {
            this.liveStreamId = liveStreamId;
        }

        public void setLiveStreamImage(String liveStreamImage) {
            this.liveStreamImage = liveStreamImage;
        }

        public void setLiveStreamName(String liveStreamName) {
            this.liveStreamName = liveStreamName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

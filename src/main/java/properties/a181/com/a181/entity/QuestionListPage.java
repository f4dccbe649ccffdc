/*
 * Holds one page of question summaries plus its paging figures. The page-level pageNumber and
 * pageSize duplicate the ones inside pageable, and nothing keeps the two copies in step, because
 * each setter writes only its own field. Both nested types are non-static inner classes, so
 * PageableEntity and QuestionSmall instances can only be created from an existing QuestionListPage
 * and keep a reference to it.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionListPage implements Serializable{
    /**
     * Changing this number stops pages serialized earlier from deserializing.
     */
    private static final long serialVersionUID = -2449441033703948832L;
    /**
     * Elements must be made through an enclosing instance, e.g. page.new QuestionSmall(); the list
     * is stored and returned without copying.
     */
    private List<QuestionSmall> content;
    private int pageNumber;//当前页码=0
    private int pageSize;//每页条数=15
    private PageableEntity pageable;// 分页
    /**
     * Stored as given; nothing here derives it from content or pageSize.
     */
    private int total;// 分页总页数=1

    public class PageableEntity implements Serializable {
        private int pageNumber;//当前页码=0
        private int pageSize;//每页条数=15
        /**
         * Independent of pageNumber and pageSize: with pageNumber 1 and pageSize 15, start stays
         * whatever was set rather than becoming 15.
         */
        private int start;// 当前页数开始数=0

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

    public class QuestionSmall implements Serializable{
        /**
         * int ids and counts read 0 when never set, so 0 also stands for a missing value.
         */
        private int answerId;//回答ID=5
        private String answerName;//回答名称=好吧可是我就是喜欢
        private int answerNumber;//回答数量=1
        /**
         * Held as a String, so status codes must be compared as text, e.g.
         * "2".equals(auditStatus), not as numbers.
         */
        private String auditStatus;//审核状态=0:未发布1:待审核2:已生效3:已驳回
        private int collectionId;//收藏ID=1
        private int collectionNumber;//收藏数量=1

        /**
         * Long, so it can be null; unboxing a null createTime into a long throws
         * NullPointerException.
         */
        private Long createTime;//发布时间=1506579662000
        /**
         * int, not boolean; nothing here limits it to 0 or 1.
         */
        private int isCollection;//是否收藏=0没有收藏,1收藏
        private int questionId;	//问题ID=34
        private String questionName;//问题名称
        private int reading;//阅读量=113
        /**
         * Plain String, null until set; nothing here ties it to auditStatus.
         */
        private String refuseReason;//审核拒绝原因

        /**
         * Also a String, so type codes are compared as text.
         */
        private String type;//问答类型=0:普通问题，1:新房单位报价，2意向度高问题(需要x币查看)

        public int getAnswerId() {
            return answerId;
        }

        public String getAnswerName() {
            return answerName;
        }

        public int getAnswerNumber() {
            return answerNumber;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public int getCollectionId() {
            return collectionId;
        }

        public int getCollectionNumber() {
            return collectionNumber;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public int getIsCollection() {
            return isCollection;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getQuestionName() {
            return questionName;
        }

        public int getReading() {
            return reading;
        }

        public String getRefuseReason() {
            return refuseReason;
        }

        public String getType() {
            return type;
        }

        public void setAnswerId(int answerId) {
            this.answerId = answerId;
        }

        public void setAnswerName(String answerName) {
            this.answerName = answerName;
        }

        public void setAnswerNumber(int answerNumber) {
            this.answerNumber = answerNumber;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setCollectionId(int collectionId) {
            this.collectionId = collectionId;
        }

        public void setCollectionNumber(int collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setIsCollection(int isCollection) {
            this.isCollection = isCollection;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setQuestionName(String questionName) {
            this.questionName = questionName;
        }

        public void setReading(int reading) {
            this.reading = reading;
        }

        public void setRefuseReason(String refuseReason) {
            this.refuseReason = refuseReason;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public List<QuestionSmall> getContent() {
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

    public void setContent(List<QuestionSmall> content) {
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
}

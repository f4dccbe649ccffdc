/*
 * Holds one question-and-answer listing response as nested serializable beans: a list of label
 * dictionary records, a keyword string, a list of MerChant entries and one page of questions.
 * Every member is a private field behind a plain getter and setter. Nothing is validated, derived
 * or copied, so object fields read null until set, int fields read 0, and a getter returns the
 * exact reference last stored. The nested types are non-static inner classes. A LabelNameEntity or
 * QuestionEntity can only be created from an existing QuestionList, and a PageableEntity only from
 * an existing QuestionEntity.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionList implements Serializable{
    /**
     * Changing this number makes QuestionList data serialized earlier fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1156133834894122060L;
    /**
     * Elements are inner LabelNameEntity objects, created through a QuestionList instance as
     * outer.new LabelNameEntity().
     */
    private List<LabelNameEntity> labelName;//标签列表(名称)
    /**
     * Kept as one raw string; nothing here splits it or relates it to labelName.
     */
    private String labels;//		关键词=None
    private List<MerChant> merchant;//商家列表
    /**
     * A single page object rather than a list; null until setQuestion is called.
     */
    private QuestionEntity question;//问答列表(分页)

    //标签列表(名称)
    public class LabelNameEntity implements Serializable{
            /**
             * Long rather than long, so an absent time reads null, and unboxing it into a long
             * throws NullPointerException; updateTime follows the same rule.
             */
            private  Long createTime;
            private  String creator;
            private  String description;
            private  String dicCode;
            private  String dicName;
            private  String dicValue;
            /**
             * Held as a raw String, not a Map; nothing here parses it.
             */
            private  String dictionaryTreeMap;
            /**
             * The int fields hierarchy, id, isDelete, isLeaf and sort read 0 when never set, so a
             * real 0 cannot be told apart from a missing value.
             */
            private  int hierarchy;
            private  int id;
            private  int isDelete;
            private  int isLeaf;
            private  String modifier;
            /**
             * Nothing here resolves parentCode against other entries, so building a tree from the
             * list is left to callers.
             */
            private  String parentCode;
            private  int sort;
            private  String status;
            private  Long updateTime;
            private  String version;

        public Long getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDescription() {
            return description;
        }

        public String getDicCode() {
            return dicCode;
        }

        public String getDicName() {
            return dicName;
        }

        public String getDicValue() {
            return dicValue;
        }

        public String getDictionaryTreeMap() {
            return dictionaryTreeMap;
        }

        public int getHierarchy() {
            return hierarchy;
        }

        public int getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getIsLeaf() {
            return isLeaf;
        }

        public String getModifier() {
            return modifier;
        }

        public String getParentCode() {
            return parentCode;
        }

        public int getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDicCode(String dicCode) {
            this.dicCode = dicCode;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setDicValue(String dicValue) {
            this.dicValue = dicValue;
        }

        public void setDictionaryTreeMap(String dictionaryTreeMap) {
            this.dictionaryTreeMap = dictionaryTreeMap;
        }

        public void setHierarchy(int hierarchy) {
            this.hierarchy = hierarchy;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setIsLeaf(int isLeaf) {
            this.isLeaf = isLeaf;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }

    }

    //问答列表(分页)
    public class QuestionEntity implements Serializable{
        /**
         * Returned without copying, so changes made through getContent() alter this page.
         */
        private     List<ContentEntity> content;
        /**
         * pageNumber and pageSize are held both here and inside pageable; each setter writes only
         * its own copy, so the two can hold different values.
         */
        private     int pageNumber;
        private     int pageSize;
        private     PageableEntity pageable;
        /**
         * Stored as given; nothing derives it from content.size().
         */
        private     int total;

        public List<ContentEntity> getContent() {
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

        public void setContent(List<ContentEntity> content) {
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

        /**
         * Inner class of an inner class, so creating one needs a QuestionEntity, which itself
         * needs a QuestionList.
         */
        public class PageableEntity implements Serializable {
            private int pageNumber;
            private int pageSize;
            /**
             * Not computed here: with pageNumber 2 and pageSize 15, start stays whatever was set
             * rather than becoming 30.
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
    }

    public List<LabelNameEntity> getLabelName() {
        return labelName;
    }

    public String getLabels() {
        return labels;
    }

    public List<MerChant> getMerchant() {
        return merchant;
    }

    public QuestionEntity getQuestion() {
        return question;
    }

    public void setLabelName(List<LabelNameEntity> labelName) {
        this.labelName = labelName;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setMerchant(List<MerChant> merchant) {
        this.merchant = merchant;
    }

    public void setQuestion(QuestionEntity question) {
        this.question = question;
    }
}

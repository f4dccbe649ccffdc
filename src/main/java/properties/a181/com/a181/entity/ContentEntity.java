/*
 * Holds one item's scalar values together with its attached answer records and data records, as a
 * serializable bean. Scalar fields pass through getters and setters unchanged, and the two lists
 * are stored as given, so callers share them. AnswerEntity and DataTypeListsEntity are non-static
 * inner classes: each needs an existing ContentEntity to be created and keeps a hidden link to it,
 * which Java serialization writes out along with the record. No field is checked, defaulted or
 * derived here.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the inner classes, so Java computes one from the
 * class shape; adding, removing or retyping a member changes it, and streams written before the
 * change then fail to read.
 */
public class ContentEntity implements Serializable {

    private String added;
    /**
     * answerNumner and questionNumber are plain ints stored as given; nothing here ties
     * answerNumner to answer.size(), so the two can disagree.
     */
    private int answerNumner;
    private String auditDate;
    private String auditStatus;
    /**
     * basicCollection, basicReading, readjustCollection and readjustReading are separate ints;
     * nothing here combines or limits them, and each reads 0 until set.
     */
    private int basicCollection;
    private int basicReading;
    /**
     * collectionId is a boxed Long and may be null, unlike the primitive int id, which reads 0
     * when unset.
     */
    private Long collectionId;
    /**
     * correlationId, correlationMobile and correlationUsername are stored as separate values;
     * nothing here keeps them consistent with one another.
     */
    private int correlationId;
    private String correlationMobile;
    private String correlationUsername;
    /**
     * createTime and updateTime are Long here but String in both inner classes, so moving a value
     * between them needs explicit conversion; unboxing a null Long throws NullPointerException.
     */
    private Long createTime;
    private String creator;
    private String description;
    private int id;
    /**
     * isCollection and isDelete are ints that read 0 until set, so 0 cannot be told apart from a
     * never-set value.
     */
    private int isCollection;
    private int isDelete;
    private String label;
    private String mainPic;
    private String merchant;
    private String modifier;
    private String question;
    private int questionNumber;
    private int readjustCollection;
    private int readjustReading;
    /**
     * sort is a String here, unlike the int sort fields elsewhere; compared as text, "10" orders
     * before "9".
     */
    private String sort;
    private String status;
    private Long updateTime;
    private String version;
    /**
     * Both lists start null and are never created here; code reading getAnswer() or
     * getDataTypeLists() must handle null before iterating.
     */
    private List<AnswerEntity> answer;
    private List<DataTypeListsEntity> dataTypeLists;

    public String getAdded() {
        return added;
    }

    public int getAnswerNumner() {
        return answerNumner;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public int getBasicCollection() {
        return basicCollection;
    }

    public int getBasicReading() {
        return basicReading;
    }

    public Long getCollectionId() {
        return collectionId;
    }

    public int getCorrelationId() {
        return correlationId;
    }

    public String getCorrelationMobile() {
        return correlationMobile;
    }

    public String getCorrelationUsername() {
        return correlationUsername;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getLabel() {
        return label;
    }

    public String getMainPic() {
        return mainPic;
    }

    public String getMerchant() {
        return merchant;
    }

    public String getModifier() {
        return modifier;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public int getReadjustCollection() {
        return readjustCollection;
    }

    public int getReadjustReading() {
        return readjustReading;
    }

    public String getSort() {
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

    public void setAdded(String added) {
        this.added = added;
    }

    public void setAnswerNumner(int answerNumner) {
        this.answerNumner = answerNumner;
    }

    public void setAuditDate(String auditDate) {
        this.auditDate = auditDate;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBasicCollection(int basicCollection) {
        this.basicCollection = basicCollection;
    }

    public void setBasicReading(int basicReading) {
        this.basicReading = basicReading;
    }

    public void setCollectionId(Long collectionId) {
        this.collectionId = collectionId;
    }

    public void setCorrelationId(int correlationId) {
        this.correlationId = correlationId;
    }

    public void setCorrelationMobile(String correlationMobile) {
        this.correlationMobile = correlationMobile;
    }

    public void setCorrelationUsername(String correlationUsername) {
        this.correlationUsername = correlationUsername;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public void setReadjustCollection(int readjustCollection) {
        this.readjustCollection = readjustCollection;
    }

    public void setReadjustReading(int readjustReading) {
        this.readjustReading = readjustReading;
    }

    public void setSort(String sort) {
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

    public List<AnswerEntity> getAnswer() {
        return answer;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so changes made through either reference
     * are seen by both; setDataTypeLists does the same.
     */
    public void setAnswer(List<AnswerEntity> answer) {
        this.answer = answer;
    }

    public List<DataTypeListsEntity> getDataTypeLists() {
        return dataTypeLists;
    }

    public void setDataTypeLists(List<DataTypeListsEntity> dataTypeLists) {
        this.dataTypeLists = dataTypeLists;
    }

    /**
     * Non-static inner class: building one needs an enclosing ContentEntity (content.new
     * AnswerEntity()), and serializing it writes that enclosing object too.
     */
    public class AnswerEntity implements Serializable {

        private String content;
        private String createTime;
        private String creator;
        private String description;
        /**
         * id and questionId are ints reading 0 when unset; nothing here links questionId to any
         * other field.
         */
        private int id;
        /**
         * isDelete is a String in this class, though an int in ContentEntity, so it may be null
         * and holds whatever text it is given.
         */
        private String isDelete;
        private String logo;
        private String modifier;
        private String nickName;
        private int questionId;
        private String represent;
        private String sort;
        private String status;
        private String type;
        private String updateTime;
        /**
         * userId and userMobile are Strings and userType is an int; these values are stored
         * independently with no check between them.
         */
        private String userId;
        private String userMobile;
        private int userType;
        private String version;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getLogo() {
            return logo;
        }

        public String getModifier() {
            return modifier;
        }

        public String getNickName() {
            return nickName;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getRepresent() {
            return represent;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public int getUserType() {
            return userType;
        }

        public String getVersion() {
            return version;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setRepresent(String represent) {
            this.represent = represent;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Every field of this inner class is a String, including id, isDelete and sort, so each one is
     * null until set and no numeric range is enforced.
     */
    public class DataTypeListsEntity implements Serializable {

        private String bizType;
        private String createTime;
        private String creator;
        /**
         * dataValue and dataValue1 are two independent String slots; nothing here relates one to
         * the other.
         */
        private String dataValue;
        private String dataValue1;
        private String description;
        private String dicName;
        /**
         * houseId is text; it has no typed link to any id field shown here.
         */
        private String houseId;
        /**
         * id is a String here, while ContentEntity.id is an int; equal-looking values such as "7"
         * and 7 do not compare equal without conversion, and Integer.parseInt on non-digit text
         * throws NumberFormatException.
         */
        private String id;
        private String isDelete;
        private String modifier;
        /**
         * module and bizType are free text stored as given; nothing here restricts them to a fixed
         * set of values.
         */
        private String module;
        private String sort;
        private String status;
        private String updateTime;
        private String version;

        public String getBizType() {
            return bizType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDataValue() {
            return dataValue;
        }

        public String getDataValue1() {
            return dataValue1;
        }

        public String getDescription() {
            return description;
        }

        public String getDicName() {
            return dicName;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getId() {
            return id;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getModifier() {
            return modifier;
        }

        public String getModule() {
            return module;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public void setDataValue1(String dataValue1) {
            this.dataValue1 = dataValue1;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        /**
         * Accepts any String, null included, without trimming or checking its form.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Like every setter in this class, stores the value as given, with no check or increment.
         */
        public void setVersion(String version) {
            this.version = version;
        }
    }
}

/*
 * Describes one question with its text and description, its answers and label entries as nested
 * objects, audit and status codes, and author and correlated user details. It also holds reading
 * and collection counters, a collection flag and id, and a share link. Answers and labels are
 * inner classes whose instances belong to an enclosing QuestionDetail. Every member is a plain
 * field behind a getter and setter with no checks or derived values, so later reads return
 * whatever a deserializer or caller wrote.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

/**
 * AnswerEntity and LabelNameEntity are Serializable too, and because they are inner classes,
 * serializing a list of them also writes the QuestionDetail each was created under.
 */
public class QuestionDetail implements Serializable {
    /**
     * A fixed value keeps the stream identifier stable across compatible edits. The two nested
     * classes declare none, so the runtime derives theirs from their structure, and any member
     * change alters it.
     */
    private static final long serialVersionUID = 7254519978900430558L;
    /**
     * 是否收藏
     */
    private int isCollection;

    /**
     * 收藏id
     */
    private Long collectionId;

    /**
     * 标签
     */
    private List<LabelNameEntity> labelName;

    /**
     * 问题
     */
    private String question;

    /**
     * 描述
     */
    private String description;

    /**
     * 回答表
     */
    private List<AnswerEntity> answer;

    /**
     * 问题回答数
     */
    private int answerNumber;

    /**
     * 创建时间
     */
    private Long createTime;

    /**
     * 创建者
     */
    private String creator;

    /**
     * 删除标签 0 不删除 1 删除
     */
    private int isDelete;

    /**
     * 版本
     */
    private String version;

    /**
     * 状态 0 初始 1 关闭 2 开启
     */
    private String status;

    /**
     * 主键编号
     */
    private int id;

    /**
     * 修改
     */
    private String modifier;

    /**
     * 更新时间
     */
    private Long updateTime;

    /**
     * logo
     */
    private String questionUserLogo;

    /**
     * 昵称
     */
    private String questionUserName;

    /**
     * 序号排序
     */
    private String sort;

    /**
     * 问题id
     */
    private int questionNumber;

    /**
     * 关联用户编号
     */

    private int correlationId;

    /**
     * 关联用户名称
     */

    private String correlationUsername;

    /**
     * 关联用户手机号
     */

    private String correlationMobile;

    /**
     * 标签
     */

    private String label;

    /**
     * 审核状态 00 待审核 01 已审核 02 被拒绝
     */

    private String auditStatus;

    /**
     * 审核时间
     */

    private Long auditDate;

    /**
     * 被拒绝理由
     */

    private String refuseReason;

    /**
     * 回答数量
     */
    private int countAnswer;

    /**
     * 浏览基数
     */
    private int basicReading;

    /**
     * 浏览增量
     */
    private int readjustReading;

    /**
     * 收藏基数
     */

    private int basicCollection;

    /**
     * 收藏增量
     */

    private int readjustCollection;

    /**
     * 保留字
     */

    private String added;

    /**
     * Stored and returned as given. Nothing here builds or checks it, so it stays null until
     * setShareUrl runs.
     */
    private String shareUrl;

    public String getAdded() {
        return added;
    }

    /**
     * Returns the stored answer list itself, not a copy, so adding or removing through it changes
     * this question.
     */
    public List<AnswerEntity> getAnswer() {
        return answer;
    }

    /**
     * answerNumber and countAnswer are two separate ints, and neither is computed from the answer
     * list. All three can disagree unless the code filling them keeps them equal.
     */
    public int getAnswerNumber() {
        return answerNumber;
    }

    /**
     * Null when no audit time was set, because the field is a Long. Unboxing it into a long
     * without a null check throws a NullPointerException.
     */
    public Long getAuditDate() {
        return auditDate;
    }

    /**
     * Returned as a String, so comparisons need equals on the exact text: "01" and "1" are
     * different values.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * basicCollection and readjustCollection are kept apart, and no method adds them, so any total
     * is left to the caller.
     */
    public int getBasicCollection() {
        return basicCollection;
    }

    /**
     * basicReading and readjustReading are likewise held apart with no combined getter.
     */
    public int getBasicReading() {
        return basicReading;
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

    public int getCountAnswer() {
        return countAnswer;
    }

    /**
     * A Long, so null means the time was never set; updateTime follows the same rule.
     */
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

    /**
     * Held as an int here, while AnswerEntity and LabelNameEntity below keep isDelete as a String,
     * so a check written for one type does not carry over to the others.
     */
    public int getIsDelete() {
        return isDelete;
    }

    /**
     * isCollection is an int and collectionId is a nullable Long. Setting one does not change the
     * other, so they can disagree.
     */
    public int getIsCollection() {
        return isCollection;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the stored list of LabelNameEntity objects. The separate label field is a plain
     * String, and nothing keeps the two in step.
     */
    public List<LabelNameEntity> getLabelName() {
        return labelName;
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

    public String getQuestionUserLogo() {
        return questionUserLogo;
    }

    public String getQuestionUserName() {
        return questionUserName;
    }

    public int getReadjustCollection() {
        return readjustCollection;
    }

    public int getReadjustReading() {
        return readjustReading;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getSort() {
        return sort;
    }

    /**
     * A String even where it holds numeric codes, so checks must compare text with equals, not
     * numbers with ==.
     */
    public String getStatus() {
        return status;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    public Long getCollectionId() {
        return collectionId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    /**
     * Keeps the caller's list without copying. Passing null makes getAnswer return null.
     */
    public void setAnswer(List<AnswerEntity> answer) {
        this.answer = answer;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setAuditDate(Long auditDate) {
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

    public void setCorrelationId(int correlationId) {
        this.correlationId = correlationId;
    }

    public void setCorrelationMobile(String correlationMobile) {
        this.correlationMobile = correlationMobile;
    }

    public void setCorrelationUsername(String correlationUsername) {
        this.correlationUsername = correlationUsername;
    }

    public void setCountAnswer(int countAnswer) {
        this.countAnswer = countAnswer;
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

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Accepts null to clear the collection id, which the int isCollection flag cannot express.
     */
    public void setCollectionId(Long collectionId) {
        this.collectionId = collectionId;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Stores the list reference as given, so later edits by the caller are seen through
     * getLabelName.
     */
    public void setLabelName(List<LabelNameEntity> labelName) {
        this.labelName = labelName;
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

    public void setQuestionUserLogo(String questionUserLogo) {
        this.questionUserLogo = questionUserLogo;
    }

    public void setQuestionUserName(String questionUserName) {
        this.questionUserName = questionUserName;
    }

    public void setReadjustCollection(int readjustCollection) {
        this.readjustCollection = readjustCollection;
    }

    public void setReadjustReading(int readjustReading) {
        this.readjustReading = readjustReading;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    /**
     * Stores any text, including null, without checking its form.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    /**
     * Outside QuestionDetail an instance is created as detail.new AnswerEntity(), and each one
     * holds a hidden reference to that detail, which keeps it reachable as long as the answer is.
     */
    public class AnswerEntity implements Serializable {
        /**
         * 内容
         */
        private String content;

        /**
         * 创建时间
         */
        private Long createTime;

        /**
         * 创建者
         */
        private String creator;

        /**
         * 描述
         */
        private String description;

        /**
         * 主键编号
         */
        private int id;

        /**
         * 删除标签 0不删除 1删除
         */
        private String isDelete;

        /**
         * 图片 logo
         */
        private String logo;

        /**
         * 修改者
         */
        private String modifier;

        /**
         * 昵称
         */
        private String nickName;

        /**
         * 问题编号
         */
        private int questionId;

        /**
         * 回答代表 0 该方见解 1 专业回答
         */
        private String represent;

        /**
         * 序号排序
         */
        private String sort;

        /**
         * 状态
         */
        private String status;

        /**
         * 类型 0 普通 1置顶
         */
        private String type;

        /**
         * 更新时间
         */
        private Long updateTime;

        /**
         * 用户编号
         */
        private String userId;

        /**
         * 用户手机号
         */
        private String userMobile;

        /**
         * 用户代表 00 普通用户 01'自己' 02 '代表' 03 '小编'
         */
        private String userType;

        /**
         * 版本
         */
        private String version;

        public String getContent() {
            return content;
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

        /**
         * The answer's own id is an int, while userId is a String, so the two cannot be compared
         * directly.
         */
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

        /**
         * An int, the same type as QuestionDetail's id. Nothing here checks that an answer placed
         * in a question's list carries that question's id.
         */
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

        /**
         * type, represent and userType are all Strings holding codes, so compare them with equals
         * on the exact text.
         */
        public String getType() {
            return type;
        }

        /**
         * A Long, so it may be null when unset; createTime behaves the same way.
         */
        public Long getUpdateTime() {
            return updateTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserType() {
            return userType;
        }

        public String getVersion() {
            return version;
        }

        public void setContent(String content) {
            this.content = content;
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

        /**
         * Takes the flag as text, unlike the int setter on the enclosing QuestionDetail.
         */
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

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Takes the user id as text with no format check.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Like AnswerEntity, an instance is tied to an enclosing QuestionDetail. Its id, timestamps,
     * status and isDelete belong to the label entry and are separate from the question's own
     * fields.
     */
    public class LabelNameEntity implements Serializable {
        /**
         * 板块
         */
        private String bizType;

        /**
         * 创建时间
         */
        private Long createTime;

        /**
         * 创建者
         */
        private String creator;

        /**
         * 标签值
         */
        private String dataValue;

        /**
         * 标签名称
         */
        private String dataValue1;

        /**
         * 描述
         */
        private String description;

        /**
         * 小区名称
         */
        private String dicName;

        /**
         * 小区编号
         */
        private String houseId;

        /**
         * 主键编号
         */
        private int id;

        /**
         * 删除标签 0不删除 1删除
         */
        private String isDelete;

        /**
         * 修改者
         */
        private String modifier;

        /**
         * 模块
         */
        private String module;

        /**
         * 序号排序
         */
        private String sort;

        /**
         * 状态
         */
        private String status;

        /**
         * 更新时间
         */
        private Long updateTime;

        /**
         * 版本
         */
        private String version;

        public String getBizType() {
            return bizType;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        /**
         * getDataValue and getDataValue1 read two distinct fields, and neither is derived from the
         * other.
         */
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

        /**
         * houseId is text, not a number, so ids must be compared with equals.
         */
        public String getHouseId() {
            return houseId;
        }

        /**
         * The label entry's own int id, which defaults to 0 when never set.
         */
        public int getId() {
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

        /**
         * A Long that stays null when unset; createTime behaves the same way.
         */
        public Long getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCreateTime(Long createTime) {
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

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Stores the flag as any text, with no check against the 0 or 1 values named in the field
         * note.
         */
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

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

}

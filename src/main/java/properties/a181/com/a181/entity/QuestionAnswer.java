/*
 * Carries one question record: its text, description, audit state, author and correlated user
 * details, timestamps, and reading and collection counters. Each value sits in its own field
 * behind a plain getter and setter. Nothing is computed, validated or copied, so the object
 * returns exactly what a caller or deserializer put in.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionAnswer implements Serializable {
    /**
     * A fixed identifier keeps serialized records readable after compatible field edits.
     */
    private static final long serialVersionUID = -3127960383742164909L;

    private String added;

    /**
     * Declared as Long rather than long, so an unset audit date reads as null instead of zero.
     * createTime and updateTime follow the same rule.
     */
    private Long auditDate;

    private String auditStatus;

    /**
     * The int counters default to 0 when never set, so an absent value cannot be told apart from a
     * real zero.
     */
    private int basicCollection;

    private int basicReading;

    private String content;

    private int correlationId;

    private String correlationMobile;

    private String correlationUsername;

    private Long createTime;

    private String creator;

    private String description;

    private int id;

    /**
     * Held as an int here, while QuestionDetail's nested answer and label types keep isDelete as a
     * String, so a check written for one does not fit the other.
     */
    private int isDelete;

    private String label;

    /**
     * lableName and lableType are two separate lists, and the single label string is a third place
     * for label data. Nothing here makes the lists the same length or keeps entry i of one matched
     * to entry i of the other.
     */
    private List<String> lableName;

    private List<String> lableType;

    private String modifier;

    private String question;

    private int questionNumber;

    private int readjustCollection;

    private int readjustReading;

    private String refuseReason;

    private String sort;

    private String status;

    private Long updateTime;

    private String version;

    public String getAdded() {
        return added;
    }

    /**
     * May return null. A caller unboxing it into a long must check for null first or get a
     * NullPointerException.
     */
    public Long getAuditDate() {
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

    public String getContent() {
        return content;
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

    public int getIsDelete() {
        return isDelete;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns the list reference itself, so edits made through it change this record's labels;
     * getLableType behaves the same way.
     */
    public List<String> getLableName() {
        return lableName;
    }

    public List<String> getLableType() {
        return lableType;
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

    public String getRefuseReason() {
        return refuseReason;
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

    /**
     * Accepts null, which clears the audit date; the primitive setters have no such unset state.
     */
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

    public void setContent(String content) {
        this.content = content;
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

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Stores the given list without copying, so later changes the caller makes to it show up here
     * too.
     */
    public void setLableName(List<String> lableName) {
        this.lableName = lableName;
    }

    public void setLableType(List<String> lableType) {
        this.lableType = lableType;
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

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Accepts null, leaving getUpdateTime to return null.
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}

/*
 * Pairs a module string with a question id and holds both without checking either value.
 */
package properties.a181.com.a181.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so one is derived from the class shape.
 */
public class PushEntity implements Serializable {
    private String module;
    private int questionId;

    public String getModule() {
        return module;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}

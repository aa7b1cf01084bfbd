/*
 * Pairs a question text with its answer text. Unlike most entities here, both getters return null
 * unchanged, so callers must check for it.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;

/**
 * 常见问答实体
 */
public class AnswerEntity implements Serializable {

    private String content;
    private String problem;

    public String getContent() {
        return content;
    }

    public String getProblem() {
        return problem;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }
}
